/*
 * Marker delete event for tenants, adding nothing to DeleteEvent.
 */
package com.company.security.service.tenant;

import com.company.aion.core.event.DeleteEvent;

public class DeleteTenant extends DeleteEvent{
}
