package app.ui.expert.list.handler;

import app.api.Converter;

import com.calvera.medicine.data.entity.Expert;
import com.calvera.medicine.ui.expert.list.ExpertItemVM;
import com.calvera.medicine.ui.expert.list.ExpertListVM.ExpertListItemFactory;

/**
 * Turns each Expert into a list item view model; the factory argument is not kept.
 */
public class ExpertItemConverter implements Converter<Expert, ExpertItemVM> {
    public ExpertItemConverter(ExpertListItemFactory factory) {
    }

    @Override
    public ExpertItemVM convert(Expert input) {
        return new ExpertItemVM(input);
    }
}
