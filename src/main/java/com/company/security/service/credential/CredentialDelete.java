/*
 * A delete event whose model is a fresh UserCredential copy of the given Credentials; the copy
 * shares its uid, which identifies the row to delete.
 */
package com.company.security.service.credential;

import com.company.aion.core.event.DeleteEvent;
import com.company.aion.security.Credentials;
import com.company.security.user.UserCredential;

public class CredentialDelete extends DeleteEvent {

    public static CredentialDelete getEvent(Credentials credential) {
        CredentialDelete event = new CredentialDelete();
        event.as(new UserCredential(credential));
        return event;
    }
}
