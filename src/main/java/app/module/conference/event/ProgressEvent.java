/*
 * Immutable event holding one count, fixed when constructed.
 */
package app.module.conference.event;

/**
 * 直播观看时长变化：当前累计的观看秒数。
 */
public class ProgressEvent {

    public final int increaseCount;

    public ProgressEvent(int increaseCount) {
        this.increaseCount = increaseCount;
    }
}
