/*
 * Binds the activity detail screen: ten LiveData properties of an ActivityItemVM and one of an
 * ActivityDetailVM are kept on screen, and taps on nine views become ActivityDetailActions calls.
 * The setters and the LiveData change callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock, re-reads only the flagged
 * properties, re-registers their observers and writes the views. Click listeners are attached only
 * on a full invalidate and lead to onItemClick, which reads the current handler at the moment of
 * the click.
 */
package com.calvera.membership.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.tools.AppUtils;
import app.ui.click.PositionClickListener;

import com.calvera.baselibrary.view.ScaleImageView;
import com.calvera.membership.R;

/**
 * DataBinding impl
 */
public class MemberActivityDetailBindingImpl extends MemberActivityDetailBinding implements PositionClickListener.PositionCallback {

    /**
     * No other layouts are included, so mapBindings gets no include table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an ID but no binding expression; member_toolbar_title is stored at index 17
     * of the 18-slot array that mapBindings fills.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.member_toolbar_title, 17);
    }

    /**
     * These views are taken from the mapped array by fixed index in the constructor, so the
     * indices there must match the layout's tags.
     */
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final RelativeLayout layoutCover;
    @NonNull
    public final ImageView imageBanner;
    @NonNull
    public final ImageView imageAvatar;
    @NonNull
    public final TextView textPrice;
    @NonNull
    public final TextView textAction;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final LinearLayout layoutOrganizer;
    @NonNull
    public final TextView textAppendixCount;
    // listener
    @Nullable
    public final android.view.View.OnClickListener mListener3;
    @Nullable
    public final android.view.View.OnClickListener mListener6;
    @Nullable
    public final android.view.View.OnClickListener mListener4;
    @Nullable
    public final android.view.View.OnClickListener mListener7;
    @Nullable
    public final android.view.View.OnClickListener mListener5;
    @Nullable
    public final android.view.View.OnClickListener mListener1;
    @Nullable
    public final android.view.View.OnClickListener mListener8;
    @Nullable
    public final android.view.View.OnClickListener mListener2;
    @Nullable
    public final android.view.View.OnClickListener mListener9;

    /**
     * Bits 0x1 to 0x200 mark LiveData slots 0 to 9 (bit = 1 << slot), 0x400 the viewModel, 0x800
     * the handler, 0x1000 the item and 0x2000 a full invalidate. The value -1 sets every bit, and
     * the constructor's invalidateAll replaces it with 0x2000.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills 18 slots: tagged views by their tag index, plus
     * member_toolbar_title through sViewsWithIds.
     */
    public MemberActivityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    /**
     * The 10 passed up is the number of LiveData observer slots, matching localFieldId 0 to 9 in
     * onFieldChange.
     */
    private MemberActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
                , (android.widget.RelativeLayout) bindings[13]
                , (ScaleImageView) bindings[1]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
        );
        // Each bound view's tag is cleared once the view has been mapped, so the marker that
        // mapBindings read does not stay on the view.
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutCover = (android.widget.RelativeLayout) bindings[11];
        this.layoutCover.setTag(null);
        this.imageBanner = (android.widget.ImageView) bindings[12];
        this.imageBanner.setTag(null);
        this.imageAvatar = (android.widget.ImageView) bindings[14];
        this.imageAvatar.setTag(null);
        this.textPrice = (android.widget.TextView) bindings[15];
        this.textPrice.setTag(null);
        this.textAction = (android.widget.TextView) bindings[16];
        this.textAction.setTag(null);
        this.textTitle = (android.widget.TextView) bindings[2];
        this.textTitle.setTag(null);
        this.layoutOrganizer = (android.widget.LinearLayout) bindings[3];
        this.layoutOrganizer.setTag(null);
        this.textAppendixCount = (android.widget.TextView) bindings[4];
        this.textAppendixCount.setTag(null);
        this.buttonAction.setTag(null);
        this.imageCover.setTag(null);
        this.textContent.setTag(null);
        this.textDescriptionToggle.setTag(null);
        this.textReleaseDate.setTag(null);
        this.textOrganizer.setTag(null);
        this.textPlace.setTag(null);
        this.textBeginDate.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // listeners
        mListener3 = new PositionClickListener(this, 3);
        mListener6 = new PositionClickListener(this, 6);
        mListener4 = new PositionClickListener(this, 4);
        mListener7 = new PositionClickListener(this, 7);
        mListener5 = new PositionClickListener(this, 5);
        mListener1 = new PositionClickListener(this, 1);
        mListener8 = new PositionClickListener(this, 8);
        mListener2 = new PositionClickListener(this, 2);
        mListener9 = new PositionClickListener(this, 9);
        // Sets the 0x2000 bit so that the first executeBindings pass runs every block, including
        // the one that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter, LiveData change or invalidateAll until executeBindings clears the
        // flags.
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
            // Overwriting the flags with 0x2000 alone is enough, because every mask tested in
            // executeBindings contains 0x2000.
            mDirtyFlags = 8192;
        }
        requestRebind();
    }

    /**
     * Id 17 sets viewModel, 3 sets handler and 133 sets item; any other id returns false and
     * changes nothing. A value of the wrong type makes the cast throw ClassCastException, while
     * null passes through.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((com.calvera.membership.ui.activity.detail.ActivityDetailVM) variable);
        } else if (3 == variableId) {
            setHandler((com.calvera.membership.ui.activity.detail.ActivityDetailVM.ActivityDetailActions) variable);
        } else if (133 == variableId) {
            setItem((com.calvera.membership.ui.activity.list.ActivityItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 0x400 is tested only by the 0x2410 block, so a new viewModel makes the next pass re-read
     * imageUrl, move observer slot 4 to it and reload the cover.
     */
    @Override
    public void setViewModel(@Nullable com.calvera.membership.ui.activity.detail.ActivityDetailVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * No block in executeBindings tests 0x800, since no view depends on the handler; a new handler
     * takes effect because onItemClick reads this.handler on each click.
     */
    @Override
    public void setHandler(@Nullable com.calvera.membership.ui.activity.detail.ActivityDetailVM.ActivityDetailActions Handler) {
        this.handler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * 0x1000 is in the masks of the nine item blocks, so a new item re-reads every item property
     * and moves observer slots 0 to 3 and 5 to 9 to the new item's LiveData.
     */
    @Override
    public void setItem(@Nullable com.calvera.membership.ui.activity.list.ActivityItemVM Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    /**
     * The slot numbers are the first arguments given to updateLiveDataRegistration in
     * executeBindings; a slot outside 0 to 9 returns false and records nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemDefaultImage(fieldId);
            case 1:
                return onChangeItemDateRange(fieldId);
            case 2:
                return onChangeItemContent(fieldId);
            case 3:
                return onChangeItemName(fieldId);
            case 4:
                return onChangeViewModelImageUrl(fieldId);
            case 5:
                return onChangeItemSite(fieldId);
            case 6:
                return onChangeItemParticipantsCheck(fieldId);
            case 7:
                return onChangeItemMediaCount(fieldId);
            case 8:
                return onChangeItemPublisherHome(fieldId);
            case 9:
                return onChangeItemPublishDate(fieldId);
        }
        return false;
    }

    /**
     * Each onChange helper accepts only fieldId 0 and sets bit 1 << slot. For example, a change in
     * slot 4 (viewModel.imageUrl) sets 0x10, which only the 0x2410 block matches; any other
     * fieldId returns false and leaves the flags unchanged.
     */
    public final boolean onChangeItemDefaultImage(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemDateRange(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemContent(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemName(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelImageUrl(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemSite(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemParticipantsCheck(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemMediaCount(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemPublisherHome(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemPublishDate(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are taken and zeroed in one locked step, so a change that arrives during the
        // pass sets fresh bits for another pass instead of being lost. For example, after setItem
        // the snapshot is 0x1000, which matches 0x3008 (title) and the other item masks but not
        // 0x2410 or 0x2000.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int item3Visibility = 0;
        int imageCoverItemDefaultImageNullViewGONEVISIBLE = 0;
        boolean itemDefaultImageNull = false;
        androidx.lifecycle.LiveData<String> itemDateRange = null;
        java.lang.String itemDateRangeGet = null;
        java.lang.String textBeginDateJavaLangStringItemDateRange = null;
        androidx.lifecycle.LiveData<String> itemDefaultImage = null;
        java.lang.String itemDefaultImageGet = null;
        androidx.lifecycle.LiveData<Integer> itemMediaCount = null;
        java.lang.Integer itemMediaCountGet = null;
        java.lang.String textAppendixCountJavaLangStringItemMediaCount = null;
        androidx.lifecycle.LiveData<java.lang.String> itemContent = null;
        java.lang.String textContentItemContent = null;
        androidx.lifecycle.LiveData<java.lang.String> itemName = null;
        java.lang.String itemNameGet = null;
        java.lang.String textPlaceJavaLangStringItemSite = null;
        androidx.lifecycle.LiveData<java.lang.String> itemSite = null;
        java.lang.String itemSiteGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelImageUrl = null;
        java.lang.String viewModelImageUrlGet = null;
        java.lang.String textReleaseDateJavaLangStringItemPublishDate = null;
        java.lang.Boolean itemParticipantsCheckGet = null;
        boolean itemParticipantsCheckSafeUnbox = false;
        java.lang.String textOrganizerJavaLangStringItemPublisherHome = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> itemParticipantsCheck = null;
        // viewModel and item are each read once, so the whole pass works on one pair even if a
        // setter runs at the same time.
        com.calvera.membership.ui.activity.detail.ActivityDetailVM viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.String> itemPublishDate = null;
        java.lang.String itemPublishDateGet = null;
        com.calvera.membership.ui.activity.list.ActivityItemVM item = this.item;
        androidx.lifecycle.LiveData<java.lang.String> itemPublisherHome = null;
        java.lang.String itemPublisherHomeGet = null;

        // Runs on a full invalidate (0x2000), a new viewModel (0x400) or an imageUrl change
        // (0x10).
        if ((dirtyFlags & 0x2410L) != 0) {

                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.imageUrl;
                }
            // Registration runs even when the LiveData is null, so that slot 4 always follows the
            // current viewModel.
            updateLiveDataRegistration(4, viewModelImageUrl);


                if (viewModelImageUrl != null) {
                    // read viewModel.imageUrl.get()
                    viewModelImageUrlGet = viewModelImageUrl.getValue();
                }
        }

        // On this screen defaultImage only controls imageCover's visibility; the picture itself is
        // loaded from viewModel.imageUrl. For example, a null defaultImage value hides the cover
        // even when imageUrl holds a URL.
        if ((dirtyFlags & 0x3001L) != 0) {

                if (item != null) {
                    // read item.defaultImage
                    itemDefaultImage = item.defaultImage;
                }
            updateLiveDataRegistration(0, itemDefaultImage);


                if (itemDefaultImage != null) {
                    // read item.defaultImage.get()
                    itemDefaultImageGet = itemDefaultImage.getValue();
                }


                // read item.defaultImage.get() == null
                itemDefaultImageNull = (itemDefaultImageGet) == (null);
            if((dirtyFlags & 0x3001L) != 0) {
                if(itemDefaultImageNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read item.defaultImage.get() == null ? View.GONE : View.VISIBLE
                imageCoverItemDefaultImageNullViewGONEVISIBLE = ((itemDefaultImageNull) ? (8) : (0));
        }
        // The dateRange value is the single format argument of member_activity_detail_begin_date;
        // with no item or no value, that argument is null.
        if ((dirtyFlags & 0x3002L) != 0) {

                if (item != null) {
                    // read item.dateRange
                    itemDateRange = item.dateRange;
                }
            updateLiveDataRegistration(1, itemDateRange);


                if (itemDateRange != null) {
                    // read item.dateRange.get()
                    itemDateRangeGet = itemDateRange.getValue();
                }


                // read @string/member_activity_detail_begin_date
                textBeginDateJavaLangStringItemDateRange = textBeginDate.getResources().getString(R.string.member_activity_detail_begin_date, itemDateRangeGet);
        }
        // Content goes to textContent unformatted.
        if ((dirtyFlags & 0x3004L) != 0) {

                if (item != null) {
                    // read item.content
                    itemContent = item.content;
                }
            updateLiveDataRegistration(2, itemContent);


                if (itemContent != null) {
                    // read item.content.get()
                    textContentItemContent = itemContent.getValue();
                }
        }
        if ((dirtyFlags & 0x3008L) != 0) {

                if (item != null) {
                    // read item.name
                    itemName = item.name;
                }
            updateLiveDataRegistration(3, itemName);


                if (itemName != null) {
                    // read item.name.get()
                    itemNameGet = itemName.getValue();
                }
        }
        // The site value is inserted into member_activity_detail_place.
        if ((dirtyFlags & 0x3020L) != 0) {

                if (item != null) {
                    // read item.site
                    itemSite = item.site;
                }
            updateLiveDataRegistration(5, itemSite);


                if (itemSite != null) {
                    // read item.site.get()
                    itemSiteGet = itemSite.getValue();
                }


                // read @string/member_activity_detail_place
                textPlaceJavaLangStringItemSite = textPlace.getResources().getString(R.string.member_activity_detail_place, itemSiteGet);
        }
        // safeUnbox turns null into false, so a missing item, a missing LiveData or a null value
        // all hide textPrice; only true shows it.
        if ((dirtyFlags & 0x3040L) != 0) {

                if (item != null) {
                    // read item.participantsCheck
                    itemParticipantsCheck = item.participantsCheck;
                }
            updateLiveDataRegistration(6, itemParticipantsCheck);


                if (itemParticipantsCheck != null) {
                    // read item.participantsCheck.get()
                    itemParticipantsCheckGet = itemParticipantsCheck.getValue();
                }


                // read safeUnbox(item.participantsCheck.get())
                itemParticipantsCheckSafeUnbox = ViewDataBinding.safeUnbox(itemParticipantsCheckGet);
            if((dirtyFlags & 0x3040L) != 0) {
                if(itemParticipantsCheckSafeUnbox) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read safeUnbox(item.participantsCheck.get()) ? View.VISIBLE : View.GONE
                item3Visibility = ((itemParticipantsCheckSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // mediaCount is passed to the format as a boxed Integer and may be null.
        if ((dirtyFlags & 0x3080L) != 0) {

                if (item != null) {
                    // read item.mediaCount
                    itemMediaCount = item.mediaCount;
                }
            updateLiveDataRegistration(7, itemMediaCount);


                if (itemMediaCount != null) {
                    // read item.mediaCount.get()
                    itemMediaCountGet = itemMediaCount.getValue();
                }


                // read @string/member_activity_detail_appendix_count
                textAppendixCountJavaLangStringItemMediaCount = textAppendixCount.getResources().getString(R.string.member_activity_detail_appendix_count, itemMediaCountGet);
        }
        // The publisherHome value is inserted into member_activity_detail_organizer.
        if ((dirtyFlags & 0x3100L) != 0) {

                if (item != null) {
                    // read item.publisherHome
                    itemPublisherHome = item.publisherHome;
                }
            updateLiveDataRegistration(8, itemPublisherHome);


                if (itemPublisherHome != null) {
                    // read item.publisherHome.get()
                    itemPublisherHomeGet = itemPublisherHome.getValue();
                }


                // read @string/member_activity_detail_organizer
                textOrganizerJavaLangStringItemPublisherHome = textOrganizer.getResources().getString(R.string.member_activity_detail_organizer, itemPublisherHomeGet);
        }
        // The publishDate value is inserted into member_activity_detail_release_date.
        if ((dirtyFlags & 0x3200L) != 0) {

                if (item != null) {
                    // read item.publishDate
                    itemPublishDate = item.publishDate;
                }
            updateLiveDataRegistration(9, itemPublishDate);


                if (itemPublishDate != null) {
                    // read item.publishDate.get()
                    itemPublishDateGet = itemPublishDate.getValue();
                }


                // read @string/member_activity_detail_release_date
                textReleaseDateJavaLangStringItemPublishDate = textReleaseDate.getResources().getString(R.string.member_activity_detail_release_date, itemPublishDateGet);
        }
        // Runs only on a full invalidate; the listener fields never change afterwards, so the
        // listeners stay attached across the passes that skip this block.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.layoutCover.setOnClickListener(mListener4);
            this.imageBanner.setOnClickListener(mListener5);
            this.imageAvatar.setOnClickListener(mListener7);
            this.textPrice.setOnClickListener(mListener8);
            this.textAction.setOnClickListener(mListener9);
            this.layoutOrganizer.setOnClickListener(mListener2);
            this.buttonAction.setOnClickListener(mListener6);
            this.imageCover.setOnClickListener(mListener1);
            this.textDescriptionToggle.setOnClickListener(mListener3);
        }
        // textPrice both carries listener 8 and is shown or hidden by participantsCheck.
        if ((dirtyFlags & 0x3040L) != 0) {

            this.textPrice.setVisibility(item3Visibility);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, itemNameGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAppendixCount, textAppendixCountJavaLangStringItemMediaCount);
        }
        // Loads whatever imageUrl holds, null included, because a missing viewModel leaves the URL
        // null.
        if ((dirtyFlags & 0x2410L) != 0) {

            AppUtils.loadRectImage(this.imageCover, viewModelImageUrlGet);
        }
        // Visibility comes from a different source (item.defaultImage) than the image itself, so
        // the two are updated by separate masks.
        if ((dirtyFlags & 0x3001L) != 0) {

            this.imageCover.setVisibility(imageCoverItemDefaultImageNullViewGONEVISIBLE);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textContent, textContentItemContent);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textReleaseDate, textReleaseDateJavaLangStringItemPublishDate);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOrganizer, textOrganizerJavaLangStringItemPublisherHome);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPlace, textPlaceJavaLangStringItemSite);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBeginDate, textBeginDateJavaLangStringItemDateRange);
        }
    }

    /**
     * handler is copied once, and each case does nothing when it is null; an id outside 1 to 9
     * matches no case. Ids 4 and 6 both finish the activity, and ids 5 and 7 both toggle admin.
     */
    @Override
    public final void onItemClick(int callbackId, View sourceView) {
        // localize variables for thread safety
        com.calvera.membership.ui.activity.detail.ActivityDetailVM.ActivityDetailActions handler = this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        switch(callbackId) {
            case 3: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.toggleDescription();
                }
                break;
            }
            case 6: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.finishActivity();
                }
                break;
            }
            case 4: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.finishActivity();
                }
                break;
            }
            case 7: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.toggleAdmin();
                }
                break;
            }
            case 5: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.toggleAdmin();
                }
                break;
            }
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.openImage();
                }
                break;
            }
            case 8: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.openQrCode();
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.openAppendixList();
                }
                break;
            }
            case 9: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.openNewsList();
                }
                break;
            }
        }
    }

}
