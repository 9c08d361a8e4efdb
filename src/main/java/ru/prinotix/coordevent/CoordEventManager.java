/*
 * Static state shared by the tick logic and the saved data: active flag, reveal day counter, and
 * sun and moon coordinates.
 */
package ru.prinotix.coordevent;

public class CoordEventManager {

    public static boolean active = false;

    public static int day = 0;

    public static int sunX;
    public static int sunY;
    public static int sunZ;
    public static int moonX;
    public static int moonY;
    public static int moonZ;
}
