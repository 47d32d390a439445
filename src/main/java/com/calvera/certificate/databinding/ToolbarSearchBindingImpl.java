/*
 * Binds the company search toolbar. vm.keyword is shown in an EditText in both directions, and
 * typed text flows back through an inverse listener. Four tappable views handle going back,
 * entering edit mode, clearing, and running the search. Setters and observable callbacks set bits
 * in mDirtyFlags, which executeBindings consumes under the lock. The click handlers act directly
 * on the handler's CompanySearchActivity: its viewModel.editing flag, the soft keyboard, the
 * search history database, and loadData.
 */
package com.calvera.certificate.databinding;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.listener.IndexClickListener;

import com.calvera.demonstration.ui.CompanySearchActivity;

public class ToolbarSearchBindingImpl extends ToolbarSearchBinding implements IndexClickListener.IndexClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.EditText mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback19;
    @Nullable
    public final android.view.View.OnClickListener mCallback18;
    @Nullable
    public final android.view.View.OnClickListener mCallback17;
    @Nullable
    public final android.view.View.OnClickListener mCallback16;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.keyword
            //         is vm.keyword.set(callbackArg0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // vm
            com.calvera.demonstration.vm.ToolBarSearchVM vm = ToolbarSearchBindingImpl.this.vm;
            // vm.keyword
            androidx.databinding.ObservableField<java.lang.String> vmKeyword = null;
            // vm.keyword != null
            boolean vmKeywordJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmKeyword = vm.keyword;

                vmKeywordJavaLangObjectNull = (vmKeyword) != (null);
                if (vmKeywordJavaLangObjectNull) {

                    // Setting keyword notifies the observer on local field 1, which schedules a
                    // rebind. TextViewBindingAdapter.setText then sees unchanged text and leaves
                    // the EditText alone, so the two directions do not loop.
                    vmKeyword.set(callbackArg0);
                }
            }
        }
    };

    public ToolbarSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 views in cast order: the LinearLayout root, the back ImageView, the EditText, the
        // clear ImageView and the search TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ToolbarSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 watched observables: local field 0 is vm and 1 is vm.keyword, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new IndexClickListener(this, 4);
        mCallback18 = new IndexClickListener(this, 3);
        mCallback17 = new IndexClickListener(this, 2);
        mCallback16 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The bits are 0x1 vm, 0x2 vm.keyword, 0x4 listener and 0x8 everything. Assigning 0x8
            // drops the narrower bits it already covers.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 17 goes to setVm and 3 to setListener; anything else returns false. A value of the
        // wrong type throws at the cast.
        if (17 == variableId) {
            setVm((com.calvera.demonstration.vm.ToolBarSearchVM) variable);
        }
        else if (3 == variableId) {
            setListener((com.calvera.demonstration.vm.ToolBarSearchVM.ToolBarSearchCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calvera.demonstration.vm.ToolBarSearchVM Vm) {
        updateRegistration(0, Vm);
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.calvera.demonstration.vm.ToolBarSearchVM.ToolBarSearchCallback Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x4 is outside both masks in executeBindings, so a new listener changes no view;
            // the click handlers read it when a tap arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVmChanged(fieldId);
            case 1 :
                return onSearchTextChanged(fieldId);
        }
        return false;
    }
    public final boolean onVmChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles changes to vm.keyword on local field 1. Only fieldId 0 marks it dirty; other ids
     * return false.
     */
    public final boolean onSearchTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvera.demonstration.vm.ToolBarSearchVM vm = this.vm;
        java.lang.String vmKeywordGet = null;

        // 0xb is 0x8, 0x2 and 0x1 combined. Example: typing sets keyword and leaves 0x2, so the
        // keyword is re-read and passed to setText. setListener alone leaves 0x4 and skips both
        // blocks.
        if ((dirtyFlags & 0xbL) != 0) {

                androidx.databinding.ObservableField<java.lang.String> vmKeyword = null;
                if (vm != null) {
                    // read vm.keyword
                    vmKeyword = vm.keyword;
                }
                // Moves the observer for local field 1 onto the current vm's keyword, or clears it
                // when there is none, so an old vm's keyword no longer drives the EditText.
                updateRegistration(1, vmKeyword);
                if (vmKeyword != null) {
                    vmKeywordGet = vmKeyword.get();
                }
        }
        // Only on a full invalidation are the four click listeners attached and the text watcher
        // installed, with only its after-change inverse listener set.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback16);
            this.mboundView2.setOnClickListener(mCallback17);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback18);
            this.mboundView4.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmKeywordGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // vm
                com.calvera.demonstration.vm.ToolBarSearchVM vm = this.vm;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.calvera.demonstration.vm.ToolBarSearchVM.ToolBarSearchCallback listener = this.listener;

                listenerJavaLangObjectNull = (listener) != (null);
                // Search: the listener must be a CompanySearchActivity.ToolbarHandler. vm, and a
                // view holding focus, must be present, since both are dereferenced here. The
                // handler leaves edit mode, reads the keyword, hides the keyboard, updates the
                // history, then loads data.
                if (listenerJavaLangObjectNull) {
                    CompanySearchActivity.ToolbarHandler handler = (CompanySearchActivity.ToolbarHandler) listener;
                    handler.activity.viewModel.editing.set(false);
                    java.lang.String keyword = vm.keyword.get();
                    ((InputMethodManager) handler.activity.getSystemService("input_method"))
                            .hideSoftInputFromWindow(handler.activity.getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    // History is touched only for a non-null, non-empty keyword. Example: an empty
                    // field skips the history step but still reaches loadData(1).
                    if (keyword != null && !"".equals(keyword)) {
                        CompanySearchActivity activity = handler.activity;
                        // The history lookup uses the trimmed keyword, so a keyword with
                        // surrounding spaces is matched on its text alone.
                        java.lang.String trimmedKeyword = keyword.trim();
                        // keep the keyword in the search history, adding it only when it is not stored yet
                        if (!activity.recordHelper.getReadableDatabase()
                                .rawQuery("select id as _id,name from records where name =?", new String[]{trimmedKeyword})
                                .moveToNext()) {
                            // When no records row has that name, a new row is inserted through a
                            // writable database that is closed right after. Otherwise updateRecord
                            // handles the existing entry.
                            CompanySearchActivity historyActivity = handler.activity;
                            historyActivity.database = historyActivity.recordHelper.getWritableDatabase();
                            historyActivity.database.execSQL("insert into records(name) values(?)", new Object[]{keyword});
                            historyActivity.database.close();
                        } else {
                            CompanySearchActivity.updateRecord(handler.activity, keyword);
                        }
                    }
                    // Runs whether or not the history step ran.
                    handler.activity.loadData(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                com.calvera.demonstration.vm.ToolBarSearchVM vm = this.vm;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.calvera.demonstration.vm.ToolBarSearchVM.ToolBarSearchCallback listener = this.listener;

                listenerJavaLangObjectNull = (listener) != (null);
                // Clear: passes vm, which may be null, to the handler's onClear.
                if (listenerJavaLangObjectNull) {

                    ((CompanySearchActivity.ToolbarHandler) listener).onClear(vm);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.calvera.demonstration.vm.ToolBarSearchVM.ToolBarSearchCallback listener = this.listener;

                listenerJavaLangObjectNull = (listener) != (null);
                // Tapping the field enters edit mode once. Only while editing is false does it set
                // editing to true and call queryHistory with an empty string. Later taps do
                // nothing until a search sets editing back to false.
                if (listenerJavaLangObjectNull) {
                    CompanySearchActivity.ToolbarHandler handler = (CompanySearchActivity.ToolbarHandler) listener;
                    if (!handler.activity.viewModel.editing.get()) {
                        handler.activity.viewModel.editing.set(true);
                        CompanySearchActivity.queryHistory(handler.activity, "");
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.calvera.demonstration.vm.ToolBarSearchVM.ToolBarSearchCallback listener = this.listener;

                listenerJavaLangObjectNull = (listener) != (null);
                // Back: calls the activity's onBackPressed; vm is not read here.
                if (listenerJavaLangObjectNull) {

                    ((CompanySearchActivity.ToolbarHandler) listener).activity.onBackPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
