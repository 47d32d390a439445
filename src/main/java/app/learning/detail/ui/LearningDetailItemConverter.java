/*
 * Converter that treats each source as a LearningResource and wraps it in a new
 * LearningResourceVM. Any other source type fails the cast with a ClassCastException.
 */
package app.learning.detail.ui;

import app.api.Converter;

import com.calvera.learning.model.entity.LearningResource;
import com.calvera.learning.mvvm.learning.detail.LearningDetailVM;

public class LearningDetailItemConverter implements Converter {

    public LearningDetailItemConverter() {
    }

    @Override
    public Object convert(Object source) {
        LearningResource resource = ((LearningResource) source);
        return new LearningResourceVM(resource);
    }
}
