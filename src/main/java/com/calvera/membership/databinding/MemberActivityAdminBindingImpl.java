/*
 * Binds the activity admin screen to its view models: it maps the 13 inflated views, registers
 * seven LiveData sources, and on each rebind pushes their values into the text views, the image
 * and its visibility. Changes are tracked in one long bitmask, mDirtyFlags. Setters and LiveData
 * callbacks set bits in it, and executeBindings takes a snapshot, clears the mask and recomputes
 * only the expressions whose bits were set. Six PositionClickListener instances share this object
 * as their callback, each with a source id that the click dispatcher maps to a handler action.
 */
package com.calvera.membership.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.ui.click.PositionClickListener;
import app.base.tools.AppUtils;

import com.calvera.baselibrary.view.ScaleImageView;
import com.calvera.membership.R;
import com.calvera.membership.ui.activity.admin.ActivityAdminVM;
import com.calvera.membership.ui.activity.list.ActivityItemVM;

public class MemberActivityAdminBindingImpl extends MemberActivityAdminBinding implements PositionClickListener.PositionCallback {

    /**
     * There are no included layouts, so mapBindings receives null for includes.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps the toolbar title's view id to slot 12 of the bindings array, which the constructor
        // passes on as the toolbar title TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.member_toolbar_title, 12);
    }
    // views
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    /**
     * Views that only this class holds: the container, the title and the three action rows, read
     * from slots 10, 2 and 7 to 9.
     */
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout layoutOne;
    @NonNull
    public final LinearLayout layoutTwo;
    @NonNull
    public final LinearLayout layoutThree;
    /**
     * Each listener wraps this binding with a fixed source id: 1 image, 2 to 4 the three layouts,
     * 5 container, 6 root; the ids are decoded in the click dispatcher below.
     */
    @Nullable
    public final View.OnClickListener imageClickListener;
    @Nullable
    public final View.OnClickListener containerClickListener;
    @Nullable
    public final View.OnClickListener layoutThreeClickListener;
    @Nullable
    public final View.OnClickListener layoutOneClickListener;
    @Nullable
    public final View.OnClickListener rootClickListener;
    @Nullable
    public final View.OnClickListener layoutTwoClickListener;
    // dirty flag
    public long mDirtyFlags = -1L;

    public MemberActivityAdminBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 13-slot array, slots 0 to 12, which the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private MemberActivityAdminBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable fields, matching LiveData registration slots 0 to 6
        // used in executeBindings and onFieldChange.
        super(bindingComponent, root, 7
                , (RelativeLayout) bindings[11]
                , (ScaleImageView) bindings[1]
                , (TextView) bindings[12]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Every bound view has its tag cleared after mapping; only the root then gets a tag, from
        // setRootTag.
        this.coordinatorLayout.setTag(null);
        this.containerLayout = (RelativeLayout) bindings[10];
        this.containerLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.layoutOne = (LinearLayout) bindings[7];
        this.layoutOne.setTag(null);
        this.layoutTwo = (LinearLayout) bindings[8];
        this.layoutTwo.setTag(null);
        this.layoutThree = (LinearLayout) bindings[9];
        this.layoutThree.setTag(null);
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.releaseDateText.setTag(null);
        this.organizerText.setTag(null);
        this.placeText.setTag(null);
        this.beginDateText.setTag(null);
        // setRootTag ties the root view to this binding, so the binding can be looked up from that
        // view later.
        setRootTag(root);
        // listeners
        imageClickListener = new PositionClickListener(this, 1);
        containerClickListener = new PositionClickListener(this, 5);
        layoutThreeClickListener = new PositionClickListener(this, 4);
        layoutOneClickListener = new PositionClickListener(this, 2);
        rootClickListener = new PositionClickListener(this, 6);
        layoutTwoClickListener = new PositionClickListener(this, 3);
        // Marks every expression dirty, so the first executeBindings sets all texts, the image,
        // its visibility and the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 is the bit for a full rebind: every mask tested in executeBindings contains
            // it, for example 0x601 = 0x400 | 0x200 | 0x1, so it alone forces every block to run.
            // Plain assignment drops earlier bits, which 0x400 already covers.
            mDirtyFlags = 0x400L;
        }
        // Schedules a pending rebind instead of running executeBindings at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit set on another thread is
        // seen; any nonzero bit counts as pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids map 17 to adminVM, 3 to adminHandler and 133 to activityItem, the same ids each
        // setter passes to notifyPropertyChanged. An unknown id returns false, so the caller can
        // tell that this layout has no such variable.
        if (17 == variableId) {
            setAdminVM((ActivityAdminVM) variable);
        }
        else if (3 == variableId) {
            setAdminHandler((ActivityAdminVM.ActionListener) variable);
        }
        else if (133 == variableId) {
            setActivityItem((ActivityItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdminVM(@Nullable ActivityAdminVM adminVM) {
        this.adminVM = adminVM;
        synchronized(this) {
            // 0x80 marks adminVM; only mask 0x482 contains it, so only the image URL is recomputed
            // and the image reloaded.
            mDirtyFlags |= 0x80L;
        }
        // Observers of this binding see the variable change first, and requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setAdminHandler(@Nullable ActivityAdminVM.ActionListener adminHandler) {
        this.adminHandler = adminHandler;
        synchronized(this) {
            // 0x100 marks the handler, and no mask in executeBindings contains it; clicks read the
            // current handler field when they fire, so nothing needs redrawing.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setActivityItem(@Nullable ActivityItemVM activityItem) {
        this.activityItem = activityItem;
        synchronized(this) {
            // 0x200 marks the item; each item mask from 0x601 to 0x640 contains it, so all six
            // item values are recomputed and their LiveData registrations move to the new item.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so slots 0 to 6 here must
        // match executeBindings. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeActivityItemName(fieldId);
            case 1:
                return onChangeAdminVMImageUrl(fieldId);
            case 2:
                return onChangeActivityItemDefaultImage(fieldId);
            case 3:
                return onChangeActivityItemSite(fieldId);
            case 4:
                return onChangeActivityItemDateRange(fieldId);
            case 5:
                return onChangeActivityItemPublisherHome(fieldId);
            case 6:
                return onChangeActivityItemPublishDate(fieldId);
            default:
                return false;
        }
    }

    /**
     * Slot n sets bit 1 << n: slot 0 sets 0x1 here, and slot 6 sets 0x40 in
     * onChangeActivityItemPublishDate.
     */
    public final boolean onChangeActivityItemName(int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports; any other id returns false, and
        // then no rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 is the only LiveData taken from adminVM rather than activityItem; its bit 0x2 belongs
     * to mask 0x482.
     */
    public final boolean onChangeAdminVMImageUrl(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 feeds only the image visibility, through mask 0x604.
     */
    public final boolean onChangeActivityItemDefaultImage(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 reformats the place text through mask 0x608.
     */
    public final boolean onChangeActivityItemSite(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 reformats the begin-date text through mask 0x610.
     */
    public final boolean onChangeActivityItemDateRange(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 reformats the organizer text through mask 0x620.
     */
    public final boolean onChangeActivityItemPublisherHome(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x40 reformats the release-date text through mask 0x640.
     */
    public final boolean onChangeActivityItemPublishDate(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen under one lock, so a change arriving during this pass
        // sets fresh bits and leads to another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so a setter running mid-pass cannot mix old and
        // new objects.
        ActivityAdminVM adminVM = this.adminVM;
        ActivityItemVM activityItem = this.activityItem;
        String adminVMImageUrlGetValue = null;
        String activityItemNameGetValue = null;
        int activityItemDefaultImageEqualsNullViewGONEViewVISIBLE = 0;
        String placeTextResourcesGetStringMemberActivityDetailPlaceActivitySiteGetValue = null;
        String beginDateTextResourcesGetStringMemberActivityDetailBeginDateActivityDateRangeGetValue = null;
        String organizerTextResourcesGetStringMemberActivityDetailOrganizerActivityPublisherHomeGetValue = null;
        String releaseDateTextResourcesGetStringMemberActivityDetailReleaseDateActivityPublishDateGetValue = null;

        // 0x482 = 0x400 (full) | 0x80 (adminVM) | 0x2 (imageUrl), so either a new view model or a
        // new URL value reloads the image.
        if ((dirtyFlags & 0x482L) != 0) {
            LiveData<String> adminVMImageUrl = null;
            if (adminVM != null) {
                adminVMImageUrl = adminVM.imageUrl;
            }
            // Registering slot 1 again on each pass stops observing the old LiveData and observes
            // the current one; passing null only unregisters.
            updateLiveDataRegistration(1, adminVMImageUrl);
            if (adminVMImageUrl != null) {
                adminVMImageUrlGetValue = adminVMImageUrl.getValue();
            }
        }
        // 0x67d is the union of the six item masks (0x400, 0x200 and bits 0x1, 0x4, 0x8, 0x10,
        // 0x20, 0x40), so this block is skipped when only adminVM or the handler changed.
        if ((dirtyFlags & 0x67dL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                LiveData<String> activityItemName = null;
                if (activityItem != null) {
                    activityItemName = activityItem.name;
                }
                updateLiveDataRegistration(0, activityItemName);
                if (activityItemName != null) {
                    activityItemNameGetValue = activityItemName.getValue();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                LiveData<String> activityItemDefaultImage = null;
                if (activityItem != null) {
                    activityItemDefaultImage = activityItem.defaultImage;
                }
                updateLiveDataRegistration(2, activityItemDefaultImage);
                // A null LiveData and a LiveData holding null both yield null here, and either one
                // hides the image.
                String activityItemDefaultImageGetValue = activityItemDefaultImage != null ? activityItemDefaultImage.getValue() : null;
                boolean activityItemDefaultImageEqualsNull = activityItemDefaultImageGetValue == null;
                if ((dirtyFlags & 0x604L) != 0) {
                    dirtyFlags |= activityItemDefaultImageEqualsNull ? 0x1000L : 0x800L;
                }
                // the image is hidden while the activity has no default image
                activityItemDefaultImageEqualsNullViewGONEViewVISIBLE = activityItemDefaultImageEqualsNull ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x608L) != 0) {
                LiveData<String> activityItemSite = null;
                if (activityItem != null) {
                    activityItemSite = activityItem.site;
                }
                updateLiveDataRegistration(3, activityItemSite);
                String activityItemSiteGetValue = activityItemSite != null ? activityItemSite.getValue() : null;
                // The site value is the format argument of the place string resource; when the
                // item or its LiveData is null, null is passed as that argument.
                placeTextResourcesGetStringMemberActivityDetailPlaceActivitySiteGetValue = this.placeText.getResources().getString(R.string.member_activity_detail_place, activityItemSiteGetValue);
            }
            if ((dirtyFlags & 0x610L) != 0) {
                LiveData<String> activityItemDateRange = null;
                if (activityItem != null) {
                    activityItemDateRange = activityItem.dateRange;
                }
                updateLiveDataRegistration(4, activityItemDateRange);
                String activityItemDateRangeGetValue = activityItemDateRange != null ? activityItemDateRange.getValue() : null;
                // Same pattern for the date range, which becomes the argument of the begin-date
                // string resource.
                beginDateTextResourcesGetStringMemberActivityDetailBeginDateActivityDateRangeGetValue = this.beginDateText.getResources().getString(R.string.member_activity_detail_begin_date, activityItemDateRangeGetValue);
            }
            if ((dirtyFlags & 0x620L) != 0) {
                LiveData<String> activityItemPublisherHome = null;
                if (activityItem != null) {
                    activityItemPublisherHome = activityItem.publisherHome;
                }
                updateLiveDataRegistration(5, activityItemPublisherHome);
                String activityItemPublisherHomeGetValue = activityItemPublisherHome != null ? activityItemPublisherHome.getValue() : null;
                // Same pattern for publisherHome, which becomes the argument of the organizer
                // string resource.
                organizerTextResourcesGetStringMemberActivityDetailOrganizerActivityPublisherHomeGetValue = this.organizerText.getResources().getString(R.string.member_activity_detail_organizer, activityItemPublisherHomeGetValue);
            }
            if ((dirtyFlags & 0x640L) != 0) {
                LiveData<String> activityItemPublishDate = null;
                if (activityItem != null) {
                    activityItemPublishDate = activityItem.publishDate;
                }
                updateLiveDataRegistration(6, activityItemPublishDate);
                String activityItemPublishDateGetValue = activityItemPublishDate != null ? activityItemPublishDate.getValue() : null;
                // Same pattern for publishDate, which becomes the argument of the release-date
                // string resource.
                releaseDateTextResourcesGetStringMemberActivityDetailReleaseDateActivityPublishDateGetValue = this.releaseDateText.getResources().getString(R.string.member_activity_detail_release_date, activityItemPublishDateGetValue);
            }
        }
        // The listeners never change after construction, so they are attached only when the
        // full-rebind bit 0x400 is set, as it is on the pass the constructor requests.
        if ((dirtyFlags & 0x400L) != 0) {
            this.containerLayout.setOnClickListener(containerClickListener);
            this.layoutOne.setOnClickListener(layoutOneClickListener);
            this.layoutThree.setOnClickListener(layoutThreeClickListener);
            this.layoutTwo.setOnClickListener(layoutTwoClickListener);
            this.rootLayout.setOnClickListener(rootClickListener);
            this.imageView.setOnClickListener(imageClickListener);
        }
        // Views are written only after all values are read, and each view is written only when its
        // own mask was set in the snapshot.
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, activityItemNameGetValue);
        }
        if ((dirtyFlags & 0x482L) != 0) {
            // The URL is passed even when null, for example while adminVM is unset.
            AppUtils.loadRectImage(this.imageView, adminVMImageUrlGetValue);
        }
        // The image's visibility comes from the item's defaultImage, while its picture comes from
        // adminVM.imageUrl; the two are bound under separate masks, 0x604 and 0x482.
        if ((dirtyFlags & 0x604L) != 0) {
            this.imageView.setVisibility(activityItemDefaultImageEqualsNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setText(this.releaseDateText, releaseDateTextResourcesGetStringMemberActivityDetailReleaseDateActivityPublishDateGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            TextViewBindingAdapter.setText(this.organizerText, organizerTextResourcesGetStringMemberActivityDetailOrganizerActivityPublisherHomeGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            TextViewBindingAdapter.setText(this.placeText, placeTextResourcesGetStringMemberActivityDetailPlaceActivitySiteGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            TextViewBindingAdapter.setText(this.beginDateText, beginDateTextResourcesGetStringMemberActivityDetailBeginDateActivityDateRangeGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ActivityAdminVM.ActionListener adminHandler = this.adminHandler;
        // The handler is copied to a local before the null check, so a concurrent
        // setAdminHandler(null) cannot null it between the check and the call; with no handler,
        // each click is dropped.
        boolean adminHandlerJavaLangObjectNull = false;

        adminHandlerJavaLangObjectNull = (adminHandler) != (null);
        if (adminHandlerJavaLangObjectNull) {
            // The ids come from the constructor's listeners: image 1 calls share(), layoutOne 2
            // calls openScan(), layoutTwo 3 calls openNewsList(), layoutThree 4 calls
            // openNewsAdd(), and both container 5 and root 6 call goBack().
            switch(sourceId) {
                case 1: {
                    adminHandler.share();
                    break;
                }
                case 5: {
                    adminHandler.goBack();
                    break;
                }
                case 4: {
                    adminHandler.openNewsAdd();
                    break;
                }
                case 2: {
                    adminHandler.openScan();
                    break;
                }
                case 6: {
                    adminHandler.goBack();
                    break;
                }
                case 3: {
                    adminHandler.openNewsList();
                    break;
                }
            }
        }
    }

    /**
     * PositionCallback entry point; it forwards the source id and the clicked view to the
     * dispatcher above.
     */
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        _internalCallbackOnItemClick(sourceId , callbackArg_0);
    }
}
