/*
 * Runs the three-step apprentice application for the master in the "master_id" extra. onCreate
 * queries the user's temporary relation record on an IO thread and handles it on the main thread
 * through doOn consumers, each given this activity. After that, the steps pass a shared record and
 * command forward through OnNextStepListener callbacks. Each step fragment is made once and kept
 * in a field, while steps two and three get a new presenter with the current record and command on
 * every advance. addFragment puts later steps on the back stack, and onDestroy disposes the query.
 */
package com.calvera.master.mvp.apprentice.apply.edtit;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.apprentice.apply.edit.EditActivityFinishAction;
import app.apprentice.apply.edit.EditErrorConsumer;
import app.apprentice.apply.edit.EditLoadConsumer;
import app.apprentice.apply.edit.EditRefreshConsumer;
import app.apprentice.apply.edit.first.FirstStepPresenter;
import app.apprentice.apply.edit.second.SecondStepPresenter;
import app.master.relation.setup.SetupRelationPresenterImpl;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.master.R;
import com.calvera.master.model.command.ApplyFollowMasterCommand;
import com.calvera.master.model.entity.SettingUpRelationRecord;
import com.calvera.master.model.qo.SettingUpRelationRecordQO;
import com.calvera.master.mvp.apprentice.apply.edtit.first.ApplyEditFirstFragment;
import com.calvera.master.mvp.apprentice.apply.edtit.second.ApplyEditSecondFragment;
import com.calvera.master.mvp.apprentice.apply.edtit.third.ApplyEditThirdFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 申请拜师（extra "master_id"）：三步填写，先载入草稿再从第一步开始
 */
public class FollowMasterEditActivity extends BaseActivity {

    public String masterId;

    public SettingUpRelationRecord relationRecord;

    public ApplyFollowMasterCommand applyCommand;

    public FirstStepPresenter firstPresenter;

    public ApplyEditFirstFragment firstFragment;

    public ApplyEditSecondFragment secondFragment;

    public ApplyEditThirdFragment thirdFragment;

    /**
     * Holds the draft query's subscription so that onDestroy can dispose it.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * 下一步监听
     */
    public interface OnNextStepListener {
        /**
         * Each step calls this with the record and command as it leaves them. The activity stores
         * both before moving on, so the next step's presenter is built from the latest values.
         */
        void onNextStep(SettingUpRelationRecord record, ApplyFollowMasterCommand command);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_fragment);
        setTitle("申请拜师");
        showBackIcon();
        masterId = getIntent().getStringExtra("master_id");
        // 载入该用户的拜师草稿，没有草稿时从空白资料开始
        SettingUpRelationRecordQO qo = new SettingUpRelationRecordQO();
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        // The inherited user's id limits the query to this user's drafts, and RESULT_TYPE_UNIQUE
        // asks for one record rather than a list.
        qo.setApprenticeUserId(user.getId());
        qo.setStatus(SettingUpRelationRecord.RecordStatus.temporary);
        // observeOn comes before the doOn hooks, so they run on the main thread. The subscribe
        // handlers are empty, but the error handler still keeps RxJava from raising a
        // missing-onError error.
        disposables.add(PostEngine.getNetPOSTResultObservable("/inherit/query/setting_up_relation_record", qo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new EditRefreshConsumer(this))
                .doOnNext(new EditLoadConsumer(this))
                .doOnError(new EditErrorConsumer(this))
                .doOnComplete(new EditActivityFinishAction(this))
                .subscribe(result -> {
                }, error -> {
                }));
    }

    /**
     * Builds the first step and wires its listener only once; later calls return the same
     * fragment, and nothing here adds it to the container.
     */
    public static ApplyEditFirstFragment getFirstFragment(final FollowMasterEditActivity activity) {
        if (activity.firstFragment == null) {
            activity.firstFragment = new ApplyEditFirstFragment();
            activity.firstFragment.setOnNextStepListener(new OnNextStepListener() {
                @Override
                public void onNextStep(SettingUpRelationRecord record, ApplyFollowMasterCommand command) {
                    activity.relationRecord = record;
                    activity.applyCommand = command;
                    advanceToSecond(activity);
                }
            });
        }
        return activity.firstFragment;
    }

    /**
     * 第二步：工作信息
     */
    public static void advanceToSecond(final FollowMasterEditActivity activity) {
        if (activity.secondFragment == null) {
            activity.secondFragment = new ApplyEditSecondFragment();
            activity.secondFragment.setOnNextStepListener(new OnNextStepListener() {
                @Override
                public void onNextStep(SettingUpRelationRecord record, ApplyFollowMasterCommand command) {
                    activity.relationRecord = record;
                    activity.applyCommand = command;
                    advanceToThird(activity);
                }
            });
        }
        // A fresh presenter is built on each advance from the record and command as they are now.
        // Because the fragment is reused, reaching step two again pairs the same fragment with a
        // presenter that holds the newer values.
        new SecondStepPresenter(activity.secondFragment, activity.relationRecord, activity.applyCommand);
        activity.addFragment(activity.secondFragment);
    }

    /**
     * 第三步：其他信息与提交
     */
    public static void advanceToThird(FollowMasterEditActivity activity) {
        // The third fragment gets no next-step listener because no step follows it.
        if (activity.thirdFragment == null) {
            activity.thirdFragment = new ApplyEditThirdFragment();
        }
        new SetupRelationPresenterImpl(activity.thirdFragment, activity.relationRecord, activity.applyCommand);
        activity.addFragment(activity.thirdFragment);
    }

    /**
     * These static helpers act on the given activity's loading and toast UI.
     */
    public static void onLoadStarted(FollowMasterEditActivity activity) {
        activity.showLoading();
    }

    public static void onLoadFinished(FollowMasterEditActivity activity) {
        activity.dismissProgressDialog();
    }

    public static void showMessage(FollowMasterEditActivity activity, String message) {
        activity.showToast(message);
    }

    /**
     * Shows the step; a later step goes on the back stack, so back returns to the one before.
     */
    public void addFragment(Fragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction().replace(R.id.base_fragment_container, fragment);
        // The container is empty only before the first step is shown, so back from step one leaves
        // the activity instead of popping to an empty container.
        if (manager.findFragmentById(R.id.base_fragment_container) != null) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    @Override
    public void onDestroy() {
        // Disposing before super.onDestroy keeps the draft query's hooks from acting on an
        // activity that is going away.
        disposables.dispose();
        super.onDestroy();
    }
}
