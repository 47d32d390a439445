/*
 * Opens the share window for the hosting page with the given url and title, and passes the url a
 * second time as the description.
 */
package app.share.popup;

import android.content.Context;

import app.share.ShareHelper;

/**
 * 分享弹窗：把页面给出的链接交给分享窗口（微信好友、朋友圈）
 */
public class SharePopup {

    /**
     * 发起分享的页面
     */
    public interface ShareTarget {
    }

    public final Context context;
    public final ShareTarget target;

    public SharePopup(Context context, ShareTarget target) {
        this.context = context;
        this.target = target;
    }

    public void show(String url, String title) {
        ShareHelper.showShareDialog(context, url, title, url);
    }
}
