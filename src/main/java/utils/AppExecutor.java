/*
 * A single process-wide Executor backed by a cached thread pool. Each task runs on an idle pool
 * thread or on a new one, and the pool reclaims threads that stay idle. Nothing in the class shuts
 * the pool down.
 */
package utils;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the main thread; callers post their results back themselves.
 */
public final class AppExecutor implements Executor {
    private static final AppExecutor instance = new AppExecutor();
    private final ExecutorService background = Executors.newCachedThreadPool();

    public static AppExecutor getInstance() {
        return instance;
    }

    @Override
    public void execute(Runnable command) {
        background.execute(command);
    }
}
