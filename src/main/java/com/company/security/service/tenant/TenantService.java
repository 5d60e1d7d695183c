/*
 * Persistence service for Tenant entities; the no-argument constructor falls back to EntityStore's
 * EntityManager instead of an injected one.
 */
package com.company.security.service.tenant;

import com.company.aion.core.AbstractService;
import com.company.aion.core.EntityStore;
import com.company.security.tenant.Tenant;

import javax.inject.Inject;
import javax.persistence.EntityManager;

public class TenantService extends AbstractService<Tenant> {

    public TenantService() {
        this(EntityStore.getEntityManager());
    }

    @Inject
    public TenantService(EntityManager em) {
        super(em);
    }
}
