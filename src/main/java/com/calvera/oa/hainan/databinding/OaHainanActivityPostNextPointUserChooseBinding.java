/*
 * Declares the binding of the user-choose screen, which exposes only the list of people; the
 * screen fills the list itself.
 */
package com.calvera.oa.hainan.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of oa_hainan_activity_post_next_point_user_choose: the people of an office to pick.
 */
public abstract class OaHainanActivityPostNextPointUserChooseBinding extends ViewDataBinding {
    /**
     * Final and annotated non-null; it is set once by the constructor from the implementation's
     * lookup by id.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Receives the list view found by the implementation; localFieldCount is the number of
     * observable slots the implementation may register.
     */
    public OaHainanActivityPostNextPointUserChooseBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
