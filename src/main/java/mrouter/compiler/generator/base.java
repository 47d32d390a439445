/*
 * Resolves the search and common html routes to their classes; any other string, such as one with
 * a trailing slash, gives null.
 */
package mrouter.compiler.generator;

import java.util.HashMap;
import java.util.Map;

public class base {

public static Class findActivity(String url) {
Map<String,Class> map = new HashMap<>();
 map.put("calvera://biz/base/search",com.calvera.baseresource.common.SearchActivity.class );
 map.put("calvera://biz/base/common/html",com.calvera.baseresource.common.html.HtmlActivity.class );
return  map.get(url);
}
}
