// Stand-in for the aion framework: an event that carries a model to a service.
package com.company.aion.core.event;

import com.company.aion.service.Model;

import java.util.UUID;

public class Event {

    private UUID uid;
    private Model model;

    public void setUid(UUID uid) {
        this.uid = uid;
    }

    public void as(Model model) {
        this.model = model;
    }

    public Model getModel() {
        return model;
    }
}
