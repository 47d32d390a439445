/*
 * Shows a paged list of lessons on sale in the market, narrowed by the module, library or skill
 * passed as arguments, and keeps each row's purchase permission current. buildQuery picks a single
 * repository filter, the base class loads pages from the lesson query URL, and parseList returns
 * them unchanged. Row taps reach two handlers that both record selectedPosition: onItemClick opens
 * KnowLedgePlayActivity for a result, and the adapter's own listener shows the purchase popup
 * after a login check. onActivityResult uses selectedPosition to patch that row after a payment or
 * after playback, so the position must still point at the same lesson when the result arrives.
 */
package com.calvera.knowledge.market.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import app.core.base.util.json.JsonUtils;
import app.knowledge.api.ApiPaths;
import app.knowledge.market.listener.LessonListResponseListener;
import app.knowledge.market.listener.PaymentConfirmListener;
import knowledge.lesson.popup.LessonPopupWindow;
import app.pay.callback.PayCallback;
import app.pay.util.PayUtils;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.knowledge.entity.lesson.KBLesson;
import com.calvera.baselibrary.model.knowledge.entity.lesson.KBLessonPermission;
import com.calvera.baselibrary.model.knowledge.qo.KBLessonQO;
import com.calvera.baselibrary.model.knowledge.qo.KBRepositoryQO;
import com.calvera.baseresource.base.fragment.BaseDataPageViewFragment;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.knowledge.market.ui.KnowLedgePlayActivity;
import com.calvera.knowledge.market.ui.adapter.KBLessonAdapter;

import java.util.List;

/**
 * 课程列表
 * 通过传入的参数来筛选课程
 */
public class LessonListFragment extends BaseDataPageViewFragment<KBLesson> {

    /**
     * 课程库ID
     */
    public String repository1Id;

    /**
     * 课程模块ID
     */
    public String repository2Id;

    /**
     * 岗位id
     */
    public String skillId;

    /**
     * 课程购买对话框
     */
    public LessonPopupWindow purchaseDialog;

    /**
     * 当前选中课程的 position
     */
    public int selectedPosition = -1;

    /**
     * 用于课程播放的 requestCode
     */
    public int PLAY_REQUEST_CODE = 0x232;

    /**
     * 改变学习模块
     */
    public void changeRepository2(String repository2Id) {
        // Refreshes only when the module actually changes, so picking the same one again does not
        // reload the list.
        if (!TextUtils.equals(repository2Id, this.repository2Id)) {
            this.repository2Id = repository2Id;
            mRecyclerView.autoRefresh();
        }
    }

    @Override
    public String getApiUrl() {
        return ApiPaths.lessonQueryUrl;
    }

    @Override
    public BaseQO buildQuery(String keyword) {
        KBLessonQO qo = new KBLessonQO();
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setRemove(false);
        qo.setSelling(true);
        qo.setOrderByCreateDate(BaseQO.ORDER_DESC);
        qo.setFetchImages(true);
        //用于查询当前登录用户的订单状态和课程权限状态
        if (isLoggedIn()) {
            qo.setFetchPermission(true);
        }
        qo.setLoginUserId(currentUser.getId());
        if (!TextUtils.isEmpty(keyword)) {
            qo.setTitleLike(true);
            qo.setTitle(keyword);
        }
        KBRepositoryQO repository2QO = new KBRepositoryQO();
        repository2QO.setType("market");
        repository2QO.setShow(true);
        repository2QO.setRemove(false);
        // Only one repository filter is sent, chosen in this order: module id on the level-2 slot,
        // then library id on the level-1 slot, then skill id on the level-1 slot; with none set
        // the lessons are not limited by repository. Example: an empty repository2Id and
        // repository1Id "r1" give a level-1 filter with id r1, and skillId is ignored.
        if (!TextUtils.isEmpty(repository2Id)) {
            repository2QO.setId(repository2Id);
            qo.setKbRepository2QO(repository2QO);
        } else if (!TextUtils.isEmpty(repository1Id)) {
            repository2QO.setId(repository1Id);
            qo.setKbRepository1QO(repository2QO);
        } else if (!TextUtils.isEmpty(skillId)) {
            repository2QO.setSkillPositionId(skillId);
            qo.setKbRepository1QO(repository2QO);
        }
        return qo;
    }

    @Override
    public List<KBLesson> parseList(PaginationO pagination) {
        // Lesson pages hold lessons directly, unlike the resource list, which unwraps links.
        return pagination.getList(KBLesson.class);
    }

    @Override
    public void onItemClick(int position, KBLesson item) {
        Intent intent = new Intent(getContext(), KnowLedgePlayActivity.class);
        intent.putExtra("lessonId", item.getId());
        // Stored before launching so the PLAY_REQUEST_CODE result can find the row to update.
        selectedPosition = position;
        startActivityForResult(intent, PLAY_REQUEST_CODE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        // The keys match those LessonMainFragment writes; a missing key gives null, which
        // buildQuery treats as no filter.
        repository1Id = bundle.getString("repository_1_id", null);
        repository2Id = bundle.getString("repository_2_id", null);
        mKeywords = bundle.getString("keywords", null);
        skillId = bundle.getString("skill_id", null);
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Payment results arrive under request code 296, and only RESULT_OK is handled; any other
        // code or result is ignored.
        if (requestCode == 296 && resultCode == Activity.RESULT_OK) {
            PayUtils.handleResult(data, new PayCallback() {
                @Override
                public void onSuccess() {
                    // The row is updated locally first: an absent permission is created, marked
                    // valid for the current user and the row is redrawn, so it shows as bought
                    // before the server replies.
                    KBLesson tempKBLesson = (KBLesson) adapter.getItem(selectedPosition);
                    //设置课程的权限状态
                    KBLessonPermission permission = tempKBLesson.getPermission();
                    if (permission == null) {
                        permission = new KBLessonPermission();
                    }
                    permission.setValid(true);
                    permission.setUserId(currentUser.getId());
                    ((KBLesson) adapter.getItem(selectedPosition)).setPermission(permission);
                    adapter.refreshItem(selectedPosition);
                    String lessonId = ((KBLesson) adapter.getItem(selectedPosition)).getId();
                    // The same lesson is then queried again as a unique result with images and,
                    // when logged in, permission; LessonListResponseListener gets the reply while
                    // the loading view is shown.
                    KBLessonQO qo = new KBLessonQO();
                    qo.setId(lessonId);
                    qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
                    qo.setFetchImages(true);
                    if (isLoggedIn()) {
                        qo.setFetchPermission(true);
                    }
                    qo.setLoginUserId(LessonListFragment.this.currentUser.getId());
                    showLoading();
                    PostEngine.requestObject(ApiPaths.lessonQueryUrl, qo, new LessonListResponseListener(LessonListFragment.this));
                    showToast("支付成功!");
                }

                @Override
                public void onFail(String reason) {
                    showToast("支付失败:" + reason);
                }

                @Override
                public void onCancel() {
                    showToast("您取消了支付!");
                }
            });
        }else if(requestCode == PLAY_REQUEST_CODE && resultCode == Activity.RESULT_OK){
            // A result without data leaves the row untouched; with data, the row is redrawn even
            // when parsing fails and it keeps its old permission.
            if (null != data) {
                try {
                    String lessonStr = data.getStringExtra("lesson_data");
                    KBLesson lesson = JsonUtils.fromJson(lessonStr,KBLesson.class);
                    // The played lesson's permission replaces the row's, and a null permission in
                    // the JSON is copied as null.
                    KBLessonPermission permission = lesson.getPermission();
                    ((KBLesson) adapter.getItem(selectedPosition)).setPermission(permission);
                }catch (Exception e){
                    //课程数据无效时保留原权限
                }
                adapter.refreshItem(selectedPosition);
            }
        }
    }

    @NonNull
    @Override
    public IAdapter<KBLesson> createAdapter() {
        if (adapter == null) {
            // This click listener belongs to the adapter itself and is separate from onItemClick
            // above.
            adapter = new KBLessonAdapter(getContext(), new KBLessonAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    selectedPosition = position;
                    KBLesson lesson = (KBLesson) adapter.getItem(position);
                    if (lesson == null) {
                        return;
                    }
                    //未登录，跳转登录
                    if (!isLoggedIn()) {
                        navigateToLogin();
                        return;
                    }
                    //课程购买弹窗
                    if (purchaseDialog == null) {
                        // Created once and reused for later taps; the host context must be an
                        // Activity, and confirmation goes to a PaymentConfirmListener bound to
                        // this fragment.
                        purchaseDialog = new LessonPopupWindow((Activity) getContext(), new PaymentConfirmListener(LessonListFragment.this));
                    }
                    //显示课程信息，当前处于 market
                    purchaseDialog.showLesson(lesson, true);
                }
            });
        }
        return adapter;
    }

    /**
     * Static wrappers: showMessage and showNotice both show a toast, finishLoading and stopLoading
     * both hide the loading view, and adapterOf returns the adapter typed as Object.
     */
    public static void showMessage(LessonListFragment fragment, CharSequence message) {
        fragment.showToast(message);
    }

    public static void showNotice(LessonListFragment fragment, CharSequence message) {
        fragment.showToast(message);
    }

    public static void finishLoading(LessonListFragment fragment) {
        fragment.hideLoading();
    }

    public static void stopLoading(LessonListFragment fragment) {
        fragment.hideLoading();
    }

    public static Object adapterOf(LessonListFragment fragment) {
        return fragment.adapter;
    }
}
