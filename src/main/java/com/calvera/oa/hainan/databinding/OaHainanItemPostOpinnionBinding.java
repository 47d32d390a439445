/*
 * Declares the values an opinion row binds: the opinion's view model and the callback it reports
 * to. Items set the callback either through setHandler or through setListener, and both store the
 * same mHandler.
 */
package com.calvera.oa.hainan.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.calvera.oa.hainan.vm.OAPostDocItemOpinionVm;

/**
 * Binding of oa_hainan_item_post_opinnion: one common opinion to pick.
 */
public abstract class OaHainanItemPostOpinnionBinding extends ViewDataBinding {
    /**
     * Gives the opinion the row shows.
     */
    @Bindable
    public OAPostDocItemOpinionVm mVm;
    /**
     * The one callback field. setHandler and setListener both end up here.
     */
    @Bindable
    public OAPostDocItemOpinionVm.OAPostDocItemOpinionCallback mHandler;

    public OaHainanItemPostOpinnionBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setVm(@Nullable OAPostDocItemOpinionVm vm);

    public abstract void setHandler(@Nullable OAPostDocItemOpinionVm.OAPostDocItemOpinionCallback handler);

    /** The adapter hands the item listener in under this name. */
    public void setListener(@Nullable OAPostDocItemOpinionVm.OAPostDocItemOpinionCallback listener) {
        // Forwards to setHandler, so the subclass's handling, such as any rebind it requests,
        // applies to both names.
        setHandler(listener);
    }
}
