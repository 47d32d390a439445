/*
 * Binds one list row's views to twelve LiveData fields of a HotQuestionItemVM: four avatar slots,
 * each a layout with an image and a URL, four names, and situation, summary, date and reply-count
 * texts. Changes reach this class through setViewModel, invalidateAll or onFieldChange. Each of
 * these only sets bits in mDirtyFlags under the object lock and asks for a rebind. executeBindings
 * later takes and clears those bits, re-reads and re-observes only the LiveData whose bits are
 * set, then writes the values into the matching views. An avatar slot whose URL is null is hidden
 * with GONE.
 */
package com.calvera.question.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.base.tools.AppUtils;

import com.calvera.baselibrary.view.RoundImageView;
import com.calvera.question.BR;
import com.calvera.question.R;
import com.calvera.question.mvvm.ui.list.HotQuestionItemVM;

public class QuestionItemQuestionHotBindingImpl extends QuestionItemQuestionHotBinding  {

    /**
     * No included layouts are passed to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array, for views that mapBindings finds by id rather
     * than by tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The divider is found by its id and lands in slot 17, the last of the 18 slots that the
        // public constructor allocates.
        sViewsWithIds.put(R.id.line_divide, 17);
    }
    /*
     * Dirty flags: bits 0x1..0x800 mark one LiveData of the view model each,
     * 0x1000 marks the view model itself and 0x2000 a full rebind.
     */
    public long mDirtyFlags = -1L;
    /**
     * Slot 0 of the bindings array, set in the private constructor.
     */
    @NonNull
    public final LinearLayout rootLayout;

    public QuestionItemQuestionHotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 18 covers slots 0 to 17: slot 0 is the root layout, slots 1 to 16 are the bound
        // views and slot 17 is the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private QuestionItemQuestionHotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observed fields, matching onFieldChange cases 0 to 11 and the ids
        // passed to updateLiveDataRegistration. The casts must follow the parameter order of the
        // superclass constructor, so the slot numbers are not ascending.
        super(bindingComponent, root, 12
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[13]
            , (RoundImageView) bindings[5]
            , (RoundImageView) bindings[8]
            , (RoundImageView) bindings[11]
            , (RoundImageView) bindings[14]
            , (View) bindings[17]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.avatarLayout1.setTag(null);
        this.avatarLayout2.setTag(null);
        this.avatarLayout3.setTag(null);
        this.avatarLayout4.setTag(null);
        this.avatarImage1.setTag(null);
        this.avatarImage2.setTag(null);
        this.avatarImage3.setTag(null);
        this.avatarImage4.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.situationText.setTag(null);
        this.nameText1.setTag(null);
        this.nameText2.setTag(null);
        this.nameText3.setTag(null);
        this.nameText4.setTag(null);
        this.summaryText.setTag(null);
        this.dateText.setTag(null);
        this.replyCountText.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough because 0x2000 is part of every mask
                // that executeBindings tests. For example, 0x2000 & 0x3040 is nonzero, so the date
                // is re-read.
                mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings, so the views are not updated in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending. executeBindings resets the field to 0, after
            // which this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the id of the view-model variable, the same value this class passes to
        // notifyPropertyChanged. For any other id nothing changes and false is returned.
        if (17 == variableId) {
            setViewModel((HotQuestionItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HotQuestionItemVM ViewModel) {
        // The field is assigned before the bit is set so that the next executeBindings reads the
        // new model. Bit 0x1000 is in every field's mask, so all twelve LiveData are re-read and
        // re-registered, which moves the observers off the previous model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id each LiveData was registered under in executeBindings, so the
        // cases follow those ids and not the order of names: 0 is avatar3, 1 is situation, and so
        // on. An unknown id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return markAvatarUrl3Dirty(fieldId);
            case 1 :
                return markSituationDirty(fieldId);
            case 2 :
                return markName3Dirty(fieldId);
            case 3 :
                return markAvatarUrl4Dirty(fieldId);
            case 4 :
                return markAvatarUrl1Dirty(fieldId);
            case 5 :
                return markAvatarUrl2Dirty(fieldId);
            case 6 :
                return markDateDirty(fieldId);
            case 7 :
                return markSummaryDirty(fieldId);
            case 8 :
                return markReplyCountDirty(fieldId);
            case 9 :
                return markName4Dirty(fieldId);
            case 10 :
                return markName2Dirty(fieldId);
            case 11 :
                return markName1Dirty(fieldId);
        }
        return false;
    }
    /**
     * Like the other mark methods, sets its single bit only for BR._all and returns true to report
     * that a rebind is needed. Any other fieldId returns false and leaves the flags unchanged.
     */
    public final boolean markAvatarUrl3Dirty(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is tested by mask 0x3002 in executeBindings.
     */
    public final boolean markSituationDirty(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is tested by mask 0x3004, which refreshes nameText3.
     */
    public final boolean markName3Dirty(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is tested by mask 0x3008, which refreshes the fourth avatar slot.
     */
    public final boolean markAvatarUrl4Dirty(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is tested by mask 0x3010, which refreshes the first avatar slot.
     */
    public final boolean markAvatarUrl1Dirty(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is tested by mask 0x3020, which refreshes the second avatar slot.
     */
    public final boolean markAvatarUrl2Dirty(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is tested by mask 0x3040, which refreshes dateText.
     */
    public final boolean markDateDirty(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is tested by mask 0x3080, which refreshes summaryText.
     */
    public final boolean markSummaryDirty(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is tested by mask 0x3100, which refreshes replyCountText.
     */
    public final boolean markReplyCountDirty(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is tested by mask 0x3200, which refreshes nameText4.
     */
    public final boolean markName4Dirty(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is tested by mask 0x3400, which refreshes nameText2.
     */
    public final boolean markName2Dirty(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 is tested by mask 0x3800, which refreshes nameText1.
     */
    public final boolean markName1Dirty(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them in one locked step. A change that arrives while this
        // method runs sets fresh bits and leads to another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once. When it is null, every value stays null, every visibility stays
        // 0 and each registration below is given null.
        HotQuestionItemVM viewModel = mViewModel;
        String avatarUrl1 = null;
        String avatarUrl2 = null;
        String avatarUrl3 = null;
        String avatarUrl4 = null;
        int avatarVisibility1 = 0;
        int avatarVisibility2 = 0;
        int avatarVisibility3 = 0;
        int avatarVisibility4 = 0;
        String situation = null;
        String name1 = null;
        String name2 = null;
        String name3 = null;
        String name4 = null;
        String summary = null;
        String date = null;
        String replyCount = null;

        // Mask 0x3fff covers bits 0x1 to 0x2000. If none of them is set, nothing is read here.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // Each mask combines the field's own bit with 0x1000 (new view model) and 0x2000 (full
            // rebind). Here 0x3001 is 0x1 plus those two bits, so a change to avatar3 alone
            // re-reads only this block.
            if ((dirtyFlags & 0x3001L) != 0) {
                LiveData<String> avatarUrl3Data = null;
                if (viewModel != null) {
                    avatarUrl3Data = viewModel.avatar3;
                }
                // Registers the LiveData under local id 0, replacing what id 0 observed before.
                // Later changes to it arrive as onFieldChange(0, ...). Passing null drops the old
                // observer.
                updateLiveDataRegistration(0, avatarUrl3Data);
                if (avatarUrl3Data != null) {
                    // getValue can still return null, for example when nothing has been posted
                    // yet. That null then hides the slot.
                    avatarUrl3 = avatarUrl3Data.getValue();
                }
                boolean avatarUrl3Null = (avatarUrl3) == (null);
                if((dirtyFlags & 0x3001L) != 0) {
                    if(avatarUrl3Null) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // For example, a row with only two avatar URLs set hides slots 3 and 4 and shows
                // slots 1 and 2.
                avatarVisibility3 = ((avatarUrl3Null) ? (View.GONE) : (View.VISIBLE));
            }

            if ((dirtyFlags & 0x3002L) != 0) {
                LiveData<String> situationData = null;
                if (viewModel != null) {
                    situationData = viewModel.situation;
                }
                // Local id 1 routes later situation changes to markSituationDirty through
                // onFieldChange.
                updateLiveDataRegistration(1, situationData);
                if (situationData != null) {
                    situation = situationData.getValue();
                }
            }

            if ((dirtyFlags & 0x3004L) != 0) {
                LiveData<String> name3Data = null;
                if (viewModel != null) {
                    name3Data = viewModel.name3;
                }
                updateLiveDataRegistration(2, name3Data);
                if (name3Data != null) {
                    name3 = name3Data.getValue();
                }
            }

            if ((dirtyFlags & 0x3008L) != 0) {
                LiveData<String> avatarUrl4Data = null;
                if (viewModel != null) {
                    avatarUrl4Data = viewModel.avatar4;
                }
                // Id 3 is avatar4. These ids must stay in step with the cases in onFieldChange.
                updateLiveDataRegistration(3, avatarUrl4Data);
                if (avatarUrl4Data != null) {
                    avatarUrl4 = avatarUrl4Data.getValue();
                }
                boolean avatarUrl4Null = (avatarUrl4) == (null);
                if((dirtyFlags & 0x3008L) != 0) {
                    if(avatarUrl4Null) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                avatarVisibility4 = ((avatarUrl4Null) ? (View.GONE) : (View.VISIBLE));
            }

            if ((dirtyFlags & 0x3010L) != 0) {
                LiveData<String> avatarUrl1Data = null;
                if (viewModel != null) {
                    avatarUrl1Data = viewModel.avatar1;
                }
                updateLiveDataRegistration(4, avatarUrl1Data);
                if (avatarUrl1Data != null) {
                    avatarUrl1 = avatarUrl1Data.getValue();
                }
                boolean avatarUrl1Null = (avatarUrl1) == (null);
                if((dirtyFlags & 0x3010L) != 0) {
                    if(avatarUrl1Null) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                avatarVisibility1 = ((avatarUrl1Null) ? (View.GONE) : (View.VISIBLE));
            }

            if ((dirtyFlags & 0x3020L) != 0) {
                LiveData<String> avatarUrl2Data = null;
                if (viewModel != null) {
                    avatarUrl2Data = viewModel.avatar2;
                }
                updateLiveDataRegistration(5, avatarUrl2Data);
                if (avatarUrl2Data != null) {
                    avatarUrl2 = avatarUrl2Data.getValue();
                }
                boolean avatarUrl2Null = (avatarUrl2) == (null);
                if((dirtyFlags & 0x3020L) != 0) {
                    if(avatarUrl2Null) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                avatarVisibility2 = ((avatarUrl2Null) ? (View.GONE) : (View.VISIBLE));
            }

            if ((dirtyFlags & 0x3040L) != 0) {
                LiveData<String> dateData = null;
                if (viewModel != null) {
                    dateData = viewModel.date;
                }
                updateLiveDataRegistration(6, dateData);
                if (dateData != null) {
                    date = dateData.getValue();
                }
            }

            if ((dirtyFlags & 0x3080L) != 0) {
                LiveData<String> summaryData = null;
                if (viewModel != null) {
                    // summaryText is fed from the model's title field.
                    summaryData = viewModel.title;
                }
                updateLiveDataRegistration(7, summaryData);
                if (summaryData != null) {
                    summary = summaryData.getValue();
                }
            }

            if ((dirtyFlags & 0x3100L) != 0) {
                LiveData<String> replyCountData = null;
                if (viewModel != null) {
                    replyCountData = viewModel.replyCount;
                }
                updateLiveDataRegistration(8, replyCountData);
                if (replyCountData != null) {
                    replyCount = replyCountData.getValue();
                }
            }

            if ((dirtyFlags & 0x3200L) != 0) {
                LiveData<String> name4Data = null;
                if (viewModel != null) {
                    name4Data = viewModel.name4;
                }
                updateLiveDataRegistration(9, name4Data);
                if (name4Data != null) {
                    name4 = name4Data.getValue();
                }
            }

            if ((dirtyFlags & 0x3400L) != 0) {
                LiveData<String> name2Data = null;
                if (viewModel != null) {
                    name2Data = viewModel.name2;
                }
                updateLiveDataRegistration(10, name2Data);
                if (name2Data != null) {
                    name2 = name2Data.getValue();
                }
            }

            if ((dirtyFlags & 0x3800L) != 0) {
                LiveData<String> name1Data = null;
                if (viewModel != null) {
                    name1Data = viewModel.name1;
                }
                updateLiveDataRegistration(11, name1Data);
                if (name1Data != null) {
                    name1 = name1Data.getValue();
                }
            }
        }
        // Views are written only after all values have been read, using the same masks, so each
        // view is touched only when its value was re-read in this pass.
        if ((dirtyFlags & 0x3010L) != 0) {
            this.avatarLayout1.setVisibility(avatarVisibility1);
            // The URL is passed to AppUtils.loadRectImage even when it is null and the slot has
            // just been hidden.
            AppUtils.loadRectImage(this.avatarImage1, avatarUrl1);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            this.avatarLayout2.setVisibility(avatarVisibility2);
            AppUtils.loadRectImage(this.avatarImage2, avatarUrl2);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            this.avatarLayout3.setVisibility(avatarVisibility3);
            AppUtils.loadRectImage(this.avatarImage3, avatarUrl3);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            this.avatarLayout4.setVisibility(avatarVisibility4);
            AppUtils.loadRectImage(this.avatarImage4, avatarUrl4);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            // Goes through the binding adapter rather than calling setText directly, so text that
            // has not changed is not set again.
            TextViewBindingAdapter.setText(this.situationText, situation);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            TextViewBindingAdapter.setText(this.nameText1, name1);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            TextViewBindingAdapter.setText(this.nameText2, name2);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            TextViewBindingAdapter.setText(this.nameText3, name3);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            TextViewBindingAdapter.setText(this.nameText4, name4);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            TextViewBindingAdapter.setText(this.summaryText, summary);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, date);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            // Last write of the pass. Flags that arrived during this pass remain set in
            // mDirtyFlags for the next call.
            TextViewBindingAdapter.setText(this.replyCountText, replyCount);
        }
    }
}
