/*
 * Bottom-anchored popup that lists Search entries for the user to tick and untick, then confirm or
 * cancel. The constructor builds the window and shows it immediately. It routes cancel to
 * DismissClickListener and complete to ConfirmClickListener, then dims the activity. The dismiss
 * override restores full opacity before closing. Listener, adapter and activity are public so
 * those click handlers can read them.
 */
package app.apply.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.exam.util.EvveVanUtils;
import app.apply.popup.list.SearchListAdapter;

import com.calvera.evvevan.R;
import com.calvera.evvevan.widget.multiselectpopupwindow.model.Search;

import java.util.List;

public class MultiSelectPopup extends PopupWindow {

    public OnSelectListener listener;
    public SearchListAdapter adapter;
    public Activity activity;
    public View anchor;
    public List<Search> searchList;

    /**
     * 选择完成的回调
     */
    public interface OnSelectListener {
        void onSelect(List<Search> selectedIds);

    }

    /**
     * 构造函数
     */
    public MultiSelectPopup(final Activity activity, View anchor, int width, List<Search> searchList, OnSelectListener listener) {
        this.activity = activity;
        this.anchor = anchor;
        this.searchList = searchList;
        this.listener = listener;
        // The view is inflated with no parent, so the window size comes from setWidth and
        // setHeight below rather than from the layout's root params.
        View customerView = View.inflate(activity, R.layout.popupwindows_multiselect, null);

        TextView cancelButton = customerView.findViewById(R.id.tv_apply_popup_cancel);
        TextView completeButton = customerView.findViewById(R.id.tv_apply_popup_complete);

        // 取消按钮关闭窗口，完成按钮回传选中项后关闭
        cancelButton.setOnClickListener(new DismissClickListener(this));
        completeButton.setOnClickListener(new ConfirmClickListener(this));
        ListView listView = customerView.findViewById(R.id.listView_selector);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable together with outside-touchable lets a tap outside the window close it, and
        // that path also runs the overridden dismiss.
        setFocusable(true);
        setAnimationStyle(R.style.PopupWindowAnimation);
        setOutsideTouchable(true);
        setContentView(customerView);
        // 设置popwindow显示位置
        showAtLocation(this.anchor, Gravity.BOTTOM, 0, 0);
        // 刷新popwindow状态
        update();

        // The adapter is attached after the window is shown, so the list fills in once it is set.
        // The caller's searchList becomes the adapter's list by reference, so row taps change the
        // caller's Search objects directly.
        this.adapter = new SearchListAdapter(activity);
        adapter.items.clear();
        adapter.items = this.searchList;
        adapter.notifyDataSetChanged();
        listView.setAdapter(adapter);
        if (null != this.activity) {
            EvveVanUtils.setWindowAlpha(this.activity, 0.2f);
        }
    }

    @Override
    public void dismiss() {
        // Undoes the 0.2 dimming set in the constructor. The activity must be non-null for either
        // step to run.
        if (null != activity) {
            EvveVanUtils.setWindowAlpha(activity, 1.0f);
        }
        super.dismiss();
    }

}
