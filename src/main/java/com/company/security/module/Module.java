/*
 * A persisted module identified by a code; Feature entities point to it through their many-to-one
 * module field.
 */
package com.company.security.module;

import com.company.aion.persistence.Entity;

@javax.persistence.Entity
public class Module extends Entity {

    private String code;

    public void setCode(String code) {
        this.code = code;
    }
}
