/*
 * Resolves the one home main route to its class by exact match and returns null otherwise.
 */
package mrouter.compiler.generator;

import java.util.HashMap;
import java.util.Map;

public class home {

public static Class findActivity(String url) {
Map<String,Class> map = new HashMap<>();
 map.put("calvera://biz/home/main",com.calvera.home.ui.HomeActivity.class );
return  map.get(url);
}
}
