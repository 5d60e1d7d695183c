/*
 * A persisted microservice address (scheme, host and port) plus a one-to-many list of the Service
 * entities it exposes. getServices returns the live list, so callers attach services by adding to
 * it before merging, as AccessModelTest does.
 */
package com.company.security.microservice;

import com.company.aion.persistence.Entity;
import com.company.security.service.Service;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.OneToMany;

@javax.persistence.Entity
public class Microservice extends Entity {

    private String scheme;
    private String host;
    /**
     * Boxed, so an unset port stays null rather than 0.
     */
    private Integer port;

    @OneToMany
    private List<Service> services = new ArrayList<>();

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public Integer getPort() {
        return port;
    }

    public void setPort(Integer port) {
        this.port = port;
    }

    public List<Service> getServices() {
        return services;
    }
}
