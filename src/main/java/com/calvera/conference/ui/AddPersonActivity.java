/*
 * Adds staff members to one conference by mobile number. The button sends the trimmed input, the
 * conference id and the current user's id to the create endpoint. On success the number appears in
 * the list and the result is marked OK. The list starts empty and grows only with numbers added on
 * this screen.
 */
package com.calvera.conference.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.Nullable;

import app.conference.model.LabelHolder;
import conference.adapters.PersonAdapter;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.conference.R;
import com.calvera.conference.model.command.user.CreateConferenceManagerCommand;

import java.util.Collections;

/**
 * 添加会议工作人员：按手机号添加，已添加的显示在下方；返回时带 text=ok 让列表刷新。
 */
public class AddPersonActivity extends BaseActivity {

    /**
     * Read from the conference_id extra and put into each command as is, null included.
     */
    public String conferenceId;
    public EditText mobileEdit;
    public PersonAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_person);
        showBackIcon();
        setTitleLabel("添加工作人员");
        conferenceId = getIntent().getStringExtra("conference_id");
        mobileEdit = findViewById(R.id.et_add_person_mobile);
        adapter = new PersonAdapter(this);
        ((ListView) findViewById(R.id.lv_add_person)).setAdapter(adapter);
        findViewById(R.id.btn_add_person).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes an input of only spaces count as empty, so it is refused before
                // any request.
                addManager(mobileEdit.getText().toString().trim());
            }
        });
    }

    public final void addManager(final String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            showToast("请输入工作人员手机号");
            return;
        }
        CreateConferenceManagerCommand command = new CreateConferenceManagerCommand();
        command.setConferenceId(conferenceId);
        command.setOperateUserId(getCurrentUser().getId());
        command.setManagerUserMobile(mobile);
        PostEngine.requestObject("/conference/manager/create", command, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                // Only the mobile number is shown, as the label of a new LabelHolder; the response
                // body is not used.
                LabelHolder person = new LabelHolder();
                person.label = mobile;
                adapter.addItems(Collections.singletonList(person));
                // Clearing the input readies it for the next number; entering the same number
                // again is not blocked here and would send another request.
                mobileEdit.setText("");
                showToast("添加工作人员成功");
                // Set again on each success; a later failed add does not reset it, so one success
                // is enough for an OK result.
                setResult(RESULT_OK, new Intent().putExtra("text", "ok"));
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                // Shows the server's message and keeps the input, so the number can be corrected
                // and sent again.
                showToast(resultO.getMessage());
            }
        });
    }
}
