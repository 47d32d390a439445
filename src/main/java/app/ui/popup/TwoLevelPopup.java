/*
 * Selection popup with a parent list and a child list, closed by a complete or a cancel button.
 * Row taps reach selectParent and selectChild through the listener classes. These move the
 * highlight held in each ItemAdapter's selected field and record the index (-1 means none).
 * Complete reports the selected child through childCallback when the child list is visible,
 * otherwise the selected parent through parentCallback. It then copies both indexes into
 * savedParent and savedChild and dismisses. Subclasses supply row text via bindParent and
 * bindChild.
 */
package app.ui.popup;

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
import app.common.view.ViewUtils;

import com.calvera.baselibrary.R;

/**
 * 一级、二级选择 Popup。
 *
 */

public abstract class TwoLevelPopup<Parent, Child> extends PopupWindow implements View.OnClickListener {

    public Activity activity;
    public View anchorView;
    public TextView completeButton;
    public TextView cancelButton;
    public ListView parentList;
    public ListView childList;

    public ItemAdapter<Parent> parentAdapter;
    public ItemAdapter<Child> childAdapter;

    public int selectedParent = -1, selectedChild = -1;
    /**
     * Last confirmed indexes, starting at 0 so that the first showing preselects the first row.
     */
    public int savedParent = 0, savedChild = 0;
    public SelectionCallback<Parent> parentCallback;
    public SelectionCallback<Child> childCallback;

    public TwoLevelPopup(Activity activity, int width, int height) {
        super(width, height);
        this.activity = activity;
        // 获取根视图
        this.anchorView = ViewUtils.getRootView(this.activity, android.R.id.content);
        // 获取填充视图
        View inflatedView = LayoutInflater.from(this.activity).inflate(R.layout.pop_window_list, null);
        // 初始化填充视图组件
        this.completeButton = (TextView) inflatedView.findViewById(R.id.tv_apply_popup_complete);
        this.cancelButton = (TextView) inflatedView.findViewById(R.id.tv_apply_popup_cancel);
        this.parentList = (ListView) inflatedView.findViewById(R.id.list_identify_popup_parent);
        this.childList = (ListView) inflatedView.findViewById(R.id.list_identify_popup_child);
        // 构造并设置属性
        this.setContentView(inflatedView);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.PopupWindowAnimation);
        // The background colour is transparent, and the alpha below keeps it fully transparent.
        ColorDrawable background = new ColorDrawable(Color.TRANSPARENT);
        background.setAlpha((int) (255 * 0.8));
        this.setBackgroundDrawable(background);
        // Together with the background drawable, this lets a touch outside the popup dismiss it.
        this.setOutsideTouchable(true);
        // Fires on every dismissal, whether through complete, cancel or an outside touch.
        this.setOnDismissListener(new DismissAlphaListener(this));
        // 构造并设置项目适配器
        this.parentAdapter = new ParentListAdapter(this, this.activity);
        this.childAdapter = new ChildListAdapter(this, this.activity);
        this.parentList.setAdapter(this.parentAdapter);
        this.childList.setAdapter(this.childAdapter);
        // 绑定事件
        this.completeButton.setOnClickListener(this);
        this.cancelButton.setOnClickListener(this);
        this.parentList.setOnItemClickListener(new ParentItemClickListener(this));
        this.childList.setOnItemClickListener(new ChildItemClickListener(this));
    }

    public abstract void bindParent(TextView textView, Parent parent);

    public abstract void bindChild(TextView textView, Child item);

    @Override
    public void onClick(View v) {
        // 完成按钮点击
        if (v.getId() == R.id.tv_apply_popup_complete) {
            // A hidden child list means single-level mode, so the parent is the result.
            if (this.childList.getVisibility() == View.GONE) {
                int index = this.selectedParent;
                // An index of -1 or one past the current items reports nothing, but the popup
                // still saves and dismisses. parentCallback must be non-null whenever this check
                // passes.
                if (0 <= index && index < this.parentAdapter.getCount()) {
                    this.parentCallback.onSelected(this.parentAdapter.getItem(this.selectedParent));
                }

            } else {
                int index = this.selectedChild;
                // Same rule for children; childCallback must be non-null whenever this check
                // passes.
                if (0 <= index && index < this.childAdapter.getCount()) {
                    this.childCallback.onSelected(this.childAdapter.getItem(this.selectedChild));
                }
            }
            // Saved even when nothing was reported, so -1 can be saved; cancel saves nothing and
            // keeps the previous confirmed indexes.
            this.savedParent = this.selectedParent;
            this.savedChild = this.selectedChild;
            this.dismiss();
        }
        // 取消
        else if (v.getId() == R.id.tv_apply_popup_cancel) {
            this.dismiss();
        }
    }

    /**
     * Only a hidden child list or an empty adapter stops it. For example, with 3 children,
     * selectChild(5) still stores 5, and complete then reports nothing because its bounds check
     * fails.
     */
    public final void selectChild(int position) {
        // 隐藏子级列表。
        if (this.childList.getVisibility() == View.GONE) {
            return;
        }
        // 无子项。
        if (this.childAdapter.getCount() == 0) {
            return;
        }
        this.childList.setSelection(position);
        this.childAdapter.selected = position;
        this.childAdapter.notifyDataSetChanged();
        this.selectedChild = position;
    }

    /**
     * With 4 items and selectedParent 1, selectParent(1) and selectParent(4) do nothing, while
     * selectParent(2) highlights row 2.
     */
    public final void selectParent(int position) {
        // 位置不变或超出项目（含无项目）
        if (this.selectedParent == position || position >= this.parentAdapter.getCount()) {
            return;
        }
        this.parentList.setSelection(position);
        this.parentAdapter.selected = position;
        this.parentAdapter.notifyDataSetChanged();
        // Throws for a negative position before any selection state is committed.
        this.parentAdapter.items.get(position);
        this.selectedParent = position;
        // 如果存在子视图
        if (this.childList.getVisibility() == View.VISIBLE) {
            // 此处实例不一定为 SingleLevelPopup
            SingleLevelPopup singleLevelPopup = this instanceof SingleLevelPopup ? (SingleLevelPopup) this : null;
            // The old children belong to the previous parent, so they are dropped and the child
            // index is cleared; complete then cannot report one of them.
            this.childAdapter.setItems(null);
            this.selectedChild = -1;
        }
    }

    public static void onParentItemClick(TwoLevelPopup popup, int position) {
        popup.selectParent(position);
    }

    public static void onChildItemClick(TwoLevelPopup popup, int position) {
        popup.selectChild(position);
    }

    public interface SelectionCallback<T> {

        /**
         * 当项目被选择。
         */
        public void onSelected(T item);
    }

    /**
     * Inner class, so each subclass instance needs an enclosing popup; selected is the row drawn
     * highlighted.
     */
    public abstract class ItemAdapter<T> extends BaseListAdapter<T> {

        public int selected;

        public ItemAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // 创建项视图。
            View root = convertView == null ? this.inflater.inflate(R.layout.item_list_pop_window, null) : convertView;
            // 获取 TextView。
            ViewHolder holder = ViewHolder.obtain(root);
            TextView textView = (TextView) holder.findView(R.id.tv_popup_identify);
            // 绑定 TextView
            bindItem(textView, this.items.get(position));
            // 设置选中标识。
            if (position == this.selected) {
                textView.setSelected(true);
                textView.getPaint().setFakeBoldText(true);
            } else {
                // Resetting is needed because rows are recycled through convertView, and a reused
                // row would otherwise stay bold and selected.
                textView.setSelected(false);
                textView.getPaint().setFakeBoldText(false);
            }
            return root;
        }

        /**
         * 绑定项 TextView。
         */
        public abstract void bindItem(TextView textView, T item);
    }
}
