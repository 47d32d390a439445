/*
 * Gives access to a title bar's container, left, center and right views, and a way to set a custom
 * view.
 */
package app.ui.titlebar;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public interface TitleBarView {
    FrameLayout getTitleContainer();

    TextView getLeftBackground();

    TextView getTitleText();

    FrameLayout getLeftButton();

    FrameLayout getRightButton();

    TextView getRightText();

    void setCustomView(View view);

}
