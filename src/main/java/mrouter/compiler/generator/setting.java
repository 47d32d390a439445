package mrouter.compiler.generator;

import com.calvera.setting.ui.AccountSettingActivity;
import com.calvera.setting.ui.ServiceProtocolHtmlActivity;
import com.calvera.task.ui.TaskListActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置相关
 */

public class setting {
    public static Class findActivity(String url) {
        Map<String, Class> map = new HashMap<>();
        //账户设置
        map.put("calvera://biz/setting/account", AccountSettingActivity.class);
        //服务协议
        map.put("calvera://biz/setting/protocol/service", ServiceProtocolHtmlActivity.class);
        //任务列表
        map.put("calvera://biz/setting/task/list", TaskListActivity.class);

        // Unknown or differently cased URLs return null.
        return map.get(url);
    }
}
