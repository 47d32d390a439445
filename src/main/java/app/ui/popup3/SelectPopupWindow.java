/*
 * Two-column drop-down picker: a parent list and an optional child list inside a focusable,
 * outside-touchable popup with complete and cancel buttons. The constructor inflates the layout,
 * wires adapters whose rows are drawn by the abstract bindParent and bindChild, and routes row
 * taps through static helpers into selectParent and selectChild. Those track the pending
 * positions; complete sends the picked item to the parent or child callback depending on whether
 * the child list is hidden, records the confirmed positions and dismisses.
 */
package app.ui.popup3;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import ui.binding.BaseListAdapter;
import ui.binding.ViewHolder;
import support.view.StringUtils;

import com.calvera.baselibrary.R;

/**
 * 下拉选择弹窗对象
 */
public abstract class SelectPopupWindow<Parent, Child> extends PopupWindow implements View.OnClickListener {

    public Activity activity;

    public View anchorView;
    public TextView completeView;
    public TextView cancelView;

    public ListView parentList;
    public ItemAdapter<Parent> parentAdapter;
    /**
     * Pending parent row; -1 means nothing has been picked since the last reset.
     */
    public int parentPosition = -1;
    public SelectCallback<Parent> parentCallback;
    public ListView childList;
    public ItemAdapter<Child> childAdapter;
    public int childPosition = -1;
    public SelectCallback<Child> childCallback;
    /**
     * Positions kept when complete is pressed; they outlive dismissal so reopening can restore the
     * last choice, and become -1 if complete is pressed with nothing picked.
     */
    public int confirmedParentPosition = 0;
    public int confirmedChildPosition = 0;

    public SelectPopupWindow(Activity activity, int width, int height) {
        super(width, height);
        this.activity = activity;
        // The activity's content root, used by subclasses as the anchor when showing.
        this.anchorView = StringUtils.findViewById(this.activity, android.R.id.content);
        View content = LayoutInflater.from(this.activity).inflate(R.layout.pop_window_list, null);
        this.completeView = (TextView) content.findViewById(R.id.tv_apply_popup_complete);
        this.cancelView = (TextView) content.findViewById(R.id.tv_apply_popup_cancel);
        this.parentList = (ListView) content.findViewById(R.id.list_identify_popup_parent);
        this.childList = (ListView) content.findViewById(R.id.list_identify_popup_child);
        setContentView(content);
        setFocusable(true);
        setAnimationStyle(R.style.PopupWindowAnimation);
        // The colour is transparent, so setting alpha 204 leaves it fully transparent.
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        colorDrawable.setAlpha(204);
        setBackgroundDrawable(colorDrawable);
        setOutsideTouchable(true);

        // 关闭时恢复颜色
        this.setOnDismissListener(new PopupDismissListener<>(this));

        this.parentAdapter = new ParentItemAdapter<>(this, this.activity);
        this.childAdapter = new ChildItemAdapter<>(this, this.activity);

        this.parentList.setAdapter(this.parentAdapter);
        this.childList.setAdapter(this.childAdapter);

        this.completeView.setOnClickListener(this);
        this.cancelView.setOnClickListener(this);
        this.parentList.setOnItemClickListener(new ParentListClickListener<>(this));
        this.childList.setOnItemClickListener(new ChildListClickListener<>(this));
    }

    /**
     * Static bridges used by the list click listeners; the raw parameter type lets them accept a
     * popup of any type arguments.
     */
    public static void onParentItemPicked(SelectPopupWindow popup, int position) {
        popup.selectParent(position);
    }

    public static void onChildItemPicked(SelectPopupWindow popup, int position) {
        popup.selectChild(position);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_apply_popup_complete) {
            if (childList.getVisibility() == View.GONE) { // 单级选择
                // The callback fires only for an in-range pick; with parentPosition -1 nothing is
                // sent, yet the confirmed positions below are still overwritten.
                if (parentPosition >= 0 && parentPosition < parentAdapter.getCount()) {
                    parentCallback.onSelected(parentAdapter.getItem(parentPosition));
                }
            } else { // 双级选择
                if (childPosition >= 0 && childPosition < childAdapter.getCount()) {
                    childCallback.onSelected(childAdapter.getItem(childPosition));
                }
            }
            confirmedParentPosition = parentPosition;
            confirmedChildPosition = childPosition;
            dismiss();
        } else if (id == R.id.tv_apply_popup_cancel) {
            dismiss();
        }
    }


    /**
     * Ignored while the child list is hidden or empty; otherwise scrolls to the row, marks it in
     * the adapter, redraws and records it as pending.
     */
    public final void selectChild(int childPosition) {
        if (childList.getVisibility() == View.GONE) {
            return;
        }
        if (childAdapter.getCount() == 0) {
            return;
        }
        childList.setSelection(childPosition);
        childAdapter.selectedPosition = childPosition;
        childAdapter.notifyDataSetChanged();
        this.childPosition = childPosition;
    }

    /**
     * Returns early when re-picking the current row, when the list is empty, or when the position
     * is at or past the count; with 3 items, selectParent(3) changes nothing.
     */
    public final void selectParent(int parentPosition) {
        if (this.parentPosition == parentPosition) {
            return;
        }
        if (parentAdapter.getCount() == 0) {
            return;
        }
        if (parentPosition >= parentAdapter.getCount() || this.parentPosition > parentAdapter.getCount()) {
            return;
        }
        parentList.setSelection(parentPosition);
        parentAdapter.selectedPosition = parentPosition;
        parentAdapter.notifyDataSetChanged();
        parentAdapter.items.get(parentPosition);
        this.parentPosition = parentPosition;
        // Picking a new parent clears the child list and its pending position, so a child from the
        // previous parent cannot be confirmed.
        if (childList.getVisibility() == View.VISIBLE) {
            // 子项列表可见时清空子项
            SingleLevelPopupWindow<?> singleLevel = this instanceof SingleLevelPopupWindow
                    ? (SingleLevelPopupWindow<?>) this : null;
            childAdapter.setItems(null);
            this.childPosition = -1;
        }
    }

    public abstract void bindParent(TextView t, Parent parent);
    public abstract void bindChild(TextView t, Child child);

    /**
     * 选择弹窗项适配器
     */
    public abstract class ItemAdapter<T> extends BaseListAdapter<T> {
        /**
         * Row drawn selected and fake-bold; it starts at 0, so the first row shows as selected
         * until a selection sets it.
         */
        public int selectedPosition;

        public ItemAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled row views are reused and only new ones inflated; the selected and bold
            // state is reset on every bind so a recycled view never keeps an old highlight.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_list_pop_window, null);
            }
            TextView itemText = (TextView) ViewHolder.obtain(convertView).findView(R.id.tv_popup_identify);

            T current = items.get(position);
            bindItem(itemText, current);
            if (position == selectedPosition) {
                itemText.setSelected(true);
                itemText.getPaint().setFakeBoldText(true);
            } else {
                itemText.setSelected(false);
                itemText.getPaint().setFakeBoldText(false);
            }
            return convertView;
        }

        public abstract void bindItem(TextView t, T item);
    }

    public interface SelectCallback<T> {
        void onSelected(T item);
    }
}
