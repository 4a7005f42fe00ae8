/*
 * Delivers a background result to the task's onPostExecute; BackgroundRunnable creates it and
 * posts it to the main thread.
 */
package com.umeng.socialize.async;

/**
 * Internal用，在主线程执行结果回调
 * 
 * 
 */
class ResultPoster implements Runnable {
    final BackgroundRunnable runner;
    final Object result;

    ResultPoster( BackgroundRunnable runner, Object result ) {
        this.runner = runner;
        this.result = result;
    }

    public void run() {
        runner.task.onPostExecute(result);
    }
}
