/*
 * Calls onVisible, and so the subclass's lazyLoad, every time the visible hint is set to true, and
 * calls onInvisible whenever it is set to false.
 */
package com.calvera.knowledge.market.ui.utils;

import com.calvera.baseresource.base.fragment.BaseLogicFragment;

public abstract class LazyFragment extends BaseLogicFragment {

    /**
     * 懒加载，只有在visible时触发方法
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            onVisible();
        } else {
            onInvisible();
        }
    }

    public void onVisible() {
        lazyLoad();
    }

    public abstract void lazyLoad();

    public void onInvisible() {

    }
}
