/*
 * Keeps the adapter's data in a List and pairs each change with the matching RecyclerView notify
 * call, shifting every notified position by offset. Subclasses supply the view holders and the
 * binding. Many methods here only forward to setItems, appendItems or replaceItem. Read methods
 * tolerate a null list, and the add methods create one when needed.
 */
package com.calvera.baseresource.view.recyclerview.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class IBaseAdapter<T, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {
    public static String TAG;

    //RecyclerView.Adapter중데이터를 저장하는List컬렉션
    public List<T> items;


    //알림 위치에 더하는 오프셋
    public int offset = 0;

    public IBaseAdapter() {
        // TAG is static, so each construction overwrites it for all adapters with the simple name
        // of the most recently built subclass.
        TAG = this.getClass().getSimpleName();
    }

    /**
     * offset
     */
    public int getOffset() {
        return offset;
    }

    /**
     * 컬렉션의예외를방지하기 위해 범위를 확인합니다.
     */
    public T getItem(int position) {
        if (items == null) {
            return null;
        }
        if (items.size() > position && position >= 0) {
            return items.get(position);
        } else {
            return null;
        }
    }

    /**
     * item수량
     */
    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * 지정 위치에 item 추가
     *
     * @param position
     * @param item
     */
    public void addItem(int position, T item) {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.add(position, item);
        // The list index and the notified position differ by offset. For example, with offset 1,
        // addItem(0, x) stores x at index 0 and notifies adapter position 1.
        notifyItemInserted(getOffset() + position);
    }

    /**
     * 모든 item를 업데이트
     */
    public void setItems(List<T> items) {
        // The caller's list is stored by reference, so later changes made through that reference
        // show here without a notify call.
        this.items = items == null ? new ArrayList<T>() : items;
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    public void setData(List<T> items) {
        setItems(items);
    }

    public void setDataList(List<T> items) {
        setItems(items);
    }

    public List<T> getData() {
        return items;
    }

    public List<T> getDataList() {
        return items;
    }

    /**
     * 특정position item를 업데이트
     */
    public void refreshItem(int position) {
        notifyItemChanged(getOffset() + position);
    }

    /**
     * 지정 위치의 item 교체
     */
    public void replaceItem(int position, T item) {
        // Requires items to be non-null and position to be in range. The list size does not
        // change, so only a change notification is sent.
        getItems().remove(position);
        getItems().add(position, item);
        notifyItemChanged(getOffset() + position);
    }

    public void updateItem(int position, T item) {
        replaceItem(position, item);
    }

    /**
     * 아이템추가
     */
    public void appendItem(T item) {
        if (items == null) {
            items = new ArrayList<>();
        }
        addItem(items.size(), item);
    }

    /**
     * 지정 위치에 여러 item 추가
     */
    public void addItems(int position, List<T> items) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        // This count must be read before addAll. If the list was empty, a full refresh replaces
        // the range insert: adding 3 items to an empty list calls notifyDataSetChanged, while
        // adding them to a list of 5 calls notifyItemRangeInserted(offset + position, 3).
        int countBefore = this.items.size();
        this.items.addAll(position, items);
        // 원래 아이템 없어 여러 item를 추가
        if (countBefore == 0) {
            notifyDataSetChanged();
        }
        // 기존 item이 있으면 범위 삽입 알림
        else {
            notifyItemRangeInserted(getOffset() + position, items.size());
        }
    }

    // 리스트 끝에 추가
    public void appendItems(List<T> items) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        addItems(this.items.size(), items);
    }

    public void addData(List<T> items) {
        appendItems(items);
    }

    public void addItems(List<T> items) {
        appendItems(items);
    }

    /**
     * 지정 위치의 ViewHolder를 다시 바인딩
     *
     * @param recyclerView recyclerView
     * @param position     다시 바인딩할 위치
     */
    public void rebindItem(RecyclerView recyclerView, int position) {
        try {
            // The holder is looked up at the offset-shifted position but bound with the unshifted
            // list position. Any exception from the cast or the binding is swallowed, so on
            // failure the call has no effect.
            onBindViewHolder((VH) recyclerView.findViewHolderForLayoutPosition(getOffset() + position), position);
        } catch (Exception e) {
        }
    }

    /**
     * item 제거
     */
    public void removeItem(int position) {
        // Throws if items is null or position is out of range, before any notification is sent.
        items.remove(position);
        notifyItemRemoved(getOffset() + position);
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public Drawable getTintedDrawable(Context context, @DrawableRes int id, @ColorRes int colorId) {
        // mutate() gives this drawable its own state, so the tint does not spread to other
        // drawables loaded from the same resource.
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, id).mutate());
        DrawableCompat.setTint(drawable, ContextCompat.getColor(context, colorId));
        return drawable;
    }

}
