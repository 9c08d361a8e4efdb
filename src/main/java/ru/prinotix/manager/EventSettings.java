package ru.prinotix.manager;

/**
 * These mutable statics are read at runtime. EventSequence copies countdown at each start and
 * stop.
 */
public class EventSettings {

    // Таймер обратного отсчёта перед ивентом
    public static int countdown = 60;

    // Точка спавна молний
    public static int lightningX = 0;
    public static int lightningY = 64;
    public static int lightningZ = 0;
}
