package mrouter.compiler.generator;

import com.calvera.policy.activity.PolicyMainActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 惠政策
 */

public class policy {
    /**
     * Single exact route; other urls give null.
     */
    public static Class findActivity(String url) {
        Map<String, Class> map = new HashMap<>();
        map.put("calvera://biz/policy/main", PolicyMainActivity.class);
        return map.get(url);
    }
}
