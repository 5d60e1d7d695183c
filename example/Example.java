/*
 * Stores a microservice address, two roles inside one group, and a user in that group. It then
 * asks AuthenticationBean for a token twice, once with the stored password and once with a wrong
 * one, and prints both results. Roles are merged before the group, and the group before the user,
 * so each step adds the instances that the previous merge returned.
 */
import com.company.security.group.Group;
import com.company.security.microservice.Microservice;
import com.company.security.role.Role;
import com.company.security.service.auth.AuthenticationBean;
import com.company.security.service.group.GroupService;
import com.company.security.service.microservice.MicroserviceService;
import com.company.security.service.role.RoleService;
import com.company.security.service.user.CreateUsers;
import com.company.security.service.user.UserService;
import com.company.security.user.User;

import java.util.List;

public class Example {

    public static void main(String[] args) {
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
            // Adds the instance that RoleService.merge returns to the group's role list, not the
            // local role.
            group.getRoles().add(new RoleService().merge(role));
        }

        User user = new User();
        user.setUsername("ada@example.org");
        user.setPassword("s3cret");
        user.setTenantId(7L);
        user.setLocale("en");
        user.getGroups().add(new GroupService().merge(group));
        // The user is wrapped in a one-element CreateUsers event and submitted rather than merged
        // directly.
        new UserService().submit(CreateUsers.of(List.of(user)));

        AuthenticationBean bean = AuthenticationBean.newBean();
        System.out.println("token: " + bean.getToken("ada@example.org", "s3cret"));
        // SignInTest expects this call to return the text UNAUTHORIZED instead of a token.
        System.out.println("wrong password: " + bean.getToken("ada@example.org", "wrong"));
    }
}
