// Stand-in for the game.
package net.minecraft.world.phys;

public record Vec3(double x, double y, double z) {
    @Override public String toString() { return String.format("(%.2f, %.2f, %.2f)", x, y, z); }
}
