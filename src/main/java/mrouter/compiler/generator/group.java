/*
 * Resolves eight group routes by exact match and returns null for any other url.
 */
package mrouter.compiler.generator;

import java.util.HashMap;
import java.util.Map;

public class group {

public static Class findActivity(String url) {
Map<String,Class> map = new HashMap<>();
 // group/post/detail and group/detail are distinct keys; matching never drops path segments.
 map.put("calvera://biz/group/post/detail",com.calvera.group.ui.PostActivity.class );
 map.put("calvera://biz/group/search",com.calvera.group.ui.GroupSearchActivity.class );
 map.put("calvera://biz/group/main",com.calvera.group.ui.GroupMainActivity.class );
 map.put("calvera://biz/group/detail",com.calvera.group.ui.GroupActivity.class );
 map.put("calvera://biz/group/account",com.calvera.group.ui.MyGroupActivity.class );
 // This key and the next two sit under the group prefix but map to classes in the meeting package.
 map.put("calvera://biz/group/meeting/sign/scan",com.calvera.meeting.ui.MeetingSignManagerScanQRActivity.class );
 map.put("calvera://biz/group/meeting/sign/record",com.calvera.meeting.ui.MeetingSignRecordActivity.class );
 map.put("calvera://biz/group/org_work/list",com.calvera.meeting.ui.MeetingOrgWorkActivity.class );
return  map.get(url);
}
}
