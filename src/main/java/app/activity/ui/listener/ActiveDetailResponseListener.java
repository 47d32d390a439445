/*
 * Fills the detail screen from the loaded volunteer activity: texts, praise state, intro and a
 * photo pager. It then marks the screen loaded and starts auto-play when there are several photos.
 * A failure only shows the server's message.
 */
package app.activity.ui.listener;

import android.widget.ImageView;

import app.image.ImageLoader;

import com.calvera.activity.model.entity.VolunteerActivity;
import com.calvera.activity.ui.ActiveDetailActivity;
import com.calvera.activity.ui.adapter.ActivePagerAdapter;
import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.base.entity.EmAddress;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * 义诊详情的加载结果：填入标题、时间、主办方、地址、点赞和图片
 */
public class ActiveDetailResponseListener extends NetResponseListener {
    public final ActiveDetailActivity activity;

    public ActiveDetailResponseListener(ActiveDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        activity.showToast(resultO.getMessage());
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        VolunteerActivity item = resultO.getObject(VolunteerActivity.class);
        // A null item leaves the screen as it was.
        if (item == null) {
            return;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        activity.titleText.setText(item.getTitle());
        // A missing date leaves the view's previous text in place instead of clearing it.
        if (item.getHoldingTime() != null) {
            activity.dateText.setText(format.format(item.getHoldingTime()));
        }
        activity.organizerText.setText(item.getSponsor());
        if (item.getCreateDate() != null) {
            activity.pubTimeText.setText(format.format(item.getCreateDate()));
        }
        EmAddress address = item.getAddress();
        if (address != null && address.getDetail() != null) {
            activity.addressText.setText(address.getDetail());
        }
        // Boolean.TRUE.equals counts a null status as not praised, and the icon follows that flag.
        activity.praised = Boolean.TRUE.equals(item.getPraiseStatus());
        activity.praiseIcon.setSelected(activity.praised);
        activity.praiseCountText.setText(String.valueOf(item.getPraiseNum()));
        // Null content is rendered as an empty string.
        activity.introHtml = item.getContent() == null ? "" : item.getContent();
        activity.renderIntro(false);

        activity.images = item.getImages() == null ? new ArrayList<>() : item.getImages();
        // Cleared first, so a second load does not add the photos twice.
        activity.pageViews.clear();
        for (int i = 0; i < activity.images.size(); i++) {
            ImageView imageView = new ImageView(activity);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The loop runs once for each entry of activity.images, set just above; each URL is
            // asked of the activity by its index.
            ImageLoader.getInstance().displayImage(activity.getSpecImageUrl(i), imageView, activity.displayOptions);
            activity.pageViews.add(imageView);
        }
        activity.pagerAdapter = new ActivePagerAdapter(activity.pageViews);
        activity.photoPager.setAdapter(activity.pagerAdapter);
        activity.loaded = true;
        // Auto-play starts only with two or more pages; a single photo stays still.
        if (activity.pageViews.size() > 1) {
            activity.startAutoPlay();
        }
    }
}
