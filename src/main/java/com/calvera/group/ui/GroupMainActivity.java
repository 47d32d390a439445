/*
 * Group landing screen. It hides the title bar and fills group_detail_container with a
 * GroupEntryFragment whose "scene_type" argument is "group_main".
 */
package com.calvera.group.ui;

import android.os.Bundle;

import com.calvera.baseresource.base.BaseActivity;
import com.calvera.group.R;
import com.calvera.group.ui.home.GroupEntryFragment;

/**
 * 圈子首页（calvera://biz/group/main）：承载圈子入口页（关注、推荐、热帖）
 */
public class GroupMainActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_activity_common);
        setTitleBarVisible(false);
        GroupEntryFragment fragment = new GroupEntryFragment();
        Bundle arguments = new Bundle();
        // The fragment receives only this argument. Any extras the activity was launched with are
        // not passed on.
        arguments.putString("scene_type", "group_main");
        fragment.setArguments(arguments);
        getSupportFragmentManager().beginTransaction().replace(R.id.group_detail_container, fragment).commit();
    }
}
