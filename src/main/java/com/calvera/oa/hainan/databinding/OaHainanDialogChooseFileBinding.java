/*
 * Declares the choose-file dialog's binding: the file list, which the dialog fills, plus the view
 * model and handler that the implementation stores for its open button.
 */
package com.calvera.oa.hainan.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calvera.oa.hainan.vm.OAPostDocDialogChooseFileVm;

/**
 * Binding of oa_hainan_dialog_choose_file: the files of a document to open.
 */
public abstract class OaHainanDialogChooseFileBinding extends ViewDataBinding {
    /**
     * Final and annotated non-null; it is assigned once from the implementation's lookup by id.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * This model is passed to the handler when the open button is clicked.
     */
    @Bindable
    public OAPostDocDialogChooseFileVm mViewModel;
    /**
     * Called when the open button is clicked; while it is null, clicks are ignored.
     */
    @Bindable
    public OAPostDocDialogChooseFileVm.OAPostDocDialogChooseFileCallback mHandler;

    public OaHainanDialogChooseFileBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable OAPostDocDialogChooseFileVm viewModel);

    public abstract void setHandler(@Nullable OAPostDocDialogChooseFileVm.OAPostDocDialogChooseFileCallback handler);
}
