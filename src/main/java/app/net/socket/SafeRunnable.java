/*
 * Runs a wrapped task and catches any Exception it throws, printing and logging the message and
 * stack trace instead of letting it propagate; Errors still propagate.
 */
package app.net.socket;

import app.util.Logger;

import java.util.Arrays;

/**
 * 安全任务,在捕获到异常时不会抛出,避免导致线程崩溃
 */
public class SafeRunnable implements Runnable {

    public Runnable task;

    public SafeRunnable(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        try {
            task.run();
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error(" exception: " + e.getMessage() + "\n " + Arrays.toString(e.getStackTrace()));
        }
    }
}
