// Stand-in for the aion framework: the base of every model.
package com.company.aion.service;

import java.util.UUID;

public class Model {

    private UUID uid;

    public UUID getUid() {
        return uid;
    }

    public void setUid(UUID uid) {
        this.uid = uid;
    }
}
