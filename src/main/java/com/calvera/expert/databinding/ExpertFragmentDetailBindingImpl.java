/*
 * Binds the expert detail layout to an ExpertDetailVM. The constructor maps eleven views; then
 * every rebind reads the avatar address and nine text LiveData values from the model and writes
 * them to the views. Each LiveData is registered under its own local field id, so a change to it
 * marks the binding dirty. setViewModel, invalidateAll and field changes all set mDirty, which
 * hasPendingBindings reports and executeBindings clears.
 */
package com.calvera.expert.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.base.tools.AppUtils;

import com.calvera.expert.ui.detail.ExpertDetailVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The avatar (local field 0) and the nine profile lines (local fields 1 to 9) follow the view
 * model. Slots: root 0 (the refresh layout), avatar 1, lines 2 to 10.
 */
public class ExpertFragmentDetailBindingImpl extends ExpertFragmentDetailBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Starts true so that the first frame binds; executeBindings clears it at its start.
     */
    public boolean mDirty = true;

    public ExpertFragmentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root refresh layout, the avatar and the nine lines, at the same
        // indices the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ExpertFragmentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten local fields: id 0 for the avatar LiveData and ids 1 to 9 for the lines, matching
        // the registrations in executeBindings.
        super(bindingComponent, root, 10, (SmartRefreshLayout) bindings[0], (ImageView) bindings[1],
                textViews(bindings));
        refreshLayout.setTag(null);
        avatarView.setTag(null);
        for (TextView view : textViews) {
            view.setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    private static TextView[] textViews(Object[] bindings) {
        // Slot i + 2 goes to index i, so bindings[2] is the name line and bindings[10] is the
        // party line.
        TextView[] views = new TextView[9];
        for (int i = 0; i < views.length; i++) {
            views[i] = (TextView) bindings[i + 2];
        }
        return views;
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (17 == variableId) {
            setViewModel((ExpertDetailVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ExpertDetailVM viewModel) {
        this.mViewModel = viewModel;
        mDirty = true;
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        mDirty = true;
        return true;
    }

    @Override
    public void executeBindings() {
        mDirty = false;
        ExpertDetailVM vm = mViewModel;
        LiveData<String> avatar = vm == null ? null : vm.avatarUrl;
        updateLiveDataRegistration(0, avatar);
        AppUtils.loadRectImage(avatarView, avatar == null ? null : avatar.getValue());
        // With no model the array holds nine nulls, so each line is registered with null and given
        // null text. Index i registers as local field i + 1: for example, vm.mobile at i = 3 is
        // field 4 and lands in textViews[3].
        LiveData<?>[] lines = vm == null ? new LiveData<?>[9] : new LiveData<?>[]{vm.name, vm.genderText,
                vm.workUnit, vm.mobile, vm.major, vm.title, vm.office, vm.education, vm.party};
        for (int i = 0; i < lines.length; i++) {
            updateLiveDataRegistration(i + 1, lines[i]);
            Object value = lines[i] == null ? null : lines[i].getValue();
            TextViewBindingAdapter.setText(textViews[i], value == null ? null : value.toString());
        }
    }
}
