/*
 * Resolves five certificate routes by exact match and returns null otherwise.
 */
package mrouter.compiler.generator;

import java.util.HashMap;
import java.util.Map;

public class certificate {

public static Class findActivity(String url) {
// The map is new on every call, so lookups share no state and nothing is cached.
Map<String,Class> map = new HashMap<>();
 map.put("calvera://biz/certificate/main",com.calvera.certificate.ui.CertificateMainActivity.class );
 // This key sits under the certificate prefix but maps to a class in the demonstration package.
 map.put("calvera://biz/certificate/demonstration/main",com.calvera.demonstration.ui.DemonstrateActivity.class );
 map.put("calvera://biz/certificate/account/expert",com.calvera.certificate.expert.ui.ExpertActivity.class );
 map.put("calvera://biz/certificate/expert/list",com.calvera.certificate.expert.ui.ExpertListActivity.class );
 map.put("calvera://biz/certificate/expert/apply/main",com.calvera.certificate.expert.ui.ExpertCommandHintActivity.class );
return  map.get(url);
}
}
