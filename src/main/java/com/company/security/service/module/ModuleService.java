/*
 * Reads modules and lists the features assigned to a given module id, using a criteria query over
 * features built on the inherited entity manager.
 */
package com.company.security.service.module;

import com.company.aion.core.AbstractService;
import com.company.aion.core.EntityStore;
import com.company.security.feature.Feature;
import com.company.security.module.Module;

import java.util.List;

import javax.inject.Inject;
import javax.persistence.EntityManager;
import javax.persistence.TypedQuery;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Join;
import javax.persistence.criteria.JoinType;
import javax.persistence.criteria.Root;

public class ModuleService extends AbstractService<Module> {

    public ModuleService() {
        this(EntityStore.getEntityManager());
    }

    @Inject
    public ModuleService(EntityManager em) {
        super(em);
    }

    public List<Feature> getFeatures(long moduleId) {
        CriteriaBuilder cb = em.getCriteriaBuilder();
        CriteriaQuery<Feature> cq = cb.createQuery(Feature.class);
        Root<Feature> root = cq.from(Feature.class);
        // The LEFT join still excludes features with no module, because the where clause requires
        // the joined id to equal moduleId; distinct(true) keeps each feature once, and an
        // unmatched id returns an empty list.
        Join<Feature, Module> join = root.join("module", JoinType.LEFT);
        cq.select(root).distinct(true).where(
            cb.and(cb.equal(join.get("id"), moduleId)));
        TypedQuery<Feature> query = em.createQuery(cq);
        return query.getResultList();
    }
}
