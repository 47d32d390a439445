package app.time;

/**
 * The server's time for the vote screens: the device clock plus the offset measured when the vote was loaded.
 */
public class ServerClock {

    public static long offset;

    public static long getServerTime() {
        return System.currentTimeMillis() + offset;
    }
}
