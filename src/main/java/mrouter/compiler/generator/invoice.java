/*
 * Resolves three invoice routes by exact match and returns null otherwise; two map to classes
 * named as fragments, so not every result is an activity.
 */
package mrouter.compiler.generator;

import java.util.HashMap;
import java.util.Map;

public class invoice {

public static Class findActivity(String url) {
Map<String,Class> map = new HashMap<>();
 map.put("calvera://biz/invoice/record/detail",com.calvera.invoice.ui.record.detail.InvoiceRecordDetailFragment.class );
 map.put("calvera://biz/invoice/prepare",com.calvera.invoice.ui.prepare.InvoicePrepareFragment.class );
 map.put("calvera://biz/invoice/main",com.calvera.invoice.ui.InvoiceMainActivity.class );
return  map.get(url);
}
}
