/*
 * Loads either one master or one apprentice and hands the result to an observer. onCreate picks
 * the mode: a non-empty "master_id" extra queries the master endpoint, otherwise the
 * "apprentice_id" extra queries the apprentice endpoint. Each response is mapped by an extractor,
 * moved to the main thread and given to an observer built with this activity. The static helpers
 * let those observers show or dismiss loading and toast text.
 */
package com.calvera.master.mvp.master.detail;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.master.data.ApprenticeExtractor;
import app.master.data.MasterExtractor;
import app.master.inherit.detail.ApprenticeDetailObserver;
import app.master.inherit.detail.MasterDetailObserver;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.master.R;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 导师详情（extra "master_id"）或徒弟详情（extra "apprentice_id"）
 */
public class InheritDetailActivity extends BaseActivity {

    public MasterDetailFragment masterFragment;

    public ApprenticeDetailFragment apprenticeFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_fragment);
        showBackIcon();
        String masterId = getIntent().getStringExtra("master_id");
        BaseQO<String> qo = new BaseQO<>();
        // The unique result type asks for a single record matched by the id set below, in both
        // branches.
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        if (!TextUtils.isEmpty(masterId)) {
            setTitle("导师详情");
            qo.setId(masterId);
            PostEngine.getNetPOSTResultObservable("/inherit/master/query", qo)
                    .map(new MasterExtractor())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MasterDetailObserver(this));
        } else {
            // Reached when "master_id" is null or empty; the apprentice id is sent as is, even if
            // that extra is missing too.
            setTitle("徒弟详情");
            qo.setId(getIntent().getStringExtra("apprentice_id"));
            PostEngine.getNetPOSTResultObservable("/inherit/apprentice/query", qo)
                    .map(new ApprenticeExtractor())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApprenticeDetailObserver(this));
        }
    }

    /**
     * refreshView and refreshData both only show loading; restoreView and restoreData both only
     * dismiss the progress dialog.
     */
    public static void refreshView(InheritDetailActivity activity) {
        activity.showLoading();
    }

    public static void refreshData(InheritDetailActivity activity) {
        activity.showLoading();
    }

    public static void restoreView(InheritDetailActivity activity) {
        activity.dismissProgressDialog();
    }

    public static void restoreData(InheritDetailActivity activity) {
        activity.dismissProgressDialog();
    }

    public static void showMessage(InheritDetailActivity activity, String message) {
        activity.showToast(message);
    }

    public static void showNotice(InheritDetailActivity activity, String message) {
        activity.showToast(message);
    }
}
