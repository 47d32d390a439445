/*
 * Shows a single ask button: a logged-in user is taken to ConsultEditActivity with the doctor_id
 * extra passed through, and anyone else goes to login. When the edit screen returns RESULT_OK,
 * this screen reports RESULT_OK to its own caller and closes, so a completed consult ends the
 * whole flow.
 */
package com.calvera.question.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.calvera.baseresource.base.BaseActivity;

/**
 * 我要咨询（calvera://biz/question/raise/guide[?doctor_id=...]）：提问须知，确认后填写咨询
 */
public class ConsultationGuidanceActivity extends BaseActivity {

    public static final int REQUEST_CONSULT = 1;

    public Button askButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        askButton = new Button(this);
        askButton.setText("我要咨询");
        setContentView(askButton);
        setTitle("我要咨询");
        showBackIcon();
        askButton.setOnClickListener(v -> {
            if (!isLoggedIn()) {
                gotoLogin();
                return;
            }
            Intent intent = new Intent(this, ConsultEditActivity.class);
            // The doctor id is forwarded unchanged and is null when this screen was opened without
            // one.
            intent.putExtra("doctor_id", getIntent().getStringExtra("doctor_id"));
            startActivityForResult(intent, REQUEST_CONSULT);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CONSULT && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
