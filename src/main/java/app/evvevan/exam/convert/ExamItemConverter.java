/*
 * Wraps each checked exam memo info record in an item view model for the exam list.
 */
package app.evvevan.exam.convert;

import app.api.Converter;

import com.calvera.evvevan.xuzhou.data.model.vo.ExamApprovedMemoCheckedInfoVQ;
import com.calvera.evvevan.xuzhou.fragment.examination.ExaminationItemVm;
import com.calvera.evvevan.xuzhou.fragment.examination.ExaminationListVm;

/**
 * 考试 item 转换器
 *
 */
public class ExamItemConverter implements Converter {
    public ExamItemConverter(ExaminationListVm callback) {
    }

    @Override
    public Object convert(Object from) {
        // Any input that is not an ExamApprovedMemoCheckedInfoVQ fails with a ClassCastException.
        return new ExaminationItemVm((ExamApprovedMemoCheckedInfoVQ) from);
    }
}
