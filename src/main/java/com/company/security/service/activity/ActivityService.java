/*
 * Data-access service for Activity entities. The no-argument constructor takes the EntityManager
 * from EntityStore.getEntityManager(), while the @Inject constructor lets a container supply one.
 */
package com.company.security.service.activity;

import com.company.aion.core.AbstractService;
import com.company.aion.core.EntityStore;
import com.company.security.activity.Activity;

import javax.inject.Inject;
import javax.persistence.EntityManager;

public class ActivityService extends AbstractService<Activity> {

    public ActivityService() {
        this(EntityStore.getEntityManager());
    }

    @Inject
    public ActivityService(EntityManager em) {
        super(em);
    }
}
