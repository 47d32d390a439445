/*
 * Popup with a parent list and a child list, where subclasses supply how each item is drawn. Item
 * taps reach selectParent or selectChild through the listener classes. These move the highlighted
 * index in the matching adapter and record it in parentSelected or childSelected. Tapping complete
 * hands the chosen item to parentCallback when the child list is hidden, or to childCallback
 * otherwise. It then copies the current indices into the saved fields and dismisses. Callers must
 * set the callbacks and list contents before showing, as SingleLevelPopup.show does.
 */
package app.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import support.view.StringUtils;

import ui.binding.BaseListAdapter;
import ui.binding.ViewHolder;

import com.calvera.certificate.R;

public abstract class IdentifyPopup<Parent, Child>
        extends PopupWindow implements View.OnClickListener {

    /**
     * Activity对象
     */
    public Activity activity;

    /**
     * Popup的依附对象
     * View with the id android.R.id.content
     */
    public View anchorView;

    /**
     * 完成的
     */
    public TextView completeView;

    /**
     * 取消的
     */
    public TextView cancelView;

    /**
     * 大类别列表
     */
    public ListView parentList;
    /**
     * 小类别列表
     */
    public ListView childList;


    /**
     * 大类别列表的适配器
     */
    public ItemAdapter<Parent> parentAdapter;

    /**
     * 小类别列表的适配器
     */
    public ItemAdapter<Child> childAdapter;

    /**
     * 当前大类别列表选定的项目
     */
    public int parentSelected = -1;
    /**
     * 当前小类别列表选定的项目
     */
    public int childSelected = -1;
    /**
     * 保存的大类别列表项目*/
    public int savedParentSelected = 0;
    /**
     * 保存的小类别列表项目
     */
    public int savedChildSelected = 0;

    /**
     * 选择完毕时大类别的回调
     */
    public ItemCallback<Parent> parentCallback;

    /**
     * 选择完毕时小类别的回调
     */
    public ItemCallback<Child> childCallback;

    /**
     * 创建Popup
     * @param activity Activity对象
     * @param width 长
     * @param height 宽
     */
    public IdentifyPopup(Activity activity, int width, int height) {
        super(width, height);
        this.activity = activity;
        // 1.1、寻找Popup的依附View
        this.anchorView = StringUtils.findViewById(this.activity, android.R.id.content);

        // 2、处理根View及其重要组件
        View root = LayoutInflater.from(this.activity).inflate(R.layout.popup_identify_list, null);
        completeView = (TextView) root.findViewById(R.id.tv_apply_popup_complete);
        cancelView = (TextView) root.findViewById(R.id.tv_apply_popup_cancel);
        parentList = (ListView) root.findViewById(R.id.list_identify_popup_parent);
        childList = (ListView) root.findViewById(R.id.list_identify_popup_child);

        // 3、设置根View和Popup的重要参数
        this.setContentView(root);
        // Focusable plus outside-touchable lets the popup take input and be dismissed by a touch
        // outside it.
        this.setFocusable(true);
        this.setAnimationStyle(com.calvera.baseresource.R.style.PopupAnimation);
        ColorDrawable background = new ColorDrawable(0x00000000);
        background.setAlpha(204);
        this.setBackgroundDrawable(background);
        this.setOutsideTouchable(true);
        // Every dismissal, whether by complete, cancel or an outside touch, resets the activity's
        // background alpha to 1 through PopupDismissListener.
        this.setOnDismissListener(new PopupDismissListener(this));

        // 4、设置大类别和小类别列表的适配器以及监听器
        this.parentAdapter=new ParentListAdapter(this,this.activity);
        this.childAdapter=new ChildListAdapter(this,this.activity);
        this.parentList.setAdapter(this.parentAdapter);
        this.childList.setAdapter(this.childAdapter);
        // Both buttons route to this class's onClick, which tells them apart by view id.
        this.completeView.setOnClickListener(this);
        this.cancelView.setOnClickListener(this);
        this.parentList.setOnItemClickListener(new ParentItemClickListener(this));
        this.childList.setOnItemClickListener(new ChildItemClickListener(this));
    }

    /**
     * 选择大类别
     * @param position 大类别列表的位置
     */
    public static void selectParentItem(IdentifyPopup popup, int position) {
        popup.selectParent(position);

    }

    /**
     * 有选择小类别的时候
     * @param position 小类别列表的位置
     */
    public static  void selectChildItem(IdentifyPopup popup, int position) {
        popup.selectChild(position);
    }

    /**
     * 绑定项目内容给大类别列表
     * @param view 项目的TextView
     * @param item 实体类对象
     */
    public abstract void bindParent(TextView view, Parent item);

    /**
     * 绑定项目内容给小类别列表
     * @param view 项目的TextView
     * @param item 实体类对象
     */
    public abstract void bindChild(TextView view, Child item);

    /**
     * Base adapter for both lists: draws each row as a single TextView and highlights the row
     * whose position equals selectedIndex.
     */
    public abstract class ItemAdapter<T> extends BaseListAdapter<T> {

        /**
         * 选定的项目
         */
        public int selectedIndex;

        public ItemAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // 1、确定根布局
            if (convertView == null) {
                convertView = this.inflater.inflate(R.layout.item_list_popup_identify, null);
            }

            //2、绑定内容
            TextView title = ((TextView) ViewHolder.obtain(convertView).findView(R.id.tv_popup_identify));
            this.bindItem(title,this.items.get(position));

            // 3、如果该项被选中，标志此项
            if (position == selectedIndex) {
                title.setSelected(true);
                TextPaint paint = title.getPaint();
                paint.setFakeBoldText(true);
            } else {
                title.setSelected(false);
                TextPaint paint = title.getPaint();
                paint.setFakeBoldText(false);
            }

            return convertView;
        }

        public abstract void bindItem(TextView view, T item);

    }

    @Override public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.tv_apply_popup_complete) {
            // 完成的时候提交Parent、Child
            if (childList.getVisibility() == View.GONE) {
                if (parentSelected >= 0 && parentSelected < parentAdapter.getCount()) {
                    parentCallback.onSelect(parentAdapter.getItem(parentSelected));
                }
            } else {
                if (childSelected >= 0 && childSelected < childAdapter.getCount()) {
                    childCallback.onSelect(childAdapter.getItem(childSelected));
                }
            }

            // The saved indices are what SingleLevelPopup.show reselects the next time the popup
            // opens. After a complete with no choice they are -1.
            savedParentSelected = parentSelected;
            savedChildSelected = childSelected;
            this.dismiss();

        } else if (id == R.id.tv_apply_popup_cancel) {
            // Cancel leaves the saved indices unchanged, so the next show restores the last
            // completed choice.
            this.dismiss();
        }
    }

    /**
     * 选定大类别的所有数据项中的一项
     * @param position 当前选定的项目的位置
     */
    public final void selectParent(int position) {
        // Reselecting the current position is ignored, as is any call while the parent list is
        // empty. No upper bound is checked, so position must be below the item count.
        if (parentSelected == position) {
            return;
        }
        if (parentAdapter.getCount() == 0) {
            return;
        }


        // setSelection scrolls the list to the row, while the adapter's selectedIndex plus
        // notifyDataSetChanged redraws the highlight.
        parentList.setSelection(position);
        parentAdapter.selectedIndex = position;
        parentAdapter.notifyDataSetChanged();
        Parent parent = parentAdapter.items.get(position);
        parentSelected = position;

        // In two-level mode a new parent invalidates the child choice, so the child list is
        // emptied and childSelected is reset to -1.
        if (childList.getVisibility() == View.VISIBLE) {
            // 点击了大分类，就清空小类别列表及其选中项
            SingleLevelPopup singleLevelPopup = (this instanceof SingleLevelPopup) ? (SingleLevelPopup) this : null;
            childAdapter.setItems(null);
            childSelected = -1;
        }
    }


    public final void selectChild(int position) {
        // Ignored while the child list is hidden or empty. Unlike selectParent, choosing the same
        // position again still redraws.
        if (childList.getVisibility() == View.GONE) {
            return;
        }
        if (childAdapter.getCount() == 0) {
            return;
        }

        childList.setSelection(position);
        childAdapter.selectedIndex = position;
        childAdapter.notifyDataSetChanged();
        childSelected = position;
    }

    /**
     * 选定小类别项目的某一项
     * EntityClass
     */
    public interface ItemCallback<T> {

        /**
         * Receives the chosen item once, when complete is tapped.
         */
        void onSelect(T item);
    }

}
