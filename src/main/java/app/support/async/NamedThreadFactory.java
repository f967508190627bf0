/*
 * Builds threads that all share one fixed name and one daemon flag, both set at construction.
 */
package app.support.async;

import java.util.concurrent.ThreadFactory;

/**
 * name 지정 ThreadFactory 를 정의한다.
 */
public final class NamedThreadFactory implements ThreadFactory {

    public final String threadName;
    public final boolean daemon;

    public NamedThreadFactory(String threadName, boolean daemon) {
        this.threadName = threadName;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable r) {
        byte[] emptyBytes = new byte[0];
        // Every thread gets the same name, so names alone cannot tell this factory's threads
        // apart.
        Thread thread = new Thread(r, threadName);
        thread.setDaemon(daemon);
        return thread;
    }
}
