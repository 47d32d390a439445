/*
 * Turns AppBarLayout offset changes into three states and calls onStateChanged only when the state
 * changes. currentState starts at IDLE, so a first offset between the two ends fires nothing.
 */
package app.ui.list.listener;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 用于确定AppBarLayout所处的状态
 * 当前只有三个状态 展开，折叠以及中间状态
 *
 */
public abstract class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener {
    /**
     * 当前的状态，默认先给它一个中间状态
     */
    public AppBarState currentState = AppBarState.IDLE;

    /**
     * 状态改变监听器
     *
     * @param appBarLayout appBarLayout
     * @param state        state
     */
    public abstract void onStateChanged(AppBarLayout appBarLayout, AppBarState state);

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // With a total scroll range of 300, offset 0 gives EXPANDED, -300 or beyond gives
        // COLLAPSED, and -150 gives IDLE.
        if (verticalOffset == 0) {
            //展开状态
            if (currentState != AppBarState.EXPANDED) {
                // The callback runs before currentState is updated, so inside it currentState
                // still holds the previous state.
                onStateChanged(appBarLayout, AppBarState.EXPANDED);
            }
            currentState = AppBarState.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            //折叠状态
            if (currentState != AppBarState.COLLAPSED) {
                onStateChanged(appBarLayout, AppBarState.COLLAPSED);
            }
            currentState = AppBarState.COLLAPSED;
        } else {
            //中间状态
            if (currentState != AppBarState.IDLE) {
                onStateChanged(appBarLayout, AppBarState.IDLE);
            }
            currentState = AppBarState.IDLE;
        }
    }

    public enum AppBarState {
        /**
         * EXPANDED 展开状态
         */
        EXPANDED,
        /**
         * COLLAPSED 折叠状态
         */
        COLLAPSED,
        /**
         * IDLE 中间状态
         */
        IDLE
    }
}
