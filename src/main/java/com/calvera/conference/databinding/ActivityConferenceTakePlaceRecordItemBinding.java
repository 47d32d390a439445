/*
 * Holds a record row's views, two plain View fields, a nested RecyclerView and a LinearLayout, all
 * fixed by the constructor. Two bindable variables, mViewModel and mItemActions, start null and
 * are meant to be set through the abstract setters that a concrete subclass implements.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.conference.ui.vm.ActivityConferenceTakePlaceInfoRecordsFirstLevelVM;

/**
 * Binding of the layout that ActivityConferenceTakePlaceRecordItemBindingImpl binds: its views and variables.
 */
public abstract class ActivityConferenceTakePlaceRecordItemBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View confReplaceItemCutOff;
    @NonNull
    public final android.view.View confTakePlaceLine;
    /**
     * A RecyclerView nested inside this row; this class sets neither its adapter nor its layout
     * manager.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.LinearLayout llConfRecordHead;
    /**
     * Start null; setViewModel and setItemActions are the setters for these two fields.
     */
    @Bindable
    public ActivityConferenceTakePlaceInfoRecordsFirstLevelVM mViewModel;
    @Bindable
    public ActivityConferenceTakePlaceInfoRecordsFirstLevelVM.Callback mItemActions;

    /**
     * Passes localFieldCount to ViewDataBinding and stores the four views in argument order.
     */
    public ActivityConferenceTakePlaceRecordItemBinding(Object bindingComponent, View root, int localFieldCount, android.view.View confReplaceItemCutOff, android.view.View confTakePlaceLine, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.LinearLayout llConfRecordHead) {
        super(bindingComponent, root, localFieldCount);
        this.confReplaceItemCutOff = confReplaceItemCutOff;
        this.confTakePlaceLine = confTakePlaceLine;
        this.recyclerView = recyclerView;
        this.llConfRecordHead = llConfRecordHead;
    }

    public abstract void setViewModel(@Nullable ActivityConferenceTakePlaceInfoRecordsFirstLevelVM viewModel);

    /**
     * Both setters take null.
     */
    public abstract void setItemActions(@Nullable ActivityConferenceTakePlaceInfoRecordsFirstLevelVM.Callback itemActions);
}
