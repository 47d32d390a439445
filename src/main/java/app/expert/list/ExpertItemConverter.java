/*
 * Wraps each Expert data item in an ExpertItemVM for the list and passes null through as null; any
 * other object type makes the cast throw ClassCastException.
 */
package app.expert.list;

import app.api.Converter;

import com.calvera.expert.data.model.entity.Expert;
import com.calvera.expert.ui.list.ExpertItemVM;

public class ExpertItemConverter implements Converter {
    public ExpertItemConverter(Object listener) {
    }

    @Override
    public Object convert(Object data) {
        Expert expert = (Expert) data;
        return expert == null ? null : new ExpertItemVM(expert);
    }
}
