/*
 * Turns a successful result's string payload into a Date with the pattern yyyy, so "2019" gives 1
 * January 2019 in local time; a failed result throws an Exception carrying the result message.
 */
package app.lesson.parse;

import app.net.transform.ResultMapper;

import com.calvera.baselibrary.engine.net.model.JSONResultO;

import java.text.SimpleDateFormat;

public final class DateParser extends ResultMapper {
    @Override
    public Object transform(JSONResultO resultO) throws Exception {
        if (resultO.isSuccess()) {
            return new SimpleDateFormat("yyyy").parse(resultO.getObject(String.class));
        } else {
            throw new Exception(resultO.getMessage());
        }
    }
}
