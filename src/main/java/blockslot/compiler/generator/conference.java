/*
 * Exposes conference list refreshes and conference item views through string keys, delegating to
 * ConferenceHelper. invoke switches on the full key; the two refresh methods are void, so their
 * keys return null, as do unknown keys. The view-list method turns a paged server result into one
 * item view per conference, using the same helper call as the single-view entry.
 */
package blockslot.compiler.generator;

import android.content.Context;
import android.view.View;

import conference.pay.ConferenceHelper;

import blockslot.internal.BlockslotParameterUtils;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.conference.model.entity.Conference;

import java.util.ArrayList;
import java.util.List;

public class conference {
    public static Object invoke(String method, Object receiver, Object... parameters) {
        // A null method name makes the String switch throw NullPointerException.
        switch (method) {
            case "conference#refreshHomeConferenceList":
                refreshHomeConferenceList(parameters);
                return null;
            case "conference#refreshConferenceList":
                refreshConferenceList(parameters);
                return null;
            case "conference#getConferenceViewList":
                return getConferenceViewList(parameters);
            case "conference#getConferenceItemView":
                return getConferenceItemView(parameters);
            default:
                return null;
        }
    }

    public static void refreshHomeConferenceList(Object... parameters) {
        Object[] realParameters = BlockslotParameterUtils.getRealParameters(new Class[]{Integer.TYPE, NetResponseListener.class}, parameters);
        // The page count arrives boxed; a null here fails on unboxing.
        int pageCount = ((Integer) realParameters[0]).intValue();
        // Same helper call as refreshConferenceList below, with the conference type fixed to null.
        ConferenceHelper.refreshConferenceList(pageCount, null, (NetResponseListener) realParameters[1]);
    }

    public static void refreshConferenceList(Object... parameters) {
        // Expected order is page count, conference type, listener.
        Object[] realParameters = BlockslotParameterUtils.getRealParameters(new Class[]{Integer.TYPE, String.class, NetResponseListener.class}, parameters);
        int pageCount = ((Integer) realParameters[0]).intValue();
        String conferenceType = (String) realParameters[1];
        NetResponseListener netResponseListener = (NetResponseListener) realParameters[2];
        ConferenceHelper.refreshConferenceList(pageCount, conferenceType, netResponseListener);
    }

    public static List<View> getConferenceViewList(Object... parameters) {
        Object[] realParameters = BlockslotParameterUtils.getRealParameters(new Class[]{Context.class, JSONResultO.class}, parameters);
        Context context = (Context) realParameters[0];
        JSONResultO result = (JSONResultO) realParameters[1];
        List<View> views = new ArrayList<>();
        // A null result yields an empty list rather than an exception; otherwise the result is
        // read as a PaginationO and its Conference entries are turned into one view each, in list
        // order.
        if (result != null) {
            for (Conference conference : result.getObject(PaginationO.class).getList(Conference.class)) {
                views.add(ConferenceHelper.getConferenceItemView(context, conference));
            }
        }
        return views;
    }

    public static View getConferenceItemView(Object... parameters) {
        Object[] realParameters = BlockslotParameterUtils.getRealParameters(new Class[]{Context.class, Conference.class}, parameters);
        // Context first, then the Conference to render.
        return ConferenceHelper.getConferenceItemView((Context) realParameters[0], (Conference) realParameters[1]);
    }
}
