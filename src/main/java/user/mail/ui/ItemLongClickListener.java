/*
 * Handles a long press on a notice row by showing a delete popup centred over the mail layout,
 * dimming the activity background, and attaching a callback that carries the fragment, the row
 * position and the notice id for the popup to act on. Returning true consumes the press, so no
 * ordinary click follows. Out-of-range positions and null notices return false.
 */
package user.mail.ui;

import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import com.calvera.baselibrary.model.message.entity.MsgNotice;
import com.calvera.user.R;
import com.calvera.user.ui.mail.NoticeFragment;

import core.util.StringUtils;

/**
 * item长按事件
 */
public class ItemLongClickListener implements AdapterView.OnItemLongClickListener {

    public final NoticeFragment fragment;

    public ItemLongClickListener(NoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view,
                                   final int position, long id) {
        if (fragment.notices != null && fragment.notices.size() > position) {
            MsgNotice msgNotice = fragment.notices.get(position);
            if (msgNotice == null) {
                return false;
            }
            final String msgId = msgNotice.getId();
            // A new popup replaces fragment.helper on every long press.
            fragment.helper = new MailDeletePopup(fragment.getActivity());
            fragment.helper.showAtLocation((View) fragment.getActivity().findViewById(R.id.layout_account_new_mail),
                    Gravity.CENTER, 0, 0);
            StringUtils.setBackgroundAlpha(0.2f, fragment.getActivity());
            if (fragment.helper != null) {
                fragment.helper.callback = new PopupDeleteCallback(fragment, position, msgId);
                // 是否删除
            }
            return true;
        }
        return false;
    }

}
