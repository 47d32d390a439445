/*
 * Decides what a tap on a row of RecoveryDetailActivity's resource list opens, using the lesson's
 * prices and the purchase flag on its permission. For free or purchased lessons, media and
 * articles start RecoveryResourceActivity with the resource id, and files and other types go to
 * openResource with the URL. For a paid lesson not yet bought, only row 0 of type media opens, as
 * a trial with resource_media set, and any other row shows a buy-first toast.
 */
package app.knowledge.recovery.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvera.baselibrary.model.knowledge.entity.lesson.KBLessonSaleInfo;
import com.calvera.baselibrary.model.knowledge.entity.resource.KBResource;
import com.calvera.knowledge.recovery.RecoveryDetailActivity;
import com.calvera.knowledge.recovery.RecoveryResourceActivity;

public class ResourceItemClickListener implements AdapterView.OnItemClickListener {
    public final RecoveryDetailActivity activity;

    public ResourceItemClickListener(RecoveryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes firstPageResources directly, so the adapter's rows must match that
        // list one for one.
        KBResource resource = activity.firstPageResources.get(position);
        String url = resource.getUrl();
        // The flag stays null when the lesson, its permission or the flag itself is missing,
        // because the exception is swallowed. Null and false then take the same path below.
        Boolean b = null;
        try {
            b = activity.lesson.getPermission().getValid();
        } catch (Exception e) {
        }

        // Both prices default to 0, and any failure leaves them there, so with no lesson loaded
        // the resource is treated as free.
        double pointPrice = 0;
        double rmbPrice = 0;
        try {
            KBLessonSaleInfo kbLessonSaleInfo = activity.lesson.getSaleInfo();
            pointPrice = kbLessonSaleInfo != null && kbLessonSaleInfo.getPointPrice() != null ? kbLessonSaleInfo.getPointPrice().doubleValue() : 0;
            rmbPrice = kbLessonSaleInfo != null && kbLessonSaleInfo.getPrice() != null ? kbLessonSaleInfo.getPrice() : 0;
        } catch (Exception e) {
        }
        // A lesson counts as paid when either price is above zero. For example, pointPrice 0 with
        // rmbPrice 9.9 is paid, while 0 and 0, or negative values, fall to the free branch.
        if (!(pointPrice <= 0 && rmbPrice <= 0)) {
            //收费的
            if (null == b) {
                //没有购买名单
                Intent intent2 = new Intent(activity, RecoveryResourceActivity.class);
                // Trial example: row 0 of type media opens with resource_media true plus the
                // lesson id. Row 1 of type media, or row 0 of type article, gets the toast
                // instead.
                if (position == 0 && resource.getResourceType().equals("media")) {
                    //是视频免费试看
                    intent2.putExtra("resource_url", "media");
                    intent2.putExtra("resource_id", resource.getId());
                    intent2.putExtra("resource_lesson", activity.lessonId);
                    intent2.putExtra("resource_media", true);
                    activity.startActivity(intent2);
                } else {
                    activity.showToast("请先购买课程");
                }
            } else if (b) {
                //已经购买
                Intent intent;
                // Only media launches pass resource_lesson; article launches carry just the type
                // and the id.
                if (resource.getResourceType().equals("media")) {
                    intent = new Intent(activity, RecoveryResourceActivity.class);
                    intent.putExtra("resource_url", "media");
                    intent.putExtra("resource_id", resource.getId());
                    intent.putExtra("resource_lesson", activity.lessonId);
                    activity.startActivity(intent);
                } else if (resource.getResourceType().equals("file")) {
                    activity.openResource(url);
                } else if (resource.getResourceType().equals("article")) {
                    intent = new Intent(activity, RecoveryResourceActivity.class);
                    intent.putExtra("resource_url", "article");
                    intent.putExtra("resource_id", resource.getId());
                    activity.startActivity(intent);
                } else {
                    activity.openResource(url);
                }
            } else {
                //没有购买
                Intent intent2 = new Intent(activity, RecoveryResourceActivity.class);
                if (position == 0 && resource.getResourceType().equals("media")) {
                    //是视频免费试看
                    intent2.putExtra("resource_url", "media");
                    intent2.putExtra("resource_id", resource.getId());
                    intent2.putExtra("resource_lesson", activity.lessonId);
                    intent2.putExtra("resource_media", true);
                    activity.startActivity(intent2);
                } else {
                    activity.showToast("请先购买课程");
                }
            }
        } else {
            //免费的
            Intent intent;
            if (resource.getResourceType().equals("media")) {
                intent = new Intent(activity, RecoveryResourceActivity.class);
                intent.putExtra("resource_url", "media");
                intent.putExtra("resource_id", resource.getId());
                intent.putExtra("resource_lesson", activity.lessonId);
                activity.startActivity(intent);
            } else if (resource.getResourceType().equals("file")) {
                activity.openResource(url);
            } else if (resource.getResourceType().equals("article")) {
                intent = new Intent(activity, RecoveryResourceActivity.class);
                intent.putExtra("resource_url", "article");
                intent.putExtra("resource_id", resource.getId());
                activity.startActivity(intent);
            } else {
                activity.openResource(url);
            }
        }
    }
}
