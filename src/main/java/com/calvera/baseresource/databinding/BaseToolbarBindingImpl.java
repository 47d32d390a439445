/*
 * Binds a ToolbarVM's observable title, subtitle, logos, right text, search hint and visibility
 * flags onto a toolbar layout of seven views, and sends clicks on three of those views to a
 * ToolbarViewCallback. Setters and change hooks only OR bits into mDirtyFlags under the object
 * lock and then request a rebind. executeBindings later takes and clears those bits, re-reads only
 * the model fields whose bits are set, and writes the results to the views. The visibilities of
 * the title, the right text and the search container each combine two flags, so extra branch bits
 * record which side of a flag was taken and decide whether subtitleVisible must also be read.
 */
package com.calvera.baseresource.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvera.conference.generated.callback.ClickListener;
import app.ui.share.callback.ToolbarViewCallback;

import com.calvera.bind.widget.vm.ToolbarVM;

/**
 * Implements ClickListener.Listener so the three ClickListener instances can call back into
 * _internalCallbackOnClick with their source id.
 */
public class BaseToolbarBindingImpl extends BaseToolbarBinding implements ClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Shows the search hint as plain text and is written only in the searchHint branch of
     * executeBindings.
     */
    @NonNull
    public final TextView mboundView3;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * mCallback2 is attached to mboundView0 and dispatches onDetach, mCallback1 is attached to
     * titleView and dispatches onAttach, and mCallback3 is attached to leftTextView and dispatches
     * onUpdate.
     */
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;

    /**
     * mapBindings collects the 7 tagged views of root into an array, and the private constructor
     * casts its indices to the view types.
     */
    public BaseToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BaseToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local observable slots, one for each updateRegistration id from 0 to
        // 10 used in executeBindings; array indices 1, 6, 0, 5 and 2 become titleView,
        // leftTextView, rootLayout, searchEdit and subtitleTextView.
        super(bindingComponent, root, 11
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (EditText) bindings[5]
            , (TextView) bindings[2]
            );
        // Clears the tag each mapped view carried from the layout.
        this.titleView.setTag(null);
        this.leftTextView.setTag(null);
        this.rootLayout.setTag(null);
        this.searchEdit.setTag(null);
        this.subtitleTextView.setTag(null);
        // Indices 3 and 4 have no field in the base class, so they are kept here as mboundView0
        // and mboundView3.
        this.mboundView0 = (ConstraintLayout) bindings[3];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[4];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        // Each listener carries its source id, and _internalCallbackOnClick switches on that id.
        mCallback1 = new ClickListener(this, 1);
        mCallback3 = new ClickListener(this, 3);
        // Must run after the listeners exist, because the full pass it requests is the only pass
        // that attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x1000, so this single bit forces
                // every view to be rewritten and the click listeners to be set; it also replaces
                // the initial -1 held in mDirtyFlags.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x800 from setEventHandler, which no branch of
            // executeBindings tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 17 routes to setViewModel and id 3 routes to setEventHandler, and those setters pass
        // the same ids to notifyPropertyChanged; a matched id given an object of the wrong type
        // throws ClassCastException.
        if (17 == variableId) {
            setViewModel((ToolbarVM) variable);
        }
        else if (3 == variableId) {
            setEventHandler((ToolbarViewCallback) variable);
        }
        else {
            // An unknown id leaves the binding untouched and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ToolbarVM ViewModel) {
        // Registers the new model under local id 0, so a change notification on the ToolbarVM
        // itself reaches onViewModelChanged.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every field mask of executeBindings, so a new model re-reads every
            // field and re-registers each child observable.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setEventHandler(@Nullable ToolbarViewCallback EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            // The handler is read only when a click fires, so bit 0x800 matches no view update; it
            // only makes hasPendingBindings report true until the next pass clears it.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was given to updateRegistration for the observable that
        // changed: 0 for the model and 1 to 10 for its child fields, in the order of the flag
        // mapping. The cast objects are unused, and each case only marks the matching dirty bit.
        // Any other id returns false.
        switch (localFieldId) {
            case 0 : {
                ToolbarVM viewModel = (ToolbarVM) object;
                return onViewModelChanged(fieldId);
            }
            case 1 : {
                ObservableField viewModelTitle = (ObservableField) object;
                return onFieldChanged1(fieldId);
            }
            case 2 : {
                ObservableField viewModelRightLogo = (ObservableField) object;
                return onFieldChanged2(fieldId);
            }
            case 3 : {
                ObservableField viewModelLeftLogo = (ObservableField) object;
                return onFieldChanged3(fieldId);
            }
            case 4 : {
                ObservableField viewModelRightText = (ObservableField) object;
                return onFieldChanged4(fieldId);
            }
            case 5 : {
                ObservableBoolean viewModelLeftVisible = (ObservableBoolean) object;
                return onBoolFieldChanged5(fieldId);
            }
            case 6 : {
                ObservableField viewModelSubtitle = (ObservableField) object;
                return onFieldChanged6(fieldId);
            }
            case 7 : {
                ObservableBoolean viewModelSubtitleVisible = (ObservableBoolean) object;
                return onBoolFieldChanged7(fieldId);
            }
            case 8 : {
                ObservableBoolean viewModelRightTextVisible = (ObservableBoolean) object;
                return onBoolFieldChanged8(fieldId);
            }
            case 9 : {
                ObservableField viewModelSearchHint = (ObservableField) object;
                return onFieldChanged9(fieldId);
            }
            case 10 : {
                ObservableBoolean viewModelSearchVisible = (ObservableBoolean) object;
                return onBoolFieldChanged10(fieldId);
            }
        }
        return false;
    }
    public final boolean onViewModelChanged(int fieldId) {
        // Only fieldId 0 sets the bit and returns true; any other property id is ignored and
        // returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each hook from here on sets one bit, from 0x2 to 0x400, matching local ids 1 to 10 in the
     * flag mapping.
     */
    public final boolean onFieldChanged1(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFieldChanged2(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFieldChanged3(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFieldChanged4(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBoolFieldChanged5(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFieldChanged6(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBoolFieldChanged7(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBoolFieldChanged8(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFieldChanged9(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBoolFieldChanged10(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits under the lock, so a change that arrives while the
            // views are being written sets new bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitleGet = null;
        boolean viewModelLeftVisibleGet = false;
        boolean viewModelSearchVisibleGet = false;
        ObservableBoolean viewModelSubtitleVisible = null;
        int viewModelSearchVisibleViewVISIBLEViewGONE = 0;
        Drawable viewModelLeftLogoGet = null;
        int viewModelLeftVisibleViewVISIBLEViewGONEViewModelSubtitleVisibleViewGONEViewVISIBLE = 0;
        boolean viewModelRightTextVisibleGet = false;
        String viewModelRightTextGet = null;
        boolean viewModelSubtitleVisibleGet = false;
        int viewModelRightTextVisibleViewVISIBLEViewGONEViewModelSubtitleVisibleViewGONEViewVISIBLE = 0;
        ObservableField<Drawable> viewModelRightLogo = null;
        String viewModelSubtitleGet = null;
        ObservableField<Drawable> viewModelLeftLogo = null;
        int viewModelSubtitleVisibleViewGONEViewVISIBLE = 0;
        String viewModelSearchHintGet = null;
        Drawable viewModelRightLogoGet = null;
        int viewModelSubtitleVisibleViewVISIBLEViewGONE = 0;
        int viewModelSearchVisibleViewGONEViewModelSubtitleVisibleViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelSearchVisible = null;
        // The model is read once. When it is null, every child field stays null, strings and
        // drawables are bound as null, and the booleans default to false.
        ToolbarVM viewModel = mViewModel;
        ObservableBoolean viewModelRightTextVisible = null;
        ObservableBoolean viewModelLeftVisible = null;
        ObservableField<String> viewModelTitle = null;
        ObservableField<String> viewModelSubtitle = null;
        ObservableField<String> viewModelSearchHint = null;
        ObservableField<String> viewModelRightText = null;

        // 0x17ff is the full-rebind bit plus bits 0 to 10, so this block runs when the model or
        // any of its observables changed.
        if ((dirtyFlags & 0x17ffL) != 0) {


            // Each sub-block tests its own bit together with 0x1 (new model) and 0x1000 (full
            // rebind); for example, 0x1003 means a full rebind, a new model or a title change.
            if ((dirtyFlags & 0x1003L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Re-registers local id 1 on the title field the model currently holds, so
                    // later changes to that field call onFieldChanged1.
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1005L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightLogo
                        viewModelRightLogo = viewModel.rightLogo;
                    }
                    updateRegistration(2, viewModelRightLogo);


                    if (viewModelRightLogo != null) {
                        // read viewModel.rightLogo.get()
                        viewModelRightLogoGet = viewModelRightLogo.get();
                    }
            }
            if ((dirtyFlags & 0x1009L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.leftLogo
                        viewModelLeftLogo = viewModel.leftLogo;
                    }
                    updateRegistration(3, viewModelLeftLogo);


                    if (viewModelLeftLogo != null) {
                        // read viewModel.leftLogo.get()
                        viewModelLeftLogoGet = viewModelLeftLogo.get();
                    }
            }
            if ((dirtyFlags & 0x1011L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightText
                        viewModelRightText = viewModel.rightText;
                    }
                    updateRegistration(4, viewModelRightText);


                    if (viewModelRightText != null) {
                        // read viewModel.rightText.get()
                        viewModelRightTextGet = viewModelRightText.get();
                    }
            }
            // 0x10a1 adds subtitleVisible (0x80) to leftVisible (0x20), because titleView's
            // visibility falls back on subtitleVisible when leftVisible is false.
            if ((dirtyFlags & 0x10a1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.leftVisible
                        viewModelLeftVisible = viewModel.leftVisible;
                    }
                    updateRegistration(5, viewModelLeftVisible);


                    if (viewModelLeftVisible != null) {
                        // read viewModel.leftVisible.get()
                        viewModelLeftVisibleGet = viewModelLeftVisible.get();
                    }
                // Records the branch taken: 0x1000000 for true and 0x800000 for false. Only the
                // false bit is tested later, in the 0x882000 block, because only that case needs
                // the subtitleVisible fallback.
                if((dirtyFlags & 0x10a1L) != 0) {
                    if(viewModelLeftVisibleGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1041L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.subtitle;
                    }
                    updateRegistration(6, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.get()
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
            // Reads subtitleVisible and computes its inverted visibility, which subtitleTextView
            // uses directly and titleView and leftTextView use as their fallback.
            if ((dirtyFlags & 0x1081L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitleVisible
                        viewModelSubtitleVisible = viewModel.subtitleVisible;
                    }
                    updateRegistration(7, viewModelSubtitleVisible);


                    if (viewModelSubtitleVisible != null) {
                        // read viewModel.subtitleVisible.get()
                        viewModelSubtitleVisibleGet = viewModelSubtitleVisible.get();
                    }
                if((dirtyFlags & 0x881081L) != 0) {
                    if(viewModelSubtitleVisibleGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x2000L) != 0) {
                    if(viewModelSubtitleVisibleGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read viewModel.subtitleVisible.get() ? View.GONE : View.VISIBLE
                    viewModelSubtitleVisibleViewGONEViewVISIBLE = ((viewModelSubtitleVisibleGet) ? (View.GONE) : (View.VISIBLE));
            }
            // As with leftVisible, the 0x1181 mask includes subtitleVisible because leftTextView
            // falls back on it; a false result sets 0x80000.
            if ((dirtyFlags & 0x1181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightTextVisible
                        viewModelRightTextVisible = viewModel.rightTextVisible;
                    }
                    updateRegistration(8, viewModelRightTextVisible);


                    if (viewModelRightTextVisible != null) {
                        // read viewModel.rightTextVisible.get()
                        viewModelRightTextVisibleGet = viewModelRightTextVisible.get();
                    }
                if((dirtyFlags & 0x1181L) != 0) {
                    if(viewModelRightTextVisibleGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1201L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchHint
                        viewModelSearchHint = viewModel.searchHint;
                    }
                    updateRegistration(9, viewModelSearchHint);


                    if (viewModelSearchHint != null) {
                        // read viewModel.searchHint.get()
                        viewModelSearchHintGet = viewModelSearchHint.get();
                    }
            }
            // 0x1481 includes subtitleVisible because mboundView0's visibility depends on it when
            // search is hidden; a false result sets 0x2000.
            if ((dirtyFlags & 0x1481L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchVisible
                        viewModelSearchVisible = viewModel.searchVisible;
                    }
                    updateRegistration(10, viewModelSearchVisible);


                    if (viewModelSearchVisible != null) {
                        // read viewModel.searchVisible.get()
                        viewModelSearchVisibleGet = viewModelSearchVisible.get();
                    }
                if((dirtyFlags & 0x1481L) != 0) {
                    if(viewModelSearchVisibleGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x1401L) != 0) {
                    if(viewModelSearchVisibleGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // searchEdit is visible exactly when searchVisible is true.
                if ((dirtyFlags & 0x1401L) != 0) {
                    // read viewModel.searchVisible.get() ? View.VISIBLE : View.GONE
                    viewModelSearchVisibleViewVISIBLEViewGONE = ((viewModelSearchVisibleGet) ? (View.VISIBLE) : (View.GONE));
                }
            }
        }
        // the fallback values below depend on viewModel.subtitleVisible
        if ((dirtyFlags & 0x882000L) != 0) {

                    // Reached when branch bit 0x800000, 0x80000 or 0x2000 shows that leftVisible,
                    // rightTextVisible or searchVisible was false, since subtitleVisible may not
                    // have been read yet. For example, if only rightTextVisible changes to false,
                    // flags 0x100 skip the 0x1081 block, 0x80000 is set, and subtitleVisible is
                    // read here.
                    if (viewModel != null) {
                        // read viewModel.subtitleVisible
                        viewModelSubtitleVisible = viewModel.subtitleVisible;
                    }
                    // Registering id 7 again keeps the binding listening to subtitleVisible even
                    // when a different flag triggered this read.
                    updateRegistration(7, viewModelSubtitleVisible);


                    if (viewModelSubtitleVisible != null) {
                        // read viewModel.subtitleVisible.get()
                        viewModelSubtitleVisibleGet = viewModelSubtitleVisible.get();
                    }
                if((dirtyFlags & 0x881081L) != 0) {
                    if(viewModelSubtitleVisibleGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x2000L) != 0) {
                    if(viewModelSubtitleVisibleGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                // Computed only when titleView or leftTextView needs the inverted subtitle
                // fallback.
                if ((dirtyFlags & 0x880000L) != 0) {
                    // read viewModel.subtitleVisible.get() ? View.GONE : View.VISIBLE
                    viewModelSubtitleVisibleViewGONEViewVISIBLE = ((viewModelSubtitleVisibleGet) ? (View.GONE) : (View.VISIBLE));
                }
                // Needed only when search is hidden, as the fallback for mboundView0.
                if ((dirtyFlags & 0x2000L) != 0) {
                    // read viewModel.subtitleVisible.get() ? View.VISIBLE : View.GONE
                    viewModelSubtitleVisibleViewVISIBLEViewGONE = ((viewModelSubtitleVisibleGet) ? (View.VISIBLE) : (View.GONE));
                }
        }
        // For example, searchVisible true gives GONE without consulting subtitleVisible, while
        // searchVisible false with subtitleVisible true gives VISIBLE.
        if ((dirtyFlags & 0x1481L) != 0) {

                // read viewModel.searchVisible.get() ? View.GONE : viewModel.subtitleVisible.get() ? View.VISIBLE : View.GONE
                viewModelSearchVisibleViewGONEViewModelSubtitleVisibleViewVISIBLEViewGONE = ((viewModelSearchVisibleGet) ? (View.GONE) : (viewModelSubtitleVisibleViewVISIBLEViewGONE));
        }
        // For example, rightTextVisible false with subtitleVisible true gives GONE, while both
        // flags false gives VISIBLE.
        if ((dirtyFlags & 0x1181L) != 0) {

                // read viewModel.rightTextVisible.get() ? View.VISIBLE : viewModel.subtitleVisible.get() ? View.GONE : View.VISIBLE
                viewModelRightTextVisibleViewVISIBLEViewGONEViewModelSubtitleVisibleViewGONEViewVISIBLE = ((viewModelRightTextVisibleGet) ? (View.VISIBLE) : (viewModelSubtitleVisibleViewGONEViewVISIBLE));
        }
        // Follows the same rule as leftTextView, driven by leftVisible for titleView.
        if ((dirtyFlags & 0x10a1L) != 0) {

                // read viewModel.leftVisible.get() ? View.VISIBLE : viewModel.subtitleVisible.get() ? View.GONE : View.VISIBLE
                viewModelLeftVisibleViewVISIBLEViewGONEViewModelSubtitleVisibleViewGONEViewVISIBLE = ((viewModelLeftVisibleGet) ? (View.VISIBLE) : (viewModelSubtitleVisibleViewGONEViewVISIBLE));
        }
        // From here on, each view is written only when a bit it depends on is set, using the
        // values computed above.
        if ((dirtyFlags & 0x1009L) != 0) {

            TextViewBindingAdapter.setDrawableLeft(this.titleView, viewModelLeftLogoGet);
        }
        // Only invalidateAll sets 0x1000, so the three click listeners are attached in the pass
        // that follows it.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.titleView.setOnClickListener(mCallback1);
            this.leftTextView.setOnClickListener(mCallback3);
            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1003L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x10a1L) != 0) {

            this.titleView.setVisibility(viewModelLeftVisibleViewVISIBLEViewGONEViewModelSubtitleVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1005L) != 0) {

            TextViewBindingAdapter.setDrawableRight(this.leftTextView, viewModelRightLogoGet);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            TextViewBindingAdapter.setText(this.leftTextView, viewModelRightTextGet);
        }
        if ((dirtyFlags & 0x1181L) != 0) {

            this.leftTextView.setVisibility(viewModelRightTextVisibleViewVISIBLEViewGONEViewModelSubtitleVisibleViewGONEViewVISIBLE);
        }
        // The hint is set as searchEdit's hint and also as the text of mboundView3.
        if ((dirtyFlags & 0x1201L) != 0) {

            this.searchEdit.setHint(viewModelSearchHintGet);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelSearchHintGet);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            this.searchEdit.setVisibility(viewModelSearchVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleTextView, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            this.subtitleTextView.setVisibility(viewModelSubtitleVisibleViewGONEViewVISIBLE);
        }
        // mboundView0 is visible only when search is hidden and subtitleVisible is true.
        if ((dirtyFlags & 0x1481L) != 0) {

            this.mboundView0.setVisibility(viewModelSearchVisibleViewGONEViewModelSubtitleVisibleViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id each ClickListener was built with: 1 from titleView, 2 from
        // mboundView0 and 3 from leftTextView.
        switch(sourceId) {
            case 1: {
                // eventHandler
                ToolbarViewCallback eventHandler = mEventHandler;
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;
                // viewModel
                ToolbarVM viewModel = mViewModel;



                // The handler and the model are read at click time, so the latest setEventHandler
                // and setViewModel values apply without a rebind. A null handler drops the click,
                // and a null model is passed on as it is.
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {


                    eventHandler.onAttach(callbackArg_0, viewModel);
                }
                break;
            }
            case 2: {
                // eventHandler
                ToolbarViewCallback eventHandler = mEventHandler;
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;
                // viewModel
                ToolbarVM viewModel = mViewModel;



                // Follows the same pattern as case 1, but calls onDetach.
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {


                    eventHandler.onDetach(callbackArg_0, viewModel);
                }
                break;
            }
            case 3: {
                // eventHandler
                ToolbarViewCallback eventHandler = mEventHandler;
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;
                // viewModel
                ToolbarVM viewModel = mViewModel;



                // Follows the same pattern, but calls onUpdate.
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {


                    eventHandler.onUpdate(callbackArg_0, viewModel);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.rightLogo
        flag 3 (0x8L): viewModel.leftLogo
        flag 4 (0x10L): viewModel.rightText
        flag 5 (0x20L): viewModel.leftVisible
        flag 6 (0x40L): viewModel.subtitle
        flag 7 (0x80L): viewModel.subtitleVisible
        flag 8 (0x100L): viewModel.rightTextVisible
        flag 9 (0x200L): viewModel.searchHint
        flag 10 (0x400L): viewModel.searchVisible
        flag 11 (0x800L): eventHandler
        flag 12 (0x1000L): null
        flag 13 (0x2000L): viewModel.searchVisible.get() is false
        flag 14 (0x4000L): viewModel.searchVisible.get() is true
        flag 15 (0x8000L): viewModel.searchVisible.get() is false
        flag 16 (0x10000L): viewModel.searchVisible.get() is true
        flag 17 (0x20000L): viewModel.subtitleVisible.get() is false
        flag 18 (0x40000L): viewModel.subtitleVisible.get() is true
        flag 19 (0x80000L): viewModel.rightTextVisible.get() is false
        flag 20 (0x100000L): viewModel.rightTextVisible.get() is true
        flag 21 (0x200000L): viewModel.subtitleVisible.get() is false
        flag 22 (0x400000L): viewModel.subtitleVisible.get() is true
        flag 23 (0x800000L): viewModel.leftVisible.get() is false
        flag 24 (0x1000000L): viewModel.leftVisible.get() is true
    flag mapping end*/
}
