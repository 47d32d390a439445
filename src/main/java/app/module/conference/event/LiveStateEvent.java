/*
 * Immutable event holding two role flags, both fixed in the constructor.
 */
package app.module.conference.event;

/**
 * 直播页的工作状态：当前用户是会议管理员（isAdmin）或工作人员（isStaff）时不计观看时长。
 */
public class LiveStateEvent {

    public final boolean isAdmin;

    public final boolean isStaff;

    public LiveStateEvent(boolean isAdmin, boolean isStaff) {
        this.isAdmin = isAdmin;
        this.isStaff = isStaff;
    }
}
