// Stand-in for the aion framework: reads and writes one entity type through JPA.
package com.company.aion.core;

import com.company.aion.core.event.CreateEvent;
import com.company.aion.core.event.DeleteEvent;
import com.company.aion.core.event.Event;
import com.company.aion.core.event.EventList;
import com.company.aion.core.event.UpdateEvent;

import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.function.Supplier;

import javax.persistence.EntityManager;
import javax.persistence.EntityTransaction;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Root;

public abstract class AbstractService<T> {

    protected EntityManager em;
    private final Class<T> type;

    public AbstractService() {
        this(EntityStore.getEntityManager());
    }

    @SuppressWarnings("unchecked")
    public AbstractService(EntityManager em) {
        this.em = em;
        this.type = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass())
            .getActualTypeArguments()[0];
    }

    public T getById(long id) {
        return em.find(type, id);
    }

    public T getByColumn(String column, Object value) {
        CriteriaBuilder cb = em.getCriteriaBuilder();
        CriteriaQuery<T> cq = cb.createQuery(type);
        Root<T> root = cq.from(type);
        cq.select(root).where(cb.equal(root.get(column), value));
        return em.createQuery(cq).setMaxResults(1).getResultStream().findFirst().orElse(null);
    }

    public List<T> getAll() {
        CriteriaQuery<T> cq = em.getCriteriaBuilder().createQuery(type);
        return em.createQuery(cq.select(cq.from(type))).getResultList();
    }

    public T merge(T entity) {
        return inTransaction(() -> em.merge(entity));
    }

    public void submit(Event event) {
        try {
            getClass().getMethod("execute", event.getClass()).invoke(this, event);
        } catch (NoSuchMethodException e) {
            inTransaction(() -> store(event));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e.getCause());
        }
    }

    private Event store(Event event) {
        if (event instanceof EventList) {
            ((EventList) event).getEvents().forEach(this::store);
        } else if (event instanceof CreateEvent) {
            em.persist(event.getModel());
        } else if (event instanceof UpdateEvent) {
            em.merge(event.getModel());
        } else if (event instanceof DeleteEvent) {
            em.remove(em.merge(event.getModel()));
        }
        return event;
    }

    private <R> R inTransaction(Supplier<R> work) {
        EntityTransaction transaction = em.getTransaction();
        transaction.begin();
        try {
            R result = work.get();
            transaction.commit();
            return result;
        } catch (RuntimeException e) {
            if (transaction.isActive()) {
                transaction.rollback();
            }
            throw e;
        }
    }
}
