/*
 * Binds each LessonItem in a list to the edu_medical_item_course row layout, handing the row both
 * the item and a single LessonItemMarker listener that all rows share. The listener is read at
 * bind time, so setListener has to run before rows are bound for them to receive it.
 */
package com.calvera.edu.course.ui.adapter;

import androidx.databinding.ViewDataBinding;

import edu.teldalor.vm.LessonItem;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.edu.R;
import com.calvera.edu.databinding.EduMedicalItemCourseBinding;

/**
 * 继续教育课程适配器
 */
public class EduCourseAdapter extends BaseBindAdapter<LessonItem> {

    /**
     * Shared by every row; until setListener is called it is null and rows are bound with a null
     * listener.
     */
    public LessonItem.LessonItemMarker listener;

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.edu_medical_item_course;
    }

    public void setListener(LessonItem.LessonItemMarker listener) {
        this.listener = listener;
    }

    @Override
    public void bind(BaseBindViewHolder holder, LessonItem item) {
        ViewDataBinding binding = holder.getBinding();
        // Rows whose binding is of another type are left as they are rather than cast.
        if (binding instanceof EduMedicalItemCourseBinding) {
            EduMedicalItemCourseBinding bindingModel = (EduMedicalItemCourseBinding) binding;
            bindingModel.setItem(item);
            bindingModel.setListener(listener);
        }
    }
}
