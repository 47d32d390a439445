package mrouter.compiler.generator;

import com.calvera.oa.hainan.ui.OAEnterIOMainActivity;
import com.calvera.oa.hainan.ui.OAEnterInMainActivity;
import com.calvera.oa.hainan.ui.OAEnterOutMainActivity;

import java.util.HashMap;
import java.util.Map;

public class oa_hainan {
    /**
     * Exact-match lookup; any url outside these three keys returns null.
     */
    public static Class findActivity(String url) {
        Map<String, Class> map = new HashMap<>();
        //案件进出字典
        map.put("calvera://biz/oa_hainan/main/io", OAEnterIOMainActivity.class);
        // The "out" and "in" paths are separate keys and share no prefix handling with "io".
        map.put("calvera://biz/oa_hainan/main/out", OAEnterOutMainActivity.class);
        map.put("calvera://biz/oa_hainan/main/in", OAEnterInMainActivity.class);

        return map.get(url);
    }
}
