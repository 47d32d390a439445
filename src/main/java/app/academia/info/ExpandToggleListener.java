/*
 * Toggles the fragment's intro section between collapsed and expanded, using the toggle label's
 * current text as the only record of the state.
 */
package app.academia.info;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.calvera.academia.ui.fragment.AcademiaBaseInfoFragment;

public class ExpandToggleListener implements View.OnClickListener {
    public final AcademiaBaseInfoFragment fragment;

    public ExpandToggleListener(AcademiaBaseInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        LinearLayout.LayoutParams lllp;
        // While the label reads "展开更多" the container is collapsed, so it gets wrap-content height
        // to show everything and the label becomes "收起"; otherwise it goes back to the fragment's
        // dp50Px height.
        if (TextUtils.equals(fragment.spreadView.getText().toString(), "展开更多")) {
            lllp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            fragment.spreadView.setText("收起");
        } else {
            lllp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    fragment.dp50Px
            );
            fragment.spreadView.setText("展开更多");
        }

        // Fresh params replace the old ones, so any margins or weight set earlier on the container
        // are dropped.
        fragment.introContainer.setLayoutParams(lllp);
    }
}
