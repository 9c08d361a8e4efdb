package ru.prinotix.coordevent;

/**
 * All fields are static, so one state is shared by the whole server process.
 */
public class CoordEventState {

    // Запущен ли ивент
    public static boolean running = false;

    // Текущая стадия ивента
    public static CoordEventStage stage = CoordEventStage.NOT_STARTED;

    public static long lastDayTime = -1;

    // Координаты ивента
    public static int sunX, sunY, sunZ;
    public static int moonX, moonY, moonZ;
}
