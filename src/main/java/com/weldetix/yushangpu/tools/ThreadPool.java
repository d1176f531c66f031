/*
 * Provides a single process-wide instance whose single-thread executor runs tasks one at a time,
 * in the order they were submitted.
 */
package com.weldetix.yushangpu.tools;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台线程:串行任务依次执行
 */
public class ThreadPool {
    private static final ThreadPool instance = new ThreadPool();
    private final ExecutorService serialExecutor = Executors.newSingleThreadExecutor();

    private ThreadPool() {
    }

    public static ThreadPool getInstantiation() {
        return instance;
    }

    /**
     * 添加串行任务
     */
    public void addSerialTask(Runnable task) {
        // A task that throws ends its worker thread; the executor then starts a new thread for
        // later tasks.
        serialExecutor.execute(task);
    }
}
