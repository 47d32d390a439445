package mrouter.compiler.generator;

import com.calvera.vote.ui.VoteMainActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 投票相关
 */

public class vote {
    /**
     * Only the main route is mapped; others give null.
     */
    public static Class findActivity(String url) {
        Map<String, Class> map = new HashMap<>();
        //投票主页
        map.put("calvera://biz/vote/main", VoteMainActivity.class);
        return map.get(url);
    }
}
