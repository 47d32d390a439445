/*
 * Popup shown on a long press over a notice. Tapping its delete area removes the notice at the
 * callback's position from the fragment's list, refreshes the adapter, asks the fragment to delete
 * the notice by id, and dismisses the popup. Any dismissal restores the activity background to
 * full opacity, undoing the dim set when the popup opened. The callback must be a
 * PopupDeleteCallback before the delete area is tapped, because the click handler casts it to that
 * type.
 */
package user.mail.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.calvera.user.R;

import core.util.StringUtils;

/**
 * 我的消息删除弹框
 */
public class MailDeletePopup extends PopupWindow {

    public View contentView;

    /**
     * 删除布局
     */
    public LinearLayout mailDelLayout;

    /**
     * 删除回调
     */
    public DeleteCallback callback;

    /**
     * 是否选中删除(默认不选中)
     */
    public Boolean confirmed = false;

    @SuppressLint("InflateParams")
    public MailDeletePopup(final Activity activity) {
        super(activity);
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.item_popwindow_mail_del, null);
        mailDelLayout = contentView.findViewById(R.id.ll_mail_del);
        mailDelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmed = true;
                // 删除对应消息并刷新列表
                PopupDeleteCallback deleteCallback = (PopupDeleteCallback) callback;
                deleteCallback.fragment.deleteConfirmed = confirmed;
                String message = "是否删除？" + deleteCallback.fragment.deleteConfirmed;
                if (confirmed) {
                    // The entry is removed and the adapter refreshed before the delete request, so
                    // the row disappears at once. Removal is by index, so the position captured at
                    // the long press must still match the list.
                    deleteCallback.fragment.notices.remove(deleteCallback.position);
                    deleteCallback.fragment.adapter.notifyDataSetChanged();
                    deleteCallback.fragment.deleteNotice(deleteCallback.msgId);
                }
                dismiss();
            }
        });
        // 设置视图
        this.setContentView(contentView);
        // 设置弹出窗体的宽和高
        this.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);

        // 设置弹出窗体可点击
        this.setFocusable(true);

        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        dw.setAlpha(204);
        // 实例化一个ColorDrawable颜色为半透明
        this.setBackgroundDrawable(dw);

        // 设置标题标签点击外部区域

        this.setOutsideTouchable(true);
        // This listener runs on every dismissal, including outside touches, so the dimmed
        // background is cleared whichever way the popup closes.
        this.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                StringUtils.setBackgroundAlpha(1f, activity);
            }
        });
    }


    /**
     * description: 删除 回调接口
     */


    public interface DeleteCallback {
    }

}
