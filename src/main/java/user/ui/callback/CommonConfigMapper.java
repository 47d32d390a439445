/*
 * RxJava map step that returns its input result unchanged and, as a side effect, calls PostEngine
 * to fetch the common configuration for the login activity.
 */
package user.ui.callback;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.user.ui.common.CommonLoginActivity;

import io.reactivex.functions.Function;

public class CommonConfigMapper implements Function {

    private final CommonLoginActivity activity;

    public CommonConfigMapper(CommonLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object apply(Object object) throws Exception {
        JSONResultO jsonResultO = (JSONResultO) object;
        PostEngine.getCommonConfig(activity);
        return jsonResultO;
    }
}
