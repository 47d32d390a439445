/*
 * Binds a toolbar with a title, two tabs, a search input, a cancel view and action views to a
 * SearchModel, and sends clicks, focus changes and typing to a ToolbarModel and to a
 * HistoryListener cast to Callbacks. Setters and observable-change hooks only OR bits into two
 * shared dirty-flag words under the instance lock and request a rebind. executeBindings later
 * snapshots and clears those words, reads only the model fields whose bits are set, and pushes the
 * results into the views. Bits 0x1 to 0x4000 stand for the fifteen observable slots, 0x8000 to
 * 0x20000 for the three variables and 0x40000 for a full rebind. Typed text flows back into
 * searchModel.keyword through an inverse listener, and the handlers are read when an event fires,
 * not at bind time.
 */
package com.calvera.oa.hainan.databinding;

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

import lib.common.adapter.AnimBindingAdapters;
import app.common.module.binding.callback.click.ClickHandler;
import lib.common.oa.base.binding.callback.FocusHandler;
import lib.common.oa.base.model.HistoryListener;
import lib.common.oa.base.model.SearchModel;
import lib.common.oa.base.model.ToolbarModel;

import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.generated.callback.AfterTextChanged;
import com.calvera.oa.hainan.ui.BaseBindToolbarSearchTabActivity.Callbacks;

/**
 * Acts as the click, focus and after-text listener for its own views; each listener object carries
 * a fixed source id that the callback methods below switch on.
 */
public class BindBaseToolbarSearchTabBindingImpl extends BindBaseToolbarSearchTabBinding implements ClickHandler.ClickListener, FocusHandler.FocusListener, AfterTextChanged.IndexedTextListener {

    /**
     * Both are null: the layout has no included layouts and no views looked up by id alone, so
     * mapBindings relies only on the eleven tagged views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Runs when the search input's text changes and copies that text into searchModel.keyword;
     * when searchModel or its keyword field is null the text is dropped without error. Setting
     * keyword fires slot 8 (bit 0x100), so executeBindings then writes the same text back to
     * searchInput, which TextViewBindingAdapter.setText skips when the text is unchanged, so the
     * two directions do not loop.
     */
    public InverseBindingListener inverseSearchTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of searchModel.keyword.get()
            //         is searchModel.keyword.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(searchInput);
            // searchModel
            SearchModel searchModel = BindBaseToolbarSearchTabBindingImpl.this.searchModel;
            // searchModel.keyword != null
            boolean searchModelKeywordJavaLangObjectNull = false;
            // searchModel != null
            boolean searchModelJavaLangObjectNull = false;
            // searchModel.keyword
            ObservableField<String> searchModelKeyword = null;

            searchModelJavaLangObjectNull = (searchModel) != (null);
            if (searchModelJavaLangObjectNull) {
                searchModelKeyword = searchModel.keyword;
                searchModelKeywordJavaLangObjectNull = (searchModelKeyword) != (null);
                if (searchModelKeywordJavaLangObjectNull) {
                    searchModelKeyword.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bit set of pending changes, guarded by this. It starts as all ones, but the constructor's
     * invalidateAll replaces it with the full-rebind bit 0x40000; only executeBindings clears it.
     */
    public long mDirtyFlags = -1L;
    /**
     * Second word for bits beyond 64; executeBindings uses bit 0x1 of its local copy to allow the
     * bottom left-icon position. Only invalidateAll and executeBindings write this field.
     */
    public long mDirtyFlags_1 = -1L;
    /**
     * Holds bindings[0]; its background is set from the model's backgroundColor.
     */
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Holds bindings[2]: shows leftActionLabel, carries leftActionIcon on the side chosen by
     * leftMode, and is passed to hideAnimated with the searching flag.
     */
    @NonNull
    public final TextView mboundView2;
    /**
     * Holds bindings[4], the left tab: its label, pressed or plain left-rounded background and
     * text color follow leftTabSelected, and clicks go to onLeftTabClick.
     */
    @NonNull
    public final TextView mboundView4;
    /**
     * Holds bindings[5], the right tab: styled as the inverse of leftTabSelected, and clicks go to
     * onRightTabClick.
     */
    @NonNull
    public final TextView mboundView5;
    /**
     * Holds bindings[6]; it is passed to showAnimated with the same searching value that
     * mboundView2 gets.
     */
    @NonNull
    public final LinearLayout mboundView6;
    /**
     * Holds bindings[8]; its only binding is a click that calls onRightActionClick.
     */
    @NonNull
    public final ImageView mboundView8;
    /**
     * Listeners built once in the constructor; the number in each name is the source id it passes
     * back. They are attached to views only during a full rebind.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback8;
    @Nullable
    public final View.OnClickListener mCallback9;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnFocusChangeListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final TextViewBindingAdapter.AfterTextChanged mCallback5;

    /**
     * Collects the eleven views of the inflated layout into an array indexed by binding slot, then
     * hands it to the private constructor.
     */
    public BindBaseToolbarSearchTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BindBaseToolbarSearchTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observable slots this binding can register, matching localFieldId 0
        // to 14 in onFieldChange.
        super(bindingComponent, root, 15
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (EditText) bindings[7]
            );
        // Clears the tags that mapBindings used to find each view, so the views carry no binding
        // data; setRootTag then links the root view to this binding.
        this.rootLayout.setTag(null);
        this.searchBox.setTag(null);
        this.titleView.setTag(null);
        this.cancelView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.searchInput.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // Each handler is created with this binding as listener and a distinct source id: ids 1 to
        // 4, 6, 8 and 9 are clicks, 7 is focus and 5 is after-text.
        mCallback3 = new ClickHandler(this, 3);
        mCallback2 = new ClickHandler(this, 2);
        mCallback8 = new ClickHandler(this, 8);
        mCallback9 = new ClickHandler(this, 9);
        mCallback6 = new ClickHandler(this, 6);
        mCallback7 = new FocusHandler(this, 7);
        mCallback4 = new ClickHandler(this, 4);
        mCallback5 = new AfterTextChanged(this, 5);
        // Forces the first executeBindings to run every branch and attach the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing them: 0x40000 is part of every view mask in
        // executeBindings (for example 0x50001 = 0x40000 | 0x10000 | 0x1), so this one bit
        // refreshes all views and reattaches the listeners.
        synchronized(this) {
                mDirtyFlags = 0x40000L;
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit in either word is pending, that is, between a setter or
            // observable change and the next executeBindings.
            if (mDirtyFlags != 0 || mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps a variable id to its typed setter and returns false for unknown ids without touching
     * state. A value of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setToolbarHandler((ToolbarModel) variable);
        }
        else if (17 == variableId) {
            setViewModel((SearchModel) variable);
        }
        else if (15 == variableId) {
            setEventHandler((HistoryListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8000 lies outside every mask that executeBindings tests, so changing the toolbar
     * handler updates no view; the click callbacks read toolbarModel at click time.
     */
    @Override
    public void setToolbarHandler(@Nullable ToolbarModel ToolbarHandler) {
        this.toolbarModel = ToolbarHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Bit 0x10000 is in every model mask, so a new model rereads every field and moves each
     * observable registration to the new model's fields. With null, each value falls back to null,
     * false or 0.
     */
    @Override
    public void setViewModel(@Nullable SearchModel ViewModel) {
        this.searchModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Like the toolbar handler, bit 0x20000 drives no view update; the handler is read only when a
     * callback fires.
     */
    @Override
    public void setEventHandler(@Nullable HistoryListener EventHandler) {
        this.historyListener = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Called when a registered observable notifies. localFieldId is the slot passed to
     * updateRegistration in executeBindings (0 leftTabSelected, 2 leftActionIcon, 7 searching and
     * so on). Whatever its method name, each case sets bit 1 << localFieldId and returns true, so
     * a rebind is scheduled. Unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                ObservableBoolean observable = (ObservableBoolean) object;
                return onChangeSelectedFlag(fieldId);
            }
            case 1 : {
                ObservableField observable = (ObservableField) object;
                return onChangeTextFlag(fieldId);
            }
            case 2 : {
                ObservableField observable = (ObservableField) object;
                return onChangeSearchTextFlag(fieldId);
            }
            case 3 : {
                ObservableInt observable = (ObservableInt) object;
                return onChangeEnabledFlag(fieldId);
            }
            case 4 : {
                ObservableField observable = (ObservableField) object;
                return onChangeColorFlag(fieldId);
            }
            case 5 : {
                ObservableInt observable = (ObservableInt) object;
                return onChangeVisibilityFlag(fieldId);
            }
            case 6 : {
                ObservableField observable = (ObservableField) object;
                return onChangeLeftTabFlag(fieldId);
            }
            case 7 : {
                ObservableBoolean observable = (ObservableBoolean) object;
                return onChangeTitleFlag(fieldId);
            }
            case 8 : {
                ObservableField observable = (ObservableField) object;
                return onChangeSearchTabFlag(fieldId);
            }
            case 9 : {
                ObservableInt observable = (ObservableInt) object;
                return onChangeHintFlag(fieldId);
            }
            case 10 : {
                ObservableInt observable = (ObservableInt) object;
                return onChangeCountFlag(fieldId);
            }
            case 11 : {
                ObservableInt observable = (ObservableInt) object;
                return onChangeBackgroundFlag(fieldId);
            }
            case 12 : {
                ObservableField observable = (ObservableField) object;
                return onChangeIconFlag(fieldId);
            }
            case 13 : {
                ObservableField observable = (ObservableField) object;
                return onChangeActionFlag(fieldId);
            }
            case 14 : {
                ObservableField observable = (ObservableField) object;
                return onChangeRightTabFlag(fieldId);
            }
        }
        return false;
    }
    /**
     * Only fieldId 0, the id sent when the observable's value as a whole changes, marks slot 0
     * (leftTabSelected, bit 0x1) dirty. Any other fieldId returns false and schedules nothing. The
     * methods below follow the same pattern, each for its own bit.
     */
    public final boolean onChangeSelectedFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 1, leftTabLabel, bit 0x2.
     */
    public final boolean onChangeTextFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 2, leftActionIcon, bit 0x4; it reruns left-icon placement and the rootLayout
     * visibility.
     */
    public final boolean onChangeSearchTextFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 3, rightMode, bit 0x8; through mask 0x52088 it reruns the searching branch that allows
     * the rightMode reads.
     */
    public final boolean onChangeEnabledFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 4, rightTabLabel, bit 0x10.
     */
    public final boolean onChangeColorFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 5, rightActionPadding, bit 0x20.
     */
    public final boolean onChangeVisibilityFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 6, title, bit 0x40; it drives both the title text and its visibility.
     */
    public final boolean onChangeLeftTabFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 7, searching, bit 0x80; it affects the animations, the cancel text and the right-icon
     * gating.
     */
    public final boolean onChangeTitleFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 8, keyword, bit 0x100.
     */
    public final boolean onChangeSearchTabFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 9, leftMode, bit 0x200; it shares mask 0x50204 with the left icon.
     */
    public final boolean onChangeHintFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 10, leftActionPadding, bit 0x400.
     */
    public final boolean onChangeCountFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 11, backgroundColor, bit 0x800.
     */
    public final boolean onChangeBackgroundFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 12, cancelLabel, bit 0x1000; it is only read while searching.
     */
    public final boolean onChangeIconFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 13, rightActionIcon, bit 0x2000; it reaches the icon read through the searching branch.
     */
    public final boolean onChangeActionFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 14, leftActionLabel, bit 0x4000.
     */
    public final boolean onChangeRightTabFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // High bits ORed into the local copies below only record which branch a condition took, so
        // later steps read just the inputs that matter; they are never written back to the fields.
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Takes and clears both words in one locked step; a change that arrives while the views
        // are being updated sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        SearchModel viewModel = searchModel;
        boolean hasLeftActionIcon;
        int titleVisibility;
        boolean searching;
        int backgroundColor;
        String rightTabLabel;
        int leftActionIconVisibility;
        int rightActionPadding;
        String keyword;
        Drawable leftActionIcon;
        String title;
        int rightTabTextColor;
        String leftTabLabel;
        Drawable rightTabBackground;
        int leftTabTextColor;
        Drawable leftTabBackground;
        String leftActionLabel;
        int leftActionPadding;

        // 0x57fff covers slots 0 to 14, setViewModel and invalidateAll. When none of these is set,
        // all model-derived locals take their defaults.
        if ((dirtyFlags & 0x57fffL) != 0) {
            // When leftTabSelected is true, the left tab gets the pressed drawable and
            // colorPrimary and the right tab gets the plain drawable and text_global_light; when
            // false, the reverse. A null model or field counts as false, so the right tab then
            // looks selected.
            if ((dirtyFlags & 0x50001L) != 0) {
                ObservableBoolean viewModelLeftTabSelected = viewModel != null ? viewModel.leftTabSelected : null;
                updateRegistration(0, viewModelLeftTabSelected);
                boolean leftTabSelected = viewModelLeftTabSelected != null ? viewModelLeftTabSelected.get() : false;
                if ((dirtyFlags & 0x50001L) != 0) {
                    if (leftTabSelected) {
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                leftTabBackground = ViewDataBinding.getDrawableFromResource(mboundView4,
                        leftTabSelected ? R.drawable.oa_hainan_btn_write_stroke_primary_left_round_4_pressed
                        : R.drawable.oa_hainan_btn_write_stroke_primary_left_round_4);
                leftTabTextColor = ViewDataBinding.getColorFromResource(mboundView4,
                        leftTabSelected ? R.color.colorPrimary : R.color.text_global_light);
                boolean rightTabSelected = !leftTabSelected;
                if ((dirtyFlags & 0x50001L) != 0) {
                    if (rightTabSelected) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if (rightTabSelected) {
                    rightTabTextColor = ViewDataBinding.getColorFromResource(mboundView5, R.color.colorPrimary);
                }
                else {
                    rightTabTextColor = ViewDataBinding.getColorFromResource(mboundView5, R.color.text_global_light);
                }
                rightTabBackground = ViewDataBinding.getDrawableFromResource(mboundView5,
                        rightTabSelected ? R.drawable.oa_hainan_btn_write_stroke_primary_right_round_4_pressed
                        : R.drawable.oa_hainan_btn_write_stroke_primary_right_round_4);
            }
            else {
                rightTabBackground = null;
                rightTabTextColor = 0;
                leftTabTextColor = 0;
                leftTabBackground = null;
            }

            // Left tab label from slot 1; null when the model or field is missing.
            if ((dirtyFlags & 0x50002L) != 0) {
                ObservableField<String> viewModelLeftTabLabel = viewModel != null ? viewModel.leftTabLabel : null;
                updateRegistration(1, viewModelLeftTabLabel);
                leftTabLabel = viewModelLeftTabLabel != null ? viewModelLeftTabLabel.get() : null;
            }
            else {
                leftTabLabel = null;
            }

            // 0x50204 adds leftMode's bit 0x200, so a leftMode change also rereads the icon,
            // because the icon decides whether leftMode matters at all.
            if ((dirtyFlags & 0x50204L) != 0) {
                ObservableField<Drawable> viewModelLeftActionIcon = viewModel != null ? viewModel.leftActionIcon : null;
                updateRegistration(2, viewModelLeftActionIcon);
                leftActionIcon = viewModelLeftActionIcon != null ? viewModelLeftActionIcon.get() : null;
                hasLeftActionIcon = leftActionIcon != null;
                if ((dirtyFlags & 0x50204L) != 0) {
                    // With an icon, this sets the four bits that later allow each leftMode
                    // comparison, including bit 0x1 of the second word for bottom; without one, it
                    // sets the opposite bits so leftMode is not read.
                    if (hasLeftActionIcon) {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000000L;
                            dirtyFlags |= 0x4000000000000L;
                            dirtyFlags_1 |= 0x1L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000000L;
                            dirtyFlags |= 0x2000000000000L;
                            dirtyFlags |= 0x8000000000000000L;
                    }
                }
                // Visibility is decided only when the icon slot, the model or a full rebind is
                // pending: no icon gives 8 (View.GONE), otherwise 0 (View.VISIBLE). rootLayout
                // receives this value below.
                if ((dirtyFlags & 0x50004L) != 0) {
                    dirtyFlags |= hasLeftActionIcon ? 0x100000000000L : 0x80000000000L;
                }
                if ((dirtyFlags & 0x50004L) != 0 && !hasLeftActionIcon) {
                    leftActionIconVisibility = 8;
                }
                else {
                    leftActionIconVisibility = 0;
                }
            }
            else {
                leftActionIcon = null;
                leftActionIconVisibility = 0;
                hasLeftActionIcon = false;
            }

            // Right tab label from slot 4.
            if ((dirtyFlags & 0x50010L) != 0) {
                ObservableField<String> viewModelRightTabLabel = viewModel != null ? viewModel.rightTabLabel : null;
                updateRegistration(4, viewModelRightTabLabel);
                rightTabLabel = viewModelRightTabLabel != null ? viewModelRightTabLabel.get() : null;
            }
            else {
                rightTabLabel = null;
            }

            // Slot 5 becomes the compound-drawable padding of cancelView.
            if ((dirtyFlags & 0x50020L) != 0) {
                ObservableInt viewModelRightActionPadding = viewModel != null ? viewModel.rightActionPadding : null;
                updateRegistration(5, viewModelRightActionPadding);
                rightActionPadding = viewModelRightActionPadding != null ? viewModelRightActionPadding.get() : 0;
            }
            else {
                rightActionPadding = 0;
            }

            // Only null hides titleView with 8 (View.GONE); an empty string still shows it.
            if ((dirtyFlags & 0x50040L) != 0) {
                ObservableField<String> viewModelTitle = viewModel != null ? viewModel.title : null;
                updateRegistration(6, viewModelTitle);
                title = viewModelTitle != null ? viewModelTitle.get() : null;
                boolean hasTitle = title != null;
                if ((dirtyFlags & 0x50040L) != 0) {
                    dirtyFlags |= hasTitle ? 0x4000000000L : 0x2000000000L;
                }
                titleVisibility = hasTitle ? 0 : 8;
            }
            else {
                title = null;
                titleVisibility = 0;
            }

            // searching is read whenever it, rightMode, cancelLabel or rightActionIcon changes
            // (0x53088 = 0x40000 | 0x10000 | 0x2000 | 0x1000 | 0x80 | 0x8), since each of those
            // depends on it.
            if ((dirtyFlags & 0x53088L) != 0) {
                ObservableBoolean viewModelSearching = viewModel != null ? viewModel.searching : null;
                updateRegistration(7, viewModelSearching);
                searching = viewModelSearching != null ? viewModelSearching.get() : false;
                // When not searching, this sets the four bits that let rightMode be compared with
                // 0 to 3. While searching, the cancel view shows no icon, so rightMode need not be
                // read.
                if ((dirtyFlags & 0x52088L) != 0) {
                    if (searching) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x40000000000L;
                            dirtyFlags |= 0x400000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x20000000000L;
                            dirtyFlags |= 0x200000000000000L;
                    }
                }
                // When searching or cancelLabel changed, this records whether the cancel label
                // must be read (searching) or not.
                if ((dirtyFlags & 0x51080L) != 0) {
                    dirtyFlags |= searching ? 0x10000000000000L : 0x8000000000000L;
                }
            }
            else {
                searching = false;
            }

            // Keyword from slot 8, later written into searchInput.
            if ((dirtyFlags & 0x50100L) != 0) {
                ObservableField<String> viewModelKeyword = viewModel != null ? viewModel.keyword : null;
                updateRegistration(8, viewModelKeyword);
                keyword = viewModelKeyword != null ? viewModelKeyword.get() : null;
            }
            else {
                keyword = null;
            }

            // Slot 10 becomes the compound-drawable padding of mboundView2.
            if ((dirtyFlags & 0x50400L) != 0) {
                ObservableInt viewModelLeftActionPadding = viewModel != null ? viewModel.leftActionPadding : null;
                updateRegistration(10, viewModelLeftActionPadding);
                leftActionPadding = viewModelLeftActionPadding != null ? viewModelLeftActionPadding.get() : 0;
            }
            else {
                leftActionPadding = 0;
            }

            // Slot 11; a null field or model gives 0.
            if ((dirtyFlags & 0x50800L) != 0) {
                ObservableInt viewModelBackgroundColor = viewModel != null ? viewModel.backgroundColor : null;
                updateRegistration(11, viewModelBackgroundColor);
                backgroundColor = viewModelBackgroundColor != null ? viewModelBackgroundColor.get() : 0;
            }
            else {
                backgroundColor = 0;
            }

            // Slot 14 becomes the text of mboundView2.
            if ((dirtyFlags & 0x54000L) != 0) {
                ObservableField<String> viewModelLeftActionLabel = viewModel != null ? viewModel.leftActionLabel : null;
                updateRegistration(14, viewModelLeftActionLabel);
                leftActionLabel = viewModelLeftActionLabel != null ? viewModelLeftActionLabel.get() : null;
            }
            else {
                leftActionLabel = null;
            }
        }
        else {
            title = null;
            leftActionIconVisibility = 0;
            backgroundColor = 0;
            rightActionPadding = 0;
            leftActionPadding = 0;
            leftActionLabel = null;
            rightTabBackground = null;
            rightTabTextColor = 0;
            leftTabTextColor = 0;
            leftTabBackground = null;
            titleVisibility = 0;
            leftTabLabel = null;
            leftActionIcon = null;
            hasLeftActionIcon = false;
            searching = false;
            rightTabLabel = null;
            keyword = null;
        }

        // icon position flags: 0 = left, 1 = top, 2 = right, 3 = bottom
        String cancelLabel;
        boolean leftModeRight;
        boolean leftModeLeft;
        boolean leftModeTop;
        boolean rightModeBottom;
        boolean rightModeRight;
        boolean rightModeLeft;
        boolean rightModeTop;
        boolean leftModeBottom;
        // Skips all mode and cancel-label reads unless a branch above asked for one: the four
        // not-searching bits for rightMode, the three icon bits plus the second word's bit for
        // leftMode, or the searching bit for cancelLabel.
        if ((dirtyFlags & 0x214030204200000L) == 0 && (dirtyFlags_1 & 0x1L) == 0) {
            cancelLabel = null;
            leftModeRight = false;
            leftModeLeft = false;
            leftModeBottom = false;
            leftModeTop = false;
            rightModeBottom = false;
            rightModeRight = false;
            rightModeLeft = false;
            rightModeTop = false;
        }
        else {
            // rightMode is read once, and each comparison runs only if its branch bit is set. For
            // example, rightMode 2 while not searching makes rightModeRight true and sets
            // 0x400000000000, which later causes rightActionIcon to be read. A null rightMode
            // counts as 0, the left position.
            if ((dirtyFlags & 0x200020200200000L) != 0) {
                ObservableInt viewModelRightMode = viewModel != null ? viewModel.rightMode : null;
                updateRegistration(3, viewModelRightMode);
                int rightMode = viewModelRightMode != null ? viewModelRightMode.get() : 0;
                if ((dirtyFlags & 0x20000000000L) != 0) {
                    rightModeBottom = rightMode == 3;
                    if ((dirtyFlags & 0x20000000000L) != 0) {
                        dirtyFlags |= rightModeBottom ? 0x1000000000000000L : 0x800000000000000L;
                    }
                }
                else {
                    rightModeBottom = false;
                }
                if ((dirtyFlags & 0x200000L) != 0) {
                    rightModeTop = rightMode == 1;
                    if ((dirtyFlags & 0x200000L) != 0) {
                        dirtyFlags |= rightModeTop ? 0x1000000L : 0x800000L;
                    }
                }
                else {
                    rightModeTop = false;
                }
                if ((dirtyFlags & 0x200000000000000L) != 0) {
                    rightModeLeft = rightMode == 0;
                    if ((dirtyFlags & 0x200000000000000L) != 0) {
                        dirtyFlags |= rightModeLeft ? 0x10000000L : 0x8000000L;
                    }
                }
                else {
                    rightModeLeft = false;
                }
                if ((dirtyFlags & 0x200000000L) != 0) {
                    rightModeRight = rightMode == 2;
                    if ((dirtyFlags & 0x200000000L) != 0) {
                        dirtyFlags |= rightModeRight ? 0x400000000000L : 0x200000000000L;
                    }
                }
                else {
                    rightModeRight = false;
                }
            }
            else {
                rightModeRight = false;
                rightModeBottom = false;
                rightModeLeft = false;
                rightModeTop = false;
            }

            // leftMode is read only when the left icon is non-null, and a null leftMode counts as
            // 0, so the icon then goes on the left. Example: with an icon and leftMode 1,
            // leftModeTop is true and the other three are false.
            if ((dirtyFlags & 0x4010004000000L) == 0 && (dirtyFlags_1 & 0x1L) == 0) {
                leftModeTop = false;
                leftModeRight = false;
                leftModeLeft = false;
                leftModeBottom = false;
            }
            else {
                ObservableInt viewModelLeftMode = viewModel != null ? viewModel.leftMode : null;
                updateRegistration(9, viewModelLeftMode);
                int leftMode = viewModelLeftMode != null ? viewModelLeftMode.get() : 0;
                leftModeLeft = (dirtyFlags & 0x4000000000000L) != 0 && leftMode == 0;
                leftModeBottom = (dirtyFlags_1 & 0x1L) != 0 && leftMode == 3;
                leftModeRight = (dirtyFlags & 0x10000000000L) != 0 && leftMode == 2;
                leftModeTop = (dirtyFlags & 0x4000000L) != 0 && leftMode == 1;
            }

            // The bit tested here is set only while searching, so cancelLabel is never read or
            // registered otherwise.
            if ((dirtyFlags & 0x10000000000000L) != 0) {
                ObservableField<String> viewModelCancelLabel = viewModel != null ? viewModel.cancelLabel : null;
                updateRegistration(12, viewModelCancelLabel);
                cancelLabel = viewModelCancelLabel != null ? viewModelCancelLabel.get() : null;
            }
            else {
                cancelLabel = null;
            }
        }

        // Without a left icon every position is forced to false, so no side can claim a null icon;
        // the bits ORed next only record the final choices.
        if ((dirtyFlags & 0x50204L) != 0) {
            if (!hasLeftActionIcon) {
                leftModeTop = false;
            }
            if (!hasLeftActionIcon) {
                leftModeRight = false;
            }
            if (!hasLeftActionIcon) {
                leftModeLeft = false;
            }
            if (!hasLeftActionIcon) {
                leftModeBottom = false;
            }
            if ((dirtyFlags & 0x50204L) != 0) {
                dirtyFlags |= leftModeTop ? 0x40000000L : 0x20000000L;
            }
            if ((dirtyFlags & 0x50204L) != 0) {
                dirtyFlags |= leftModeRight ? 0x4000000000000000L : 0x2000000000000000L;
            }
            if ((dirtyFlags & 0x50204L) != 0) {
                dirtyFlags |= leftModeLeft ? 0x100000000000000L : 0x80000000000000L;
            }
            if ((dirtyFlags & 0x50204L) != 0) {
                dirtyFlags |= leftModeBottom ? 0x40000000000000L : 0x20000000000000L;
            }
        }
        else {
            leftModeRight = false;
            leftModeLeft = false;
            leftModeTop = false;
            leftModeBottom = false;
        }

        // The cancel text is written only when searching, cancelLabel, the model or a full rebind
        // changed, and it becomes null whenever not searching.
        long cancelTextFlags = dirtyFlags & 0x51080L;
        if (cancelTextFlags == 0 || !searching) {
            cancelLabel = null;
        }

        // Each side gets the left icon only if its position matched; the other three get null, so
        // the icon never shows twice.
        long leftDrawableFlags = dirtyFlags & 0x50204L;
        Drawable leftDrawableLeft;
        Drawable leftDrawableBottom;
        Drawable leftDrawableRight;
        Drawable leftDrawableTop;
        if (leftDrawableFlags != 0) {
            leftDrawableLeft = leftModeLeft ? leftActionIcon : null;
            leftDrawableRight = !leftModeRight ? null : leftActionIcon;
            leftDrawableTop = leftModeTop ? leftActionIcon : null;
            leftDrawableBottom = leftModeBottom ? leftActionIcon : null;
        }
        else {
            leftDrawableRight = null;
            leftDrawableTop = null;
            leftDrawableBottom = null;
            leftDrawableLeft = null;
        }

        Drawable rightActionIcon;
        // rightActionIcon is read only when one of the four rightMode comparisons came out true; a
        // change in its slot reaches here through the searching branch.
        if ((dirtyFlags & 0x1000400011000000L) != 0) {
            ObservableField<Drawable> viewModelRightActionIcon = viewModel != null ? viewModel.rightActionIcon : null;
            updateRegistration(13, viewModelRightActionIcon);
            rightActionIcon = viewModelRightActionIcon != null ? viewModelRightActionIcon.get() : null;
        }
        else {
            rightActionIcon = null;
        }
        // Each side takes the right icon only if its comparison ran and matched.
        Drawable rightDrawableTop = (dirtyFlags & 0x200000L) != 0 && rightModeTop ? rightActionIcon : null;
        Drawable rightDrawableLeft = (dirtyFlags & 0x200000000000000L) != 0 && rightModeLeft ? rightActionIcon : null;
        Drawable rightDrawableRight = (dirtyFlags & 0x200000000L) != 0 && rightModeRight ? rightActionIcon : null;
        Drawable rightDrawableBottom = (dirtyFlags & 0x20000000000L) == 0 || !rightModeBottom ? null : rightActionIcon;

        // while searching the cancel view shows no icon
        long cancelDrawableFlags = dirtyFlags & 0x52088L;
        Drawable cancelDrawableBottom;
        Drawable cancelDrawableLeft;
        Drawable cancelDrawableRight;
        // rightDrawableTop is reused as the top side here; clearing it and the other three sides
        // through the searching test leaves all four sides null while searching.
        if (cancelDrawableFlags != 0) {
            if (searching) {
                rightDrawableTop = null;
            }
            cancelDrawableBottom = searching ? null : rightDrawableBottom;
            cancelDrawableLeft = searching ? null : rightDrawableLeft;
            cancelDrawableRight = searching ? null : rightDrawableRight;
        }
        else {
            cancelDrawableLeft = null;
            cancelDrawableBottom = null;
            rightDrawableTop = null;
            cancelDrawableRight = null;
        }

        // Listeners are attached only on a full rebind. setTextWatcher installs one watcher that
        // calls the after-text callback (id 5) and the inverse listener that keeps keyword in
        // sync.
        if ((dirtyFlags & 0x40000L) != 0) {
            rootLayout.setOnClickListener(mCallback1);
            searchBox.setOnClickListener(mCallback9);
            titleView.setOnClickListener(mCallback2);
            mboundView4.setOnClickListener(mCallback3);
            mboundView5.setOnClickListener(mCallback4);
            mboundView8.setOnClickListener(mCallback8);
            searchInput.setOnClickListener(mCallback6);
            searchInput.setOnFocusChangeListener(mCallback7);
            TextViewBindingAdapter.setTextWatcher(searchInput, null, null, mCallback5, inverseSearchTextListener);
        }
        // rootLayout takes the left-icon visibility, so a null left icon sets it to View.GONE.
        if ((dirtyFlags & 0x50004L) != 0) {
            rootLayout.setVisibility(leftActionIconVisibility);
        }
        if ((dirtyFlags & 0x50040L) != 0) {
            TextViewBindingAdapter.setText(titleView, title);
            titleView.setVisibility(titleVisibility);
        }
        // All four compound drawables are set together, so an icon left over from an earlier
        // position is replaced by null.
        if (cancelDrawableFlags != 0) {
            TextViewBindingAdapter.setDrawableLeft(cancelView, cancelDrawableLeft);
            TextViewBindingAdapter.setDrawableTop(cancelView, rightDrawableTop);
            TextViewBindingAdapter.setDrawableRight(cancelView, cancelDrawableRight);
            TextViewBindingAdapter.setDrawableBottom(cancelView, cancelDrawableBottom);
        }
        if ((dirtyFlags & 0x50020L) != 0) {
            cancelView.setCompoundDrawablePadding(rightActionPadding);
        }
        if (cancelTextFlags != 0) {
            TextViewBindingAdapter.setText(cancelView, cancelLabel);
        }
        // Converters.convertColorToDrawable wraps the int in a ColorDrawable; a model without
        // backgroundColor gives 0, a fully transparent color.
        if ((dirtyFlags & 0x50800L) != 0) {
            ViewBindingAdapter.setBackground(mboundView0, Converters.convertColorToDrawable(backgroundColor));
        }
        if (leftDrawableFlags != 0) {
            TextViewBindingAdapter.setDrawableLeft(mboundView2, leftDrawableLeft);
            TextViewBindingAdapter.setDrawableTop(mboundView2, leftDrawableTop);
            TextViewBindingAdapter.setDrawableRight(mboundView2, leftDrawableRight);
            TextViewBindingAdapter.setDrawableBottom(mboundView2, leftDrawableBottom);
        }
        if ((dirtyFlags & 0x50400L) != 0) {
            mboundView2.setCompoundDrawablePadding(leftActionPadding);
        }
        if ((dirtyFlags & 0x54000L) != 0) {
            TextViewBindingAdapter.setText(mboundView2, leftActionLabel);
        }
        // Both calls receive the same searching value and a duration of 200, and they run only
        // when searching, the model or a full rebind changed.
        if ((dirtyFlags & 0x50080L) != 0) {
            AnimBindingAdapters.hideAnimated(mboundView2, true, 200L, searching);
            AnimBindingAdapters.showAnimated(mboundView6, true, 200L, searching);
        }
        // Background and text color of both tabs are set together because they come from the same
        // leftTabSelected value.
        if ((dirtyFlags & 0x50001L) != 0) {
            ViewBindingAdapter.setBackground(mboundView4, leftTabBackground);
            mboundView4.setTextColor(leftTabTextColor);
            ViewBindingAdapter.setBackground(mboundView5, rightTabBackground);
            mboundView5.setTextColor(rightTabTextColor);
        }
        if ((dirtyFlags & 0x50002L) != 0) {
            TextViewBindingAdapter.setText(mboundView4, leftTabLabel);
        }
        if ((dirtyFlags & 0x50010L) != 0) {
            TextViewBindingAdapter.setText(mboundView5, rightTabLabel);
        }
        // setText skips an unchanged value, which keeps this write from looping with the inverse
        // listener.
        if ((dirtyFlags & 0x50100L) != 0) {
            TextViewBindingAdapter.setText(searchInput, keyword);
        }
    }

    /**
     * Dispatches by the source id fixed in the constructor. Ids 1 (root), 9 (search box), 6
     * (search input) and 8 (right action view) go to the event handler with the current model, and
     * root and search box also pass the toolbar handler. Ids 2 (title), 3 (left tab) and 4 (right
     * tab) go to the toolbar handler. Handlers and model are read now, so later setter calls take
     * effect at once. A null handler makes the click do nothing, while a null model is passed
     * through.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // eventHandler
        HistoryListener eventHandler = historyListener;
        // eventHandler != null
        boolean eventHandlerJavaLangObjectNull = false;
        // toolbarHandler != null
        boolean toolbarHandlerJavaLangObjectNull = false;
        // viewModel
        SearchModel viewModel = searchModel;
        // toolbarHandler
        ToolbarModel toolbarHandler = toolbarModel;

        switch(sourceId) {
            case 1: {
                // eventHandler != null
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {
                    // eventHandler.onRootClick(viewModel, toolbarHandler)
                    ((Callbacks) eventHandler).onRootClick(viewModel, toolbarHandler);
                }
                break;
            }
            case 3: {
                // toolbarHandler != null
                toolbarHandlerJavaLangObjectNull = (toolbarHandler) != (null);
                if (toolbarHandlerJavaLangObjectNull) {
                    // toolbarHandler.onLeftTabClick(viewModel)
                    toolbarHandler.onLeftTabClick(viewModel);
                }
                break;
            }
            case 2: {
                // toolbarHandler != null
                toolbarHandlerJavaLangObjectNull = (toolbarHandler) != (null);
                if (toolbarHandlerJavaLangObjectNull) {
                    // toolbarHandler.onTitleClick(viewModel)
                    toolbarHandler.onTitleClick(viewModel);
                }
                break;
            }
            case 8: {
                // eventHandler != null
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {
                    // eventHandler.onRightActionClick(viewModel)
                    ((Callbacks) eventHandler).onRightActionClick(viewModel);
                }
                break;
            }
            case 9: {
                // eventHandler != null
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {
                    // eventHandler.onSearchBoxClick(viewModel, toolbarHandler)
                    ((Callbacks) eventHandler).onSearchBoxClick(viewModel, toolbarHandler);
                }
                break;
            }
            case 6: {
                // eventHandler != null
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {
                    // eventHandler.onInputActivated(viewModel)
                    ((Callbacks) eventHandler).onInputActivated(viewModel);
                }
                break;
            }
            case 4: {
                // toolbarHandler != null
                toolbarHandlerJavaLangObjectNull = (toolbarHandler) != (null);
                if (toolbarHandlerJavaLangObjectNull) {
                    // toolbarHandler.onRightTabClick(viewModel)
                    toolbarHandler.onRightTabClick(viewModel);
                }
                break;
            }
        }
    }
    /**
     * Both gaining and losing focus call onInputActivated, because the focus flag is not checked;
     * a tap on the input (id 6) makes the same call.
     */
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , View callbackArg_0, boolean callbackArg_1) {
        // viewModel
        SearchModel viewModel = searchModel;
        // eventHandler != null
        boolean eventHandlerJavaLangObjectNull = false;
        // eventHandler
        HistoryListener eventHandler = historyListener;

        eventHandlerJavaLangObjectNull = (eventHandler) != (null);
        if (eventHandlerJavaLangObjectNull) {
            ((Callbacks) eventHandler).onInputActivated(viewModel);
        }
    }
    /**
     * Passes the model's keyword, not the Editable. The inverse listener runs inside the watcher's
     * onTextChanged, before afterTextChanged, so keyword already holds the new text; if the model
     * or keyword is null, null is passed.
     */
    @Override
    public final void onTextChanged(int sourceId , Editable callbackArg_0) {
        // eventHandler
        HistoryListener eventHandler = historyListener;
        // eventHandler != null
        boolean eventHandlerJavaLangObjectNull = false;
        // viewModel
        SearchModel viewModel = searchModel;

        eventHandlerJavaLangObjectNull = (eventHandler) != (null);
        if (eventHandlerJavaLangObjectNull) {
            ((Callbacks) eventHandler).loadHistory(viewModel != null && viewModel.keyword != null ? viewModel.keyword.get() : null);
        }
    }
}
