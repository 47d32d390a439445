/*
 * Fills one news row from a NewsItemVM and reports taps on it. setItem stores the item, marks the
 * binding dirty and requests a rebind. executeBindings registers the item's five LiveData as local
 * fields 0 to 4, then loads the cover and sets the four texts from their current values. A change
 * in any of them reaches onFieldChange, which marks the binding dirty for another pass. The
 * position and the listener are only stored, because the click handler reads them when the row is
 * tapped.
 */
package com.calvera.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.base.tools.AppUtils;

import com.calvera.news.ui.list.NewsItemVM;

/**
 * The item's cover, title, snippet, date and read count (local fields 0 to 4); a tap on the row
 * hands the position and the item to the listener. Slots: root 0, cover 1, title 2, snippet 3,
 * date 4, read count 5.
 */
public class NewsItemListBindingImpl extends NewsItemListBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final View mboundView0;
    public boolean mDirty = true;

    public NewsItemListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, then the cover and the four text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private NewsItemListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local fields, one for each LiveData of the item.
        super(bindingComponent, root, 5, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5]);
        mboundView0 = (View) bindings[0];
        mboundView0.setTag(null);
        coverView.setTag(null);
        titleView.setTag(null);
        snippetView.setTag(null);
        dateView.setTag(null);
        readNumView.setTag(null);
        setRootTag(root);
        // The handler reads mListener, mPosition and mItem when tapped, not when attached, so a
        // row reused with new values reports the current ones; after setPosition(4) and
        // setItem(b), a tap calls onItemClick(4, b).
        mboundView0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap does nothing.
                if (mListener != null) {
                    mListener.onItemClick(mPosition, mItem);
                }
            }
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 17 sets the item and id 3 the listener; there is no id case for the position, so it
        // is set only through setPosition.
        if (17 == variableId) {
            setItem((NewsItemVM) variable);
            return true;
        } else if (3 == variableId) {
            setListener((NewsItemVM.OnItemClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable NewsItemVM item) {
        this.mItem = item;
        mDirty = true;
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setPosition(int position) {
        // No rebind is needed: no drawn view depends on the position, only the click handler does.
        this.mPosition = position;
    }

    @Override
    public void setListener(@Nullable NewsItemVM.OnItemClickListener listener) {
        // Only stored, because the click handler reads it when the row is tapped.
        this.mListener = listener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        mDirty = true;
        return true;
    }

    @Override
    public void executeBindings() {
        // Cleared first, so that a change during this pass marks the binding dirty again.
        mDirty = false;
        NewsItemVM item = mItem;
        LiveData<String> cover = item == null ? null : item.coverImage;
        LiveData<String> title = item == null ? null : item.titleText;
        LiveData<String> snippet = item == null ? null : item.snippetText;
        LiveData<String> date = item == null ? null : item.dateText;
        LiveData<String> readNum = item == null ? null : item.readNumText;
        // Every pass re-registers the five slots, moving the observers from an old item's LiveData
        // to the new one; a null item drops them all.
        updateLiveDataRegistration(0, cover);
        updateLiveDataRegistration(1, title);
        updateLiveDataRegistration(2, snippet);
        updateLiveDataRegistration(3, date);
        updateLiveDataRegistration(4, readNum);
        // A null item or a null cover value passes null to AppUtils.loadRectImage, which decides
        // what is shown then.
        AppUtils.loadRectImage(coverView, cover == null ? null : cover.getValue());
        // With a null item or a null value, the text is set to null and the view is cleared.
        TextViewBindingAdapter.setText(titleView, title == null ? null : title.getValue());
        TextViewBindingAdapter.setText(snippetView, snippet == null ? null : snippet.getValue());
        TextViewBindingAdapter.setText(dateView, date == null ? null : date.getValue());
        TextViewBindingAdapter.setText(readNumView, readNum == null ? null : readNum.getValue());
    }
}
