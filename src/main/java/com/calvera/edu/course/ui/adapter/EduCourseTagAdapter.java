/*
 * Binds LessonTypeItem tags to the edu_medical_item_course_tag row, passing each row the item and
 * a single LessonTypeMarker listener that all rows share.
 */
package com.calvera.edu.course.ui.adapter;

import androidx.databinding.ViewDataBinding;

import edu.teldalor.vm.LessonTypeItem;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.edu.R;
import com.calvera.edu.databinding.EduMedicalItemCourseTagBinding;

/**
 * 继续教育课程标签适配器
 */
public class EduCourseTagAdapter extends BaseBindAdapter<LessonTypeItem> {

    /**
     * Read during bind, so rows bound before setListener keep the null listener until they are
     * rebound.
     */
    public LessonTypeItem.LessonTypeMarker listener;

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.edu_medical_item_course_tag;
    }

    public void setListener(LessonTypeItem.LessonTypeMarker listener) {
        this.listener = listener;
    }

    @Override
    public void bind(BaseBindViewHolder holder, LessonTypeItem item) {
        ViewDataBinding binding = holder.getBinding();
        // Only rows inflated as EduMedicalItemCourseTagBinding get their variables; other binding
        // types are skipped.
        if (binding instanceof EduMedicalItemCourseTagBinding) {
            EduMedicalItemCourseTagBinding bindingModel = (EduMedicalItemCourseTagBinding) binding;
            bindingModel.setItem(item);
            bindingModel.setListener(listener);
        }
    }
}
