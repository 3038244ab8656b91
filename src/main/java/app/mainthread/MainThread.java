/*
 * Runs Runnables on the Android main thread through one shared Handler bound to the main Looper.
 * Work already on that thread runs inline; work from other threads is posted. Delayed posts and
 * cancellation use the same Handler, so removeCallbacks can find what the other methods queued.
 */
package app.mainthread;

import android.os.Handler;
import android.os.Looper;

public class MainThread {

    public static class MainHandler{
        public static Handler handler = new Handler(Looper.getMainLooper());
        public static Handler getHandler(){
            return handler;
        }
    }

    /**
     * 主线程运行runnable
     * @param runnable
     */
    public static void runOnMainThread(Runnable runnable) {
        // On the main thread the Runnable has finished before this returns; from any other thread
        // it is only queued, and the call returns at once.
        if (isOnMainThread()) {
            runnable.run();
        } else {
            MainHandler.getHandler().post(runnable);
        }
    }

    /**
     * 是否在主线程运行
     * @return
     */
    public static boolean isOnMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    /**
     * 主线程中取消runnable
     * @param runnable
     */
    public static void cancelOnMainThread(Runnable runnable) {
        MainHandler.getHandler().removeCallbacks(runnable);
    }

    /**
     * 主线程中延迟运行runnable
     * @param runnable
     * @param delay
     */
    public static void runOnMainThreadDelayed(Runnable runnable, long delay) {
        MainHandler.getHandler().postDelayed(runnable, delay);
    }
}
