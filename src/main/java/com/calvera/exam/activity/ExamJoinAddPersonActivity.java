/*
 * Adds a staff member to an offline exam by mobile number. The exam id comes from the launching
 * intent, and the add button passes the trimmed input to addManager. On success the number is
 * appended to the on-screen list, the input is cleared and an OK result is set for the caller. A
 * failure shows the server message and keeps the input so it can be corrected.
 */
package com.calvera.exam.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.Nullable;

import exam.join.adapter.AddPersonAdapter;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.exam.R;
import com.calvera.exam.model.command.CreateOfflineExamManagerCommand;
import com.calvera.exam.model.entity.AddPerson;

import java.util.Collections;

/**
 * 添加工作人员: adds a manager to an offline exam by mobile number; the staff list reloads on return.
 */
public class ExamJoinAddPersonActivity extends BaseActivity {

    public String offlineExamId;
    public EditText mobileEdit;
    public AddPersonAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_join_add_person);
        showBackIcon();
        setTitleLabel("添加工作人员");
        // The exam id is read once here and sent with every add request from this screen.
        offlineExamId = getIntent().getStringExtra("offlineExamId");
        mobileEdit = findViewById(R.id.et_exam_join_add_person_mobile);
        adapter = new AddPersonAdapter(this);
        ((ListView) findViewById(R.id.lv_exam_join_add_person)).setAdapter(adapter);
        findViewById(R.id.btn_exam_join_add_person).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addManager(mobileEdit.getText().toString().trim());
            }
        });
    }

    public final void addManager(final String mobile) {
        // Blank or whitespace-only input, reduced to empty by the trim at the caller, shows a
        // prompt and sends no request.
        if (TextUtils.isEmpty(mobile)) {
            showToast("请输入工作人员手机号");
            return;
        }
        CreateOfflineExamManagerCommand command = new CreateOfflineExamManagerCommand();
        command.setOfflineExamId(offlineExamId);
        command.setManagerUserMobile(mobile);
        PostEngine.requestObject("/exam/manager/create", command, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                AddPerson person = new AddPerson();
                // The row is built locally from the submitted number rather than from the server
                // reply.
                person.number = mobile;
                adapter.addItems(Collections.singletonList(person));
                mobileEdit.setText("");
                showToast("添加工作人员成功");
                // The result is set again on every successful add; one success is enough for the
                // caller to receive RESULT_OK.
                setResult(RESULT_OK, new Intent().putExtra("text", "ok"));
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                // The input field is left as typed, so the user can edit and retry.
                showToast(resultO.getMessage());
            }
        });
    }
}
