package ru.prinotix.coordevent;

/**
 * Order follows the reveal sequence: sun X, Y, Z, then moon X, Y, Z.
 */
public enum CoordEventStage {
    NOT_STARTED,        // ивент не запущен
    SUN_X,
    SUN_Y,
    SUN_Z,
    MOON_X,
    MOON_Y,
    MOON_Z,
    FINISHED            // всё завершено
}
