/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/** GoalSelector: runs the goals that can start while their controls are enabled, taking them from running goals of a larger priority number. */
public class class_1355 {
    private final List<Entry> goals = new ArrayList<>();
    private final EnumSet<class_1352.class_4134> disabled = EnumSet.noneOf(class_1352.class_4134.class);

    private static final class Entry {
        final int priority;
        final class_1352 goal;
        boolean running;

        Entry(int priority, class_1352 goal) {
            this.priority = priority;
            this.goal = goal;
        }
    }

    public void method_6277(int priority, class_1352 goal) {
        goals.add(new Entry(priority, goal));
        goals.sort((a, b) -> Integer.compare(a.priority, b.priority));
    }

    public void method_6276(class_1352.class_4134 control, boolean enabled) {
        if (enabled) disabled.remove(control);
        else disabled.add(control);
    }

    private boolean usesDisabled(class_1352 goal) {
        for (class_1352.class_4134 control : goal.method_6271()) if (disabled.contains(control)) return true;
        return false;
    }

    public void method_6275() {
        for (Entry entry : goals) {
            if (entry.running && (usesDisabled(entry.goal) || !entry.goal.method_6266())) stop(entry);
        }
        for (Entry entry : goals) {
            if (entry.running || usesDisabled(entry.goal)) continue;
            List<Entry> holders = goals.stream().filter(e -> e.running && e.goal.method_6271().stream().anyMatch(entry.goal.method_6271()::contains)).toList();
            // A running goal that shares a control gives way here to any goal with a smaller
            // priority number, while Minecraft also asks the running goal whether it can be
            // stopped, and one that answers no keeps its controls.
            if (holders.stream().allMatch(e -> entry.priority < e.priority) && entry.goal.method_6264()) {
                holders.forEach(this::stop);
                entry.running = true;
                entry.goal.method_6269();
            }
        }
        for (Entry entry : goals) if (entry.running) entry.goal.method_6268();
    }

    private void stop(Entry entry) {
        entry.running = false;
        entry.goal.method_6270();
    }

    public List<class_1352> running() {
        return goals.stream().filter(e -> e.running).map(e -> e.goal).toList();
    }
}
