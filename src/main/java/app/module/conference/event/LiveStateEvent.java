package app.module.conference.event;

/**
 * 直播页的工作状态：当前用户是会议管理员（isEnded）或工作人员（isPaused）时不计观看时长。
 */
public class LiveStateEvent {

    public final boolean isEnded;

    public final boolean isPaused;

    public LiveStateEvent(boolean isEnded, boolean isPaused) {
        this.isEnded = isEnded;
        this.isPaused = isPaused;
    }
}
