/*
 * Loads a lesson by the "lessonId" extra, then places a KBResourceListFragment beneath a
 * VideoView, passing it the lesson as JSON and the resource type "media". The list's actions go to
 * a PlayResourceActionListener built with this activity. play streams a file's URL in the
 * VideoView, and purchase opens a popup whose order callback starts payment.
 */
package com.calvera.knowledge.market.ui;

import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import app.knowledge.api.ApiPaths;
import app.modules.knowledge.market.ui.PlayResourceActionListener;
import app.pay.util.PayUtils;
import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.knowledge.entity.lesson.KBLesson;
import com.calvera.baselibrary.model.knowledge.entity.resource.KBFile;
import com.calvera.baselibrary.model.knowledge.entity.trade.KBLessonSaleOrder;
import com.calvera.baselibrary.model.knowledge.qo.KBLessonQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.knowledge.R;
import com.calvera.knowledge.market.ui.fragment.KBResourceListFragment;

import app.core.base.util.json.JsonUtils;
import knowledge.lesson.popup.LessonPopupWindow;

/**
 * 课程播放：课程（"lessonId"）的资源列表，点选的媒体在上方播放；未购买的课程由此购买
 */
public class KnowLedgePlayActivity extends BaseActivity {

    /**
     * Set only once showLesson accepts a lesson, so it is null before the query answers.
     */
    public KBLesson currentLesson;

    public VideoView videoView;

    public KBResourceListFragment resourceFragment;

    public LessonPopupWindow purchaseDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.knowledge_activity_play);
        showBackIcon();
        videoView = (VideoView) findViewById(R.id.knowledge_video_play);
        KBLessonQO qo = new KBLessonQO();
        qo.setId(getIntent().getStringExtra("lessonId"));
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        showLoading();
        PostEngine.retrofitPost(ApiPaths.lessonQueryUrl, qo, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                hideLoading();
                showLesson(resultO.getObject(KBLesson.class));
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                hideLoading();
                showToast(resultO.getMessage());
            }
        });
    }

    public void showLesson(KBLesson lesson) {
        // Skips a null lesson, and also a response that arrives after the activity has started
        // finishing.
        if (lesson == null || isFinishing()) {
            return;
        }
        currentLesson = lesson;
        if (lesson.getBaseInfo() != null) {
            setTitleText(lesson.getBaseInfo().getTitle());
        }
        resourceFragment = new KBResourceListFragment();
        Bundle bundle = new Bundle();
        // The fragment's arguments are the resource type "media" and the whole lesson serialized
        // with JsonUtils.
        bundle.putString("kbResource_type", "media");
        bundle.putString("kbLesson_data", JsonUtils.toJson(lesson));
        resourceFragment.setArguments(bundle);
        resourceFragment.setOnKBResourceActionListener(new PlayResourceActionListener(this));
        // commitAllowingStateLoss lets this run from a network callback even after the state was
        // saved, where commit would throw. The cost is that this change may be lost when the state
        // is restored.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.knowledge_fl_play_resource, resourceFragment)
                .commitAllowingStateLoss();
    }

    /**
     * 播放选中的媒体文件
     */
    public void play(KBFile file) {
        // file must be non-null and carry a URL, because Uri.parse throws on a null string.
        videoView.setVideoURI(Uri.parse(file.getUrl()));
        videoView.start();
    }

    /**
     * 购买课程：确认后下单并去支付
     */
    public void purchase(KBLesson lesson) {
        // The popup is created on the first purchase and reused afterwards, keeping the same order
        // callback.
        if (purchaseDialog == null) {
            purchaseDialog = new LessonPopupWindow(this, new LessonPopupWindow.OrderCreatedCallback() {
                @Override
                public void onOrderCreated(KBLessonSaleOrder order, KBLesson orderLesson) {
                    // The payment order's domain id is set to the lesson id before payment starts,
                    // so the payment carries the id of the bought lesson.
                    order.getPaymentOrder().setDomainId(orderLesson.getId());
                    PayUtils.startPayOrder(KnowLedgePlayActivity.this, order.getPaymentOrder(), 296);
                }
            });
        }
        purchaseDialog.showLesson(lesson, true);
    }
}
