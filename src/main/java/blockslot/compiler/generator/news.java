/*
 * Forwards news and notice operations from string keys to NewsUiHelper, unpacking each method's
 * expected parameters in order. Refreshes take a NetResponseListener, the observable entries
 * return server results as JSONResultO streams, and the view and info methods turn such a result
 * into views or string maps. The push-image pair is split into a check returning an Observable and
 * a show step taking an Activity and the result.
 */
package blockslot.compiler.generator;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.news.util.NewsUiHelper;

import blockslot.internal.BlockslotParameterUtils;

import io.reactivex.Observable;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;

import java.util.List;
import java.util.Map;

public class news {
    public static Object invoke(String method, Object receiver, Object... parameters) {
        // The three void entries return null, the same value as an unknown key, so a null from
        // invoke does not tell callers which happened.
        switch (method) {
            case "news#refreshHomeNews":
                refreshHomeNews(parameters);
                return null;
            case "news#homeNewsObservable":
                return homeNewsObservable(parameters);
            case "news#refreshHomeNotice":
                refreshHomeNotice(parameters);
                return null;
            case "news#checkNewsPushImage":
                return checkNewsPushImage(parameters);
            case "news#showNewsPushImageWindow":
                showNewsPushImageWindow(parameters);
                return null;
            case "news#getNewsViewList":
                return getNewsViewList(parameters);
            case "news#getNoticeViewList":
                return getNoticeViewList(parameters);
            case "news#getNewsInfoList":
                return getNewsInfoList(parameters);
            default:
                return null;
        }
    }

    public static void refreshHomeNews(Object... parameters) {
        // The listener is the only parameter, read from index 0 of the unpacked array.
        NewsUiHelper.refreshHomeNews((NetResponseListener) BlockslotParameterUtils.getRealParameters(new Class[]{NetResponseListener.class}, parameters)[0]);
    }

    public static Observable<JSONResultO> homeNewsObservable(Object... parameters) {
        // No parameters are expected; the unpacked array is discarded and the helper's Observable
        // is returned unchanged.
        BlockslotParameterUtils.getRealParameters(new Class[0], parameters);
        return NewsUiHelper.homeNewsObservable();
    }

    public static void refreshHomeNotice(Object... parameters) {
        NewsUiHelper.refreshHomeNotice((NetResponseListener) BlockslotParameterUtils.getRealParameters(new Class[]{NetResponseListener.class}, parameters)[0]);
    }

    public static Observable<JSONResultO> checkNewsPushImage(Object... parameters) {
        BlockslotParameterUtils.getRealParameters(new Class[0], parameters);
        return NewsUiHelper.checkNewsPushImage();
    }

    public static void showNewsPushImageWindow(Object... parameters) {
        // Needs an Activity, not just a Context, in position 0, followed by the JSONResultO.
        Object[] realParameters = BlockslotParameterUtils.getRealParameters(new Class[]{Activity.class, JSONResultO.class}, parameters);
        Activity activity = (Activity) realParameters[0];
        JSONResultO result = (JSONResultO) realParameters[1];
        NewsUiHelper.showNewsPushImageWindow(activity, result);
    }

    public static List<View> getNewsViewList(Object... parameters) {
        // Context then result; getNoticeViewList below takes the same two-parameter shape.
        Object[] realParameters = BlockslotParameterUtils.getRealParameters(new Class[]{Context.class, JSONResultO.class}, parameters);
        Context context = (Context) realParameters[0];
        JSONResultO result = (JSONResultO) realParameters[1];
        return NewsUiHelper.getNewsViewList(context, result);
    }

    public static List<View> getNoticeViewList(Object... parameters) {
        Object[] realParameters = BlockslotParameterUtils.getRealParameters(new Class[]{Context.class, JSONResultO.class}, parameters);
        Context context = (Context) realParameters[0];
        JSONResultO result = (JSONResultO) realParameters[1];
        return NewsUiHelper.getNoticeViewList(context, result);
    }

    public static List<Map<String, String>> getNewsInfoList(Object... parameters) {
        // Takes only the JSONResultO and returns the helper's list of string maps.
        Object[] realParameters = BlockslotParameterUtils.getRealParameters(new Class[]{JSONResultO.class}, parameters);
        JSONResultO result = (JSONResultO) realParameters[0];
        return NewsUiHelper.getNewsInfoList(result);
    }
}
