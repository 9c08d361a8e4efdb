// Stand-in for Minecraft's WorldBorder: centre and size; a size change is printed and takes the target size.
// Written from the mod's calls, not from the game's sources.
package net.minecraft.world.level.border;

import java.util.function.Consumer;

public class WorldBorder {
    private final Consumer<String> out;
    private double size = 5.9999968E7;
    private double centerX;
    private double centerZ;

    public WorldBorder(Consumer<String> out) {
        this.out = out;
    }

    public double getSize() {
        return size;
    }

    public void setCenter(double x, double z) {
        centerX = x;
        centerZ = z;
    }

    public void lerpSizeBetween(double from, double to, long millis) {
        out.accept(String.format(java.util.Locale.ROOT, "%.1f -> %.1f over %d ms", from, to, millis));
        size = to;
    }
}
