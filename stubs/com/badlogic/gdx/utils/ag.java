// Stand-in for libGDX's Timer: tasks run on the render thread once their delay has passed.
package com.badlogic.gdx.utils;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

public class ag {
    /** Task */
    public abstract static class a_2 implements Runnable {
        long dueMillis;
    }

    private static final List<a_2> tasks = new ArrayList<>();

    /** schedule: runs the task once after delaySeconds */
    public static a_2 b(a_2 task, float delaySeconds) {
        task.dueMillis = SystemClock.uptimeMillis() + (long) (delaySeconds * 1000);
        synchronized (tasks) {
            tasks.add(task);
        }
        return task;
    }

    /** Runs the tasks that are due; the backend calls it once a frame. */
    public static void runDue() {
        List<a_2> due = new ArrayList<>();
        long now = SystemClock.uptimeMillis();
        synchronized (tasks) {
            for (a_2 task : tasks) if (task.dueMillis <= now) due.add(task);
            tasks.removeAll(due);
        }
        for (a_2 task : due) task.run();
    }
}
