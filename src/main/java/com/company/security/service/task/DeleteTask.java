/*
 * Delete event for a task; of wraps the given model into a new event through as.
 */
package com.company.security.service.task;

import com.company.aion.core.event.DeleteEvent;
import com.company.aion.service.Model;

public class DeleteTask extends DeleteEvent{

    public static DeleteTask of(Model model) {
        DeleteTask event = new DeleteTask();
        event.as(model);
        return event;
    }

}
