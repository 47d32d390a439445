/*
 * Shows a static sample screen for the sign-in photo; it only sets the layout, a back icon and the
 * title, and loads or submits nothing.
 */
package com.calvera.conference.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.calvera.baseresource.base.BaseActivity;
import com.calvera.conference.R;

/**
 * 签到照片示例：直播签到要上传的本人正面照片的样例与要求。
 */
public class SignSampleActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_sample);
        showBackIcon();
        setTitleLabel("签到示例");
    }
}
