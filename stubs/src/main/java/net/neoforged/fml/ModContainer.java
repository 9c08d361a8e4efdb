// Stand-in for NeoForge's ModContainer: a loaded mod's id and mod bus. Written from the mod's calls, not from NeoForge's sources.
package net.neoforged.fml;

import net.neoforged.bus.api.IEventBus;

public class ModContainer {
    private final String modId;
    private final IEventBus eventBus;

    public ModContainer(String modId, IEventBus eventBus) {
        this.modId = modId;
        this.eventBus = eventBus;
    }
}
