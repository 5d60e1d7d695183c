// Stand-in for the aion framework: a user's name, tenant, language and roles.
package com.company.aion.security;

import com.company.aion.service.Model;

import java.util.HashMap;
import java.util.Map;

public class Credentials extends Model {

    private final String username;
    private Long tenantId;
    private String language;
    private final Map<Long, String> roles = new HashMap<>();

    public Credentials(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public Map<Long, String> getRoles() {
        return roles;
    }

    public void addRole(Long id, String name) {
        roles.put(id, name);
    }
}
