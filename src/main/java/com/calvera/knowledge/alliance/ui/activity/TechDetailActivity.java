/*
 * Loads one alliance lesson by the id in the "lessonId" extra and shows its title and
 * introduction. A buy button opens a purchase popup. The request runs once in onCreate, and the
 * click handler reads the lesson field that the response fills, so a tap before the answer arrives
 * does nothing.
 */
package com.calvera.knowledge.alliance.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.knowledge.alliance.ui.SaleOrderPayListener;
import app.knowledge.api.ApiPaths;
import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.knowledge.entity.lesson.KBLesson;
import com.calvera.baselibrary.model.knowledge.qo.KBLessonQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.knowledge.R;

import knowledge.lesson.popup.LessonPopupWindow;

/**
 * 技术详情：联盟的技术课程（"lessonId"），未购买的可购买
 */
public class TechDetailActivity extends BaseActivity {

    /**
     * This stays null until the query succeeds, and remains null if the server returns no object.
     * The buy button checks it before doing anything.
     */
    public KBLesson lesson;

    public TextView introText;

    /**
     * The popup is created on the first tap and kept, so later taps reuse the same popup and its
     * SaleOrderPayListener.
     */
    public LessonPopupWindow purchaseDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.knowledge_activity_tech_detail);
        showBackIcon();
        introText = (TextView) findViewById(R.id.knowledge_tv_tech_intro);
        findViewById(R.id.knowledge_btn_tech_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lesson == null) {
                    return;
                }
                if (purchaseDialog == null) {
                    purchaseDialog = new LessonPopupWindow(TechDetailActivity.this, new SaleOrderPayListener(TechDetailActivity.this));
                }
                purchaseDialog.showLesson(lesson, true);
            }
        });
        KBLessonQO qo = new KBLessonQO();
        qo.setId(getIntent().getStringExtra("lessonId"));
        // The unique result type asks the server for a single lesson rather than a page.
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        PostEngine.retrofitPost(ApiPaths.lessonQueryUrl, qo, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                lesson = resultO.getObject(KBLesson.class);
                // Title and intro are set only when both the lesson and its base info exist. When
                // base info is missing, the screen keeps its layout defaults, yet the buy button
                // still works because lesson is non-null.
                if (lesson != null && lesson.getBaseInfo() != null) {
                    setTitleText(lesson.getBaseInfo().getTitle());
                    introText.setText(lesson.getBaseInfo().getIntro());
                }
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                showToast(resultO.getMessage());
            }
        });
    }
}
