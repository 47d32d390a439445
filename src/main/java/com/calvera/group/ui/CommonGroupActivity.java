/*
 * Group home screen that hosts a GroupDetailFragment and reports the outcome to its caller.
 * onCreate passes the launch extras to the fragment, onReload opens a two-item sort menu under the
 * title, back presses go through the fragment first, and finish returns RESULT_OK when the follow
 * state changed. The listeners are built with this activity, so they can reach its public fields.
 */
package com.calvera.group.ui;

import android.os.Bundle;

import app.common.dialog.MenuPopup;
import group.ui.listener.GroupActionListener;
import group.ui.listener.GroupMenuItemSelectedListener;

import com.calvera.baseresource.base.BaseActivity;
import com.calvera.group.R;
import com.calvera.group.ui.fragment.GroupDetailFragment;

/**
 * 圈子主页：承载圈子详情（帖子列表），标题栏右侧可切换帖子排序
 */
public class CommonGroupActivity extends BaseActivity {

    public GroupDetailFragment detailFragment;

    /**
     * 帖子排序（694408：最新发表，11110535：最新回复）
     */
    public int requestCode = 694408;

    /**
     * 关注状态变了：返回时告知圈子列表刷新
     */
    public boolean subscribeChanged = false;

    /**
     * 圈子已被删除
     */
    public boolean groupDeleted = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_activity_common);
        setTitle("圈子");
        setTitleText("排序");
        showBackIcon();
        detailFragment = new GroupDetailFragment();
        // Without launch extras an empty Bundle is used, so the fragment always gets non-null
        // arguments.
        Bundle arguments = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        detailFragment.setArguments(arguments);
        detailFragment.setOnActionListener(new GroupActionListener(this));
        // replace rather than add, so the container holds only this fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.group_detail_container, detailFragment).commit();
    }

    @Override
    public void onReload() {
        // The same two labels fill both arrays given to MenuPopup. The popup is anchored at
        // titleView, and a selection goes to GroupMenuItemSelectedListener.
        new MenuPopup(this, null, new String[]{"最新发表", "最新回复"}, new String[]{"最新发表", "最新回复"}, true,
                new GroupMenuItemSelectedListener(this)).showAt(titleView);
    }

    @Override
    public void onBackPressed() {
        // The activity closes only when the fragment returns true. A false return means the
        // fragment handled the back press itself.
        if (detailFragment.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void finish() {
        // If the follow state did not change, no result is set here, so the caller gets
        // RESULT_CANCELED unless a result was set elsewhere.
        if (subscribeChanged) {
            setResult(RESULT_OK);
        }
        super.finish();
    }
}
