/*
 * Sink type without methods; setting one suppresses LoggingInterceptor's border lines.
 */
package app.net.interceptor.logging;

public interface Logger {
    final class NoOpLogger implements Logger {
    }

}
