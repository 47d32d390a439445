/*
 * Inflates the layout a subclass names through getLayoutResId, keeps it in rootView, then calls
 * initViews so subclasses can look up children with findView; findView reads rootView, so it only
 * works once onCreateView has run.
 */
package com.calvera.master.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.calvera.baseresource.base.fragment.BaseLogicFragment;

public abstract class IBaseFragment extends BaseLogicFragment {

    public View rootView;


    /**
     * 免去findViewById
     *
     * @param resourceId
     * @param <T>
     * @return
     */
    public <T extends View> T findView(int resourceId) {
        return (T) rootView.findViewById(resourceId);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout params on the layout's root element are not
        // applied against the container.
        rootView = inflater.inflate(getLayoutResId(), null);
        initViews();
        return rootView;
    }

    /**
     * @return 布局资源id
     */
    public abstract int getLayoutResId();


    /**
     * 初始话View
     */
    public abstract void initViews();

}
