/*
 * Static helpers, each registered under a news# method-slot key, that build news queries for the
 * home screen and turn JSON results into views or maps. Query methods either return an observable
 * from PostEngine or post with a listener; the view and map builders consume a JSONResultO of the
 * kind those calls deliver. A push check and popup method pair finds one unread pushed item and
 * shows its image in a PushImagePopup.
 */
package app.news.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.image.ImageLoader;
import app.news.ui.push.PushImagePopup;
import app.core.base.util.json.JsonUtils;

import blockslot.annotations.MethodSlot;

import io.reactivex.Observable;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.news.R;
import com.calvera.home.mvvm.data.model.entity.News;
import com.calvera.home.mvvm.data.model.qo.NewsQO;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsUiHelper {

    /**
     * Year-month-day pattern used only for each item's date line in getNewsViewList.
     */
    public static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Asks for the single pushed, unread item and projects only id, title and push image to keep
     * the response small.
     */
    @MethodSlot("news#checkNewsPushImage")
    public static Observable<JSONResultO> checkNewsPushImage() {
        // 构建查询条件
        NewsQO newsQO = new NewsQO();

        // 状态控制
        newsQO.setResultType(BaseQO.RESULT_TYPE_UNIQUE);   // 唯一对象
        // Push true and read false narrow the match to pushed items not yet read;
        // showNewsPushImageWindow reads such a unique result as one News.
        newsQO.setPush(true);
        newsQO.setRead(false);
        newsQO.setProjectionProperties(new String[]{"id", "title", "pushImage"});

        return PostEngine.getNetPOSTResultObservable("/news/query", newsQO);
    }

    @MethodSlot("news#homeNewsObservable")
    public static Observable<JSONResultO> homeNewsObservable() {
        // 构建查询条件
        NewsQO newsQO = new NewsQO();

        // 状态控制
        newsQO.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        // 分页控制
        newsQO.setPageNo(1);
        newsQO.setPageSize(10);
        // 条件
        newsQO.setFetchTitleImage(true);
        newsQO.setOrderBySort(BaseQO.ORDER_DESC); // 顺序
        // Same first page of ten, descending, with title images, as refreshHomeNews; only the
        // delivery differs, an observable here and a listener there.
        newsQO.setNewsType("news");

        return PostEngine.getNetPOSTResultObservable("/news/query", newsQO);
    }

    @MethodSlot("news#showNewsPushImageWindow")
    public static void showNewsPushImageWindow(Activity activity, JSONResultO result) {
        News news = result.getObject(News.class);
        String pushLog = "push news==" + JsonUtils.toJson(news);
        // Nothing is built or shown when the result holds no item.
        if (news != null) {
            PushImagePopup popupWindow = new PushImagePopup(activity);
            String imageUrl = null;
            // Any failure along this chain, such as a missing push image or spec map, is
            // swallowed, leaving imageUrl null and the popup unshown.
            try {
                 imageUrl = news.getPushImage().getSpecImageMap().get("default");
            } catch (Exception e) {

            }
            if (!TextUtils.isEmpty(imageUrl)) {
                ImageLoader.getInstance().displayImage(imageUrl, popupWindow.imageView, null);
                popupWindow.showAtLocation(popupWindow.rootView, Gravity.CENTER, 0, 0);
                // news is assigned after showAtLocation; the listeners read it only on a later tap
                // or dismissal.
                popupWindow.news = news;
            }
        }
    }

    @MethodSlot("news#refreshHomeNotice")
    public static void refreshHomeNotice(NetResponseListener listener) {
        // 构建查询条件
        NewsQO newsQO = new NewsQO();

        // 状态控制
        newsQO.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        // 分页控制
        newsQO.setPageNo(1);
        newsQO.setPageSize(10);
        // 条件
        newsQO.setFetchTitleImage(true);
        newsQO.setOrderBySort(BaseQO.ORDER_DESC); // 顺序
        // Same query as refreshHomeNews except for the type notice; the page goes to the listener
        // rather than being returned.
        newsQO.setNewsType("notice");


        PostEngine.requestObject("/news/query", newsQO, listener);
    }

    @MethodSlot("news#refreshHomeNews")
    public static void refreshHomeNews(NetResponseListener listener) {
        // 构建查询条件
        NewsQO newsQO = new NewsQO();

        // 状态控制
        newsQO.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        // 分页控制
        newsQO.setPageNo(1);
        newsQO.setPageSize(10);
        // 条件
        newsQO.setFetchTitleImage(true);
        newsQO.setOrderBySort(BaseQO.ORDER_DESC); // 顺序
        newsQO.setNewsType("news");


        PostEngine.requestObject("/news/query", newsQO, listener);
    }

    @MethodSlot("news#getNoticeViewList")
    public static List<View> getNoticeViewList(Context context, JSONResultO result) {
        // Returns null when either argument is null or the page holds no list; an empty list gives
        // an empty view list.
        if (result != null && context != null) {
            PaginationO paginationO = result.getObject(PaginationO.class);
            List<News> notices = paginationO.getList(News.class);
            if (notices == null) {
                return null;
            }

            List<View> views = new ArrayList<>();

            for (int i = 0; i < notices.size(); i++) {
                // Each item inflates its own row with no parent; only the title is filled, and the
                // tag carries the item id so a caller can tell which item a view shows.
                View noticeView = LayoutInflater.from(context).inflate(R.layout.notice_item_home, null);
                TextView tvTitle = (TextView) noticeView.findViewById(R.id.news_tv_title);

                News news = notices.get(i);
                tvTitle.setText(news.getTitle());
                noticeView.setTag(news.getId());
                views.add(noticeView);
            }

            return views;
        }
        return null;
    }

    @MethodSlot("news#getNewsViewList")
    public static List<View> getNewsViewList(Context context, JSONResultO result) {
        if (result != null && context != null) {
            PaginationO paginationO = result.getObject(PaginationO.class);
            List<News> newss = paginationO.getList(News.class);
            if (newss == null) {
                return null;
            }

            List<View> views = new ArrayList<>();

            for (int i = 0; i < newss.size(); i++) {
                View view = LayoutInflater.from(context).inflate(R.layout.news_item_home, null);
                TextView tvTitle = (TextView) view.findViewById(R.id.news_tv_title);
                TextView tvDate = (TextView) view.findViewById(R.id.news_tv_date);
                ImageView img = (ImageView) view.findViewById(R.id.news_img);
                TextView tvSnippet = (TextView) view.findViewById(R.id.news_tv_snippet);
                TextView tvReadCount = (TextView) view.findViewById(R.id.news_tv_read_count);

                News news = newss.get(i);

                tvTitle.setText(news.getTitle());

                // Date and title image each sit in their own try, so a missing date or image on
                // one item leaves that field unset but still fills the rest of the row.
                try {
                    tvDate.setText(dateFormat.format(news.getLastModifyDate()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    String imgUrl = news.getTitleImage().getSpecImageMap().get("default");
                    ImageLoader.getInstance().displayImage(imgUrl, img, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tvSnippet.setText(news.getSnippet());
                // The read count follows a fixed label, so a readNum of 12 shows the label
                // followed by 12.
                tvReadCount.setText("浏览人数:" + news.getReadNum());

                view.setTag(news.getId());
                views.add(view);
            }

            return views;
        }
        return null;
    }

    @MethodSlot("news#getNewsInfoList")
    public static List<Map<String, String>> getNewsInfoList(JSONResultO result) {
        // Needs no context, unlike the view builders; a null result or a null list gives null.
        if (result == null) {
            return null;
        }
        PaginationO paginationO = result.getObject(PaginationO.class);
        List<News> newss = paginationO.getList(News.class);
        if (newss == null) {
            return null;
        }

        List<Map<String, String>> mapList = new ArrayList<>();

        for (int i = 0; i < newss.size(); i++) {
            Map<String, String> map = new HashMap<>();
            News news = newss.get(i);
            map.put("title", news.getTitle());
            try {
                // A missing title image leaves img_url absent from that map, so readers must allow
                // a null lookup.
                map.put("img_url", news.getTitleImage().getSpecImageMap().get("default"));
            } catch (Exception e) {

            }
            String url = "calvera://biz/news/detail";
            // Each map gets a router URI with the id as the news_id query parameter, so id 42
            // gives the detail URI ending in ?news_id=42.
            StringBuilder routerUri = new StringBuilder(url).append("?news_id=").append(news.getId());
            map.put("router_uri", routerUri.toString());
            mapList.add(map);

        }

        return mapList;
    }

}
