/*
 * Resolves the five article routes by exact, case-sensitive match, building a new map on each
 * call; unknown urls give null.
 */
package mrouter.compiler.generator;

import java.util.HashMap;
import java.util.Map;

public class article {

public static Class findActivity(String url) {
Map<String,Class> map = new HashMap<>();
 map.put("calvera://biz/article/html",com.calvera.article.ui.ArticleHtmlActivity.class );
 map.put("calvera://biz/article/detail",com.calvera.article.ui.ArticleDetailActivity.class );
 map.put("calvera://biz/article/list",com.calvera.article.ui.ArticleActivity.class );
 // Nested paths such as medical/law_case/main are keys of their own; no prefix or trailing-slash
 // matching is done.
 map.put("calvera://biz/article/medical/law_case/main",com.calvera.article.medical.MedicalLawCaseMainActivity.class );
 map.put("calvera://biz/article/medical/main",com.calvera.article.medical.MedicalMainActivity.class );
return  map.get(url);
}
}
