/*
 * Builds a vertical popup menu of option rows, each showing its normal text until selected and its
 * selected text afterwards. The constructor validates the two text arrays, inflates one row per
 * entry and routes every row's click to onClick. showAt drops the popup below a view and dims the
 * activity, and MenuDismissListener restores it. A row tap updates the selection, reports the row
 * to the listener and dismisses. setItemSelected sets one row's state without a callback.
 */
package app.common.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.user.AppUtils;
import core.util.StringUtils;

import com.calvera.baseresource.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 单项选项菜单
 */

public class MenuPopup extends PopupWindow implements View.OnClickListener {

    /**
     * 单项选项菜单
     */
    public MenuPopup(Activity activity, @Nullable Integer[] iconResIds, @NonNull String[] selectedTexts, @NonNull String[] normalTexts, boolean singleChoice, OnItemSelectedListener onItemSelectedListener) {
        super(activity);
        // Both text arrays must be non-empty and the same length, or a RuntimeException is thrown.
        // iconResIds may be null or contain nulls. When it is non-null it is indexed up to the
        // text count, so it must be at least that long.
        if (selectedTexts.length == 0 || normalTexts.length == 0) {
            throw new RuntimeException("文字菜单项个数不能等于0");
        }
        if (selectedTexts.length != normalTexts.length) {
            throw new RuntimeException("文字菜单项选中与未选中的状态对应文字的个数应该相同");
        }
        this.activity = activity;
        this.iconResIds = iconResIds;
        this.selectedTexts = selectedTexts;
        this.normalTexts = normalTexts;
        this.singleChoice = singleChoice;
        this.itemListener = onItemSelectedListener;

        // Neither field has an initializer, so both are null in a new instance and each
        // construction builds its own rows.
        if (container == null) {
            container = new LinearLayout(this.activity);
            container.setOrientation(LinearLayout.VERTICAL);
        }
        if (itemViews == null) {
            itemViews = new ArrayList<>();
            for (int i = 0, len = this.selectedTexts.length; i < len; i++) {
                View option = View.inflate(this.activity, R.layout.item_menu, null);
                TextView optionItem = (TextView) option.findViewById(R.id.tv_option_item);
                ImageView optionIcon = (ImageView) option.findViewById(R.id.img_option_item);
                optionItem.setText(this.normalTexts[i]);
                if (iconResIds != null && iconResIds[i] != null) {
                    optionIcon.setImageResource(iconResIds[i]);
                }

                // Each item is a third of the screen wide and 50 times AppUtils.dpiScale high,
                // e.g. 150 px when dpiScale is 3.
                option.setLayoutParams(new LinearLayout.LayoutParams(AppUtils.screenWidth / 3, (int) (AppUtils.dpiScale * 50)));
                itemViews.add(option);
                container.addView(option);

                // The row index is stored as the tag. onClick only acts on Integer tags and uses
                // the index into both text arrays.
                option.setTag(i);
                option.setOnClickListener(this);
            }
        }
        setContentView(container);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        setAnimationStyle(R.style.MenuAnimation);
        // Fully transparent colour, so the 204 alpha leaves the background invisible.
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        dw.setAlpha(80 * 255 / 100);
        this.setBackgroundDrawable(dw);
        this.setOutsideTouchable(true);
        this.setOnDismissListener(new MenuDismissListener(this));
    }

    /**
     * 显示某个view下
     */
    public void showAt(View view) {
        // The popup is anchored at the view's bottom-left with no offset. The dim is applied after
        // showing and undone by MenuDismissListener.
        this.showAsDropDown(view, 0, 0);
        StringUtils.setBackgroundAlpha(0.2f, activity);
    }

    /**
     * 宿主activity
     */
    public Activity activity;

    /**
     * 单选/多选菜单
     */
    public boolean singleChoice;

    /**
     * 图标
     */
    public Integer[] iconResIds;

    /**
     * 文字菜单-选中
     */
    public String[] selectedTexts;

    /**
     * 文字菜单-未选中
     */
    public String[] normalTexts;

    /**
     * item项集合
     */
    public List<View> itemViews;

    /**
     * 菜单项容器
     */
    public LinearLayout container;

    /**
     * item点击监听
     */
    public OnItemSelectedListener itemListener;

    @Override
    public void onClick(View v) {
        if (v.getTag() instanceof Integer) {
            // With no listener, a tap returns before any state change and the popup stays open.
            if (itemListener == null) {
                return;
            }
            TextView tvOptionItem = (TextView) v.findViewById(R.id.tv_option_item);
            ImageView imgOptionItem = (ImageView) v.findViewById(R.id.img_option_item);
            int tag = (int) v.getTag();
            // In single-choice mode every row, including the tapped one, is first reset to its
            // normal text and cleared. Only then is the tapped row selected, so tapping an already
            // selected row keeps it selected.
            if (singleChoice) {
                View otherView;
                TextView otherItem;
                ImageView otherIcon;
                for (int i = 0; i < itemViews.size(); i++) {
                    otherView = itemViews.get(i);
                    otherItem = (TextView) otherView.findViewById(R.id.tv_option_item);
                    otherIcon = (ImageView) otherView.findViewById(R.id.img_option_item);
                    otherItem.setSelected(false);
                    otherIcon.setSelected(false);
                    otherItem.setText(normalTexts[i]);
                }
                imgOptionItem.setSelected(true);
                tvOptionItem.setSelected(true);
                tvOptionItem.setText(selectedTexts[tag]);
            } else {
                // In multi-choice mode the new state is the inverse of the text view's current
                // one. A selected row goes back to its normal text.
                boolean selected = !tvOptionItem.isSelected();
                imgOptionItem.setSelected(selected);
                tvOptionItem.setSelected(selected);
                if (selected) {
                    tvOptionItem.setText(selectedTexts[tag]);
                } else {
                    tvOptionItem.setText(normalTexts[tag]);
                }
            }
            // The listener gets the views after their state and text are updated. The menu closes
            // after every handled tap.
            itemListener.onItemSelected(tvOptionItem, imgOptionItem, tag);
            dismiss();
        }
    }

    /**
     * position must be a valid index into itemViews. Other rows are not cleared, even in
     * single-choice mode, and the listener is not called.
     */
    public void setItemSelected(boolean selected, int position) {
        View otherView = itemViews.get(position);
        TextView tvOptionItem = (TextView) otherView.findViewById(R.id.tv_option_item);
        ImageView imgOptionItem = (ImageView) otherView.findViewById(R.id.img_option_item);
        imgOptionItem.setSelected(selected);
        tvOptionItem.setSelected(selected);
        if (selected) {
            tvOptionItem.setText(selectedTexts[position]);
        } else {
            tvOptionItem.setText(normalTexts[position]);
        }
    }

    /**
     * 定义选菜单选择回调
     */
    public interface OnItemSelectedListener {
        /**
         * 选中回调
         *
         * @param textView  文字
         * @param imageView 图标
         * @param position  当前下标
         */
        void onItemSelected(TextView textView, ImageView imageView, int position);
    }
}
