/*
 * Lets the user pick an organization. On open it loads the organizations for the current city
 * along with that city's areas, or along with the city list when no city is set. A zip step groups
 * the two results for the expandable result list. Typing goes to OrganizationSearchTextWatcher,
 * and taps on the recommend list go to OrganizationItemClickListener. Most of the wiring uses
 * listener classes that receive this activity and work on its public fields. setResultAndFinish,
 * called directly or through the static returnOrganization, returns the organization as JSON under
 * "hospital_data" with RESULT_OK.
 */
package com.calvera.user.ui.hospital;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.api.AppCore;
import app.core.base.util.json.JsonUtils;
import app.hospital.listener.AreaHospitalAdapter;
import app.hospital.listener.AreaListParser;
import app.hospital.listener.AreaListPrepender;
import app.hospital.listener.AreaOrganizationGrouper;
import app.hospital.listener.CityListMapper;
import app.hospital.listener.CityListPrepender;
import app.hospital.listener.CityOrganizationGrouper;
import app.hospital.listener.NonEmptyListPredicate;
import app.hospital.listener.NonEmptyListPredicate2;
import app.hospital.listener.OrganizationItemClickListener;
import app.hospital.listener.OrganizationListMapper;
import app.hospital.listener.OrganizationListObserver;
import app.hospital.listener.OrganizationPickListener;
import app.hospital.listener.OrganizationSearchObserver;
import app.hospital.listener.OrganizationSearchTextWatcher;
import app.ui.list.listener.OnDataItemClickListener;
import app.user.AppConstants;
import app.user.ui.hospital.list.HospitalSearchAdapter;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.base.qo.AreaQO;
import com.calvera.baselibrary.model.base.qo.CityQO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.organization.entity.Organization;
import com.calvera.baselibrary.model.organization.qo.OrganizationQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.user.R;
import com.calvera.user.ui.hospital.adapter.AHAdapter;

/**
 * 选择单位（calvera://biz/user/organization/search/apply）：按区（或市）分组的单位，输入名称推荐；
 * 选中后带回 "hospital_data"
 */
public class OrganizationSearchActivity extends BaseActivity {

    public EditText searchEdit;
    public ImageView clearImage;
    public ListView recommendListView;
    public HospitalSearchAdapter recommendAdapter;
    public IRecyclerView resultRecyclerView;
    public AHAdapter hospitalAdapter;
    /**
     * 全部单位，输入时从中推荐
     */
    public List<Organization> organizations;
    public List<Organization> cachedOrgs;
    /**
     * 三行分组（市、县级、村级医院）的列表与其子列表
     */
    public AreaHospitalAdapter mainAdapter;
    public IAdapter areaHospitalAdapter;
    public IAdapter countryHospitalAdapter;
    public OnDataItemClickListener itemClickListener;
    public OnDataItemClickListener orgClickListener;
    public int lastSelectedPos = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_organization_search);
        setTitle("选择单位");
        showBackIcon();
        searchEdit = (EditText) findViewById(R.id.edt_organization_search);
        clearImage = (ImageView) findViewById(R.id.img_organization_search_clear);
        recommendListView = (ListView) findViewById(R.id.list_organization_recommend);
        resultRecyclerView = (IRecyclerView) findViewById(R.id.list_organization_result);
        recommendAdapter = new HospitalSearchAdapter(this);
        recommendListView.setAdapter(recommendAdapter);
        recommendListView.setOnItemClickListener(new OrganizationItemClickListener(this));
        searchEdit.addTextChangedListener(new OrganizationSearchTextWatcher(this));
        clearImage.setOnClickListener(this);
        // OrganizationPickListener handles picks inside the groups, while the item click listener
        // below only changes which group is open.
        hospitalAdapter = new AHAdapter(this, new OrganizationPickListener(this));
        resultRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        resultRecyclerView.setEnableRefresh(false);
        resultRecyclerView.setEnableLoadMore(false);
        resultRecyclerView.setAdapter(hospitalAdapter);
        resultRecyclerView.setOnDataItemClickListener(new OnDataItemClickListener() {
            // Tapping the open group sets -1 to close it; tapping another group selects that one,
            // so one position is held at a time. Example: with group 2 open, tapping 2 gives -1
            // and tapping 4 gives 4.
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
                // 展开或收起该分组
                hospitalAdapter.setSelectedPosition(hospitalAdapter.selectedPosition == position ? -1 : position);
            }
        });
        // Loading starts after every adapter and listener is bound, so results have somewhere to
        // go.
        loadOrganizations();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.img_organization_search_clear) {
            // Clearing sets the text to empty, which the text watcher sees like any other edit.
            searchEdit.setText("");
        }
    }

    /**
     * 当前城市的单位按区分组；没有城市时按市分组
     */
    @SuppressWarnings("unchecked")
    public void loadOrganizations() {
        // cityId is read once from the shared LiveData; a null or empty value takes the city-list
        // branch below.
        String cityId = AppCore.getInstance().cityIdLive.getValue();
        OrganizationQO organizationQO = new OrganizationQO();
        organizationQO.setResultType(BaseQO.RESULT_TYPE_LIST);
        organizationQO.setCityId(cityId);
        // Both branches share this organization stream; doOnNext stores the mapped list in
        // organizations as it passes, before zip combines it.
        Observable orgs = PostEngine.getNetPOSTResultObservable(AppConstants.organizationQueryPath, organizationQO)
                .map(new OrganizationListMapper(this))
                .doOnNext(list -> organizations = (List<Organization>) list);
        if (!TextUtils.isEmpty(cityId)) {
            CityQO cityQO = new CityQO();
            cityQO.setId(cityId);
            AreaQO areaQO = new AreaQO();
            areaQO.setResultType(BaseQO.RESULT_TYPE_LIST);
            areaQO.setCityQO(cityQO);
            // If NonEmptyListPredicate2 drops the area list, zip gets no pair and the observer
            // receives no grouped result.
            Observable areas = PostEngine.getNetPOSTResultObservable("/address/area/query", areaQO)
                    .map(new AreaListParser(this))
                    .filter(new NonEmptyListPredicate2(this))
                    .map(new AreaListPrepender(this));
            // zip waits for one item from each side and passes the pair to
            // AreaOrganizationGrouper; subscribeOn subscribes the sources on the io scheduler, and
            // OrganizationSearchObserver runs on the main thread.
            Observable.zip(areas, orgs, new AreaOrganizationGrouper(this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new OrganizationSearchObserver(this));
        } else {
            // Without a city id, a city query with no id is sent and grouped with the
            // organizations by CityOrganizationGrouper, ending in OrganizationListObserver instead
            // of OrganizationSearchObserver.
            CityQO cityQO = new CityQO();
            cityQO.setResultType(BaseQO.RESULT_TYPE_LIST);
            Observable cities = PostEngine.getNetPOSTResultObservable("/address/city/query", cityQO)
                    .map(new CityListMapper(this))
                    .filter(new NonEmptyListPredicate(this))
                    .map(new CityListPrepender(this));
            Observable.zip(cities, orgs, new CityOrganizationGrouper(this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new OrganizationListObserver(this));
        }
    }

    public void setResultAndFinish(Organization organization) {
        Intent data = new Intent();
        // Uses the same "hospital_data" key as DoctorHospitalActivity, though the JSON here is
        // built from an Organization rather than a Hospital.
        data.putExtra("hospital_data", JsonUtils.toJson(organization));
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Static wrapper so code that holds only the activity reference can end the screen the same
     * way.
     */
    public static void returnOrganization(OrganizationSearchActivity activity, Organization organization) {
        activity.setResultAndFinish(organization);
    }
}
