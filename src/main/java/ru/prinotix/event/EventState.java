/*
 * Event lifecycle phases; EventManager stores the current one and switches between them.
 */
package ru.prinotix.event;

public enum EventState {

    IDLE,
    VOTING,
    COUNTDOWN,
    RUNNING,
    FINISHED
}
