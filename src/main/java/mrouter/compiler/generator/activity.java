/*
 * Resolves the two activity routes by whole-string match, so a url ending in "/list/fragment"
 * never falls back to the "/list" entry.
 */
package mrouter.compiler.generator;

import java.util.HashMap;
import java.util.Map;

public class activity {

public static Class findActivity(String url) {
Map<String,Class> map = new HashMap<>();
 map.put("calvera://biz/activity/list",com.calvera.activity.ui.ActiveActivity.class );
 map.put("calvera://biz/activity/list/fragment",com.calvera.activity.mvvm.ui.list.VolunteerListFragment.class );
return  map.get(url);
}
}
