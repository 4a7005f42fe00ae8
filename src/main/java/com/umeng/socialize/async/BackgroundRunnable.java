/*
 * Runs a task's doInBackground on whatever thread executes this runnable, then posts the result to
 * the main thread through ResultPoster.
 */
package com.umeng.socialize.async;

/**
 * Internal用后台线程，执行，然后Post到主线程
 * 
 * 
 */
class BackgroundRunnable implements Runnable {
    final ThreadHelper.BackgroundTask task;

    BackgroundRunnable( ThreadHelper.BackgroundTask task ) {
        this.task = task;
    }

    public void run() {
        Object result;

        // 在后台执行
        result = task.doInBackground();

        // 返回主线程
        ThreadHelper.postToMain(new ResultPoster(this, result));
    }
}
