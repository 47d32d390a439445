/*
 * Guava function that casts cached content to IndustryConfigVO and throws ClassCastException for
 * any other type; the cache argument is ignored.
 */
package app.master.data;

import androidx.annotation.Nullable;

import com.google.common.base.Function;

import com.calvera.master.model.entity.IndustryConfigVO;

public class IndustryConfigCaster implements Function {
    public IndustryConfigCaster(IndustryConfigCache cache) {
    }

    @Nullable
    @Override
    public Object apply(@Nullable Object content) {
        return (IndustryConfigVO) content;
    }
}
