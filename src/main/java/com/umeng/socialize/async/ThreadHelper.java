/*
 * Provides a small Android async-task mechanism: execute() posts onPreExecute to the main looper,
 * runs doInBackground on a worker thread, then posts onPostExecute with the result back to the
 * main looper. The two fixed pools of five threads are used only when useThreadPool is true;
 * otherwise each call starts a new thread. DialogTask wraps those callbacks with showing and
 * dismissing a dialog.
 */
package com.umeng.socialize.async;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.utils.DialogHelper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 线程辅助类
 * 
 */
public class ThreadHelper {
    //开关，是否采用增加的线程池执行
    public static boolean useThreadPool = false;
    // 主线程handler
    private static Handler mainHandler = null;
    //线程池
    private static ExecutorService normalPool = Executors.newFixedThreadPool(5);
    private static ExecutorService priorityPool = Executors.newFixedThreadPool(5);
    /**
     * 一个抽象的后台任务
     * 
     * 
     * @param <Result>
     *            对这个任务的泛型参数
     */
    public abstract static class BackgroundTask<Result> {
        /** 用于后台线程任务执行 */
        protected Runnable worker;

        protected void onPreExecute() {
        }

        protected void onPostExecute( Result result ) {
        }

        protected abstract Result doInBackground();

        /**
         * onPreExecute is only queued on the main handler while the worker starts at once, so
         * doInBackground can begin before onPreExecute has run.
         */
        public final BackgroundTask<Result> execute() {
            worker = new BackgroundRunnable(this);
            postToMain(new PreExecuteRunner(this));
            ThreadHelper.execute(worker, false);
            return this;
        }
    }
    
    /**
     * 在主线程执行代码
     */
    public static void postToMain( Runnable run ) {
        // Created on first use and bound to the main looper, so posting reaches the main thread
        // from any caller thread.
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(run);
    }
    /**
     * 执行runnable，开关关闭时在新线程中执行
     */
    public static void execute(Runnable run, boolean isPriority) {
        // isPriority only chooses between the two pools and has no effect when the pools are off.
        if(useThreadPool) {
            if (isPriority) {
                priorityPool.execute(run);
            } else {
                normalPool.execute(run);
            }
        } else {
            Thread t = new Thread(run);
            t.start();
        }
    }

    /**
     * Shows the dialog in onPreExecute and dismisses it in onPostExecute, so the dialog surrounds
     * the background work on the main thread.
     */
    public static abstract class DialogTask<T> extends BackgroundTask {
        Dialog dialog = null;
        public DialogTask(  Context context ) {
        }

        @Override
        protected void onPostExecute( Object result ) {
            super.onPostExecute(result);
            DialogHelper.dismissDialog(dialog);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            DialogHelper.showDialog(dialog);
        }

    }
}
