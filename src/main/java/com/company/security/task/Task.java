/*
 * A persisted task entity with no state beyond its inherited id.
 */
package com.company.security.task;

import com.company.aion.persistence.Entity;

@javax.persistence.Entity
public class Task extends Entity {
}
