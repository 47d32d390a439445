/*
 * Resolves seven master routes by exact match and returns null for other urls.
 */
package mrouter.compiler.generator;

import java.util.HashMap;
import java.util.Map;

public class master {

public static Class findActivity(String url) {
Map<String,Class> map = new HashMap<>();
 // The map is rebuilt on each call, so every lookup first inserts all seven entries.
 map.put("calvera://biz/master/message/main",com.calvera.master.mvp.message.main.MasterMessageActivity.class );
 // The three apply keys map to classes in three different subpackages: result, record and edtit.
 map.put("calvera://biz/master/apply/master_result",com.calvera.master.mvp.master.apply.result.ApplyResultInfoActivity.class );
 map.put("calvera://biz/master/apply/records",com.calvera.master.mvp.master.apply.record.ApplyRecordActivity.class );
 map.put("calvera://biz/master/apply/auth_master",com.calvera.master.mvp.master.apply.edtit.ApplyEditActivity.class );
 map.put("calvera://biz/master/list/master",com.calvera.master.mvp.master.list.MasterListActivity.class );
 map.put("calvera://biz/master/list/inherit",com.calvera.master.mvp.master.list.InheritLIstActivity.class );
 map.put("calvera://biz/master/main",com.calvera.master.mvp.main.MasterMainActivity.class );
return  map.get(url);
}
}
