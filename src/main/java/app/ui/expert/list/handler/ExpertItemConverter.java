/*
 * Builds one ExpertItemVM per Expert entity by passing the whole entity to the view model's
 * constructor, giving the rows of the expert list.
 */
package app.ui.expert.list.handler;

import app.api.Converter;

import com.calvera.expert.data.model.entity.Expert;
import com.calvera.medicine.ui.expert.list.ExpertItemVM;

public class ExpertItemConverter implements Converter<ExpertItemVM, Expert> {
    public ExpertItemConverter(Object factory) {
    }

    @Override
    public ExpertItemVM convert(Expert input) {
        return new ExpertItemVM(input);
    }
}
