/*
 * Binds a TrainNoticeDetailVm to a notice detail screen. The vm's noticeTitle goes to titleView.
 * Its noticeDate is formatted through R.string.train_notice_item_date into dateView, and its
 * noticeIntro is handed to AppUtils.loadHtml for contentView. setVm and the field-change handlers
 * set bits in dirtyFlags under the object lock and ask for a rebind. executeBindings later takes
 * and clears those bits in one step and refreshes only the views whose inputs are marked. Each
 * observable field it reads is registered in its own local slot, so later changes to it come back
 * through onFieldChange.
 */
package com.calvera.train.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.base.tools.AppUtils;

import com.calvera.baseresource.view.web.ContentWebView;
import com.calvera.train.R;
import com.calvera.train.ui.vm.TrainNoticeDetailVm;

/**
 * Four views are bound and four local observable slots are tracked: slot 0 is the vm, and slots 1
 * to 3 are its noticeIntro, noticeDate and noticeTitle fields.
 */
public class TrainActivityNoticeDetailBindingImpl extends TrainActivityNoticeDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final ContentWebView contentView;

    // dirty flag
    public long dirtyFlags = -1L;

    public TrainActivityNoticeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 view slots from root, and the private constructor reads
        // indices 0 to 3 from it, so the two must agree.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TrainActivityNoticeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 given to super is the number of local observable slots, matching cases 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.dateView = (TextView) bindings[2];
        this.dateView.setTag(null);
        this.contentView = (ContentWebView) bindings[3];
        this.contentView.setTag(null);

        this.setRootTag(root);
        // Starts with the full-rebind bit, so the first executeBindings fills every view even
        // before setVm is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: bit 0x20 alone is enough because every mask in
            // executeBindings includes it, so any bits already pending are simply replaced.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 17 routes to setVm and id 3 to setHandler, and the cast throws ClassCastException for
        // an object of the wrong type. Any other id returns false.
        if (17 == variableId) {
            setVm((TrainNoticeDetailVm) variable);
        } else if (3 == variableId) {
            setHandler((TrainNoticeDetailVm.NoticeDetailListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable TrainNoticeDetailVm vm) {
        // Re-points slot 0 at the new vm, which may be null, so its change notifications reach
        // case 0 of onFieldChange.
        updateRegistration(0, vm);
        this.vm = vm;
        synchronized (this) {
            // Bit 0x1 is in every field mask in executeBindings, so a new vm re-reads title, date
            // and intro and re-registers their slots.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable TrainNoticeDetailVm.NoticeDetailListener handler) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each handler returns true, meaning
        // a rebind is needed, only when fieldId is 0; any other property id leaves the flags
        // untouched and returns false.
        switch (localFieldId) {
            case 0 : {
                TrainNoticeDetailVm vm = (TrainNoticeDetailVm) object;
                return onVmChanged(fieldId);
            }
            case 1 : {
                ObservableField field = (ObservableField) object;
                return onContentChanged(fieldId);
            }
            case 2 : {
                ObservableField field = (ObservableField) object;
                return onDateChanged(fieldId);
            }
            case 3 : {
                ObservableField field = (ObservableField) object;
                return onTitleChanged(fieldId);
            }
        }
        return false;
    }

    public final boolean onVmChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds vm.noticeIntro; bit 0x2 reloads the content view.
     */
    public final boolean onContentChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds vm.noticeDate; bit 0x4 re-formats the date text.
     */
    public final boolean onDateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds vm.noticeTitle; bit 0x8 resets the title text.
     */
    public final boolean onTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are taken and cleared in one locked step. A change that arrives while views
            // are being written sets new bits and is handled by the next pass instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The vm is read once into a local, so the whole pass uses one object even if setVm runs
        // meanwhile.
        TrainNoticeDetailVm vm = this.vm;
        String vmNoticeTitleGet = null;
        String vmNoticeIntroGet = null;
        ObservableField<String> vmNoticeDate = null;
        String stringFormatVmNoticeDate = null;
        ObservableField<String> vmNoticeIntro = null;
        ObservableField<String> vmNoticeTitle = null;
        String vmNoticeDateGet = null;

        // 0x2f covers bits 0x1, 0x2, 0x4, 0x8 and 0x20, and each inner mask is one field bit plus
        // 0x1 and 0x20. Example: if only noticeDate changes, flags are 0x4, so 0x4 & 0x23 and 0x4
        // & 0x29 are zero and only the date branch runs.
        if ((dirtyFlags & 0x2fL) != 0) {
                if ((dirtyFlags & 0x23L) != 0) {
                        if (vm != null) {
                            // read vm.noticeIntro
                            vmNoticeIntro = vm.noticeIntro;
                        }
                        // Re-registering slot 1 on every such pass follows whatever noticeIntro
                        // object the current vm holds; with a null vm the slot gets null and the
                        // text stays null.
                        updateRegistration(1, vmNoticeIntro);

                        if (vmNoticeIntro != null) {
                            // read vm.noticeIntro.get()
                            vmNoticeIntroGet = vmNoticeIntro.get();
                        }
                }
                if ((dirtyFlags & 0x25L) != 0) {
                        if (vm != null) {
                            // read vm.noticeDate
                            vmNoticeDate = vm.noticeDate;
                        }
                        // The date string is formatted even when vm or noticeDate is null, in
                        // which case a null argument is passed to the format resource.
                        updateRegistration(2, vmNoticeDate);

                        if (vmNoticeDate != null) {
                            // read vm.noticeDate.get()
                            vmNoticeDateGet = vmNoticeDate.get();
                        }
                        // read @string/train_notice_item_date(vm.noticeDate.get())
                        stringFormatVmNoticeDate = dateView.getResources().getString(R.string.train_notice_item_date, vmNoticeDateGet);
                }
                if ((dirtyFlags & 0x29L) != 0) {
                        if (vm != null) {
                            // read vm.noticeTitle
                            vmNoticeTitle = vm.noticeTitle;
                        }
                        updateRegistration(3, vmNoticeTitle);

                        if (vmNoticeTitle != null) {
                            // read vm.noticeTitle.get()
                            vmNoticeTitleGet = vmNoticeTitle.get();
                        }
                }
        }
        // The writes use the same masks as the reads above, so a view is touched only when the
        // values it needs were read in this pass.
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, vmNoticeTitleGet);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.dateView, stringFormatVmNoticeDate);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            AppUtils.loadHtml(this.contentView, vmNoticeIntroGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.noticeIntro
        flag 2 (0x4L): vm.noticeDate
        flag 3 (0x8L): vm.noticeTitle
        flag 5 (0x20L): null
    flag mapping end*/
}
