/*
 * A persisted permission that owns PermissionActivity join rows tying it to activities. Cascade
 * ALL on that list makes merging or removing a permission carry its join rows with it.
 */
package com.company.security.permission;

import com.company.aion.persistence.Entity;
import com.company.security.activity.Activity;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.OneToMany;

@javax.persistence.Entity
public class Permission extends Entity {

    /**
     * mappedBy makes PermissionActivity.permission the owning side, so each row must reference
     * this permission, which addActivity sets.
     */
    @OneToMany(mappedBy = "permission", cascade = CascadeType.ALL)
    private List<PermissionActivity> activities = new ArrayList<>();

    public Permission() {
    }

    public Permission(long id) {
        setId(id);
    }

    public List<PermissionActivity> getActivities() {
        return activities;
    }

    public void addActivity(Activity activity) {
        activities.add(new PermissionActivity(this, activity));
    }
}
