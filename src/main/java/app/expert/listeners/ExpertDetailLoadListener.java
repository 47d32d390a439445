/*
 * Fills the expert detail page from the server reply. It stores the expert on the activity, picks
 * a head image, and enables the ask button only for an online expert. It then starts the
 * collect-status query, whose reply CollectStatusListener handles, and writes the text fields. A
 * missing expert or a failed request closes the page. A user or base info that is missing stops
 * the work after the image and button are set.
 */
package app.expert.listeners;

import android.text.TextUtils;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.view.RoundImageView;
import com.calvera.certificate.R;
import com.calvera.certificate.expert.model.entity.MedicalExpert;
import com.calvera.certificate.expert.model.qo.MedicalExpertCollectRecordQO;
import com.calvera.certificate.expert.ui.ExpertDetailActivity;

import app.image.ImageLoader;

/**
 * 专家信息加载监听
 */

public class ExpertDetailLoadListener extends NetResponseListener {

    /**
     * 页面 Activity
     */
    public final ExpertDetailActivity activity;

    /**
     * ExpertDetailLoadListener 构造方法
     */
    public ExpertDetailLoadListener(ExpertDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        // The reply is not checked for null or a non-zero code before it is parsed.
        MedicalExpert expert = resultO.getObject(MedicalExpert.class);

        // A null object means the record no longer exists, so the page is closed before any view
        // is touched.
        if (expert == null) {
            ExpertDetailActivity.showMessage(this.activity, "该记录详情已不存在!");
            this.activity.finish();
            return;
        }

        /*
         * 保存详情
         */
        this.activity.expert = expert;

        // 编辑页面所有信息
        expert = this.activity.expert;
        String url = null;
        ImageLoader loader = ImageLoader.getInstance();

        // 头像
        RoundImageView view = this.activity.headImage;
        // Any link in the user, base info, head image or spec map chain may be null. The exception
        // is swallowed and url stays null, which selects the fallback below.
        try {
            if (!TextUtils.isEmpty(expert.getUser().getBaseInfo().getHeadImage().getSpecImageMap().get("default"))) {
                url = expert.getUser().getBaseInfo().getHeadImage().getSpecImageMap().get("default");
            }
        } catch (Exception ex) {
            // expert.getUser().getBaseInfo().getHeadImage() 不存在
        }

        // The fallback is a drawable URI for the image loader, chosen by gender. A "male" gender
        // gives the male image, "female" the female one, and any other value or a missing user
        // keeps the default. An exception here also resets to the default.
        try {
            if (TextUtils.isEmpty(url)) {
                // 默认头像
                url = "drawable://" + R.drawable.photo_account_head_default;
                // 性别为男，显示男生默认头像
                if (TextUtils.equals(expert.getUser().getBaseInfo().getGender(), "male")) {
                    url = "drawable://" + R.drawable.photo_account_head_male;
                } else if (TextUtils.equals(expert.getUser().getBaseInfo().getGender(), "female")) {
                    url = "drawable://" + R.drawable.photo_account_head_female;
                }
            }
        } catch (Exception e) {
            url = "drawable://" + R.drawable.photo_account_head_default;
        }

        loader.displayImage(url, view, null);

        // 专家当前状态
        this.activity.askButton.setClickable(false);
        // The button starts disabled with the offline label. It is enabled only when the status
        // says online, so a null status or an exception leaves it offline.
        this.activity.askButton.setText("咨询(当前处于离线状态)");
        try {
            if (expert != null && expert.getUser().getStatus().getOnlineStatus()) {
                this.activity.askButton.setText("咨询");
                this.activity.askButton.setClickable(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both checks are needed before the query and the name field, which read the base info
        // directly.
        if (expert.getUser() == null || expert.getUser().getBaseInfo() == null) {
            return;
        }

        // 判断该专家是否已在我的收藏中
        MedicalExpertCollectRecordQO qo = new MedicalExpertCollectRecordQO();
        qo.setUserId(this.activity.currentUserId());
        // The expert id comes from the activity's expertId, not from the loaded expert. Unique
        // result type asks for a single record, which CollectStatusListener reads as an object.
        qo.setMedicalExpertId(this.activity.expertId);
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        // The query runs in parallel with the rest of this method, and the button text is set only
        // when its reply arrives.
        PostEngine.requestObject("/medical_expert/collect/query", qo, new CollectStatusListener(this.activity));

        // 专家基本信息
        this.activity.nameView.setText(expert.getUser().getBaseInfo().getName());               // 姓名
        this.activity.projectView.setText(expert.getAdministrativeOfficeName());                // 科室
        this.activity.jobView.setText(expert.getTitle());                                       // 职称
        this.activity.hospitalView.setText(expert.getHospitalName());                           // 医院
        this.activity.skillView.setText(expert.getSkillIntro());                                // 擅长
        this.activity.introView.setText(expert.getPersonIntro());                               // 个人简介
        this.activity.addressView.setText(expert.getHosptialPlace());                           // 医院地址
        this.activity.phoneView.setText(expert.getLoginName());                                 // 联系方式
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        // The page is closed after the message is posted, so a failed load never leaves an empty
        // detail screen.
        ExpertDetailActivity.postMessage(this.activity, resultO.getMessage());
        // 结束当前页面
        this.activity.finish();
    }
}
