/*
 * Resolves the expert main and list routes, both to classes named as fragments; other urls return
 * null.
 */
package mrouter.compiler.generator;

import java.util.HashMap;
import java.util.Map;

public class expert {

public static Class findActivity(String url) {
Map<String,Class> map = new HashMap<>();
 map.put("calvera://biz/expert/main",com.calvera.expert.ui.tab.ExpertTabFragment.class );
 map.put("calvera://biz/expert/list",com.calvera.expert.ui.list.ExpertListFragment.class );
return  map.get(url);
}
}
