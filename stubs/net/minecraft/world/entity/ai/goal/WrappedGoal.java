// Stand-in for Minecraft's WrappedGoal.
package net.minecraft.world.entity.ai.goal;

public class WrappedGoal extends Goal {
    private final int priority;
    private final Goal goal;
    boolean running;

    WrappedGoal(int priority, Goal goal) {
        this.priority = priority;
        this.goal = goal;
    }

    public Goal m_26015_() { return goal; }
    public int m_26012_() { return priority; }
    @Override public boolean m_8036_() { return goal.m_8036_(); }
    @Override public boolean m_8045_() { return goal.m_8045_(); }
    @Override public void m_8037_() { goal.m_8037_(); }

    @Override
    public void m_8056_() {
        // Starts even when already running; Minecraft's skips a running goal.
        running = true;
        goal.m_8056_();
    }

    @Override
    public void m_8041_() {
        if (running) goal.m_8041_();
        running = false;
    }
}
