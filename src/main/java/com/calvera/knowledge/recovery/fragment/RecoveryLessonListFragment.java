/*
 * Shows a paged list of lessons on sale in one repository, built on BaseDataPageViewFragment. This
 * class supplies the query URL, the query, the page parser and the adapter. The repository id
 * comes from the arguments in onAttach. The base item click opens RecoveryDetailActivity. The
 * adapter's own click callback requires login and opens a purchase popup. A payment result with
 * request 297 is passed to PayUtils. On success, the lesson at selectedPosition is queried again
 * with permissions, and LessonListListener, which holds this fragment, can end the loading through
 * the static helpers.
 */
package com.calvera.knowledge.recovery.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import app.knowledge.api.ApiPaths;
import app.pay.callback.PayCallback;
import app.pay.util.PayUtils;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.knowledge.entity.lesson.KBLesson;
import com.calvera.baselibrary.model.knowledge.qo.KBLessonQO;
import com.calvera.baselibrary.model.knowledge.qo.KBRepositoryQO;
import com.calvera.baseresource.base.fragment.BaseDataPageViewFragment;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.knowledge.market.ui.adapter.KBLessonAdapter;
import com.calvera.knowledge.recovery.RecoveryDetailActivity;

import java.util.List;

import knowledge.lesson.popup.LessonPopupWindow;
import knowledge.recovery.lesson.LessonListListener;
import knowledge.recovery.lesson.SaleOrderCallback;

/**
 * 康复课程列表：一个课程库（"repository_1_id"）的课程，点开看课程详情，未购买的可购买
 */
public class RecoveryLessonListFragment extends BaseDataPageViewFragment<KBLesson> {

    /**
     * Read in onAttach; it stays null when the fragment has no arguments.
     */
    public String repository1Id;

    /**
     * Both click paths set it; the pay success handler reads it to find the bought lesson. -1
     * means no row has been clicked.
     */
    public int selectedPosition = -1;

    /**
     * Built on the first purchase click and reused for later ones.
     */
    public LessonPopupWindow purchaseDialog;

    @Override
    public String getApiUrl() {
        // The same endpoint as the detail screen; buildQuery's pagination result type makes it
        // return pages.
        return ApiPaths.lessonQueryUrl;
    }

    @Override
    public BaseQO buildQuery(String keyword) {
        KBLessonQO qo = new KBLessonQO();
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        // Only lessons on sale are listed.
        qo.setSelling(true);
        // Permission data is requested only for a logged-in user.
        if (isLoggedIn()) {
            qo.setFetchPermission(true);
        }
        // The repository filter is a nested repository query carrying just the id.
        KBRepositoryQO repositoryQO = new KBRepositoryQO();
        repositoryQO.setId(repository1Id);
        qo.setKbRepository1QO(repositoryQO);
        return qo;
    }

    @Override
    public List<KBLesson> parseList(PaginationO pagination) {
        return pagination.getList(KBLesson.class);
    }

    @Override
    public void onItemClick(int position, KBLesson item) {
        selectedPosition = position;
        // "lessonId" is the extra RecoveryDetailActivity reads.
        Intent intent = new Intent(getContext(), RecoveryDetailActivity.class);
        intent.putExtra("lessonId", item.getId());
        startActivity(intent);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            // The default null keeps repository1Id null when the key is absent.
            repository1Id = getArguments().getString("repository_1_id", null);
        }
    }

    @NonNull
    @Override
    public IAdapter<KBLesson> createAdapter() {
        // The adapter is built once; later calls return the same instance.
        if (adapter == null) {
            adapter = new KBLessonAdapter(getContext(), new KBLessonAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    selectedPosition = position;
                    // A user who is not logged in goes to login, and no popup opens.
                    if (!isLoggedIn()) {
                        navigateToLogin();
                        return;
                    }
                    if (purchaseDialog == null) {
                        // getContext() is cast to Activity because the popup takes an Activity;
                        // the callback holds this fragment.
                        purchaseDialog = new LessonPopupWindow((Activity) getContext(), new SaleOrderCallback(RecoveryLessonListFragment.this));
                    }
                    // Shows the lesson at the clicked position with the flag true.
                    purchaseDialog.showLesson((KBLesson) adapter.getItem(position), true);
                }
            });
        }
        return adapter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 297 with RESULT_OK reaches PayUtils; other results are ignored here.
        if (requestCode == 297 && resultCode == Activity.RESULT_OK) {
            PayUtils.handleResult(data, new PayCallback() {
                @Override
                public void onSuccess() {
                    KBLessonQO qo = new KBLessonQO();
                    // Re-fetches the bought lesson by the id at selectedPosition, with
                    // permissions, so the list can reflect the purchase.
                    qo.setId(((KBLesson) adapter.getItem(selectedPosition)).getId());
                    qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
                    qo.setFetchPermission(true);
                    // The loading shown here is hidden by refreshPage or reloadList.
                    showLoading();
                    PostEngine.requestObject(ApiPaths.lessonQueryUrl, qo, new LessonListListener(RecoveryLessonListFragment.this));
                }

                @Override
                public void onFail(String reason) {
                    // The failure reason from PayUtils is added after the prefix.
                    showToast("支付失败:" + reason);
                }

                @Override
                public void onCancel() {
                    showToast("您取消了支付!");
                }
            });
        }
    }

    public static void refreshPage(RecoveryLessonListFragment fragment) {
        // Both helpers only hide the loading indicator.
        fragment.hideLoading();
    }

    public static void reloadList(RecoveryLessonListFragment fragment) {
        fragment.hideLoading();
    }
}
