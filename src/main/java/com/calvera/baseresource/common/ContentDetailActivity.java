/*
 * Shows the text of the "content_detail" extra in a TextView built in code, with a fixed title and
 * a back icon.
 */
package com.calvera.baseresource.common;

import android.os.Bundle;
import android.widget.TextView;

import com.calvera.baseresource.base.BaseActivity;

/**
 * 内容详情：整段显示 content_detail 的文字
 */
public class ContentDetailActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView contentView = new TextView(this);
        // A missing extra gives null, which the TextView shows as empty text.
        contentView.setText(getIntent().getStringExtra("content_detail"));
        setContentView(contentView);
        setTitle("详情");
        showBackIcon();
    }
}
