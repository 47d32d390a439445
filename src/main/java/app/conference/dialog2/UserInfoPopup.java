/*
 * Shows a medical worker's profile in a centered popup: an avatar, the name, and labelled lines
 * for organisation, office, mobile and sign-in count. The constructor only builds and sizes the
 * window. bind() fills every view and then shows the popup, so it is both the setter and the show
 * call. Closing from the close view or by an outside touch ends in UserInfoDismissListener, which
 * restores the background alpha and, if a callback was given, resumes scanning.
 */
package app.conference.dialog2;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calvera.baselibrary.model.user.entity.MedicalWorker;
import com.calvera.baselibrary.view.RoundImageView;
import com.calvera.conference.R;

import app.image.ImageLoader;
import app.user.AppUtils;

public class UserInfoPopup extends PopupWindow {

    public RoundImageView headImage;

    public TextView nameView;

    public TextView orgView;

    public TextView officeView;

    public TextView mobileView;

    public TextView signInView;

    public TextView closeView;

    /**
     * May be null; the dismiss listener acts on the scan activity only when this is set.
     */
    public UserInfoCallback callback;

    public Activity activity;

    public View anchorView;

    public UserInfoPopup(Activity context, UserInfoCallback callback){
        super(context);

        this.callback = callback;

        this.activity = context;
        // The content view has to be set before any findChildView call, since that method searches
        // getContentView().
        setContentView(LayoutInflater.from(activity).inflate(R.layout.conf_layout_user_info,null));
        headImage = findChildView(R.id.conf_img_user_head);
        nameView = findChildView(R.id.conf_tv_user_name);
        orgView = findChildView(R.id.conf_tv_user_org);
        officeView = findChildView(R.id.conf_tv_user_office);
        mobileView = findChildView(R.id.conf_tv_user_mobile);
        signInView = findChildView(R.id.conf_tv_user_signInCount);
        closeView = findChildView(R.id.conf_tv_user_close);
        closeView.setOnClickListener(new UserInfoCloseListener(this));
        anchorView = support.view.StringUtils.findView(activity, android.R.id.content);

        setWidth((int)(AppUtils.screenWidth * 0.8f));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        dw.setAlpha(204);
        setBackgroundDrawable(dw);
        // Unlike the intro and credit popups, this one closes when the user touches outside it.
        setOutsideTouchable(true);
        setOnDismissListener(new UserInfoDismissListener(this));
    }

    public final <T extends View> T findChildView(int id){
        return getContentView().findViewById(id);
    }

    /**
     * Each value is read in its own try block, so a missing part of the worker object leaves only
     * that field at its default: a null head URL, empty strings for the rest. For example, a
     * worker with no contact info still shows the name and hospital, with an empty mobile line.
     */
    public void bind(MedicalWorker worker, int signInCount) {

        String headUrl = null;
        try {
            // Takes the image variant keyed default; if any step is null, the URL stays null and
            // the loader receives null.
            headUrl = worker.getHeadImage().getSpecImageMap().get("default");
        } catch (Exception e){
        }
        String name = "";
        try {
            name = worker.getBaseInfo().getName();
        } catch (Exception e){
            e.printStackTrace();
        }
        String org = "";
        try {
            // These getters can return null without throwing; a null falls back to the empty
            // default.
            org = worker.getHospitalName();
            if (org == null) org = "";
        } catch (Exception e){
        }

        String office = "";
        try {
            office = worker.getAdministrativeOfficeName();
            if (office == null) office = "";
        } catch (Exception e){
        }

        String mobile = "";
        try {
            mobile = worker.getContactInfo().getMobile();
        } catch (Exception e){
        }

        String signCount = "";
        try {
            // Appends a fixed unit suffix to the count, so 3 becomes 3 followed by that suffix.
            signCount = signInCount + "次";
        } catch (Exception e){
        }

        ImageLoader.getInstance().displayImage(headUrl,headImage,null);
        nameView.setText(name);
        // smallSize holds the color int resolved from text_global_content and is passed to every
        // applyColor call below.
        int smallSize = ContextCompat.getColor(activity, R.color.text_global_content);
        // Each line is a fixed label plus the value; applyColor receives the value, the color and
        // the full labelled text.
        String org_l = "工作单位:" + org;
        SpannableString orgStrings = new SpannableString(org_l);
        app.common.text.util.StringUtils.applyColor(org,smallSize,orgStrings);
        orgView.setText(orgStrings);

        String office_l = "工作科室:" + office;
        SpannableString officeString = new SpannableString(office_l);
        app.common.text.util.StringUtils.applyColor(office, smallSize, officeString);
        officeView.setText(officeString);

        String mobile_l = "手机号码:" + mobile;
        SpannableString mobileString = new SpannableString(mobile_l);
        app.common.text.util.StringUtils.applyColor(mobile, smallSize, mobileString);
        mobileView.setText(mobileString);

        String signin_l = "签到次数:" + signCount;
        SpannableString signinString = new SpannableString(signin_l);
        app.common.text.util.StringUtils.applyColor(signCount, smallSize, signinString);
        signInView.setText(signinString);

        app.common.text.util.StringUtils.setBackgroundAlpha(0.2f,activity);
        showAtLocation(anchorView, Gravity.CENTER, 0, 0);
    }

    /**
     * Wraps text in a SpannableString and passes it with highlight and color to applyColor, the
     * same steps bind repeats inline for each line.
     */
    public final SpannableString buildSpannable(String text, String highlight, int color) {
        SpannableString spannable = new SpannableString(text);
        app.common.text.util.StringUtils.applyColor(highlight, color, spannable);
        return spannable;
    }

    /**
     * Has no methods; the dismiss listener casts any non-null instance to
     * ScanQRCodeCallbackListener.
     */
    public interface UserInfoCallback{

    }
}
