/*
 * Popup offering save, QR-code and cancel actions for an image. createContentView inflates the
 * layout, keeps the three buttons and routes all their clicks to onClick. onClick closes the popup
 * and then tells the ImageSaveListener which action was chosen. The QR action hands over the text
 * given to the constructor.
 */
package app.photo.viewer;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.ui.popup2.BasePopup;

import com.calvera.baseresource.R;

/**
 * 图片对话框。我们这里暂时主要用于显示图片相关信息，如是否需要进行保存，二维码的查看等
 */

public class ImageSaveDialog extends BasePopup implements View.OnClickListener {

    /**
     * 保存按钮
     */
    public TextView saveView;
    /**
     * 二维码检测按钮
     */
    public TextView qrcodeView;
    /**
     * 取消按钮
     */
    public TextView cancelView;

    /**
     * 图片中识别出的二维码内容
     */
    public String qrCodeText;
    /**
     * 消息回调
     */
    public ImageSaveListener listener;


    /**
     * 构造图片保存对话框
     */
    public ImageSaveDialog(Activity context, String qrCodeText, ImageSaveListener listener) {
        super(context);
        this.qrCodeText = qrCodeText;
        this.listener = listener;

        // qrcodeView is read right after the superclass constructor returns, and only
        // createContentView assigns it here, so it must already have run; a null text hides the QR
        // button.
        if (qrCodeText != null) {
            this.qrcodeView.setVisibility(View.VISIBLE);
        } else {
            this.qrcodeView.setVisibility(View.GONE);
        }
    }

    @Override
    public View createContentView() {
        View dialogView = LayoutInflater.from(this.activity).inflate(R.layout.base_dialog_image_save, null);
        saveView = dialogView.findViewById(R.id.base_tv_image_save);
        qrcodeView = dialogView.findViewById(R.id.base_tv_image_qrcode);
        cancelView = dialogView.findViewById(R.id.base_tv_image_cancel);
        saveView.setOnClickListener(this);
        qrcodeView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        return dialogView;
    }

    /**
     * 点击事件，主要是判断按钮点击之后的监听
     */
    @Override
    public void onClick(View v) {
        // Dismisses before dispatching, so every button closes the popup; cancel has no branch
        // below, and a missing listener stops here as well.
        this.dismiss();

        int id = v.getId();
        if (listener == null) {
            return;
        }
        if (id == R.id.base_tv_image_save) {
            listener.doSaveImage();
        } else if (id == R.id.base_tv_image_qrcode) {
            // Passes the code text the dialog was built with, which may be null only if the QR button
            // were visible.
            listener.doCheck(qrCodeText);
        }
    }


    public interface ImageSaveListener {
        /**
         * 二维码检测
         */
        void doCheck(String qrCodeText);

        /**
         * 下载图片
         */
        void doSaveImage();
    }


}
