/*
 * Handles one page of the certificate list request for a CertificateListFragment. On success it
 * records whether more pages exist, tells the recycler view that loading ended, and then appends
 * or replaces adapter items based on the fragment's current pageNo.
 */
package certificate.ui.list.callback;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.certificate.ui.fragment.CertificateListFragment;

/**
 * 证书列表分页请求回调
 */
public class CertificateListListener extends NetResponseListener {
    public final CertificateListFragment fragment;


    public CertificateListListener(CertificateListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(JSONResultO result) {
        PaginationO pagination = result.getObject(PaginationO.class);
        // A missing pagination object counts as having more pages, so only an explicit last page
        // sets hasMore to false.
        fragment.hasMore = pagination == null || !pagination.isLastPage();
        fragment.recyclerView.loadFinished(fragment.hasMore);
        // Page 1 replaces the whole list, and pages 2 and up append to it.
        if (fragment.pageNo > 1) {
            fragment.adapter.addItems(fragment.parseList(pagination));
        } else {
            fragment.adapter.setItems(fragment.parseList(pagination));
        }
    }


    @Override
    public void onFailed(JSONResultO result) {
        fragment.recyclerView.loadFailed();
        fragment.showMessage(result.getMessage());
    }
}
