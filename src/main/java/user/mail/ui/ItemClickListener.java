/*
 * Handles a tap on a notice row: it looks up the tapped notice by position, has the fragment open
 * it by id, and for the question reply and question praise event types also asks Blockslot to
 * invoke the question check target with the notice's payload id. A tap beyond the end of the
 * notice list, on a null notice, or on a notice with an empty id does nothing.
 */
package user.mail.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import blockslot.Blockslot;

import com.calvera.baselibrary.model.message.entity.MsgNotice;
import com.calvera.user.ui.mail.NoticeFragment;

/**
 * item点击事件
 */

public class ItemClickListener implements AdapterView.OnItemClickListener {

    public final NoticeFragment fragment;

    public ItemClickListener(NoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The size check guards against a position past the list end; for example, position 3 with
        // two notices loaded falls through and nothing happens.
        if (fragment.notices != null && fragment.notices.size() > position) {
            MsgNotice msgNotice = fragment.notices.get(position);

            if (msgNotice == null) {
                return;
            }
            String mailId = msgNotice.getId();
            // A notice without a payload has no payload id.
            String http_id = msgNotice.getPayload() != null ? msgNotice.getPayload().getPayloadId() : null;
            if (!TextUtils.isEmpty(mailId)) {
                fragment.openNotice(mailId);
                //判断类型 跳转到对应的接口
                switch (fragment.eventId) {
                    case "question_reply":
                        //直接调用问题库接口
                        Blockslot.invokeS("question#checkQuestionIsRemoved", fragment.context, http_id);
                        break;
                    case "question_praise":
                        //直接调用问题库接口
                        Blockslot.invokeS("question#checkQuestionIsRemoved", fragment.context, http_id);
                        break;
                    case "system_notice":
                        break;
                    default:
                        break;
                }

            }

        }
    }
}
