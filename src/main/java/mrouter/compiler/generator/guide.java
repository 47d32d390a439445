/*
 * Resolves the guide main route to a class named SplashActivity; other urls return null.
 */
package mrouter.compiler.generator;

import java.util.HashMap;
import java.util.Map;

public class guide {

public static Class findActivity(String url) {
Map<String,Class> map = new HashMap<>();
 map.put("calvera://biz/guide/main",com.calvera.guide.ui.SplashActivity.class );
return  map.get(url);
}
}
