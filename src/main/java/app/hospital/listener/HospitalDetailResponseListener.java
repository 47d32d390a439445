/*
 * Network callback that fills HospitalDetailActivity's header from the returned Hospital: level,
 * address, name, an image pager and the intro section. A null hospital stops the update and leaves
 * the views unchanged. The pager gets one ImageView per hospital image, or a single empty one when
 * there are none. The new HospitalImageAdapter is stored on the activity before bindHospital is
 * called on it. On failure the server message is shown in a long toast.
 */
package app.hospital.listener;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import app.util.ToastUtil;
import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.hospital.entity.Hospital;
import com.calvera.user.ui.hospital.HospitalDetailActivity;
import com.calvera.user.ui.hospital.adapter.HospitalImageAdapter;

import java.util.ArrayList;
import java.util.List;

public class HospitalDetailResponseListener extends NetResponseListener {
    public final HospitalDetailActivity activity;

    public HospitalDetailResponseListener(HospitalDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONResultO resultO) {

        // 获取信息
        activity.hospital = (Hospital) resultO.getData();
        // Returning here leaves every view as it was; every step below relies on a non-null
        // hospital.
        if (activity.hospital == null) {
            return;
        }

        if (activity.hospital.getLevel() != null) {
            // A missing level and the literal string "null" both show 未知; any other value shows
            // the text from getLevelText.
            if (TextUtils.equals(activity.hospital.getLevel(), "null")) {
                activity.levelView.setText("未知");
            } else {
                activity.levelView.setText(activity.hospital.getLevelText());
            }
        } else {
            activity.levelView.setText("未知");
        }
        // 设置地址
        if (activity.hospital.getAddress() != null) {
            // When there is no address, the address view keeps whatever text it had before.
            activity.addressView.setText(activity.hospital.getAddress().getDetail());
        }
        // 设置电话
        activity.phoneView.setText("");
        // 设置顶部名称
        activity.nameView.setText(activity.hospital.getName());
        if (activity.hospital != null) {
            // 设置顶部图片轮播
            // 根据图片数量动态设置顶部图片项视图
            Context context = activity.getApplicationContext();
            // getImages must not return null here; an empty list still produces one view, so the
            // pager always has at least one page.
            int itemCount = activity.hospital.getImages().size();
            List<ImageView> imageItemList = new ArrayList<>();

            if (itemCount > 0) {
                for (int i = 0; i < itemCount; i++) {
                    // 图片项视图
                    ImageView imageItem = new ImageView(context);
                    // Each view fills its page and is centre-cropped; no image is set on these
                    // views at this point.
                    imageItem.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
                    imageItem.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageItemList.add(imageItem);
                }
            } else {
                ImageView imageItem = new ImageView(context);
                imageItem.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
                imageItem.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageItemList.add(imageItem);
            }

            // A new adapter is built on every response and replaces the previous one, and the
            // pager goes back to the first page.
            activity.imageAdapter = new HospitalImageAdapter(imageItemList);
            activity.imagePager.setAdapter(activity.imageAdapter);
            activity.imagePager.setCurrentItem(0);
        }
        // 绑定图片到滑动图片视图
        activity.imageAdapter.bindHospital(activity.hospital);

        activity.renderIntro(true);
    }

    @Override
    public void onFailed(JSONResultO resultO) {
       ToastUtil.show(activity,resultO.getMessage(), Toast.LENGTH_LONG);
    }
}
