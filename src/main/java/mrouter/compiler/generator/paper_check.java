package mrouter.compiler.generator;

import com.calvera.paper.PaperCheckMainActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 论文检测相关
 */

public class paper_check {
    /**
     * Single route; any other url, including variants with parameters, returns null.
     */
    public static Class findActivity(String url) {
        Map<String, Class> map = new HashMap<>();
        //论文检测主页
        map.put("calvera://biz/paper_check/main", PaperCheckMainActivity.class);

        return map.get(url);
    }
}
