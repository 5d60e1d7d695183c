/*
 * A persisted snapshot of a Credentials object holding its uid, username, tenant id and language.
 * It is keyed by that UUID rather than by a generated Long id like the other entities.
 */
package com.company.security.user;

import com.company.aion.security.Credentials;
import com.company.aion.service.Model;

import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class UserCredential extends Model {

    @Id
    @Column(length = 16)
    private UUID id;
    private String username;
    private Long tenantId;
    private String language;

    /**
     * No-argument constructor for JPA.
     */
    public UserCredential() {
    }

    /**
     * Copies the four values once, so later changes to the Credentials are not seen here; the
     * credential events therefore build a fresh copy each time.
     */
    public UserCredential(Credentials credential) {
        this.id = credential.getUid();
        this.username = credential.getUsername();
        this.tenantId = credential.getTenantId();
        this.language = credential.getLanguage();
    }

    public String getLanguage() {
        return language;
    }
}
