package com.calvera.news;

import static backend.TestBackend.loopUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.base.tools.AppUtils;
import app.ui.dialog.alert.AlertPopup;
import blockslot.Blockslot;

import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.baseresource.common.activity.ContainerActivity;
import com.calvera.news.ui.detail.NewsDetailFragment;
import com.calvera.news.ui.list.NewsListFragment;
import com.calvera.news.ui.list.tab.NewsTabFragment;

import androidx.fragment.app.FragmentActivity;
import android.widget.PopupWindow;

import com.calvera.baselibrary.engine.net.model.JSONResultO;

import io.reactivex.Observable;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.TestBackend;

/**
 * 新闻: the home entry's list, a news page, and the home screen's news rows.
 */
@SuppressWarnings("unchecked")
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    private TestBackend server;

    @Before
    public void startServer() throws Exception {
        // A new backend per test means records added in one test are not seen by the next.
        server = TestBackend.withImageLoader();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void homeEntryListsTheNewsAndOpensOne() {
        Application app = RuntimeEnvironment.getApplication();
        MainEntry entry = new MainEntry();
        entry.setKey("news");
        entry.setName("新闻");
        // A bare FragmentActivity plays the home that opens the entry. The intent openEntry starts
        // is read off its shadow.
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppUtils.openEntry(home, entry, null);
        ContainerActivity container = Robolectric.buildActivity(ContainerActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // The container hosts the tab fragment, whose first page is the news list.
        NewsTabFragment tab = (NewsTabFragment) container.fragment;
        NewsListFragment list = (NewsListFragment) tab.fragments.get(0);
        loopUntil(() -> list.adapter.getItemCount() > 0);
        assertEquals("基层医疗卫生服务能力提升行动启动", list.adapter.getItem(0).getNews().getTitle());

        list.onItemClick(0, list.adapter.getItem(0));
        // The detail is started from the application rather than from the home, so its intent is
        // read from the application's shadow.
        ContainerActivity detailHost = Robolectric.buildActivity(ContainerActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        NewsDetailFragment detail = (NewsDetailFragment) detailHost.fragment;
        loopUntil(() -> detail.viewModel.titleText.getValue() != null);
        assertEquals("基层医疗卫生服务能力提升行动启动", detail.viewModel.titleText.getValue());
        assertEquals("新闻详情", detail.getToolbarVm().title.get());
    }

    @Test
    public void homeShowsTheNewsRowsAndThePushedNewsPopup() throws Exception {
        // invokeS calls a function by its key and returns Object, hence the unchecked casts and
        // the class-level SuppressWarnings.
        Observable<JSONResultO> news = (Observable<JSONResultO>) Blockslot.invokeS("news#homeNewsObservable");
        // The rows are built from the first answer of the home news observable. There are two,
        // each tagged with its news id.
        List<View> rows = (List<View>) Blockslot.invokeS("news#getNewsViewList", RuntimeEnvironment.getApplication(), news.blockingFirst());
        assertEquals(2, rows.size());
        assertEquals("news-1", rows.get(0).getTag());

        // A pushed, unread news with its image opens the popup.
        server.records("news").add(0, new JSONObject("{\"id\": \"push-1\", \"newsType\": \"push\", \"push\": true, \"read\": false, "
                + "\"title\": \"学术年会报名开始\", \"pushImage\": {\"specImageMap\": {\"default\": \"http://127.0.0.1:" + server.server.port + "/push.png\"}}}"));
        JSONResultO pushed = ((Observable<JSONResultO>) Blockslot.invokeS("news#checkNewsPushImage")).blockingFirst();
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The popup is shown on a fresh activity and then read back as the application's latest
        // popup window.
        Blockslot.invokeS("news#showNewsPushImageWindow", home, pushed);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals("push-1", ((app.news.ui.push.PushImagePopup) popup).news.getId());
    }

    @Test
    public void aFileOfTheNewsDownloadsOnMobileDataOnceConfirmed() throws Exception {
        // The news carries one media file declared as 2048 bytes with suffix ".pdf".
        server.records("news").add(new JSONObject("{\"id\": \"news-9\", \"newsType\": \"news\", \"title\": \"年会日程\", \"medias\": [{\"id\": \"media-9\", "
                + "\"title\": \"日程.pdf\", \"url\": \"http://127.0.0.1:" + server.server.port + "/files/agenda.pdf\", \"storageInfoMap\": {\"size\": \"2048\", \"suffix\": \".pdf\"}}]}"));
        // The server stores 2048 zero bytes under that path, matching the declared size.
        server.server.store.work.files.put("files/agenda.pdf", new byte[2048]);
        Bundle args = new Bundle();
        args.putString("news_id", "news-9");
        ContainerActivity container = Robolectric.buildActivity(ContainerActivity.class,
                ContainerActivity.createIntent(RuntimeEnvironment.getApplication(), NewsDetailFragment.class.getCanonicalName(), args)).setup().get();
        NewsDetailFragment detail = (NewsDetailFragment) container.fragment;
        loopUntil(() -> detail.adapter.getItemCount() == 1);

        detail.onDownload(detail.adapter.getItem(0));
        // Under Robolectric the download first asks the non-wifi question, so the confirmation
        // popup is the latest window.
        AlertPopup asked = (AlertPopup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("您正在使用的是非wifi网络,是否继续下载?", asked.messageView.getText().toString());
        asked.positiveButton.performClick();
        // the row's status may show the whole file before the success callback has come
        loopUntil(() -> "已下载".equals(detail.adapter.getItem(0).statusLiveData.getValue())
                && ShadowToast.getTextOfLatestToast() != null);
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void detailWithoutANewsIdCloses() {
        // The bundle is empty, so the detail has no "news_id", shows the toast and finishes its
        // container.
        Intent intent = ContainerActivity.createIntent(RuntimeEnvironment.getApplication(), NewsDetailFragment.class.getCanonicalName(), new Bundle());
        ContainerActivity container = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        assertEquals("未获取到新闻id！", ShadowToast.getTextOfLatestToast());
        assertTrue(container.isFinishing());
    }
}
