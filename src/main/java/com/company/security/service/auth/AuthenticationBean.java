/*
 * Turns an email and password into a signed principal for the caller. getCredential finds the
 * matching user and fills a UserPrincipal builder with the user's name, tenant and locale. It adds
 * the scheme, host and port of the microservice stored under id 1, then gathers role codes and
 * permission ids from every role of every group. getToken wraps that principal in a token, or
 * returns a fixed marker string when no user matches. Collaborating services come in through the
 * constructors, and the shorter forms create their own.
 */
package com.company.security.service.auth;

import com.company.aion.security.TokenService;
import com.company.aion.security.UserPrincipal;
import com.company.security.group.Group;
import com.company.security.microservice.Microservice;
import com.company.security.permission.Permission;
import com.company.security.role.Role;
import com.company.security.service.microservice.MicroserviceService;
import com.company.security.service.user.UserService;
import com.company.security.user.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

public class AuthenticationBean {

    private UserService userService;
    private MicroserviceService microserviceService;

    public static AuthenticationBean newBean() {
        return new AuthenticationBean();
    }

    /**
     * Chains through the one-argument constructor, so both services end up built with their own
     * no-argument constructors.
     */
    public AuthenticationBean() {
        this(new UserService());
    }

    public AuthenticationBean(UserService userService) {
        this(userService, new MicroserviceService());
    }

    /**
     * Constructor for the injection container; the other constructors delegate here.
     */
    @Inject
    public AuthenticationBean(UserService userService,
                              MicroserviceService microserviceService) {
        this.userService = userService;
        this.microserviceService = microserviceService;
    }

    public String getToken(String email, String password) {
        UserPrincipal credential = getCredential(email, password);
        if (Objects.nonNull(credential)) {
            return TokenService.create(credential);
        }
        // Callers get this literal instead of null when the credentials match no user, so they
        // must compare against it rather than test for null.
        return "UNAUTHORIZED";
    }

    public UserPrincipal getCredential(String email, String password) {
        User user = userService.getUser(email, password);
        if (Objects.nonNull(user)) {
            // Endpoint data always comes from the microservice row with id 1, whichever user logs
            // in.
            Microservice microservice = microserviceService.getById(1L);
            UserPrincipal.Builder builder = UserPrincipal.newBuilder();
            builder.setName(user.getUsername())
                .setTenantId(user.getTenantId())
                .setLanguage(user.getLocale())
                .setScheme(microservice.getScheme())
                .setHost(microservice.getHost())
                .setPort(microservice.getPort());
            // Keyed by role id, so a role reached through two groups is kept once; permissions go
            // in a list, so an id shared by two roles appears twice.
            Map<Long, String> roles = new HashMap<>();
            List<Long> permissions = new ArrayList<>();
            for (Group group : user.getGroups()) {
                for (Role role : group.getRoles()) {
                    roles.put(role.getId(), role.getCode());
                    for (Permission perm : role.getPermissions()) {
                        permissions.add(perm.getId());
                    }
                }
            }
            builder.setRoles(roles);
            builder.setPermissions(permissions);
            // The token is made from the principal before it holds a token, then stored on the
            // builder, so the returned principal carries a token of its own earlier contents;
            // getToken signs this token-bearing principal again.
            String token = TokenService.create(builder.build());
            builder.setToken(token);
            return builder.build();
        }
        return null;
    }

}
