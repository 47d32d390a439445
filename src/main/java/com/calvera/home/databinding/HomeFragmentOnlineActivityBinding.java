/*
 * Base binding for the online activity page. It exposes the page's ViewPager and two bindable
 * variables: an OnlineVM and its Callback. Subclasses implement the abstract setters, and the
 * callback is stored in the field mListener even though its setter is named setListener.
 */
package com.calvera.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calvera.home.mvvm.ui.online.OnlineVM;

/**
 * Abstract binding of home_fragment_online_activity: three tab heads over the pager of the online
 * activity page.
 */
public abstract class HomeFragmentOnlineActivityBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager viewPager;
    @Bindable
    public OnlineVM viewModel;
    @Bindable
    public OnlineVM.Callback mListener;

    /**
     * localFieldCount is the number of observed slots the subclass watches. The pager arrives
     * already looked up and stays fixed.
     */
    public HomeFragmentOnlineActivityBinding(Object bindingComponent, View root, int localFieldCount, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable OnlineVM viewModel);

    public abstract void setListener(@Nullable OnlineVM.Callback listener);
}
