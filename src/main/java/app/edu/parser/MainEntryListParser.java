/*
 * Maps a response result to a list of MainEntry items by reading its list payload with that
 * element type.
 */
package app.edu.parser;

import app.net.transform.ResultMapper;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.entry.MainEntry;

public final class MainEntryListParser extends ResultMapper {
    @Override
    public Object transform(JSONResultO input) throws Exception {
        return input.getList(MainEntry.class);
    }
}
