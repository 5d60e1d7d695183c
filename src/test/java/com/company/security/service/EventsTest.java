/*
 * Checks that changes submitted as events reach storage: users created in a batch and one of them
 * deleted, a task deleted, and a tenant updated and then deleted. Events are built either through
 * static factories such as CreateUsers.of and DeleteTask.of, or by constructing the event and
 * attaching its model with as.
 */
package com.company.security.service;

import com.company.security.service.task.DeleteTask;
import com.company.security.service.task.TaskService;
import com.company.security.service.tenant.DeleteTenant;
import com.company.security.service.tenant.TenantService;
import com.company.security.service.tenant.UpdateTenant;
import com.company.security.service.user.CreateUsers;
import com.company.security.service.user.DeleteUser;
import com.company.security.service.user.UserService;
import com.company.security.task.Task;
import com.company.security.tenant.Tenant;
import com.company.security.user.User;

import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class EventsTest {

    @Test
    void usersAreCreatedFoundAndDeleted() {
        UserService userService = new UserService();
        // An empty batch must store nothing. The next check also needs the user table to start
        // empty, because getAll counts every user.
        userService.submit(CreateUsers.of(List.of()));
        assertTrue(userService.getAll().isEmpty());
        User ada = user("ada@example.org", "s3cret");
        User bob = user("bob@example.org", "hunter2");
        userService.submit(CreateUsers.of(List.of(ada, bob)));
        assertEquals("ada@example.org", userService.getUser("ada@example.org", "s3cret").getUsername());
        // Both fields must match: the right username with the other user's password gives null.
        assertNull(userService.getUser("ada@example.org", "hunter2"));
        // Submitting the create must give each user a uid, and the two uids must differ.
        assertNotNull(ada.getUid());
        assertNotEquals(ada.getUid(), bob.getUid());
        // Deleting one user must leave the other one findable.
        userService.submit(DeleteUser.of(ada));
        assertNull(userService.getUser("ada@example.org", "s3cret"));
        assertNotNull(userService.getUser("bob@example.org", "hunter2"));
    }

    @Test
    void tasksAndTenantsFollowTheirEvents() {
        TaskService taskService = new TaskService();
        Task task = taskService.merge(new Task());
        taskService.submit(DeleteTask.of(task));
        assertNull(taskService.getById(task.getId()));
        TenantService tenantService = new TenantService();
        Tenant tenant = new Tenant();
        tenant.setName("acme");
        long tenantId = tenantService.merge(tenant).getId();
        // A new Tenant carrying the stored id stands for the existing row. After the update it
        // must be found under the new name with the same id.
        Tenant renamed = new Tenant();
        renamed.setId(tenantId);
        renamed.setName("acme-eu");
        UpdateTenant update = new UpdateTenant();
        update.as(renamed);
        tenantService.submit(update);
        assertEquals(tenantId, tenantService.getByColumn("name", "acme-eu").getId());
        // The same object that drove the update identifies the row to delete.
        DeleteTenant delete = new DeleteTenant();
        delete.as(renamed);
        tenantService.submit(delete);
        assertNull(tenantService.getById(tenantId));
    }

    /**
     * Sets only username and password; tenant, locale and groups keep their defaults.
     */
    private static User user(String username, String password) {
        User user = new User();
        user.setUsername(username);
        user.setPassword(password);
        return user;
    }
}
