/*
 * Loads microservice records and exposes the services registered under one of them;
 * AuthenticationBean reads its endpoint details from the record with id 1.
 */
package com.company.security.service.microservice;

import com.company.aion.core.AbstractService;
import com.company.aion.core.EntityStore;
import com.company.security.microservice.Microservice;
import com.company.security.service.Service;

import java.util.Collection;

import javax.inject.Inject;
import javax.persistence.EntityManager;

public class MicroserviceService extends AbstractService<Microservice> {

    public MicroserviceService() {
        this(EntityStore.getEntityManager());
    }

    @Inject
    public MicroserviceService(EntityManager em) {
        super(em);
    }

    /**
     * The collection comes from the loaded entity's association, not from a separate query.
     */
    public Collection<Service> getServices(long id) {
        Microservice m = getById(id);
        return m.getServices();
    }
}
