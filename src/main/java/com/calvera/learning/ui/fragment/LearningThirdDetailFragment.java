/*
 * Loads one course by its "learning_id" argument with a POST to /learning/query that asks for a
 * unique result. showLearning displays the course's title and intro, and the study button opens
 * its third-party URL through Router2. The request is sent in onCreateView, so every new view
 * loads the course again. Loading is shown before the request, and both handleLoadSucceeded and
 * handleLoadFailed dismiss it.
 */
package com.calvera.learning.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.fragment.BaseLogicFragment;
import com.calvera.baseresource.view.web.ContentWebView;
import com.calvera.learning.R;
import com.calvera.learning.model.entity.Learning;
import com.calvera.learning.model.qo.LearningQO;

import app.learning.detail.LearningDetailResponseListener;
import router.Router2;

/**
 * 第三方课程详情：课程的标题、介绍，学习在课程的第三方网址进行
 */
public class LearningThirdDetailFragment extends BaseLogicFragment {

    public Learning learning;

    public TextView titleView;

    public ContentWebView introView;

    public TextView studyView;

    public static void handleLoadFailed(LearningThirdDetailFragment fragment) {
        fragment.dismissLoading();
    }

    public static void handleLoadSucceeded(LearningThirdDetailFragment fragment) {
        fragment.dismissLoading();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.learning_fragment_third_detail, container, false);
        titleView = view.findViewById(R.id.tv_learning_third_title);
        introView = view.findViewById(R.id.web_learning_third_intro);
        studyView = view.findViewById(R.id.tv_learning_third_study);
        studyView.setOnClickListener(v -> {
            // The URL is read when the button is tapped, not when the view is made. A null
            // learning, null base info or empty URL all end in the toast instead of navigation.
            String url = learning == null || learning.getBaseInfo() == null ? null : learning.getBaseInfo().getThirdPartyUrl();
            if (TextUtils.isEmpty(url)) {
                showToast("无法获取网址");
            } else {
                Router2.route(url).navigate(getContext());
            }
        });
        LearningQO qo = new LearningQO();
        // The fragment needs its arguments bundle before the view is created;
        // LearningThirdActivity puts "learning_id" into it.
        qo.setId(getArguments().getString("learning_id"));
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        showLoading();
        PostEngine.requestObject("/learning/query", qo, new LearningDetailResponseListener(this));
        return view;
    }

    public void showLearning(Learning learning) {
        // Expects a learning with non-null base info; the argument is only displayed here and is
        // not stored in the learning field.
        titleView.setText(learning.getBaseInfo().getTitle());
        introView.loadText(learning.getBaseInfo().getIntro());
    }
}
