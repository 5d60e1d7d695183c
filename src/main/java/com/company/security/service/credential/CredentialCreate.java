/*
 * A create event whose model is a UserCredential copied from the given Credentials, so the event
 * carries the persistable entity rather than the Credentials object itself.
 */
package com.company.security.service.credential;

import com.company.aion.core.event.CreateEvent;
import com.company.aion.security.Credentials;
import com.company.security.user.UserCredential;

public class CredentialCreate extends CreateEvent {

    public static CredentialCreate getEvent(Credentials credential) {
        CredentialCreate event = new CredentialCreate();
        event.as(new UserCredential(credential));
        return event;
    }
}
