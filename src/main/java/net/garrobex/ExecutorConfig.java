/*
 * Holds the executor used to run callbacks, and supplies MainThreadExecutor, which posts each
 * command to the Android main looper so it runs later, on the main thread, in posting order.
 */
package net.garrobex;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public class ExecutorConfig {
    public final Executor executor;

    // Only the last (main-thread) executor is kept; the others are accepted but unused.
    public ExecutorConfig(Executor diskIO,
                          Executor networkIO,
                          Executor executor, Executor mainThread) {
        this.executor = mainThread;
    }

    public static class MainThreadExecutor implements Executor {
        public Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command) {
            handler.post(command);
        }
    }
}
