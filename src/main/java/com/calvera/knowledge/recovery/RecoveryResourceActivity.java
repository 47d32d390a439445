/*
 * Plays one media resource of a lesson or shows one article. onCreate chooses by the
 * "resource_url" extra: "article" hides the player and queries the article, and anything else
 * queries a media file. Each reply goes to a listener holding this activity. For a preview, the
 * lesson is also loaded so it can be offered for sale. loadResource plays and, for a preview,
 * creates the worker threads that watch playback. Message 153 on the main-thread handler pauses
 * the player and opens the purchase popup. A successful purchase result (request 307) ends the
 * preview and resumes playback, and onDestroy drops pending messages and releases the player.
 */
package com.calvera.knowledge.recovery;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.knowledge.entity.lesson.KBLesson;
import com.calvera.baselibrary.model.knowledge.entity.resource.KBFile;
import com.calvera.baselibrary.model.knowledge.qo.KBArticleQO;
import com.calvera.baselibrary.model.knowledge.qo.KBFileQO;
import com.calvera.baselibrary.model.knowledge.qo.KBLessonQO;
import com.calvera.baselibrary.view.player.SimplePlayerView;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.baseresource.view.web.ContentWebView;
import com.calvera.knowledge.R;

import app.knowledge.api.ApiPaths;
import app.knowledge.recovery.ui.ArticleLoadListener;
import app.knowledge.recovery.ui.PlayerProgressPoller;
import app.knowledge.recovery.ui.PlayerReadyWaiter;
import app.knowledge.recovery.ui.ResourceFileLoadListener;
import app.knowledge.recovery.ui.ResourcePlayerListener;
import app.knowledge.recovery.ui.ResourceSaleOrderPayListener;
import knowledge.lesson.popup.LessonPopupWindow;

/**
 * 康复资源：课程（"resource_lesson"）的一个视频或文章（"resource_url" 为 media 或 article，"resource_id"）；
 * 未购买课程的第一个视频可试看两分钟（"resource_media"），之后由此购买
 */
public class RecoveryResourceActivity extends BaseActivity {

    public final String TAG = "RecoveryResource";

    public SimplePlayerView playerView;

    public ContentWebView infoWebView;

    public View webLayout;

    public ImageView spinImage;

    public KBFile resourceFile;

    public KBLesson lesson;

    public String lessonId;

    /**
     * A preview of a lesson not bought.
     */
    public boolean preview;

    public long lastTime;

    /**
     * The poller thread created in loadResource for a preview; it is stored here, not started
     * there.
     */
    public Thread infoThread;

    /**
     * Created on the first showPurchase that has a lesson and reused afterwards.
     */
    public LessonPopupWindow purchasePopup;

    /**
     * 153: the preview's two minutes are over.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // The handler runs on the main looper, so the player and popup are touched on the UI
            // thread even when 153 is sent from a worker thread. A 153 that arrives after a
            // purchase or while finishing is ignored.
            if (msg.what == 153 && preview && !isFinishing()) {
                playerView.pause();
                showPurchase();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.knowledge_activity_recovery_resource);
        showBackIcon();
        playerView = findViewById(R.id.knowledge_player_recovery_resource);
        infoWebView = findViewById(R.id.knowledge_web_recovery_resource);
        webLayout = findViewById(R.id.knowledge_layout_recovery_resource_web);
        spinImage = findViewById(R.id.knowledge_img_recovery_resource_intro);
        // The event listener is set before any URL is loaded, so it receives playback events from
        // the start.
        playerView.setEventListener(new ResourcePlayerListener(this));
        Intent intent = getIntent();
        String resourceId = intent.getStringExtra("resource_id");
        lessonId = intent.getStringExtra("resource_lesson");
        // Defaults to false, so without the extra the media plays in full and no lesson is loaded.
        preview = intent.getBooleanExtra("resource_media", false);
        // The constant comes first in equals, so a missing extra (null) falls into the media
        // branch instead of throwing.
        if ("article".equals(intent.getStringExtra("resource_url"))) {
            playerView.setVisibility(View.GONE);
            KBArticleQO qo = new KBArticleQO();
            qo.setId(resourceId);
            qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
            PostEngine.requestObject(ApiPaths.articleQueryUrl, qo, new ArticleLoadListener(this));
        } else {
            KBFileQO qo = new KBFileQO();
            qo.setId(resourceId);
            // Only resources of type "media" are asked for in this branch.
            qo.setResourceType("media");
            qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
            PostEngine.requestObject(ApiPaths.fileQueryUrl, qo, new ResourceFileLoadListener(this));
        }
        // The lesson is needed only to sell it, so it is loaded only for a preview.
        if (preview) {
            loadLesson();
        }
    }

    /**
     * The lesson that the preview offers for sale.
     */
    public void loadLesson() {
        KBLessonQO qo = new KBLessonQO();
        // Uses lessonId from the "resource_lesson" extra read in onCreate.
        qo.setId(lessonId);
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        PostEngine.requestObject(ApiPaths.lessonQueryUrl, qo, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                // Until this runs, showPurchase has no lesson and shows a toast instead of the
                // popup.
                lesson = resultO.getObject(KBLesson.class);
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                // On failure lesson stays null, so a later showPurchase falls back to the toast.
                showToast(resultO.getMessage());
            }
        });
    }

    /**
     * Plays the media; a preview is watched for its two minutes once playing starts.
     */
    public void loadResource(String url) {
        // The URL must be set before play.
        playerView.setVideoUrl(url);
        playerView.play();
        if (preview) {
            infoThread = new Thread(new PlayerProgressPoller(this));
            // Only the waiter thread is started here; it receives this activity, which holds
            // infoThread.
            new Thread(new PlayerReadyWaiter(this)).start();
        }
    }

    public void showPurchase() {
        // Covers a lesson that is still loading or failed to load.
        if (lesson == null) {
            showToast("请先购买课程");
            return;
        }
        if (purchasePopup == null) {
            // Lazily built once; the pay listener holds this activity.
            purchasePopup = new LessonPopupWindow(this, new ResourceSaleOrderPayListener(this));
        }
        purchasePopup.showLesson(lesson, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // bought: the whole media plays
        if (requestCode == 307 && resultCode == RESULT_OK) {
            // preview is cleared before play resumes, so any 153 still queued fails the handler's
            // check and does not pause the full playback.
            preview = false;
            playerView.play();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending message and callback, so no 153 opens a popup after
        // destruction.
        handler.removeCallbacksAndMessages(null);
        playerView.release();
    }
}
