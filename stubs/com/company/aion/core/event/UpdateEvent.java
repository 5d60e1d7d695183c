// Stand-in for the aion framework: an event that updates its model.
package com.company.aion.core.event;

public class UpdateEvent extends Event {
}
