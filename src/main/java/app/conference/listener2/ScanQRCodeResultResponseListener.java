/*
 * Shows the outcome of a QR-code sign-in on the result screen. Both paths first refresh the
 * activity's user-info area, then show the sign result and schedule the screen to close; on
 * failure the server message is also toasted. On success, the returned medical worker fills the
 * avatar, name, card number and office views, and each field falls back on its own when reading it
 * fails. A reply with no worker finishes the screen at once, and the result display and delayed
 * finish still run after that.
 */
package app.conference.listener2;

import android.text.TextUtils;
import android.widget.ImageView;

import app.image.ImageLoader;
import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.user.entity.MedicalWorker;
import com.calvera.conference.R;
import com.calvera.conference.ui.ScanQRCodeResultActivity;

/**
 * 签到结果响应及监听器
 *
 */
public class ScanQRCodeResultResponseListener extends NetResponseListener {

    /**
     * 目标对象
     */
    public final ScanQRCodeResultActivity activity;

    public ScanQRCodeResultResponseListener(ScanQRCodeResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO jsonResultO) {
        ScanQRCodeResultActivity.refreshUserInfoOnFailure(activity);
        activity.showToast(jsonResultO.getMessage());
        activity.showSignResult();
        activity.finishAfterDelay();
    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {
        ScanQRCodeResultActivity.refreshUserInfo(activity);
        MedicalWorker medicalWorker = jsonResultO.getObject(MedicalWorker.class);
        // Without a worker there is nothing to fill in, so finish is called immediately.
        if (medicalWorker == null) {
            activity.finish();
        } else {
            ImageView imageView = activity.avatarView;
            String url = null;
            try {
                // The avatar URL is the "default" entry of the head image's map. A missing head
                // image or map throws here and leaves url null.
                url = medicalWorker.getHeadImage().getSpecImageMap().get("default");
            } catch (Exception e) {
            }
            // With no usable URL, a bundled avatar is chosen by gender: "female" and "male" get
            // their own drawables, and anything else, including null, gets the default one.
            if (!TextUtils.isEmpty(url)) {
                ImageLoader.getInstance().displayImage(url, imageView, null);
            } else {
                String gender = null;
                try {
                    gender = medicalWorker.getBaseInfo().getGender();
                } catch (Exception e) {
                }
                if (TextUtils.equals(gender, "female")) {
                    imageView.setImageResource(R.drawable.photo_account_head_female);
                } else if (TextUtils.equals(gender, "male")) {
                    imageView.setImageResource(R.drawable.photo_account_head_male);
                } else {
                    imageView.setImageResource(R.drawable.photo_account_head_default);
                }
            }
            // Each text field starts from the same fixed fallback, which is kept only when its
            // getter throws; a null value is passed to setText as it is.
            String name = "\u672a\u77e5";
            try {
                name = medicalWorker.getBaseInfo().getName();
            } catch (Exception e) {
                e.printStackTrace();
            }
            activity.nameView.setText(name);
            String cardText = "\u672a\u77e5";
            try {
                cardText = medicalWorker.getCreditCardNo();
            } catch (Exception e) {
                e.printStackTrace();
            }
            activity.cardView.setText(cardText);
            String office = "\u672a\u77e5";
            try {
                office = medicalWorker.getAdministrativeOfficeName();
            } catch (Exception e) {
                e.printStackTrace();
            }
            activity.officeView.setText(office);
        }
        // Runs after both branches, including the one that has already called finish.
        activity.showSignResult();
        activity.finishAfterDelay();
    }
}
