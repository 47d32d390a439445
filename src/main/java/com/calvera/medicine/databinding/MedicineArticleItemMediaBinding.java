/*
 * Abstract binding for one attachment row. It exposes a clickable root layout, an icon and the
 * title, size and action texts, plus the MediaItemVM and action listener that the Impl subclass
 * wires together. A click on the row and a click on the action text go to different listener
 * methods.
 */
package com.calvera.medicine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.calvera.medicine.ui.article.detail.MediaItemVM;

/**
 * Binding of medicine_article_item_media: one attachment: open it, or download it.
 */
public abstract class MedicineArticleItemMediaBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout itemRoot;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView sizeView;
    /**
     * Kept separate from itemRoot, so its click goes to onDownloadClick instead of onMediaClick.
     */
    @NonNull
    public final TextView actionView;
    @Bindable
    public MediaItemVM mVm;
    /**
     * Receives both kinds of click with the current vm; when it is null, taps on the row do
     * nothing.
     */
    @Bindable
    public MediaItemVM.MediaItemActionListener mListener;

    public MedicineArticleItemMediaBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout itemRoot, ImageView iconView, TextView titleView, TextView sizeView, TextView actionView) {
        super(bindingComponent, root, localFieldCount);
        this.itemRoot = itemRoot;
        this.iconView = iconView;
        this.titleView = titleView;
        this.sizeView = sizeView;
        this.actionView = actionView;
    }

    public abstract void setVm(@Nullable MediaItemVM vm);

    public abstract void setListener(@Nullable MediaItemVM.MediaItemActionListener listener);
}
