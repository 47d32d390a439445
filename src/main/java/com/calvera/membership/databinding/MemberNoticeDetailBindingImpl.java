/*
 * Binds a notice detail screen to a NoticeDetailVM: the view model's item holds seven LiveData
 * string fields, each observed in its own slot and shown in one view, either as is or formatted
 * through a string resource. The image view is hidden when the image value is null, and its clicks
 * call the share listener. Setters and LiveData observers only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose masks they hit. invalidateAll has to run once, as the constructor does, because the 0x200
 * bit it sets is what attaches the click listener.
 */
package com.calvera.membership.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.base.tools.AppUtils;
import app.ui.click.PositionClickListener;

import com.calvera.baselibrary.view.ScaleImageView;
import com.calvera.membership.R;
import com.calvera.membership.ui.notice.detail.NoticeDetailVM;
import com.calvera.membership.ui.notice.list.NoticeItemVM;

/**
 * Implements PositionCallback so the PositionClickListener held in mCallback1 routes image clicks
 * back to onItemClick.
 */
public class MemberNoticeDetailBindingImpl extends MemberNoticeDetailBinding  implements PositionClickListener.PositionCallback {

    /**
     * Both values are null, so mapBindings locates views only through their binding tags, and all
     * eight slots it returns are used below.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ScrollView mboundView0;
    /**
     * Shows item.image through AppUtils.loadRectImage, is GONE while that value is null, and
     * carries mCallback1 as its click listener.
     */
    @NonNull
    public final ScaleImageView mboundView1;
    /**
     * Shows item.name as is.
     */
    @NonNull
    public final TextView mboundView2;
    /**
     * Shows item.content as is.
     */
    @NonNull
    public final TextView subtitleText;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    /**
     * Asks mapBindings for an eight-slot array of the layout's bound views, indexed by binding
     * tag, and passes it to the private constructor.
     */
    public MemberNoticeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MemberNoticeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData observer slots, ids 0 to 6, one for each item field; the
        // four TextViews go to fields that the superclass holds.
        super(bindingComponent, root, 7
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Each bound view's tag is cleared once the view has been picked up from the array, so the
        // tag no longer holds the binding marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ScaleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.subtitleText = (TextView) bindings[7];
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        this.authorText.setTag(null);
        this.contentText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Source id 1 is the only click id here, so onItemClick does not look at
        // sourceId.
        mCallback1 = new PositionClickListener(this, 1);
        // Runs last, after mCallback1 exists, so the first pass can attach it to the image view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x200 is in every mask that executeBindings checks, so
                // dropping other pending bits loses nothing and the next pass refreshes every view
                // and attaches the listener.
                mDirtyFlags = 0x200L;
        }
        // Schedules a later executeBindings pass instead of running one now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by id: 17 goes to setViewModel and 3 to setListener, the same ids
        // those setters pass to notifyPropertyChanged. Any other id changes nothing and returns
        // false.
        boolean variableSet = true;
            if (17 == variableId) {
                setViewModel((NoticeDetailVM) variable);
            }
            else if (3 == variableId) {
                setListener((NoticeDetailVM.ShareListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NoticeDetailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 records the view model change for the next pass.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable NoticeDetailVM.ShareListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x100 is in none of executeBindings' masks. onItemClick reads mListener when a
            // click happens, so a new listener takes effect without a rebind.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches an observer callback by slot id, using the same ids executeBindings passes to
        // updateLiveDataRegistration: 0 publisherHome, 1 name, 2 content, 3 type, 4 readerNumber,
        // 5 image, 6 publishDate.
        switch (localFieldId) {
            case 0 : {
                MutableLiveData<?> data = (MutableLiveData<?>) object;
                return onReleaseGroupChanged(fieldId);
            }
            case 1 : {
                MutableLiveData<?> data = (MutableLiveData<?>) object;
                return onTitleChanged(fieldId);
            }
            case 2 : {
                MutableLiveData<?> data = (MutableLiveData<?>) object;
                return onSubtitleChanged(fieldId);
            }
            case 3 : {
                MutableLiveData<?> data = (MutableLiveData<?>) object;
                return onTypeChanged(fieldId);
            }
            case 4 : {
                MutableLiveData<?> data = (MutableLiveData<?>) object;
                return onCountChanged(fieldId);
            }
            case 5 : {
                MutableLiveData<?> data = (MutableLiveData<?>) object;
                return onImageUrlChanged(fieldId);
            }
            case 6 : {
                MutableLiveData<?> data = (MutableLiveData<?>) object;
                return onReleaseDateChanged(fieldId);
            }
        }
        // An unknown slot id marks nothing and reports no change.
        return false;
    }
    /**
     * Sets bit 0x1 only for fieldId 0, the id a LiveData value change arrives with. Returning true
     * tells the caller a rebind is needed; any other fieldId leaves the flags alone and returns
     * false.
     */
    public final boolean onReleaseGroupChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for slot 1, bit 0x2, which redraws mboundView2.
     */
    public final boolean onTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for slot 2, bit 0x4, which redraws subtitleText.
     */
    public final boolean onSubtitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for slot 3, bit 0x8, which redraws contentText.
     */
    public final boolean onTypeChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for slot 4, bit 0x10, which redraws titleText.
     */
    public final boolean onCountChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for slot 5, bit 0x20, which redraws the image view and its visibility.
     */
    public final boolean onImageUrlChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for slot 6, bit 0x40, which redraws authorText.
     */
    public final boolean onReleaseDateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each view's mask is 0x200 plus its field's bit. For example, a new item.name value sets 0x2:
     * 0x2 & 0x282 is nonzero, so name is reread, slot 1 is re-registered and mboundView2 is
     * updated, while 0x2 & 0x281 is zero, so timeText is skipped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock and then works only from the copy, so a
        // change arriving mid-pass sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelSubtitleGetValue = null;
        String viewModelReleaseDateGetValue = null;
        String viewModelTitleGetValue = null;
        NoticeDetailVM viewModel = mViewModel;
        String viewModelReleaseGroupGetValue = null;
        int mboundView1AndroidViewViewGONEViewVISIBLE = 0;
        NoticeItemVM viewModelItem = null;
        String viewModelImageUrlGetValue = null;
        boolean viewModelImageUrlGetValueNull = false;
        MutableLiveData<String> viewModelImageUrl = null;
        MutableLiveData<String> viewModelReleaseGroup = null;
        String viewModelContentTextGetResourcesGetStringR1IdMemberNoticeDetailTypeViewModelType = null;
        MutableLiveData<String> viewModelTitle = null;
        MutableLiveData<String> viewModelSubtitle = null;
        MutableLiveData<String> viewModelCount = null;
        String viewModelCountGetValue = null;
        String viewModelReleaseGroupGetResourcesGetStringR1IdMemberNoticeDetailReleaseGroupViewModelReleaseGroup = null;
        String viewModelTitleText = null;
        MutableLiveData<String> viewModelType = null;
        String viewModelTypeTextGetValue = null;
        MutableLiveData<String> viewModelReleaseDate = null;
        String viewModelReleaseDateGetResourcesGetStringR1IdMemberNoticeDetailReleaseDateViewModelReleaseDate = null;

        if ((dirtyFlags & 0x2ffL) != 0) {


                // With no view model, viewModelItem stays null, and so does every LiveData local
                // below.
                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItem = viewModel.item;
                }


                // Each item field is read only when its own bit or 0x200 is set, and only when the
                // item exists.
                if (((dirtyFlags & 0x281L) != 0) && (viewModelItem != null)) {
                    // read viewModel.item.publisherHome
                    viewModelReleaseGroup = viewModelItem.publisherHome;
                }
                if (((dirtyFlags & 0x282L) != 0) && (viewModelItem != null)) {
                    // read viewModel.item.name
                    viewModelTitle = viewModelItem.name;
                }
                if (((dirtyFlags & 0x284L) != 0) && (viewModelItem != null)) {
                    // read viewModel.item.content
                    viewModelSubtitle = viewModelItem.content;
                }
                if (((dirtyFlags & 0x288L) != 0) && (viewModelItem != null)) {
                    // read viewModel.item.type
                    viewModelType = viewModelItem.type;
                }
                if (((dirtyFlags & 0x290L) != 0) && (viewModelItem != null)) {
                    // read viewModel.item.readerNumber
                    viewModelCount = viewModelItem.readerNumber;
                }
                if (((dirtyFlags & 0x2a0L) != 0) && (viewModelItem != null)) {
                    // read viewModel.item.image
                    viewModelImageUrl = viewModelItem.image;
                }
                if (((dirtyFlags & 0x2c0L) != 0) && (viewModelItem != null)) {
                    // read viewModel.item.publishDate
                    viewModelReleaseDate = viewModelItem.publishDate;
                }



                if ((dirtyFlags & 0x281L) != 0) {
                        // Moves slot 0's observer onto the current publisherHome object, dropping
                        // any earlier one; with null it just stops observing, so a replaced item
                        // no longer drives timeText.
                        updateLiveDataRegistration(0, viewModelReleaseGroup);

                        if (viewModelReleaseGroup != null) {
                            // read viewModel.item.publisherHome.getValue()
                            viewModelReleaseGroupGetValue = viewModelReleaseGroup.getValue();
                        }


                        // The value, null or not, is formatted through
                        // member_notice_detail_release_group using timeText's resources, and the
                        // result is applied to timeText below.
                        viewModelReleaseGroupGetResourcesGetStringR1IdMemberNoticeDetailReleaseGroupViewModelReleaseGroup = timeText.getResources().getString(R.string.member_notice_detail_release_group, viewModelReleaseGroupGetValue);
                }
                if ((dirtyFlags & 0x282L) != 0) {
                        // Slot 1 now follows the current name LiveData; its raw value goes to
                        // mboundView2.
                        updateLiveDataRegistration(1, viewModelTitle);

                        if (viewModelTitle != null) {
                            // read viewModel.item.name.getValue()
                            viewModelTitleGetValue = viewModelTitle.getValue();
                        }
                }
                if ((dirtyFlags & 0x284L) != 0) {
                        // Slot 2 now follows content; its raw value goes to subtitleText.
                        updateLiveDataRegistration(2, viewModelSubtitle);

                        if (viewModelSubtitle != null) {
                            // read viewModel.item.content.getValue()
                            viewModelSubtitleGetValue = viewModelSubtitle.getValue();
                        }
                }
                if ((dirtyFlags & 0x288L) != 0) {
                        updateLiveDataRegistration(3, viewModelType);

                        if (viewModelType != null) {
                            // read viewModel.item.type.getValue()
                            viewModelTypeTextGetValue = viewModelType.getValue();
                        }


                        // The type value is formatted through member_notice_detail_type, and the
                        // result goes to contentText.
                        viewModelContentTextGetResourcesGetStringR1IdMemberNoticeDetailTypeViewModelType = contentText.getResources().getString(R.string.member_notice_detail_type, viewModelTypeTextGetValue);
                }
                if ((dirtyFlags & 0x290L) != 0) {
                        updateLiveDataRegistration(4, viewModelCount);

                        if (viewModelCount != null) {
                            // read viewModel.item.readerNumber.getValue()
                            viewModelCountGetValue = viewModelCount.getValue();
                        }


                        // readerNumber is formatted through member_notice_detail_count, and,
                        // whatever the local's name says, the result goes to titleText.
                        viewModelTitleText = titleText.getResources().getString(R.string.member_notice_detail_count, viewModelCountGetValue);
                }
                if ((dirtyFlags & 0x2a0L) != 0) {
                        updateLiveDataRegistration(5, viewModelImageUrl);

                        if (viewModelImageUrl != null) {
                            // read viewModel.item.image.getValue()
                            viewModelImageUrlGetValue = viewModelImageUrl.getValue();
                        }

                        // read viewModel.item.image.getValue() == null
                        viewModelImageUrlGetValueNull = (viewModelImageUrlGetValue) == (null);
                    if((dirtyFlags & 0x2a0L) != 0) {
                        if(viewModelImageUrlGetValueNull) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read viewModel.item.image.getValue() == null ? View.GONE : View.VISIBLE
                        mboundView1AndroidViewViewGONEViewVISIBLE = ((viewModelImageUrlGetValueNull) ? (View.GONE) : (View.VISIBLE));
                }
                if ((dirtyFlags & 0x2c0L) != 0) {
                        updateLiveDataRegistration(6, viewModelReleaseDate);

                        if (viewModelReleaseDate != null) {
                            // read viewModel.item.publishDate.getValue()
                            viewModelReleaseDateGetValue = viewModelReleaseDate.getValue();
                        }


                        // publishDate is formatted through member_notice_detail_release_date, and
                        // the result goes to authorText.
                        viewModelReleaseDateGetResourcesGetStringR1IdMemberNoticeDetailReleaseDateViewModelReleaseDate = authorText.getResources().getString(R.string.member_notice_detail_release_date, viewModelReleaseDateGetValue);
                }
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            // A null image value gives GONE and any other value gives VISIBLE; loadRectImage is
            // called with the value in both cases.
            this.mboundView1.setVisibility(mboundView1AndroidViewViewGONEViewVISIBLE);
            AppUtils.loadRectImage(this.mboundView1, viewModelImageUrlGetValue);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Only the 0x200 pass attaches the listener; mCallback1 is final, so later passes have
            // nothing to reattach.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleGetValue);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelTitleText);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // timeText shows the formatted publisherHome text built above.
            TextViewBindingAdapter.setText(this.timeText, viewModelReleaseGroupGetResourcesGetStringR1IdMemberNoticeDetailReleaseGroupViewModelReleaseGroup);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            TextViewBindingAdapter.setText(this.authorText, viewModelReleaseDateGetResourcesGetStringR1IdMemberNoticeDetailReleaseDateViewModelReleaseDate);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            TextViewBindingAdapter.setText(this.contentText, viewModelContentTextGetResourcesGetStringR1IdMemberNoticeDetailTypeViewModelType);
        }
    }
    // Listeners
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // listener != null
        boolean listenerShareJavaLangObjectNull = false;
        // listener
        NoticeDetailVM.ShareListener listener = mListener;



        // The listener is read at click time, and a null listener makes the click do nothing.
        listenerShareJavaLangObjectNull = (listener) != (null);
        if (listenerShareJavaLangObjectNull) {

            listener.share();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.item.publisherHome
        flag 1 (0x2L): viewModel.item.name
        flag 2 (0x4L): viewModel.item.content
        flag 3 (0x8L): viewModel.item.type
        flag 4 (0x10L): viewModel.item.readerNumber
        flag 5 (0x20L): viewModel.item.image
        flag 6 (0x40L): viewModel.item.publishDate
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): listener
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.item.image.getValue() != null
        flag 11 (0x800L): viewModel.item.image.getValue() == null
    flag mapping end*/
}
