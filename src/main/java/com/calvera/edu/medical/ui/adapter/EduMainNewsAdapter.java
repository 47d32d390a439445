/*
 * Binds NewsItem rows into the edu_medical_item_main_news layout, passing each row's generated
 * binding its item and the one callback shared by every row.
 */
package com.calvera.edu.medical.ui.adapter;

import androidx.databinding.ViewDataBinding;

import app.edu.model.NewsItem;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.edu.R;
import com.calvera.edu.databinding.EduMedicalItemMainNewsBinding;

public class EduMainNewsAdapter extends BaseBindAdapter<NewsItem> {

    public NewsItem.NewsItemCallback listener;

    public void setListener(NewsItem.NewsItemCallback listener) {
        this.listener = listener;
    }

    @Override
    public int getItemLayout(int position) {
        return R.layout.edu_medical_item_main_news;
    }

    @Override
    public void bind(BaseBindViewHolder holder, NewsItem item) {
        ViewDataBinding binding = holder.getBinding();
        // If the layout yields another binding class, the row is left unbound instead of throwing;
        // the listener is taken as it is now, so it should be set before rows bind.
        if (binding instanceof EduMedicalItemMainNewsBinding) {
            EduMedicalItemMainNewsBinding newsBinding = (EduMedicalItemMainNewsBinding) binding;
            newsBinding.setItem(item);
            newsBinding.setListener(listener);
        }

    }
}
