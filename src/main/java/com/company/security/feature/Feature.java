/*
 * A persisted feature whose only state of its own is a many-to-one link to its Module;
 * AccessModelTest looks features up through this link.
 */
package com.company.security.feature;

import com.company.aion.persistence.Entity;
import com.company.security.module.Module;

import javax.persistence.ManyToOne;

@javax.persistence.Entity
public class Feature extends Entity {

    @ManyToOne
    private Module module;

    public void setModule(Module module) {
        this.module = module;
    }
}
