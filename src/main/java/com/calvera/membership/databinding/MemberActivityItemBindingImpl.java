/*
 * Binds one activity list row to an ActivityItemVM: five of its LiveData properties fill the
 * title, three formatted text lines and the cover image. setItem and the LiveData callbacks set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the
 * lock, re-reads only the flagged properties, re-registers their observers in slots 0 to 4 and
 * writes the views. Unlike the detail screen, the row has no click handling and loads its cover
 * picture from defaultImage itself.
 */
package com.calvera.membership.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.tools.AppUtils;

import com.calvera.membership.R;

/**
 * DataBinding impl
 */
public class MemberActivityItemBindingImpl extends MemberActivityItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * member_divider_activity has an ID but no expression; it is stored at index 6 of the 7-slot
     * array and handed to the base constructor as the divider.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.member_divider_activity, 6);
    }

    @NonNull
    public final RelativeLayout layoutRoot;

    /**
     * 0x1 marks dateRange, 0x2 defaultImage, 0x4 publisherHome, 0x8 name, 0x10 publishDate, 0x20 a
     * new item and 0x40 a full invalidate.
     */
    public long mDirtyFlags = -1L;

    public MemberActivityItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MemberActivityItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observer slots, one for each item LiveData read in executeBindings.
        super(bindingComponent, root, 5
                , (android.view.View) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.imageCover.setTag(null);
        this.textBeginDate.setTag(null);
        this.textReleaseDate.setTag(null);
        this.textOrganizer.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // 0x40 is in all five masks tested in executeBindings, so this single bit refreshes
            // every view.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Only variable id 17 is accepted, and it sets item; any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setItem((com.calvera.membership.ui.activity.list.ActivityItemVM) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calvera.membership.ui.activity.list.ActivityItemVM Item) {
        this.item = Item;
        synchronized (this) {
            // 0x20 is in every mask, so a new item re-reads all five properties and moves every
            // observer slot to its LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * This class numbers its slots differently from the detail binding; the numbers here must
     * match the updateLiveDataRegistration calls in executeBindings.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemDateRange(fieldId);
            case 1:
                return onChangeItemDefaultImage(fieldId);
            case 2:
                return onChangeItemPublisherHome(fieldId);
            case 3:
                return onChangeItemName(fieldId);
            case 4:
                return onChangeItemPublishDate(fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 counts, and the bit is 1 << slot; for example, slot 3 (name) sets 0x8, which
     * only the 0x68 title block matches.
     */
    public final boolean onChangeItemDateRange(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemDefaultImage(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemPublisherHome(int fieldId) {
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

    public final boolean onChangeItemPublishDate(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are snapshotted and zeroed in one locked step, so a change during the pass
        // leaves fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPublisherHomeGet = null;
        java.lang.String itemDateRangeGet = null;
        java.lang.String textBeginDateJavaLangStringItemDateRange = null;
        androidx.lifecycle.LiveData<java.lang.String> itemDateRange = null;
        int imageCoverVisibility = 0;
        boolean itemDefaultImageNull = false;
        androidx.lifecycle.LiveData<java.lang.String> itemDefaultImage = null;
        java.lang.String itemDefaultImageGet = null;
        com.calvera.membership.ui.activity.list.ActivityItemVM item = this.item;
        java.lang.String textOrganizerJavaLangStringItemPublisherHome = null;
        java.lang.String textReleaseDateJavaLangStringItemPublishDate = null;
        androidx.lifecycle.LiveData<java.lang.String> itemPublisherHome = null;
        androidx.lifecycle.LiveData<java.lang.String> itemName = null;
        androidx.lifecycle.LiveData<java.lang.String> itemPublishDate = null;
        java.lang.String itemPublishDateGet = null;
        java.lang.String itemNameGet = null;

        // Runs on a full invalidate, a new item or a dateRange change (0x40 | 0x20 | 0x1).
        if ((dirtyFlags & 0x61L) != 0) {

                if (item != null) {
                    // read item.dateRange
                    itemDateRange = item.dateRange;
                }
            updateLiveDataRegistration(0, itemDateRange);


                if (itemDateRange != null) {
                    // read item.dateRange.get()
                    itemDateRangeGet = itemDateRange.getValue();
                }


                // read @string/member_activity_item_begin_date
                textBeginDateJavaLangStringItemDateRange = textBeginDate.getResources().getString(R.string.member_activity_item_begin_date, itemDateRangeGet);
        }
        // Here defaultImage is both the picture and the visibility switch: a null value hides
        // imageCover, and any non-null value shows it.
        if ((dirtyFlags & 0x62L) != 0) {

                if (item != null) {
                    // read item.defaultImage
                    itemDefaultImage = item.defaultImage;
                }
            updateLiveDataRegistration(1, itemDefaultImage);


                if (itemDefaultImage != null) {
                    // read item.defaultImage.get()
                    itemDefaultImageGet = itemDefaultImage.getValue();
                }


                // read item.defaultImage.get() == null
                itemDefaultImageNull = (itemDefaultImageGet) == (null);
            if((dirtyFlags & 0x62L) != 0) {
                if(itemDefaultImageNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read item.defaultImage.get() == null ? View.GONE : View.VISIBLE
                imageCoverVisibility = ((itemDefaultImageNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The publisherHome value is inserted into member_activity_item_organizer, with null when
        // there is no item or value.
        if ((dirtyFlags & 0x64L) != 0) {

                if (item != null) {
                    // read item.publisherHome
                    itemPublisherHome = item.publisherHome;
                }
            updateLiveDataRegistration(2, itemPublisherHome);


                if (itemPublisherHome != null) {
                    // read item.publisherHome.get()
                    itemPublisherHomeGet = itemPublisherHome.getValue();
                }


                // read @string/member_activity_item_organizer
                textOrganizerJavaLangStringItemPublisherHome = textOrganizer.getResources().getString(R.string.member_activity_item_organizer, itemPublisherHomeGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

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
        // The publishDate value is inserted into member_activity_item_release_date.
        if ((dirtyFlags & 0x70L) != 0) {

                if (item != null) {
                    // read item.publishDate
                    itemPublishDate = item.publishDate;
                }
            updateLiveDataRegistration(4, itemPublishDate);


                if (itemPublishDate != null) {
                    // read item.publishDate.get()
                    itemPublishDateGet = itemPublishDate.getValue();
                }


                // read @string/member_activity_item_release_date
                textReleaseDateJavaLangStringItemPublishDate = textReleaseDate.getResources().getString(R.string.member_activity_item_release_date, itemPublishDateGet);
        }
        // The image load and the visibility change share mask 0x62, so both always follow the same
        // defaultImage value; when that value is null, the load gets null and the view is set to
        // GONE.
        if ((dirtyFlags & 0x62L) != 0) {

            AppUtils.loadRectImage(this.imageCover, itemDefaultImageGet);
            this.imageCover.setVisibility(imageCoverVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBeginDate, textBeginDateJavaLangStringItemDateRange);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textReleaseDate, textReleaseDateJavaLangStringItemPublishDate);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOrganizer, textOrganizerJavaLangStringItemPublisherHome);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, itemNameGet);
        }
    }

}
