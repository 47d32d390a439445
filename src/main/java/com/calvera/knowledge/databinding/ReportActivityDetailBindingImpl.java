/*
 * Binds the report detail screen's views to an ActivityReportDetailVm and routes three click
 * callbacks back to the screen. setVm, setReportDetailItem and changes to the vm's observable
 * fields OR bits into mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits, recomputes only the values whose bits are set, and writes them to the views. Each
 * observable read from the vm is registered under a local field id from 0 to 15, and onFieldChange
 * maps that id back to a dirty bit. Clicks on the info toggle, like icon and buy button arrive in
 * onPositionClick with ids 1, 2 and 3 and act through the listener given to setReportDetailItem.
 */
package com.calvera.knowledge.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.base.tools.AppUtils;
import app.user.UserSession;
import app.util.ToastUtil;
import app.position.click.PositionClickListener;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;
import com.calvera.knowledge.R;
import com.calvera.knowledge.report.ui.ReportDetailActivity;
import com.calvera.knowledge.report.ui.ReportDownloadActivity;
import com.calvera.knowledge.report.ui.ReportOrderActivity;
import com.calvera.knowledge.report.ui.vm.ActivityReportDetailVm;

import router.Router;

public class ReportActivityDetailBindingImpl extends ReportActivityDetailBinding implements PositionClickListener.PositionClickCallback {

    /**
     * Both are null, so there are no included layouts and no id-only lookups: mapBindings finds
     * all 16 views through their binding tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Each callback is a PositionClickListener whose id (1, 2 or 3) picks the branch in
     * onPositionClick; they are created once in the constructor and reused on every bind.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @NonNull
    public final android.widget.LinearLayout layoutRoot;
    @NonNull
    public final android.widget.ImageView imageCover;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.LinearLayout layoutBottom;
    @NonNull
    public final android.widget.TextView tvOriginalPrice;
    @NonNull
    public final com.calvera.baseresource.view.web.ContentWebView webContent;
    @NonNull
    public final android.widget.TextView tvInfoToggle;
    @NonNull
    public final android.widget.ImageView imageLike;
    @NonNull
    public final android.widget.TextView tvBuy;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvAuthor;
    @NonNull
    public final android.widget.TextView tvProfession;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvViewCount;
    @NonNull
    public final android.widget.TextView tvCommentCount;
    @NonNull
    public final android.widget.TextView tvDownloadCount;
    /**
     * One bit per input: 0x1 the vm itself, 0x2 to 0x8000 the observed vm fields, 0x10000 the
     * listener, 0x20000 a full rebind. Higher bits are set only on the local copy inside
     * executeBindings. The starting value -1 marks everything dirty until the constructor's
     * invalidateAll replaces it. Reads and writes are guarded by synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public ReportActivityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is both the number of tagged views mapBindings collects and the local field count
        // passed to super, matching the 16 registration slots 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    /**
     * The array positions follow the layout's tag order, not the field order here: position 10 is
     * tvPrice, 9 is tvOriginalPrice, 0 is the root.
     */
    private ReportActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16);
        this.layoutRoot = ((android.widget.LinearLayout) bindings[0]);
        // Clearing each view's tag frees it after the lookup, since the binding tags are only
        // needed by mapBindings.
        this.layoutRoot.setTag(null);
        this.imageCover = ((android.widget.ImageView) bindings[1]);
        this.imageCover.setTag(null);
        this.tvPrice = ((android.widget.TextView) bindings[10]);
        this.tvPrice.setTag(null);
        this.layoutBottom = ((android.widget.LinearLayout) bindings[11]);
        this.layoutBottom.setTag(null);
        this.webContent = ((com.calvera.baseresource.view.web.ContentWebView) bindings[12]);
        this.webContent.setTag(null);
        this.tvInfoToggle = ((android.widget.TextView) bindings[13]);
        this.tvInfoToggle.setTag(null);
        this.imageLike = ((android.widget.ImageView) bindings[14]);
        this.imageLike.setTag(null);
        this.tvBuy = ((android.widget.TextView) bindings[15]);
        this.tvBuy.setTag(null);
        this.tvTitle = ((android.widget.TextView) bindings[2]);
        this.tvTitle.setTag(null);
        this.tvAuthor = ((android.widget.TextView) bindings[3]);
        this.tvAuthor.setTag(null);
        this.tvProfession = ((android.widget.TextView) bindings[4]);
        this.tvProfession.setTag(null);
        this.tvDate = ((android.widget.TextView) bindings[5]);
        this.tvDate.setTag(null);
        this.tvViewCount = ((android.widget.TextView) bindings[6]);
        this.tvViewCount.setTag(null);
        this.tvCommentCount = ((android.widget.TextView) bindings[7]);
        this.tvCommentCount.setTag(null);
        this.tvDownloadCount = ((android.widget.TextView) bindings[8]);
        this.tvDownloadCount.setTag(null);
        this.tvOriginalPrice = ((android.widget.TextView) bindings[9]);
        this.tvOriginalPrice.setTag(null);
        // Marks the root view as belonging to this binding.
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback2 = new PositionClickListener(this, 2);
        // Schedules the first full bind (bit 0x20000), so every view gets a value even before
        // setVm is called.
        invalidateAll();
    }

    @Override
    public void setVm(@Nullable ActivityReportDetailVm Vm) {
        // Slot 0 watches the vm object itself; passing null drops the old registration. Bit 0x1 is
        // part of every per-field mask in executeBindings, so swapping the vm recomputes all
        // vm-derived view values and re-registers slots 1 to 15 on the new vm's fields.
        updateRegistration(0, Vm);
        this.vm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 17 is the variable id that setVariable also routes here.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setReportDetailItem(@Nullable ActivityReportDetailVm.DetailListener reportDetailItem) {
        // No view value depends on the listener, and onPositionClick reads this field at click
        // time, so replacing it needs no re-registration.
        this.reportDetailItem = reportDetailItem;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than ORing is enough because 0x20000 is part of every mask in
            // executeBindings, so it already covers all other bits.
            mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (17 == variableId) {
            setVm((ActivityReportDetailVm) variable);
        } else {
            if (3 != variableId) {
                return false;
            }
            setReportDetailItem((ActivityReportDetailVm.DetailListener) variable);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm(fieldId);
            case 1:
                return onChangeVmAuthor(fieldId);
            case 2:
                return onChangeVmDownloadCount(fieldId);
            case 3:
                return onChangeVmTitleAlias(fieldId);
            case 4:
                return onChangeVmOriginalPrice(fieldId);
            case 5:
                return onChangeVmDate(fieldId);
            case 6:
                return onChangeVmPaid(fieldId);
            case 7:
                return onChangeVmDiscount(fieldId);
            case 8:
                return onChangeVmPrice(fieldId);
            case 9:
                return onChangeVmLiked(fieldId);
            case 10:
                return onChangeVmLikedState(fieldId);
            case 11:
                return onChangeVmProfession(fieldId);
            case 12:
                return onChangeVmTitle(fieldId);
            case 13:
                return onChangeVmInfoExpanded(fieldId);
            case 14:
                return onChangeVmViewCount(fieldId);
            case 15:
                return onChangeVmCommentCount(fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 is the data-binding id for a change to the whole object, which is what the
     * Observable wrappers report when set() is called; any other field id is ignored.
     */
    public final boolean onChangeVm(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each handler below sets exactly one bit, and executeBindings tests that bit together with
     * 0x1 and 0x20000.
     */
    public final boolean onChangeVmDownloadCount(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmAuthor(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmTitleAlias(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmOriginalPrice(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmDate(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmDiscount(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmPrice(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmCommentCount(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmPaid(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmLiked(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmLikedState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmProfession(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmInfoExpanded(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmViewCount(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // being written sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one vm for the whole pass even if setVm runs meanwhile.
        ActivityReportDetailVm Vm = vm;
        double VmDiscountGet = 0.0;
        java.lang.String VmTitleAliasGet = null;
        double VmOriginalPriceGet = 0.0;
        boolean originalPriceIsFree = false;
        boolean discountIsFree = false;
        java.lang.String VmNetUrlGet = null;
        int imageCoverVisibility = 0;
        boolean collapsed = false;
        java.lang.String stringValueOfVmCommentCount = null;
        java.lang.String stringValueOfVmViewCount = null;
        java.lang.String vmDateText = null;
        Drawable VmLikedDrawable = null;
        java.lang.String stringValueOfVmDownloadCount = null;
        java.lang.String vmProfessionText = null;
        java.lang.String infoToggleText = null;
        java.lang.String vmAuthorText = null;
        java.lang.String vmTitleGet = null;
        java.lang.String buyText = null;
        boolean vmClickable = false;

        // 0x2ffff covers every input bit (0x1 to 0x10000) plus the full-rebind bit; the derived
        // high bits are only set inside this block.
        if ((dirtyFlags & 0x2ffffL) != 0) {
            // Each block below follows one pattern: take the observable from the vm (null if there
            // is no vm), register it in its slot so later changes call back, read it with a
            // default, and derive the view value.
            if ((dirtyFlags & 0x20003L) != 0) {
                ObservableField<java.lang.String> VmAuthor = null;
                if (Vm != null) {
                    VmAuthor = Vm.author;
                }
                updateRegistration(1, VmAuthor);
                java.lang.String vmAuthorGet = VmAuthor != null ? VmAuthor.get() : null;
                // The author value is passed as a format argument to a string resource rather than
                // written as is.
                vmAuthorText = tvAuthor.getResources().getString(R.string.report_detail_author, vmAuthorGet);
            }
            if ((dirtyFlags & 0x20005L) != 0) {
                ObservableInt VmDownloadCount = null;
                if (Vm != null) {
                    VmDownloadCount = Vm.downloadCount;
                }
                updateRegistration(2, VmDownloadCount);
                // A missing vm or counter shows as 0, formatted through the shared number resource
                // also used for view and comment counts.
                int VmDownloadCountGet = VmDownloadCount != null ? VmDownloadCount.get() : 0;
                stringValueOfVmDownloadCount = tvDownloadCount.getResources().getString(R.string.report_num, VmDownloadCountGet);
            }
            if ((dirtyFlags & 0x20009L) != 0) {
                ObservableField<java.lang.String> VmTitleAlias = null;
                if (Vm != null) {
                    VmTitleAlias = Vm.titleAlias;
                }
                updateRegistration(3, VmTitleAlias);
                if (VmTitleAlias != null) {
                    VmTitleAliasGet = VmTitleAlias.get();
                }
            }
            if ((dirtyFlags & 0x20011L) != 0) {
                ObservableDouble VmOriginalPrice = null;
                if (Vm != null) {
                    VmOriginalPrice = Vm.originalPrice;
                }
                updateRegistration(4, VmOriginalPrice);
                if (VmOriginalPrice != null) {
                    VmOriginalPriceGet = VmOriginalPrice.get();
                }
                // The exact comparison with 0.0 decides the price text: originalPrice 0.0 sets
                // 0x20000000 and later yields the free label; 12.5 sets 0x10000000 and later
                // formats 12.5 into the price resource. With no vm the default 0.0 also counts as
                // free.
                originalPriceIsFree = VmOriginalPriceGet == 0.0;
                if ((dirtyFlags & 0x20011L) != 0) {
                    if (originalPriceIsFree) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x20021L) != 0) {
                ObservableField<java.lang.String> VmDate = null;
                if (Vm != null) {
                    VmDate = Vm.date;
                }
                updateRegistration(5, VmDate);
                java.lang.String VmDateGet = VmDate != null ? VmDate.get() : null;
                vmDateText = tvDate.getResources().getString(R.string.report_detail_date, VmDateGet);
            }
            if ((dirtyFlags & 0x20041L) != 0) {
                ObservableBoolean VmPaid = null;
                if (Vm != null) {
                    VmPaid = Vm.paid;
                }
                updateRegistration(6, VmPaid);
                boolean VmPaidGet = false;
                if (VmPaid != null) {
                    VmPaidGet = VmPaid.get();
                }
                if ((dirtyFlags & 0x20041L) != 0) {
                    // Paid true selects the preview text for the buy button, false the buy text.
                    dirtyFlags |= VmPaidGet ? 0x200000L : 0x100000L;
                }
                buyText = tvBuy.getResources().getString(
                        VmPaidGet ? R.string.report_detail_done_preview : R.string.report_detail_done_buy);
            }
            if ((dirtyFlags & 0x20081L) != 0) {
                ObservableDouble VmDiscount = null;
                if (Vm != null) {
                    VmDiscount = Vm.discount;
                }
                updateRegistration(7, VmDiscount);
                if (VmDiscount != null) {
                    VmDiscountGet = VmDiscount.get();
                } else {
                    VmDiscountGet = 0.0;
                }
                // Same rule as the original price: discount 0.0 sets 0x800000 and later shows the
                // free label; 8.0 sets 0x400000 so 8.0 is formatted into the price resource. A
                // missing vm or field reads as 0.0 and so as free.
                discountIsFree = VmDiscountGet == 0.0;
                if ((dirtyFlags & 0x20081L) != 0) {
                    if (discountIsFree) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
            }
            if ((dirtyFlags & 0x20101L) != 0) {
                ObservableField<java.lang.String> VmNetUrl = null;
                if (Vm != null) {
                    VmNetUrl = Vm.netUrl;
                }
                updateRegistration(8, VmNetUrl);
                if (VmNetUrl != null) {
                    VmNetUrlGet = VmNetUrl.get();
                }
                // Only a null URL hides the cover; an empty string still leaves it visible and is
                // passed to the image loader.
                boolean netUrlMissing = VmNetUrlGet == null;
                if ((dirtyFlags & 0x20101L) != 0) {
                    dirtyFlags |= netUrlMissing ? 0x2000000L : 0x1000000L;
                }
                imageCoverVisibility = netUrlMissing ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x20201L) != 0) {
                ObservableBoolean VmClickable = null;
                if (Vm != null) {
                    VmClickable = Vm.clickable;
                }
                // Slot 9 holds clickable; its value later decides whether the like icon and buy
                // button accept clicks.
                updateRegistration(9, VmClickable);
                if (VmClickable != null) {
                    vmClickable = VmClickable.get();
                }
            }
            if ((dirtyFlags & 0x20401L) != 0) {
                ObservableBoolean VmLiked = null;
                if (Vm != null) {
                    VmLiked = Vm.liked;
                }
                updateRegistration(10, VmLiked);
                boolean VmLikedGet = false;
                if (VmLiked != null) {
                    VmLikedGet = VmLiked.get();
                }
                if ((dirtyFlags & 0x20401L) != 0) {
                    dirtyFlags |= VmLikedGet ? 0x80000L : 0x40000L;
                }
                // The liked state picks between the checked and normal like drawables, resolved
                // against imageLike.
                VmLikedDrawable = VmLikedGet
                        ? getDrawableFromResource(imageLike, R.drawable.report_ic_detail_like_checked)
                        : getDrawableFromResource(imageLike, R.drawable.report_ic_detail_like_normal);
            }
            if ((dirtyFlags & 0x20801L) != 0) {
                ObservableField<java.lang.String> VmProfession = null;
                if (Vm != null) {
                    VmProfession = Vm.profession;
                }
                updateRegistration(11, VmProfession);
                java.lang.String VmProfessionGet = VmProfession != null ? VmProfession.get() : null;
                vmProfessionText = tvProfession.getResources().getString(R.string.report_detail_profession, VmProfessionGet);
            }
            if ((dirtyFlags & 0x21001L) != 0) {
                ObservableField<java.lang.String> VmTitle = null;
                if (Vm != null) {
                    VmTitle = Vm.title;
                }
                updateRegistration(12, VmTitle);
                if (VmTitle != null) {
                    vmTitleGet = VmTitle.get();
                }
            }
            if ((dirtyFlags & 0x22001L) != 0) {
                ObservableBoolean VmInfoExpanded = null;
                if (Vm != null) {
                    VmInfoExpanded = Vm.infoExpanded;
                }
                updateRegistration(13, VmInfoExpanded);
                boolean VmInfoExpandedGet = false;
                if (VmInfoExpanded != null) {
                    VmInfoExpandedGet = VmInfoExpanded.get();
                }
                if ((dirtyFlags & 0x22001L) != 0) {
                    dirtyFlags |= VmInfoExpandedGet ? 0x8000000L : 0x4000000L;
                }
                infoToggleText = tvInfoToggle.getResources().getString(
                        VmInfoExpandedGet ? R.string.report_detail_info_less : R.string.report_detail_info_more);
                // collapsed is the inverse of infoExpanded and drives the height of layoutBottom
                // below; a missing vm reads as not expanded, so the area starts collapsed.
                collapsed = !VmInfoExpandedGet;
            }
            if ((dirtyFlags & 0x24001L) != 0) {
                ObservableInt VmViewCount = null;
                if (Vm != null) {
                    VmViewCount = Vm.viewCount;
                }
                updateRegistration(14, VmViewCount);
                int VmViewCountGet = VmViewCount != null ? VmViewCount.get() : 0;
                stringValueOfVmViewCount = tvViewCount.getResources().getString(R.string.report_num, VmViewCountGet);
            }
            if ((dirtyFlags & 0x28001L) != 0) {
                ObservableInt VmCommentCount = null;
                if (Vm != null) {
                    VmCommentCount = Vm.commentCount;
                }
                updateRegistration(15, VmCommentCount);
                int VmCommentCountGet = VmCommentCount != null ? VmCommentCount.get() : 0;
                stringValueOfVmCommentCount = tvCommentCount.getResources().getString(R.string.report_num, VmCommentCountGet);
            }
        }

        java.lang.String originalPriceText = null;
        // tvOriginalPrice shows the discount value; it is formatted only when the discount block
        // found a non-zero discount.
        if ((dirtyFlags & 0x400000L) != 0) {
            originalPriceText = tvOriginalPrice.getResources().getString(R.string.report_yuan_price, VmDiscountGet);
        }
        // Formatted only when originalPrice was non-zero; otherwise priceText stays null and the
        // free label is used at the next step.
        java.lang.String priceText = (dirtyFlags & 0x10000000L) != 0
                ? tvPrice.getResources().getString(R.string.report_yuan_price, VmOriginalPriceGet) : null;
        // When the discount block ran, a zero discount replaces the text with the free label;
        // otherwise the text computed above is kept. The null branch is only reached when
        // tvOriginalPrice will not be written.
        if ((dirtyFlags & 0x20081L) != 0) {
            if (discountIsFree) {
                originalPriceText = tvOriginalPrice.getResources().getString(R.string.report_yuan_free);
            }
        } else {
            originalPriceText = null;
        }
        java.lang.String tvPriceText = null;
        // originalPrice 0.0 gives the free label; any other value gives priceText, e.g. the
        // formatted 12.5.
        if ((dirtyFlags & 0x20011L) != 0) {
            tvPriceText = originalPriceIsFree ? tvPrice.getResources().getString(R.string.report_yuan_free) : priceText;
        }

        // Each view is written under the same mask as its computed value, so a view is touched
        // only when its source changed, the vm changed, or a full rebind was requested.
        if ((dirtyFlags & 0x20101L) != 0) {
            AppUtils.loadRectImage(this.imageCover, VmNetUrlGet);
            this.imageCover.setVisibility(imageCoverVisibility);
        }
        if ((dirtyFlags & 0x20011L) != 0) {
            TextViewBindingAdapter.setText(this.tvPrice, tvPriceText);
        }
        if ((dirtyFlags & 0x22001L) != 0) {
            // while collapsed the info area is limited to 80dp, otherwise it wraps its content
            View bottom = this.layoutBottom;
            if (collapsed) {
                // 80dp becomes pixels through dpiScale and intValue truncates, e.g. a scale of
                // 2.75 gives 220 px. The layout params are changed in place and set again so the
                // view is laid out anew; they must already exist.
                int height = Float.valueOf(80 * app.user.AppUtils.dpiScale).intValue();
                ViewGroup.LayoutParams layoutParams = bottom.getLayoutParams();
                layoutParams.height = height;
                bottom.setLayoutParams(layoutParams);
            } else {
                ViewGroup.LayoutParams layoutParams = bottom.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                bottom.setLayoutParams(layoutParams);
            }
            TextViewBindingAdapter.setText(this.tvInfoToggle, infoToggleText);
        }
        if ((dirtyFlags & 0x20009L) != 0) {
            // The title alias value is loaded as HTML into the web view, not shown as plain text.
            AppUtils.loadHtml(this.webContent, VmTitleAliasGet);
        }
        // The toggle listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x20000L) != 0) {
            this.tvInfoToggle.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x20401L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageLike, VmLikedDrawable);
        }
        if ((dirtyFlags & 0x20201L) != 0) {
            // ViewBindingAdapter.setOnClick sets the listener and the view's clickable state
            // together, so clickable false turns off both the like icon and the buy button.
            ViewBindingAdapter.setOnClick(this.imageLike, mCallback2, vmClickable);
            ViewBindingAdapter.setOnClick(this.tvBuy, mCallback3, vmClickable);
        }
        if ((dirtyFlags & 0x20041L) != 0) {
            TextViewBindingAdapter.setText(this.tvBuy, buyText);
        }
        if ((dirtyFlags & 0x21001L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, vmTitleGet);
        }
        if ((dirtyFlags & 0x20003L) != 0) {
            TextViewBindingAdapter.setText(this.tvAuthor, vmAuthorText);
        }
        if ((dirtyFlags & 0x20801L) != 0) {
            TextViewBindingAdapter.setText(this.tvProfession, vmProfessionText);
        }
        if ((dirtyFlags & 0x20021L) != 0) {
            TextViewBindingAdapter.setText(this.tvDate, vmDateText);
        }
        if ((dirtyFlags & 0x24001L) != 0) {
            TextViewBindingAdapter.setText(this.tvViewCount, stringValueOfVmViewCount);
        }
        if ((dirtyFlags & 0x28001L) != 0) {
            TextViewBindingAdapter.setText(this.tvCommentCount, stringValueOfVmCommentCount);
        }
        if ((dirtyFlags & 0x20005L) != 0) {
            TextViewBindingAdapter.setText(this.tvDownloadCount, stringValueOfVmDownloadCount);
        }
        if ((dirtyFlags & 0x20081L) != 0) {
            TextViewBindingAdapter.setText(this.tvOriginalPrice, originalPriceText);
        }
    }

    @Override
    public final void onPositionClick(int callbackId, View callbackArg_0) {
        switch(callbackId) {
            case 1: {
                ActivityReportDetailVm Vm = vm;
                ActivityReportDetailVm.DetailListener reportDetailItem = this.reportDetailItem;
                // The listener is cast to ReportDetailActivity.ToggleListener, so the object
                // passed to setReportDetailItem must be of that type; with no listener the click
                // does nothing.
                if (reportDetailItem != null) {
                    ((ReportDetailActivity.ToggleListener) reportDetailItem).onToggle(Vm);
                }
                break;
            }
            case 2: {
                ActivityReportDetailVm Vm = vm;
                ActivityReportDetailVm.DetailListener reportDetailItem = this.reportDetailItem;
                if (reportDetailItem != null) {
                    ReportDetailActivity.ToggleListener handler = (ReportDetailActivity.ToggleListener) reportDetailItem;
                    // Liking requires a current user with an id: the request carries the vm id,
                    // the user id and the current liked state, and its result goes to the
                    // activity's BuyStateObserver. Without such a user a toast is shown and the
                    // login route is opened.
                    StringIdBaseEntity user = UserSession.getCurrentUser(handler.getActivity());
                    if (user != null && user.getId() != null) {
                        handler.getActivity().api.collectLesson(Vm.id, user.getId(), Vm.liked.get(),
                                handler.getActivity().new BuyStateObserver());
                    } else {
                        ToastUtil.show(handler.getActivity(), "\u8bf7\u5148\u767b\u5f55!", 1);
                        Router.Holder.INSTANCE.open("calvera://biz/user/login", null);
                    }
                }
                break;
            }
            case 3: {
                ActivityReportDetailVm Vm = vm;
                ActivityReportDetailVm.DetailListener reportDetailItem = this.reportDetailItem;
                // Nothing happens without a vm or its paid field. Paid opens
                // ReportDownloadActivity with the vm's start time, end time and place; unpaid
                // opens ReportOrderActivity with the id, cover URL, title, discount and original
                // price. Both need the listener to reach the activity.
                if (Vm != null) {
                    ObservableBoolean VmPaid = Vm.paid;
                    if (VmPaid != null) {
                        if (VmPaid.get()) {
                            if (reportDetailItem != null) {
                                ReportDownloadActivity.start(
                                        ((ReportDetailActivity.ToggleListener) reportDetailItem).getActivity(),
                                        Vm.startTime, Vm.endTime, Vm.place);
                            }
                        } else if (reportDetailItem != null) {
                            ReportOrderActivity.start(
                                    ((ReportDetailActivity.ToggleListener) reportDetailItem).getActivity(),
                                    Vm.id, Vm.netUrl.get(), Vm.title.get(), Double.valueOf(Vm.discount.get()),
                                    Double.valueOf(Vm.originalPrice.get()));
                        }
                    }
                }
                break;
            }
        }
    }
}
