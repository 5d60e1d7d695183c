// Stand-in for the aion framework: the entity manager that every service shares.
package com.company.aion.core;

import javax.persistence.EntityManager;
import javax.persistence.Persistence;

public final class EntityStore {

    private static final EntityManager ENTITY_MANAGER =
        Persistence.createEntityManagerFactory("security").createEntityManager();

    private EntityStore() {
    }

    public static EntityManager getEntityManager() {
        return ENTITY_MANAGER;
    }
}
