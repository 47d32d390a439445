/*
 * Shows a paged list of offline exams, filtered by a skill id when the arguments carry one. It
 * plugs into BaseDataPageViewFragment by supplying the "/exam/query" URL, the query object, an
 * ExamJoinRvAdapter and a parser for each page. Tapping an item opens the exam's detail screen,
 * passing its id.
 */
package com.calvera.exam.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.fragment.BaseDataPageViewFragment;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.exam.activity.ExamJoinDetailActivity;
import com.calvera.exam.adapter.ExamJoinRvAdapter;
import com.calvera.exam.model.entity.OfflineExam;
import com.calvera.exam.model.qo.OfflineExamQO;

import java.util.List;

/**
 * 考试列表
 */
public class ExamJoinListFragment extends BaseDataPageViewFragment {
    /**
     * Read from the "skill_id" argument in onAttach; while it is null or empty, the query has no
     * skill filter.
     */
    public String skillId;

    @Override
    public void onItemClick(int position, Object item) {
        OfflineExam exam = (OfflineExam) item;
        openExamDetail(exam);
    }

    @Override
    public BaseQO buildQuery(String queryString) {

        OfflineExamQO examQO = new OfflineExamQO();
        // 设置结果类型
        examQO.setResultType(BaseQO.RESULT_TYPE_PAGINATION);

        // 添加技能id
        if (!TextUtils.isEmpty(skillId)) {
            // Only a non-empty skill id limits the exams to that skill position.
            examQO.setSkillPositionId(skillId);
        }

        return examQO;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        if (bundle != null) {
            skillId = bundle.getString("skill_id");
        }
    }

    @NonNull
    @Override
    public IAdapter<OfflineExam> createAdapter() {
        // The adapter is created once and reused on later calls.
        if (adapter == null) {
            adapter = new ExamJoinRvAdapter(getContext());
        }
        return (IAdapter) adapter;
    }

    /**
     * 考试详情界面
     */
    public void openExamDetail(OfflineExam exam) {
        // A null item is ignored instead of opening an empty detail screen.
        if (exam == null) {
            return;
        }
        Intent intent = new Intent(getContext(), ExamJoinDetailActivity.class);
        intent.putExtra("offlineExamId", exam.getId());
        startActivity(intent);
    }

    @Override
    public List<OfflineExam> parseList(PaginationO pagination) {
        // Each page's list is converted to OfflineExam entries.
        return pagination.getList(OfflineExam.class);
    }

    @Override
    public String getApiUrl() {
        return "/exam/query";
    }
}
