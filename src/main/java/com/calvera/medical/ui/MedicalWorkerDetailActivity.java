/*
 * Fetches one medical worker and binds the result to the detail views. onCreate finds every view,
 * then, only when the "medical_worker_id" extra is non-empty, shows loading and requests the user
 * by id with a WorkerDetailResponseListener built on this activity. bindWorker fills the views
 * from a worker; showLoadFailed and reload are static hooks that hide loading.
 */
package com.calvera.medical.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import medical.worker.listener.WorkerDetailBackClickListener;
import medical.worker.listener.WorkerDetailClickListener;
import medical.worker.listener.WorkerDetailResponseListener;
import app.image.ImageLoader;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.user.entity.MedicalWorker;
import com.calvera.baselibrary.model.user.qo.UserQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.medical.R;

/**
 * 医务人员详情: the medical worker under "medical_worker_id", with the head image, unit, office,
 * title and introductions; a tap on the head shows it whole.
 */
public class MedicalWorkerDetailActivity extends BaseActivity {

    public String workerId;
    public MedicalWorker worker;

    public View headContainer;
    public ImageView headImage;
    public TextView nameText, hospitalText, officeText, titleText, majorText, skillText, introText;

    /**
     * Both static hooks hide loading; this one also toasts 医务人员信息加载失败.
     */
    public static void showLoadFailed(MedicalWorkerDetailActivity activity) {
        activity.hideLoading();
        activity.showToast("医务人员信息加载失败");
    }

    public static void reload(MedicalWorkerDetailActivity activity) {
        activity.hideLoading();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.medical_activity_detail);
        showBackIcon();
        setTitle("医务人员");
        workerId = getIntent().getStringExtra("medical_worker_id");
        headContainer = findViewById(R.id.rlayout_worker_head_container);
        headImage = (ImageView) findViewById(R.id.img_worker_head);
        nameText = (TextView) findViewById(R.id.tv_worker_name);
        hospitalText = (TextView) findViewById(R.id.tv_worker_hospital);
        officeText = (TextView) findViewById(R.id.tv_worker_office);
        titleText = (TextView) findViewById(R.id.tv_worker_title);
        majorText = (TextView) findViewById(R.id.tv_worker_major);
        skillText = (TextView) findViewById(R.id.tv_worker_skill);
        introText = (TextView) findViewById(R.id.tv_worker_intro);

        // With no id no request is sent, so the views keep their layout defaults and no loading is
        // shown.
        if (!TextUtils.isEmpty(workerId)) {
            UserQO qo = new UserQO();
            qo.setId(workerId);
            qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
            showLoading();
            PostEngine.requestObject("/user/query", qo, new WorkerDetailResponseListener(this));
        }
    }

    public void bindWorker(MedicalWorker worker) {
        // A null worker leaves every view untouched.
        if (worker == null) {
            return;
        }
        // Stays null unless the worker has both a base info and a head image, and a null or empty
        // URL sends the head to the default drawable below.
        String headUrl = null;
        if (worker.getBaseInfo() != null) {
            nameText.setText(worker.getBaseInfo().getName());
            // The screen title becomes the worker's name, replacing the 医务人员 set in onCreate.
            setTitle(worker.getBaseInfo().getName());
            if (worker.getBaseInfo().getHeadImage() != null) {
                headUrl = worker.getBaseInfo().getHeadImage().getDefaultImage();
            }
        }
        if (!TextUtils.isEmpty(headUrl)) {
            ImageLoader.getInstance().displayImage(headUrl, headImage, null);
            // Both the head and its container get listeners carrying the URL; without a URL this
            // call sets neither listener.
            headImage.setOnClickListener(new WorkerDetailClickListener(this, headUrl));
            headContainer.setOnClickListener(new WorkerDetailBackClickListener(this, headUrl));
        } else {
            headImage.setImageResource(R.drawable.photo_account_head_default);
        }
        hospitalText.setText(worker.getHospitalName());
        officeText.setText(worker.getAdministrativeOfficeName());
        titleText.setText(worker.getTitle());
        majorText.setText(worker.getMajorTypeName());
        // An empty or null skill or intro shows 暂无 instead; hospital, office, title and major are
        // set as is, null included.
        skillText.setText(!TextUtils.isEmpty(worker.getSkillIntro()) ? worker.getSkillIntro() : "暂无");
        introText.setText(!TextUtils.isEmpty(worker.getPersonIntro()) ? worker.getPersonIntro() : "暂无");
    }
}
