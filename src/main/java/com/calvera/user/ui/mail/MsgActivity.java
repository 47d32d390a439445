/*
 * Message centre with three tabs over a ViewPager, one NoticeFragment per entry of EVENT_IDS. The
 * fragments list is filled before MsgPagerAdapter is set, and the adapter gets the activity. A
 * TabSelectListener goes on the tab bar and a PageChangeListener on the pager, and both get the
 * activity. An optional "event_id" extra picks the starting page.
 */
package com.calvera.user.ui.mail;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import user.mail.ui.MsgPagerAdapter;
import user.mail.ui.PageChangeListener;
import user.mail.ui.TabSelectListener;

import com.calvera.baselibrary.view.TopTab;
import com.calvera.baseresource.base.BaseUserLoginActivity;
import com.calvera.user.R;

/**
 * 消息中心（calvera://biz/user/mail/entry，可带 event_id 选中对应页）
 */
public class MsgActivity extends BaseUserLoginActivity {

    /**
     * Order defines the page order. It must match the tab titles given to setTabList at the same
     * index.
     */
    public static final String[] EVENT_IDS = {"system_notice", "question_reply", "question_praise"};

    public List<Fragment> fragments = new ArrayList<>();
    public TopTab topTab;
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_tab_pager);
        setTitle("我的消息");
        showBackIcon();
        for (String eventId : EVENT_IDS) {
            fragments.add(NoticeFragment.newInstance(eventId));
        }
        topTab = (TopTab) findViewById(R.id.user_top_tab);
        viewPager = (ViewPager) findViewById(R.id.user_view_pager);
        viewPager.setAdapter(new MsgPagerAdapter(this, getSupportFragmentManager()));
        topTab.setTabList(Arrays.asList("系统通知", "回复", "点赞"));
        topTab.setOnItemClickListener(new TabSelectListener(this));
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
        // indexOf gives -1 for a missing or unknown event_id, and page 0 is already the pager's
        // default. So only 1 and 2 move anything: "question_praise" selects index 2 on both pager
        // and tab, without animation.
        int index = Arrays.asList(EVENT_IDS).indexOf(getIntent().getStringExtra("event_id"));
        if (index > 0) {
            viewPager.setCurrentItem(index, false);
            topTab.setSelectedIndex(index);
        }
    }
}
