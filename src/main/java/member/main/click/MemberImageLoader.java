/*
 * Banner image loader that sizes each image to the banner's current width. It appends resize and
 * rounded-corner parameters to the image path, then hands the full URL to the app's ImageLoader.
 */
package member.main.click;

import android.content.Context;
import android.widget.ImageView;

import app.image.ImageLoader;
import app.user.AppUtils;
import app.common.text.util.StringUtils;
import com.calvera.membership.ui.main.MemberMainActivity;

public class MemberImageLoader extends com.youth.banner.loader.ImageLoader {

    public final MemberMainActivity activity;

    public MemberImageLoader(MemberMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        int width = activity.headBinding.banner.getWidth();
        // Height is a third of the width by integer division. Example: width 1080 gives height 360
        // and, with dpiScale 3, a radius of 15, so the suffix reads
        // ?imageView2/4/w/1080/h/360|roundPic/radius/15.
        int height = width / 3;
        // Corner radius is 5 scaled by dpiScale and truncated to int.
        int radius = (int) (5 * AppUtils.dpiScale);
        String resize = "?imageView2/4/w/" + width + "/h/" + height;
        String clip = resize + "|roundPic/radius/" + radius;
        String actualUrl = StringUtils.concat(new StringBuilder(), (String) path, clip);
        ImageLoader.getInstance().displayImage(actualUrl, imageView, null);
    }
}
