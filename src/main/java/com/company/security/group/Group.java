/*
 * A persisted, named group holding a many-to-many list of roles. Callers fill the list either with
 * full Role objects through getRoles or with id-only references through addRole.
 */
package com.company.security.group;

import com.company.aion.persistence.Entity;
import com.company.security.role.Role;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.ManyToMany;

@javax.persistence.Entity
public class Group extends Entity {

    private String name;

    @ManyToMany
    private List<Role> roles = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Role> getRoles() {
        return roles;
    }

    /**
     * Adds a Role that carries only the id; its code and permissions stay unset on this object.
     */
    public void addRole(Long roleId) {
        roles.add(new Role(roleId));
    }
}
