// Stand-in for the aion framework: the signed-in user that a token is made for.
package com.company.aion.security;

import java.util.List;
import java.util.Map;

public class UserPrincipal implements Cloneable {

    private String name;
    private Long tenantId;
    private String language;
    private String scheme;
    private String host;
    private Integer port;
    private Map<Long, String> roles;
    private List<Long> permissions;
    private String token;

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getName() {
        return name;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public String getLanguage() {
        return language;
    }

    public String getScheme() {
        return scheme;
    }

    public String getHost() {
        return host;
    }

    public Integer getPort() {
        return port;
    }

    public Map<Long, String> getRoles() {
        return roles;
    }

    public List<Long> getPermissions() {
        return permissions;
    }

    public String getToken() {
        return token;
    }

    public static class Builder {
        private final UserPrincipal values = new UserPrincipal();

        public Builder setName(String name) {
            values.name = name;
            return this;
        }

        public Builder setTenantId(Long tenantId) {
            values.tenantId = tenantId;
            return this;
        }

        public Builder setLanguage(String language) {
            values.language = language;
            return this;
        }

        public Builder setScheme(String scheme) {
            values.scheme = scheme;
            return this;
        }

        public Builder setHost(String host) {
            values.host = host;
            return this;
        }

        public Builder setPort(Integer port) {
            values.port = port;
            return this;
        }

        public Builder setRoles(Map<Long, String> roles) {
            values.roles = roles;
            return this;
        }

        public Builder setPermissions(List<Long> permissions) {
            values.permissions = permissions;
            return this;
        }

        public Builder setToken(String token) {
            values.token = token;
            return this;
        }

        public UserPrincipal build() {
            try {
                return (UserPrincipal) values.clone();
            } catch (CloneNotSupportedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
