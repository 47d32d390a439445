/*
 * Toggles a ConferenceBaseInfoFragment's intro container between full height and a collapsed
 * height of dp50Pixels. The spread view's label is the only state: 展开更多 means collapsed, so a
 * click expands the container to WRAP_CONTENT and relabels it. Any other text collapses the
 * container and restores that label.
 */
package app.conference.listener3;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.calvera.conference.ui.fragement.ConferenceBaseInfoFragment;

public class ExpandDetailListener implements View.OnClickListener {
    public final ConferenceBaseInfoFragment fragment;

    public ExpandDetailListener(ConferenceBaseInfoFragment conferenceBaseInfoFragment) {
        this.fragment = conferenceBaseInfoFragment;
    }

    @Override
    public void onClick(View v) {
        LinearLayout.LayoutParams params;
        if (TextUtils.equals(fragment.spreadView.getText().toString(), "展开更多")) {
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            fragment.spreadView.setText("收起");
        } else {
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, fragment.dp50Pixels);
            fragment.spreadView.setText("展开更多");
        }

        // Width stays MATCH_PARENT in both branches; only the height changes.
        fragment.introContainerView.setLayoutParams(params);
    }
}
