/*
 * Shows a popup with the conference's credit-application note when the button is clicked. The
 * popup is built on the first click and reused afterwards, and the window behind it is dimmed
 * while it shows.
 */
package app.conference.listener2;

import android.view.Gravity;
import android.view.View;

import app.conference.dialog2.ConferenceIntroPopup;
import com.calvera.conference.ui.ConfLiveVideoActivity;
import support.common.util.StringUtils;

/**
 * 直播申请学分点击事件监听器
 *
 */
public class ConfLiveVideoApplyCreditClickListener implements android.view.View.OnClickListener {

    /**
     * 目标对象
     */
    public final ConfLiveVideoActivity activity;
    /**
     * 申请学分浮窗
     */
    public ConferenceIntroPopup applyCreditPopup;

    public ConfLiveVideoApplyCreditClickListener(ConfLiveVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (null == applyCreditPopup) {
            // Fixed fallback text, kept when the conference or its base info cannot be read yet.
            String applyCredit = "\u6682\u65e0";
            try {
                applyCredit = activity.conference.getBaseInfo().getApplyCreditNote();
            } catch (Exception e) {
            }
            // Built only once, so later changes to the conference's note do not reach this cached
            // popup.
            applyCreditPopup = new ConferenceIntroPopup(activity, applyCredit);
        }
        applyCreditPopup.showAtLocation(applyCreditPopup.anchorView, Gravity.CENTER, 0, 0);
        // Dims the popup's host activity window to alpha 0.2 while the popup is open.
        StringUtils.setBackgroundAlpha(0.2f, applyCreditPopup.activity);
    }
}
