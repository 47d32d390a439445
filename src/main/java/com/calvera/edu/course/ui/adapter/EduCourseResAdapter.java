/*
 * Binds LessonResource items to the edu_medical_item_course_res row, giving each row the item and
 * one ResourceMarker listener shared by all rows. Before binding, it overwrites the item's title
 * with the row's 1-based list position.
 */
package com.calvera.edu.course.ui.adapter;

import androidx.databinding.ViewDataBinding;

import edu.teldalor.vm.LessonResource;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.edu.R;
import com.calvera.edu.databinding.EduMedicalItemCourseResBinding;

/**
 * 继续教育课程资源适配器
 */
public class EduCourseResAdapter extends BaseBindAdapter<LessonResource> {

    /**
     * Read on every bind, so rows bound before setListener keep a null listener until they are
     * bound again.
     */
    public LessonResource.ResourceMarker listener;

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.edu_medical_item_course_res;
    }

    public void setListener(LessonResource.ResourceMarker listener) {
        this.listener = listener;
    }

    @Override
    public void bind(BaseBindViewHolder holder, LessonResource item) {
        ViewDataBinding binding = holder.getBinding();
        if (binding instanceof EduMedicalItemCourseResBinding) {
            EduMedicalItemCourseResBinding bindingModel = (EduMedicalItemCourseResBinding) binding;
            // Writes into the item's own observable title, so any stored title is replaced: the
            // row at adapter position 0 shows "1" and the row at position 4 shows "5".
            item.title.set(Integer.toString(holder.getAdapterPosition() + 1));
            bindingModel.setItem(item);
            bindingModel.setListener(listener);
        }
    }
}
