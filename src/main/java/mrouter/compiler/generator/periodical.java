package mrouter.compiler.generator;

import com.calvera.periodical.activity.PeriodicalActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的期刊<br/>
 */

public class periodical {
    /**
     * Only the main route is known; all other urls return null.
     */
    public static Class findActivity(String url) {
        Map<String, Class> map = new HashMap<>();
        //我的期刊页面
        map.put("calvera://biz/periodical/main", PeriodicalActivity.class);
        return map.get(url);
    }
}
