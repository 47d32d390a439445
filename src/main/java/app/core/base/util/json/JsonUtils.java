package app.core.base.util.json;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * JSON 工具：实体与 JSON 文本互转。
 * <p>
 * Properties are the fields of a class (getters and setters are not read), nulls are left out,
 * unknown properties are skipped and dates are written as "yyyy-MM-dd HH:mm:ss" (numbers are read
 * as milliseconds too). Text that can't be read gives null, never an exception.
 */
public class JsonUtils {

    public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static final ObjectMapper MAPPER = configure(new ObjectMapper());

    /**
     * Gives a mapper the settings above; the Retrofit converter reads the server's bodies the same
     * way.
     */
    public static ObjectMapper configure(ObjectMapper mapper) {
        mapper.setVisibility(PropertyAccessor.ALL, JsonAutoDetect.Visibility.NONE);
        mapper.setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY);
        mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        mapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
        mapper.setDateFormat(new SimpleDateFormat(DATE_FORMAT));
        mapper.setTimeZone(TimeZone.getDefault());
        return mapper;
    }

    public static String toJson(Object object) {
        try {
            return MAPPER.writeValueAsString(object);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String toJsonString(Object object, String defaultJson) {
        String json = toJson(object);
        return json == null ? defaultJson : json;
    }

    public static String beanToJson(Object object) {
        return toJson(object);
    }

    /**
     * 请求对象转 JSON（查询前）
     */
    public static String process(Object query) {
        return toJson(query);
    }

    public static String prepare(Object query) {
        return toJson(query);
    }

    public static String prepareQuery(Object query) {
        return toJson(query);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return MAPPER.readValue(json, clazz);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> T fromJson(String json, Class<T> clazz, T defaultValue) {
        T value = fromJson(json, clazz);
        return value == null ? defaultValue : value;
    }

    public static <T> T jsonToBean(String json, Class<T> clazz) {
        return fromJson(json, clazz);
    }

    public static <T> T parse(String json, Class<T> clazz) {
        return fromJson(json, clazz);
    }

    public static <T> T parseObject(String json, Class<T> clazz) {
        return fromJson(json, clazz);
    }

    /**
     * An empty text is an empty list, so a list kept in preferences can be added to from the
     * start; the text "null" gives null.
     */
    public static <T> List<T> parseList(String json, Class<T> clazz) {
        if (json == null || json.isEmpty()) {
            return new ArrayList<>();
        }
        try {
            return MAPPER.readValue(json, listType(clazz));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> List<T> fromJsonList(String json, Class<T> clazz) {
        return parseList(json, clazz);
    }

    public static <T> List<T> fromJsonArray(String json, Class<T> clazz) {
        return parseList(json, clazz);
    }

    public static <T> List<T> parseArray(String json, Class<T> clazz) {
        return parseList(json, clazz);
    }

    /**
     * Reads a JSON array from a stream (an asset file, say) and closes the stream.
     */
    public static <T> List<T> readList(InputStream inputStream, Class<T> clazz) {
        try {
            return MAPPER.readValue(inputStream, listType(clazz));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                inputStream.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static JavaType listType(Class<?> clazz) {
        return MAPPER.getTypeFactory().constructCollectionType(List.class, clazz);
    }
}
