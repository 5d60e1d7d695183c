// Stand-in for the aion framework: an event that creates its model.
package com.company.aion.core.event;

public class CreateEvent extends Event {
}
