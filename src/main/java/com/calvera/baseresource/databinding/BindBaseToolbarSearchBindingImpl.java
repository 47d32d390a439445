/*
 * Keeps a search toolbar's views in step with a BaseBindToolbarSearchVM and sends the toolbar's
 * clicks, focus changes and text edits to a ToolbarActionListener or ToolbarStateListener. Setters
 * and observed view-model fields only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits and clears them, reads only the view-model
 * fields that the set bits call for, and adds branch bits to its local copy as it decides
 * conditions. It then writes the results to the views. Each view listener calls back into this
 * object with an int key, and the search text is also written back into viewModel.keyword. All
 * access to mDirtyFlags is guarded by synchronized(this).
 */
package com.calvera.baseresource.databinding;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.base.tools.AppUtils;
import app.base.ui.binding.callback.ClickCallback;
import app.base.ui.binding.callback.FocusCallback;
import app.history.model.ToolbarActionListener;
import app.history.model.ToolbarStateListener;

import com.calvera.baseresource.generated.callback.AfterTextChanged;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarSearchVM;

/**
 * Implements the three callback listener interfaces so that each listener object built in the
 * constructor can call back into this instance with its own int key. That key picks the action in
 * the callback methods at the end of the class.
 */
public class BindBaseToolbarSearchBindingImpl extends BindBaseToolbarSearchBinding implements ClickCallback.Listener, FocusCallback.Listener, AfterTextChanged.TextChangeListener {

    /**
     * Null because the layout has no included layouts and no views that are looked up by id alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Two-way binding for the search field. The current EditText text is copied into
     * viewModel.keyword. Nothing is written when the view model or its keyword field is
     * null.
     */
    public InverseBindingListener searchTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.keyword.get()
            //         is viewModel.keyword.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(searchInput);
            // localize variables for thread safety
            // viewModel
            BaseBindToolbarSearchVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.keyword
            ObservableField<String> viewModelSearchText = null;
            // viewModel.keyword != null
            boolean viewModelSearchTextJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSearchText = viewModel.keyword;

                viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {

                    // Setting keyword notifies the registration under local id 6, which sets dirty
                    // bit 0x40 and rebinds the EditText with the same string.
                    // TextViewBindingAdapter.setText returns early when the text is unchanged, so
                    // that echo does not trigger another edit.
                    viewModelSearchText.set(callbackArg_0);
                }
            }
        }
    };

    // views
    @NonNull
    public final LinearLayout backgroundLayout;
    /**
     * Shows the title text and the title icon. Its compound drawables are set on all four sides on
     * every title-icon pass, so a side that no longer matches is cleared.
     */
    @NonNull
    public final TextView labelText;
    @NonNull
    public final LinearLayout mMainContainer;
    /**
     * Shown or hidden through AppUtils.animateShow, driven by viewModel.expanded.
     */
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final ImageView searchButtonImage;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnFocusChangeListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final TextViewBindingAdapter.AfterTextChanged mCallback3;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback1;

    // status bit map
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public BindBaseToolbarSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 10 tagged views into an array indexed 0 to 9, and the private
        // constructor casts each index to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private BindBaseToolbarSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the count of observed local fields, ids 0-16 in onFieldChange.
        super(bindingComponent, root, 17
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (EditText) bindings[6]
            );
        // Clears each mapped view's tag once the view has been found, so the tag is free for other
        // use.
        this.backContainer.setTag(null);
        this.clearView.setTag(null);
        this.backIcon1.setTag(null);
        this.clearImage.setTag(null);
        this.mMainContainer = (LinearLayout) bindings[0];
        this.mMainContainer.setTag(null);
        this.backgroundLayout = (LinearLayout) bindings[1];
        this.backgroundLayout.setTag(null);
        this.labelText = (TextView) bindings[3];
        this.labelText.setTag(null);
        this.rightLayout = (LinearLayout) bindings[5];
        this.rightLayout.setTag(null);
        this.searchButtonImage = (ImageView) bindings[7];
        this.searchButtonImage.setTag(null);
        this.searchInput.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new ClickCallback(this, 7);
        mCallback1 = new ClickCallback(this, 1);
        mCallback5 = new FocusCallback(this, 5);
        mCallback6 = new ClickCallback(this, 6);
        mCallback3 = new AfterTextChanged(this, 3);
        mCallback4 = new ClickCallback(this, 4);
        mCallback2 = new ClickCallback(this, 2);
        // Queues the first full pass, which is also the only pass that attaches the view
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. That is enough, because 0x40000 is included in every
                // mask that executeBindings tests.
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or field change until executeBindings swaps the flags to
            // zero. Before the constructor's invalidateAll it is true too, because the start value
            // is all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setSearchState((ToolbarStateListener) variable);
        }
        else if (17 == variableId) {
            setViewModel((BaseBindToolbarSearchVM) variable);
        }
        else if (15 == variableId) {
            setSearchActions((ToolbarActionListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearchState(@Nullable ToolbarStateListener SearchState) {
        // There is no equality check, so setting the same listener again still marks bit 0x8000
        // and requests a rebind. That bit is outside 0x57fff, so executeBindings updates no view
        // for it. Only the callbacks read the stored reference.
        this.mSearchState = SearchState;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable BaseBindToolbarSearchVM ViewModel) {
        // Bit 0x10000 is part of every per-field mask, so a new view model makes every field be
        // read again. Those reads also re-register observers on the new model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setSearchActions(@Nullable ToolbarActionListener SearchActions) {
        this.mSearchActions = SearchActions;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                ObservableField observable = (ObservableField) object;
                return onChangeIcon(fieldId);
            }
            case 1 : {
                ObservableInt observable = (ObservableInt) object;
                return onChangeState(fieldId);
            }
            case 2 : {
                ObservableInt observable = (ObservableInt) object;
                return onChangePaddingValue(fieldId);
            }
            case 3 : {
                ObservableBoolean observable = (ObservableBoolean) object;
                return onChangeClickable(fieldId);
            }
            case 4 : {
                ObservableField observable = (ObservableField) object;
                return onChangeTitleText(fieldId);
            }
            case 5 : {
                ObservableBoolean observable = (ObservableBoolean) object;
                return onChangeExpanded(fieldId);
            }
            case 6 : {
                ObservableField observable = (ObservableField) object;
                return onChangeEditText(fieldId);
            }
            case 7 : {
                ObservableInt observable = (ObservableInt) object;
                return onChangeIconType(fieldId);
            }
            case 8 : {
                ObservableInt observable = (ObservableInt) object;
                return onChangePadding(fieldId);
            }
            case 9 : {
                ObservableField observable = (ObservableField) object;
                return onChangeStyle(fieldId);
            }
            case 10 : {
                ObservableInt observable = (ObservableInt) object;
                return onChangeItemCount(fieldId);
            }
            case 11 : {
                ObservableField observable = (ObservableField) object;
                return onChangeLabel(fieldId);
            }
            case 12 : {
                ObservableBoolean observable = (ObservableBoolean) object;
                return onChangeEnabled(fieldId);
            }
            case 13 : {
                ObservableField observable = (ObservableField) object;
                return onChangeDrawable(fieldId);
            }
            case 14 : {
                ObservableField observable = (ObservableField) object;
                return onChangeSubtitle(fieldId);
            }
            // leftIcon and searchText share the bits of titleIcon and keyword, whose passes read them
            case 15 : {
                return onChangeIcon(fieldId);
            }
            case 16 : {
                return onChangeEditText(fieldId);
            }
        }
        return false;
    }
    /**
     * Each onChange method sets its single dirty bit and returns true only for fieldId 0, which
     * the Observable wrappers report on set. Any other property id returns false, so no rebind is
     * scheduled.
     */
    public final boolean onChangeIcon(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePaddingValue(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeClickable(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeExpanded(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEditText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIconType(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePadding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStyle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemCount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDrawable(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubtitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The snapshot and the reset happen under one lock. A field change that arrives while
            // binding runs therefore sets a fresh bit for the next pass instead of being cleared
            // with this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        // viewModel
        BaseBindToolbarSearchVM viewModel = mViewModel;
        Drawable titleIcon;
        boolean hasTitleIcon;
        int backVisibility;
        int searchButtonIconPadding;
        boolean actionClickable;
        String actionText;
        int actionTextVisibility;
        boolean searchClickable;
        String searchText;
        String searchHint = null;
        String title;
        int titleIconPadding;
        boolean expanded;
        int backgroundColor;

        // 0x57fff covers fields 0 to 14, viewModel and the full-rebind bit, but not 0x8000 or
        // 0x20000. Changing only searchState or searchActions therefore skips all view-model
        // reads.
        if ((dirtyFlags & 0x57fffL) != 0L) {
            // 0x50081 is the full-rebind bit, viewModel, titleIconPosition (0x80) and titleIcon
            // (0x1). A position change re-reads the icon because the side chosen later depends on
            // whether there is an icon at all.
            long titleIconFlags = dirtyFlags & 0x50081L;
            if (titleIconFlags != 0L) {
                ObservableField<Drawable> viewModelTitleIcon;
                if (viewModel != null) {
                    viewModelTitleIcon = viewModel.titleIcon;
                } else {
                    viewModelTitleIcon = null;
                }
                // Registering again on each pass moves the observer from an old view model's field
                // to the current one. A null field leaves no observer under id 0.
                updateRegistration(0, viewModelTitleIcon);
                if (viewModelTitleIcon != null) {
                    titleIcon = viewModelTitleIcon.get();
                } else {
                    titleIcon = null;
                }
                hasTitleIcon = titleIcon != null;
                if (titleIconFlags != 0L) {
                    if (hasTitleIcon) {
                        // With an icon, four branch bits enable the four title-position tests at
                        // 759 to 762. Without one, those tests stay false and no side is given a
                        // drawable.
                        dirtyFlags |= 0x1000000L | 0x10000000L | 0x400000000000L | 0x100000000000000L;
                    } else {
                        dirtyFlags |= 0x800000L | 0x8000000L | 0x200000000000L | 0x80000000000000L;
                    }
                }
                if ((dirtyFlags & 0x50001L) != 0L) {
                    dirtyFlags |= hasTitleIcon ? 0x100000000000L : 0x80000000000L;
                }
                // The back container shows when the screen sets leftIcon (its back arrow); the
                // label draws titleIcon only. A null view model or leftIcon hides it.
                ObservableField<Drawable> viewModelLeftIcon = viewModel != null ? viewModel.leftIcon : null;
                updateRegistration(15, viewModelLeftIcon);
                // 0 is View.VISIBLE, so the container shows only when leftIcon exists and holds a
                // drawable.
                backVisibility = viewModelLeftIcon == null || viewModelLeftIcon.get() == null ? View.GONE : 0;
            } else {
                backVisibility = 0;
                titleIcon = null;
                hasTitleIcon = false;
            }
            if ((dirtyFlags & 0x50004L) != 0L) {
                ObservableInt viewModelSearchButtonIconPadding;
                if (viewModel != null) {
                    viewModelSearchButtonIconPadding = viewModel.searchButtonIconPadding;
                } else {
                    viewModelSearchButtonIconPadding = null;
                }
                updateRegistration(2, viewModelSearchButtonIconPadding);
                if (viewModelSearchButtonIconPadding != null) {
                    searchButtonIconPadding = viewModelSearchButtonIconPadding.get();
                } else {
                    searchButtonIconPadding = 0;
                }
            } else {
                searchButtonIconPadding = 0;
            }
            if ((dirtyFlags & 0x50008L) != 0L) {
                ObservableBoolean viewModelActionClickable;
                if (viewModel != null) {
                    viewModelActionClickable = viewModel.actionClickable;
                } else {
                    viewModelActionClickable = null;
                }
                updateRegistration(3, viewModelActionClickable);
                if (viewModelActionClickable != null) {
                    actionClickable = viewModelActionClickable.get();
                } else {
                    actionClickable = false;
                }
            } else {
                actionClickable = false;
            }
            // A null actionText hides backIcon1 with GONE. An empty string is not null, so it
            // keeps the view visible with no text.
            long actionTextFlags = dirtyFlags & 0x50010L;
            if (actionTextFlags != 0L) {
                ObservableField<String> viewModelActionText;
                if (viewModel != null) {
                    viewModelActionText = viewModel.actionText;
                } else {
                    viewModelActionText = null;
                }
                updateRegistration(4, viewModelActionText);
                if (viewModelActionText != null) {
                    actionText = viewModelActionText.get();
                } else {
                    actionText = null;
                }
                boolean hasActionText = actionText != null;
                if (actionTextFlags != 0L) {
                    dirtyFlags |= hasActionText ? 0x4000000000L : 0x2000000000L;
                }
                if (!hasActionText) {
                    actionTextVisibility = View.GONE;
                } else {
                    actionTextVisibility = 0;
                }
            } else {
                actionText = null;
                actionTextVisibility = 0;
            }
            // expanded is also read when searchButtonIcon, searchButtonText, searchMode or
            // searchButtonIconPosition change, because each of those results depends on it. For
            // example, a change to searchButtonText alone (0x800) still needs expanded to choose
            // the label.
            if ((dirtyFlags & 0x52a22L) != 0L) {
                ObservableBoolean viewModelExpanded;
                if (viewModel != null) {
                    viewModelExpanded = viewModel.expanded;
                } else {
                    viewModelExpanded = null;
                }
                updateRegistration(5, viewModelExpanded);
                if (viewModelExpanded != null) {
                    expanded = viewModelExpanded.get();
                } else {
                    expanded = false;
                }
                if ((dirtyFlags & 0x52022L) != 0L) {
                    // When expanded, the four icon-side tests are skipped. When collapsed, the
                    // four bits 0x80000000, 0x200000000, 0x800000000 and 0x800000000000 turn on
                    // the bottom, right, top and left position tests in the next batch.
                    if (expanded) {
                        dirtyFlags = dirtyFlags | 0x100000000L | 0x400000000L | 0x1000000000L | 0x1000000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x80000000L | 0x200000000L | 0x800000000L | 0x800000000000L;
                    }
                }
                if ((dirtyFlags & 0x50a20L) != 0L) {
                    // Expanded marks the button text to be read directly at 785. Collapsed marks
                    // searchMode to be read at 769, and the text is then shown only in NORMAL
                    // mode.
                    if (expanded) {
                        dirtyFlags |= 0x10000000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000000L;
                    }
                }
            } else {
                expanded = false;
            }
            if ((dirtyFlags & 0x50040L) != 0L) {
                ObservableField<String> viewModelSearchText;
                if (viewModel != null) {
                    viewModelSearchText = viewModel.keyword;
                } else {
                    viewModelSearchText = null;
                }
                updateRegistration(6, viewModelSearchText);
                if (viewModelSearchText != null) {
                    searchText = viewModelSearchText.get();
                } else {
                    searchText = null;
                }
                // the screen's name (viewModel.searchText) is the box's hint, shown while it is empty
                ObservableField<String> viewModelName = viewModel != null ? viewModel.searchText : null;
                updateRegistration(16, viewModelName);
                searchHint = viewModelName != null ? viewModelName.get() : null;
            } else {
                searchText = null;
            }
            if ((dirtyFlags & 0x50100L) != 0L) {
                ObservableInt viewModelTitleIconPadding;
                if (viewModel != null) {
                    viewModelTitleIconPadding = viewModel.titleIconPadding;
                } else {
                    viewModelTitleIconPadding = null;
                }
                updateRegistration(8, viewModelTitleIconPadding);
                if (viewModelTitleIconPadding != null) {
                    titleIconPadding = viewModelTitleIconPadding.get();
                } else {
                    titleIconPadding = 0;
                }
            } else {
                titleIconPadding = 0;
            }
            // A missing field gives color 0, which convertColorToDrawable turns into a fully
            // transparent ColorDrawable.
            if ((dirtyFlags & 0x50400L) != 0L) {
                ObservableInt viewModelBackgroundColor;
                if (viewModel != null) {
                    viewModelBackgroundColor = viewModel.backgroundColor;
                } else {
                    viewModelBackgroundColor = null;
                }
                updateRegistration(10, viewModelBackgroundColor);
                if (viewModelBackgroundColor != null) {
                    backgroundColor = viewModelBackgroundColor.get();
                } else {
                    backgroundColor = 0;
                }
            } else {
                backgroundColor = 0;
            }
            if ((dirtyFlags & 0x51000L) != 0L) {
                ObservableBoolean viewModelSearchClickable;
                if (viewModel != null) {
                    viewModelSearchClickable = viewModel.searchClickable;
                } else {
                    viewModelSearchClickable = null;
                }
                updateRegistration(12, viewModelSearchClickable);
                if (viewModelSearchClickable != null) {
                    searchClickable = viewModelSearchClickable.get();
                } else {
                    searchClickable = false;
                }
            } else {
                searchClickable = false;
            }
            if ((dirtyFlags & 0x54000L) != 0L) {
                ObservableField<String> viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                } else {
                    viewModelTitle = null;
                }
                updateRegistration(14, viewModelTitle);
                if (viewModelTitle != null) {
                    title = viewModelTitle.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
        } else {
            title = null;
            backgroundColor = 0;
            searchClickable = false;
            backVisibility = 0;
            searchButtonIconPadding = 0;
            actionText = null;
            actionTextVisibility = 0;
            expanded = false;
            searchText = null;
            titleIconPadding = 0;
            titleIcon = null;
            actionClickable = false;
            hasTitleIcon = false;
        }
        // batch finished

        // icon positions: 0 left, 1 top, 2 right, 3 bottom
        boolean searchIconAtLeft;
        boolean searchIconAtBottom;
        boolean searchIconAtTop;
        boolean searchIconAtRight;
        boolean titleIconAtBottom;
        boolean titleIconAtLeft;
        boolean titleIconAtTop;
        boolean isNormalMode;
        boolean titleIconAtRight;
        ObservableField<String> viewModelSearchButtonText;
        String searchButtonText;
        // The second batch runs only if the first batch set at least one branch bit. That happens
        // when the toolbar is collapsed, when a title icon exists, or when the expanded state
        // chose a label path.
        if ((dirtyFlags & 0x118c00a91000000L) != 0L) {
            // These four bits are the collapsed-state bits, so the search icon position is read
            // only when the toolbar is not expanded.
            if ((dirtyFlags & 0x800a80000000L) != 0L) {
                ObservableInt viewModelSearchButtonIconPosition;
                if (viewModel != null) {
                    viewModelSearchButtonIconPosition = viewModel.searchButtonIconPosition;
                } else {
                    viewModelSearchButtonIconPosition = null;
                }
                updateRegistration(1, viewModelSearchButtonIconPosition);
                // A missing field gives position 0, which is the left side. Any value outside 0 to
                // 3 matches no side, so the button gets no icon.
                int searchButtonIconPosition;
                if (viewModelSearchButtonIconPosition != null) {
                    searchButtonIconPosition = viewModelSearchButtonIconPosition.get();
                } else {
                    searchButtonIconPosition = 0;
                }
                long bottomFlags = dirtyFlags & 0x80000000L;
                if (bottomFlags != 0L) {
                    // For example, position 3 sets searchIconAtBottom and bit 0x40000000000000,
                    // and that bit later lets searchButtonIcon be read.
                    searchIconAtBottom = searchButtonIconPosition == 3;
                    if (bottomFlags != 0L) {
                        dirtyFlags |= searchIconAtBottom ? 0x40000000000000L : 0x20000000000000L;
                    }
                } else {
                    searchIconAtBottom = false;
                }
                long leftFlags = dirtyFlags & 0x800000000000L;
                if (leftFlags != 0L) {
                    searchIconAtLeft = searchButtonIconPosition == 0;
                    if (leftFlags != 0L) {
                        dirtyFlags |= searchIconAtLeft ? 0x400000L : 0x200000L;
                    }
                } else {
                    searchIconAtLeft = false;
                }
                long topFlags = dirtyFlags & 0x800000000L;
                if (topFlags != 0L) {
                    searchIconAtTop = searchButtonIconPosition == 1;
                    if (topFlags != 0L) {
                        dirtyFlags |= searchIconAtTop ? 0x40000000000L : 0x20000000000L;
                    }
                } else {
                    searchIconAtTop = false;
                }
                long rightFlags = dirtyFlags & 0x200000000L;
                if (rightFlags != 0L) {
                    searchIconAtRight = searchButtonIconPosition == 2;
                    if (rightFlags != 0L) {
                        dirtyFlags |= searchIconAtRight ? 0x10000000000L : 0x8000000000L;
                    }
                } else {
                    searchIconAtRight = false;
                }
            } else {
                searchIconAtRight = false;
                searchIconAtLeft = false;
                searchIconAtBottom = false;
                searchIconAtTop = false;
            }
            // These bits are set only when hasTitleIcon is true, so titleIconPosition is observed
            // only while a title icon exists.
            if ((dirtyFlags & 0x100400011000000L) != 0L) {
                ObservableInt viewModelTitleIconPosition;
                if (viewModel != null) {
                    viewModelTitleIconPosition = viewModel.titleIconPosition;
                } else {
                    viewModelTitleIconPosition = null;
                }
                updateRegistration(7, viewModelTitleIconPosition);
                int titleIconPosition;
                if (viewModelTitleIconPosition != null) {
                    titleIconPosition = viewModelTitleIconPosition.get();
                } else {
                    titleIconPosition = 0;
                }
                // Each side needs both its branch bit and a matching position. For example,
                // hasTitleIcon with position 2 gives titleIconAtRight, and the other three stay
                // false.
                titleIconAtRight = (dirtyFlags & 0x100000000000000L) != 0L && titleIconPosition == 2;
                titleIconAtBottom = (dirtyFlags & 0x400000000000L) != 0L && titleIconPosition == 3;
                titleIconAtTop = (dirtyFlags & 0x10000000L) != 0L && titleIconPosition == 1;
                titleIconAtLeft = (dirtyFlags & 0x1000000L) != 0L && titleIconPosition == 0;
            } else {
                titleIconAtLeft = false;
                titleIconAtTop = false;
                titleIconAtBottom = false;
                titleIconAtRight = false;
            }
            long searchModeFlags = dirtyFlags & 0x8000000000000L;
            if (searchModeFlags != 0L) {
                ObservableField<BaseBindToolbarSearchVM.SearchMode> viewModelSearchMode;
                if (viewModel != null) {
                    viewModelSearchMode = viewModel.searchMode;
                } else {
                    viewModelSearchMode = null;
                }
                updateRegistration(9, viewModelSearchMode);
                // A null field or a null value compares unequal to NORMAL, so it counts as not
                // normal mode and the collapsed button shows no label.
                isNormalMode = (viewModelSearchMode != null ? viewModelSearchMode.get() : null) == BaseBindToolbarSearchVM.SearchMode.NORMAL;
                if (searchModeFlags != 0L) {
                    dirtyFlags |= isNormalMode ? 0x4000000000000L : 0x2000000000000L;
                }
            } else {
                isNormalMode = false;
            }
            // Reached only when expanded. The button text is then always shown, whatever the
            // searchMode.
            if ((dirtyFlags & 0x10000000000000L) != 0L) {
                if (viewModel != null) {
                    viewModelSearchButtonText = viewModel.searchButtonText;
                } else {
                    viewModelSearchButtonText = null;
                }
                updateRegistration(11, viewModelSearchButtonText);
                if (viewModelSearchButtonText != null) {
                    searchButtonText = viewModelSearchButtonText.get();
                } else {
                    searchButtonText = null;
                }
            } else {
                searchButtonText = null;
                viewModelSearchButtonText = null;
            }
        } else {
            searchButtonText = null;
            viewModelSearchButtonText = null;
            titleIconAtBottom = false;
            titleIconAtRight = false;
            searchIconAtRight = false;
            titleIconAtLeft = false;
            searchIconAtLeft = false;
            searchIconAtBottom = false;
            searchIconAtTop = false;
            isNormalMode = false;
            titleIconAtTop = false;
        }
        // batch finished

        long titleFlags = dirtyFlags & 0x50081L;
        // A position flag only counts while a title icon exists. Without one, all four sides are
        // forced false even if the position matched.
        if (titleFlags != 0L) {
            if (!hasTitleIcon) {
                titleIconAtLeft = false;
            }
            if (!hasTitleIcon) {
                titleIconAtTop = false;
            }
            if (!hasTitleIcon) {
                titleIconAtBottom = false;
            }
            if (!hasTitleIcon) {
                titleIconAtRight = false;
            }
            if (titleFlags != 0L) {
                dirtyFlags |= titleIconAtLeft ? 0x40000000L : 0x20000000L;
            }
            if ((dirtyFlags & 0x50081L) != 0L) {
                dirtyFlags |= titleIconAtTop ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x50081L) != 0L) {
                dirtyFlags |= titleIconAtBottom ? 0x400000000000000L : 0x200000000000000L;
            }
            if ((dirtyFlags & 0x50081L) != 0L) {
                dirtyFlags |= titleIconAtRight ? 0x4000000L : 0x2000000L;
            }
        } else {
            titleIconAtBottom = false;
            titleIconAtRight = false;
            titleIconAtLeft = false;
            titleIconAtTop = false;
        }
        long titleDrawableFlags = dirtyFlags & 0x50081L;
        Drawable titleIconBottom;
        Drawable titleIconRight;
        Drawable titleIconTop;
        Drawable titleIconLeft;
        // At most one side gets titleIcon, because the position matches a single value. The other
        // three sides get null, which clears any drawable left from an earlier pass.
        if (titleDrawableFlags != 0L) {
            titleIconTop = titleIconAtTop ? titleIcon : null;
            titleIconRight = titleIconAtRight ? titleIcon : null;
            titleIconBottom = !titleIconAtBottom ? null : titleIcon;
            titleIconLeft = titleIconAtLeft ? titleIcon : null;
        } else {
            titleIconTop = null;
            titleIconBottom = null;
            titleIconRight = null;
            titleIconLeft = null;
        }
        // Collapsed in NORMAL mode: the button text is read here, because the expanded-only read
        // above was skipped.
        if ((dirtyFlags & 0x4000000000000L) != 0L) {
            if (viewModel != null) {
                viewModelSearchButtonText = viewModel.searchButtonText;
            }
            updateRegistration(11, viewModelSearchButtonText);
            if (viewModelSearchButtonText != null) {
                searchButtonText = viewModelSearchButtonText.get();
            }
        }
        Drawable searchButtonIcon;
        // The mask holds the four bits that mean a side matched, so searchButtonIcon is read and
        // observed only when some side will show it.
        if ((dirtyFlags & 0x40050000400000L) != 0L) {
            ObservableField<Drawable> viewModelSearchButtonIcon;
            if (viewModel != null) {
                viewModelSearchButtonIcon = viewModel.searchButtonIcon;
            } else {
                viewModelSearchButtonIcon = null;
            }
            updateRegistration(13, viewModelSearchButtonIcon);
            if (viewModelSearchButtonIcon != null) {
                searchButtonIcon = viewModelSearchButtonIcon.get();
            } else {
                searchButtonIcon = null;
            }
        } else {
            searchButtonIcon = null;
        }
        // For example, collapsed with position 2 sets 0x200000000 and searchIconAtRight, so only
        // searchIconRight gets the icon and the other sides stay null.
        Drawable searchIconLeft = (dirtyFlags & 0x800000000000L) != 0L && searchIconAtLeft ? searchButtonIcon : null;
        Drawable searchIconRight = (dirtyFlags & 0x200000000L) != 0L && searchIconAtRight ? searchButtonIcon : null;
        Drawable searchIconTop = (dirtyFlags & 0x800000000L) != 0L && searchIconAtTop ? searchButtonIcon : null;
        String normalModeText = (dirtyFlags & 0x8000000000000L) != 0L && isNormalMode ? searchButtonText : null;
        Drawable searchIconBottom = (dirtyFlags & 0x80000000L) != 0L && searchIconAtBottom ? searchButtonIcon : null;
        long searchIconFlags = dirtyFlags & 0x52022L;
        if (searchIconFlags != 0L) {
            // the search button shows no icon while expanded
            if (expanded) {
                searchIconBottom = null;
            }
            if (expanded) {
                searchIconRight = null;
            }
            if (expanded) {
                searchIconTop = null;
            }
            if (expanded) {
                searchIconLeft = null;
            }
        } else {
            searchIconTop = null;
            searchIconRight = null;
            searchIconBottom = null;
            searchIconLeft = null;
        }
        long searchLabelFlags = dirtyFlags & 0x50a20L;
        String searchButtonLabel;
        if (searchLabelFlags != 0L) {
            // Expanded shows searchButtonText. Collapsed shows the text only in NORMAL mode and
            // otherwise shows null, which clears the label.
            searchButtonLabel = !expanded ? normalModeText : searchButtonText;
        } else {
            searchButtonLabel = null;
        }

        // batch finished
        if ((dirtyFlags & 0x40000L) != 0L) {
            this.backContainer.setOnClickListener(mCallback1);
            this.searchButtonImage.setOnClickListener(mCallback6);
            this.searchInput.setOnClickListener(mCallback4);
            this.searchInput.setOnFocusChangeListener(mCallback5);
            // The EditText watcher sends each edit both to mCallback3 (onSearch) and
            // to searchTextListener, which writes back into viewModel.keyword.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, mCallback3, searchTextListener);
        }
        if ((dirtyFlags & 0x50001L) != 0L) {
            this.backContainer.setVisibility(backVisibility);
        }
        if ((dirtyFlags & 0x51000L) != 0L) {
            // clearView clicks go to callback 7 (onShowWithCallback). setOnClick also sets the view's
            // clickable state from searchClickable.
            ViewBindingAdapter.setOnClick(this.clearView, mCallback7, searchClickable);
        }
        if ((dirtyFlags & 0x50010L) != 0L) {
            TextViewBindingAdapter.setText(this.backIcon1, actionText);
            this.backIcon1.setVisibility(actionTextVisibility);
        }
        if ((dirtyFlags & 0x50008L) != 0L) {
            ViewBindingAdapter.setOnClick(this.backIcon1, mCallback2, actionClickable);
        }
        // All four sides are written together, so an icon that moves from one side to another
        // leaves no copy on the old side.
        if (searchIconFlags != 0L) {
            TextViewBindingAdapter.setDrawableLeft(this.clearImage, searchIconLeft);
            TextViewBindingAdapter.setDrawableTop(this.clearImage, searchIconTop);
            TextViewBindingAdapter.setDrawableRight(this.clearImage, searchIconRight);
            TextViewBindingAdapter.setDrawableBottom(this.clearImage, searchIconBottom);
        }
        // A missing field gives a padding of 0.
        if ((dirtyFlags & 0x50004L) != 0L) {
            this.clearImage.setCompoundDrawablePadding(searchButtonIconPadding);
        }
        if (searchLabelFlags != 0L) {
            TextViewBindingAdapter.setText(this.clearImage, searchButtonLabel);
        }
        if ((dirtyFlags & 0x50400L) != 0L) {
            // Built as a ColorDrawable from an int color.
            ViewBindingAdapter.setBackground(this.backgroundLayout, Converters.convertColorToDrawable(backgroundColor));
        }
        if (titleDrawableFlags != 0L) {
            TextViewBindingAdapter.setDrawableLeft(this.labelText, titleIconLeft);
            TextViewBindingAdapter.setDrawableTop(this.labelText, titleIconTop);
            TextViewBindingAdapter.setDrawableRight(this.labelText, titleIconRight);
            TextViewBindingAdapter.setDrawableBottom(this.labelText, titleIconBottom);
        }
        if ((dirtyFlags & 0x50100L) != 0L) {
            this.labelText.setCompoundDrawablePadding(titleIconPadding);
        }
        if ((dirtyFlags & 0x54000L) != 0L) {
            TextViewBindingAdapter.setText(this.labelText, title);
        }
        if ((dirtyFlags & 0x50020L) != 0L) {
            // Both views are updated whenever expanded, viewModel or the full-rebind bit changes,
            // with a duration of 200 and the current expanded value.
            AppUtils.animateHide(this.labelText, Boolean.valueOf(true), Long.valueOf(200L), Boolean.valueOf(expanded));
            AppUtils.animateShow(this.rightLayout, Boolean.valueOf(true), Long.valueOf(200L), Boolean.valueOf(expanded));
        }
        if ((dirtyFlags & 0x50040L) != 0L) {
            // The keyword fills the box and the screen's name is its hint. Both are refreshed when
            // either the keyword or viewModel changes.
            TextViewBindingAdapter.setText(this.searchInput, searchText);
            this.searchInput.setHint(searchHint);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int _internalCallbackKey, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        BaseBindToolbarSearchVM viewModel = mViewModel;
        // searchState
        ToolbarStateListener searchState = mSearchState;
        // searchActions != null
        boolean searchActionsJavaLangObjectNull = false;
        // searchActions
        ToolbarActionListener searchActions = mSearchActions;

        // The keys match the ids given to the ClickCallback objects in the constructor: 7 for
        // clearView, 6 for searchButtonImage, 4 for searchInput, 2 for backIcon1 and 1 for
        // backContainer. Every action passes the current view model, which may be null.
        switch(_internalCallbackKey) {
            case 7: {
                // invoke searchActions.onShowWithCallback(viewModel, searchState)
                searchActionsJavaLangObjectNull = (searchActions) != (null);
                if (searchActionsJavaLangObjectNull) {
                    searchActions.onShowWithCallback(viewModel, searchState);
                }
                break;
            }
            case 6: {
                // invoke searchActions.onHide(viewModel)
                searchActionsJavaLangObjectNull = (searchActions) != (null);
                if (searchActionsJavaLangObjectNull) {
                    searchActions.onHide(viewModel);
                }
                break;
            }
            case 4: {
                // invoke searchActions.onShow(viewModel)
                searchActionsJavaLangObjectNull = (searchActions) != (null);
                if (searchActionsJavaLangObjectNull) {
                    searchActions.onShow(viewModel);
                }
                break;
            }
            case 2: {
                // invoke searchState.onCleared(viewModel)
                searchActionsJavaLangObjectNull = (searchState) != (null);
                // This key goes to the state listener, not the action listener, so it runs even
                // when searchActions is null.
                if (searchActionsJavaLangObjectNull) {
                    searchState.onCleared(viewModel);
                }
                break;
            }
            case 1: {
                // invoke searchActions.onHideWithCallback(viewModel, searchState)
                searchActionsJavaLangObjectNull = (searchActions) != (null);
                if (searchActionsJavaLangObjectNull) {
                    searchActions.onHideWithCallback(viewModel, searchState);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnFocusChange(int _internalCallbackKey, View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        BaseBindToolbarSearchVM viewModel = mViewModel;
        // searchActions != null
        boolean searchActionsJavaLangObjectNull = false;
        // searchActions
        ToolbarActionListener searchActions = mSearchActions;

        // invoke searchActions.onShow(viewModel)
        searchActionsJavaLangObjectNull = (searchActions) != (null);
        // The focus flag callbackArg_1 is not read, so onShow runs on every focus change, whether
        // focus is gained or lost.
        if (searchActionsJavaLangObjectNull) {
            searchActions.onShow(viewModel);
        }
    }
    @Override
    public final void onTextChanged(int _internalCallbackKey, Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        BaseBindToolbarSearchVM viewModel = mViewModel;
        // searchActions != null
        boolean searchActionsJavaLangObjectNull = false;
        // searchActions
        ToolbarActionListener searchActions = mSearchActions;

        // invoke searchActions.onSearch(viewModel)
        searchActionsJavaLangObjectNull = (searchActions) != (null);
        // TextViewBindingAdapter's watcher runs searchTextListener from onTextChanged and this
        // method from afterTextChanged. Keyword therefore already holds the new text when onSearch
        // runs.
        if (searchActionsJavaLangObjectNull) {
            searchActions.onSearch(viewModel);
        }
    }
}
