/*
 * Stores one user in a group holding two roles, each with its own new permission. It checks that
 * signing in with the right password yields a principal carrying those roles and permissions, the
 * tenant, the language, the stored host and port, and a signed token, while a wrong password
 * yields none. A second test stores, updates and deletes a credential built from the sign-in
 * lookup. The @BeforeAll setup runs once for the class, so both tests read the same stored user
 * and PERMISSIONS set.
 */
package com.company.security.service.auth;

import com.auth0.jwt.JWT;
import com.company.aion.security.Credentials;
import com.company.aion.security.UserPrincipal;
import com.company.security.group.Group;
import com.company.security.microservice.Microservice;
import com.company.security.permission.Permission;
import com.company.security.role.Role;
import com.company.security.service.credential.CredentialService;
import com.company.security.service.group.GroupService;
import com.company.security.service.microservice.MicroserviceService;
import com.company.security.service.permission.PermissionService;
import com.company.security.service.role.RoleService;
import com.company.security.service.user.CreateUsers;
import com.company.security.service.user.UserService;
import com.company.security.user.User;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class SignInTest {

    private static final Set<Long> PERMISSIONS = new HashSet<>();

    @BeforeAll
    static void storeUser() {
        Microservice microservice = new Microservice();
        microservice.setScheme("http");
        microservice.setHost("localhost");
        microservice.setPort(8443);
        new MicroserviceService().merge(microservice);
        Group group = new Group();
        group.setName("admins");
        for (String code : List.of("ADMIN", "AUDIT")) {
            Role role = new Role();
            role.setCode(code);
            // Each role gets its own new permission, so two ids are collected, one for ADMIN and
            // one for AUDIT.
            Permission permission = new PermissionService().merge(new Permission());
            PERMISSIONS.add(permission.getId());
            role.addPermission(permission);
            group.getRoles().add(new RoleService().merge(role));
        }
        // The merged group is kept and added to the user, so the user points at the stored group.
        Group admins = new GroupService().merge(group);
        User user = new User();
        user.setUsername("ada@example.org");
        user.setPassword("s3cret");
        user.setTenantId(7L);
        user.setLocale("en");
        user.getGroups().add(admins);
        new UserService().submit(CreateUsers.of(List.of(user)));
    }

    @Test
    void signsInWithTheRightPasswordOnly() {
        AuthenticationBean bean = AuthenticationBean.newBean();
        UserPrincipal principal = bean.getCredential("ada@example.org", "s3cret");
        // Roles map ids to codes; only the codes are compared.
        assertEquals(Set.of("ADMIN", "AUDIT"), new HashSet<>(principal.getRoles().values()));
        assertEquals(PERMISSIONS, new HashSet<>(principal.getPermissions()));
        assertEquals(7L, principal.getTenantId());
        assertEquals("en", principal.getLanguage());
        // The expected host and port are those of the microservice stored in setup.
        assertEquals("localhost", principal.getHost());
        assertEquals(8443, principal.getPort());
        // The token's subject must be the username. A second, separately fetched token must carry
        // tenant id 7 in its tenant claim.
        assertEquals("ada@example.org", JWT.decode(principal.getToken()).getSubject());
        assertEquals(7L, JWT.decode(bean.getToken("ada@example.org", "s3cret")).getClaim("tenant").asLong());
        // A wrong password gives the text UNAUTHORIZED instead of a token.
        assertEquals("UNAUTHORIZED", bean.getToken("ada@example.org", "wrong"));
    }

    @Test
    void credentialIsFoundStoredUpdatedAndDeleted() {
        CredentialService service = new CredentialService();
        Credentials credentials = service.findByCredential("ada@example.org", "s3cret");
        assertEquals(Set.of("ADMIN", "AUDIT"), new HashSet<>(credentials.getRoles().values()));
        // findByCredential gives null, not empty credentials, for a wrong password.
        assertNull(service.findByCredential("ada@example.org", "wrong"));
        // Stores a credential row, changes its language to fr and submits an update. The row found
        // through the id column, which UserCredential fills from getUid, must then show fr.
        service.create(credentials);
        credentials.setLanguage("fr");
        service.update(credentials);
        assertEquals("fr", service.getByColumn("id", credentials.getUid()).getLanguage());
        // After the delete, the credential table must be empty, so this test assumes no other
        // credential rows exist.
        service.delete(credentials);
        assertTrue(service.getAll().isEmpty());
    }
}
