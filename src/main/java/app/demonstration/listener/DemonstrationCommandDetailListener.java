/*
 * Fills the commander form's view model from a Member response: the name, a province-city-area
 * description, the detail address as subtitle, and the join date formatted as yyyy-MM-dd in the
 * code field. Fields whose source is null keep their previous values. A failure shows a warning
 * with the response message.
 */
package app.demonstration.listener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.demonstration.model.entity.Member;
import com.calvera.demonstration.ui.DemonstrationCommandActivity;
import com.calvera.demonstration.vm.ActivityDemonstrationCommandVM;

import java.text.SimpleDateFormat;

/**
 * 加载指挥员信息结果监听器
 *
 */

public class DemonstrationCommandDetailListener extends NetResponseListener {

    /**
     * 外部类引用
     */
    public final DemonstrationCommandActivity activity;

    public DemonstrationCommandDetailListener(DemonstrationCommandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        Member member = resultO.getObject(Member.class);
        ActivityDemonstrationCommandVM viewModel = activity.viewModel;
        if (member != null) {
            viewModel.name.set(member.getMemberName());
            // The subtitle needs only org and address, while the description also needs the full
            // area, city and province chain.
            if (member.getOrg() != null && member.getOrg().getAddress() != null) {
                // The description is set only when area, city and province are all present. Example
                // output is "province-city-area".
                if (member.getOrg().getAddress().getArea() != null
                        && member.getOrg().getAddress().getArea().getCity() != null
                        && member.getOrg().getAddress().getArea().getCity().getProvince() != null) {
                    viewModel.desc.set(member.getOrg().getAddress().getArea().getCity().getProvince().getName()
                            + "-" + member.getOrg().getAddress().getArea().getCity().getName()
                            + "-" + member.getOrg().getAddress().getArea().getName());
                }
                viewModel.subtitle.set(member.getOrg().getAddress().getDetail());
            }
            if (member.getJoinDate() != null) {
                // SimpleDateFormat uses the default locale and time zone, so the day shown follows
                // the device settings.
                String joinDate = new SimpleDateFormat("yyyy-MM-dd").format(member.getJoinDate());
                viewModel.code.set(joinDate);
            }
        }
        // viewModel is the same object read from activity.viewModel above, so this assignment
        // leaves the reference unchanged.
        activity.viewModel = viewModel;
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        DemonstrationCommandActivity.showWarning(activity,resultO.getMessage());
    }
}
