/*
 * Binds one notice row to a NoticeItemVM, showing its name and snippet as is and its publishDate
 * and readerNumber through string resources, in four TextViews under a LinearLayout. Each of the
 * four LiveData fields is observed in its own slot. A value change, setViewModel or invalidateAll
 * sets bits in mDirtyFlags and requests a rebind. executeBindings then refreshes only the views
 * whose masks those bits hit. Every view mask includes the view-model bit 0x10, so setting a new
 * model refreshes all four texts.
 */
package com.calvera.membership.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.calvera.membership.R;
import com.calvera.membership.ui.notice.list.NoticeItemVM;

public class MemberNoticeItemBindingImpl extends MemberNoticeItemBinding {

    /**
     * Both values are null, so mapBindings finds views only through their binding tags, and all
     * five slots are used.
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
    public final LinearLayout mboundView0;
    /**
     * Shows name as is.
     */
    @NonNull
    public final TextView mboundView1;
    /**
     * Shows snippet as is.
     */
    @NonNull
    public final TextView mboundView2;
    /**
     * Shows publishDate formatted through member_notice_item_release_date.
     */
    @NonNull
    public final TextView mboundView3;
    /**
     * Shows readerNumber formatted through member_notice_item_count.
     */
    @NonNull
    public final TextView mboundView4;

    /**
     * Collects a five-slot array of bound views and passes it on.
     */
    public MemberNoticeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MemberNoticeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observer slots, ids 0 to 3, one for each LiveData field.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Called last, once every view field is set, so the first pass can reach all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask in executeBindings (0x3f, 0x31, 0x32, 0x34, 0x38), so one
                // pass refreshes all four views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 17, the id setViewModel notifies, is accepted; any other id returns false.
        boolean variableSet = true;
            if (17 == variableId) {
                setViewModel((NoticeItemVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NoticeItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every view mask, so the next pass rereads all four LiveData fields
            // from the new model and moves each observer slot onto them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match those in executeBindings: 0 publishDate, 1 readerNumber, 2 snippet, 3
        // name. Any other id returns false.
        switch (localFieldId) {
            case 0 : {
                MutableLiveData<?> data = (MutableLiveData<?>) object;
                return onReleaseDateChanged(fieldId);
            }
            case 1 : {
                MutableLiveData<?> data = (MutableLiveData<?>) object;
                return onCountChanged(fieldId);
            }
            case 2 : {
                MutableLiveData<?> data = (MutableLiveData<?>) object;
                return onStatusChanged(fieldId);
            }
            case 3 : {
                MutableLiveData<?> data = (MutableLiveData<?>) object;
                return onContentChanged(fieldId);
            }
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for fieldId 0, the id a LiveData value change arrives with; any other id
     * leaves the flags as they are and returns false.
     */
    public final boolean onReleaseDateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for slot 1, bit 0x2, which redraws mboundView4.
     */
    public final boolean onCountChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for slot 2, bit 0x4, which redraws mboundView2.
     */
    public final boolean onStatusChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for slot 3, bit 0x8, which redraws mboundView1.
     */
    public final boolean onContentChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: a new readerNumber value sets 0x2. 0x2 & 0x32 is nonzero, so slot 1 is
     * re-registered, the count string is rebuilt and mboundView4 is updated. 0x2 & 0x31, 0x34 and
     * 0x38 are all zero, so the other three views keep their text.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change arriving during the pass
        // schedules a new one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelCountText = null;
        String viewModelCountGetValue = null;
        MutableLiveData<String> viewModelStatus = null;
        MutableLiveData<String> viewModelReleaseDate = null;
        String viewModelReleaseDateGetValue = null;
        NoticeItemVM viewModel = mViewModel;
        String viewModelContentTextGetValue = null;
        MutableLiveData<String> viewModelCount = null;
        String viewModelReleaseDateTextMboundView3AndroidStringMemberNoticeItemReleaseDateViewModelReleaseDate = null;
        MutableLiveData<String> viewModelContent = null;
        String viewModelStatusTextGetValue = null;

        if ((dirtyFlags & 0x3fL) != 0) {


                // All four fields are read together whenever any bit is set; a null model leaves
                // them all null.
                if (viewModel != null) {
                    // read viewModel.readerNumber
                    viewModelCount = viewModel.readerNumber;
                    // read viewModel.snippet
                    viewModelStatus = viewModel.snippet;
                    // read viewModel.publishDate
                    viewModelReleaseDate = viewModel.publishDate;
                    // read viewModel.name
                    viewModelContent = viewModel.name;
                }


                if ((dirtyFlags & 0x31L) != 0) {
                        // Moves slot 0's observer to the current publishDate object; with null it
                        // stops observing, so a replaced model no longer updates this row.
                        updateLiveDataRegistration(0, viewModelReleaseDate);

                        if (viewModelReleaseDate != null) {
                            // read viewModel.publishDate.getValue()
                            viewModelReleaseDateGetValue = viewModelReleaseDate.getValue();
                        }

                        // The value, null or not, is formatted with mboundView3's resources.
                        viewModelReleaseDateTextMboundView3AndroidStringMemberNoticeItemReleaseDateViewModelReleaseDate = mboundView3.getResources().getString(R.string.member_notice_item_release_date, viewModelReleaseDateGetValue);
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        updateLiveDataRegistration(1, viewModelCount);

                        if (viewModelCount != null) {
                            // read viewModel.readerNumber.getValue()
                            viewModelCountGetValue = viewModelCount.getValue();
                        }

                        // readerNumber is formatted the same way for mboundView4.
                        viewModelCountText = mboundView4.getResources().getString(R.string.member_notice_item_count, viewModelCountGetValue);
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        updateLiveDataRegistration(2, viewModelStatus);

                        if (viewModelStatus != null) {
                            // read viewModel.snippet.getValue()
                            viewModelStatusTextGetValue = viewModelStatus.getValue();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        updateLiveDataRegistration(3, viewModelContent);

                        if (viewModelContent != null) {
                            // read viewModel.name.getValue()
                            viewModelContentTextGetValue = viewModelContent.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelContentTextGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelStatusTextGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelReleaseDateTextMboundView3AndroidStringMemberNoticeItemReleaseDateViewModelReleaseDate);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelCountText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.publishDate
        flag 1 (0x2L): viewModel.readerNumber
        flag 2 (0x4L): viewModel.snippet
        flag 3 (0x8L): viewModel.name
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
