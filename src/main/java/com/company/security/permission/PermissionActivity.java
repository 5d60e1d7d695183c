/*
 * A join entity linking one Permission to one Activity; both links are many-to-one, so a
 * permission or an activity can appear in many rows.
 */
package com.company.security.permission;

import com.company.aion.persistence.Entity;
import com.company.security.activity.Activity;

import javax.persistence.ManyToOne;

@javax.persistence.Entity
public class PermissionActivity extends Entity {

    @ManyToOne
    private Permission permission;

    @ManyToOne
    private Activity activity;

    /**
     * No-argument constructor that JPA needs in order to instantiate the rows it loads.
     */
    public PermissionActivity() {
    }

    public PermissionActivity(Permission permission, Activity activity) {
        this.permission = permission;
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }
}
