/*
 * Persists and looks up login credentials. create, update and delete do no writes themselves; each
 * wraps the Credentials in its matching event and hands it to the inherited submit.
 * findByCredential queries users directly through the entity manager and rebuilds a Credentials
 * object holding the user's name, tenant, language and roles.
 */
package com.company.security.service.credential;

import com.company.aion.core.AbstractService;
import com.company.aion.core.EntityStore;
import com.company.aion.security.Credentials;
import com.company.security.user.User;
import com.company.security.user.UserCredential;

import java.util.Objects;
import java.util.UUID;

import javax.inject.Inject;
import javax.persistence.EntityManager;
import javax.persistence.TypedQuery;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Root;

public class CredentialService extends AbstractService<UserCredential> {

    public CredentialService() {
        this(EntityStore.getEntityManager());
    }

    @Inject
    public CredentialService(EntityManager em) {
        super(em);
    }

    public Credentials create(Credentials credential) {
        // A fresh random UID is set on the caller's own object before the event is built, so the
        // returned object is that same instance, now carrying the id.
        credential.setUid(UUID.randomUUID());
        CredentialCreate event = CredentialCreate.getEvent(credential);
        submit(event);
        return credential;
    }

    public Credentials update(Credentials credential) {
        submit(CredentialUpdate.getEvent(credential));
        return credential;
    }

    public void delete(Credentials credential) {
        submit(CredentialDelete.getEvent(credential));
    }

    public Credentials findByCredential(String email, String password) {
        CriteriaBuilder cb = em.getCriteriaBuilder();
        CriteriaQuery<User> cq = cb.createQuery(User.class);
        Root<User> root = cq.from(User.class);
        // The email is matched against the username column and the password against its stored
        // column exactly as passed in.
        cq.select(root).where(
            cb.and(cb.equal(root.get("username"), email),
                cb.equal(root.get("password"), password)));
        TypedQuery<User> query = em.createQuery(cq);
        // When several users match, only the first row is used; no match yields null.
        User user = query.getResultStream().findFirst().orElse(null);
        if (Objects.nonNull(user)) {
            Credentials uc = new Credentials(user.getUsername());
            uc.setTenantId(user.getTenantId());
            uc.setLanguage(user.getLocale());
            // Every role of every group is added by id and code; no permissions are copied here,
            // unlike AuthenticationBean.
            user.getGroups().forEach(group -> group.getRoles()
                .forEach(role -> uc.addRole(role.getId(), role.getCode())));
            return uc;
        }
        return null;
    }
}
