/*
 * Builds and sends a WeChat share request from ShareData. A link url becomes a webpage message and
 * any other url becomes a text message, each with the title, description and given scene attached.
 * LifecycleHolder gives a lifecycle that is already resumed, which ShareActionListener destroys
 * once a target is picked.
 */
package app.ui.share;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.api.AppCore;
import app.common.text.util.StringUtils;

import com.calvera.baseresource.databinding.BindBaseShareWindowBinding;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * 微信分享辅助类
 */
public class WeChatShareHelper {

    public BindBaseShareWindowBinding binding;

    public ShareData data;

    /**
     * Only data is kept; shareToWeChat reads it at send time, so later edits to it change the next
     * share.
     */
    public WeChatShareHelper(ShareData data, ShareActionListener listener) {
        this.data = data;
    }

    public final void shareToWeChat(int scene) {
        IWXAPI wxApi = AppCore.getInstance().getWxApi();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        WXMediaMessage message;
        // A url counts as a webpage only if it is non-null and contains "://"; for example,
        // "a.b/c" goes out as plain text.
        boolean webpage = data.url != null && data.url.contains("://");
        if (webpage) {
            WXWebpageObject webpageObject = new WXWebpageObject();
            webpageObject.webpageUrl = data.url;
            message = new WXMediaMessage(webpageObject);
            req.transaction = buildTransaction("webpage");
        } else {
            WXTextObject textObject = new WXTextObject();
            textObject.text = this.data.url;
            message = new WXMediaMessage(textObject);
            req.transaction = buildTransaction("text");
        }
        message.title = this.data.title;
        message.description = this.data.description;
        req.message = message;
        req.scene = scene;
        wxApi.sendReq(req);
    }

    public final String buildTransaction(final String type) {
        // The transaction id is the type followed by the current milliseconds, for example "text"
        // plus the clock digits; a null type gives the digits alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : StringUtils.builderOf(type).append(System.currentTimeMillis()).toString();
    }

    /**
     * Share data holder
     */
    public static class ShareData {

        /**
         * Default label text, which callers can replace before showing the window.
         */
        public String shareLabel = "分享至";

        public String url;

        public String title;

        public String description;

    }

    /**
     * Lifecycle owner that is resumed when created
     */
    public static class LifecycleHolder implements LifecycleOwner {

        public LifecycleRegistry registry;

        public LifecycleHolder() {
            this.registry = new LifecycleRegistry(this);
            // Jumping straight to ON_RESUME also moves the registry through the created and
            // started states, so observers see a live owner at once.
            this.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }

    }

}
