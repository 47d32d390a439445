/*
 * Verbosity levels: NONE turns logging off, and BASIC and BODY add bodies.
 */
package app.net.interceptor.logging;

public enum LogLevel {
    NONE,           // 不记录日志
    BASIC,
    HEADERS,
    BODY
}
