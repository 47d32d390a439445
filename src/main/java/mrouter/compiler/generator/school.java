package mrouter.compiler.generator;

import com.calvera.school.ui.LectureRoomActivity;
import com.calvera.school.ui.LectureRoomListActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 在线课程(慧学)
 */
public class school {
    public static Class findActivity(String url) {
        Map<String, Class> map = new HashMap<>();

        //教室选课页面
        map.put("calvera://biz/school/special/account", LectureRoomListActivity.class);

        //教室主页
        map.put("calvera://biz/school/special/main", LectureRoomActivity.class);
        // account resolves to the room list screen and main to the single room screen.
        return map.get(url);
    }
}
