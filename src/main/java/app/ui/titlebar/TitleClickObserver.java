/*
 * Receives throttled clicks from a TitleBar's stream and calls the listener matching the clicked
 * view's id; errors and completion are ignored.
 */
package app.ui.titlebar;

import android.view.View;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.calvera.baseresource.R;
import com.calvera.baseresource.base.BaseToolbarActivity;

public class TitleClickObserver implements Observer {
    public final TitleBar titleBar;

    public TitleClickObserver(TitleBar titleBar) {
        this.titleBar = titleBar;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        final int viewId = ((View) o).getId();
        // Both the frame and the text id of each area count; center clicks only read the center
        // listener, and ids outside the three areas are ignored.
        if (viewId == R.id.base_fl_title_center || viewId == R.id.base_tv_title_center) {
            TitleBar.readCenterClickListener(titleBar);
        } else if (viewId == R.id.base_fl_title_right || viewId == R.id.base_tv_title_right) {
            // The right listener is cast to BaseToolbarActivity.TitleRightClickListener, so a
            // right listener of any other type fails with ClassCastException here.
            if (TitleBar.getRightClickListener(titleBar) != null) {
                ((BaseToolbarActivity.TitleRightClickListener) TitleBar.getRightClickListener(titleBar)).onRightClick();
            }
        } else if (viewId == R.id.base_fl_title_left || viewId == R.id.base_tv_title_left) {
            if (TitleBar.getLeftClickListener(titleBar) != null) {
                TitleBar.getLeftClickListener(titleBar).onLeftClick();
            }
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
