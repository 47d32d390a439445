package app.ui.list.anim;

import android.animation.Animator;
import android.view.View;

/**
 * Returns several animators per view, so callers can run them together.
 */
public interface AnimatorFactory {

    /**
     * 创建View的动画
     *
     * @param view 创建动画的View
     * @return 动画
     */
    Animator[] createAnimators(View view);
}
