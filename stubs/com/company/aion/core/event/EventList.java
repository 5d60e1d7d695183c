// Stand-in for the aion framework: events submitted together.
package com.company.aion.core.event;

import java.util.ArrayList;
import java.util.List;

public class EventList extends Event {

    private final List<Event> events = new ArrayList<>();

    public void add(Event event) {
        events.add(event);
    }

    public List<Event> getEvents() {
        return events;
    }
}
