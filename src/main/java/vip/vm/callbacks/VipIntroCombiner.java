/*
 * BiFunction that stores a fetched page URL on a VipIntroVM and returns that same view model.
 */
package vip.vm.callbacks;

import android.text.TextUtils;

import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.vip.vm.VipIntroVM;

import io.reactivex.functions.BiFunction;

public final class VipIntroCombiner implements BiFunction<String, VipIntroVM, VipIntroVM> {

    @Override
    public VipIntroVM apply(String url, VipIntroVM viewmodel) throws Exception {
        // A null or empty URL clears sourceUrl and then throws DataException, so no view model is
        // emitted.
        if (TextUtils.isEmpty(url)) {
            viewmodel.sourceUrl.postValue(null);
            throw new DataException("\u672a\u83b7\u53d6\u5230\u9875\u9762\u4fe1\u606f");
        }
        viewmodel.sourceUrl.postValue(url);

        return viewmodel;
    }
}
