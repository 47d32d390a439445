/*
 * Opens the shared image picker for the apply fragment with request code 11 after turning on its
 * camera option; the changed item is not read.
 */
package member.apply.listener;

import app.module.image.picker.config.ImagePickerConfig;
import com.calvera.membership.ui.member.apply.MemberApplyFragment;
import com.calvera.membership.ui.member.apply.MemberApplyItemVM;

public class PhotoPickListener implements MemberApplyItemVM.ItemListener {

    public final MemberApplyFragment fragment;

    public PhotoPickListener(MemberApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChanged(MemberApplyItemVM item) {
        // 打开图片选择(显示相机), 请求码11
        ImagePickerConfig.getInstance().getOptions().showCamera = true;
        // open runs after the camera flag was set through getInstance().getOptions(), so the flag
        // is already in place when the picker is opened.
        ImagePickerConfig.picker.open(fragment, 11);
    }
}
