package app.monitor.state;

/**
 * 数据同步情况
 */
public class SyncState {

    /** 上次同步绝对时间 */
    public static long lastSyncTime = 0L;
}
