/*
 * Lists the rehabilitation lessons of one repository. onCreate posts a list query for the user's
 * repositories of type "recovery". The reply goes to a RepositoryLoadListener that holds this
 * activity, so it can call the static helpers: two that show a toast, and openRepositoryFragment,
 * which puts a lesson list for one repository id into the fragment container.
 */
package com.calvera.knowledge.recovery;

import android.os.Bundle;

import app.knowledge.api.ApiPaths;
import app.knowledge.recovery.ui.RepositoryLoadListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.knowledge.qo.KBRepositoryQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.knowledge.R;
import com.calvera.knowledge.recovery.fragment.RecoveryLessonListFragment;

/**
 * 康复（calvera://biz/knowledge/recovery/main）：康复课程库的课程列表
 */
public class RecoveryMainActivity extends BaseActivity {

    /**
     * Points to the latest fragment opened; each call of openRepositoryFragment replaces it.
     */
    public RecoveryLessonListFragment listFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.knowledge_activity_recovery);
        setTitleText("康复");
        showBackIcon();
        // The type "recovery" narrows the repositories asked for, and the list result type asks
        // for all matches.
        KBRepositoryQO qo = new KBRepositoryQO();
        qo.setType("recovery");
        qo.setResultType(BaseQO.RESULT_TYPE_LIST);
        PostEngine.retrofitPost(ApiPaths.permissionRepositoryUrl, qo, new RepositoryLoadListener(this));
    }

    public static void showErrorMain(RecoveryMainActivity activity, CharSequence message) {
        // Both helpers show the message the same way, as a toast.
        activity.showToast(message);
    }

    public static void showNoticeMain(RecoveryMainActivity activity, CharSequence message) {
        activity.showToast(message);
    }

    /**
     * 打开课程库（repositoryId）的课程列表
     */
    public static void openRepositoryFragment(RecoveryMainActivity activity, String repositoryId) {
        // A new fragment on every call; the replace below swaps it in for the one shown before.
        activity.listFragment = new RecoveryLessonListFragment();
        Bundle bundle = new Bundle();
        // This key must match the one RecoveryLessonListFragment reads in onAttach, or the list
        // gets no repository id.
        bundle.putString("repository_1_id", repositoryId);
        activity.listFragment.setArguments(bundle);
        // commitAllowingStateLoss does not throw if the activity's state has already been saved,
        // which can happen when this runs from a network reply. The change may then be lost when
        // the activity is restored.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.knowledge_fl_recovery_fragment, activity.listFragment)
                .commitAllowingStateLoss();
    }
}
