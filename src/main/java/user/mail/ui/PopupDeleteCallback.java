/*
 * Carries the fragment, row position and notice id from a long press to the delete popup, whose
 * click handler reads these fields to remove and delete the notice.
 */
package user.mail.ui;

import com.calvera.user.ui.mail.NoticeFragment;

/**
 * 删除消息回调
 */

public class PopupDeleteCallback implements MailDeletePopup.DeleteCallback {
    public final NoticeFragment fragment;
    public final int position;
    public final String msgId;

    public PopupDeleteCallback(NoticeFragment fragment, int position, String msgId) {
        this.fragment = fragment;
        this.position = position;
        this.msgId = msgId;
    }
}
