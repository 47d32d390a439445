/*
 * Resolves the medical detail and search routes by exact match; any other url, including null,
 * returns null.
 */
package mrouter.compiler.generator;

import java.util.HashMap;
import java.util.Map;

public class medical {

public static Class findActivity(String url) {
Map<String,Class> map = new HashMap<>();
 map.put("calvera://biz/medical/detail",com.calvera.medical.ui.MedicalWorkerDetailActivity.class );
 map.put("calvera://biz/medical/search",com.calvera.medical.ui.MedicalWorkerSearchActivity.class );
return  map.get(url);
}
}
