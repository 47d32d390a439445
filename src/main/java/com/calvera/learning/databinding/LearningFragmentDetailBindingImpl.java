/*
 * Binds a learning-detail screen's views to a view model made of LiveData fields and to a click
 * handler. Setting the view model or the handler, or a change in any of the seventeen observed
 * LiveData, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits, reads only the values whose bits are set, and pushes text, images, HTML and
 * visibility onto the views. Clicks on five views reach onPositionClick through
 * PositionClickListener instances, and the position number picks which handler method runs. The
 * constructor has to end with invalidateAll so that the first pass binds every value and attaches
 * the listeners.
 */
package com.calvera.learning.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.tools.AppUtils;
import app.position.click.PositionClickListener;

import com.calvera.learning.BR;
import com.calvera.learning.R;

/**
 * The binding is also the PositionClickCallback, so every listener built in the constructor calls
 * back into this same object. The main shared state is mDirtyFlags: each write to it, and the
 * snapshot taken in executeBindings, happens inside synchronized(this).
 */
public class LearningFragmentDetailBindingImpl extends LearningFragmentDetailBinding  implements PositionClickListener.PositionClickCallback {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no child bindings
     * to create.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no bound expression. mapBindings finds them by id and stores each
     * one at the slot given here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 18 to 22 of the 23-slot bindings array come from this map. Slots 0 to 17 hold the
        // views that carry bound expressions, so the two ranges must not overlap.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list_refresh, 18);
        sViewsWithIds.put(R.id.img_learning, 19);
        sViewsWithIds.put(R.id.container_learning_content, 20);
        sViewsWithIds.put(R.id.line_target_reply, 21);
        sViewsWithIds.put(R.id.list, 22);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * mboundView12 to mboundView17 only have their visibility bound, each from a Boolean LiveData.
     * mboundView12 and mboundView14 also get click listeners.
     */
    @NonNull
    public final android.widget.TextView mboundView12;
    @NonNull
    public final android.widget.TextView mboundView13;
    @NonNull
    public final android.widget.TextView mboundView14;
    @NonNull
    public final android.widget.TextView mboundView15;
    @NonNull
    public final android.widget.TextView mboundView16;
    @NonNull
    public final android.widget.TextView mboundView17;
    /**
     * Gets both text and visibility from learningCountLiveData, which is observed at local field
     * 8.
     */
    @NonNull
    public final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback126;
    /**
     * Like mCallback126, these listeners are created once in the constructor and are attached to
     * views only in a pass that has the invalidateAll bit 0x80000 set.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback127;
    @Nullable
    public final android.view.View.OnClickListener mCallback128;
    @Nullable
    public final android.view.View.OnClickListener mCallback129;
    @Nullable
    public final android.view.View.OnClickListener mCallback130;

    /**
     * mapBindings walks the root view and fills an array of 23 views. Bound views land at their
     * layout indices 0 to 17, and the id-only views from sViewsWithIds land at 18 to 22.
     */
    public LearningFragmentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 23 has to cover the highest index used, which is 22 for the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private LearningFragmentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of observed local fields. It matches localFieldId 0 to 16 in
        // onFieldChange and the indices passed to updateLiveDataRegistration. The order of the
        // array elements that follow must match the parameter order of the superclass constructor.
        super(bindingComponent, root, 17
            , (android.widget.FrameLayout) bindings[20]
            , (com.calvera.baselibrary.view.ScaleImageView) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (com.calvera.baseresource.view.web.ContentWebView) bindings[8]
            );
        // Clears the tag the layout used to locate each bound view, so the view's tag is free once
        // it has been found.
        this.coverImage.setTag(null);
        this.avatarImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.proveEndTimeText.setTag(null);
        this.proveTimeText.setTag(null);
        this.projectNumberText.setTag(null);
        this.resultIntroText.setTag(null);
        this.validTimeText.setTag(null);
        this.expandText.setTag(null);
        this.titleText.setTag(null);
        this.contentWeb.setTag(null);
        // Tags the root with this binding so the binding can be looked up again from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback126 = new PositionClickListener(this, 2);
        mCallback127 = new PositionClickListener(this, 3);
        mCallback128 = new PositionClickListener(this, 4);
        mCallback129 = new PositionClickListener(this, 5);
        mCallback130 = new PositionClickListener(this, 1);
        // Must come after the listeners are built, because the pass it schedules attaches them. It
        // also replaces the all-ones starting value of mDirtyFlags with the single full-refresh
        // bit.
        invalidateAll();
    }

    /**
     * Schedules a pass that rebinds everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Pending bits can be dropped because 0x80000 is in
                // every block mask in executeBindings, so that pass re-reads every value anyway.
                mDirtyFlags = 0x80000L;
        }
        // Schedules executeBindings rather than running it at once, so several invalidations close
        // together collapse into one pass.
        requestRebind();
    }

    /**
     * True whenever any dirty bit is still waiting for executeBindings. There are no included
     * child bindings to check as well.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic code set a layout variable by id. Ids 17 and 3 are the same ones that
     * setViewModel and setHandler pass to notifyPropertyChanged. A value of the wrong type fails
     * with a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((com.calvera.learning.mvvm.learning.detail.LearningDetailVM) variable);
        }
        else if (3 == variableId) {
            setHandler((com.calvera.learning.mvvm.learning.detail.LearningDetailVM.LearningDetailCallback) variable);
        }
        else {
            // Any other id is rejected with false, so a caller can tell that this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x20000, which is part of every LiveData block mask. A new view model therefore
     * makes the next pass re-read all seventeen LiveData and move each observer over to the new
     * instances.
     */
    @Override
    public void setViewModel(@Nullable com.calvera.learning.mvvm.learning.detail.LearningDetailVM Vm) {
        this.viewModel = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Tells observers of this binding that variable 17 changed. requestRebind then schedules
        // the view update itself.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Sets bit 0x40000, which is in no block mask and also not in the 0xbffff gate, so the next
     * pass changes no view. The handler only matters because onPositionClick reads it at click
     * time.
     */
    @Override
    public void setHandler(@Nullable com.calvera.learning.mvvm.learning.detail.LearningDetailVM.LearningDetailCallback Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Kept as its own bit, so a handler-only change still counts as pending in
            // hasPendingBindings while costing nothing in executeBindings.
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the index that was given to
     * updateLiveDataRegistration, so case n always handles the LiveData that was registered at
     * slot n in executeBindings.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Example: slot 5 holds proveTimeLiveData. A change there reaches case 5, which sets
            // bit 0x20, and the next pass runs the blocks masked 0xa0020 and updates
            // proveTimeText.
            case 0 :
                return onChangeVmCreditIconLiveData(fieldId);
            case 1 :
                return onChangeVmProveEndTimeLiveData(fieldId);
            case 2 :
                return onChangeVmApplyPointLiveData(fieldId);
            case 3 :
                return onChangeVmProjectNumberLiveData(fieldId);
            case 4 :
                return onChangeVmCertIconLiveData(fieldId);
            case 5 :
                return onChangeVmProveTimeLiveData(fieldId);
            case 6 :
                return onChangeVmExpandTextLiveData(fieldId);
            case 7 :
                return onChangeVmResultIntroLiveData(fieldId);
            case 8 :
                return onChangeVmLearningCountLiveData(fieldId);
            case 9 :
                return onChangeVmIsNotStartedLiveData(fieldId);
            case 10 :
                return onChangeVmIsLearningStateLiveData(fieldId);
            case 11 :
                return onChangeVmIsCertificateLiveData(fieldId);
            case 12 :
                return onChangeVmIsFinishedLiveData(fieldId);
            case 13 :
                return onChangeVmIntroLiveData(fieldId);
            case 14 :
                return onChangeVmIsFavoriteLiveData(fieldId);
            case 15 :
                return onChangeVmValidTimeLiveData(fieldId);
            case 16 :
                return onChangeVmTitleLiveData(fieldId);
        }
        // Any index above 16 is ignored, and false reports that nothing was marked dirty.
        return false;
    }
    /**
     * Every onChange method follows one pattern. Only a fieldId equal to BR._all sets the bit 1 <<
     * localFieldId, here 0x1, and returns true. Any other fieldId returns false and leaves the
     * flags unchanged. Bit 0x1 drives the icon and visibility of avatarImage.
     */
    public final boolean onChangeVmCreditIconLiveData(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the text and visibility of proveEndTimeText.
     */
    public final boolean onChangeVmProveEndTimeLiveData(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the visibility of mboundView14.
     */
    public final boolean onChangeVmApplyPointLiveData(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the text and visibility of projectNumberText.
     */
    public final boolean onChangeVmProjectNumberLiveData(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the image and visibility of coverImage.
     */
    public final boolean onChangeVmCertIconLiveData(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the text and visibility of proveTimeText.
     */
    public final boolean onChangeVmProveTimeLiveData(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives only the text of expandText. Visibility is not bound for that view.
     */
    public final boolean onChangeVmExpandTextLiveData(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the text and visibility of resultIntroText.
     */
    public final boolean onChangeVmResultIntroLiveData(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives the text and visibility of mboundView2.
     */
    public final boolean onChangeVmLearningCountLiveData(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives the visibility of mboundView12.
     */
    public final boolean onChangeVmIsNotStartedLiveData(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives the visibility of mboundView13.
     */
    public final boolean onChangeVmIsLearningStateLiveData(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives the visibility of mboundView15.
     */
    public final boolean onChangeVmIsCertificateLiveData(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives the visibility of mboundView16.
     */
    public final boolean onChangeVmIsFinishedLiveData(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 drives the HTML loaded into contentWeb.
     */
    public final boolean onChangeVmIntroLiveData(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 drives the visibility of mboundView17.
     */
    public final boolean onChangeVmIsFavoriteLiveData(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 drives the text and visibility of validTimeText.
     */
    public final boolean onChangeVmValidTimeLiveData(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 drives only the text of titleText.
     */
    public final boolean onChangeVmTitleLiveData(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. The first reads the values from the LiveData whose bits are set. The
     * second applies them to the views guarded by the same masks. Because the masks match, a view
     * is only written from a value that was computed in this pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives during the pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm is read once into a local variable, so the whole pass works from one view model even
        // if setViewModel runs meanwhile. The next pass then picks up the new one.
        com.calvera.learning.mvvm.learning.detail.LearningDetailVM vm = this.viewModel;
        // These defaults only matter for skipped blocks. Each view update below uses the same mask
        // as the block that computes its value, so a default never reaches a view.
        java.lang.String vmTitleLiveDataGetValue = null;
        java.lang.String vmCreditIconLiveDataGetValue = null;
        int vmCreditIconLiveDataViewGONEViewVISIBLE = 0;
        int vmApplyPointLiveDataViewVISIBLEViewGONE = 0;
        java.lang.String vmCertIconLiveDataGetValue = null;
        int vmCertIconLiveDataViewGONEViewVISIBLE = 0;
        java.lang.String vmValidTimeLiveDataGetValue = null;
        java.lang.String vmProjectNumberLiveDataGetValue = null;
        java.lang.String vmProveTimeLiveDataGetValue = null;
        int vmProveTimeLiveDataViewGONEViewVISIBLE = 0;
        int vmProjectNumberLiveDataViewGONEViewVISIBLE = 0;
        int vmProveEndTimeLiveDataViewGONEViewVISIBLE = 0;
        int vmValidTimeLiveDataViewGONEViewVISIBLE = 0;
        int vmResultIntroLiveDataViewGONEViewVISIBLE = 0;
        int vmLearningCountLiveDataViewGONEViewVISIBLE = 0;
        java.lang.String vmExpandTextLiveDataGetValue = null;
        java.lang.String vmResultIntroLiveDataGetValue = null;
        java.lang.String vmIntroLiveDataGetValue = null;
        java.lang.String vmLearningCountLiveDataGetValue = null;
        int vmIsNotStartedLiveDataViewVISIBLEViewGONE = 0;
        int vmIsLearningStateLiveDataViewVISIBLEViewGONE = 0;
        int vmIsCertificateLiveDataViewVISIBLEViewGONE = 0;
        int vmIsFavoriteLiveDataViewVISIBLEViewGONE = 0;
        int vmIsFinishedLiveDataViewVISIBLEViewGONE = 0;
        java.lang.String vmProveEndTimeLiveDataGetValue = null;

        // 0xbffff is every bit up to 0x80000 except the handler bit 0x40000. When only the handler
        // changed, all reads are skipped.
        if ((dirtyFlags & 0xbffffL) != 0) {


            // 0xa0001 is 0x80000 (invalidateAll) plus 0x20000 (view model) plus 0x1 (this
            // LiveData). Every block below uses the same pattern with its own low bit.
            if ((dirtyFlags & 0xa0001L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmCreditIconLiveData = null;

                // With no view model the LiveData stays null. Then the value is null and the icon
                // is hidden.
                if (vm != null) {
                    // read vm.creditIconLiveData
                    vmCreditIconLiveData = vm.creditIconLiveData;
                }
                // Runs before the null check, so registration slot 0 always follows the current
                // LiveData, including the case where there is none. A later change then comes back
                // as localFieldId 0.
                updateLiveDataRegistration(0, vmCreditIconLiveData);


                if (vmCreditIconLiveData != null) {
                    // read vm.creditIconLiveData.getValue()
                    vmCreditIconLiveDataGetValue = vmCreditIconLiveData.getValue();
                }


                    // read vm.creditIconLiveData.getValue() == null
                    boolean vmCreditIconLiveDataGetValueJavaLangObjectNull = (vmCreditIconLiveDataGetValue) == (null);
                if ((dirtyFlags & 0xa0001L) != 0) {
                    if(vmCreditIconLiveDataGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }


                    // read vm.creditIconLiveData.getValue() == null ? View.GONE : View.VISIBLE
                    vmCreditIconLiveDataViewGONEViewVISIBLE = ((vmCreditIconLiveDataGetValueJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // A null end-time string hides proveEndTimeText. An empty string is not null, so it
            // still shows the view.
            if ((dirtyFlags & 0xa0002L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmProveEndTimeLiveData = null;

                if (vm != null) {
                    // read vm.proveEndTimeLiveData
                    vmProveEndTimeLiveData = vm.proveEndTimeLiveData;
                }
                updateLiveDataRegistration(1, vmProveEndTimeLiveData);


                if (vmProveEndTimeLiveData != null) {
                    // read vm.proveEndTimeLiveData.getValue()
                    vmProveEndTimeLiveDataGetValue = vmProveEndTimeLiveData.getValue();
                }


                    // read vm.proveEndTimeLiveData.getValue() == null
                    boolean vmProveEndTimeLiveDataGetValueJavaLangObjectNull = (vmProveEndTimeLiveDataGetValue) == (null);
                if ((dirtyFlags & 0xa0002L) != 0) {
                    if(vmProveEndTimeLiveDataGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read vm.proveEndTimeLiveData.getValue() == null ? View.GONE : View.VISIBLE
                    vmProveEndTimeLiveDataViewGONEViewVISIBLE = ((vmProveEndTimeLiveDataGetValueJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // For a Boolean, safeUnbox turns null into false. So mboundView14 shows only when the
            // value is exactly true, and a missing view model hides it.
            if ((dirtyFlags & 0xa0004L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmApplyPointLiveData = null;
                java.lang.Boolean vmApplyPointLiveDataGetValue = null;

                if (vm != null) {
                    // read vm.applyPointLiveData
                    vmApplyPointLiveData = vm.applyPointLiveData;
                }
                updateLiveDataRegistration(2, vmApplyPointLiveData);


                if (vmApplyPointLiveData != null) {
                    // read vm.applyPointLiveData.getValue()
                    vmApplyPointLiveDataGetValue = vmApplyPointLiveData.getValue();
                }


                    // read safeUnbox(vm.applyPointLiveData.getValue())
                    boolean safeUnboxVmApplyPointLiveData = androidx.databinding.ViewDataBinding.safeUnbox(vmApplyPointLiveDataGetValue);
                if ((dirtyFlags & 0xa0004L) != 0) {
                    if(safeUnboxVmApplyPointLiveData) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }


                    // read safeUnbox(vm.applyPointLiveData.getValue()) ? View.VISIBLE : View.GONE
                    vmApplyPointLiveDataViewVISIBLEViewGONE = ((safeUnboxVmApplyPointLiveData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The project number is shown when it is not null and hidden as GONE when it is null.
            if ((dirtyFlags & 0xa0008L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmProjectNumberLiveData = null;

                if (vm != null) {
                    // read vm.projectNumberLiveData
                    vmProjectNumberLiveData = vm.projectNumberLiveData;
                }
                updateLiveDataRegistration(3, vmProjectNumberLiveData);


                if (vmProjectNumberLiveData != null) {
                    // read vm.projectNumberLiveData.getValue()
                    vmProjectNumberLiveDataGetValue = vmProjectNumberLiveData.getValue();
                }


                    // read vm.projectNumberLiveData.getValue() == null
                    boolean vmProjectNumberLiveDataGetValueJavaLangObjectNull = (vmProjectNumberLiveDataGetValue) == (null);
                if ((dirtyFlags & 0xa0008L) != 0) {
                    if(vmProjectNumberLiveDataGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }


                    // read vm.projectNumberLiveData.getValue() == null ? View.GONE : View.VISIBLE
                    vmProjectNumberLiveDataViewGONEViewVISIBLE = ((vmProjectNumberLiveDataGetValueJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The cert icon string both feeds coverImage and decides its visibility. Null gives
            // GONE.
            if ((dirtyFlags & 0xa0010L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmCertIconLiveData = null;

                if (vm != null) {
                    // read vm.certIconLiveData
                    vmCertIconLiveData = vm.certIconLiveData;
                }
                updateLiveDataRegistration(4, vmCertIconLiveData);


                if (vmCertIconLiveData != null) {
                    // read vm.certIconLiveData.getValue()
                    vmCertIconLiveDataGetValue = vmCertIconLiveData.getValue();
                }


                    // read vm.certIconLiveData.getValue() == null
                    boolean vmCertIconLiveDataGetValueJavaLangObjectNull = (vmCertIconLiveDataGetValue) == (null);
                if ((dirtyFlags & 0xa0010L) != 0) {
                    if(vmCertIconLiveDataGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    // read vm.certIconLiveData.getValue() == null ? View.GONE : View.VISIBLE
                    vmCertIconLiveDataViewGONEViewVISIBLE = ((vmCertIconLiveDataGetValueJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The same null-to-GONE rule as the other strings, here for proveTimeText.
            if ((dirtyFlags & 0xa0020L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmProveTimeLiveData = null;

                if (vm != null) {
                    // read vm.proveTimeLiveData
                    vmProveTimeLiveData = vm.proveTimeLiveData;
                }
                updateLiveDataRegistration(5, vmProveTimeLiveData);


                if (vmProveTimeLiveData != null) {
                    // read vm.proveTimeLiveData.getValue()
                    vmProveTimeLiveDataGetValue = vmProveTimeLiveData.getValue();
                }


                    // read vm.proveTimeLiveData.getValue() == null
                    boolean vmProveTimeLiveDataGetValueJavaLangObjectNull = (vmProveTimeLiveDataGetValue) == (null);
                if ((dirtyFlags & 0xa0020L) != 0) {
                    if(vmProveTimeLiveDataGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }


                    // read vm.proveTimeLiveData.getValue() == null ? View.GONE : View.VISIBLE
                    vmProveTimeLiveDataViewGONEViewVISIBLE = ((vmProveTimeLiveDataGetValueJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Only the value is read here. The same LiveData is read again at click time in
            // onPositionClick case 1.
            if ((dirtyFlags & 0xa0040L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmExpandTextLiveData = null;

                if (vm != null) {
                    // read vm.expandTextLiveData
                    vmExpandTextLiveData = vm.expandTextLiveData;
                }
                updateLiveDataRegistration(6, vmExpandTextLiveData);


                if (vmExpandTextLiveData != null) {
                    // read vm.expandTextLiveData.getValue()
                    vmExpandTextLiveDataGetValue = vmExpandTextLiveData.getValue();
                }
            }
            // Reads vm.sponsorLiveData, registers it at slot 7, and binds it to resultIntroText.
            if ((dirtyFlags & 0xa0080L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmResultIntroLiveData = null;

                if (vm != null) {
                    // read vm.resultIntroLiveData
                    vmResultIntroLiveData = vm.sponsorLiveData;
                }
                updateLiveDataRegistration(7, vmResultIntroLiveData);


                if (vmResultIntroLiveData != null) {
                    // read vm.resultIntroLiveData.getValue()
                    vmResultIntroLiveDataGetValue = vmResultIntroLiveData.getValue();
                }


                    // read vm.resultIntroLiveData.getValue() == null
                    boolean vmResultIntroLiveDataGetValueJavaLangObjectNull = (vmResultIntroLiveDataGetValue) == (null);
                if ((dirtyFlags & 0xa0080L) != 0) {
                    if(vmResultIntroLiveDataGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read vm.resultIntroLiveData.getValue() == null ? View.GONE : View.VISIBLE
                    vmResultIntroLiveDataViewGONEViewVISIBLE = ((vmResultIntroLiveDataGetValueJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xa0100L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmLearningCountLiveData = null;

                if (vm != null) {
                    // read vm.learningCountLiveData
                    vmLearningCountLiveData = vm.learningCountLiveData;
                }
                updateLiveDataRegistration(8, vmLearningCountLiveData);


                if (vmLearningCountLiveData != null) {
                    // read vm.learningCountLiveData.getValue()
                    vmLearningCountLiveDataGetValue = vmLearningCountLiveData.getValue();
                }


                    // read vm.learningCountLiveData.getValue() == null
                    boolean vmLearningCountLiveDataGetValueJavaLangObjectNull = (vmLearningCountLiveDataGetValue) == (null);
                if ((dirtyFlags & 0xa0100L) != 0) {
                    if(vmLearningCountLiveDataGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read vm.learningCountLiveData.getValue() == null ? View.GONE : View.VISIBLE
                    vmLearningCountLiveDataViewGONEViewVISIBLE = ((vmLearningCountLiveDataGetValueJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Reads vm.notStartedLiveData at slot 9. Its true or false value decides the
            // visibility of mboundView12.
            if ((dirtyFlags & 0xa0200L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsNotStartedLiveData = null;
                java.lang.Boolean vmIsNotStartedLiveDataGetValue = null;

                if (vm != null) {
                    // read vm.isNotStartedLiveData
                    vmIsNotStartedLiveData = vm.notStartedLiveData;
                }
                updateLiveDataRegistration(9, vmIsNotStartedLiveData);


                if (vmIsNotStartedLiveData != null) {
                    // read vm.isNotStartedLiveData.getValue()
                    vmIsNotStartedLiveDataGetValue = vmIsNotStartedLiveData.getValue();
                }


                    // read safeUnbox(vm.isNotStartedLiveData.getValue())
                    boolean safeUnboxVmIsNotStartedLiveData = androidx.databinding.ViewDataBinding.safeUnbox(vmIsNotStartedLiveDataGetValue);
                if ((dirtyFlags & 0xa0200L) != 0) {
                    if(safeUnboxVmIsNotStartedLiveData) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }


                    // read safeUnbox(vm.isNotStartedLiveData.getValue()) ? View.VISIBLE : View.GONE
                    vmIsNotStartedLiveDataViewVISIBLEViewGONE = ((safeUnboxVmIsNotStartedLiveData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Reads vm.learningStateLiveData at slot 10 for the visibility of mboundView13.
            if ((dirtyFlags & 0xa0400L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsLearningStateLiveData = null;
                java.lang.Boolean vmIsLearningStateLiveDataGetValue = null;

                if (vm != null) {
                    // read vm.isLearningStateLiveData
                    vmIsLearningStateLiveData = vm.learningStateLiveData;
                }
                updateLiveDataRegistration(10, vmIsLearningStateLiveData);


                if (vmIsLearningStateLiveData != null) {
                    // read vm.isLearningStateLiveData.getValue()
                    vmIsLearningStateLiveDataGetValue = vmIsLearningStateLiveData.getValue();
                }


                    // read safeUnbox(vm.isLearningStateLiveData.getValue())
                    boolean safeUnboxVmIsLearningStateLiveData = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLearningStateLiveDataGetValue);
                if ((dirtyFlags & 0xa0400L) != 0) {
                    if(safeUnboxVmIsLearningStateLiveData) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read safeUnbox(vm.isLearningStateLiveData.getValue()) ? View.VISIBLE : View.GONE
                    vmIsLearningStateLiveDataViewVISIBLEViewGONE = ((safeUnboxVmIsLearningStateLiveData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Reads vm.certificateLiveData at slot 11 for the visibility of mboundView15.
            if ((dirtyFlags & 0xa0800L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsCertificateLiveData = null;
                java.lang.Boolean vmIsCertificateLiveDataGetValue = null;

                if (vm != null) {
                    // read vm.isCertificateLiveData
                    vmIsCertificateLiveData = vm.certificateLiveData;
                }
                updateLiveDataRegistration(11, vmIsCertificateLiveData);


                if (vmIsCertificateLiveData != null) {
                    // read vm.isCertificateLiveData.getValue()
                    vmIsCertificateLiveDataGetValue = vmIsCertificateLiveData.getValue();
                }


                    // read safeUnbox(vm.isCertificateLiveData.getValue())
                    boolean safeUnboxVmIsCertificateLiveData = androidx.databinding.ViewDataBinding.safeUnbox(vmIsCertificateLiveDataGetValue);
                if ((dirtyFlags & 0xa0800L) != 0) {
                    if(safeUnboxVmIsCertificateLiveData) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }


                    // read safeUnbox(vm.isCertificateLiveData.getValue()) ? View.VISIBLE : View.GONE
                    vmIsCertificateLiveDataViewVISIBLEViewGONE = ((safeUnboxVmIsCertificateLiveData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Reads vm.finishedLiveData at slot 12 for the visibility of mboundView16.
            if ((dirtyFlags & 0xa1000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsFinishedLiveData = null;
                java.lang.Boolean vmIsFinishedLiveDataGetValue = null;

                if (vm != null) {
                    // read vm.isFinishedLiveData
                    vmIsFinishedLiveData = vm.finishedLiveData;
                }
                updateLiveDataRegistration(12, vmIsFinishedLiveData);


                if (vmIsFinishedLiveData != null) {
                    // read vm.isFinishedLiveData.getValue()
                    vmIsFinishedLiveDataGetValue = vmIsFinishedLiveData.getValue();
                }


                    // read safeUnbox(vm.isFinishedLiveData.getValue())
                    boolean safeUnboxVmIsFinishedLiveData = androidx.databinding.ViewDataBinding.safeUnbox(vmIsFinishedLiveDataGetValue);
                if ((dirtyFlags & 0xa1000L) != 0) {
                    if(safeUnboxVmIsFinishedLiveData) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    // read safeUnbox(vm.isFinishedLiveData.getValue()) ? View.VISIBLE : View.GONE
                    vmIsFinishedLiveDataViewVISIBLEViewGONE = ((safeUnboxVmIsFinishedLiveData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The intro string is not checked for null here. It goes straight to
            // AppUtils.loadHtml.
            if ((dirtyFlags & 0xa2000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmIntroLiveData = null;

                if (vm != null) {
                    // read vm.introLiveData
                    vmIntroLiveData = vm.introLiveData;
                }
                updateLiveDataRegistration(13, vmIntroLiveData);


                if (vmIntroLiveData != null) {
                    // read vm.introLiveData.getValue()
                    vmIntroLiveDataGetValue = vmIntroLiveData.getValue();
                }
            }
            // Reads vm.creditEnabledLiveData at slot 14 for the visibility of mboundView17.
            if ((dirtyFlags & 0xa4000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsFavoriteLiveData = null;
                java.lang.Boolean vmIsFavoriteLiveDataGetValue = null;

                if (vm != null) {
                    // read vm.isFavoriteLiveData
                    vmIsFavoriteLiveData = vm.creditEnabledLiveData;
                }
                updateLiveDataRegistration(14, vmIsFavoriteLiveData);


                if (vmIsFavoriteLiveData != null) {
                    // read vm.isFavoriteLiveData.getValue()
                    vmIsFavoriteLiveDataGetValue = vmIsFavoriteLiveData.getValue();
                }


                    // read safeUnbox(vm.isFavoriteLiveData.getValue())
                    boolean safeUnboxVmIsFavoriteLiveData = androidx.databinding.ViewDataBinding.safeUnbox(vmIsFavoriteLiveDataGetValue);
                if ((dirtyFlags & 0xa4000L) != 0) {
                    if(safeUnboxVmIsFavoriteLiveData) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }


                    // read safeUnbox(vm.isFavoriteLiveData.getValue()) ? View.VISIBLE : View.GONE
                    vmIsFavoriteLiveDataViewVISIBLEViewGONE = ((safeUnboxVmIsFavoriteLiveData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null valid-time string hides validTimeText.
            if ((dirtyFlags & 0xa8000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmValidTimeLiveData = null;

                if (vm != null) {
                    // read vm.validTimeLiveData
                    vmValidTimeLiveData = vm.validTimeLiveData;
                }
                updateLiveDataRegistration(15, vmValidTimeLiveData);


                if (vmValidTimeLiveData != null) {
                    // read vm.validTimeLiveData.getValue()
                    vmValidTimeLiveDataGetValue = vmValidTimeLiveData.getValue();
                }


                    // read vm.validTimeLiveData.getValue() == null
                    boolean vmValidTimeLiveDataGetValueJavaLangObjectNull = (vmValidTimeLiveDataGetValue) == (null);
                if ((dirtyFlags & 0xa8000L) != 0) {
                    if(vmValidTimeLiveDataGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }


                    // read vm.validTimeLiveData.getValue() == null ? View.GONE : View.VISIBLE
                    vmValidTimeLiveDataViewGONEViewVISIBLE = ((vmValidTimeLiveDataGetValueJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xb0000 is invalidateAll plus view model plus bit 0x10000, the title's own bit.
            if ((dirtyFlags & 0xb0000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmTitleLiveData = null;

                if (vm != null) {
                    // read vm.titleLiveData
                    vmTitleLiveData = vm.titleLiveData;
                }
                updateLiveDataRegistration(16, vmTitleLiveData);


                if (vmTitleLiveData != null) {
                    // read vm.titleLiveData.getValue()
                    vmTitleLiveDataGetValue = vmTitleLiveData.getValue();
                }
            }
        }
        // Second phase. coverImage shows the cert icon, not the credit icon, and is hidden when
        // that string is null.
        if ((dirtyFlags & 0xa0010L) != 0) {

            AppUtils.loadImage(this.coverImage, vmCertIconLiveDataGetValue);
            this.coverImage.setVisibility(vmCertIconLiveDataViewGONEViewVISIBLE);
        }
        // Listeners are attached only on a full invalidation. They do not need re-attaching when
        // the view model or handler changes, because onPositionClick reads both at click time.
        if ((dirtyFlags & 0x80000L) != 0) {

            // Each listener's position number is the case it selects in
            // onPositionClick. The cover is 2, the logo 3, mboundView12 is 4,
            // mboundView14 is 5 and the type text is 1.
            this.coverImage.setOnClickListener(mCallback126);
            this.avatarImage.setOnClickListener(mCallback127);
            this.mboundView12.setOnClickListener(mCallback128);
            this.mboundView14.setOnClickListener(mCallback129);
            this.expandText.setOnClickListener(mCallback130);
        }
        // avatarImage shows the credit icon and is hidden when that string is null.
        if ((dirtyFlags & 0xa0001L) != 0) {

            AppUtils.loadImage(this.avatarImage, vmCreditIconLiveDataGetValue);
            this.avatarImage.setVisibility(vmCreditIconLiveDataViewGONEViewVISIBLE);
        }
        // Each Boolean-driven view from here down has only its visibility set. The result was
        // already worked out in the first phase.
        if ((dirtyFlags & 0xa0200L) != 0) {

            this.mboundView12.setVisibility(vmIsNotStartedLiveDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa0400L) != 0) {

            this.mboundView13.setVisibility(vmIsLearningStateLiveDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa0004L) != 0) {

            this.mboundView14.setVisibility(vmApplyPointLiveDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa0800L) != 0) {

            this.mboundView15.setVisibility(vmIsCertificateLiveDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa1000L) != 0) {

            this.mboundView16.setVisibility(vmIsFinishedLiveDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa4000L) != 0) {

            this.mboundView17.setVisibility(vmIsFavoriteLiveDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa0100L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text has not changed. The
            // visibility computed earlier is applied right after it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmLearningCountLiveDataGetValue);
            this.mboundView2.setVisibility(vmLearningCountLiveDataViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xa0002L) != 0) {

            // The end-time text and its GONE or VISIBLE state come from the same value, so they
            // always change together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.proveEndTimeText, vmProveEndTimeLiveDataGetValue);
            this.proveEndTimeText.setVisibility(vmProveEndTimeLiveDataViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xa0020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.proveTimeText, vmProveTimeLiveDataGetValue);
            this.proveTimeText.setVisibility(vmProveTimeLiveDataViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xa0008L) != 0) {

            // The same text-plus-visibility pairing as above, this time for the project number.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectNumberText, vmProjectNumberLiveDataGetValue);
            this.projectNumberText.setVisibility(vmProjectNumberLiveDataViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xa0080L) != 0) {

            // Shows the value read from sponsorLiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultIntroText, vmResultIntroLiveDataGetValue);
            this.resultIntroText.setVisibility(vmResultIntroLiveDataViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xa8000L) != 0) {

            // validTimeText is updated only under its own mask, 0xa8000.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validTimeText, vmValidTimeLiveDataGetValue);
            this.validTimeText.setVisibility(vmValidTimeLiveDataViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xa0040L) != 0) {

            // expandText only has its text set. Its visibility is left as the layout defines it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expandText, vmExpandTextLiveDataGetValue);
        }
        if ((dirtyFlags & 0xb0000L) != 0) {

            // titleText only has its text set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, vmTitleLiveDataGetValue);
        }
        if ((dirtyFlags & 0xa2000L) != 0) {

            // contentWeb gets the intro string through AppUtils.loadHtml, possibly null, whenever
            // bit 0x2000, the view model bit or the full-refresh bit is set.
            AppUtils.loadHtml(this.contentWeb, vmIntroLiveDataGetValue);
        }
    }
    // callback impls
    @Override
    public final void onPositionClick(int id, android.view.View view) {
        // localize variables for thread safety
        // handler
        com.calvera.learning.mvvm.learning.detail.LearningDetailVM.LearningDetailCallback handler = this.handler;
        // vm
        com.calvera.learning.mvvm.learning.detail.LearningDetailVM vm = this.viewModel;

        // The id is the position number a listener was built with in the constructor. Ids outside
        // 1 to 5 do nothing.
        switch(id) {
            // Requires both handler and view model. It passes the current expand-text value, which
            // may be null, to showMoreInfo.
            case 1: {
                if (handler != null
                    && vm != null) {
                    // vm.expandTextLiveData
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmExpandTextLiveData = vm.expandTextLiveData;
                    if (vmExpandTextLiveData != null) {
                        handler.showMoreInfo(vmExpandTextLiveData.getValue());
                    }
                }
                break;
            }
            // Needs only the handler. It calls downloadAppOrLoadUrl without any argument.
            case 2: {
                if (handler != null) {
                    handler.downloadAppOrLoadUrl();
                }
                break;
            }
            // Runs only when both handler and view model are set, even though only the handler is
            // called. The argument is a constant string.
            case 3: {
                if (handler != null
                    && vm != null) {
                    handler.routeTo("http://icme.haoyisheng.com/login/LoginAction.do#");
                }
                break;
            }
            // Needs only the handler. It calls apply.
            case 4: {
                if (handler != null) {
                    handler.apply();
                }
                break;
            }
            // Needs only the handler. It calls loadProve.
            case 5: {
                if (handler != null) {
                    handler.loadProve();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
