/*
 * Reads and updates Service entities and their activities through the inherited AbstractService
 * operations, using an injected EntityManager or the one EntityStore supplies.
 */
package com.company.security.service.service;

import com.company.aion.core.AbstractService;
import com.company.aion.core.EntityStore;
import com.company.security.activity.Activity;
import com.company.security.service.Service;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.persistence.EntityManager;

public class ServiceService extends AbstractService<Service> {

    public ServiceService() {
        this(EntityStore.getEntityManager());
    }

    @Inject
    public ServiceService(EntityManager em) {
        super(em);
    }

    /**
     * Loads the service, appends the activity in memory, then merges the whole entity so the new
     * activity is written back.
     */
    public void createActivity(long id, Activity activity) {
        Service serviceEntity = getById(id);
        serviceEntity.addActivity(activity);
        merge(serviceEntity);
    }

    public List<Activity> getActivities(long serviceId) {
        Service service = getById(serviceId);
        return service.getActivities();
    }

    public Map<String, List<Activity>> getActivityMap() {
        Collection<Service> services = getAll();
        Map<String, List<Activity>> activityMap = new HashMap<>();

        for (Service s: services) {
            // Copies each activity list so changes to the returned lists leave the entity's own
            // list alone.
            List<Activity> activities = new ArrayList<>(s.getActivities());
            // Key joins microservice and path with no separator, so "auth" and "/login" give
            // "auth/login"; services sharing a key overwrite earlier entries.
            activityMap.put(s.getMicroservice()+s.getPath(),activities);
        }

        return activityMap;
    }
}
