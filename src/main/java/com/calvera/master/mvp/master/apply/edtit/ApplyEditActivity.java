/*
 * Runs the three-step master-certification application. onCreate queries the user's temporary
 * ApplyAuthMasterRecord and hands the result on the main thread to ApplyRecordLoadConsumer, or an
 * error to ApplyEditErrorConsumer. After that, the steps carry the record and the shared command
 * forward through OnNextStepListener callbacks. Step fragments are made once and kept, while steps
 * two and three get a new presenter with the current record and command on each advance.
 * addFragment puts every step after the first on the back stack, and onDestroy disposes the query.
 */
package com.calvera.master.mvp.master.apply.edtit;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.master.apply.edit.ApplyEditErrorConsumer;
import app.master.apply.edit.ApplyRecordLoadConsumer;
import app.master.apply.edit.presenter.ApplyEditPresenter;
import app.master.apply.edit2.ApplyEditPresenterImpl;
import app.master.apply.second.ApplySecondPresenterImpl;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.master.R;
import com.calvera.master.model.command.ApplyAuthMasterCommand;
import com.calvera.master.model.entity.ApplyAuthMasterRecord;
import com.calvera.master.model.qo.ApplyAuthMasterRecordQO;
import com.calvera.master.mvp.master.apply.edtit.first.ApplyEditFirstFragment;
import com.calvera.master.mvp.master.apply.edtit.second.ApplyEditSecondFragment;
import com.calvera.master.mvp.master.apply.edtit.third.ApplyEditThirdFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 申请认证导师（calvera://biz/master/apply/auth_master）：三步填写，先载入草稿再从第一步开始
 */
public class ApplyEditActivity extends BaseActivity {

    /**
     * 草稿或已填写的申请记录
     */
    public ApplyAuthMasterRecord applyRecord;

    /**
     * 三步共用的提交命令
     */
    public ApplyAuthMasterCommand applyCommand;

    public ApplyEditPresenter firstPresenter;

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
         * Each step calls this with its updated record and command; the activity stores both
         * before advancing, so the next presenter is built from them.
         */
        void onNextStep(ApplyAuthMasterRecord record, ApplyAuthMasterCommand command);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_fragment);
        setTitle("申请认证导师");
        showBackIcon();
        // 载入该用户的草稿，没有草稿时从空白资料开始
        ApplyAuthMasterRecordQO qo = new ApplyAuthMasterRecordQO();
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        // The inherited user's id and the temporary status select this user's draft, and
        // RESULT_TYPE_UNIQUE asks for a single record.
        qo.setInitiatorUserId(user.getId());
        qo.setStatus(ApplyAuthMasterRecord.RecordStatus.temporary);
        // No subscribeOn is set here, so the request runs on whatever thread PostEngine's
        // observable uses; only the delivery of results is moved to the main thread.
        disposables.add(PostEngine.getNetPOSTResultObservable("/inherit/query/apply_auth_master_record", qo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApplyRecordLoadConsumer(this), new ApplyEditErrorConsumer(this)));
    }

    /**
     * Builds the first step and its listener only once and returns the fragment without showing
     * it.
     */
    public static ApplyEditFirstFragment getFirstFragment(final ApplyEditActivity activity) {
        if (activity.firstFragment == null) {
            activity.firstFragment = new ApplyEditFirstFragment();
            activity.firstFragment.setOnNextStepListener(new OnNextStepListener() {
                @Override
                public void onNextStep(ApplyAuthMasterRecord record, ApplyAuthMasterCommand command) {
                    activity.applyRecord = record;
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
    public static void advanceToSecond(final ApplyEditActivity activity) {
        if (activity.secondFragment == null) {
            activity.secondFragment = new ApplyEditSecondFragment();
            activity.secondFragment.setOnNextStepListener(new OnNextStepListener() {
                @Override
                public void onNextStep(ApplyAuthMasterRecord record, ApplyAuthMasterCommand command) {
                    activity.applyRecord = record;
                    activity.applyCommand = command;
                    advanceToThird(activity);
                }
            });
        }
        // A new presenter on each advance pairs the reused fragment with the latest record and
        // command.
        new ApplySecondPresenterImpl(activity.secondFragment, activity.applyRecord, activity.applyCommand);
        activity.addFragment(activity.secondFragment);
    }

    /**
     * 第三步：其他信息与提交
     */
    public static void advanceToThird(ApplyEditActivity activity) {
        if (activity.thirdFragment == null) {
            // The third step gets no next-step listener because no step follows it.
            activity.thirdFragment = new ApplyEditThirdFragment();
        }
        new ApplyEditPresenterImpl(activity.thirdFragment, activity.applyRecord, activity.applyCommand);
        activity.addFragment(activity.thirdFragment);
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
        // Disposing before super.onDestroy keeps the load consumers from acting on an activity
        // that is going away.
        disposables.dispose();
        super.onDestroy();
    }
}
