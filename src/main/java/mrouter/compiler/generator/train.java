package mrouter.compiler.generator;

import com.calvera.train.ui.TrainMainActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 培训
 */

public class train {
    public static Class findActivity(String url) {
        Map<String, Class> map = new HashMap<>();
        //我的培训页面
        map.put("calvera://biz/train/main", TrainMainActivity.class);
        return map.get(url);
    }
}
