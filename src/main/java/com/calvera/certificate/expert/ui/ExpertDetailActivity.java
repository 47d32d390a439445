/*
 * Shows one expert and toggles the current user's collect of that expert. onCreate binds the views
 * and posts a unique-result query for the expert id, and ExpertDetailLoadListener receives the
 * answer. onClick reacts only to the collect button and only once expert is non-null. It sends a
 * guest to login; otherwise it posts to the cancel or the create endpoint depending on collected,
 * with a separate response class for each.
 */
package com.calvera.certificate.expert.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.expert.listeners.ExpertDetailFavoriteResponse;
import app.expert.listeners.ExpertDetailLoadListener;
import app.expert.listeners.ExpertDetailUnfavoriteResponse;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.view.RoundImageView;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.certificate.R;
import com.calvera.certificate.expert.model.command.CollectExpertCommand;
import com.calvera.certificate.expert.model.entity.MedicalExpert;
import com.calvera.certificate.expert.model.qo.ExpertDetailQO;

/**
 * 专家详情: the expert of the "expert_id" extra, whom a signed-in user can collect or uncollect.
 */
public class ExpertDetailActivity extends BaseActivity {

    public String expertId;
    public MedicalExpert expert;
    public boolean collected;

    public RoundImageView headImage;
    public TextView nameView;
    public TextView projectView;
    public TextView jobView;
    public TextView hospitalView;
    public TextView skillView;
    public TextView introView;
    public TextView addressView;
    public TextView phoneView;
    public TextView askButton;
    public ImageView collectIcon;
    public TextView collectText;

    /**
     * Both static helpers forward to the same instance showMessage.
     */
    public static void showMessage(ExpertDetailActivity activity, CharSequence message) {
        activity.showMessage(message);
    }

    public static void postMessage(ExpertDetailActivity activity, CharSequence message) {
        activity.showMessage(message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_detail);
        setTitle("专家详情");
        // A missing extra leaves expertId null, and that null is then sent as both id and expertId
        // in the query below.
        expertId = getIntent().getStringExtra("expert_id");
        headImage = findViewById(R.id.expert_detail_head);
        nameView = findViewById(R.id.expert_detail_name);
        projectView = findViewById(R.id.expert_detail_office);
        jobView = findViewById(R.id.expert_detail_title);
        hospitalView = findViewById(R.id.expert_detail_hospital);
        skillView = findViewById(R.id.expert_detail_skill);
        introView = findViewById(R.id.expert_detail_intro);
        addressView = findViewById(R.id.expert_detail_address);
        phoneView = findViewById(R.id.expert_detail_phone);
        askButton = findViewById(R.id.expert_detail_ask);
        collectIcon = findViewById(R.id.expert_detail_collect_icon);
        collectText = findViewById(R.id.expert_detail_collect_text);
        // The activity itself is the listener; onClick filters by view id.
        findViewById(R.id.expert_detail_collect).setOnClickListener(this);

        ExpertDetailQO qo = new ExpertDetailQO();
        qo.setId(expertId);
        // The same id is set under both names.
        qo.setExpertId(expertId);
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        PostEngine.requestObject("/medical_expert/query", qo, new ExpertDetailLoadListener(this));
    }

    public String currentUserId() {
        // Assumes a signed-in user; onClick checks isLoggedIn before calling this.
        return getCurrentUser().getId();
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs for every view before the collect filter.
        super.onClick(v);
        // Clicks made before the detail has loaded are ignored.
        if (v.getId() != R.id.expert_detail_collect || expert == null) {
            return;
        }
        if (!isLoggedIn()) {
            gotoLogin();
            return;
        }
        CollectExpertCommand command = new CollectExpertCommand();
        command.setUserId(currentUserId());
        command.setMedicalExpertId(expertId);
        // The cancel flag and the endpoint come from the same value: collected true posts
        // cancel=true to the cancel endpoint, false posts cancel=false to create.
        command.setCancel(collected);
        if (collected) {
            PostEngine.requestObject("/medical_expert/collect/cancel", command, new ExpertDetailUnfavoriteResponse(this));
        } else {
            PostEngine.requestObject("/medical_expert/collect/create", command, new ExpertDetailFavoriteResponse(this));
        }
    }
}
