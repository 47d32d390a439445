package app.util;

/**
 * The server's time as this device sees it: the device clock plus the offset last measured against the server.
 */
public class ServerClock {

    /**
     * Milliseconds to add to the device clock; set by the screens that ask the server for its time.
     */
    public static long timeOffset;

    public static long now() {
        return System.currentTimeMillis() + timeOffset;
    }

    public static long currentTimeMillis() {
        return now();
    }

    public static long currentTime() {
        return now();
    }
}
