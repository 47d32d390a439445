/*
 * Converter for apply records. Each source is cast to LearningApplyRecord and only its nested
 * Learning is wrapped in a LearningItemVM, so fields held only on the record do not reach the row.
 */
package app.learning.list.ui;

import app.api.Converter;

import com.calvera.learning.model.entity.Learning;
import com.calvera.learning.model.entity.LearningApplyRecord;
import com.calvera.learning.mvvm.learning.list.LearningListVM;
import com.calvera.learning.mvvm.learning.list.adapter.LearningItemVM;

public class LearningRecordConverter implements Converter {

    public LearningRecordConverter() {
    }

    @Override
    public Object convert(Object source) {
        LearningApplyRecord record = ((LearningApplyRecord) source);
        Learning learning = record.getLearning();
        //提取learning！！！！！！！！！！！
        return new LearningItemVM(learning);
    }
}
