/*
 * Resolves eight conference routes to classes by exact string match, rebuilding the table on each
 * call, and returns null for anything else, including null.
 */
package mrouter.compiler.generator;

import java.util.HashMap;
import java.util.Map;

public class conference {

public static Class findActivity(String url) {
Map<String,Class> map = new HashMap<>();
 // account/doctor and account/manager are separate keys that map to different classes.
 map.put("calvera://biz/conference/account/doctor",com.calvera.conference.ui.MyConferenceActivity.class );
 map.put("calvera://biz/conference/main/conference_learning",com.calvera.conference.ui.ConferenceLearningMainActivity.class );
 map.put("calvera://biz/conference/replace_auditing_list",com.calvera.conference.ui.ConferenceTakePlaceApplyRecordsActivity.class );
 // This key maps to a class named as a fragment, so callers must not assume that every result is
 // an activity.
 map.put("calvera://biz/conference/list/fragment",com.calvera.conference.ui.fragement.ConferenceListFragment.class );
 map.put("calvera://biz/conference/apply/manager",com.calvera.conference.ui.SignupInformationActivity.class );
 map.put("calvera://biz/conference/main",com.calvera.conference.ui.ConferenceMainActivity.class );
 map.put("calvera://biz/conference/account/manager",com.calvera.conference.ui.ConferenceManagerActivity.class );
 map.put("calvera://biz/conference/detail",com.calvera.conference.ui.ConferenceDetailActivity.class );
return  map.get(url);
}
}
