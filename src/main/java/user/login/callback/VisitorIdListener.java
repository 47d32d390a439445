/*
 * Saves the visitor id from a successful response into the user_info shared preferences under
 * visitor_id; failures leave any stored id as it was.
 */
package user.login.callback;

import android.content.Context;

import common.util.StringUtils;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.baselibrary.model.user.entity.Visitor;

/**
 * 访客Id Listener
 *
 */

public final class VisitorIdListener extends NetResponseListener {

    private final Context context;

    public VisitorIdListener(Context context) {
        this.context = context;
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        User visitor = resultO.getObject(Visitor.class);
        String id = visitor.getId();
        // The preferences handle is a static field shared with other code, so it is opened here
        // only if nothing has set it yet; mode 0 is private.
        if (StringUtils.userInfoPreferences == null) {
            StringUtils.userInfoPreferences = context.getSharedPreferences("user_info", 0);
        }
        StringUtils.userInfoPreferences.edit().putString("visitor_id", id).apply();
    }

    @Override
    public void onFailed(JSONResultO resultO) {
    }
}
