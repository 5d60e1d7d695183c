/*
 * Persistence service for Task entities; the no-argument constructor falls back to EntityStore's
 * EntityManager instead of an injected one.
 */
package com.company.security.service.task;

import com.company.aion.core.AbstractService;
import com.company.aion.core.EntityStore;
import com.company.security.task.Task;

import javax.inject.Inject;
import javax.persistence.EntityManager;

public class TaskService extends AbstractService<Task> {

    public TaskService() {
        this(EntityStore.getEntityManager());
    }

    @Inject
    public TaskService(EntityManager em) {
        super(em);
    }

}
