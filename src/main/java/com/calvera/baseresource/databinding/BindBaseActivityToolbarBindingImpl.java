/*
 * Binds an activity layout whose root LinearLayout holds an included toolbar binding and a
 * FrameLayout, and pushes values from a toolbar view model and three callbacks into that toolbar.
 * Setters and observable-change callbacks only record work as bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, reads the view model's
 * observables, registers on them again, and calls only the toolbar setters whose bits are set.
 * Each observable's registration id, its onFieldChange case, its handler's bit and the mask that
 * applies it must stay in step. At the end, executeBindingsOn flushes the included toolbar's own
 * pending work.
 */
package com.calvera.baseresource.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.history.model.CloseCallback;
import app.history.model.EventCallback;
import app.history.model.ResetCallback;

import com.calvera.baseresource.R;

public class BindBaseActivityToolbarBindingImpl extends BindBaseActivityToolbarBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots, matching the count passed to mapBindings. Slot 0 is the root LinearLayout,
        // slot 1 is the included toolbar binding, and slot 2 is the FrameLayout found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The root view at index 0 contains the bind_base_toolbar include, whose binding is stored
        // in slot 1 and later cast to BindBaseToolbarBinding by the constructor.
        sIncludes.setIncludes(0, 
            new String[] {"bind_base_toolbar"},
            new int[] {1},
            new int[] {R.layout.bind_base_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id rather than through an include: bind_base_main_layout goes to slot 2,
        // which the constructor casts to FrameLayout.
        sViewsWithIds.put(R.id.bind_base_main_layout, 2);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the inflated root and fills a three-slot array, laid out by sIncludes and
     * sViewsWithIds, before the private constructor casts each slot.
     */
    public BindBaseActivityToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BindBaseActivityToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of local observable ids. It must cover cases 0 to 11 in onFieldChange
        // and every id passed to updateRegistration in executeBindings.
        super(bindingComponent, root, 12
            , (android.widget.FrameLayout) bindings[2]
            , (com.calvera.baseresource.databinding.BindBaseToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root LinearLayout once it has been mapped; setRootTag then
        // attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initialisers, so it replaces the all-ones starting value of
        // mDirtyFlags with the single invalidate-all bit and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the invalidate-all bit 0x10000 is in every mask
                // in executeBindings, so on its own it makes the next pass read and apply
                // everything again.
                mDirtyFlags = 0x10000L;
        }
        // The included toolbar keeps its own dirty state, so it has to be invalidated separately.
        toolbar.invalidateAll();
        // Schedules a later executeBindings pass instead of binding here, so several invalidations
        // and setter calls can be applied together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Synchronised because setters and observable callbacks write mDirtyFlags while
        // executeBindings takes and clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts too, since executeBindings flushes it
        // through executeBindingsOn.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm) variable);
        }
        else if (21 == variableId) {
            setDataHandler((EventCallback) variable);
        }
        else if (16 == variableId) {
            setEventHandler((ResetCallback) variable);
        }
        else if (11 == variableId) {
            setClickHandler((CloseCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm ViewModel) {
        // Every setter runs the same steps in order: store the value, set its dirty bit under the
        // lock, notify with the same id that setVariable uses, then request a rebind. Bits add up,
        // so several setter calls made before the next pass are applied in one executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1000 is in all eleven per-observable masks in executeBindings, so a new view
            // model, or null, makes every observable block read and register again.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable CloseCallback ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // 0x8000 & 0x11ffe is zero, so this bit skips all view-model reads and only reaches
            // the setLeftListener call masked 0x18000.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setEventHandler(@Nullable ResetCallback EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            // Bit 0x4000 only reaches the setRightListener call masked 0x14000.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setDataHandler(@Nullable EventCallback DataHandler) {
        this.mDataHandler = DataHandler;
        synchronized(this) {
            // Bit 0x2000 only reaches the setCenterListener call masked 0x12000.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes with the same lifecycle owner as this
        // binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    // Each handler marks its dirty bit when the whole observable changed (field id 0).
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id an observable was registered under with updateRegistration, so
        // case N must set the bit tested by the block in executeBindings that registers id N. Ids
        // outside 0 to 11 return false.
        switch (localFieldId) {
            case 0 :
                return onBaseToolbarChanged(fieldId);
            case 1 :
                return onTitleResChanged(fieldId);
            case 2 :
                return onLeftIconChanged(fieldId);
            case 3 :
                return onIconChanged(fieldId);
            case 4 :
                return onTextSizeChanged(fieldId);
            case 5 :
                return onLeftTextChanged(fieldId);
            case 6 :
                return onTitleTextChanged(fieldId);
            case 7 :
                return onRightIconChanged(fieldId);
            case 8 :
                return onEndIconChanged(fieldId);
            case 9 :
                return onVisibleChanged(fieldId);
            case 10 :
                return onSecondaryTextChanged(fieldId);
            case 11 :
                return onDimensionChanged(fieldId);
        }
        return false;
    }
    public final boolean onBaseToolbarChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registration id 1 is the subtitleColor observable; its bit 0x2 selects the blocks masked
     * 0x11002.
     */
    public final boolean onTitleResChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registration id 2 is the backgroundColor observable; bit 0x4 selects the blocks masked
     * 0x11004.
     */
    public final boolean onLeftIconChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIconChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTextSizeChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLeftTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRightIconChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEndIconChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registration id 9 is the visible observable; bit 0x200 selects the blocks masked 0x11200.
     */
    public final boolean onVisibleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondaryTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registration id 11 is the titleColor observable; bit 0x800 selects the blocks masked
     * 0x11800.
     */
    public final boolean onDimensionChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Take and clear the bits under the lock, so that a change arriving during this pass sets
        // new bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (0, null, false) are what the toolbar receives when the view model or one
        // of its observables is null.
        int viewModelSubtitleColor = 0;
        // Fields are copied into locals once, so the whole pass works from one set of values.
        com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm viewModel = mViewModel;
        int viewModelBackgroundColor = 0;
        EventCallback dataHandler = mDataHandler;
        ResetCallback eventHandler = mEventHandler;
        int viewModelSelectedIndex = 0;
        CloseCallback clickHandler = mClickHandler;
        androidx.databinding.ObservableInt viewModelSubtitleColorAndroidxDatabindingObservableInt0 = null;
        java.lang.String viewModelLeftText = null;
        androidx.databinding.ObservableInt viewModelBackgroundColorAndroidxDatabindingObservableInt1 = null;
        android.graphics.drawable.Drawable viewModelIcon = null;
        androidx.databinding.ObservableInt viewModelSelectedIndexAndroidxDatabindingObservableInt2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLeftTextAndroidxDatabindingObservableFieldJavaLangString3 = null;
        java.lang.String viewModelTitle = null;
        android.graphics.drawable.Drawable viewModelRightIcon = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelRightIconAndroidxDatabindingObservableFieldAndroidGraphicsDrawableDrawable4 = null;
        int viewModelEndIcon = 0;
        androidx.databinding.ObservableInt viewModelEndIconAndroidxDatabindingObservableInt5 = null;
        int viewModelVisibleGoneInt0Int8 = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitleAndroidxDatabindingObservableFieldJavaLangString6 = null;
        java.lang.String viewModelSubtitle = null;
        int viewModelTitleColor = 0;
        androidx.databinding.ObservableBoolean viewModelVisibleAndroidxDatabindingObservableBoolean8 = null;
        boolean viewModelVisible = false;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelIconAndroidxDatabindingObservableFieldAndroidGraphicsDrawableDrawable10 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleAndroidxDatabindingObservableFieldJavaLangString11 = null;
        androidx.databinding.ObservableInt viewModelTitleColorAndroidxDatabindingObservableInt13 = null;

        // 0x11ffe is invalidate-all, the view-model bit and bits 1 to 11. A pass started only by a
        // handler setter skips all view-model reads.
        if ((dirtyFlags & 0x11ffeL) != 0) {

                // With a null view model every observable local stays null, so each block below
                // passes null to updateRegistration and leaves its value at the default.
                if (viewModel != null) {
                    // read viewModel.subtitleColor
                    viewModelSubtitleColorAndroidxDatabindingObservableInt0 = viewModel.subtitleColor;
                    // read viewModel.backgroundColor
                    viewModelBackgroundColorAndroidxDatabindingObservableInt1 = viewModel.backgroundColor;
                    // read viewModel.icon
                    viewModelIconAndroidxDatabindingObservableFieldAndroidGraphicsDrawableDrawable10 = viewModel.icon;
                    // read viewModel.selectedIndex
                    viewModelSelectedIndexAndroidxDatabindingObservableInt2 = viewModel.selectedIndex;
                    // read viewModel.leftText
                    viewModelLeftTextAndroidxDatabindingObservableFieldJavaLangString3 = viewModel.leftText;
                    // read viewModel.title
                    viewModelTitleAndroidxDatabindingObservableFieldJavaLangString11 = viewModel.title;
                    // read viewModel.rightIcon
                    viewModelRightIconAndroidxDatabindingObservableFieldAndroidGraphicsDrawableDrawable4 = viewModel.rightIcon;
                    // read viewModel.endIcon
                    viewModelEndIconAndroidxDatabindingObservableInt5 = viewModel.endIcon;
                    // read viewModel.subtitle
                    viewModelSubtitleAndroidxDatabindingObservableFieldJavaLangString6 = viewModel.subtitle;
                    // read viewModel.titleColor
                    viewModelTitleColorAndroidxDatabindingObservableInt13 = viewModel.titleColor;
                    // read viewModel.visible
                    viewModelVisibleAndroidxDatabindingObservableBoolean8 = viewModel.visible;
                }
            // Worked case: if only subtitleColor fires, onFieldChange(1, …, 0) sets 0x2. 0x2 &
            // 0x11002 is nonzero while every other block's mask misses it, so only this read and
            // the setLeftPadding call run.
            if ((dirtyFlags & 0x11002L) != 0) {
                    // Registering on each pass ties id 1 to the observable the current view model
                    // holds, so swapping the view model moves the listener to the new observable.
                    updateRegistration(1, viewModelSubtitleColorAndroidxDatabindingObservableInt0);

                    if (viewModelSubtitleColorAndroidxDatabindingObservableInt0 != null) {
                        // read viewModel.subtitleColor.get()
                        viewModelSubtitleColor = viewModelSubtitleColorAndroidxDatabindingObservableInt0.get();
                    }
            }
            if ((dirtyFlags & 0x11004L) != 0) {
                    updateRegistration(2, viewModelBackgroundColorAndroidxDatabindingObservableInt1);

                    if (viewModelBackgroundColorAndroidxDatabindingObservableInt1 != null) {
                        // read viewModel.backgroundColor.get()
                        viewModelBackgroundColor = viewModelBackgroundColorAndroidxDatabindingObservableInt1.get();
                    }
            }
            if ((dirtyFlags & 0x11008L) != 0) {
                    updateRegistration(3, viewModelIconAndroidxDatabindingObservableFieldAndroidGraphicsDrawableDrawable10);

                    if (viewModelIconAndroidxDatabindingObservableFieldAndroidGraphicsDrawableDrawable10 != null) {
                        // read viewModel.icon.get()
                        viewModelIcon = viewModelIconAndroidxDatabindingObservableFieldAndroidGraphicsDrawableDrawable10.get();
                    }
            }
            if ((dirtyFlags & 0x11010L) != 0) {
                    updateRegistration(4, viewModelSelectedIndexAndroidxDatabindingObservableInt2);

                    if (viewModelSelectedIndexAndroidxDatabindingObservableInt2 != null) {
                        // read viewModel.selectedIndex.get()
                        viewModelSelectedIndex = viewModelSelectedIndexAndroidxDatabindingObservableInt2.get();
                    }
            }
            if ((dirtyFlags & 0x11020L) != 0) {
                    updateRegistration(5, viewModelLeftTextAndroidxDatabindingObservableFieldJavaLangString3);

                    if (viewModelLeftTextAndroidxDatabindingObservableFieldJavaLangString3 != null) {
                        // read viewModel.leftText.get()
                        viewModelLeftText = viewModelLeftTextAndroidxDatabindingObservableFieldJavaLangString3.get();
                    }
            }
            if ((dirtyFlags & 0x11040L) != 0) {
                    updateRegistration(6, viewModelTitleAndroidxDatabindingObservableFieldJavaLangString11);

                    if (viewModelTitleAndroidxDatabindingObservableFieldJavaLangString11 != null) {
                        // read viewModel.title.get()
                        viewModelTitle = viewModelTitleAndroidxDatabindingObservableFieldJavaLangString11.get();
                    }
            }
            if ((dirtyFlags & 0x11080L) != 0) {
                    updateRegistration(7, viewModelRightIconAndroidxDatabindingObservableFieldAndroidGraphicsDrawableDrawable4);

                    if (viewModelRightIconAndroidxDatabindingObservableFieldAndroidGraphicsDrawableDrawable4 != null) {
                        // read viewModel.rightIcon.get()
                        viewModelRightIcon = viewModelRightIconAndroidxDatabindingObservableFieldAndroidGraphicsDrawableDrawable4.get();
                    }
            }
            if ((dirtyFlags & 0x11100L) != 0) {
                    updateRegistration(8, viewModelEndIconAndroidxDatabindingObservableInt5);

                    if (viewModelEndIconAndroidxDatabindingObservableInt5 != null) {
                        // read viewModel.endIcon.get()
                        viewModelEndIcon = viewModelEndIconAndroidxDatabindingObservableInt5.get();
                    }
            }
            // Turns the boolean into an int visibility for the toolbar root. The call that applies
            // it uses the same mask, so it only runs when this block has run.
            if ((dirtyFlags & 0x11200L) != 0) {
                    updateRegistration(9, viewModelVisibleAndroidxDatabindingObservableBoolean8);

                    if (viewModelVisibleAndroidxDatabindingObservableBoolean8 != null) {
                        // read viewModel.visible.get()
                        viewModelVisible = viewModelVisibleAndroidxDatabindingObservableBoolean8.get();
                    }
                if((dirtyFlags & 0x11200L) != 0) {
                    if(viewModelVisible) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                    // read viewModel.visible ? View.GONE : View.VISIBLE
                    viewModelVisibleGoneInt0Int8 = ((viewModelVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x11400L) != 0) {
                    updateRegistration(10, viewModelSubtitleAndroidxDatabindingObservableFieldJavaLangString6);

                    if (viewModelSubtitleAndroidxDatabindingObservableFieldJavaLangString6 != null) {
                        // read viewModel.subtitle.get()
                        viewModelSubtitle = viewModelSubtitleAndroidxDatabindingObservableFieldJavaLangString6.get();
                    }
            }
            if ((dirtyFlags & 0x11800L) != 0) {
                    updateRegistration(11, viewModelTitleColorAndroidxDatabindingObservableInt13);

                    if (viewModelTitleColorAndroidxDatabindingObservableInt13 != null) {
                        // read viewModel.titleColor.get()
                        viewModelTitleColor = viewModelTitleColorAndroidxDatabindingObservableInt13.get();
                    }
            }
        }
        // Each apply block uses the same mask as the block that computed its value, so a view is
        // only given a value read in this pass, never an unread default.
        if ((dirtyFlags & 0x11200L) != 0) {
            this.toolbar.getRoot().setVisibility(viewModelVisibleGoneInt0Int8);
        }
        if ((dirtyFlags & 0x11010L) != 0) {
            this.toolbar.setTintColor(viewModelSelectedIndex);
        }
        // Handler blocks need no view-model data; each one runs on its own bit or on
        // invalidate-all.
        if ((dirtyFlags & 0x12000L) != 0) {
            this.toolbar.setCenterListener(dataHandler);
        }
        if ((dirtyFlags & 0x18000L) != 0) {
            this.toolbar.setLeftListener(clickHandler);
        }
        if ((dirtyFlags & 0x14000L) != 0) {
            this.toolbar.setRightListener(eventHandler);
        }
        if ((dirtyFlags & 0x11040L) != 0) {
            this.toolbar.setCenterText(viewModelTitle);
        }
        if ((dirtyFlags & 0x11400L) != 0) {
            this.toolbar.setTitle(viewModelSubtitle);
        }
        if ((dirtyFlags & 0x11008L) != 0) {
            this.toolbar.setLeftIcon(viewModelIcon);
        }
        if ((dirtyFlags & 0x11800L) != 0) {
            this.toolbar.setLeftDrawablePosition(viewModelTitleColor);
        }
        if ((dirtyFlags & 0x11002L) != 0) {
            this.toolbar.setLeftPadding(viewModelSubtitleColor);
        }
        if ((dirtyFlags & 0x11020L) != 0) {
            this.toolbar.setRightText(viewModelLeftText);
        }
        if ((dirtyFlags & 0x11080L) != 0) {
            this.toolbar.setRightIcon(viewModelRightIcon);
        }
        if ((dirtyFlags & 0x11100L) != 0) {
            this.toolbar.setRightDrawablePosition(viewModelEndIcon);
        }
        if ((dirtyFlags & 0x11004L) != 0) {
            this.toolbar.setRightPadding(viewModelBackgroundColor);
        }
        // Flushes the included toolbar's pending bindings after the setters above have updated it.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.subtitleColor
        flag 2 (0x4L): viewModel.backgroundColor
        flag 3 (0x8L): viewModel.icon
        flag 4 (0x10L): viewModel.selectedIndex
        flag 5 (0x20L): viewModel.leftText
        flag 6 (0x40L): viewModel.title
        flag 7 (0x80L): viewModel.rightIcon
        flag 8 (0x100L): viewModel.endIcon
        flag 9 (0x200L): viewModel.visible
        flag 10 (0x400L): viewModel.subtitle
        flag 11 (0x800L): viewModel.titleColor
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): dataHandler
        flag 14 (0x4000L): eventHandler
        flag 15 (0x8000L): clickHandler
        flag 16 (0x10000L): invalidate all
        flag 17 (0x20000L): viewModel.visible is false
        flag 18 (0x40000L): viewModel.visible is true
    flag mapping end*/
}
