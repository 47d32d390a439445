/*
 * Handles the reply to a read-contribution page request on the given fragment; it updates the
 * paging fields and the list, and it ends the pull refresh on success and on failure.
 */
package app.periodical.listener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.contribution.model.entity.ReadContribute;
import com.calvera.periodical.fragment.ContributeReadFragment;

import java.util.List;

/**
 * Fills the fragment's read contributions from a page reply: page 1 replaces, later pages append.
 */
public class ReadContributeQueryCallback extends NetResponseListener {

    public final ContributeReadFragment fragment;

    public ReadContributeQueryCallback(ContributeReadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailed(JSONResultO jsonResultO) {
        ContributeReadFragment.finishRefresh(fragment);
        fragment.showToast(jsonResultO.getMessage());
    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {
        PaginationO pagination = jsonResultO.getObject(PaginationO.class);
        // The next pull-up asks for pageNo + 1, so it must come from the reply.
        fragment.pageNo = pagination.getPageNo();
        fragment.hasMore = !pagination.isLastPage();
        // The refresh ends before the list is filled.
        ContributeReadFragment.finishRefresh(fragment);
        List<ReadContribute> list = pagination.getList(ReadContribute.class);
        // Appends only when the reply is past page 1 and a list already exists; otherwise the
        // reply replaces the list, so pulling down after three pages leaves only page 1.
        if (fragment.pageNo > 1 && fragment.contributes != null) {
            fragment.contributes.addAll(list);
        } else {
            fragment.contributes = list;
        }
        // Before the adapter exists only the field is set, and the fragment has to pass it on
        // later.
        if (fragment.adapter != null) {
            fragment.adapter.setItems(fragment.contributes);
        }
    }
}
