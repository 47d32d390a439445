/*
 * Runnable that turns the square view into a square 70% of the container's width, centred by 15%
 * margins on each side. It reads the measured width, so it has to run after layout. For example, a
 * 1000-pixel container gives 150 + 700 + 150 = 1000.
 */
package membership.ui.member.me.actions;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvera.membership.databinding.MemberFragmentMeBinding;
import com.calvera.membership.ui.member.me.MemberMeFragment;

public class MemberCardSizeUpdater implements Runnable {
    public final MemberMeFragment fragment;

    public MemberCardSizeUpdater(MemberMeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        MemberFragmentMeBinding binding = (MemberFragmentMeBinding) MemberMeFragment.getBindingCopy(fragment);

        // 获取容器的宽度
        int containerWidth = binding.layoutContainer.getWidth();

        // 设置方形视图的宽高为容器宽度的70%
        ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) fragment.binding.viewSquare.getLayoutParams();
        // Width and height are set to the same value, so the view stays square at any container
        // width.
        params.width = params.height = (int) (0.7 * containerWidth);

        // 设置Margin，左右各留15%使其水平居中
        int hoz = (int) (containerWidth * 0.15);
        // 要改Margin必须用MarginLayoutParams
        params.setMargins(hoz, 0, hoz, 0);
        fragment.binding.viewSquare.setLayoutParams(params);
    }
}
