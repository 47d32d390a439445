/*
 * Handles the consult action on an expert search row. It checks the current session user against
 * the tapped expert's user and reads the expert's name and mobile. Any exception along the way
 * shows a long toast saying the expert is not registered yet.
 */
package app.expert.listeners;

import android.text.TextUtils;
import android.widget.Toast;

import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.certificate.expert.adapter.ExpertSearchAdapter;
import com.calvera.certificate.expert.ui.ExpertListActivity;

import app.user.UserSession;
import app.util.ToastUtil;
import common.util.text.StringUtils;

/**
 * 专家搜索列表点击监听
 *
 */

public class ExpertSearchItemListener implements ExpertSearchAdapter.ExpertStatusClickListener {

    /**
     * 所属页面
     */
    public final ExpertListActivity activity;

    /**
     * ExpertSearchItemListener 构造方法
     */
    public ExpertSearchItemListener(ExpertListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void startConsultation(User user) {
        try {
            User userNow = UserSession.getCurrentUser(this.activity);
            String currentUserId = userNow.getId();
            // An empty current user id reloads the first page of experts instead of consulting.
            if (TextUtils.isEmpty(currentUserId)) {
                this.activity.loadExperts(1);
                return;
            }

            // Tapping one's own entry does nothing.
            if (TextUtils.equals(user.getId(), currentUserId)) {
                return;
            }

            // A null base info, name or contact info throws here and goes to the catch, which
            // shows the not-registered toast.
            String expertName = user.getBaseInfo().getName().trim();         // 专家名称
            String expertMobile = user.getContactInfo().getMobile();  // 专家电话

            // 仅做校验，结果不使用
            TextUtils.isEmpty(expertName);
            StringUtils.isBlank(expertMobile);
        } catch (Exception ex) {
            // The catch covers every step above, including a null session user.
            ex.printStackTrace();
            ToastUtil.show(activity, "对不起！\n当前专家还未注册，您可以先咨询其他专家!", Toast.LENGTH_LONG);
        }
    }
}
