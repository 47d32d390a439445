/*
 * Turns each list element into an ExamItemVM by casting it to OnlineCandidateDTO and wrapping it.
 * The loader passed to the constructor is not kept.
 */
package exam.list.converter;

import app.api.Converter;

import com.calvera.exam.xuzhou.data.model.entity.OnlineCandidateDTO;
import com.calvera.exam.xuzhou.ui.list.ExamItemVM;
import com.calvera.exam.xuzhou.ui.list.ExamListVM;

/**
 * 适配
 *
 */

public class ExamItemConverter implements Converter {

    public ExamItemConverter(ExamListVM.ListLoader loader) {

    }

    @Override
    public Object convert(Object q) {
        OnlineCandidateDTO candidate = (OnlineCandidateDTO) q;
        ExamItemVM vm = new ExamItemVM(
                candidate
        );
        return vm;
    }
}
