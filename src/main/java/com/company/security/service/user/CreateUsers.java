/*
 * Builds one batch event holding a CreateUser event per model, in list order.
 */
package com.company.security.service.user;

import com.company.aion.core.event.EventList;
import com.company.aion.service.Model;

import java.util.List;
import java.util.UUID;

public class CreateUsers extends EventList {

    public static <T extends Model> CreateUsers of(List<T> models) {
        CreateUsers events = new CreateUsers();
        // The batch gets its own random UUID.
        events.setUid(UUID.randomUUID());
        models.forEach(user->{
            // Overwrites any uid the model already had before the model is copied into its event.
            user.setUid(UUID.randomUUID());
            CreateUser event = new CreateUser();
            event.as(user);
            events.add(event);
        });
        return events;
    }
}
