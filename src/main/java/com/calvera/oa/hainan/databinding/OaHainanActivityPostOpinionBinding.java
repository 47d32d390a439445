/*
 * Declares the opinion screen's binding: the edit box for the opinion text and the list of common
 * opinions, plus the view model and listener that the implementation's setters write.
 */
package com.calvera.oa.hainan.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calvera.oa.hainan.vm.OAPostDocOpinionVm;

/**
 * Binding of oa_hainan_activity_post_opinion: the opinion text and the common opinions.
 */
public abstract class OaHainanActivityPostOpinionBinding extends ViewDataBinding {
    /**
     * Both views are final and annotated non-null, and each is assigned once from the
     * implementation's lookup by id.
     */
    @NonNull
    public final EditText editText;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Holds the opinionText field, which the implementation keeps in step with editText in both
     * directions.
     */
    @Bindable
    public OAPostDocOpinionVm mVm;
    @Bindable
    public OAPostDocOpinionVm.OAPostDocOpinionCallback mListener;

    public OaHainanActivityPostOpinionBinding(Object bindingComponent, View root, int localFieldCount, EditText editText, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.recyclerView = recyclerView;
    }

    public abstract void setVm(@Nullable OAPostDocOpinionVm vm);

    /**
     * The listener is only stored; nothing in the binding calls it.
     */
    public abstract void setListener(@Nullable OAPostDocOpinionVm.OAPostDocOpinionCallback listener);
}
