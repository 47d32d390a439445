/*
 * Declares the process screen's binding, which exposes two lists that the screen fills itself: one
 * for the leaders' records and one for the countersigners' records.
 */
package com.calvera.oa.hainan.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;

/**
 * Binding of oa_hainan_activity_post_process: the leaders' and the countersigners' records.
 */
public abstract class OaHainanActivityPostProcessBinding extends ViewDataBinding {
    /**
     * Both lists are final and annotated non-null, and each is assigned once from the
     * implementation's lookup by id.
     */
    @NonNull
    public final IRecyclerView leaderRecycler;
    @NonNull
    public final IRecyclerView countersignRecycler;

    /**
     * localFieldCount is the number of observable slots the implementation may register; the
     * implementation passes zero.
     */
    public OaHainanActivityPostProcessBinding(Object bindingComponent, View root, int localFieldCount, IRecyclerView leaderRecycler, IRecyclerView countersignRecycler) {
        super(bindingComponent, root, localFieldCount);
        this.leaderRecycler = leaderRecycler;
        this.countersignRecycler = countersignRecycler;
    }
}
