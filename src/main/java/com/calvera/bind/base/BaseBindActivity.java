/*
 * An abstract activity base for data-binding screens. onCreate calls initViews, handleIntent and
 * initData in that order. onStart calls loadData only while the state marker still reads its
 * destroyed value, which is the initial value, then moves it to started. onResume moves started to
 * resumed, and onDestroy resets the marker. Later starts after onStop do not reload. Login checks
 * go through UserSession, and login is opened through the shared Router. Binding helpers set this
 * activity as the lifecycle owner.
 */
package com.calvera.bind.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.user.UserSession;

import com.calvera.baseresource.base.BaseLogicActivity;

import router.Router;

/**
 * 通用 MVVM Activity 框架。
 *
 */

public abstract class BaseBindActivity extends BaseLogicActivity {

    /**
     * Activity 生命周期状态.<br>
     */
    public int lifecycleState = STATE_AFTER_DESTROY;
    /**
     * Three distinct marker values. Only equality against them is tested.
     */
    private static final int STATE_AFTER_DESTROY = 0x91000001;
    private static final int STATE_AFTER_START = 0x91000002;
    private static final int STATE_AFTER_RESUME = 0x91000003;

    @Override
    public boolean isLoggedIn() {
        // Delegates to UserSession, using this activity as the context.
        return UserSession.isLoggedIn(getActivity());
    }

    @Override
    public void gotoLogin() {
        // Opens the login route through the global Router instance, with no extra arguments.
        String uri = "calvera://biz/user/login";
        Router.Holder.INSTANCE.open(uri, null);
    }

    /** The request and result code of the last screen that answered this one (onActivityResult). */
    private int lastRequestCode;
    /**
     * Holds the result code from the latest onActivityResult. It is 0 before any result arrives.
     */
    private int eventCode;

    public int getLastRequestCode() {
        return lastRequestCode;
    }

    public int getEventCode() {
        return eventCode;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both values are overwritten on each result, so only the latest pair is kept.
        lastRequestCode = requestCode;
        eventCode = resultCode;
    }

    /**
     * 获取生命周期状态
     */
    public int getLifecycleState() {
        return lifecycleState;
    }

    /**
     * initView 初始化视图,调用于{@link Activity#onCreate}
     * <p>
     * {@link BaseBindActivity#handleIntent(Intent)} 处理Intent 数据并和存储状态合并,调用于{@link Activity#onCreate}
     * <p>
     * {@link BaseBindActivity#loadData()} 加载数据,调用于{@link Activity#onStart} ,或者由 handleIntent() 直接加载数据或直接展示数据
     *
     */
    public abstract void initViews();

    /**
     * 加载数据, 首次 onStart 时调用.
     */
    public abstract void loadData();

    public Context getContext() {
        return this;
    }

    public Activity getActivity() {
        return this;
    }

    public Context getActivityContext() {
        return this;
    }

    /**
     * 子类可以实现.<br>
     * 默认不处理 {@link Intent} Extra , 子类也可以通过实现{@link BaseBindActivity#onSaveInstanceState(Bundle)} 进行存储处理 .<br>
     * 如果不需要存储,则可以在handleIntent() 中直接加载数据或展示数据.<br>
     * 如果需要和 UI 状态存储合并,则通过 {@link #loadData()} 加载数据.
     */
    public void handleIntent(Intent extra) {
    }

    /**
     * 子类实现, 调用于{@link Activity#onCreate}, 在 handleIntent() 之后.
     */
    public abstract void initData();

    public final <T extends ViewDataBinding> T inflateBinding(@LayoutRes int layoutResId, @Nullable ViewGroup parent, boolean attachToParent) {
        T dataBinding = DataBindingUtil.inflate(getLayoutInflater(), layoutResId, parent, attachToParent);
        // Setting the lifecycle owner lets LiveData bound in the layout observe this activity.
        dataBinding.setLifecycleOwner(this);
        return dataBinding;
    }

    @SuppressWarnings("unchecked")
    public final <T extends ViewDataBinding> T bindContentView(@LayoutRes int layoutResId) {
        // Replaces the activity's content view with the bound layout's root.
        T dataBinding = DataBindingUtil.setContentView(this, layoutResId);
        dataBinding.setLifecycleOwner(this);
        return dataBinding;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // handleIntent and initData can rely on the views already being built.
        initViews();
        handleIntent(getIntent());
        initData();
    }

    @Override
    public void onDestroy() {
        lifecycleState = STATE_AFTER_DESTROY;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Moves to resumed only from started, so a resume after resumed leaves the marker as it
        // is.
        if (lifecycleState == STATE_AFTER_START) {
            lifecycleState = STATE_AFTER_RESUME;
        }
        super.onResume();
    }

    /**
     * onStop 不处理.
     */
    @Override
    public void onStart() {
        super.onStart();
        // loadData runs on the first onStart, before the marker changes. Since onStop leaves the
        // marker alone, a stop-start cycle does not call it again.
        if (lifecycleState == STATE_AFTER_DESTROY) {
            loadData();
            lifecycleState = STATE_AFTER_START;
        }
    }


}
