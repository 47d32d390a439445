/*
 * Resolves the learning result, detail and main routes by exact match and returns null otherwise;
 * main maps to a class named as a list fragment.
 */
package mrouter.compiler.generator;

import java.util.HashMap;
import java.util.Map;

public class learning {

public static Class findActivity(String url) {
Map<String,Class> map = new HashMap<>();
 map.put("calvera://biz/learning/result",com.calvera.learning.ui.CommonResultActivity.class );
 map.put("calvera://biz/learning/detail",com.calvera.learning.ui.LearningActivity.class );
 map.put("calvera://biz/learning/main",com.calvera.learning.mvvm.learning.list.LearningListFragment.class );
return  map.get(url);
}
}
