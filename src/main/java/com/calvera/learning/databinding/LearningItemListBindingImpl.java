/*
 * Binds one learning-list row. A LearningItemVM's LiveData fields and the row's selected flag are
 * pushed into its text views, visibilities and cover image, and taps on six views are routed back
 * to the list's handler. Setters and LiveData change callbacks only OR bits into mDirtyFlags under
 * the object lock and request a rebind. executeBindings later takes and clears those bits, then
 * refreshes just the views whose masks overlap them. Each LiveData is tracked in a numbered slot,
 * 0 to 14, whose change callback sets bit 1 << slot. Click handling reads item, position and
 * itemHandler at tap time, so a row acts on taps only once its handler is set.
 */
package com.calvera.learning.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.base.tools.AppUtils;
import app.ui.dialog.alert.AlertPopup;
import app.position.click.PositionClickListener;
import app.learning.list.ui.LearningListApplyCallback;
import app.learning.list.ui.LearningListNavigator;
import app.learning.popup.LearningOrderPopup;
import router.Router;

import com.calvera.learning.BR;
import com.calvera.learning.R;
import com.calvera.learning.model.entity.Learning;
import com.calvera.learning.mvvm.learning.list.LearningListFragment;
import com.calvera.learning.mvvm.learning.list.adapter.LearningItemVM;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Implementing PositionClickCallback lets the six listeners built in the constructor call back
 * into onPositionClick, each with its own source id from 1 to 6.
 */
public class LearningItemListBindingImpl extends LearningItemListBinding implements PositionClickListener.PositionClickCallback {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two views that carry layout ids to their indices in the bindings array, 16 and 17.
     * The other views are located by mapBindings without an id entry here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.learning_item_vip, 16);
        sViewsWithIds.put(R.id.learning_item_price, 17);
    }
    /**
     * Pending-change bits. 0x1 to 0x4000 are LiveData slots 0 to 14, 0x8000 is item, 0x40000 is
     * itemHandler, 0x80000 is position, 0x100000 is selected, and 0x200000 forces a full pass. It
     * starts at -1, so every bit reads as pending until invalidateAll replaces it. It is always
     * read and written inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView vipLabelView;
    @NonNull
    public final TextView actionView;
    @NonNull
    public final TextView badgeView;
    @NonNull
    public final TextView tagView;
    @NonNull
    public final TextView infoView;
    @NonNull
    public final LinearLayout leftBlock;
    @NonNull
    public final LinearLayout rightBlock;
    // OnClickListener
    @Nullable
    public final View.OnClickListener onSixthClickListener;
    @Nullable
    public final View.OnClickListener onSecondClickListener;
    @Nullable
    public final View.OnClickListener onFourthClickListener;
    @Nullable
    public final View.OnClickListener onThirdClickListener;
    @Nullable
    public final View.OnClickListener onFifthClickListener;
    @Nullable
    public final View.OnClickListener onFirstClickListener;

    /**
     * Asks mapBindings for 18 view slots, indices 0 to 17, under the root, then hands that array
     * to the private constructor, which casts each slot to its view type.
     */
    public LearningItemListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LearningItemListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of LiveData slots the base class tracks, matching cases 0 to 14 in
        // onFieldChange. The views passed here fill the base class's own fields, such as avatar,
        // before this constructor assigns its fields.
        super(bindingComponent, root, 15
            , (ImageView) bindings[1]
            , (TextView) bindings[17]
            , (FlexboxLayout) bindings[16]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            );
        // Each mapped view's tag is cleared once it has been captured, so the tags mapBindings
        // relied on are not left behind on the views.
        this.avatar.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[10];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[11];
        this.subtitleView.setTag(null);
        this.priceView = (TextView) bindings[12];
        this.priceView.setTag(null);
        this.vipLabelView = (TextView) bindings[13];
        this.vipLabelView.setTag(null);
        this.actionView = (TextView) bindings[14];
        this.actionView.setTag(null);
        this.badgeView = (TextView) bindings[15];
        this.badgeView.setTag(null);
        this.tagView = (TextView) bindings[2];
        this.tagView.setTag(null);
        this.infoView = (TextView) bindings[4];
        this.infoView.setTag(null);
        this.leftBlock = (LinearLayout) bindings[7];
        this.leftBlock.setTag(null);
        this.rightBlock = (LinearLayout) bindings[9];
        this.rightBlock.setTag(null);
        this.subtitle.setTag(null);
        this.dateText.setTag(null);
        this.countText.setTag(null);
        this.statusText.setTag(null);
        // Links the root view back to this binding object so the binding can later be looked up
        // from the view.
        setRootTag(root);
        // listeners; each one reports its source id to onPositionClick
        onSixthClickListener = new PositionClickListener(this, 6);
        onSecondClickListener = new PositionClickListener(this, 2);
        onFourthClickListener = new PositionClickListener(this, 4);
        onThirdClickListener = new PositionClickListener(this, 3);
        onFifthClickListener = new PositionClickListener(this, 5);
        onFirstClickListener = new PositionClickListener(this, 1);
        // Sets only the full-pass bit, which is enough for the first executeBindings to fill every
        // view and attach all six listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. Bit 0x200000 is in every mask executeBindings tests, so any earlier
     * bits would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is pending, including right after construction and before the first
     * executeBindings.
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
     * Dispatches a variable by numeric id to its setter and returns false for ids this layout does
     * not use. The boolean and int casts unbox the Object, so passing null for those ids throws
     * NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setItem((LearningItemVM) variable);
        }
        else if (79 == variableId) {
            setExpanded((boolean) variable);
        }
        else if (82 == variableId) {
            setSelected2((boolean) variable);
        }
        else if (3 == variableId) {
            setItemHandler((LearningItemVM.ItemCallback) variable);
        }
        else if (83 == variableId) {
            setPosition((int) variable);
        }
        else if (81 == variableId) {
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x40000, which no mask in executeBindings tests, so no view is redrawn. The new
     * handler takes effect at the next tap, because onPositionClick reads the field then.
     */
    @Override
    public void setItemHandler(@Nullable LearningItemVM.ItemCallback ItemHandler) {
        this.itemHandler = ItemHandler;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x8000 is part of every LiveData mask, for example 0x208010 for title. A new item
     * therefore makes each slot re-register against the new item's LiveData and refresh its view
     * on the next pass.
     */
    @Override
    public void setItem(@Nullable LearningItemVM Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setExpanded(boolean Expanded) {
    }
    public void setSelected2(boolean Selected2) {
    }
    /**
     * Like itemHandler, position is only read when a row is tapped. Its bit 0x80000 matches no
     * view mask, so no view changes.
     */
    @Override
    public void setPosition(int Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    /**
     * Bit 0x100000 appears only in mask 0x300000. A selection change alone updates tagView's
     * visibility and skips the whole LiveData block.
     */
    @Override
    public void setSelected(boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot a LiveData was registered under in executeBindings; slot 4 (title),
     * for example, lands in onChangeItemTitle and sets 0x10. Returning true lets the base schedule
     * a rebind, while slots outside 0 to 14 return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemScore(fieldId);
            case 1 :
                return onChangeItemStatus(fieldId);
            case 2 :
                return onChangeItemSponsor(fieldId);
            case 3 :
                return onChangeItemActual(fieldId);
            case 4 :
                return onChangeItemTitle(fieldId);
            case 5 :
                return onChangeItemOffline(fieldId);
            case 6 :
                return onChangeItemImage(fieldId);
            case 7 :
                return onChangeItemScore2(fieldId);
            case 8 :
                return onChangeItemScoreId(fieldId);
            case 9 :
                return onChangeItemCredit(fieldId);
            case 10 :
                return onChangeItemFinish(fieldId);
            case 11 :
                return onChangeItemIn(fieldId);
            case 12 :
                return onChangeItemDraft(fieldId);
            case 13 :
                return onChangeItemTag(fieldId);
            case 14 :
                return onChangeItemLearing(fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notice marks slot 0 dirty (bit 0x1). Any other field id leaves the flags
     * alone and returns false, and every slot handler below follows this same pattern.
     */
    public final boolean onChangeItemScore(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemStatus(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemSponsor(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemActual(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemTitle(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemOffline(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemImage(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemScore2(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemScoreId(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemCredit(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemFinish(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemIn(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemDraft(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemTag(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 maps to bit 0x4000, the highest slot bit. The next bit up, 0x8000, belongs to item,
     * so adding a slot would need a free bit elsewhere.
     */
    public final boolean onChangeItemLearing(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshotting and clearing the flags in one locked step means changes that arrive during the
     * pass set fresh bits for the next pass instead of being wiped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The fields are copied to locals once, so the whole pass works from one item and one
        // selected value even if a setter runs concurrently.
        LearningItemVM item = this.item;
        boolean selected = this.selected;
        String statusValue;
        int offlineVisibility;
        String imageValue;
        int draftVisibility;
        int learingVisibility;
        String countString;
        String sponsorValue;
        String scoreLabelValue;
        int creditVisibility;
        int finishVisibility;
        String tagValue;
        int joinedVisibility;
        String scoreIdValue;
        String titleValue;
        int actualVisibility;
        // 0x20ffff is the full-pass bit, the item bit and all 15 slot bits. When none is set, the
        // else branch fills placeholders, and no view setter that would use them runs, because
        // their masks miss too.
        if ((dirtyFlags & 0x20ffffL) != 0L) {
            // Each slot block runs on the full-pass bit, the item bit or its own bit: 0x208001 =
            // 0x200000 | 0x8000 | 0x1. updateLiveDataRegistration points slot 0's observer at the
            // current item's learningCount, or drops it when the item or LiveData is null, before
            // the value is read.
            if ((dirtyFlags & 0x208001L) != 0L) {
                LiveData<Integer> itemScore = item != null ? item.learningCount : null;
                updateLiveDataRegistration(0, itemScore);
                Integer scoreValue = itemScore != null ? itemScore.getValue() : null;
                // The count is passed as a format argument to a string resource, so countText
                // shows formatted text. The argument is null when the item or its value is
                // missing.
                countString = this.countText.getResources().getString(R.string.conf_confirm_personal_learning_count, scoreValue);
            } else {
                countString = null;
            }
            if ((dirtyFlags & 0x208002L) != 0L) {
                LiveData<String> itemStatus = item != null ? item.dateRange : null;
                updateLiveDataRegistration(1, itemStatus);
                statusValue = itemStatus != null ? itemStatus.getValue() : null;
            } else {
                statusValue = null;
            }
            if ((dirtyFlags & 0x208004L) != 0L) {
                LiveData<String> itemSponsor = item != null ? item.sponsor : null;
                updateLiveDataRegistration(2, itemSponsor);
                sponsorValue = itemSponsor != null ? itemSponsor.getValue() : null;
            } else {
                sponsorValue = null;
            }
            long actualFlags = dirtyFlags & 0x208008L;
            if (actualFlags != 0L) {
                LiveData<Boolean> itemActual = item != null ? item.isCourse : null;
                updateLiveDataRegistration(3, itemActual);
                // safeUnbox turns a missing Boolean into false. isCourse is inverted relative to
                // the other flags: true hides rightBlock, while false or missing shows it.
                boolean actual = ViewDataBinding.safeUnbox(itemActual != null ? itemActual.getValue() : null);
                if (actualFlags != 0L) {
                    dirtyFlags |= actual ? 34359738368L : 17179869184L;
                }
                actualVisibility = actual ? View.GONE : View.VISIBLE;
            } else {
                // A placeholder only, since rightBlock's setter below tests this same mask and
                // does not run in this case.
                actualVisibility = 0;
            }
            if ((dirtyFlags & 0x208010L) != 0L) {
                LiveData<String> itemTitle = item != null ? item.title : null;
                updateLiveDataRegistration(4, itemTitle);
                titleValue = itemTitle != null ? itemTitle.getValue() : null;
            } else {
                titleValue = null;
            }
            long offlineFlags = dirtyFlags & 0x208020L;
            if (offlineFlags != 0L) {
                LiveData<Boolean> itemOffline = item != null ? item.isLiveCourse : null;
                updateLiveDataRegistration(5, itemOffline);
                // isLiveCourse and the other boolean slots below (9, 10, 11, 12 and 14) map true
                // to VISIBLE, and false or a missing item to GONE.
                boolean offline = ViewDataBinding.safeUnbox(itemOffline != null ? itemOffline.getValue() : null);
                if (offlineFlags != 0L) {
                    dirtyFlags |= offline ? 2147483648L : 1073741824L;
                }
                offlineVisibility = offline ? View.VISIBLE : View.GONE;
            } else {
                offlineVisibility = 0;
            }
            if ((dirtyFlags & 0x208040L) != 0L) {
                LiveData<String> itemImage = item != null ? item.coverImage : null;
                updateLiveDataRegistration(6, itemImage);
                imageValue = itemImage != null ? itemImage.getValue() : null;
            } else {
                imageValue = null;
            }
            if ((dirtyFlags & 0x208080L) != 0L) {
                LiveData<String> itemScoreLabel = item != null ? item.score : null;
                updateLiveDataRegistration(7, itemScoreLabel);
                scoreLabelValue = itemScoreLabel != null ? itemScoreLabel.getValue() : null;
            } else {
                scoreLabelValue = null;
            }
            if ((dirtyFlags & 0x208100L) != 0L) {
                LiveData<String> itemScoreId = item != null ? item.scoreType : null;
                updateLiveDataRegistration(8, itemScoreId);
                scoreIdValue = itemScoreId != null ? itemScoreId.getValue() : null;
            } else {
                scoreIdValue = null;
            }
            long creditFlags = dirtyFlags & 0x208200L;
            if (creditFlags != 0L) {
                LiveData<Boolean> itemCredit = item != null ? item.hasFreeList : null;
                updateLiveDataRegistration(9, itemCredit);
                boolean credit = ViewDataBinding.safeUnbox(itemCredit != null ? itemCredit.getValue() : null);
                if (creditFlags != 0L) {
                    dirtyFlags |= credit ? 134217728L : 67108864L;
                }
                creditVisibility = credit ? View.VISIBLE : View.GONE;
            } else {
                creditVisibility = 0;
            }
            long finishFlags = dirtyFlags & 0x208400L;
            if (finishFlags != 0L) {
                LiveData<Boolean> itemFinish = item != null ? item.isFinished : null;
                updateLiveDataRegistration(10, itemFinish);
                boolean finish = ViewDataBinding.safeUnbox(itemFinish != null ? itemFinish.getValue() : null);
                if (finishFlags != 0L) {
                    dirtyFlags |= finish ? 536870912L : 268435456L;
                }
                finishVisibility = finish ? View.VISIBLE : View.GONE;
            } else {
                finishVisibility = 0;
            }
            long joinedFlags = dirtyFlags & 0x208800L;
            if (joinedFlags != 0L) {
                LiveData<Boolean> itemJoined = item != null ? item.isLearningStatus : null;
                updateLiveDataRegistration(11, itemJoined);
                boolean joined = ViewDataBinding.safeUnbox(itemJoined != null ? itemJoined.getValue() : null);
                if (joinedFlags != 0L) {
                    dirtyFlags |= joined ? 8589934592L : 4294967296L;
                }
                joinedVisibility = joined ? View.VISIBLE : View.GONE;
            } else {
                joinedVisibility = 0;
            }
            // Slot 12 uses bit 0x1000, so its mask is 0x209000; that block drives priceView's
            // visibility from isPendingStatus.
            long draftFlags = dirtyFlags & 0x209000L;
            if (draftFlags != 0L) {
                LiveData<Boolean> itemDraft = item != null ? item.isPendingStatus : null;
                updateLiveDataRegistration(12, itemDraft);
                boolean draft = ViewDataBinding.safeUnbox(itemDraft != null ? itemDraft.getValue() : null);
                if (draftFlags != 0L) {
                    dirtyFlags |= draft ? 8388608L : 4194304L;
                }
                draftVisibility = draft ? View.VISIBLE : View.GONE;
            } else {
                draftVisibility = 0;
            }
            // learningCountText (slot 13, bit 0x2000) becomes tagView's text; its visibility is
            // handled separately by selected.
            if ((dirtyFlags & 0x20a000L) != 0L) {
                LiveData<String> itemTag = item != null ? item.learningCountText : null;
                updateLiveDataRegistration(13, itemTag);
                tagValue = itemTag != null ? itemTag.getValue() : null;
            } else {
                tagValue = null;
            }
            long learingFlags = dirtyFlags & 0x20c000L;
            if (learingFlags != 0L) {
                LiveData<Boolean> itemLearing = item != null ? item.isSuccess : null;
                updateLiveDataRegistration(14, itemLearing);
                boolean learing = ViewDataBinding.safeUnbox(itemLearing != null ? itemLearing.getValue() : null);
                if (learingFlags != 0L) {
                    dirtyFlags |= learing ? 33554432L : 16777216L;
                }
                learingVisibility = learing ? View.VISIBLE : View.GONE;
            } else {
                learingVisibility = 0;
            }
        } else {
            statusValue = null;
            tagValue = null;
            scoreIdValue = null;
            imageValue = null;
            titleValue = null;
            scoreLabelValue = null;
            countString = null;
            sponsorValue = null;
            learingVisibility = 0;
            joinedVisibility = 0;
            draftVisibility = 0;
            finishVisibility = 0;
            creditVisibility = 0;
            offlineVisibility = 0;
            actualVisibility = 0;
        }
        // Selection is handled outside the item block. Its mask 0x300000 is the full-pass bit plus
        // the selected bit, and true shows tagView while false hides it.
        long selectedFlags = dirtyFlags & 0x300000L;
        int selectedVisibility;
        if (selectedFlags != 0L) {
            if (selectedFlags != 0L) {
                dirtyFlags |= selected ? 137438953472L : 68719476736L;
            }
            selectedVisibility = selected ? View.VISIBLE : View.GONE;
        } else {
            selectedVisibility = 0;
        }
        // The cover image is loaded on the full pass, on an item change or on a coverImage change.
        // AppUtils.loadImage is handed null when the item or its image value is missing.
        if ((dirtyFlags & 0x208040L) != 0L) {
            AppUtils.loadImage(this.avatar, imageValue);
        }
        // Listeners are attached only on a full pass. They are final and never replaced, so later
        // passes leave them as they are.
        if ((dirtyFlags & 0x200000L) != 0L) {
            this.rootLayout.setOnClickListener(onFirstClickListener);
            this.subtitleView.setOnClickListener(onSecondClickListener);
            this.priceView.setOnClickListener(onThirdClickListener);
            this.vipLabelView.setOnClickListener(onFourthClickListener);
            this.actionView.setOnClickListener(onFifthClickListener);
            this.badgeView.setOnClickListener(onSixthClickListener);
        }
        // titleView receives dateRange from slot 1, while the title LiveData from slot 4 goes to
        // subtitle further down.
        if ((dirtyFlags & 0x208002L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, statusValue);
        }
        // Each visibility setter uses the same mask as the block that computed its value, so it
        // runs exactly when that value was recomputed.
        if ((dirtyFlags & 0x208020L) != 0L) {
            this.subtitleView.setVisibility(offlineVisibility);
        }
        if ((dirtyFlags & 0x209000L) != 0L) {
            this.priceView.setVisibility(draftVisibility);
        }
        if ((dirtyFlags & 0x20c000L) != 0L) {
            this.vipLabelView.setVisibility(learingVisibility);
        }
        if ((dirtyFlags & 0x208800L) != 0L) {
            this.actionView.setVisibility(joinedVisibility);
        }
        if ((dirtyFlags & 0x208400L) != 0L) {
            this.badgeView.setVisibility(finishVisibility);
        }
        // tagView's text and visibility have independent masks, so a selection change updates
        // visibility without touching the text, and vice versa.
        if ((dirtyFlags & 0x20a000L) != 0L) {
            TextViewBindingAdapter.setText(this.tagView, tagValue);
        }
        if ((dirtyFlags & 0x300000L) != 0L) {
            this.tagView.setVisibility(selectedVisibility);
        }
        // infoView shows the scoreType value; an unchanged slot 8 leaves its text as it is.
        if ((dirtyFlags & 0x208100L) != 0L) {
            TextViewBindingAdapter.setText(this.infoView, scoreIdValue);
        }
        if ((dirtyFlags & 0x208200L) != 0L) {
            this.leftBlock.setVisibility(creditVisibility);
        }
        if ((dirtyFlags & 0x208008L) != 0L) {
            this.rightBlock.setVisibility(actualVisibility);
        }
        // subtitle, dateText, countText and statusText are base-class views. Here they receive
        // title, score, the formatted learning count and sponsor respectively.
        if ((dirtyFlags & 0x208010L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitle, titleValue);
        }
        if ((dirtyFlags & 0x208080L) != 0L) {
            TextViewBindingAdapter.setText(this.dateText, scoreLabelValue);
        }
        if ((dirtyFlags & 0x208001L) != 0L) {
            TextViewBindingAdapter.setText(this.countText, countString);
        }
        if ((dirtyFlags & 0x208004L) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, sponsorValue);
        }
    }

    /**
     * Source ids match the constructor: 1 rootLayout, 2 subtitleView, 3 priceView, 4 vipLabelView,
     * 5 actionView, 6 badgeView. Each case reads item, position and itemHandler as they are at tap
     * time.
     */
    @Override
    public final void onPositionClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                LearningItemVM item = this.item;
                int position = this.position;
                LearningItemVM.ItemCallback itemHandler = this.itemHandler;
                // With no handler set, a click does nothing. The handler is cast to
                // LearningListFragment.ListActionHandler, so any other ItemCallback type throws
                // ClassCastException.
                if (itemHandler != null) {
                    ((LearningListFragment.ListActionHandler) itemHandler).onItemClick(position, item);
                }
                break;
            }
            // Taps on subtitleView go to onButtonClick rather than onItemClick, with the same
            // position and item.
            case 2: {
                LearningItemVM item = this.item;
                int position = this.position;
                LearningItemVM.ItemCallback itemHandler = this.itemHandler;
                if (itemHandler != null) {
                    ((LearningListFragment.ListActionHandler) itemHandler).onButtonClick(position, item);
                }
                break;
            }
            // The priceView tap runs an enrol flow directly on the handler's fragment.
            // clickedPosition is recorded first, so it is set even when a later check stops the
            // flow.
            case 3: {
                LearningItemVM item = this.item;
                int position = this.position;
                LearningItemVM.ItemCallback itemHandler = this.itemHandler;
                if (itemHandler != null) {
                    LearningListFragment fragment = ((LearningListFragment.ListActionHandler) itemHandler).fragment;
                    fragment.clickedPosition = position;
                    Learning learning = item.getLearning();
                    // A user who is not logged in is sent to login, and nothing else happens for
                    // this tap.
                    if (!fragment.getAppHolder().isLogin()) {
                        fragment.getAppHolder().toLogin();
                        break;
                    }
                    // A logged-in user who is not a medical user gets a popup. It needs a host
                    // activity, so with none attached the tap does nothing.
                    if (!fragment.getAppHolder().isMedicalUser()) {
                        if (fragment.getActivity() == null) {
                            break;
                        }
                        // ask the user to get certified as medical staff first
                        AlertPopup.Builder builder = new AlertPopup.Builder(fragment.getActivity());
                        builder.title = "\u63d0\u793a";
                        builder.setMessage("\u60a8\u4e0d\u662f\u533b\u52a1\u4eba\u5458\uff0c\u8bf7\u8ba4\u8bc1\u4e3a\u533b\u52a1\u4eba\u5458\u540e\u518d\u8bd5\u3002");
                        // The popup's positive button hands control to a LearningListNavigator
                        // built on the fragment. The negative button is styled with a grey
                        // background and a light text colour from resources.
                        LearningListNavigator navigator = new LearningListNavigator(fragment);
                        int positiveBgRes = builder.positiveBackground;
                        int positiveTextColor = builder.positiveTextColor;
                        builder.positiveText = "\u53bb\u8ba4\u8bc1";
                        builder.positiveBackground = positiveBgRes;
                        builder.positiveTextColor = positiveTextColor;
                        builder.positiveListener = navigator;
                        builder.negativeText = "\u53d6\u6d88";
                        builder.setNegativeStyle(R.drawable.bg_corner_4dp_grey_unable,
                                fragment.getResources().getColor(R.color.text_global_light));
                        // Breaking right after showing the popup keeps the flow from reaching the
                        // type check and the order popup below.
                        builder.create().show();
                        break;
                    }
                    // Learning of type "muke" opens its third-party URL through Router. When that
                    // URL is null or empty, a toast is shown and nothing is opened.
                    if (learning.getLearningType() != null && TextUtils.equals(learning.getLearningType(), "muke")) {
                        String thirdPartyUrl = learning.getBaseInfo().getThirdPartyUrl();
                        if (TextUtils.isEmpty(thirdPartyUrl)) {
                            fragment.showToast("\u672a\u83b7\u53d6\u5230\u7b2c\u4e09\u65b9\u94fe\u63a5\u5730\u5740\uff0c\u65e0\u6cd5\u8df3\u8f6c");
                            break;
                        }
                        Router.build(thirdPartyUrl).navigate(fragment.getContext());
                        break;
                    }
                    // The order popup is created on first use and kept in fragment.dataHelper, so
                    // later taps from any row reuse the same popup.
                    if (fragment.dataHelper == null) {
                        fragment.dataHelper = new LearningOrderPopup(fragment.getActivity());
                    }
                    // The apply callback is bound to this fragment and this learning, so results
                    // from the popup are reported back with the learning that was tapped.
                    fragment.dataHelper.showLearning(learning, new LearningListApplyCallback(fragment, learning));
                }
                break;
            }
            // vipLabelView, actionView and badgeView, ids 4 to 6, all call onItemClick with the
            // same arguments as a row tap (case 1).
            case 4: {
                LearningItemVM item = this.item;
                int position = this.position;
                LearningItemVM.ItemCallback itemHandler = this.itemHandler;
                if (itemHandler != null) {
                    ((LearningListFragment.ListActionHandler) itemHandler).onItemClick(position, item);
                }
                break;
            }
            case 5: {
                LearningItemVM item = this.item;
                int position = this.position;
                LearningItemVM.ItemCallback itemHandler = this.itemHandler;
                if (itemHandler != null) {
                    ((LearningListFragment.ListActionHandler) itemHandler).onItemClick(position, item);
                }
                break;
            }
            case 6: {
                LearningItemVM item = this.item;
                int position = this.position;
                LearningItemVM.ItemCallback itemHandler = this.itemHandler;
                if (itemHandler != null) {
                    ((LearningListFragment.ListActionHandler) itemHandler).onItemClick(position, item);
                }
                break;
            }
            // Ids outside 1 to 6 are ignored.
            default:
                break;
        }
    }
}
