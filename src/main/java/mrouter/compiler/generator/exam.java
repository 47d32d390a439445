/*
 * Resolves five exam routes by exact match; unknown urls yield null.
 */
package mrouter.compiler.generator;

import java.util.HashMap;
import java.util.Map;

public class exam {

public static Class findActivity(String url) {
Map<String,Class> map = new HashMap<>();
 map.put("calvera://biz/exam/join/main",com.calvera.exam.activity.ExamJoinMainActivity.class );
 map.put("calvera://biz/exam/online/main",com.calvera.exam.online.activity.OnlineExamMainActivity.class );
 map.put("calvera://biz/exam/main",com.calvera.exam.offline.activity.ExamMainActivity.class );
 // The jiaozuo and xuzhou extensions of exam/main are separate keys that map to classes named as
 // fragments, not to the exam/main class.
 map.put("calvera://biz/exam/main/jiaozuo",com.calvera.exam.jiaozuo.ui.status.ExamJiaozuoStatusFragment.class );
 map.put("calvera://biz/exam/main/xuzhou",com.calvera.exam.xuzhou.ui.tab.ExamTabFragment.class );
return  map.get(url);
}
}
