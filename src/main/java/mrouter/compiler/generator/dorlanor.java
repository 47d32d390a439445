package mrouter.compiler.generator;

import com.calvera.dorlanor.activity.DorlanorListActivity;
import com.calvera.dorlanor.activity.DorlanorPlayActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 在线课程相关
 */

public class dorlanor {
    /**
     * Returns null for unlisted urls.
     */
    public static Class findActivity(String url) {
        Map<String, Class> map = new HashMap<>();
        //视频首页
        map.put("calvera://biz/dorlanor/list", DorlanorListActivity.class);
        // 播放界面
        map.put("calvera://biz/dorlanor/dorlaNorPlay", DorlanorPlayActivity.class);
        return map.get(url);
    }
}
