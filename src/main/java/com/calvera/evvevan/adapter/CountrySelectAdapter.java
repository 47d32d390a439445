/*
 * Supplies a country list whose rows are bound from ObservableItem and whose sticky group headers
 * come from an item decoration through the header-adapter interface. Positions are grouped in
 * fixed blocks of 500. isHeaderPosition and getHeaderId both depend on that block size, so
 * changing one without the other misaligns the headers. The listener given to setListener serves
 * both the rows and the header click.
 */
package com.calvera.evvevan.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import app.apply.model.ObservableItem;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.evvevan.R;
import com.calvera.evvevan.databinding.ItemCountrySelectBinding;
import com.calvera.evvevan.decoration.ItemDecorationHeaderClickableAdapterInterface;
import com.calvera.evvevan.ui.CountrySelectActivity;

public class CountrySelectAdapter extends BaseBindAdapter<ObservableItem> implements ItemDecorationHeaderClickableAdapterInterface<CountrySelectAdapter.MyHeaderHolder> {
    @Override
    public boolean isHeaderPosition(int position) {
        // True at 0, 500, 1000 and so on, which is the first position of each 500-item block.
        return position % 500 == 0;
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.item_country_select;
    }

    public void setListener(ObservableItem.Listener listener) {
        this.clickListener = listener;
    }

    @Override
    public void bind(BaseBindViewHolder holder, ObservableItem item) {
        ViewDataBinding binding = holder.getBinding();
        if (binding instanceof ItemCountrySelectBinding) {
            ItemCountrySelectBinding b = (ItemCountrySelectBinding) binding;
            b.setItem(item);
            b.setHandler(clickListener);
        }
    }

    @Override
    public int getHeaderId(int position) {
        // Integer division gives the block index: positions 0 to 499 map to 0, and position 742
        // maps to 1.
        return position / 500;
    }

    @Override
    public MyHeaderHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_decoration_header_clickable, parent, false);
        return new MyHeaderHolder(headerView);
    }

    @Override
    public void onBindHeaderViewHolder(MyHeaderHolder viewholder, int position) {
        // The title is the fixed prefix followed by the block index, so a header for position 742
        // ends in 1.
        viewholder.titleView.setText("分组" + getHeaderId(position));
    }

    public ObservableItem.Listener clickListener;

    public class MyHeaderHolder extends ItemDecorationHeaderClickableAdapterInterface.HeaderHolder {

        public View containerView;
        public TextView titleView;

        public MyHeaderHolder(View itemView) {
            super(itemView);
            this.containerView = itemView.findViewById(R.id.ll_item_decoration_header);
            this.titleView = (TextView) itemView.findViewById(R.id.tv_item_decoration_header);
            this.containerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    Toast.makeText(v.getContext(), "HeaderHolder:" + titleView.getText().toString(), Toast.LENGTH_SHORT).show();
                    // The listener is cast to CountrySelectActivity.ClickHandler below, so a
                    // listener of any other type throws ClassCastException on a header click. With
                    // no listener, the click only shows the toast.
                    if (clickListener != null) {
                        ObservableItem country = new ObservableItem();
                        country.target.set("中华人民共和国");
                        ((CountrySelectActivity.ClickHandler) clickListener).returnCountry(country);
                    }
                }
            });
        }
    }
}
