/*
 * Resolves eight knowledge routes across several subpackages by exact, case-sensitive match and
 * returns null for other urls.
 */
package mrouter.compiler.generator;

import java.util.HashMap;
import java.util.Map;

public class knowledge {

public static Class findActivity(String url) {
Map<String,Class> map = new HashMap<>();
 // The account key maps into the market subpackage rather than a subpackage of its own.
 map.put("calvera://biz/knowledge/account",com.calvera.knowledge.market.ui.MyLessonActivity.class );
 // market/main and market/main/home are separate keys mapped to different classes; a longer url
 // never falls back to a shorter one.
 map.put("calvera://biz/knowledge/market/main",com.calvera.knowledge.market.mvvm.ui.KnowledgeMainFragment.class );
 map.put("calvera://biz/knowledge/market/main/home",com.calvera.knowledge.market.mvvm.ui.KnowledgeMainHomeFragment.class );
 map.put("calvera://biz/knowledge/recovery/main",com.calvera.knowledge.recovery.RecoveryMainActivity.class );
 map.put("calvera://biz/knowledge/skill/main",com.calvera.knowledge.skill.SkillMainActivity.class );
 map.put("calvera://biz/knowledge/skill/detail",com.calvera.knowledge.skill.SkillDetailActivity.class );
 // alliance/main maps to a class named TechListActivity, so the route and class names do not line
 // up here.
 map.put("calvera://biz/knowledge/alliance/main",com.calvera.knowledge.alliance.ui.activity.TechListActivity.class );
 map.put("calvera://biz/knowledge/report/main",com.calvera.knowledge.report.ui.ReportListActivity.class );
return  map.get(url);
}
}
