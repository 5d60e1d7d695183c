/*
 * A persisted role with a code and a many-to-many list of permissions. Permissions can be added as
 * objects or as ids, and removed by id.
 */
package com.company.security.role;

import com.company.aion.persistence.Entity;
import com.company.security.permission.Permission;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.ManyToMany;

@javax.persistence.Entity
public class Role extends Entity {

    private String code;

    @ManyToMany
    private List<Permission> permissions = new ArrayList<>();

    public Role() {
    }

    /**
     * Creates an id-only reference to an existing role, with code and permissions unset.
     */
    public Role(Long id) {
        setId(id);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<Permission> getPermissions() {
        return permissions;
    }

    public void addPermission(Permission permission) {
        permissions.add(permission);
    }

    /**
     * Wraps the id in a new Permission that carries nothing but that id.
     */
    public void addPermission(Long id) {
        addPermission(new Permission(id));
    }

    public void removePermission(long id) {
        // Removes every permission with that id, so one added twice goes entirely; an id that is
        // not in the list changes nothing.
        permissions.removeIf(permission -> permission.getId() == id);
    }
}
