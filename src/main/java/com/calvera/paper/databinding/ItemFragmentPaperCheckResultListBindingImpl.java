/*
 * Binds a result list item, where four observables on the view model set the views: submitTime,
 * title, checking and status. submitTime fills the date text, title the title text, checking the
 * divider visibility, and status the badge text and background. It uses the same dirty-flag scheme
 * as the detail item: setters and field callbacks mark bits, and executeBindings takes them,
 * re-reads and re-registers the covered observables under local ids 0–3, then updates views behind
 * masks. Clicks on the inner container go through mCallback37 to onItemClick, which hands the
 * context and view model to the status presenter.
 */
package com.calvera.paper.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.base.tools.AppUtils;
import app.paper.check.click.PositionClickListener;
import app.paper.check.model.PaperCheckResultItemVM;
import app.paper.check.ui.PaperCheckStatusPresenter;

import com.calvera.paper.R;

import java.util.Date;

public class ItemFragmentPaperCheckResultListBindingImpl extends ItemFragmentPaperCheckResultListBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These three views are mapped by id to slots 6, 7 and 8; the base constructor receives
        // them but does not keep them.
        sViewsWithIds.put(R.id.id_paper_check_result_item_title_hint, 6);
        sViewsWithIds.put(R.id.id_paper_check_result_item_date_hint, 7);
        sViewsWithIds.put(R.id.id_paper_check_result_item_arrow, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    public final android.widget.TextView dateText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback37;

    public ItemFragmentPaperCheckResultListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: 0 root, 1 divider, 2 inner container, 3 status, 4 title, 5 date, and 6–8 the
        // id-mapped hint and arrow views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemFragmentPaperCheckResultListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields correspond to registration slots 0–3: submitTime, title, checking and
        // status.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.divider.setTag(null);
        this.statusText.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // dateText is kept here rather than in the base class and is only written from submitTime.
        this.dateText = (android.widget.TextView) bindings[5];
        this.dateText.setTag(null);
        setRootTag(root);
        // Source id 1 sends clicks on the inner container to onItemClick.
        mCallback37 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every view mask below and is the only bit that installs the
                // container's click listener.
                mDirtyFlags = 0x40L;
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
        // 17 selects the view model and 3 the click handler; any other id returns false.
        if (17 == variableId) {
            setViewModel((PaperCheckResultItemVM) variable);
        }
        else if (3 == variableId) {
            setClickHandler((PaperCheckStatusPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PaperCheckResultItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in masks 0x51, 0x52, 0x54 and 0x58, so a new view model re-reads all four
            // observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable PaperCheckStatusPresenter ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // 0x20 is in no mask, so a new handler triggers a rebind with no view change;
            // onItemClick reads it at click time.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so case 2 is the ObservableBoolean
        // checking and the rest are ObservableFields.
        switch (localFieldId) {
            case 0: {
                ObservableField viewModelSubmitTime = (ObservableField) object;
                return onChangeViewModelSubmitTime(fieldId);
            }
            case 1: {
                ObservableField viewModelTitle = (ObservableField) object;
                return onChangeViewModelTitle(fieldId);
            }
            case 2: {
                ObservableBoolean viewModelChecking = (ObservableBoolean) object;
                return onChangeViewModelChecking(fieldId);
            }
            case 3: {
                ObservableField viewModelStatus = (ObservableField) object;
                return onChangeViewModelStatus(fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeViewModelSubmitTime(int fieldId) {
        // Only fieldId 0, the id an observable reports on set, marks bit 0x1 and returns true so a
        // rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelChecking(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelStatus(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear under the lock, so a change during this pass sets bits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaperCheckResultItemVM viewModel = mViewModel;
        java.lang.String viewModelStatusGet = null;
        java.lang.String viewModelTitleGet = null;
        Date viewModelSubmitTimeGet = null;
        int dividerVisibility = 0;

        // 0x5f leaves out the handler bit 0x20, so a handler change alone reads nothing.
        if ((dirtyFlags & 0x5fL) != 0) {

            if ((dirtyFlags & 0x51L) != 0) {
                ObservableField<Date> viewModelSubmitTime = null;
                if (viewModel != null) {
                    // read vm.submitTime
                    viewModelSubmitTime = viewModel.submitTime;
                }
                // Slot 0 follows the current submitTime observable; with no view model it is
                // registered with null.
                updateRegistration(0, viewModelSubmitTime);
                if (viewModelSubmitTime != null) {
                    // read vm.submitTime.get()
                    viewModelSubmitTimeGet = viewModelSubmitTime.get();
                }
            }

            if ((dirtyFlags & 0x52L) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read vm.title
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    // read vm.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }

            // 0x54 means checking changed, the view model changed, or everything was invalidated.
            if ((dirtyFlags & 0x54L) != 0) {
                ObservableBoolean viewModelChecking = null;
                if (viewModel != null) {
                    // read vm.checking
                    viewModelChecking = viewModel.checking;
                }
                updateRegistration(2, viewModelChecking);
                boolean viewModelCheckingGet = false;
                if (viewModelChecking != null) {
                    // read vm.checking.get()
                    viewModelCheckingGet = viewModelChecking.get();
                }
                if((dirtyFlags & 0x54L) != 0) {
                    if(viewModelCheckingGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read vm.checking.get() ? View.GONE : View.VISIBLE
                dividerVisibility = ((viewModelCheckingGet) ? (View.GONE) : (View.VISIBLE));
            }

            // 0x58 covers the status text; its value decides the badge below.
            if ((dirtyFlags & 0x58L) != 0) {
                ObservableField<String> viewModelStatus = null;
                if (viewModel != null) {
                    // read vm.status
                    viewModelStatus = viewModel.status;
                }
                updateRegistration(3, viewModelStatus);
                if (viewModelStatus != null) {
                    // read vm.status.get()
                    viewModelStatusGet = viewModelStatus.get();
                }
            }
        }

        // The divider is View.GONE while checking is true and View.VISIBLE otherwise, including
        // when there is no view model.
        if ((dirtyFlags & 0x54L) != 0) {
            this.divider.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            TextView statusView = this.statusText;
            // the status text selects the badge background
            if (!TextUtils.isEmpty(viewModelStatusGet)) {
                // Only exact matches with the three literals change the background; any other
                // non-empty status keeps the current background but still has its text set.
                switch (viewModelStatusGet) {
                    case "\u6b63\u5728\u67e5\u91cd":
                        statusView.setBackgroundResource(R.drawable.paper_check_bg_corner_4dp_status_checking);
                        break;
                    case "\u67e5\u91cd\u5b8c\u6bd5":
                        statusView.setBackgroundResource(R.drawable.paper_check_bg_corner_4dp_status_finished);
                        break;
                    case "\u5df2\u9000\u6b3e":
                        statusView.setBackgroundResource(R.drawable.paper_check_bg_corner_4dp_status_refund);
                        break;
                }
                // For a null or empty status neither text nor background is touched, so the view
                // keeps what it showed before.
                statusView.setText(viewModelStatusGet);
            }
        }
        if ((dirtyFlags & 0x52L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        // mCallback37 never changes, so the listener is only set on a full invalidation, as done
        // once by the constructor.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView2.setOnClickListener(mCallback37);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // The submit time is passed as read, which is null when the view model or its value is
            // null, with null as the third argument.
            AppUtils.setFormattedDate(this.dateText, viewModelSubmitTimeGet, null);
        }
    }
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Both fields are read when the click happens; without a handler the click does nothing,
        // and a null view model is passed through.
        PaperCheckResultItemVM viewModel = mViewModel;
        PaperCheckStatusPresenter clickHandler = mClickHandler;

        boolean clickHandlerJavaLangObjectNull = false;

        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            clickHandler.handleResultItemClick(getRoot().getContext(), viewModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
