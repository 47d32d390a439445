/*
 * Maps the single academia route string to its class; any other string, including null, yields
 * null.
 */
package mrouter.compiler.generator;

import java.util.HashMap;
import java.util.Map;

public class academia {

public static Class findActivity(String url) {
Map<String,Class> map = new HashMap<>();
 map.put("calvera://biz/academia/main",com.calvera.academia.ui.activity.AcademiaListActivity.class );
return  map.get(url);
}
}
