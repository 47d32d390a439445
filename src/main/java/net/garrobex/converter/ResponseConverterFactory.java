/*
 * Plugs into Retrofit to turn request parameters into JSON bodies and response bodies into the
 * declared return type, using one ObjectMapper prepared by JsonUtils. A response declared as
 * String comes back as raw text, and any other type is read by Jackson. On the request side a
 * String goes out unchanged, while commands and query objects get their head filled from AppCore
 * before they are written. Both response converters close the body once they have read it.
 */
package net.garrobex.converter;

import androidx.annotation.Nullable;

import app.api.AppCore;
import app.core.base.util.json.JsonUtils;

import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.baselibrary.model.common.BaseQO;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit 转换器：请求体写成 JSON（命令、查询对象先填好请求头），响应体按声明的类型读取；
 * 声明为 String 的请求体、响应体原样收发。
 */
public class ResponseConverterFactory extends Converter.Factory {

    /**
     * The content type of every request body built here: JSON in UTF-8.
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public final AppCore config;
    public final ObjectMapper mapper;

    public ResponseConverterFactory(AppCore config, ObjectMapper mapper) {
        this.config = config;
        // The mapper passed in goes through JsonUtils.configure, and the mapper that call returns
        // is used for all reading and writing.
        this.mapper = JsonUtils.configure(mapper);
    }

    @Nullable
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // String is checked first so raw text bypasses Jackson; a method returning Call<String>
        // gets the body unparsed.
        if (type == String.class) {
            return new Converter<ResponseBody, String>() {
                @Override
                public String convert(ResponseBody value) throws IOException {
                    try {
                        return value.string();
                    } finally {
                        value.close();
                    }
                }
            };
        }
        // The JavaType is built once from the declared Type, so generic parameters such as a
        // list's element type survive when Jackson reads.
        final JavaType javaType = mapper.getTypeFactory().constructType(type);
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                try {
                    return mapper.readValue(value.charStream(), javaType);
                } finally {
                    value.close();
                }
            }
        };
    }

    @Nullable
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // A converter is returned for every declared type and never null, so the branches below
        // choose by the runtime class of the value.
        return new Converter<Object, RequestBody>() {
            @Override
            public RequestBody convert(Object value) throws IOException {
                if (value instanceof String) {
                    // A String is sent as its own text, labelled as JSON, without Jackson quoting
                    // it again.
                    return RequestBody.create(JSON, (String) value);
                }
                if (value instanceof BaseCommand) {
                    BaseCommand command = (BaseCommand) value;
                    // The returned head replaces the old one before the bytes are written below,
                    // so the filled head is part of the body.
                    command.setHead(config.fillRequestHead(command.getHead()));
                } else if (value instanceof BaseQO) {
                    BaseQO query = (BaseQO) value;
                    query.setHead(config.fillRequestHead(query.getHead()));
                }
                return RequestBody.create(JSON, mapper.writeValueAsBytes(value));
            }
        };
    }
}
