/*
 * Exercises the relationship services of the access model: groups to roles, roles to permissions,
 * permissions to activities, services to activities and microservices, and modules to features.
 * Each test stores new entities through merge and links them through a service method. It then
 * reads the links back and compares id sets, so order and duplicate entries do not matter.
 */
package com.company.security.service;

import com.company.aion.persistence.Entity;
import com.company.security.activity.Activity;
import com.company.security.feature.Feature;
import com.company.security.group.Group;
import com.company.security.microservice.Microservice;
import com.company.security.module.Module;
import com.company.security.permission.Permission;
import com.company.security.role.Role;
import com.company.security.service.activity.ActivityService;
import com.company.security.service.feature.FeatureService;
import com.company.security.service.group.GroupService;
import com.company.security.service.microservice.MicroserviceService;
import com.company.security.service.module.ModuleService;
import com.company.security.service.permission.PermissionService;
import com.company.security.service.role.RoleService;
import com.company.security.service.service.ServiceService;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class AccessModelTest {

    private final RoleService roleService = new RoleService();
    private final PermissionService permissionService = new PermissionService();

    /**
     * Reduces entities to the set of their ids, so assertions compare membership only.
     */
    private static Set<Long> ids(Collection<? extends Entity> entities) {
        return entities.stream().map(Entity::getId).collect(Collectors.toSet());
    }

    /**
     * Checks that attaching one role by id through assignRole and another as an object through
     * addRole both end up in the group's role set. It also checks that findByName locates the
     * group by its name.
     */
    @Test
    void groupGetsRolesByIdAndByList() {
        GroupService groupService = new GroupService();
        Role first = roleService.merge(new Role());
        Role second = roleService.merge(new Role());
        Group group = new Group();
        group.setName("staff");
        // Only the stored id is kept; every later call addresses the group by id.
        long groupId = groupService.merge(group).getId();
        groupService.assignRole(groupId, first.getId());
        groupService.addRole(groupId, List.of(second));
        assertEquals(ids(List.of(first, second)), ids(groupService.findRoles(groupId)));
        // Assumes this is the only group named staff, since the lookup returns a single group.
        assertEquals(groupId, groupService.findByName("staff").getId());
    }

    /**
     * Adds read by object, then write and delete by id, and removes write by id. Of the three
     * added, read and delete must remain.
     */
    @Test
    void roleKeepsPermissionsNotRemoved() {
        long roleId = roleService.merge(new Role()).getId();
        Permission read = permissionService.merge(new Permission());
        Permission write = permissionService.merge(new Permission());
        Permission delete = permissionService.merge(new Permission());
        roleService.addPermission(roleId, read);
        roleService.addPermission(roleId, List.of(write.getId(), delete.getId()));
        roleService.removePermission(roleId, write.getId());
        assertEquals(ids(List.of(read, delete)), ids(roleService.getPermissions(roleId)));
    }

    /**
     * Adds one activity singly and another inside a list; both must come back from getActivities.
     */
    @Test
    void permissionActivitiesComeBack() {
        ActivityService activityService = new ActivityService();
        Activity view = activityService.merge(new Activity());
        Activity edit = activityService.merge(new Activity());
        long permissionId = permissionService.merge(new Permission()).getId();
        permissionService.addActivity(permissionId, view);
        permissionService.addActivity(permissionId, List.of(edit));
        assertEquals(ids(List.of(view, edit)), ids(permissionService.getActivities(permissionId)));
    }

    /**
     * Reads a service's activities in three ways: by service id, through the activity map keyed by
     * microservice and path, and through the microservice that lists the service.
     */
    @Test
    void serviceActivitiesAndMicroserviceServices() {
        ServiceService serviceService = new ServiceService();
        Service service = new Service();
        service.setMicroservice("billing");
        service.setPath("/invoices");
        // The merged copy replaces the local one, because its id is needed by every following
        // call.
        service = serviceService.merge(service);
        Activity activity = new ActivityService().merge(new Activity());
        serviceService.createActivity(service.getId(), activity);
        assertEquals(ids(List.of(activity)), ids(serviceService.getActivities(service.getId())));
        // The expected key is the microservice name followed directly by the path: billing and
        // /invoices give billing/invoices.
        assertEquals(ids(List.of(activity)), ids(serviceService.getActivityMap().get("billing/invoices")));
        MicroserviceService microserviceService = new MicroserviceService();
        Microservice microservice = new Microservice();
        // The already stored service is put into the new microservice's list before merge, so the
        // link is saved together with the microservice.
        microservice.getServices().add(service);
        long microserviceId = microserviceService.merge(microservice).getId();
        assertEquals(ids(List.of(service)), ids(microserviceService.getServices(microserviceId)));
    }

    /**
     * Stores modules crm and hr, two features under crm and one under hr. It expects only the crm
     * pair from three lookups: by module code, by module id in FeatureService, and by module id in
     * ModuleService. The hr feature shows that other modules are filtered out.
     */
    @Test
    void moduleFeaturesByIdAndByCode() {
        ModuleService moduleService = new ModuleService();
        FeatureService featureService = new FeatureService();
        Module crm = new Module();
        crm.setCode("crm");
        // Reassigned to the merged copy so that crm.getId() is set for the lookups by id.
        crm = moduleService.merge(crm);
        Module hr = new Module();
        hr.setCode("hr");
        hr = moduleService.merge(hr);
        Feature a = featureService.merge(feature(crm));
        Feature b = featureService.merge(feature(crm));
        featureService.merge(feature(hr));
        assertEquals(ids(List.of(a, b)), ids(featureService.getFeatures("crm")));
        assertEquals(ids(List.of(a, b)), ids(featureService.getFeatures(crm.getId())));
        assertEquals(ids(List.of(a, b)), ids(moduleService.getFeatures(crm.getId())));
    }

    /**
     * Builds an unsaved feature pointing at the given module; callers merge it.
     */
    private static Feature feature(Module module) {
        Feature feature = new Feature();
        feature.setModule(module);
        return feature;
    }
}
