/*
 * Fills a news list item from a NewsVM whose title, snippet, readNum, date and imageUrl are each
 * LiveData. Each one is observed in its own slot, and a change sets only that field's dirty bit,
 * so executeBindings refreshes only the matching view. Replacing the view model or invalidating
 * everything refreshes all five views, and the first pass after construction also attaches the
 * click listener on newsLayout. A click passes viewModel.newsId, read at click time, to the
 * listener.
 */
package com.calvera.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import view.click.ViewClickListener;

import app.base.tools.AppUtils;
import com.calvera.home.ui.main.HomeFragment;
import com.calvera.home.ui.main.NewsVM;

/**
 * Implements ClickCallback so that mCallback2, the only click listener (source id 1), reports back
 * to onItemClick.
 */
public class HomeNewsItemListBindingImpl extends HomeNewsItemListBinding implements ViewClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // No view is looked up by ID; all six views, slots 0–5, are found through their layout
        // tags.
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    public final View.OnClickListener mCallback2;

    // dirty flag
    public long mDirtyFlags = -1;

    public HomeNewsItemListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HomeNewsItemListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 5 observed slots: 0 title, 1 snippet, 2 readNum, 3 date and 4 imageUrl. These
        // match the updateLiveDataRegistration calls and the onFieldChange cases.
        super(bindingComponent, root, 5
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (RelativeLayout) bindings[0]
        );
        // Tags are needed only for the lookup in mapBindings, so they are cleared once the views
        // are stored.
        this.dateText.setTag(null);
        this.newsImage.setTag(null);
        this.newsLayout.setTag(null);
        this.sourceText.setTag(null);
        this.summaryText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ViewClickListener(this, 1);
        // Sets bit 0x80 and requests the first rebind, which fills every view and attaches
        // mCallback2.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable NewsVM viewModel) {
        this.viewModel = viewModel;
        // Bit 0x20 is in every field mask, so a new view model makes the next pass read and
        // register all five LiveData again.
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Bits: 0x1 title, 0x2 snippet, 0x4 readNum, 0x8 date, 0x10 imageUrl, 0x20 view model
     * replaced, 0x40 listener replaced, 0x80 full invalidation. Each field's mask is its own bit
     * plus 0x20 and 0x80, such as 0xa1 for the title. 0xbf is the union of these masks, so a pass
     * with only 0x40 set touches no view.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<String> viewModelTitle = null;
        LiveData<String> viewModelSnippet = null;
        LiveData<String> viewModelImageUrl = null;
        LiveData<String> viewModelSource = null;
        String viewModelTitleGetValue = null;
        LiveData<String> viewModelDate = null;
        String viewModelSourceGetValue = null;
        String viewModelImageUrlGetValue = null;
        NewsVM viewModel = this.viewModel;
        String viewModelSnippetGetValue = null;
        String viewModelDateGetValue = null;

        if ((dirtyFlags & 0xbfL) != 0) {

            // Worked example: the title changes, onFieldChange(0, …) sets 0x1, and the next pass
            // starts with dirtyFlags 0x1. Only the 0xa1 checks pass, so only titleText is
            // refreshed.
            if ((dirtyFlags & 0xa1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Registers slot 0 again on each qualifying pass, so the title of a replaced view
                // model is the one observed. With no view model the text value stays null.
                updateLiveDataRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.snippet
                    viewModelSnippet = viewModel.snippet;
                }
                updateLiveDataRegistration(1, viewModelSnippet);


                if (viewModelSnippet != null) {
                    // read viewModel.snippet.getValue()
                    viewModelSnippetGetValue = viewModelSnippet.getValue();
                }
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                // readNum fills slot 2, and its value is shown in sourceText.
                if (viewModel != null) {
                    // read viewModel.readNum
                    viewModelSource = viewModel.readNum;
                }
                updateLiveDataRegistration(2, viewModelSource);


                if (viewModelSource != null) {
                    // read viewModel.source.getValue()
                    viewModelSourceGetValue = viewModelSource.getValue();
                }
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.date;
                }
                updateLiveDataRegistration(3, viewModelDate);


                if (viewModelDate != null) {
                    // read viewModel.date.getValue()
                    viewModelDateGetValue = viewModelDate.getValue();
                }
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.imageUrl;
                }
                updateLiveDataRegistration(4, viewModelImageUrl);


                if (viewModelImageUrl != null) {
                    // read viewModel.imageUrl.getValue()
                    viewModelImageUrlGetValue = viewModelImageUrl.getValue();
                }
            }
        }
        // With no view model, or no imageUrl value, loadRectImage still runs and receives a null
        // URL.
        if ((dirtyFlags & 0xb0L) != 0) {

            AppUtils.loadRectImage(this.newsImage, viewModelImageUrlGetValue);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            TextViewBindingAdapter.setText(this.summaryText, viewModelSnippetGetValue);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            TextViewBindingAdapter.setText(this.dateText, viewModelDateGetValue);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            TextViewBindingAdapter.setText(this.sourceText, viewModelSourceGetValue);
        }
        // The click listener is set only on full invalidation. Listener changes need no rebind,
        // because onItemClick reads this.listener at click time.
        if ((dirtyFlags & 0x80L) != 0) {

            this.newsLayout.setOnClickListener(mCallback2);
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((NewsVM) variable);
        } else if (3 == variableId) {
            setListener((NewsVM.NewsActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x80 alone is in every mask and redoes all five
            // views and the click listener.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                MutableLiveData<?> title = (MutableLiveData<?>) object;
                return onChangeTitleLiveData(fieldId);
            }
            case 1: {
                MutableLiveData<?> snippet = (MutableLiveData<?>) object;
                return onChangeSnippetLiveData(fieldId);
            }
            case 2: {
                MutableLiveData<?> source = (MutableLiveData<?>) object;
                return onChangeSourceLiveData(fieldId);
            }
            case 3: {
                MutableLiveData<?> date = (MutableLiveData<?>) object;
                return onChangeDateLiveData(fieldId);
            }
            case 4: {
                MutableLiveData<?> imageUrl = (MutableLiveData<?>) object;
                return onChangeImageUrlLiveData(fieldId);
            }
        }
        return false;
    }

    /**
     * All five handlers share one rule: only fieldId 0 sets the field's bit and returns true,
     * which leads to a rebind.
     */
    public final boolean onChangeSnippetLiveData(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeTitleLiveData(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeImageUrlLiveData(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 handler: the LiveData it tracks is readNum, and its bit 0x4 refreshes sourceText.
     */
    public final boolean onChangeSourceLiveData(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setListener(@Nullable NewsVM.NewsActionListener listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public final boolean onChangeDateLiveData(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * There is only one click source, so sourceId is not checked. Nothing happens unless both the
     * listener and the view model are set. Then viewModel.newsId, which may be null, goes to
     * onNewsItemClick, and the listener must be a HomeFragment.NewsClickHandler for the cast to
     * succeed.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg0) {
        // viewModel
        NewsVM viewModel = this.viewModel;
        // listener
        NewsVM.NewsActionListener listener = this.listener;
        // viewModel.newsId
        String viewModelNewsId = null;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener != null && viewModel != null
        boolean listenerJavaLangObjectNullViewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // listener != null && viewModel != null
        listenerJavaLangObjectNullViewModelJavaLangObjectNull = (listenerJavaLangObjectNull) && (viewModelJavaLangObjectNull);
        if (listenerJavaLangObjectNullViewModelJavaLangObjectNull) {


            // read viewModel.newsId
            viewModelNewsId = viewModel.newsId;

            ((HomeFragment.NewsClickHandler) listener).onNewsItemClick(viewModelNewsId);
        }
    }

}
