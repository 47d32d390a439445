package mrouter.compiler.generator;

import com.calvera.rank.ui.RankMainActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 积分排行相关
 */

public class rank {
    /**
     * Only the main route is mapped; others return null.
     */
    public static Class findActivity(String url) {
        Map<String, Class> map = new HashMap<>();
        // 排行
        map.put("calvera://biz/rank/main", RankMainActivity.class);
        return map.get(url);
    }
}
