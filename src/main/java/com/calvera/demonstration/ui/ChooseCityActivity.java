/*
 * Lists cities and opens MemberHintActivity for the tapped one, passing the tapped city's id along
 * with the organization id this page received. loadData fetches the city list and hands the
 * response to CityListListener, which is built with this activity and can use the static
 * showMessage for toasts.
 */
package com.calvera.demonstration.ui;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.demonstration.listener.CityListListener;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.base.qo.CityQO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.BaseLogicDataBindingActivity;
import com.calvera.certificate.R;
import com.calvera.demonstration.adapter.ChooseCityAdapter;
import com.calvera.demonstration.vm.ActivityChooseCityVM;
import com.calvera.demonstration.vm.ItemChooseCityVM;

/**
 * 选择地级市：选中后打开该市的医学会列表（入会提示），带上单位的机构id
 */
public class ChooseCityActivity extends BaseLogicDataBindingActivity {

    public ActivityChooseCityVM viewModel;

    public ChooseCityAdapter cityAdapter;

    public RecyclerView recyclerView;

    @Override
    public void initBinding() {
        setContentView(R.layout.activity_choose_city);
        // viewModel is created here because it must exist before initView reads its title.
        viewModel = new ActivityChooseCityVM();
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.choose_city_title)).setText(viewModel.title.get());
        cityAdapter = new ChooseCityAdapter();
        cityAdapter.setClickListener(new ItemChooseCityVM.CityChooseHandler() {
            @Override
            public void onItemClick(ItemChooseCityVM vm) {
                Intent intent = new Intent(ChooseCityActivity.this, MemberHintActivity.class);
                // cityId comes from the tapped item, and organizationId is passed on unchanged
                // from the intent that opened this page; it is null if that intent carried none.
                intent.putExtra("cityId", vm.id.get());
                intent.putExtra("organizationId", getIntent().getStringExtra("organizationId"));
                startActivity(intent);
            }
        });
        recyclerView = findViewById(R.id.choose_city_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(cityAdapter);
    }

    @Override
    public void loadData() {
        CityQO query = new CityQO();
        // Asks for a plain list rather than a page.
        query.setResultType(BaseQO.RESULT_TYPE_LIST);
        PostEngine.requestObject("/address/city/query", query, new CityListListener(this));
    }

    /**
     * Static helper that takes the activity explicitly, for callers such as the listener classes
     * built with this activity.
     */
    public static void showMessage(ChooseCityActivity activity, CharSequence message) {
        activity.showToast(message);
    }
}
