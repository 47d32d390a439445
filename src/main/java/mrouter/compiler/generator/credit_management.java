/*
 * Resolves its single main route to a class in the qualatro package; other urls return null.
 */
package mrouter.compiler.generator;

import java.util.HashMap;
import java.util.Map;

public class credit_management {

public static Class findActivity(String url) {
Map<String,Class> map = new HashMap<>();
 map.put("calvera://biz/credit_management/main",com.calvera.qualatro.QualaTroMainActivity.class );
return  map.get(url);
}
}
