/*
 * Data-access service for User entities that adds a lookup by username and password.
 */
package com.company.security.service.user;

import com.company.aion.core.AbstractService;
import com.company.aion.core.EntityStore;
import com.company.security.user.User;

import javax.inject.Inject;
import javax.persistence.EntityManager;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Root;

public class UserService extends AbstractService<User> {

    public UserService() {
        this(EntityStore.getEntityManager());
    }

    @Inject
    public UserService(EntityManager em) {
        super(em);
    }

    /**
     * Builds a single criteria query requiring both the username and password columns to equal the
     * arguments exactly; the email argument is compared against the username column.
     */
    public User getUser(String email, String password) {
        CriteriaBuilder cb = em.getCriteriaBuilder();
        CriteriaQuery<User> cq = cb.createQuery(User.class);
        Root<User> root = cq.from(User.class);
        cq.select(root).where(
            cb.and(cb.equal(root.get("username"), email),
                cb.equal(root.get("password"), password)));
        // Returns the first match, or null when nothing matches. EventsTest relies on this null
        // for a wrong password and for a deleted user.
        return em.createQuery(cq).getResultStream().findFirst().orElse(null);
    }
}
