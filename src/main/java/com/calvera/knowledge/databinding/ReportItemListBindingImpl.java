/*
 * Binds a report list row to ItemReportVm: cover image and its visibility, title, author and
 * profession texts, three counts formatted with report_num, and a marker image shown only when
 * checked. A click on the row goes either to login or to the report detail screen. setVm registers
 * the view model itself in slot 0, so a whole-object notification from it marks every view group
 * dirty. Setters and observable callbacks only set bits; executeBindings takes and clears them
 * under the lock and updates only the views whose mask matches.
 */
package com.calvera.knowledge.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.base.tools.AppUtils;
import app.position.click.PositionClickListener;

import com.calvera.knowledge.R;
import com.calvera.knowledge.report.ui.ReportDetailActivity;
import com.calvera.knowledge.report.ui.ReportListActivity;
import com.calvera.knowledge.report.vm.ItemReportVm;

/**
 * Row clicks arrive through mCallback1, a PositionClickListener with id 1, which calls
 * onPositionClick.
 */
public class ReportItemListBindingImpl extends ReportItemListBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit map: 0x1 vm, 0x2 coverUrl, 0x4 author, 0x8 num, 0x10 profession, 0x20 title, 0x40
     * checked, 0x80 extraCount, 0x100 count, 0x200 listener, 0x400 full rebind. Bits from 0x800
     * upward exist only in the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final ImageView mboundView8;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public ReportItemListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 9 bound views into an array indexed by binding index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ReportItemListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 observable slots: slot 0 is the view model itself and slots 1 to 8 are its observable
        // fields.
        super(bindingComponent, root, 9
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // Sets the full-rebind bit, so the first pass fills every view and attaches the row click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of every mask tested in executeBindings, so this forces every view
                // to refresh.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit remains, including the listener bit 0x200 that no view depends
            // on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 17 is routed to setVm and id 3 to setListener. Any other id returns false.
        if (17 == variableId) {
            setVm((ItemReportVm) variable);
        }
        else if (3 == variableId) {
            setListener((ItemReportVm.ItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ItemReportVm Vm) {
        // Registers the new view model in slot 0 before storing it. Its whole-object changes then
        // reach onVmChanged, and the earlier model's registration in that slot is replaced.
        updateRegistration(0, Vm);
        this.vm = Vm;
        synchronized(this) {
            // 0x1 is in every group mask, so a new view model refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable ItemReportVm.ItemListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // 0x200 is in no mask. The listener is only read on click, so setting it updates no
            // view.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each registration slot to its handler: 0 the view model, then coverUrl, author,
        // num, profession, title, checked, extraCount and count in slots 1 to 8.
        switch (localFieldId) {
            case 0 :
                return onVmChanged((ItemReportVm) object, fieldId);
            case 1 :
                return onCoverUrlChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onAuthorChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onNumChanged((ObservableInt) object, fieldId);
            case 4 :
                return onProfessionChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 6 :
                return onCheckedChanged((ObservableBoolean) object, fieldId);
            case 7 :
                return onExtraCountChanged((ObservableInt) object, fieldId);
            case 8 :
                return onCountChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onVmChanged(ItemReportVm vm, int fieldId) {
        // A notification from the view model itself with fieldId 0 counts as a change to
        // everything bound to it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCoverUrlChanged(ObservableField<String> vmCoverUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onAuthorChanged(ObservableField<String> vmAuthor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onNumChanged(ObservableInt vmNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onProfessionChanged(ObservableField<String> vmProfession, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(ObservableField<String> vmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onCheckedChanged(ObservableBoolean vmChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onExtraCountChanged(ObservableInt vmExtraCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountChanged(ObservableInt vmCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the bits under the lock, so updates arriving during the pass are
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        ItemReportVm vm = this.vm;
        // Set to null up front because the count branch below has no else.
        String countText = null;
        String vmCoverUrlGet;
        int mboundView1Visibility;
        String authorText;
        String numText;
        String professionText;
        String vmTitleGet;
        int mboundView8Visibility;
        String extraCountText;

        // 0x5ff covers every source bit except the listener's 0x200. A listener-only change skips
        // all reads.
        if ((dirtyFlags & 0x5ffL) != 0) {
            // The cover group reacts to coverUrl, the view model and a full rebind.
            long coverDirtyFlags = dirtyFlags & 0x403L;
            if (coverDirtyFlags != 0) {
                ObservableField<String> vmCoverUrl = null;
                if (vm != null) {
                    // read vm.coverUrl
                    vmCoverUrl = vm.coverUrl;
                }
                updateRegistration(1, vmCoverUrl);
                if (vmCoverUrl != null) {
                    // read vm.coverUrl.get()
                    vmCoverUrlGet = vmCoverUrl.get();
                } else {
                    vmCoverUrlGet = null;
                }
                // read vm.coverUrl.get() == null
                boolean vmCoverUrlNull = vmCoverUrlGet == null;
                if (coverDirtyFlags != 0) {
                    dirtyFlags |= vmCoverUrlNull ? 0x4000L : 0x2000L;
                }
                // read vm.coverUrl.get() == null ? View.GONE : View.VISIBLE
                mboundView1Visibility = vmCoverUrlNull ? View.GONE : View.VISIBLE;
            } else {
                vmCoverUrlGet = null;
                // This 0 is never written to the view, because the image is updated only under the
                // same 0x403 mask.
                mboundView1Visibility = 0;
            }
            if ((dirtyFlags & 0x405L) != 0) {
                ObservableField<String> vmAuthor = null;
                if (vm != null) {
                    // read vm.author
                    vmAuthor = vm.author;
                }
                updateRegistration(2, vmAuthor);
                // A missing author observable passes null into the format string.
                String vmAuthorGet = vmAuthor != null ? vmAuthor.get() : null;
                authorText = mboundView3.getResources().getString(R.string.report_list_item_author, vmAuthorGet);
            } else {
                authorText = null;
            }
            if ((dirtyFlags & 0x409L) != 0) {
                ObservableInt vmNum = null;
                if (vm != null) {
                    // read vm.num
                    vmNum = vm.num;
                }
                updateRegistration(3, vmNum);
                // A missing num observable is formatted as 0.
                int vmNumGet = vmNum != null ? vmNum.get() : 0;
                numText = mboundView7.getResources().getString(R.string.report_num, vmNumGet);
            } else {
                numText = null;
            }
            if ((dirtyFlags & 0x411L) != 0) {
                ObservableField<String> vmProfession = null;
                if (vm != null) {
                    // read vm.profession
                    vmProfession = vm.profession;
                }
                updateRegistration(4, vmProfession);
                String vmProfessionGet = vmProfession != null ? vmProfession.get() : null;
                // Formats the profession value into report_list_item_profession; a missing
                // observable gives null as the argument.
                professionText = mboundView4.getResources().getString(R.string.report_list_item_profession, vmProfessionGet);
            } else {
                professionText = null;
            }
            if ((dirtyFlags & 0x421L) != 0) {
                ObservableField<String> vmTitle = null;
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.title;
                }
                // Registers slot 5 on the title observable, so later title changes call
                // onTitleChanged.
                updateRegistration(5, vmTitle);
                if (vmTitle != null) {
                    // read vm.title.get()
                    vmTitleGet = vmTitle.get();
                } else {
                    vmTitleGet = null;
                }
            } else {
                vmTitleGet = null;
            }
            // The checked group reacts to the checked flag, the view model and a full rebind.
            long checkedDirtyFlags = dirtyFlags & 0x441L;
            if (checkedDirtyFlags != 0) {
                ObservableBoolean vmChecked = null;
                if (vm != null) {
                    // read vm.checked
                    vmChecked = vm.checked;
                }
                updateRegistration(6, vmChecked);
                boolean vmCheckedGet;
                if (vmChecked != null) {
                    // read vm.checked.get()
                    vmCheckedGet = vmChecked.get();
                } else {
                    // A missing checked observable means unchecked, which hides mboundView8.
                    vmCheckedGet = false;
                }
                if (checkedDirtyFlags != 0) {
                    dirtyFlags |= vmCheckedGet ? 0x1000L : 0x800L;
                }
                // read vm.checked.get() ? View.VISIBLE : View.GONE
                mboundView8Visibility = !vmCheckedGet ? View.GONE : View.VISIBLE;
            } else {
                mboundView8Visibility = 0;
            }
            if ((dirtyFlags & 0x481L) != 0) {
                ObservableInt vmExtraCount = null;
                if (vm != null) {
                    // read vm.extraCount
                    vmExtraCount = vm.extraCount;
                }
                updateRegistration(7, vmExtraCount);
                int vmExtraCountGet = vmExtraCount != null ? vmExtraCount.get() : 0;
                // extraCount, count and num all use the same report_num format but are written to
                // different views.
                extraCountText = mboundView5.getResources().getString(R.string.report_num, vmExtraCountGet);
            } else {
                extraCountText = null;
            }
            if ((dirtyFlags & 0x501L) != 0) {
                ObservableInt vmCount = null;
                if (vm != null) {
                    // read vm.count
                    vmCount = vm.count;
                }
                updateRegistration(8, vmCount);
                int vmCountGet = vmCount != null ? vmCount.get() : 0;
                // Formats count into report_num for mboundView6, using 0 when the observable is
                // missing.
                countText = mboundView6.getResources().getString(R.string.report_num, vmCountGet);
            }
        } else {
            countText = null;
            extraCountText = null;
            authorText = null;
            vmCoverUrlGet = null;
            numText = null;
            professionText = null;
            vmTitleGet = null;
            mboundView1Visibility = 0;
            mboundView8Visibility = 0;
        }

        // The root view gets its click listener only on a full rebind, since mCallback1 never
        // changes.
        if ((dirtyFlags & 0x400L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x403L) != 0) {
            // The image loader is called even for a null URL, and the visibility computed above is
            // applied right after.
            AppUtils.loadRectImage(this.mboundView1, vmCoverUrlGet);
            this.mboundView1.setVisibility(mboundView1Visibility);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, vmTitleGet);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, authorText);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, professionText);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, extraCountText);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, countText);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, numText);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            // Shows or hides the marker image according to the checked state computed above.
            this.mboundView8.setVisibility(mboundView8Visibility);
        }
    }
    // callback impls
    @Override
    public final void onPositionClick(int position, View callbackArg_0) {
        // The view model and listener are read at click time, not captured when binding.
        ItemReportVm vm = this.vm;
        ItemReportVm.ItemListener listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = (listener) != (null);
        // Without a listener, a row click is ignored.
        if (listenerJavaLangObjectNull) {
            ReportListActivity.ListActionListener actionListener = (ReportListActivity.ListActionListener) listener;
            // The listener must be a ReportListActivity.ListActionListener. A user who is not
            // logged in is sent to login instead of the detail screen.
            if (!actionListener.getActivity().isLoggedIn()) {
                actionListener.getActivity().gotoLogin();
            } else {
                ReportListActivity activity = actionListener.getActivity();
                // Opens the detail screen for this row's id, passing the keyword from the list
                // activity's own view model.
                ReportDetailActivity.start(activity, vm.id, activity.viewModel.keyword);
            }
        }
    }
}
