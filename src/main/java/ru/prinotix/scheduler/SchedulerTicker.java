/*
 * Advances Scheduler by one step at the end of every server tick, using the Post phase of the tick
 * event.
 */
package ru.prinotix.scheduler;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

@EventBusSubscriber(modid = "lft")
public class SchedulerTicker {

    @SubscribeEvent
    public static void tick(ServerTickEvent.Post event) {
        Scheduler.tick();
    }
}
