/*
 * Plays a stream address passed as the live_url extra so the host can check that the push stream
 * works. start builds the intent with that extra, loadData hands the address to the player view,
 * and onDestroy releases the player.
 */
package com.calvera.conference.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;
import com.calvera.conference.R;
import com.calvera.conference.databinding.ConfActivityLiveControlTestBinding;

/**
 * 测试直播：播放直播地址，检查推流是否正常。
 */
public class LiveControlTestActivity extends BaseBindToolbarActivity {

    public ConfActivityLiveControlTestBinding testBinding;

    /**
     * Callers go through this method so the extra key always matches the one loadData reads.
     */
    public static void start(Context context, String liveUrl) {
        Intent intent = new Intent(context, LiveControlTestActivity.class);
        intent.putExtra("live_url", liveUrl);
        context.startActivity(intent);
    }

    @Override
    public void initViews() {
        testBinding = inflateLayout(R.layout.conf_activity_live_control_test);
    }

    @Override
    public BaseBindToolbarVm createToolbarVm() {
        BaseBindToolbarVm toolbarVm = super.createToolbarVm();
        toolbarVm.title.set("测试直播");
        return toolbarVm;
    }

    @Override
    public void initData() {
    }

    @Override
    public void loadData() {
        String liveUrl = getIntent().getStringExtra("live_url");
        // A null or empty address shows a toast and leaves the player without a source; the screen
        // stays open.
        if (TextUtils.isEmpty(liveUrl)) {
            showToast("未获取到直播地址");
            return;
        }
        testBinding.liveControlPlayer.setVideoUrl(liveUrl);
    }

    @Override
    public void onDestroy() {
        // The player is released before the base class tears down the activity.
        testBinding.liveControlPlayer.release();
        super.onDestroy();
    }
}
