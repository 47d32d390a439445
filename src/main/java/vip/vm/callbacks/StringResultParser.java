/*
 * Result mapper that reads the result's object as a String, the URL input taken by the intro
 * combiners.
 */
package vip.vm.callbacks;

import com.calvera.baselibrary.engine.net.model.JSONResultO;

import app.net.transform.ResultMapper;

public final class StringResultParser extends ResultMapper {
    /**
     * 数据转换
     */
    @Override
    public Object transform(JSONResultO result) throws Exception {
        return result.getObject(String.class);
    }
}
