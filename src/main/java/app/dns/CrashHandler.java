/*
 * Handles uncaught thread exceptions by passing the exception message to the shared error reporter
 * as a background report task, then printing the stack trace.
 */
package app.dns;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取app运行时 dns背后的crash 异常，方便后续跟踪捕获处理
 *
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * crash handler
     */
    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // Any exception raised while building or submitting the report is caught and printed, so
        // the handler itself never throws.
        try {
                StringBuilder sb = new StringBuilder();
                sb.append("Catch an uncaught exception, ").append(t.getName()).append(", error message: ").append(e.getMessage());
                String msg = sb.toString();

                ErrorReporter errorReporter = ErrorReporter.instance;
                if (null != errorReporter) {
                    String detail = e.getMessage();
                    // A report is queued only when a reporter instance exists, reporting is
                    // enabled, a config is set and the message is non-empty. A throwable with a
                    // null message is printed but never reported.
                    if (errorReporter.enabled && errorReporter.config != null && !TextUtils.isEmpty(detail)) {
                        Map data = new HashMap();
                        data.put("exception", detail);
                        errorReporter.threadPool.getExecutor().submit(new ErrorReportTask(errorReporter, data));
                    }
                }
                e.printStackTrace();
        } catch (Exception excep) {
            excep.printStackTrace();
        }
    }
}
