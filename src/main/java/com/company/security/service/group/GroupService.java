/*
 * Manages the roles attached to groups. The assignRole and addRole overloads never touch the group
 * directly; each builds an AssignRole command for one group id, fills it with role ids and hands
 * it to submit. execute applies such a command by loading the group, adding each role and merging
 * it back. The lookup methods read groups by name or id.
 */
package com.company.security.service.group;

import com.company.aion.core.AbstractService;
import com.company.aion.core.EntityStore;
import com.company.aion.persistence.Entity;
import com.company.security.group.Group;
import com.company.security.role.Role;
import com.company.security.service.role.RoleService;

import java.util.List;

import javax.inject.Inject;
import javax.persistence.EntityManager;

public class GroupService extends AbstractService<Group> {

    private RoleService roleService;

    public GroupService() {
        this(EntityStore.getEntityManager());
    }

    public GroupService(EntityManager em) {
        this(em, new RoleService());
    }

    @Inject
    public GroupService(EntityManager em, RoleService roleService) {
        super(em);
        this.roleService = roleService;
    }

    public void assignRole(Group group) {
        AssignRole assign = new AssignRole(group.getId());
        // The ids come from the roles already on the passed group, so the group must carry its
        // roles before the call.
        group.getRoles()
                .stream()
                .map(Entity::getId)
                .forEach(assign::addRole);
        submit(assign);
    }

    public void assignRole(long groupId, long roleId) {
        AssignRole assign = new AssignRole(groupId);
        assign.addRole(roleId);
        submit(assign);
    }

    public void addRole(long groupId, Role role) {
        AssignRole assign = new AssignRole(groupId);
        assign.addRole(role.getId());
        submit(assign);
    }

    public void addRole(long groupId, List<Role> roles) {
        AssignRole assign = new AssignRole(groupId);
        // An empty list still submits a command, one that carries no role ids.
        roles.stream().map(Entity::getId)
                .forEach(assign::addRole);
        submit(assign);
    }

    public void execute(AssignRole role) {
        Group group = getById(role.getId());
        // Roles are added by id through group.addRole in the command's order, and the group is
        // merged once after all of them.
        role.getRoles().forEach(group::addRole);
        merge(group);
    }

    public Group findByName(String name) {
        return getByColumn("name", name);
    }

    public List<Role> findRoles(long groupId) {
        Group group = getById(groupId);
        // Reads the roles through the loaded group's association, with no separate query here.
        return group.getRoles();
    }
}
