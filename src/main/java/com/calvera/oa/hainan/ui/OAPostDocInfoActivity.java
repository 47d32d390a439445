/*
 * Shows the details of one AuditBaseInfo in a bound layout titled 呈批单信息. start serializes the
 * object to JSON and adds a post flag to the intent; handleIntent parses both back into the view
 * model, and loadData fetches nothing.
 */
package com.calvera.oa.hainan.ui;

import android.content.Context;
import android.content.Intent;

import app.core.base.util.json.JsonUtils;

import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.data.model.AuditBaseInfo;
import com.calvera.oa.hainan.databinding.OaHainanActivityPostInfoBinding;
import com.calvera.oa.hainan.vm.OAPostDocInfoVm;

import java.lang.ref.SoftReference;

/**
 * 呈批单信息页面
 */
public class OAPostDocInfoActivity extends BaseBindToolbarActivity {

    /**
     * 绑定视图
     */
    public OaHainanActivityPostInfoBinding binding;

    public OAPostDocInfoVm viewModel;

    public static void start(Context context, AuditBaseInfo object, boolean isPost) {
        SoftReference<Context> sr = new SoftReference<>(context);
        Intent intent = new Intent(sr.get(), OAPostDocInfoActivity.class);
        // The object travels as a JSON string so that handleIntent can rebuild it with
        // JsonUtils.fromJson.
        intent.putExtra("DATA_AUDIT_BASE_INFO", JsonUtils.toJson(object));
        intent.putExtra("DATA_IS_POST", isPost);
        sr.get().startActivity(intent);
    }

    @Override
    public void initViews() {
        viewModel = new OAPostDocInfoVm();
        binding = (OaHainanActivityPostInfoBinding) inflateLayout(R.layout.oa_hainan_activity_post_info);
        binding.setVm(viewModel);
    }

    @Override
    public void loadData() {

    }

    @Override
    public BaseBindToolbarVm createToolbarVm() {
        BaseBindToolbarVm toolbarVm = super.createToolbarVm();
        toolbarVm.title.set("呈批单信息");
        return toolbarVm;
    }

    @Override
    public void handleIntent(Intent intent) {
        // With no info extra the view model is left unbound and only the flag is set; a missing
        // DATA_IS_POST defaults to true.
        if (intent.getStringExtra("DATA_AUDIT_BASE_INFO") != null) {
            AuditBaseInfo object = JsonUtils.fromJson(intent.getStringExtra("DATA_AUDIT_BASE_INFO"), AuditBaseInfo.class);
            viewModel.bindAuditInfo(object);
        }
        viewModel.isPost.set(intent.getBooleanExtra("DATA_IS_POST", true));
    }
}
