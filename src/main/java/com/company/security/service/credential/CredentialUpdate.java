/*
 * An update event carrying a new UserCredential copy, so it reflects the Credentials values at the
 * moment getEvent is called.
 */
package com.company.security.service.credential;

import com.company.aion.core.event.UpdateEvent;
import com.company.aion.security.Credentials;
import com.company.security.user.UserCredential;

public class CredentialUpdate extends UpdateEvent {

    public static CredentialUpdate getEvent(Credentials credential) {
        CredentialUpdate event = new CredentialUpdate();
        event.as(new UserCredential(credential));
        return event;
    }
}
