/*
 * Builds a centered, focusable popup that shows conference intro text in a web view and closes
 * from its confirm button. The constructor inflates the layout, wires the button, sizes the window
 * from the AppUtils screen dimensions and loads the text. show() then displays it over the
 * activity content view and sets the background alpha to 0.2f, which
 * ConferenceIntroDismissListener returns to 1.0f on any dismissal.
 */
package app.conference.dialog2;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calvera.baseresource.view.web.ContentWebView;
import com.calvera.conference.R;

import app.user.AppUtils;

public class ConferenceIntroPopup extends PopupWindow implements View.OnClickListener {

    public ContentWebView webContent;

    public String content;

    public Activity activity;

    public TextView confirmButton;

    public View anchorView;

    public ConferenceIntroPopup(Activity context, String intro) {
        activity =  context;
        content = intro;
        View contentView = LayoutInflater.from(activity).inflate(R.layout.window_conference_intro,null);
        confirmButton = contentView.findViewById(R.id.tv_confirm);
        confirmButton.setOnClickListener(this);
        webContent = contentView.findViewById(R.id.web_content);
        anchorView = support.view.StringUtils.findView(activity, android.R.id.content);
        setContentView(contentView);
        // Size is a fraction of the stored screen size, truncated to int: a 1080 by 1920 screen
        // gives 864 by 1152.
        setWidth((int)(AppUtils.screenWidth * 0.8f));
        setHeight((int)(AppUtils.screenHeight * 0.6f));
        setFocusable(true);
        setAnimationStyle(R.style.PopupAnimation);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        dw.setAlpha(204);
        setBackgroundDrawable(dw);
        setOutsideTouchable(false);
        setOnDismissListener(new ConferenceIntroDismissListener(this));
        // Null or empty intro text falls back to a fixed placeholder, so the web view is not left
        // empty for those inputs.
        if(content == null || "".equals(content)){
            webContent.loadText("暂无");
        } else {
            webContent.loadText(content);
        }
    }

    public void show(){
        showAtLocation(anchorView, Gravity.CENTER, 0, 0);
        core.util.StringUtils.setBackgroundAlpha(0.2f, activity);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.tv_confirm){
            dismiss();
        }
    }
}
