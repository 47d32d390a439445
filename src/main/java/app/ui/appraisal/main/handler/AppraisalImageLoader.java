/*
 * Adapts the banner library's image loader to the app's own ImageLoader singleton, so each banner
 * entry's path object is loaded into the ImageView the banner supplies.
 */
package app.ui.appraisal.main.handler;

import android.content.Context;
import android.widget.ImageView;

import app.image.ImageLoader;


import com.calvera.medicine.ui.appraisal.main.AppraisalMainActivity;

public class AppraisalImageLoader extends com.youth.banner.loader.ImageLoader {


    public final AppraisalMainActivity activity;


    public AppraisalImageLoader(AppraisalMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The path is cast to String, so a banner fed a non-String path throws ClassCastException
        // here.
        ImageLoader.getInstance().displayImage((String) path, imageView, null);
    }
}
