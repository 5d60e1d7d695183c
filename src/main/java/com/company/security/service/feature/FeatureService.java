/*
 * Lists the features that belong to a module, reached either by the module's code or by its id.
 * The code form first resolves the module through ModuleService and then filters features on
 * equality with that entity. The id form joins to the module and filters on its id, the same query
 * ModuleService.getFeatures runs.
 */
package com.company.security.service.feature;

import com.company.aion.core.AbstractService;
import com.company.security.feature.Feature;
import com.company.security.module.Module;
import com.company.security.service.module.ModuleService;

import java.util.List;

import javax.persistence.TypedQuery;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Join;
import javax.persistence.criteria.JoinType;
import javax.persistence.criteria.Root;

public class FeatureService extends AbstractService<Feature> {

    private final ModuleService moduleService;

    public static FeatureService getService() {
        return new FeatureService();
    }

    public FeatureService() {
        this(new ModuleService());
    }

    /**
     * Calls the parent's no-argument constructor, unlike the services that pass an EntityManager.
     */
    public FeatureService(ModuleService moduleService) {
        this.moduleService = moduleService;
    }

    public List<Feature> getFeatures(String code) {
        // The module is looked up by its code column first; whatever getByColumn returns is
        // compared directly against each feature's module.
        Module module = moduleService.getByColumn("code", code);
        CriteriaBuilder cb = em.getCriteriaBuilder();
        CriteriaQuery<Feature> cq = cb.createQuery(Feature.class);
        Root<Feature> root = cq.from(Feature.class);
        cq.select(root).where(cb.equal(root.get("module"), module));
        TypedQuery<Feature> q = em.createQuery(cq);
        return q.getResultList();
    }

    public List<Feature> getFeatures(long id) {
        CriteriaBuilder cb = em.getCriteriaBuilder();
        CriteriaQuery<Feature> cq = cb.createQuery(Feature.class);
        Root<Feature> root = cq.from(Feature.class);
        // Although the join is LEFT, the filter on the joined id drops features with no module,
        // since a null id never equals the given one; distinct(true) keeps a feature from
        // repeating.
        Join<Feature, Module> join = root.join("module", JoinType.LEFT);
        cq.select(root).distinct(true).where(
                cb.and(cb.equal(join.get("id"), id)));
        TypedQuery<Feature> query = em.createQuery(cq);
        return query.getResultList();
    }
}
