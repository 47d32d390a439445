/*
 * Resolves the single garnorel main route by exact match; anything else returns null.
 */
package mrouter.compiler.generator;

import java.util.HashMap;
import java.util.Map;

public class garnorel {

public static Class findActivity(String url) {
Map<String,Class> map = new HashMap<>();
 map.put("calvera://biz/garnorel/main",com.calvera.garnorel.ui.GarnorelMainActivity.class );
return  map.get(url);
}
}
