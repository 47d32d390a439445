/*
 * Immutable event holding one flag, fixed when constructed.
 */
package app.module.conference.event;

/**
 * 直播签到状态：签到照片是否已上传。
 */
public class SignInStateEvent {

    public final boolean uploadedState;

    public SignInStateEvent(boolean uploadedState) {
        this.uploadedState = uploadedState;
    }
}
