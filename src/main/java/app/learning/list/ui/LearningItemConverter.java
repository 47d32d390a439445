/*
 * Converter that casts each source to Learning and wraps it in a new LearningItemVM for the list.
 * A source of any other type fails the cast.
 */
package app.learning.list.ui;

import app.api.Converter;

import com.calvera.learning.model.entity.Learning;
import com.calvera.learning.mvvm.learning.list.LearningListVM;
import com.calvera.learning.mvvm.learning.list.adapter.LearningItemVM;

public class LearningItemConverter implements Converter {

    public LearningItemConverter() {
    }

    @Override
    public Object convert(Object source) {
        Learning learning = (Learning)source;
        return new LearningItemVM(learning);
    }
}
