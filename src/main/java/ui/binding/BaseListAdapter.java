/*
 * Base for ListView adapters that keeps rows in a public items list, answers count, item and id
 * from it, and leaves getView to subclasses. addItems, setItems and clearItems change the list and
 * call notifyDataSetChanged so the ListView redraws; refreshItemView redraws one visible row in
 * place.
 */
package ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器基类，封装一些基本方法.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    public String tag = getClass().getSimpleName();
    public List<T> items = new ArrayList<>();
    public LayoutInflater inflater;
    public Context context;

    public BaseListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    public void addItems(List<T> list) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        this.items.addAll(list);

        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later addItems calls change that list;
     * null becomes an empty list.
     */
    public void setItems(List<T> list) {
        this.items = list;

        if (this.items == null) {
            this.items = new ArrayList<>();
        }

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.items != null ? this.items.size() : 0;
    }

    @Override
    public T getItem(int pos) {
        return this.items.get(pos);
    }

    @Override
    public boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public long getItemId(int pos) {
        // Row ids are just positions, so they shift when items are inserted or removed.
        return pos;
    }

    /**
     * Swaps in a fresh list instead of clearing the old one, so a list passed to setItems keeps
     * its contents.
     */
    public void clearItems() {
        if (items != null) {
            items = new ArrayList<>();
            notifyDataSetChanged();
        }
    }

    public void refreshItemView(ListView listView, int index) {
        int begin = listView.getFirstVisiblePosition();
        int end = listView.getLastVisiblePosition();

        // Rows scrolled out of view have no child view, so they are skipped. With positions 10 to
        // 15 visible, index 12 maps to child 2.
        if (index < begin || index > end) {
            return;
        }
        View convertView = listView.getChildAt(index - begin);

        getView(index, convertView, listView);
    }

    @Override
    public abstract View getView(final int position, View convertView, ViewGroup parent);

    /**
     * 获取被着色的 Drawable 对象.
     */
    public Drawable getTintedDrawable(@DrawableRes int drawableId, @ColorRes int colorId) {
        // mutate() gives this drawable its own state, so tinting it does not recolor other users
        // of the same resource.
        Drawable drawable = ContextCompat.getDrawable(context, drawableId).mutate();
        // WrappedDrawable
        drawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(drawable, ContextCompat.getColor(context, colorId));

        return drawable;
    }
}
