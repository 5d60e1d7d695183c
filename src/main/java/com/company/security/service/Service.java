/*
 * A persisted service endpoint naming its microservice by plain string along with its path, plus a
 * cascading one-to-many list of activities. The microservice link is text, not an entity
 * reference. AccessModelTest expects the two values combined as a key such as billing/invoices in
 * ServiceService.getActivityMap.
 */
package com.company.security.service;

import com.company.aion.persistence.Entity;
import com.company.security.activity.Activity;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.OneToMany;

@javax.persistence.Entity
public class Service extends Entity {

    private String microservice;
    private String path;

    /**
     * Cascade ALL means activities added here are persisted, merged and removed together with the
     * service.
     */
    @OneToMany(cascade = CascadeType.ALL)
    private List<Activity> activities = new ArrayList<>();

    public String getMicroservice() {
        return microservice;
    }

    public void setMicroservice(String microservice) {
        this.microservice = microservice;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public List<Activity> getActivities() {
        return activities;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }
}
