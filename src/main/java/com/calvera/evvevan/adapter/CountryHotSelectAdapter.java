/*
 * Binds each ObservableItem of the hot-country list into an item_country_hot_select row through
 * data binding. Every bound row gets the public clickListener as its handler. Assign the listener
 * before rows are bound, because a row keeps whatever value the field held when it was bound.
 */
package com.calvera.evvevan.adapter;

import androidx.databinding.ViewDataBinding;

import app.apply.model.ObservableItem;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.evvevan.R;
import com.calvera.evvevan.databinding.ItemCountryHotSelectBinding;

public class CountryHotSelectAdapter extends BaseBindAdapter<ObservableItem> {

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.item_country_hot_select;
    }

    @Override
    public void bind(BaseBindViewHolder holder, ObservableItem item) {
        ViewDataBinding binding = holder.getBinding();
        if (binding instanceof ItemCountryHotSelectBinding) {
            ItemCountryHotSelectBinding b = (ItemCountryHotSelectBinding) binding;
            b.setItem(item);
            b.setHandler(clickListener);
        }
    }

    public ObservableItem.Listener clickListener;

}
