/*
 * A persisted user account with username, password, tenant id, locale, and a many-to-many list of
 * groups through which SignInTest reaches roles and permissions. The password has a setter but no
 * getter. It is written here and read back only through queries such as UserService.getUser.
 */
package com.company.security.user;

import com.company.aion.persistence.Entity;
import com.company.security.group.Group;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.ManyToMany;

@javax.persistence.Entity
public class User extends Entity {

    private String username;
    private String password;
    /**
     * Boxed, so a user created without a tenant keeps null.
     */
    private Long tenantId;
    private String locale;

    @ManyToMany
    private List<Group> groups = new ArrayList<>();

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public List<Group> getGroups() {
        return groups;
    }
}
