// Stand-in for the aion framework: an event that deletes its model.
package com.company.aion.core.event;

public class DeleteEvent extends Event {
}
