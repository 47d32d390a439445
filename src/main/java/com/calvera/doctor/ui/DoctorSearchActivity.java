/*
 * Shows a two-column office picker. onCreate wires both lists to adapters and click listeners,
 * then posts one query for the administrative offices with their child offices. The load listener
 * gets this activity, so it can reach the public lists, adapters and selection indexes.
 * loadChildOffices rebuilds the right-hand list from parentOffices at a given index, so
 * parentOffices must be filled before it is called. Keyword search does not run here: the box is
 * not editable, and onSearchClick opens a separate search screen.
 */
package com.calvera.doctor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import doctor.search.adapter.DocChildOfficeAdapter;
import doctor.search.adapter.DocParentOfficeAdapter;
import doctor.ui.callback.DoctorSearchItemClickListener;
import doctor.ui.callback.DoctorSearchOfficeClickListener;
import doctor.ui.callback.DoctorSearchOfficeLoadListener;
import app.hospital.api.ApiPaths;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.hospital.entity.AdministrativeOffice;
import com.calvera.baselibrary.model.hospital.qo.AdministrativeOfficeQO;
import com.calvera.baseresource.base.BaseSearchActivity;
import com.calvera.baseresource.common.SearchActivity;
import com.calvera.doctor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 找医生: offices on the left and their sub-offices on the right; a sub-office opens the doctor list
 * of that office, and the search box opens the keyword search over doctors.
 */
public class DoctorSearchActivity extends BaseSearchActivity {

    public ListView parentListView;
    public ListView childListView;

    public DocParentOfficeAdapter parentAdapter;
    public DocChildOfficeAdapter childAdapter;

    /**
     * parentOffices is what loadChildOffices reads. childOffices is replaced by a new list on each
     * call rather than cleared, so this code never mutates a list that was handed to childAdapter
     * earlier.
     */
    public List<AdministrativeOffice> parentOffices = new ArrayList<>();
    public List<AdministrativeOffice> childOffices = new ArrayList<>();

    /**
     * Both start at 0. loadChildOffices resets both to 0 when there are no parents and sets
     * selectedParent to the index it actually used; selectedChild is not set anywhere else in this
     * class.
     */
    public int selectedParent;
    public int selectedChild;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.medical_activity_search);
        showBackIcon();
        parentListView = (ListView) findViewById(R.id.list_office_father);
        childListView = (ListView) findViewById(R.id.list_office_child);
        parentAdapter = new DocParentOfficeAdapter(this);
        childAdapter = new DocChildOfficeAdapter(this);
        parentListView.setAdapter(parentAdapter);
        childListView.setAdapter(childAdapter);
        parentListView.setOnItemClickListener(new DoctorSearchItemClickListener(this));
        childListView.setOnItemClickListener(new DoctorSearchOfficeClickListener(this));

        // The query asks for child offices to be fetched with their parents, uses the list result
        // type constant, and passes setRemove(false) as is.
        AdministrativeOfficeQO qo = new AdministrativeOfficeQO();
        qo.setFetchChildOffices(true);
        qo.setResultType(BaseQO.RESULT_TYPE_LIST);
        qo.setRemove(false);
        // The request is asynchronous, so both lists stay empty until the load listener handles
        // the response.
        PostEngine.requestObject(ApiPaths.administrativeOfficeQueryPath, qo, new DoctorSearchOfficeLoadListener(this));
    }

    /**
     * Fills the child list from the parent at index; the first parent, the "hot" entry, also gets
     * the "全部" child, which has no id and so filters no office.
     */
    public final void loadChildOffices(int index) {
        childOffices = new ArrayList<>();
        // With no parents loaded, both selections reset and the child list is cleared.
        if (parentOffices.size() <= 0) {
            selectedParent = 0;
            selectedChild = 0;
            childAdapter.clearItems();
            return;
        }
        // An out-of-range index falls back to the first parent; with 3 parents, index 5 becomes 0.
        if (index >= parentOffices.size()) {
            index = 0;
        }
        selectedParent = index;
        List<AdministrativeOffice> childList = parentOffices.get(index).getChildOffices();
        // A parent whose child list is null contributes no entries.
        if (childList != null) {
            childOffices.addAll(childList);
        }
        // With parents [hot, A], index 0 shows hot's children followed by the all entry, while
        // index 1 shows only A's children.
        if (index == 0) {
            AdministrativeOffice allOffice = new AdministrativeOffice();
            allOffice.setName(getString(R.string.label_office_all));
            childOffices.add(allOffice);
        }
        childAdapter.setItems(childOffices);
    }

    /**
     * The search box takes no input here; searching happens on the screen started by
     * onSearchClick.
     */
    @Override
    public boolean isEditable() {
        return false;
    }

    /**
     * Left empty because no keyword is typed on this screen.
     */
    @Override
    public void doSearch(String keyword) {
    }

    @Override
    public void onSearchClick() {
        Intent intent = new Intent(this, SearchActivity.class);
        // Doctor searches keep their own history key, so their past keywords stay apart from other
        // searches.
        intent.putExtra("SP_HISTORY_KEY", "doctor_search_history");
        // The search screen opens the doctor list with the keyword under "key".
        intent.putExtra("CLASS_TYPE_KEY", DoctorListActivity.class);
        startActivity(intent);
    }
}
