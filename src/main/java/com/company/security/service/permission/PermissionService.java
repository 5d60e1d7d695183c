/*
 * Links activities to permissions and lists them. Each write loads the permission by id, attaches
 * activities and merges the permission once. Reading maps the permission's join rows to the
 * activities they point to.
 */
package com.company.security.service.permission;

import com.company.aion.core.AbstractService;
import com.company.aion.core.EntityStore;
import com.company.security.activity.Activity;
import com.company.security.permission.Permission;
import com.company.security.permission.PermissionActivity;
import com.company.security.service.activity.ActivityService;

import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.persistence.EntityManager;

public class PermissionService extends AbstractService<Permission> {

    private ActivityService activityService;

    public PermissionService() {
        this(EntityStore.getEntityManager());
    }

    public PermissionService(EntityManager em) {
        this(em, new ActivityService());
    }

    @Inject
    public PermissionService(EntityManager em, ActivityService activityService) {
        super(em);
        this.activityService = activityService;
    }

    public void addActivity(long id, Activity activity) {
        Permission permission = getById(id);
        // A new Activity is built from the given one's id alone, so only the argument's id reaches
        // the permission and its other fields are not carried over.
        Activity a = new Activity(activity.getId());
        permission.addActivity(a);
        merge(permission);
    }

    public void addActivity(long id, List<Activity> activityList) {
        Permission permission = getById(id);
        // All activities are attached before the single merge, so an empty list merges the
        // permission unchanged.
        activityList.forEach(a -> {
            Activity act = new Activity(a.getId());
            permission.addActivity(act);
        });
        merge(permission);
    }

    public List<Activity> getActivities(long id) {
        Permission permission = getById(id);
        List<PermissionActivity> perActs = permission.getActivities();
        // Each PermissionActivity is a join row; the activity it points to is pulled out, keeping
        // the list's order.
        List<Activity> activities = perActs
            .stream()
            .map(PermissionActivity::getActivity)
            .collect(Collectors.toList());
        return activities;
    }

}
