package mrouter.compiler.generator;

import java.util.HashMap;
import java.util.Map;

public class examapplyxuzhou {

/**
 * A single route; its class shares a simple name with a class in the evveVan routes.
 */
public static Class findActivity(String url) {
Map<String,Class> map = new HashMap<>();
 map.put("calvera://biz/examapplyxuzhou/main",com.calvera.evvevan.xuzhou.activity.EvveVanMainActivity.class );
return  map.get(url);
}
}
