/*
 * Abstract binding for one article row: a title TextView, plus the ArticleItemVM and the click
 * listener that the Impl subclass connects to it.
 */
package com.calvera.medicine.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.calvera.medicine.ui.article.list.ArticleItemVM;

/**
 * Binding of medicine_article_item_list: one article title.
 */
public abstract class MedicineArticleItemListBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @Bindable
    public ArticleItemVM mVm;
    /**
     * Read when the title is clicked and handed the current vm; when it is null, clicks do
     * nothing.
     */
    @Bindable
    public ArticleItemVM.ItemListener mListener;

    public MedicineArticleItemListBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }

    public abstract void setVm(@Nullable ArticleItemVM vm);

    public abstract void setListener(@Nullable ArticleItemVM.ItemListener listener);
}
