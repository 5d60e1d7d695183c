/*
 * Edits and reads the permissions granted to a role. Each change loads the role by id, alters its
 * permissions and merges it back once. The list overload and removePermission work with permission
 * ids, while the single-permission overload wraps the given permission's id in a new Permission.
 */
package com.company.security.service.role;

import com.company.aion.core.AbstractService;
import com.company.aion.core.EntityStore;
import com.company.security.permission.Permission;
import com.company.security.role.Role;

import java.util.List;

import javax.inject.Inject;
import javax.persistence.EntityManager;

public class RoleService extends AbstractService<Role> {

    public RoleService() {
        this(EntityStore.getEntityManager());
    }

    @Inject
    public RoleService(EntityManager manager) {
        super(manager);
    }

    public void addPermission(long id, Permission permission) {
        Role role = getById(id);
        // Only the argument's id is carried into the new Permission added to the role.
        Permission perms = new Permission(permission.getId());
        role.addPermission(perms);
        merge(role);
    }

    public void addPermission(long id, List<Long> permissions) {
        Role role = getById(id);
        // Each Long is handed straight to role.addPermission, so this path adds by id without
        // building Permission objects here.
        permissions.forEach(role::addPermission);
        merge(role);
    }

    public void removePermission(long id, long permId) {
        Role role = getById(id);
        // Removal is by permission id, and the role is merged afterwards.
        role.removePermission(permId);
        merge(role);
    }

    public List<Permission> getPermissions(long roleId) {
        Role role = getById(roleId);
        return role.getPermissions();
    }
}
