/*
 * Holds no routes, so findActivity returns null for every url.
 */
package mrouter.compiler.generator;

import java.util.HashMap;
import java.util.Map;

public class app {

public static Class findActivity(String url) {
Map<String,Class> map = new HashMap<>();
return  map.get(url);
}
}
