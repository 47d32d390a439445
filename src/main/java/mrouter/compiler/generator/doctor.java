/*
 * Resolves nine doctor routes by exact, case-sensitive match and returns null for anything else.
 */
package mrouter.compiler.generator;

import java.util.HashMap;
import java.util.Map;

public class doctor {

public static Class findActivity(String url) {
// The map is rebuilt on every call, so each lookup first does nine inserts.
Map<String,Class> map = new HashMap<>();
 map.put("calvera://biz/doctor/filter/office",com.calvera.doctor.ui.DoctorOfficeActivity.class );
 map.put("calvera://biz/doctor/apply/record/list",com.calvera.doctor.ui.ApplyRecordListActivity.class );
 // The key is all lowercase, "doctormajortype", so a camel-case url would not match.
 map.put("calvera://biz/doctor/filter/doctormajortype",com.calvera.doctor.ui.DoctorMajorTypeActivity.class );
 map.put("calvera://biz/doctor/info/account",com.calvera.doctor.ui.AccountDocActivity.class );
 map.put("calvera://biz/doctor/search",com.calvera.doctor.ui.DoctorSearchActivity.class );
 // doctor/apply and doctor/apply/record/list are distinct keys; the longer one is never found by
 // prefix.
 map.put("calvera://biz/doctor/apply",com.calvera.doctor.ui.ApplyEditNewActivity.class );
 map.put("calvera://biz/doctor/info/user",com.calvera.doctor.ui.AccountInfoActivity.class );
 map.put("calvera://biz/doctor/detail",com.calvera.doctor.ui.DoctorDetailActivity.class );
 map.put("calvera://biz/doctor/wish",com.calvera.doctor.ui.DoctorWishActivity.class );
return  map.get(url);
}
}
