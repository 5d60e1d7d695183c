/*
 * Delete event for a user; of wraps the given model into a new event through as.
 */
package com.company.security.service.user;

import com.company.aion.core.event.DeleteEvent;
import com.company.aion.service.Model;

public class DeleteUser extends DeleteEvent {

    public static DeleteUser of(Model model) {
        DeleteUser event = new DeleteUser();
        event.as(model);
        return event;
    }
}
