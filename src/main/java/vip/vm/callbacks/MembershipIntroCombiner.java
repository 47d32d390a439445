/*
 * BiFunction that stores a fetched page URL on a MembershipIntroVM and returns that same view
 * model.
 */
package vip.vm.callbacks;

import android.text.TextUtils;

import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.vip.vm.MembershipIntroVM;

import io.reactivex.functions.BiFunction;

public final class MembershipIntroCombiner implements BiFunction<String, MembershipIntroVM, MembershipIntroVM> {

    @Override
    public MembershipIntroVM apply(String url, MembershipIntroVM viewmodel) throws Exception {
        // A null or empty URL first clears sourceUrl, then throws DataException, so the stream
        // ends in an error instead of emitting the view model.
        if (TextUtils.isEmpty(url)) {
            viewmodel.sourceUrl.postValue(null);
            throw new DataException("\u672a\u83b7\u53d6\u5230\u9875\u9762\u4fe1\u606f");
        }
        viewmodel.sourceUrl.postValue(url);

        return viewmodel;
    }
}
