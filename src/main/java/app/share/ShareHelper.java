/*
 * Shows a share window at the bottom of the screen: it wraps the url, title and description in
 * WeChatShareHelper.ShareData, inflates the share layout bound to a ShareVM that shows the data's
 * share label, and places the layout in a full-width FloatWindow. The click handler gets the share
 * helper, the lifecycle holder and the window, so it can share the data and then close the window.
 */
package app.share;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import app.ui.share.ShareActionListener;
import app.ui.share.WeChatShareHelper;

import com.calvera.baseresource.R;
import com.calvera.baseresource.databinding.BindBaseShareWindowBinding;
import com.calvera.bind.widget.FloatWindow;
import com.calvera.bind.widget.vm.ShareVM;

/**
 * 分享：在页面底部弹出分享窗口（微信好友、朋友圈），分享给定的链接、标题和描述。
 */
public class ShareHelper {

    public static void showShareDialog(Context context, String url, String title, String description) {
        WeChatShareHelper.ShareData data = new WeChatShareHelper.ShareData();
        data.url = url;
        data.title = title;
        data.description = description;

        // The binding updates views from ShareVM's LiveData only once it has a lifecycle owner;
        // the click handler gets this same holder.
        WeChatShareHelper.LifecycleHolder lifecycleOwner = new WeChatShareHelper.LifecycleHolder();
        // Inflated with no parent and not attached, because the FloatWindow adds the root view
        // itself.
        BindBaseShareWindowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bind_base_share_window, null, false);
        binding.setLifecycleOwner(lifecycleOwner);
        ShareVM shareVM = new ShareVM();
        // The text shown is ShareData's own shareLabel, not one of the method's arguments.
        shareVM.textLiveData.setValue(data.shareLabel);
        binding.setShareVM(shareVM);

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // An attached-dialog window in RGBA_8888 that sits at the bottom, spans the full width and
        // is as tall as its content.
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
        params.format = PixelFormat.RGBA_8888;
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        FloatWindow window = new FloatWindow(binding.getRoot(), params, true, null);
        binding.setShareHandler(new ShareActionListener(new WeChatShareHelper(data, null), lifecycleOwner, window));
        window.show();
    }
}
