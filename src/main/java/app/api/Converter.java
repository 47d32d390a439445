package app.api;

/**
 * 转换器：把 R 转成 T（如实体转成列表项视图模型）
 */
public interface Converter<T, R> {

    T convert(R r);
}
