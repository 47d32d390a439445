/*
 * Binds search-result ObservableItem entries into item_country_select_search rows through data
 * binding, giving each row the current clickListener as its handler. Call setListener before the
 * list is bound, since a row keeps the listener it received at bind time. Holders whose binding is
 * another class are left untouched.
 */
package com.calvera.evvevan.adapter;

import androidx.databinding.ViewDataBinding;

import app.apply.model.ObservableItem;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.evvevan.R;
import com.calvera.evvevan.databinding.ItemCountrySelectSearchBinding;

public class CountrySelectSearchAdapter extends BaseBindAdapter<ObservableItem> {

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.item_country_select_search;
    }

    public void setListener(ObservableItem.Listener listener) {
        this.clickListener = listener;
    }

    @Override
    public void bind(BaseBindViewHolder holder, ObservableItem item) {
        ViewDataBinding binding = holder.getBinding();
        if (binding instanceof ItemCountrySelectSearchBinding) {
            ItemCountrySelectSearchBinding b = (ItemCountrySelectSearchBinding) binding;
            b.setItem(item);
            b.setHandler(clickListener);
        }
    }

    public ObservableItem.Listener clickListener;
}
