/*
 * Shows one expert application record. loadData takes the record id from the "id" extra, stops
 * when it is missing or empty, and otherwise queries "/medical_expert/record/query" for a unique
 * result with the same user-or-device id rule as the record list; ExpertRecordDetailResponse
 * handles the reply and is built with this activity. loadHeadImage chooses the head picture: the
 * record's "default" spec image if present, otherwise a drawable chosen by gender.
 */
package com.calvera.certificate.expert.ui;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import app.image.ImageLoader;
import app.expert.listeners.ExpertRecordDetailResponse;
import app.common.text.util.StringUtils;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.expert.MedicalExpertAuthApplyRecord;
import com.calvera.baseresource.base.BaseLogicDataBindingActivity;
import com.calvera.certificate.R;
import com.calvera.certificate.databinding.ActivityExpertRecordDetailBinding;
import com.calvera.certificate.expert.model.qo.MedicalExpertAuthApplyRecordQO;
import com.calvera.certificate.expert.vm.ActivityExpertRecordDetailVM;

/**
 * 专家申请记录详情页
 */
public class ExpertRecordDetailActivity extends BaseLogicDataBindingActivity {

    public ActivityExpertRecordDetailBinding binding;
    public ActivityExpertRecordDetailVM viewModel;
    public ActivityExpertRecordDetailVM.Callback viewModelListener;


    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_expert_record_detail);
        viewModel = new ActivityExpertRecordDetailVM();
        binding.setVm(viewModel);
        viewModelListener = new DetailVmListener();
        binding.setHandler(viewModelListener);
    }

    @Override
    public void loadData() {
        String id = getIntent().getStringExtra("id");
        // Without an id no request is sent, and the screen keeps its empty view model.
        if (id == null || "".equals(id)) {
            return;
        }
        MedicalExpertAuthApplyRecordQO qo = new MedicalExpertAuthApplyRecordQO();
        user = getCurrentUser();
        // Uses the device id when the user has no user type, so records created on this device can
        // still be looked up.
        qo.setUserId(TextUtils.isEmpty(user.getUserType()) ? common.util.StringUtils.getDeviceId(this) : user.getId());
        qo.setId(id);
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        PostEngine.requestObject("/medical_expert/record/query", qo, new ExpertRecordDetailResponse(this));
    }

    /**
     * Left empty because this screen has no list.
     */
    @Override
    public void initRecyclerView() {

    }

    public static void showMessage(ExpertRecordDetailActivity activity, CharSequence message) {
        activity.showMessage(message);
    }

    public class DetailVmListener implements ActivityExpertRecordDetailVM.Callback {
    }

    /**
     * The URL is chosen in two guarded passes, so any exception while reading the record never
     * stops an image from being displayed.
     */
    public final void loadHeadImage(ImageView headImageView, MedicalExpertAuthApplyRecord expert) {
        ImageLoader imageLoader = ImageLoader.getInstance();
        String url = null;
        // Any exception from a missing head image or spec map, such as a null value, counts as no
        // URL.
        try {
            if (!TextUtils.isEmpty(expert.getHeadImage().getSpecImageMap().get("default"))) {
                url = expert.getHeadImage().getSpecImageMap().get("default");
            }
        } catch (Exception e) {
            url = null;
        }
        try {
            if (TextUtils.isEmpty(url)) {
                url = StringUtils.createBuilder("drawable://").append(R.drawable.photo_account_head_default).toString();
                if (TextUtils.equals(expert.getGender(), "male")) {
                    url = StringUtils.createBuilder("drawable://").append(R.drawable.photo_account_head_male).toString();
                } else if (TextUtils.equals(expert.getGender(), "female")) {
                    url = StringUtils.createBuilder("drawable://").append(R.drawable.photo_account_head_female).toString();
                }
            }
        } catch (Exception e) {
            // If reading the gender throws, e.g. with a null record, the default picture is used.
            url = StringUtils.createBuilder("drawable://").append(R.drawable.photo_account_head_default).toString();
        }
        // Loads either the remote URL or the drawable URI into the view, passing null options.
        imageLoader.displayImage(url, headImageView, null);
    }

}
