// Stand-in for the game.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    private final List<Map.Entry<Integer, Goal>> goals = new ArrayList<>();

    public void addGoal(int priority, Goal goal) {
        goals.add(Map.entry(priority, goal));
        goals.sort(Map.Entry.comparingByKey());
    }

    public void tick() {
        // Runs all usable goals; no control flags.
        goals.stream().map(Map.Entry::getValue).filter(Goal::canUse).forEach(Goal::tick);
    }
}
