/*
 * Binds a popup layout to a BaseBindToolbarSearchVM, where eight observable fields of the view
 * model drive the title, cancel and confirm text and colours, the list's over-scroll mode and a
 * slide animation of the popup content. Setters and change callbacks only OR bits into mDirtyFlags
 * and call requestRebind. executeBindings later takes and clears those bits under the lock,
 * re-reads only the fields whose bits are set, and pushes them onto the views. The item handler
 * and list adapter reach no view; they are read only when one of four click listeners fires, and
 * each click passes the view model to the list adapter to revert or confirm a selection.
 */
package com.calvera.baseresource.databinding;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import lib.common.binding.generated.callback.ClickListener;
import app.ui.anim.AnchoredVisibilityListener;
import app.history.model.ToolbarSearchController;
import app.history.model.ToolbarSearchCallback;
import app.bind.search.listener.SearchFragmentCallback;

import com.calvera.baselibrary.view.MaxHeightRecyclerView;
import com.calvera.baseresource.R;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarSearchVM;

/**
 * Implements ClickListener.Callback so each ClickListener built in the constructor routes back
 * into _internalCallbackOnClick with its own source id.
 */
public class BindBasePopupBindingImpl extends BindBasePopupBinding implements ClickListener.Callback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression still get slots 7 and 8, so mapBindings
        // returns them in the nine-element array and the constructor can pass both to the
        // superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_base_bind_popup_top_side, 7);
        sViewsWithIds.put(R.id.id_base_bind_popup_title_underline, 8);
    }
    // views
    @NonNull
    public final View mboundView1;
    // click listeners
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback1;

    /**
     * mapBindings walks the inflated root and returns nine views by index; the private constructor
     * casts each one by position, so the index order must match the layout.
     */
    public BindBasePopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BindBasePopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, matching the registration indices 0 to 7 used
        // in executeBindings and onFieldChange.
        super(bindingComponent, root, 8
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[3]
            , (MaxHeightRecyclerView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[8]
            , (View) bindings[7]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to find these views; setRootTag then attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.recyclerList.setTag(null);
        this.cancelText.setTag(null);
        this.confirmText.setTag(null);
        this.footerLayout.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 1);
        // The number in a listener's field name differs from the source id it carries: mCallback2
        // uses 1, mCallback3 uses 2, mCallback4 uses 3 and mCallback1 uses 4. Follow the id, not
        // the name, to find its case in _internalCallbackOnClick.
        mCallback3 = new ClickListener(this, 2);
        mCallback4 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 4);
        // Field initialisation set mDirtyFlags to all ones before this body ran. invalidateAll
        // narrows it to 0x800, which every mask in executeBindings includes, so the first bind
        // still reads all fields and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops pending bits, but nothing is lost: 0x800 is
                // part of every mask from 0x901 to 0x980, so every field is re-read.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x200 and 0x400, which no view mask reads. A new item
            // handler or list adapter therefore reports pending work until the next
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 17, 8 and 14 select the view model, item handler and list adapter. Any other id
        // changes nothing and returns false, and a value of the wrong type throws
        // ClassCastException from the cast.
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((BaseBindToolbarSearchVM) variable);
        }
        else if (8 == variableId) {
            setItemHandler((ToolbarSearchCallback) variable);
        }
        else if (14 == variableId) {
            setListAdapter((ToolbarSearchController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseBindToolbarSearchVM ViewModel) {
        this.mViewModel = ViewModel;
        // 0x100 is in every field mask. A new view model therefore makes executeBindings re-read
        // and re-register all eight fields and run the popup animation again.
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Uses id 17, the same id that setVariable maps to the view model.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setItemHandler(@Nullable ToolbarSearchCallback ItemHandler) {
        this.mItemHandler = ItemHandler;
        synchronized(this) {
            // Bit 0x200 appears in no mask of executeBindings. The new handler takes effect at the
            // next click, which reads mItemHandler directly.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setListAdapter(@Nullable ToolbarSearchController ListAdapter) {
        this.mListAdapter = ListAdapter;
        synchronized(this) {
            // Like 0x200, bit 0x400 updates no view; the adapter is read only during click
            // handling.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is
        // confirmText, 1 popupShown, 2 overScrollMode, up to 7 titleTextColor. An unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeConfirmText(fieldId);
            case 1 :
                return onChangePopupShown(fieldId);
            case 2 :
                return onChangeOverScrollMode(fieldId);
            case 3 :
                return onChangeCancelTextColor(fieldId);
            case 4 :
                return onChangeConfirmTextColor(fieldId);
            case 5 :
                return onChangeCancelText(fieldId);
            case 6 :
                return onChangeTitleText(fieldId);
            case 7 :
                return onChangeTitleTextColor(fieldId);
        }
        return false;
    }
    public final boolean onChangeConfirmText(int fieldId) {
        // Observable fields and primitives report a change from set() with BR._all, so only that
        // id marks the bit. Bit 0x1 sits only in mask 0x901, so only the confirm text is re-read.
        // Returning true tells the base class a rebind is needed.
        if (fieldId == com.calvera.baseresource.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePopupShown(int fieldId) {
        // Bit 0x2 lies in mask 0x902, which also starts the slide animation, so every popupShown
        // change animates the content.
        if (fieldId == com.calvera.baseresource.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOverScrollMode(int fieldId) {
        if (fieldId == com.calvera.baseresource.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCancelTextColor(int fieldId) {
        if (fieldId == com.calvera.baseresource.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeConfirmTextColor(int fieldId) {
        if (fieldId == com.calvera.baseresource.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCancelText(int fieldId) {
        if (fieldId == com.calvera.baseresource.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleText(int fieldId) {
        if (fieldId == com.calvera.baseresource.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleTextColor(int fieldId) {
        if (fieldId == com.calvera.baseresource.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear the flags in one locked step, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        @Nullable BaseBindToolbarSearchVM viewModel = mViewModel;
        // These defaults reach the views when the view model or one of its fields is null: null
        // text, colour 0 (fully transparent), over-scroll mode 0 and popupShown false.
        String viewModelConfirmTextGet = null;
        boolean viewModelPopupShownGet = false;
        int viewModelOverScrollModeGet = 0;
        int viewModelCancelTextColorGet = 0;
        int viewModelConfirmTextColorGet = 0;
        String viewModelCancelTextGet = null;
        String viewModelTitleTextGet = null;
        int viewModelTitleTextColorGet = 0;
        ObservableField<String> viewModelConfirmText = null;
        ObservableBoolean viewModelPopupShown = null;
        ObservableInt viewModelOverScrollMode = null;
        ObservableInt viewModelCancelTextColor = null;
        ObservableInt viewModelConfirmTextColor = null;
        ObservableField<String> viewModelCancelText = null;
        ObservableField<String> viewModelTitleText = null;
        ObservableInt viewModelTitleTextColor = null;

        // 0x9ff covers bits 0 to 8 plus 0x800. It leaves out 0x200 and 0x400 because neither the
        // item handler nor the list adapter is read here.
        if ((dirtyFlags & 0x9ffL) != 0) {


            // Each mask joins one field bit with 0x100 (view model replaced) and 0x800 (full
            // invalidate). For example, 0x901 = 0x800 | 0x100 | 0x1 re-reads confirmText on any of
            // those three.
            if ((dirtyFlags & 0x901L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmText
                        viewModelConfirmText = viewModel.confirmText;
                    }
                    // updateRegistration runs even when the field is null, so a listener left on a
                    // previous view model's field is dropped. Slot 0 here must match case 0 of
                    // onFieldChange.
                    updateRegistration(0, viewModelConfirmText);


                    if (viewModelConfirmText != null) {
                        // read viewModel.confirmText.get()
                        viewModelConfirmTextGet = viewModelConfirmText.get();
                    }
            }
            if ((dirtyFlags & 0x902L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.popupShown
                        viewModelPopupShown = viewModel.popupShown;
                    }
                    updateRegistration(1, viewModelPopupShown);


                    if (viewModelPopupShown != null) {
                        // read viewModel.popupShown.get()
                        viewModelPopupShownGet = viewModelPopupShown.get();
                    }
            }
            if ((dirtyFlags & 0x904L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.overScrollMode
                        viewModelOverScrollMode = viewModel.overScrollMode;
                    }
                    updateRegistration(2, viewModelOverScrollMode);


                    if (viewModelOverScrollMode != null) {
                        // read viewModel.overScrollMode.get()
                        viewModelOverScrollModeGet = viewModelOverScrollMode.get();
                    }
            }
            if ((dirtyFlags & 0x908L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cancelTextColor
                        viewModelCancelTextColor = viewModel.cancelTextColor;
                    }
                    updateRegistration(3, viewModelCancelTextColor);


                    if (viewModelCancelTextColor != null) {
                        // read viewModel.cancelTextColor.get()
                        viewModelCancelTextColorGet = viewModelCancelTextColor.get();
                    }
            }
            if ((dirtyFlags & 0x910L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmTextColor
                        viewModelConfirmTextColor = viewModel.confirmTextColor;
                    }
                    updateRegistration(4, viewModelConfirmTextColor);


                    if (viewModelConfirmTextColor != null) {
                        // read viewModel.confirmTextColor.get()
                        viewModelConfirmTextColorGet = viewModelConfirmTextColor.get();
                    }
            }
            if ((dirtyFlags & 0x920L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cancelText
                        viewModelCancelText = viewModel.cancelText;
                    }
                    updateRegistration(5, viewModelCancelText);


                    if (viewModelCancelText != null) {
                        // read viewModel.cancelText.get()
                        viewModelCancelTextGet = viewModelCancelText.get();
                    }
            }
            if ((dirtyFlags & 0x940L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.titleText;
                    }
                    updateRegistration(6, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.get()
                        viewModelTitleTextGet = viewModelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0x980L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleTextColor
                        viewModelTitleTextColor = viewModel.titleTextColor;
                    }
                    updateRegistration(7, viewModelTitleTextColor);


                    if (viewModelTitleTextColor != null) {
                        // read viewModel.titleTextColor.get()
                        viewModelTitleTextColorGet = viewModelTitleTextColor.get();
                    }
            }
        }
        // Runs when popupShown changes, when the view model is replaced, or on full invalidate, so
        // the first bind also starts an animation. With no view model, shown is false and the
        // content slides out.
        if ((dirtyFlags & 0x902L) != 0) {
            View animatedView = this.rootLayout;
            Boolean animate = true;
            Long duration = 200L;
            Boolean shown = viewModelPopupShownGet;
            ConstraintLayout anchorLayout = this.footerLayout;
            if (animate) {
                // slide the content vertically over its own height
                int height = animatedView.getHeight();
                float[] values = new float[2];
                // Example: with height 600 and shown true, translationY goes from 600 to 0 and
                // slides the content up into place; with shown false it goes from 0 to 600. Before
                // layout getHeight returns 0, so both ends are 0 and nothing visibly moves.
                values[0] = shown ? height : 0.0F;
                values[1] = !shown ? height : 0.0F;
                ObjectAnimator animator = ObjectAnimator.ofFloat(animatedView, View.TRANSLATION_Y, values);
                animator.setDuration(duration);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(animator);
                animatorSet.setInterpolator(new DecelerateInterpolator());
                animatorSet.setDuration(duration);
                // The listener gets the target state, the footer layout and the animated view; a
                // new set and listener are built on each pass.
                animatorSet.addListener(new AnchoredVisibilityListener(shown, anchorLayout, animatedView));
                animatorSet.start();
            }
        }
        // Only a full invalidate (bit 0x800) attaches the listeners; they are created once in the
        // constructor and reused on every pass.
        if ((dirtyFlags & 0x800L) != 0) {

            this.titleText.setOnClickListener(mCallback3);
            this.cancelText.setOnClickListener(mCallback4);
            this.confirmText.setOnClickListener(mCallback1);
            this.mboundView1.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x940L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so an unchanged title does not reset the TextView.
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x980L) != 0) {

            this.titleText.setTextColor(viewModelTitleTextColorGet);
        }
        if ((dirtyFlags & 0x904L) != 0) {

            // setOverScrollMode exists from API level 9, so it is called only when the running
            // platform reports that level or higher.
            if (ViewDataBinding.getBuildSdkInt() >= 9) {
                this.recyclerList.setOverScrollMode(viewModelOverScrollModeGet);
            }
        }
        if ((dirtyFlags & 0x920L) != 0) {

            TextViewBindingAdapter.setText(this.cancelText, viewModelCancelTextGet);
        }
        if ((dirtyFlags & 0x908L) != 0) {

            this.cancelText.setTextColor(viewModelCancelTextColorGet);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            TextViewBindingAdapter.setText(this.confirmText, viewModelConfirmTextGet);
        }
        if ((dirtyFlags & 0x910L) != 0) {

            this.confirmText.setTextColor(viewModelConfirmTextColorGet);
        }
    }

    /**
     * Reads the three variables at click time, so the latest setters apply even before any rebind.
     * Every case does nothing when the list adapter is null, while a null view model or item
     * handler is still passed on.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel
        BaseBindToolbarSearchVM viewModel = mViewModel;
        // itemHandler
        ToolbarSearchCallback itemHandler = mItemHandler;
        // listAdapter
        ToolbarSearchController listAdapter = mListAdapter;

        switch(sourceId) {
            // Source 1 comes from mboundView1 through mCallback2.
            case 1: {
                if (listAdapter != null) {
                    listAdapter.revertSelection(viewModel);
                }
                break;
            }
            // Source 2 comes from titleText through mCallback3 and reverts the selection like
            // sources 1 and 3.
            case 2: {
                if (listAdapter != null) {
                    listAdapter.revertSelection(viewModel);
                    if (itemHandler != null) {
                        // the item handler is expected to be a search fragment callback
                        SearchFragmentCallback searchCallback = (SearchFragmentCallback) itemHandler;
                    }
                }
                break;
            }
            // Source 3 is cancelText. It reverts the same way as mboundView1.
            case 3: {
                if (listAdapter != null) {
                    listAdapter.revertSelection(viewModel);
                }
                break;
            }
            // Source 4 is confirmText, and it calls confirmSelection.
            case 4: {
                if (listAdapter != null) {
                    listAdapter.confirmSelection(viewModel, itemHandler);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.confirmText
        flag 1 (0x2L): viewModel.popupShown
        flag 2 (0x4L): viewModel.overScrollMode
        flag 3 (0x8L): viewModel.cancelTextColor
        flag 4 (0x10L): viewModel.confirmTextColor
        flag 5 (0x20L): viewModel.cancelText
        flag 6 (0x40L): viewModel.titleText
        flag 7 (0x80L): viewModel.titleTextColor
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): itemHandler
        flag 10 (0x400L): listAdapter
        flag 11 (0x800L): click listeners
    flag mapping end*/
}
