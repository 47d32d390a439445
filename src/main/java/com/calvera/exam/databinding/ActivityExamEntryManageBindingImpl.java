/*
 * Binds the exam entry management screen to an ActivityExamEntryManageVM and routes its clicks to
 * a listener. Observable fields of the view model are registered in numbered slots. When one
 * changes, onFieldChange sets a matching bit in dirtyFlags, and executeBindings later reads those
 * bits to refill edit fields, load the avatar and show or hide arrows, layouts and buttons. Four
 * InverseBindingListeners carry typed text back into view model fields, and nine
 * PositionClickListeners pass a number to onItemClick, which casts the listener to
 * ExamEntryManageActivity.ClickHandler and runs the matching action. Setters mark dirty bits and
 * request a rebind; invalidateAll forces a full pass that also attaches every listener and
 * watcher.
 */
package com.calvera.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import exam.listener.PositionClickListener;
import app.exam.listener.ExamEntryActionListener;
import app.exam.listener.ExamEntryCloseListener;
import exam.join.parser.OfflineExamRepository;
import app.base.tools.AppUtils;

import com.calvera.baselibrary.view.RoundImageView;
import com.calvera.exam.R;
import com.calvera.exam.activity.ExamEntryCheckAdmissionActivity;
import com.calvera.exam.activity.ExamEntryManageActivity;
import com.calvera.exam.activity.ExamEntryViewResultActivity;
import com.calvera.exam.vm.ActivityExamEntryManageVM;

/**
 * Implements ItemClickListener so that the click listener objects built in the constructor call
 * back into onItemClick on this same binding.
 */
public class ActivityExamEntryManageBindingImpl extends ActivityExamEntryManageBinding implements PositionClickListener.ItemClickListener {
    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids that carry no binding expression to positions in the bindings array; filled in
     * the static block below.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final RelativeLayout avatarLayout;
    @NonNull
    public final ImageView arrowImage3;
    @NonNull
    public final RelativeLayout layoutB;
    @NonNull
    public final ImageView arrowImage4;
    @NonNull
    public final LinearLayout applyLayout;
    @NonNull
    public final TextView applyButton;
    @NonNull
    public final LinearLayout manageLayout;
    @NonNull
    public final TextView admissionButton;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView resultButton;
    @NonNull
    public final RelativeLayout checkedLayout;
    @NonNull
    public final RelativeLayout layoutD;
    @NonNull
    public final ImageView arrowImage1;
    @NonNull
    public final RelativeLayout layoutE;
    @NonNull
    public final ImageView arrowImage2;
    @NonNull
    public final RelativeLayout layoutF;
    /**
     * Click listeners for the nine clickable views; each is created with a fixed number that
     * onItemClick tests to choose the action.
     */
    @Nullable
    public final View.OnClickListener resultClickListener;
    @Nullable
    public final View.OnClickListener layoutFClickListener;
    @Nullable
    public final View.OnClickListener admissionClickListener;
    @Nullable
    public final View.OnClickListener layoutEClickListener;
    @Nullable
    public final View.OnClickListener applyClickListener;
    @Nullable
    public final View.OnClickListener layoutDClickListener;
    @Nullable
    public final View.OnClickListener cancelClickListener;
    @Nullable
    public final View.OnClickListener layoutBClickListener;
    @Nullable
    public final View.OnClickListener avatarClickListener;
    /**
     * Reverse half of two-way binding: each watcher reads the current text of one edit view and
     * stores it into one view model field. They are attached in executeBindings only on a full
     * rebind.
     */
    public InverseBindingListener workUnitWatcher;
    public InverseBindingListener idCardWatcher;
    public InverseBindingListener userNameWatcher;
    public InverseBindingListener mobileWatcher;
    /**
     * Bit set of pending work. 1 = view model, 2 = workUnit, 4 = resultPublished, 8 = idCard, 16 =
     * headImageUrl, 32 = editable, 64 = applied, 128 = mobile, 256 = userName, 512 = checked,
     * 1024 = submitted, 2048 = listener, 4096 = full rebind. Read and written only under
     * synchronized(this).
     */
    public long dirtyFlags;

    static {
        // Only the recycler view is looked up by id; index 22 is the last of the 23 slots passed
        // to mapBindings, and the constructor hands bindings[22] to the superclass.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.id_recycler_exam_entry_manage, 22);
    }

    /**
     * mapBindings walks the inflated view tree once and returns 23 view references, indexed by the
     * positions the private constructor reads.
     */
    public ActivityExamEntryManageBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 23, includedLayouts, viewsWithIds));
    }

    private ActivityExamEntryManageBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 11 passed here is the number of observable slots used with updateRegistration: slot
        // 0 for the view model and slots 1 to 10 for its fields.
        super(dataBindingComponent, view, 11, (TextView) bindings[7], (RoundImageView) bindings[2], (TextView) bindings[13], (RecyclerView) bindings[22], (TextView) bindings[4], (TextView) bindings[10]);
        // Reads idNumberEdit and writes the view model's workUnit field; if the view model or the
        // field is null the typed text is dropped. executeBindings writes workUnit back into the
        // same view under mask 4099, so both directions use this one pair.
        this.workUnitWatcher = new InverseBindingListener() {
            @Override // androidx.databinding.InverseBindingListener
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(ActivityExamEntryManageBindingImpl.this.idNumberEdit);
                ActivityExamEntryManageVM activityExamEntryManageVM = ActivityExamEntryManageBindingImpl.this.viewModel;
                if (activityExamEntryManageVM != null) {
                    ObservableField<String> observableField = activityExamEntryManageVM.workUnit;
                    if (observableField != null) {
                        observableField.set(textString);
                    }
                }
            }
        };
        // Same pattern for remarkEdit and the idCard field, the pair that executeBindings fills
        // under mask 4105.
        this.idCardWatcher = new InverseBindingListener() {
            @Override // androidx.databinding.InverseBindingListener
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(ActivityExamEntryManageBindingImpl.this.remarkEdit);
                ActivityExamEntryManageVM activityExamEntryManageVM = ActivityExamEntryManageBindingImpl.this.viewModel;
                if (activityExamEntryManageVM != null) {
                    ObservableField<String> observableField = activityExamEntryManageVM.idCard;
                    if (observableField != null) {
                        observableField.set(textString);
                    }
                }
            }
        };
        // Keeps userNameEdit and the userName field in step, matching the setText under mask 4353.
        this.userNameWatcher = new InverseBindingListener() {
            @Override // androidx.databinding.InverseBindingListener
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(ActivityExamEntryManageBindingImpl.this.userNameEdit);
                ActivityExamEntryManageVM activityExamEntryManageVM = ActivityExamEntryManageBindingImpl.this.viewModel;
                if (activityExamEntryManageVM != null) {
                    ObservableField<String> observableField = activityExamEntryManageVM.userName;
                    if (observableField != null) {
                        observableField.set(textString);
                    }
                }
            }
        };
        // Pairs examPlaceEdit with the mobile field, the same pair executeBindings fills under
        // mask 4225.
        this.mobileWatcher = new InverseBindingListener() {
            @Override // androidx.databinding.InverseBindingListener
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(ActivityExamEntryManageBindingImpl.this.examPlaceEdit);
                ActivityExamEntryManageVM activityExamEntryManageVM = ActivityExamEntryManageBindingImpl.this.viewModel;
                if (activityExamEntryManageVM != null) {
                    ObservableField<String> observableField = activityExamEntryManageVM.mobile;
                    if (observableField != null) {
                        observableField.set(textString);
                    }
                }
            }
        };
        // All bits are set until invalidateAll at the end of the constructor replaces the value
        // with 4096.
        this.dirtyFlags = -1L;

        this.idNumberEdit.setTag(null);
        this.headImageView.setTag(null);
        this.remarkEdit.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.avatarLayout = (RelativeLayout) bindings[1];
        this.avatarLayout.setTag(null);
        this.arrowImage3 = (ImageView) bindings[11];
        this.arrowImage3.setTag(null);
        this.layoutB = (RelativeLayout) bindings[12];
        this.layoutB.setTag(null);
        this.arrowImage4 = (ImageView) bindings[14];
        this.arrowImage4.setTag(null);
        this.applyLayout = (LinearLayout) bindings[15];
        this.applyLayout.setTag(null);
        this.applyButton = (TextView) bindings[16];
        this.applyButton.setTag(null);
        this.manageLayout = (LinearLayout) bindings[17];
        this.manageLayout.setTag(null);
        this.admissionButton = (TextView) bindings[18];
        this.admissionButton.setTag(null);
        this.cancelButton = (TextView) bindings[19];
        this.cancelButton.setTag(null);
        this.resultButton = (TextView) bindings[20];
        this.resultButton.setTag(null);
        this.checkedLayout = (RelativeLayout) bindings[21];
        this.checkedLayout.setTag(null);
        this.layoutD = (RelativeLayout) bindings[3];
        this.layoutD.setTag(null);
        this.arrowImage1 = (ImageView) bindings[5];
        this.arrowImage1.setTag(null);
        this.layoutE = (RelativeLayout) bindings[6];
        this.layoutE.setTag(null);
        this.arrowImage2 = (ImageView) bindings[8];
        this.arrowImage2.setTag(null);
        this.layoutF = (RelativeLayout) bindings[9];
        this.layoutF.setTag(null);
        this.userNameEdit.setTag(null);
        this.examPlaceEdit.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(view);

        // Numbers 1 to 9 are the ids onItemClick branches on: 1 avatar, 2 layoutD, 3 layoutE, 4
        // layoutF, 5 layoutB, 6 apply, 7 admission, 8 cancel, 9 result. Changing a number here
        // means changing the matching branch there.
        this.resultClickListener = new PositionClickListener(this, 9);
        this.layoutFClickListener = new PositionClickListener(this, 4);
        this.admissionClickListener = new PositionClickListener(this, 7);
        this.layoutEClickListener = new PositionClickListener(this, 3);
        this.applyClickListener = new PositionClickListener(this, 6);
        this.layoutDClickListener = new PositionClickListener(this, 2);
        this.cancelClickListener = new PositionClickListener(this, 8);
        this.layoutBClickListener = new PositionClickListener(this, 5);
        this.avatarClickListener = new PositionClickListener(this, 1);
        // Runs after every listener and watcher field is assigned, so the first executeBindings,
        // which sees bit 4096, attaches non-null objects.
        invalidateAll();
    }

    /**
     * Slot 0 handler: only field id 0, the id used when the whole observable reports a change,
     * marks bit 1. Any other property id of the view model is ignored, and returning false tells
     * the caller nothing was invalidated. Bit 1 is part of every field mask, so setting it
     * re-reads all fields.
     */
    public final boolean onChangeVm(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * The slot handlers below follow one rule: slot n sets bit 2 to the power n, here slot 1 sets
     * 2 for workUnit. Each returns true only for field id 0, which ObservableField and
     * ObservableBoolean send on set.
     */
    public final boolean onChangeVmWorkUnit(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 2 sets bit 4; executeBindings then re-evaluates the visibility of applyButton,
     * cancelButton and resultButton.
     */
    public final boolean onChangeVmResultPublished(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 3, bit 8: remarkEdit is refilled from idCard.
     */
    public final boolean onChangeVmIdCard(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot 4, bit 16: the head image is loaded again from headImageUrl.
     */
    public final boolean onChangeVmHeadImageUrl(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Slot 5, bit 32: the four arrow images are shown or made invisible.
     */
    public final boolean onChangeVmEditable(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Slot 6, bit 64: swaps applyLayout and manageLayout.
     */
    public final boolean onChangeVmApplied(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Slot 7, bit 128: examPlaceEdit gets its text from mobile.
     */
    public final boolean onChangeVmMobile(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Slot 8, bit 256: userNameEdit gets its text from userName.
     */
    public final boolean onChangeVmUserName(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Slot 9, bit 512: drives checkedLayout visibility.
     */
    public final boolean onChangeVmChecked(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Slot 10, bit 1024, is the highest field bit; 1024 + 1 + 4096 gives the mask 5121 used for
     * admissionButton.
     */
    public final boolean onChangeVmSubmitted(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * Applies only the parts of the view model whose dirty bits are set. Every mask combines the
     * field's own bit, bit 1 (view model replaced) and bit 4096 (full rebind). Example: 4099 =
     * 4096 + 2 + 1 for workUnit.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        String workUnitText;
        int applyButtonVisibility;
        int resultButtonVisibility;
        String idCardText;
        String headImageUrl;
        int editableVisibility;
        int applyLayoutVisibility;
        int manageLayoutVisibility;
        String mobileText;
        String userNameText;
        int checkedVisibility;
        int submittedVisibility;
        // Copying and clearing under the lock means a change that arrives while views are being
        // updated sets a fresh bit and is applied in the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The view model may be null; every field read below then yields null or false, so text
        // views are cleared and visibilities take the false branch.
        ActivityExamEntryManageVM activityExamEntryManageVM = this.viewModel;
        // 6143 is 4096 plus bits 1 to 1024, leaving out the listener bit 2048. Example: after only
        // setListener, flags is 2048, the else branch fills defaults, and no later mask matches,
        // so no view is touched.
        if ((flags & 6143) != 0) {
            // Example: workUnit.set fires slot 1, bit 2 is set, and 2 & 4099 is nonzero, so the
            // field is re-read here.
            if ((flags & 4099) != 0) {
                ObservableField<String> workUnitField = activityExamEntryManageVM != null ? activityExamEntryManageVM.workUnit : null;
                // Moves slot 1 onto the current workUnit object, so after a view model swap the
                // binding follows the new field instead of the old one; a null field clears the
                // slot.
                updateRegistration(1, workUnitField);
                workUnitText = workUnitField != null ? workUnitField.get() : null;
            } else {
                workUnitText = null;
            }
            if ((flags & 4101) != 0) {
                ObservableBoolean resultPublishedField = activityExamEntryManageVM != null ? activityExamEntryManageVM.resultPublished : null;
                updateRegistration(2, resultPublishedField);
                // A missing view model or field counts as not published: applyButton and
                // cancelButton are visible and resultButton is gone.
                boolean resultPublished = resultPublishedField != null ? resultPublishedField.get() : false;
                if ((flags & 4101) != 0) {
                    flags = resultPublished ? flags | 65536 | 262144 : flags | 32768 | 131072;
                }
                // In this branch the two values are always opposite, so only one of the apply or
                // result actions is offered.
                applyButtonVisibility = resultPublished ? View.GONE : View.VISIBLE;
                resultButtonVisibility = resultPublished ? View.VISIBLE : View.GONE;
            } else {
                // Placeholder values; they are applied only under mask 4101, which did not match,
                // so they never reach a view.
                applyButtonVisibility = View.VISIBLE;
                resultButtonVisibility = View.VISIBLE;
            }
            if ((flags & 4105) != 0) {
                ObservableField<String> idCardField = activityExamEntryManageVM != null ? activityExamEntryManageVM.idCard : null;
                updateRegistration(3, idCardField);
                idCardText = idCardField != null ? idCardField.get() : null;
            } else {
                idCardText = null;
            }
            if ((flags & 4113) != 0) {
                ObservableField<String> headImageUrlField = activityExamEntryManageVM != null ? activityExamEntryManageVM.headImageUrl : null;
                updateRegistration(4, headImageUrlField);
                headImageUrl = headImageUrlField != null ? headImageUrlField.get() : null;
            } else {
                headImageUrl = null;
            }
            if ((flags & 4129) != 0) {
                ObservableBoolean editableField = activityExamEntryManageVM != null ? activityExamEntryManageVM.editable : null;
                updateRegistration(5, editableField);
                boolean editable = editableField != null ? editableField.get() : false;
                if ((flags & 4129) != 0) {
                    flags = editable ? flags | 16777216 : flags | 8388608;
                }
                // INVISIBLE rather than GONE keeps the arrows' space, so the rows do not shift
                // when editing is turned off.
                editableVisibility = editable ? View.VISIBLE : View.INVISIBLE;
            } else {
                editableVisibility = View.VISIBLE;
            }
            if ((flags & 4161) != 0) {
                ObservableBoolean appliedField = activityExamEntryManageVM != null ? activityExamEntryManageVM.applied : null;
                updateRegistration(6, appliedField);
                boolean applied = appliedField != null ? appliedField.get() : false;
                if ((flags & 4161) != 0) {
                    flags = applied ? flags | 4194304 | 67108864 : flags | 2097152 | 33554432;
                }
                // applied shows manageLayout and hides applyLayout; not applied does the reverse.
                manageLayoutVisibility = applied ? View.VISIBLE : View.GONE;
                applyLayoutVisibility = applied ? View.GONE : View.VISIBLE;
            } else {
                manageLayoutVisibility = View.VISIBLE;
                applyLayoutVisibility = View.VISIBLE;
            }
            if ((flags & 4225) != 0) {
                ObservableField<String> mobileField = activityExamEntryManageVM != null ? activityExamEntryManageVM.mobile : null;
                updateRegistration(7, mobileField);
                mobileText = mobileField != null ? mobileField.get() : null;
            } else {
                mobileText = null;
            }
            if ((flags & 4353) != 0) {
                ObservableField<String> userNameField = activityExamEntryManageVM != null ? activityExamEntryManageVM.userName : null;
                updateRegistration(8, userNameField);
                userNameText = userNameField != null ? userNameField.get() : null;
            } else {
                userNameText = null;
            }
            if ((flags & 4609) != 0) {
                ObservableBoolean checkedField = activityExamEntryManageVM != null ? activityExamEntryManageVM.checked : null;
                updateRegistration(9, checkedField);
                boolean checked = checkedField != null ? checkedField.get() : false;
                if ((flags & 4609) != 0) {
                    flags = checked ? flags | 1048576 : flags | 524288;
                }
                // A false checked value removes checkedLayout with GONE.
                checkedVisibility = checked ? View.VISIBLE : View.GONE;
            } else {
                checkedVisibility = View.VISIBLE;
            }
            if ((flags & 5121) != 0) {
                ObservableBoolean submittedField = activityExamEntryManageVM != null ? activityExamEntryManageVM.submitted : null;
                updateRegistration(10, submittedField);
                boolean submitted = submittedField != null ? submittedField.get() : false;
                if ((flags & 5121) != 0) {
                    flags = submitted ? flags | 16384 : flags | 8192;
                }
                // submitted controls admissionButton only.
                submittedVisibility = submitted ? View.VISIBLE : View.GONE;
            } else {
                submittedVisibility = View.VISIBLE;
            }
        } else {
            // No field bit and no full-rebind bit is set. These values only satisfy definite
            // assignment, because every later mask overlaps 6143 and so none can match.
            editableVisibility = View.VISIBLE;
            submittedVisibility = View.VISIBLE;
            checkedVisibility = View.VISIBLE;
            workUnitText = null;
            headImageUrl = null;
            idCardText = null;
            manageLayoutVisibility = View.VISIBLE;
            applyLayoutVisibility = View.VISIBLE;
            mobileText = null;
            resultButtonVisibility = View.VISIBLE;
            applyButtonVisibility = View.VISIBLE;
            userNameText = null;
        }
        // The text adapter leaves the view alone when the text is equal, which keeps the attached
        // watcher from writing the same value back in a loop.
        if ((flags & 4099) != 0) {
            TextViewBindingAdapter.setText(this.idNumberEdit, workUnitText);
        }
        // Only a full rebind attaches listeners. setListener's bit 2048 does not re-run this
        // block, and it does not need to, since each click listener calls onItemClick, which reads
        // this.listener at click time.
        if ((flags & 4096) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.idNumberEdit, null, null, null, this.workUnitWatcher);
            TextViewBindingAdapter.setTextWatcher(this.remarkEdit, null, null, null, this.idCardWatcher);
            this.avatarLayout.setOnClickListener(this.avatarClickListener);
            this.layoutB.setOnClickListener(this.layoutBClickListener);
            this.applyButton.setOnClickListener(this.applyClickListener);
            this.admissionButton.setOnClickListener(this.admissionClickListener);
            this.cancelButton.setOnClickListener(this.cancelClickListener);
            this.resultButton.setOnClickListener(this.resultClickListener);
            this.layoutD.setOnClickListener(this.layoutDClickListener);
            this.layoutE.setOnClickListener(this.layoutEClickListener);
            this.layoutF.setOnClickListener(this.layoutFClickListener);
            TextViewBindingAdapter.setTextWatcher(this.userNameEdit, null, null, null, this.userNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.examPlaceEdit, null, null, null, this.mobileWatcher);
        }
        if ((flags & 4113) != 0) {
            // headImageUrl is null when the view model or field is missing, and it is passed to
            // AppUtils.loadRectImage as it is.
            AppUtils.loadRectImage(this.headImageView, headImageUrl);
        }
        if ((flags & 4105) != 0) {
            TextViewBindingAdapter.setText(this.remarkEdit, idCardText);
        }
        // One editable flag drives all four arrows together.
        if ((flags & 4129) != 0) {
            this.arrowImage3.setVisibility(editableVisibility);
            this.arrowImage4.setVisibility(editableVisibility);
            this.arrowImage1.setVisibility(editableVisibility);
            this.arrowImage2.setVisibility(editableVisibility);
        }
        if ((flags & 4161) != 0) {
            this.applyLayout.setVisibility(applyLayoutVisibility);
            this.manageLayout.setVisibility(manageLayoutVisibility);
        }
        if ((flags & 4101) != 0) {
            this.applyButton.setVisibility(applyButtonVisibility);
            // cancelButton shares the apply visibility, so cancelling is offered only before a
            // result is published.
            this.cancelButton.setVisibility(applyButtonVisibility);
            this.resultButton.setVisibility(resultButtonVisibility);
        }
        // Mask 5121 = 4096 + 1024 + 1.
        if ((flags & 5121) != 0) {
            this.admissionButton.setVisibility(submittedVisibility);
        }
        if ((flags & 4609) != 0) {
            this.checkedLayout.setVisibility(checkedVisibility);
        }
        if ((flags & 4353) != 0) {
            TextViewBindingAdapter.setText(this.userNameEdit, userNameText);
        }
        if ((flags & 4225) != 0) {
            TextViewBindingAdapter.setText(this.examPlaceEdit, mobileText);
        }
    }

    /**
     * True while any bit remains, including 2048 alone, even though such a pass changes no view.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        // Assigns rather than ORs: 4096 is in every mask, so it already covers any bits it
        // overwrites.
        synchronized (this) {
            this.dirtyFlags = 4096L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    /**
     * i is the slot number given to updateRegistration; each slot goes to its own handler, and
     * unknown slots return false.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        switch (i) {
            case 0:
                return onChangeVm(fieldId);
            case 1:
                return onChangeVmWorkUnit(fieldId);
            case 2:
                return onChangeVmResultPublished(fieldId);
            case 3:
                return onChangeVmIdCard(fieldId);
            case 4:
                return onChangeVmHeadImageUrl(fieldId);
            case 5:
                return onChangeVmEditable(fieldId);
            case 6:
                return onChangeVmApplied(fieldId);
            case 7:
                return onChangeVmMobile(fieldId);
            case 8:
                return onChangeVmUserName(fieldId);
            case 9:
                return onChangeVmChecked(fieldId);
            case 10:
                return onChangeVmSubmitted(fieldId);
            default:
                return false;
        }
    }

    /**
     * Branches on the number fixed in the constructor. Every branch does nothing when listener is
     * null; otherwise it casts listener to ExamEntryManageActivity.ClickHandler, so the listener
     * must be of that type.
     */
    @Override
    // exam.listener.PositionClickListener.ItemClickListener
    public final void onItemClick(int i, View view) {
        // Set to false below once a listener is found; only branches 7 and 1 read it.
        boolean listenerMissing = true;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            if (i != 6) {
                                if (i != 7) {
                                    if (i != 8) {
                                        // Result button: reads submitted from the activity's own
                                        // view model, not from this binding's. If it is set, opens
                                        // the result screen with the activity's offlineExamId and
                                        // location; otherwise it shows a toast.
                                        if (i == 9) {
                                            ActivityExamEntryManageVM.EntryManageVMMarker entryManageVMMarker = this.listener;
                                            // (x) & true is just x, so the branch proceeds only
                                            // when a listener exists.
                                            if ((entryManageVMMarker == null ? false : true) & true) {
                                                ExamEntryManageActivity.ClickHandler clickHandler = (ExamEntryManageActivity.ClickHandler) entryManageVMMarker;
                                                if (clickHandler.activity.viewModel.submitted.get()) {
                                                    ExamEntryManageActivity examEntryManageActivity = clickHandler.activity;
                                                    ExamEntryViewResultActivity.start(examEntryManageActivity, examEntryManageActivity.offlineExamId, examEntryManageActivity.location);
                                                    return;
                                                }
                                                clickHandler.activity.showToast("您的考试报名审核未通过，无法查看成绩");
                                                return;
                                            }
                                            return;
                                        }
                                        return;
                                    }
                                    // Cancel button: shows a confirm dialog whose positive button
                                    // runs ExamEntryActionListener and whose negative button runs
                                    // ExamEntryCloseListener, both given the click handler.
                                    ActivityExamEntryManageVM.EntryManageVMMarker entryManageVMMarker2 = this.listener;
                                    if ((entryManageVMMarker2 == null ? false : true) & true) {
                                        ExamEntryManageActivity.ClickHandler clickHandler2 = (ExamEntryManageActivity.ClickHandler) entryManageVMMarker2;
                                        new AlertDialog.Builder(clickHandler2.activity).setTitle("提示").setMessage("确定取消报名？").setPositiveButton("确定", new ExamEntryActionListener(clickHandler2)).setNegativeButton("取消", new ExamEntryCloseListener(clickHandler2)).create().show();
                                        return;
                                    }
                                    return;
                                }
                                // Admission button: opens the admission check screen for the
                                // activity's offlineExamId.
                                ActivityExamEntryManageVM.EntryManageVMMarker entryManageVMMarker3 = this.listener;
                                if (!(entryManageVMMarker3 == null)) {
                                    listenerMissing = false;
                                }
                                // listenerMissing ^ true is true when a listener exists, so this
                                // returns only when listener is null.
                                if (!(listenerMissing ^ true)) {
                                    return;
                                }
                                ExamEntryManageActivity examEntryManageActivity2 = ((ExamEntryManageActivity.ClickHandler) entryManageVMMarker3).activity;
                                ExamEntryCheckAdmissionActivity.start(examEntryManageActivity2, examEntryManageActivity2.offlineExamId);
                                return;
                            }
                            // Apply button: does nothing unless validateForm accepts the
                            // activity's form.
                            ActivityExamEntryManageVM.EntryManageVMMarker entryManageVMMarker4 = this.listener;
                            if ((entryManageVMMarker4 == null ? false : true) & true) {
                                ExamEntryManageActivity.ClickHandler clickHandler3 = (ExamEntryManageActivity.ClickHandler) entryManageVMMarker4;
                                if (ExamEntryManageActivity.validateForm(clickHandler3.activity)) {
                                    ExamEntryManageActivity examEntryManageActivity3 = clickHandler3.activity;
                                    // Any positive priceRmb or pricePoint takes the paid path.
                                    // Example: priceRmb 0 and pricePoint 10 is paid, while both 0
                                    // enrolls directly below.
                                    if (examEntryManageActivity3.priceRmb > 0.0d || examEntryManageActivity3.pricePoint > 0.0d) {
                                        // When checked is set and a record id exists, an existing
                                        // order is queried first instead of creating a new one.
                                        if (clickHandler3.activity.viewModel.checked.get() && clickHandler3.activity.viewModel.recordId.get() != null) {
                                            ExamEntryManageActivity examEntryManageActivity4 = clickHandler3.activity;
                                            examEntryManageActivity4.examRepository.queryApplyOrder(examEntryManageActivity4.new OrderStatusObserver(), clickHandler3.activity.viewModel.recordId.get());
                                            return;
                                        }
                                        // Without checked and a record id, a fresh order is
                                        // created.
                                        clickHandler3.activity.createOrder();
                                        return;
                                    }
                                    // Free enrollment sends the current user id, offlineExamId,
                                    // headImageId, userName, workUnit and idCard, read from the
                                    // activity's view model at click time; the outcome goes to a
                                    // new EnrollObserver.
                                    OfflineExamRepository offlineExamRepository = examEntryManageActivity3.examRepository;
                                    ExamEntryManageActivity.EnrollObserver enrollObserver = examEntryManageActivity3.new EnrollObserver();
                                    String id = clickHandler3.activity.getCurrentUser().getId();
                                    ExamEntryManageActivity examEntryManageActivity5 = clickHandler3.activity;
                                    offlineExamRepository.applyJoinOfflineExam(enrollObserver, id, examEntryManageActivity5.offlineExamId, examEntryManageActivity5.viewModel.headImageId.get(), clickHandler3.activity.viewModel.userName.get(), clickHandler3.activity.viewModel.workUnit.get(), clickHandler3.activity.viewModel.idCard.get());
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        // Branches 5 to 1 pass this binding's view model, which may be null, to
                        // the matching ClickHandler method: 5 onIdNumberClick, 4 onPhoneClick, 3
                        // onCompanyClick, 2 onNameClick, 1 onHeadImageClick.
                        ActivityExamEntryManageVM activityExamEntryManageVM4 = this.viewModel;
                        ActivityExamEntryManageVM.EntryManageVMMarker entryManageVMMarker5 = this.listener;
                        if ((entryManageVMMarker5 == null ? false : true) & true) {
                            ((ExamEntryManageActivity.ClickHandler) entryManageVMMarker5).onIdNumberClick(activityExamEntryManageVM4);
                            return;
                        }
                        return;
                    }
                    ActivityExamEntryManageVM activityExamEntryManageVM5 = this.viewModel;
                    ActivityExamEntryManageVM.EntryManageVMMarker entryManageVMMarker6 = this.listener;
                    if ((entryManageVMMarker6 == null ? false : true) & true) {
                        ((ExamEntryManageActivity.ClickHandler) entryManageVMMarker6).onPhoneClick(activityExamEntryManageVM5);
                        return;
                    }
                    return;
                }
                ActivityExamEntryManageVM activityExamEntryManageVM6 = this.viewModel;
                ActivityExamEntryManageVM.EntryManageVMMarker entryManageVMMarker7 = this.listener;
                if ((entryManageVMMarker7 == null ? false : true) & true) {
                    ((ExamEntryManageActivity.ClickHandler) entryManageVMMarker7).onCompanyClick(activityExamEntryManageVM6);
                    return;
                }
                return;
            }
            ActivityExamEntryManageVM activityExamEntryManageVM7 = this.viewModel;
            ActivityExamEntryManageVM.EntryManageVMMarker entryManageVMMarker8 = this.listener;
            if ((entryManageVMMarker8 == null ? false : true) & true) {
                ((ExamEntryManageActivity.ClickHandler) entryManageVMMarker8).onNameClick(activityExamEntryManageVM7);
                return;
            }
            return;
        }
        // Avatar: listenerMissing turns false when a listener exists, and the check below returns
        // otherwise.
        ActivityExamEntryManageVM activityExamEntryManageVM8 = this.viewModel;
        ActivityExamEntryManageVM.EntryManageVMMarker entryManageVMMarker9 = this.listener;
        if (!(entryManageVMMarker9 == null)) {
            listenerMissing = false;
        }
        if (!(true & (!listenerMissing))) {
            return;
        }
        ((ExamEntryManageActivity.ClickHandler) entryManageVMMarker9).onHeadImageClick(activityExamEntryManageVM8);
    }

    /**
     * Variable ids 17 and 3 are the same ids the setters pass to notifyPropertyChanged. Any other
     * id returns false to say it is not bound here, and an object of the wrong type for a known id
     * fails the cast.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        if (17 == i) {
            setViewModel((ActivityExamEntryManageVM) obj);
            return true;
        } else if (3 != i) {
            return false;
        } else {
            setListener((ActivityExamEntryManageVM.EntryManageVMMarker) obj);
            return true;
        }
    }

    @Override // com.calvera.exam.databinding.ActivityExamEntryManageBinding
    public void setViewModel(@Nullable ActivityExamEntryManageVM activityExamEntryManageVM) {
        // Registering slot 0 for the new view model means its later whole-object changes, with id
        // 0, set bit 1 through onChangeVm.
        updateRegistration(0, activityExamEntryManageVM);
        this.viewModel = activityExamEntryManageVM;
        synchronized (this) {
            // Bit 1 is in every field mask, so the next pass re-reads and re-registers every field
            // of the new model, and a null model clears all texts.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override // com.calvera.exam.databinding.ActivityExamEntryManageBinding
    public void setListener(@Nullable ActivityExamEntryManageVM.EntryManageVMMarker entryManageVMMarker) {
        // No view depends on the listener; clicks read it when they happen, so a new value takes
        // effect immediately.
        this.listener = entryManageVMMarker;
        synchronized (this) {
            // Bit 2048 is outside mask 6143 and every apply mask, so the rebind it requests
            // changes no view.
            this.dirtyFlags |= 2048;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
}
