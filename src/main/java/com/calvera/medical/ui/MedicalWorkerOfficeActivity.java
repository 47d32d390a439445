/*
 * Lets the user pick an administrative office from a two-level list and returns the choice to the
 * caller. onCreate restores the current parent and child office from the intent, binds the two
 * lists and their item listeners, and requests the office list with child offices, handing the
 * response to a listener that receives this activity. loadChildOffices fills the right-hand list
 * for a parent and marks the previously chosen child. onReload returns both offices as JSON under
 * the same keys the caller used and closes.
 */
package com.calvera.medical.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import medical.office.adapter.OfficeChildSelectAdapter;
import medical.office.adapter.OfficeParentAdapter;
import medical.worker.listener.ChildOfficeItemSelectListener;
import medical.worker.listener.OfficeItemSelectListener;
import medical.worker.listener.OfficeListResponseListener;

import app.user.AppConstants;
import app.core.base.util.json.JsonUtils;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.hospital.entity.AdministrativeOffice;
import com.calvera.baselibrary.model.hospital.qo.AdministrativeOfficeQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.medical.R;

import java.util.ArrayList;
import java.util.List;

public class MedicalWorkerOfficeActivity extends BaseActivity {

    public ListView parentListView;
    public ListView childListView;

    public OfficeParentAdapter parentAdapter;
    public OfficeChildSelectAdapter childAdapter;

    public List<AdministrativeOffice> offices;
    public List<AdministrativeOffice> childOffices;

    public AdministrativeOffice parentOffice;
    /**
     * loadChildOffices overwrites this with the row it marks, so onReload returns what is shown as
     * selected.
     */
    public AdministrativeOffice childOffice;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.medical_activity_filter_office);

        showBackIcon();
        setTitleText("确定");
        setTitle("科室");

        Intent intent = getIntent();
        String parentJson = intent.getStringExtra("office_parent");
        String childJson = intent.getStringExtra("office_child");

        parentOffice = JsonUtils.parseObject(parentJson, AdministrativeOffice.class);
        childOffice = JsonUtils.parseObject(childJson, AdministrativeOffice.class);

        String parentLog = "office parent==" + JsonUtils.toJson(parentOffice);
        String childLog = "office child==" + JsonUtils.toJson(childOffice);

        parentListView = (ListView) findViewById(R.id.list_office_father);
        childListView = (ListView) findViewById(R.id.list_office_child);

        parentAdapter = new OfficeParentAdapter(this);
        childAdapter = new OfficeChildSelectAdapter(this);

        parentListView.setOnItemClickListener(new OfficeItemSelectListener(this));
        childListView.setOnItemClickListener(new ChildOfficeItemSelectListener(this));
        parentListView.setAdapter(parentAdapter);
        childListView.setAdapter(childAdapter);

        AdministrativeOfficeQO qo = new AdministrativeOfficeQO();
        qo.setResultType(BaseQO.RESULT_TYPE_LIST);
        // Child offices are fetched with the parents so loadChildOffices can read them from each
        // parent without another request.
        qo.setFetchChildOffices(true);
        PostEngine.requestObject(AppConstants.administrativeQueryPath, qo, new OfficeListResponseListener(this));

    }

    /**
     * A null parent or one without an id also gets an extra "all" entry with no id, appended after
     * any children. Example: children [A, B] with a saved child whose id matches B mark index 1
     * and set childOffice to B; no match marks index 0, making A the selection.
     */
    public final void loadChildOffices(AdministrativeOffice parent) {
        if (parent != null && parent.getChildOffices() != null && parent.getChildOffices().size() != 0) {
            // Copying keeps the added "all" row out of the parent's own child list.
            childOffices = new ArrayList<>(parent.getChildOffices());
        } else {
            childOffices = new ArrayList<>();
        }

        if (parent == null || parent.getId() == null) {
            //添加"全部"项
            AdministrativeOffice unlimitedOffice = new AdministrativeOffice();
            unlimitedOffice.setName(getString(R.string.label_office_all));
            childOffices.add(unlimitedOffice);
        }

        childAdapter.setItems(childOffices);
        if (childOffices.size() > 0) {
            //查找选中
            int index = 0;
            for (int i = 0; i < childOffices.size(); i++) {
                // Matching is by id; the id-less "all" row never matches and is chosen only
                // through the index 0 fallback.
                if (childOffice != null && childOffice.getId() != null && childOffice.getId().equals(childOffices.get(i).getId())) {
                    index = i;
                    break;
                }
            }
            childListView.setSelection(index);
            childAdapter.selectedPosition = index;
            childAdapter.notifyDataSetChanged();
            // The shown selection becomes the child returned by onReload.
            childOffice = childOffices.get(index);

        }
        String childListLog = "office child list==" + JsonUtils.toJson(childOffices);
    }


    @Override
    public void onReload() {
        // Both offices go back as JSON under "office_parent" and "office_child", the keys the
        // caller reads.
        Intent intent = new Intent();
        intent.putExtra("office_parent", JsonUtils.toJson(parentOffice));
        intent.putExtra("office_child", JsonUtils.toJson(childOffice));
        setResult(RESULT_OK, intent);
        finish();
    }
}
