/*
 * Resolves the one application main route to its class by exact string match and returns null
 * otherwise.
 */
package mrouter.compiler.generator;

import java.util.HashMap;
import java.util.Map;

public class application {

public static Class findActivity(String url) {
Map<String,Class> map = new HashMap<>();
 map.put("calvera://biz/application/main",com.calvera.application.ui.AppCenterActivity.class );
return  map.get(url);
}
}
