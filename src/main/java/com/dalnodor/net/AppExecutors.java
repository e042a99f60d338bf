/*
 * Holds the one fixed pool used to run network work off the main thread.
 */
package com.dalnodor.net;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared background executor for network calls.
 */
public final class AppExecutors {
    /**
     * Three threads run calls in parallel, and further tasks wait in the queue. As daemons, they
     * do not keep the process alive.
     */
    private static final ExecutorService NETWORK_IO = Executors.newFixedThreadPool(3, r -> {
        Thread t = new Thread(r, "network-io");
        t.setDaemon(true);
        return t;
    });

    private AppExecutors() {
    }

    public static void runNetworkIO(Runnable task) {
        NETWORK_IO.execute(task);
    }
}
