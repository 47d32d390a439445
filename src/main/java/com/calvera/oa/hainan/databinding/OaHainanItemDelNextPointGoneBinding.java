package com.calvera.oa.hainan.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of oa_hainan_item_del_next_point_gone: a person not picked, kept out of sight.
 */
public abstract class OaHainanItemDelNextPointGoneBinding extends ViewDataBinding {

    public OaHainanItemDelNextPointGoneBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
