/*
 * Handles the two targets of the share window: each one moves the helper's lifecycle holder to
 * ON_DESTROY, dismisses the float window, then asks the parent helper to send to WeChat.
 */
package app.ui.share;

import androidx.lifecycle.Lifecycle;

import com.calvera.bind.widget.FloatWindow;
import com.calvera.bind.widget.vm.ShareVM;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

/**
 * 分享事件回调
 */
public class ShareActionListener implements ShareVM.ShareListener {

    public final WeChatShareHelper parent;
    public final WeChatShareHelper.LifecycleHolder lifecycleOwner;
    public final FloatWindow window;

    public ShareActionListener(WeChatShareHelper parent,
                               WeChatShareHelper.LifecycleHolder lifecycleOwner,
                               FloatWindow window) {
        this.parent = parent;
        this.lifecycleOwner = lifecycleOwner;
        this.window = window;
    }

    @Override
    public void onSessionShare(ShareVM model) {
        // The lifecycle reaches DESTROYED before the window closes.
        lifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        window.dismiss();
        // The session scene sends to a chat; the timeline handler below differs only in its scene
        // constant.
        parent.shareToWeChat(SendMessageToWX.Req.WXSceneSession);
    }

    @Override
    public void onTimelineShare(ShareVM model) {
        lifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        window.dismiss();
        parent.shareToWeChat(SendMessageToWX.Req.WXSceneTimeline);
    }

}
