// Stand-in for the game.
package net.minecraft.world.effect;

import net.minecraft.resources.Identifier;

public class MobEffectInstance {
    private final Identifier effect;
    private final int amplifier;
    private final boolean visible;
    private int duration;

    public MobEffectInstance(Identifier effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
        this.visible = visible;
    }

    public Identifier getEffect() { return effect; }
    public int getDuration() { return duration; }
    public int getAmplifier() { return amplifier; }
    public boolean isVisible() { return visible; }
    /**
     * A duration of -1 expires here; in the game it means infinite.
     */
    public boolean tick() { return --duration > 0; }
    @Override public String toString() { return effect + " " + (amplifier + 1) + " for " + duration + (visible ? "" : " hidden"); }
}
