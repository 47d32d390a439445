/*
 * Repository for the expert screens. It holds key/value filter arrays with a map built from them,
 * lazily provides the top-level entry, and builds ExpertQO queries. Each query's Retrofit
 * Observable is passed, with the caller's LiveData, to the inherited loadResource. onStart clears
 * all cached state, so each start begins empty until setKeyValues or setMainEntry run again.
 */
package app.expert.data;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.api.AppCore;
import net.garrobex.ApiResponse2;
import app.bind.mvvm.BaseRepository;

import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.expert.data.model.entity.Expert;
import com.calvera.expert.data.model.qo.ExpertQO;

import java.util.HashMap;
import java.util.Map;

public class ExpertViewModel extends BaseRepository {

    public String[] keys;
    public String[] values;
    /**
     * Rebuilt by every setKeyValues call; it stays empty unless keys and values are both non-null
     * and of equal length.
     */
    public Map<String, String> lookup;

    public MainEntry mainEntry;

    public ExpertViewModel(AppCore core) {
        super(core);
    }

    @Override
    public void onStart() {
        mainEntry = null;
        keys = null;
        values = null;
        lookup = null;
    }

    @Override
    public void onStop() {

    }

    public String[] getKeys() {
        return keys;
    }

    public String[] getValues() {
        return values;
    }

    public MainEntry getMainEntry() {
        // Null after onStart, so a default entry with a fixed display name is created here unless
        // setMainEntry supplied one first.
        if (null == mainEntry) {
            mainEntry = new MainEntry();
            mainEntry.setName("专家数据库");
        }
        return mainEntry;
    }

    public void setKeyValues(String[] keys, String[] values) {
        this.keys = keys;
        this.values = values;
        this.lookup = new HashMap<>();
        // The arrays are still stored as given; with 3 keys and 2 values the lookup stays empty
        // instead of pairing the first two.
        if (keys == null || values == null || keys.length != values.length) {
            return;
        }
        // A duplicate key keeps the value of its last occurrence, because HashMap.put overwrites
        // the earlier one.
        for (int i = 0; i < keys.length; i++) {
            lookup.put(keys[i], values[i]);
        }
    }

    public void setMainEntry(MainEntry mainEntry) {
        this.mainEntry = mainEntry;
    }

    public void queryExperts(MutableLiveData<ApiResponse2<Pagination<Expert>>> data, int nextPage, String type, String nameOrMobile) {
        ExpertQO expertQO = new ExpertQO();
        expertQO.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        expertQO.setPageNo(nextPage);
        // Page size is fixed at 10, and nextPage is sent unchanged, so the caller must track which
        // page comes next.
        expertQO.setPageSize(10);
        expertQO.setType(type);
        // A null or empty term leaves the name filter unset, so only type narrows the results;
        // otherwise the term is sent with the like flag on.
        if (!TextUtils.isEmpty(nameOrMobile)) {
            expertQO.setNameOrMobile(nameOrMobile);
            expertQO.setNameOrMobileLike(true);
        }
        loadResource(data, createService(ExpertApi.class).queryExperts(expertQO));
    }

    public void queryExpertById(MutableLiveData<ApiResponse2<Expert>> data, String id) {
        ExpertQO expertQO = new ExpertQO();
        // The unique result type matches queryExpert, which expects a single Expert rather than a
        // page.
        expertQO.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        expertQO.setExpertId(id);
        loadResource(data, createService(ExpertApi.class).queryExpert(expertQO));
    }

}
