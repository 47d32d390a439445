package mrouter.compiler.generator;

import com.calvera.edu.apply.ui.EduApplyActivity;
import com.calvera.edu.medical.ui.EduCheckActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 医学教育相关
 */

public class medical_edu {
    /**
     * Builds a fresh map on every call, so lookups cost a full rebuild; returns null for any url
     * not listed, including null itself.
     */
    public static Class findActivity(String url) {
        Map<String, Class> map = new HashMap<>();
        map.put("calvera://biz/medical_edu/main", EduCheckActivity.class);
        map.put("calvera://biz/medical_edu/welbevik", EduApplyActivity.class);
        return map.get(url);
    }
}
