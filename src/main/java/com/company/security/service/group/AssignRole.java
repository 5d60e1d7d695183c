/*
 * An event naming a group by id and collecting role ids to attach to it. The group id is fixed at
 * construction; role ids accumulate in order, duplicates included.
 */
package com.company.security.service.group;

import com.company.aion.core.event.Event;

import java.util.ArrayList;
import java.util.List;

public class AssignRole extends Event {

    private final long id;
    private final List<Long> roles = new ArrayList<>();

    public AssignRole(long groupId) {
        this.id = groupId;
    }

    public long getId() {
        return id;
    }

    public void addRole(Long roleId) {
        roles.add(roleId);
    }

    public List<Long> getRoles() {
        return roles;
    }
}
