package frame.common.base.util.json;

import app.core.base.util.json.JsonUtils;

import java.util.List;

/**
 * 推送消息 JSON 转换（同 JsonUtils）
 */
public class JSONResultUtil {

    public static <T> T convertJSONObjectToObject(String json, Class<T> clazz) {
        return JsonUtils.fromJson(json, clazz);
    }

    /**
     * An empty text gives an empty list that can be added to.
     */
    public static <T> List<T> convertJSONArrayToList(String json, Class<T> clazz) {
        return JsonUtils.parseList(json, clazz);
    }

    public static String convertObjectToJSON(Object object) {
        return JsonUtils.toJson(object);
    }
}
