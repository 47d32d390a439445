/*
 * Shows a two-level office browser as the entry to the worker search, with a search bar that opens
 * a separate search screen. onCreate binds the parent and child lists and their item listeners,
 * then posts a query for offices with their child offices, handing the response to a listener that
 * receives this activity. selectParentOffice rebuilds the child list for a chosen parent and keeps
 * both selection indexes in range. onSearchClick opens the shared search screen aimed at the
 * worker list.
 */
package com.calvera.medical.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import medical.office.adapter.OfficeChildAdapter;
import medical.office.adapter.OfficeFilterParentAdapter;
import medical.worker.listener.OfficeSearchResponseListener;
import medical.worker.listener.SearchOfficeItemSelectListener;
import medical.worker.listener.SearchOfficeOpenListener;

import app.user.AppConstants;
import app.core.base.util.json.JsonUtils;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.hospital.entity.AdministrativeOffice;
import com.calvera.baselibrary.model.hospital.qo.AdministrativeOfficeQO;
import com.calvera.baseresource.base.BaseSearchActivity;
import com.calvera.baseresource.common.SearchActivity;
import com.calvera.medical.R;

import java.util.ArrayList;
import java.util.List;

public class MedicalWorkerSearchActivity extends BaseSearchActivity implements View.OnClickListener {

    public ListView parentListView;
    public ListView childListView;

    public OfficeFilterParentAdapter parentAdapter;
    public OfficeChildAdapter childAdapter;

    /**
     * Must be non-null before selectParentOffice, which reads its size first.
     */
    public List<AdministrativeOffice> offices;
    public List<AdministrativeOffice> childOffices;

    //选项参数
    public int selectedParentIndex;
    /**
     * Changed only by selectParentOffice, which resets it when the list is empty or the index
     * falls outside the new child list.
     */
    public int selectedChildIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.medical_activity_search);
        showBackIcon();
        setTitleBarVisible(false);
        parentListView = (ListView) findViewById(R.id.list_office_father);
        childListView = (ListView) findViewById(R.id.list_office_child);
        parentAdapter = new OfficeFilterParentAdapter(this);
        childAdapter = new OfficeChildAdapter(this);
        parentListView.setAdapter(parentAdapter);
        childListView.setAdapter(childAdapter);
        parentListView.setOnItemClickListener(new SearchOfficeItemSelectListener(this));
        childListView.setOnItemClickListener(new SearchOfficeOpenListener(this));
        AdministrativeOfficeQO qo = new AdministrativeOfficeQO();
        qo.setFetchChildOffices(true);
        qo.setResultType(BaseQO.RESULT_TYPE_LIST);
        qo.setRemove(false);
        String qoLog = "office qo==" + JsonUtils.toJson(qo);
        PostEngine.requestObject(AppConstants.administrativeQueryPath, qo, new OfficeSearchResponseListener(this));
    }

    /**
     * An empty office list clears both adapters and resets both indexes to 0. An out-of-range
     * index falls back to 0: with 5 offices, index 7 selects office 0.
     */
    public final void selectParentOffice(int index) {
        childOffices = new ArrayList<>();
        if (offices.size() <= 0) {
            selectedParentIndex = 0;
            selectedChildIndex = 0;
            childAdapter.clearItems();
            parentAdapter.clearItems();
            return;
        }


        if (offices.size() > 0 && index >= offices.size()) {
            index = 0;
        }

        //标记选中的父科室
        parentAdapter.selectedPosition = index;
        parentAdapter.notifyDataSetChanged();
        selectedParentIndex = index;
        //填充子科室
        List<AdministrativeOffice> childList = offices.get(index).getChildOffices();
        if (childList != null) {
            // Copying keeps the added "all" row out of the parent's own child list.
            childOffices = new ArrayList<>(childList);
        } else {
            childOffices = new ArrayList<>();
        }

        // Only the first parent gets the extra "all" child with no id, appended after its own
        // children.
        if (index == 0) {
            AdministrativeOffice unlimitedOffice = new AdministrativeOffice();
            unlimitedOffice.setName(getString(R.string.label_office_all));
            childOffices.add(unlimitedOffice);
        }


        childAdapter.setItems(childOffices);
        //检查子项位置是否超界
        if (childOffices.size() > 0 && selectedChildIndex >= childOffices.size()) {
            selectedChildIndex = 0;
        }

    }

    @Override
    public boolean isEditable() {
        return false;
    }

    @Override
    public void doSearch(String keyWords) {

    }

    @Override
    public void onSearchClick() {
        // The search screen gets a history key and the worker list activity's class, which reads
        // the search text from its "key" extra.
        Intent intent = new Intent(this, SearchActivity.class);
        intent.putExtra("SP_HISTORY_KEY", "doctor_search_history");
        intent.putExtra("CLASS_TYPE_KEY", MedicalWorkerListActivity.class);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        v.getId();
    }
}
