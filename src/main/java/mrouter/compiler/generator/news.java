package mrouter.compiler.generator;

import com.calvera.news.ui.detail.NewsDetailFragment;
import com.calvera.news.ui.list.tab.NewsTabFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * 资讯相关
 */

public class news {
    public static Class findActivity(String url) {
        Map<String, Class> map = new HashMap<>();
        map.put("calvera://biz/news/list", NewsTabFragment.class);
        map.put("calvera://biz/news/detail", NewsDetailFragment.class);
        // A query string or trailing slash defeats the exact match and gives null.
        return map.get(url);
    }
}
