// Stand-in for Minecraft's GoalSelector: goals by priority; one goal a flag.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    private final Set<WrappedGoal> goals = new LinkedHashSet<>();

    public void m_25352_(int priority, Goal goal) { goals.add(new WrappedGoal(priority, goal)); }
    public Set<WrappedGoal> m_148105_() { return goals; }

    public void m_25363_(Goal goal) {
        goals.stream().filter(wrapped -> wrapped.m_26015_() == goal).forEach(WrappedGoal::m_8041_);
        goals.removeIf(wrapped -> wrapped.m_26015_() == goal);
    }

    public void tick() {
        List<WrappedGoal> sorted = goals.stream().sorted(Comparator.comparingInt(WrappedGoal::m_26012_)).toList();
        sorted.stream().filter(wrapped -> wrapped.running && !wrapped.m_8045_()).forEach(WrappedGoal::m_8041_);
        for (WrappedGoal wrapped : sorted) {
            // A goal starts only if no running goal shares a flag, while Minecraft lets a
            // higher-priority goal take over from a running one.
            if (!wrapped.running && sorted.stream().noneMatch(other -> other.running
                    && !Collections.disjoint(other.m_26015_().flags, wrapped.m_26015_().flags)) && wrapped.m_8036_()) {
                wrapped.m_8056_();
            }
        }
        sorted.stream().filter(wrapped -> wrapped.running).forEach(WrappedGoal::m_8037_);
    }
}
