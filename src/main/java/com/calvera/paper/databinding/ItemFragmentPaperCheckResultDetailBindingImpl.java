/*
 * Binds a detail list item, where four observables on the view model drive the views: selected,
 * buttonText, remark and title. selected sets divider visibility; buttonText (falling back to
 * remark) sets the action view's text, background and clickability; title sets the date text and
 * the action view's visibility. Setters and field-change callbacks set bits in mDirtyFlags under
 * the lock and request a rebind. executeBindings takes and clears those bits and re-reads only the
 * observables they cover, re-registering each under local ids 0–3, then updates each view behind
 * its own mask. Clicks on the action view go through mCallback36 to onItemClick, which passes the
 * current context and view model to the click handler.
 */
package com.calvera.paper.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.paper.check.click.PositionClickListener;
import app.paper.check.ui.PaperResultDownloadPresenter;

import com.calvera.paper.R;
import com.calvera.paper.vm.ItemFragmentPaperCheckResultDetailVM;

/**
 * Implementing ItemClickCallback lets the PositionClickListener built in the constructor call back
 * into onItemClick.
 */
public class ItemFragmentPaperCheckResultDetailBindingImpl extends ItemFragmentPaperCheckResultDetailBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback36;

    public ItemFragmentPaperCheckResultDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root at 0, divider at 1, date text at 2 and action view at 3, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFragmentPaperCheckResultDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields correspond to registration slots 0–3 (selected, buttonText, remark,
        // title) and the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.actionView.setTag(null);
        this.dateText.setTag(null);
        this.divider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 routes clicks on the action view to onItemClick.
        mCallback36 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidate bit, and it is part of every mask in executeBindings
                // (0x51, 0x52, 0x56, 0x58), so it recomputes all views; remark is then read only
                // if the button text turns out empty.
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
        // 17 selects the view model and 3 the click handler; any other id returns false without
        // changing state.
        if (17 == variableId) {
            setViewModel((com.calvera.paper.vm.ItemFragmentPaperCheckResultDetailVM) variable);
        }
        else if (3 == variableId) {
            setClickHandler((PaperResultDownloadPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvera.paper.vm.ItemFragmentPaperCheckResultDetailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in all four masks, so a new view model makes executeBindings re-read and
            // re-register every observable on it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable PaperResultDownloadPresenter ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // 0x20 appears in no mask in executeBindings, so a new handler changes no view;
            // onItemClick reads mClickHandler when the click happens.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so each case
        // matches the observable registered there.
        switch (localFieldId) {
            case 0: {
                ObservableBoolean viewModelSelected = (ObservableBoolean) object;
                return onChangeViewModelSelected(fieldId);
            }
            case 1: {
                ObservableField viewModelButtonText = (ObservableField) object;
                return onChangeViewModelButtonText(fieldId);
            }
            case 2: {
                ObservableField viewModelRemark = (ObservableField) object;
                return onChangeViewModelRemark(fieldId);
            }
            case 3: {
                ObservableField viewModelTitle = (ObservableField) object;
                return onChangeViewModelTitle(fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeViewModelSelected(int fieldId) {
        // fieldId 0 is the id an ObservableBoolean or ObservableField reports on set; only then is
        // bit 0x1 marked and true returned so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelButtonText(int fieldId) {
        // Marks 0x2 for a button text change, which is in masks 0x52 and 0x56 and so updates
        // background, clickability and text.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelRemark(int fieldId) {
        // Marks 0x4 for a remark change; that bit is only in mask 0x56, so it re-evaluates the
        // action text, and the remark is read only if the button text is empty.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelTitle(int fieldId) {
        // Marks 0x8 for a title change, covered by mask 0x58 (action visibility and date text).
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemFragmentPaperCheckResultDetailVM viewModel = mViewModel;
        boolean actionViewClickable = false;
        boolean viewModelButtonTextIsEmpty = false;
        String viewModelButtonTextGet = null;
        Drawable actionViewBackground = null;
        String viewModelTitleGet = null;
        int dividerVisibility = 0;
        int actionViewVisibility = 0;
        // 0x5f covers the four field bits, the view model bit and the full-invalidate bit, leaving
        // out only 0x20, so a click-handler change alone skips all reads.
        if ((dirtyFlags & 0x5fL) != 0) {

            // 0x51 means selected changed, the view model changed, or everything was invalidated.
            if ((dirtyFlags & 0x51L) != 0) {
                ObservableBoolean viewModelSelected = null;
                if (viewModel != null) {
                    // read vm.selected
                    viewModelSelected = viewModel.selected;
                }
                // Re-registering slot 0 moves the listener to the current selected observable;
                // when the view model is gone the null argument leaves nothing observed there.
                updateRegistration(0, viewModelSelected);
                boolean viewModelSelectedGetValue = false;
                if (viewModelSelected != null) {
                    // read vm.selected.get()
                    viewModelSelectedGetValue = viewModelSelected.get();
                }
                if((dirtyFlags & 0x51L) != 0) {
                    if(viewModelSelectedGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read vm.selected.get() ? View.GONE : View.VISIBLE
                dividerVisibility = ((viewModelSelectedGetValue) ? (View.GONE) : (View.VISIBLE));
            }

            // 0x56 includes the remark bit because the action text shows the remark whenever the
            // button text is empty.
            if ((dirtyFlags & 0x56L) != 0) {
                ObservableField<String> viewModelButtonText = null;
                if (viewModel != null) {
                    // read vm.buttonText
                    viewModelButtonText = viewModel.buttonText;
                }
                updateRegistration(1, viewModelButtonText);
                if (viewModelButtonText != null) {
                    // read vm.buttonText.get()
                    viewModelButtonTextGet = viewModelButtonText.get();
                }
                // read TextUtils.isEmpty(vm.buttonText.get())
                viewModelButtonTextIsEmpty = TextUtils.isEmpty(viewModelButtonTextGet);
                // 0x52 leaves out the remark bit, so background and clickability are recomputed
                // only when the button text, the view model or everything changed.
                if((dirtyFlags & 0x52L) != 0) {
                    if(viewModelButtonTextIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // Setting 0x400 on empty button text is what lets the remark block below run in
                // this same pass; e.g. buttonText null gives isEmpty true, so 0x400 is set and the
                // remark is read.
                if((dirtyFlags & 0x56L) != 0) {
                    if(viewModelButtonTextIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                if ((dirtyFlags & 0x52L) != 0) {
                    // Empty button text gives the grey drawable and a non-clickable action view;
                    // non-empty text gives the primary selector drawable and makes it clickable.
                    actionViewBackground = ViewDataBinding.getDrawableFromResource(this.actionView,
                            viewModelButtonTextIsEmpty ? R.drawable.bg_corner_4dp_grey_unable
                            : R.drawable.bg_corner_4dp_primary_darker_selector);
                    actionViewClickable = !viewModelButtonTextIsEmpty;
                }
            }

            // The title drives two things: it is written into dateText, and an empty title hides
            // the action view.
            if ((dirtyFlags & 0x58L) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read vm.title
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(3, viewModelTitle);
                if (viewModelTitle != null) {
                    // read vm.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
                // read TextUtils.isEmpty(vm.title.get())
                boolean viewModelTitleIsEmpty = TextUtils.isEmpty(viewModelTitleGet);
                if((dirtyFlags & 0x58L) != 0) {
                    if(viewModelTitleIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read TextUtils.isEmpty(vm.title.get()) ? View.GONE : View.VISIBLE
                actionViewVisibility = ((viewModelTitleIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        }
        String viewModelRemarkGet = null;
        // Runs only when 0x400 was set above, i.e. the button text was evaluated and empty;
        // otherwise viewModelRemarkGet stays null and slot 2 keeps its old registration.
        if ((dirtyFlags & 0x400L) != 0) {
            ObservableField<String> viewModelRemark = null;
            if (viewModel != null) {
                // read vm.remark
                viewModelRemark = viewModel.remark;
            }
            updateRegistration(2, viewModelRemark);
            if (viewModelRemark != null) {
                // read vm.remark.get()
                viewModelRemarkGet = viewModelRemark.get();
            }
        }
        // an empty button text falls back to the remark
        String actionViewText = null;
        // E.g. buttonText "" and remark "abc" gives "abc"; buttonText "Get" gives "Get" and the
        // remark is not read.
        if ((dirtyFlags & 0x56L) != 0) {
            actionViewText = ((viewModelButtonTextIsEmpty) ? (viewModelRemarkGet) : (viewModelButtonTextGet));
        }
        if ((dirtyFlags & 0x52L) != 0) {
            ViewBindingAdapter.setBackground(this.actionView, actionViewBackground);
            // The listener goes in with the clickable flag computed above, so empty button text
            // leaves the action view non-clickable.
            ViewBindingAdapter.setOnClick(this.actionView, mCallback36, actionViewClickable);
        }
        if ((dirtyFlags & 0x56L) != 0) {
            TextViewBindingAdapter.setText(this.actionView, actionViewText);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // Both updates come from the title: an empty title gives View.GONE on the action view
            // and empty date text.
            this.actionView.setVisibility(actionViewVisibility);
            TextViewBindingAdapter.setText(this.dateText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // The divider is View.GONE while selected is true and View.VISIBLE otherwise,
            // including when there is no view model.
            this.divider.setVisibility(dividerVisibility);
        }
    }
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Both fields are read at click time, so the latest setters win; without a handler the
        // click does nothing, and a null view model is passed on as null.
        com.calvera.paper.vm.ItemFragmentPaperCheckResultDetailVM viewModel = mViewModel;
        PaperResultDownloadPresenter clickHandler = mClickHandler;

        boolean clickHandlerJavaLangObjectNull = false;

        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            clickHandler.handleDownloadAction(getRoot().getContext(), viewModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
