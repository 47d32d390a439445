/*
 * Binds one notice row: executeBindings copies the TrainNoticeVm's title, introduction, date and
 * publisher into three TextViews, and a tap on the row opens TrainNoticeDetailActivity with
 * vm.toNotice(). mDirtyFlags, guarded by synchronized(this), records whether a rebind is pending,
 * and setVm marks it and requests one. No fields are observed, so later changes to the vm's fields
 * don't redraw the row until a vm is set again.
 */
package com.calvera.train.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calvera.train.R;
import com.calvera.train.ui.TrainNoticeDetailActivity;
import com.calvera.train.ui.vm.TrainNoticeVm;

/**
 * A notice of the list: title, introduction, publisher and date; a click opens its detail.
 */
public class TrainItemNoticeBindingImpl extends TrainItemNoticeBinding implements View.OnClickListener {

    @NonNull
    public final View rootView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView introText;
    @NonNull
    public final TextView dateText;
    public long mDirtyFlags = -1L;

    public TrainItemNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four tagged views of the layout into bindings[0..3], in the
        // order the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private TrainItemNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        rootView = (View) bindings[0];
        rootView.setTag(null);
        titleText = (TextView) bindings[1];
        titleText.setTag(null);
        introText = (TextView) bindings[2];
        introText.setTag(null);
        dateText = (TextView) bindings[3];
        dateText.setTag(null);
        rootView.setOnClickListener(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable ids 17 and 3 route to vm and handler; any other id returns false to tell the
        // caller this binding has no such variable.
        if (17 == variableId) {
            setVm((TrainNoticeVm) variable);
        } else if (3 == variableId) {
            setHandler((TrainNoticeVm.NoticeListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setVm(@Nullable TrainNoticeVm vm) {
        this.vm = vm;
        invalidateAll();
    }

    @Override
    public void setHandler(@Nullable TrainNoticeVm.NoticeListener handler) {
        // The handler is stored without a rebind, since neither executeBindings nor onClick reads
        // it.
        this.handler = handler;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        TrainNoticeVm vm = this.vm;
        if (vm != null) {
            titleText.setText(vm.title.get());
            introText.setText(vm.introduction.get());
            // The date line is the formatted resource string, two spaces, then the publisher; a
            // null publisher leaves the line ending in the two spaces.
            dateText.setText(dateText.getResources().getString(R.string.train_notice_item_date, vm.createDate.get())
                    + "  " + (vm.publisher.get() == null ? "" : vm.publisher.get()));
        }
    }

    @Override
    public void onClick(View view) {
        if (vm != null) {
            TrainNoticeDetailActivity.start(view.getContext(), vm.toNotice());
        }
    }
}
