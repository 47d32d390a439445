/*
 * Shows a confirmation screen for a submitted application. The "title" extra becomes both the
 * screen title and the body text. Tapping confirm returns RESULT_OK and closes the screen.
 */
package com.calvera.master.mvp.master.apply.edtit.result;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.calvera.baseresource.base.BaseActivity;
import com.calvera.master.R;

/**
 * 申请提交成功：显示申请的名称，确认后带 RESULT_OK 返回申请页，申请页随之关闭
 */
public class ApplyEditResultActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.master_activity_apply_edit_result);
        String title = getIntent().getStringExtra("title");
        setTitle(title);
        ((TextView) findViewById(R.id.master_tv_apply_edit_result_title)).setText(title);
        findViewById(R.id.master_tv_apply_edit_result_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller closes itself only on RESULT_OK, so leaving this screen any other way
                // keeps the form open.
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
    }
}
