/*
 * Update event for a tenant holding name, code, password and locale.
 */
package com.company.security.service.tenant;

import com.company.aion.core.event.UpdateEvent;

public class UpdateTenant extends UpdateEvent {

    private String name;
    private String code;
    private String password;
    private String locale;

}
