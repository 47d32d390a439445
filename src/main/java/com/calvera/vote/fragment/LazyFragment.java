/*
 * Base fragment that records whether the pager has marked it visible to the user, and calls
 * lazyLoad each time it becomes visible so subclasses can defer work until shown.
 */
package com.calvera.vote.fragment;

import com.calvera.baseresource.base.fragment.BaseLogicFragment;

public abstract class LazyFragment extends BaseLogicFragment {

    public boolean isUserVisible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isUserVisible = true;
            onVisible();
        } else {
            isUserVisible = false;
            onInvisible();
        }
    }

    /**
     * 懒加载
     */
    public abstract void lazyLoad();

    /**
     * 可见时
     */
    public void onVisible() {
        lazyLoad();
    }

    /**
     * 不可见时
     */
    public void onInvisible() {

    }
}
