/*
 * Wraps a task's onPreExecute so that ThreadHelper can post it to the main thread before the
 * background work.
 */
package com.umeng.socialize.async;

/**
 * 在主线程执行Pre Execute代码
 * 
 * 
 */
class PreExecuteRunner implements Runnable {
    final ThreadHelper.BackgroundTask task;

    PreExecuteRunner( ThreadHelper.BackgroundTask task ) {
        this.task = task;
    }

    public void run() {
        task.onPreExecute();
    }
}
