/*
 * Runnable that sizes and places the overlap view from the header's measured size, so it has to
 * run after layout. Before layout, getWidth and getHeight return 0 and the view would collapse.
 * The view becomes a square half the header's width with 25% side margins. For example, a 1000×400
 * header gives a 500-pixel square with 250-pixel side margins.
 */
package membership.ui.member.me.actions;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvera.membership.databinding.MemberFragmentMeBinding;
import com.calvera.membership.ui.member.me.MemberMeFragment;

public class MemberCardLayoutUpdater implements Runnable {
    public final MemberMeFragment fragment;

    public MemberCardLayoutUpdater(MemberMeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        MemberFragmentMeBinding binding = (MemberFragmentMeBinding) MemberMeFragment.getBindingRef(fragment);

        // 获取头部宽高
        int headerWidth = binding.layoutHeader.getWidth();
        int headerHeight = fragment.binding.layoutHeader.getHeight();

        // 设置重叠视图的宽高为头部宽度的一半
        ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) fragment.binding.viewOverlap.getLayoutParams();
        params.width = params.height = (int)(0.5 * headerWidth);

        // 左右边距各为头部宽度的25%，使其水平居中；
        // 上边距为头部高度减去自身宽度的15%，使其与头部底部重叠
        int r = (int)(headerWidth * 0.25);
        int l = r;
        // The top margin is the header height minus 15% of the square's side, so the square's top
        // sits above the header's bottom. With a 400-high header and a 500 side, that is 400 - 75
        // = 325.
        int t = headerHeight - (int)(params.width * 0.15);
        int b = 0;
        params.setMargins(l, t, r, b);
        fragment.binding.viewOverlap.setLayoutParams(params);
    }
}
