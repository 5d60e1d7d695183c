/*
 * A persisted activity entity with no state beyond its inherited id.
 */
package com.company.security.activity;

import com.company.aion.persistence.Entity;

@javax.persistence.Entity
public class Activity extends Entity {

    public Activity() {
    }

    public Activity(long id) {
        setId(id);
    }
}
