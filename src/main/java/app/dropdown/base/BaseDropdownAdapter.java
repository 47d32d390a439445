/*
 * Array-backed adapter that keeps a reference to the caller's item list and inflates each row
 * through data binding. Counting, lookup and adding all go through that list, so changes made to
 * it elsewhere show up once notifyDataSetChanged runs. Row views are reused by keeping their
 * binding in the view's tag. Rows using the dropdown item layout get the item's view model and a
 * click listener bound to them.
 */
package app.dropdown.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.conference.viewmodel2.DropDownItem;
import conference.adapters.RecordListAdapter;

import com.calvera.conference.databinding.ItemDropdownBinding;

import java.util.List;

public abstract class BaseDropdownAdapter<T> extends ArrayAdapter<T> {
    public Context context;

    /**
     * The caller's list, held by reference; getCount, getItem and add all work on it rather than
     * on the superclass's copy.
     */
    public List<T> items;

    public int layoutRes;

    public LayoutInflater inflater;

    public BaseDropdownAdapter(Context context, int layoutRes, List<T> items) {
        super(context, layoutRes, items);
        this.context = context;
        this.layoutRes = layoutRes;
        this.items = items;
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public void add(@Nullable T object) {
        // A null object is ignored, as is any add when no list was supplied; otherwise the item is
        // appended and the view refreshed.
        if (null != object && null != items) {
            items.add(object);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Nullable
    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ViewDataBinding dataBinding;
        // The first use of a row slot inflates a new binding and stores it in the root's tag, and
        // recycled views read that binding back instead of inflating again.
        if (null == convertView) {
            dataBinding = DataBindingUtil.inflate(inflater, layoutRes, parent, false);
            convertView = dataBinding.getRoot();
            convertView.setTag(dataBinding);
        } else {
            dataBinding = (ViewDataBinding) convertView.getTag();
        }
        T t = items.get(position);
        // 给dataBinding 附加数据：item 对应的javabean 及 adapter 的处理对象
        RecordListAdapter adapter = (RecordListAdapter) this;
        // Items must be DropDownItem instances; any other type throws ClassCastException here.
        DropDownItem item = (DropDownItem) t;
        // Only the dropdown item binding receives the view model and listener; rows of any other
        // layout are returned unbound.
        if (dataBinding instanceof ItemDropdownBinding) {
            ItemDropdownBinding itemBinding = (ItemDropdownBinding) dataBinding;
            itemBinding.setVm(item);
            itemBinding.setListener(adapter.listener);
        }
        return convertView;
    }
}
