package com.calvera.school.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.calvera.baseresource.base.BaseActivity;

/**
 * The page shown for a lecture room that is not there: an empty slot of the hot rooms
 * (imageFlage "1") or a room that no longer exists (imageFlage "2").
 */
public class LectureRoomNOActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setText("2".equals(getIntent().getStringExtra("imageFlage")) ? "该栏目已不存在" : "暂无内容");
        setContentView(textView);
        setTitleLabel("专家讲堂");
        showBackIcon();
    }
}
