/*
 * Resolves nine evveVan routes to classes by exact match and returns null for unknown urls.
 */
package mrouter.compiler.generator;

import java.util.HashMap;
import java.util.Map;

public class evveVan {

/**
 * Keys are case sensitive: this prefix uses "evveVan", which is distinct from the
 * "examapplyxuzhou" routes.
 */
public static Class findActivity(String url) {
// Built fresh on every call; nothing is cached between lookups.
Map<String,Class> map = new HashMap<>();
 map.put("calvera://biz/evveVan/registration",com.calvera.evvevan.ui.EvveVanRegistrationActivity.class );
 map.put("calvera://biz/evveVan/main",com.calvera.evvevan.ui.EvveVanMainActivity.class );
 map.put("calvera://biz/evveVan/check",com.calvera.evvevan.ui.EvveVanCheckActivity.class );
 map.put("calvera://biz/evveVan/inform",com.calvera.evvevan.ui.EvveVanInformActivity.class );
 map.put("calvera://biz/evveVan/command",com.calvera.evvevan.ui.EvveVanCommandActivity.class );
 map.put("calvera://biz/evveVan/record",com.calvera.evvevan.ui.EvveVanRecordActivity.class );
 // inform/detail and command/next extend other keys, but each matches only when the url is given
 // in full.
 map.put("calvera://biz/evveVan/inform/detail",com.calvera.evvevan.ui.EvveVanInformDetailActivity.class );
 // This route maps to a class without the EvveVan prefix, in the same package as the others.
 map.put("calvera://biz/evveVan/country/select",com.calvera.evvevan.ui.CountrySelectActivity.class );
 map.put("calvera://biz/evveVan/command/next",com.calvera.evvevan.ui.EvveVanCommandNextActivity.class );
return  map.get(url);
}
}
