package com.calvera.certificate.expert.ui;

import android.os.Bundle;

import app.expert.listeners.ExpertCommandHintClickListener;

import com.calvera.baseresource.base.BaseActivity;
import com.calvera.certificate.R;

import router.Router2;

/**
 * 申请成为专家: what the application asks for; the button opens the application form for a
 * signed-in user and the login for a guest.
 */
public class ExpertCommandHintActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_command_hint);
        setTitle(R.string.expert_command_hint_title);
        findViewById(R.id.expert_command_hint_next).setOnClickListener(new ExpertCommandHintClickListener(this));
    }

    /**
     * The form opens by the name of its class, as the router opens any screen.
     */
    public static void openExpertCommandFrom(ExpertCommandHintActivity activity) {
        if (!activity.isLoggedIn()) {
            activity.gotoLogin();
            return;
        }
        Router2.build("com.calvera.certificate.expert.ui.ExpertCommandActivity").navigate(activity);
    }
}
