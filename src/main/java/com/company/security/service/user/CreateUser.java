/*
 * A create event type with no state of its own beyond CreateEvent.
 */
package com.company.security.service.user;

import com.company.aion.core.event.CreateEvent;

public class CreateUser extends CreateEvent {
}
