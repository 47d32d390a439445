/*
 * Click handler bound to one item of a LandscapeViewEx that reports that item's fixed position to
 * the view's listener, and does nothing if no listener is set.
 */
package app.user.view;

import android.view.View;

import com.calvera.user.ui.view.LandscapeViewEx;

public class LandscapeClickListener implements View.OnClickListener {
    public final LandscapeViewEx view;
    public final int position;

    public LandscapeClickListener(LandscapeViewEx landscapeViewEx, int position) {
        this.view = landscapeViewEx;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (this.view.listener != null) {
            int currentOffPositon = position;

            this.view.listener.onClickSkip(currentOffPositon);
        }
    }
}
