/*
 * Starts from the parent and child offices passed in the intent, so a reopened picker keeps the
 * earlier choice. A single list query fetches every office together with its children, and
 * DoctorOfficeLoadListener handles the reply. The parent and child lists share the selection
 * fields. showChildOffices rebuilds the right-hand list for one parent and resets childOffice to
 * the row it highlights. The "确定" button returns both selections.
 */
package com.calvera.doctor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import doctor.search.adapter.ChildOfficeAdapter;
import doctor.search.adapter.ParentOfficeAdapter;
import doctor.ui.callback.DoctorOfficeItemClickListener;
import doctor.ui.callback.DoctorOfficeLoadListener;
import doctor.ui.callback.DoctorOfficeSubItemClickListener;
import app.core.base.util.json.JsonUtils;
import app.hospital.api.ApiPaths;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.hospital.entity.AdministrativeOffice;
import com.calvera.baselibrary.model.hospital.qo.AdministrativeOfficeQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.doctor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 科室选择: a two-level office picker that returns the chosen parent and child offices, as JSON
 * under "office_parent" and "office_child", to the caller.
 */
public class DoctorOfficeActivity extends BaseActivity {

    public ListView parentListView;
    public ListView childListView;

    public ParentOfficeAdapter parentAdapter;
    public ChildOfficeAdapter childAdapter;

    public List<AdministrativeOffice> allOffices;
    public List<AdministrativeOffice> childOffices;

    /**
     * These are the current selections that onReload returns. showChildOffices replaces
     * childOffice with the highlighted row.
     */
    public AdministrativeOffice parentOffice;
    public AdministrativeOffice childOffice;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.medical_activity_filter_office);
        showBackIcon();
        setTitleText("确定");
        setTitle("科室");

        Intent intent = getIntent();
        parentOffice = JsonUtils.parseObject(intent.getStringExtra("office_parent"), AdministrativeOffice.class);
        childOffice = JsonUtils.parseObject(intent.getStringExtra("office_child"), AdministrativeOffice.class);

        parentListView = (ListView) findViewById(R.id.list_office_father);
        childListView = (ListView) findViewById(R.id.list_office_child);
        parentAdapter = new ParentOfficeAdapter(this);
        childAdapter = new ChildOfficeAdapter(this);
        parentListView.setAdapter(parentAdapter);
        childListView.setAdapter(childAdapter);
        parentListView.setOnItemClickListener(new DoctorOfficeItemClickListener(this));
        childListView.setOnItemClickListener(new DoctorOfficeSubItemClickListener(this));

        AdministrativeOfficeQO qo = new AdministrativeOfficeQO();
        qo.setResultType(BaseQO.RESULT_TYPE_LIST);
        // Children come inside each parent, so changing parents needs no further request.
        qo.setFetchChildOffices(true);
        PostEngine.requestObject(ApiPaths.administrativeOfficeQueryPath, qo, new DoctorOfficeLoadListener(this));
    }

    /**
     * Shows the children of a parent and selects the previously chosen child, else the first row;
     * the "hot" entry, which has no id, gets the "全部" child that filters no office.
     */
    public final void showChildOffices(AdministrativeOffice parent) {
        // Each call builds a fresh list, so earlier lists given to the adapter are not changed.
        childOffices = new ArrayList<>();
        if (parent != null && parent.getChildOffices() != null) {
            childOffices.addAll(parent.getChildOffices());
        }
        // A null parent also gets the "全部" entry. That entry has no id, so DoctorListActivity adds
        // no office filter for it.
        if (parent == null || parent.getId() == null) {
            AdministrativeOffice allOffice = new AdministrativeOffice();
            allOffice.setName(getString(R.string.label_office_all));
            childOffices.add(allOffice);
        }
        childAdapter.setItems(childOffices);
        int index = 0;
        // The match is by id. For example, if the earlier child matches the fourth row, index
        // becomes 3. A child from another parent, or one without an id, leaves index at 0.
        for (int i = 0; i < childOffices.size(); i++) {
            if (childOffice != null && childOffice.getId() != null && childOffice.getId().equals(childOffices.get(i).getId())) {
                index = i;
                break;
            }
        }
        // setSelection scrolls to the row, and selectedPosition with notifyDataSetChanged
        // highlights it.
        childListView.setSelection(index);
        childAdapter.selectedPosition = index;
        childAdapter.notifyDataSetChanged();
        // Keeping childOffice equal to the highlighted row makes onReload return what is shown. A
        // parent with an id and no children leaves it null.
        childOffice = childOffices.isEmpty() ? null : childOffices.get(index);
    }

    @Override
    public void onReload() {
        Intent intent = new Intent();
        // Both values go back as JSON, and DoctorListActivity parses them with the same extra
        // names.
        intent.putExtra("office_parent", JsonUtils.toJson(parentOffice));
        intent.putExtra("office_child", JsonUtils.toJson(childOffice));
        setResult(RESULT_OK, intent);
        finish();
    }
}
