/*
 * A persisted tenant with name, code, password and locale columns, of which only name has a
 * setter.
 */
package com.company.security.tenant;

import com.company.aion.persistence.Entity;

@javax.persistence.Entity
public class Tenant extends Entity {

    private String name;
    private String code;
    private String password;
    private String locale;

    public void setName(String name) {
        this.name = name;
    }
}
