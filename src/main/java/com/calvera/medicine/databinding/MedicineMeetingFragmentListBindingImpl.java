/*
 * Keeps the search field and the view model's searchText in step in both directions, and shows the
 * search state label while hasKeyword is true. Typing flows through the TextWatcher into
 * searchText, and a new searchText value flows back through executeBindings into the field. Each
 * direction checks for equality first, which stops an update from bouncing back as a fresh change.
 */
package com.calvera.medicine.databinding;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.calvera.medicine.ui.meeting.list.MeetingListVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Local fields: 0 vm.searchText, 1 vm.hasKeyword. Slots: root 0, searchInput 1, searchStateView 2, refreshLayout 3, recyclerView 4.
 */
public class MedicineMeetingFragmentListBindingImpl extends MedicineMeetingFragmentListBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public boolean mDirty = true;

    public MedicineMeetingFragmentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MedicineMeetingFragmentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (EditText) bindings[1], (TextView) bindings[2], (SmartRefreshLayout) bindings[3], (RecyclerView) bindings[4]);
        root.setTag(null);
        searchInput.setTag(null);
        searchStateView.setTag(null);
        refreshLayout.setTag(null);
        recyclerView.setTag(null);
        setRootTag(root);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // mVm is read at the time of the edit, so typing before a vm is set changes no
                // model.
                MutableLiveData<String> target = mVm == null ? null : mVm.searchText;
                // The equality check avoids storing the same value again. For example, with
                // searchText null and an empty field, TextUtils.equals treats "" and null as
                // different, so "" is stored.
                if (target != null && !TextUtils.equals(s, target.getValue())) {
                    target.setValue(s.toString());
                }
            }
        });
        invalidateAll();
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
        // 17 selects the view model and 3 selects the listener. Any other id returns false.
        if (17 == variableId) {
            setVm((MeetingListVM) variable);
            return true;
        } else if (3 == variableId) {
            setListener((MeetingListVM.Listener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable MeetingListVM vm) {
        this.mVm = vm;
        mDirty = true;
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable MeetingListVM.Listener listener) {
        // The listener is only stored. No dirty flag or rebind is needed, since executeBindings
        // reads nothing from it.
        this.mListener = listener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change to either searchText or hasKeyword marks the binding dirty and asks for a
        // rebind of both views.
        mDirty = true;
        return true;
    }

    @Override
    public void executeBindings() {
        mDirty = false;
        LiveData<?> value0 = mVm == null ? null : mVm.searchText;
        updateLiveDataRegistration(0, value0);
        Object text0 = value0 == null ? null : value0.getValue();
        // A null value is compared as an empty string, so an empty field with a null searchText is
        // left alone. Writing only on a real difference keeps the cursor in place and avoids
        // feeding the TextWatcher its own value.
        if (!TextUtils.equals(searchInput.getText(), text0 == null ? "" : text0.toString())) {
            TextViewBindingAdapter.setText(searchInput, text0 == null ? null : text0.toString());
        }
        LiveData<?> value1 = mVm == null ? null : mVm.hasKeyword;
        updateLiveDataRegistration(1, value1);
        // The label is VISIBLE only for Boolean.TRUE. False, null or a missing vm give GONE.
        searchStateView.setVisibility(Boolean.TRUE.equals(value1 == null ? null : value1.getValue()) ? View.VISIBLE : View.GONE);
    }
}
