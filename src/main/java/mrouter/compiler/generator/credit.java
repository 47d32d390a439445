/*
 * Resolves the credit main and apply routes by exact match; any other url, including a longer
 * path, returns null.
 */
package mrouter.compiler.generator;

import java.util.HashMap;
import java.util.Map;

public class credit {

public static Class findActivity(String url) {
Map<String,Class> map = new HashMap<>();
 map.put("calvera://biz/credit/main",com.calvera.credit.ui.CreditMainActivity.class );
 map.put("calvera://biz/credit/apply",com.calvera.credit.ui.CreditApplyActivity.class );
return  map.get(url);
}
}
