/*
 * Binds the appendix list screen by mapping the root layout, a TextView and the recycler view, and
 * wiring one click listener onto the TextView. A click goes through PositionClickListener to
 * onItemClick, which calls openAppendix on whatever handler is set at that moment. No LiveData is
 * observed, so executeBindings only has the listener to attach.
 */
package com.calvera.membership.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvera.membership.R;

public class MemberAppendixListBindingImpl extends MemberAppendixListBinding implements app.ui.click.PositionClickListener.PositionCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view has an id but no binding expression; it fills slot 2 of the bindings
        // array and is passed up to the base class.
        sViewsWithIds.put(R.id.member_list_appendix, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public MemberAppendixListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MemberAppendixListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.calvera.baseresource.view.recyclerview.IRecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new app.ui.click.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, the only bit that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 17 goes to the list VM and id 3 to the handler; any other id returns false.
        if (17 == variableId) {
            setListVm((com.calvera.membership.ui.activity.appendix.AppendixListVM) variable);
        }
        else if (3 == variableId) {
            setListHandler((com.calvera.membership.ui.activity.appendix.AppendixListVM.AppendixActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListVm(@Nullable com.calvera.membership.ui.activity.appendix.AppendixListVM ListVm) {
    }
    @Override
    public void setListHandler(@Nullable com.calvera.membership.ui.activity.appendix.AppendixListVM.AppendixActions ListHandler) {
        this.mListHandler = ListHandler;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings, so a new handler changes no view.
            // onItemClick reads mListHandler only when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached once per full refresh, since it is a fixed object.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback4);
        }
    }
    // callback listeners
    @Override
    public final void onItemClick(int position, View view) {
        // listHandler
        com.calvera.membership.ui.activity.appendix.AppendixListVM.AppendixActions listHandler = mListHandler;
        // listHandler != null
        boolean listHandlerJavaLangObjectNull = false;



        listHandlerJavaLangObjectNull = (listHandler) != (null);
        // With a null handler the click does nothing.
        if (listHandlerJavaLangObjectNull) {


            listHandler.openAppendix();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): listHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
