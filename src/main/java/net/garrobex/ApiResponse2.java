/*
 * Wraps one API result with a status string of "success", "error" or "loading", plus data, code,
 * message, an ApiError and the time the wrapper was made. Static factories build each state, and
 * the convert methods copy status, error, code and message from a source response while replacing
 * its data, for example after mapping list or page elements with a Converter. The getters check
 * the status first: code and message come from the wrapper on success and from the error on
 * failure, and a null status counts as failed.
 */
package net.garrobex;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.api.Converter;

import com.calvera.baselibrary.model.common.Pagination;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.garrobex.error.ApiError;

public class ApiResponse2<T> implements Serializable {
    public T data;
    public ApiError error;

    public String code;
    public String message;
    /**
     * Set at construction and reset by copy, so it is never taken from a source response.
     */
    public Date updateTime = new Date();

    public String status;

    @NonNull
    public static <D> ApiResponse2<D> convert(@NonNull ApiResponse2<?> sourceResponse, D t) {

        // copy takes status, error, code and message from the source; the data set next replaces
        // the source's data.
        ApiResponse2<D> response = new ApiResponse2<D>().copy(sourceResponse);
        response.setData(t);
        return response;
    }

    @NonNull
    public static <T, R> ApiResponse2<List<T>> convertList(@NonNull ApiResponse2<List<R>> sourceResponse, Converter<T, R> converter) {
        ApiResponse2<List<T>> apiResponse = new ApiResponse2<List<T>>().copy(sourceResponse);
        List<R> origin = sourceResponse.getData();
        // A null source list stays null; otherwise each element is converted in order, so [a, b]
        // becomes [convert(a), convert(b)] with the same size.
        if (origin != null) {
            List<T> target = new ArrayList<>();
            for (R r : origin) {
                T t = converter.convert(r);
                target.add(t);
            }
            apiResponse.setData(target);
        } else {
            apiResponse.setData(null);
        }
        return apiResponse;
    }

    @NonNull
    public static <T, R> ApiResponse2<Pagination<T>> convertPage(@NonNull ApiResponse2<Pagination<R>> sourceResponse, Converter<T, R> converter) {
        ApiResponse2<Pagination<T>> response = new ApiResponse2<Pagination<T>>().copy(sourceResponse);
        // Element mapping is delegated to Pagination.convert, given the source's raw data.
        Pagination<T> pagination = Pagination.convert(sourceResponse.data, converter);
        response.setData(pagination);
        return response;
    }

    public static <T> ApiResponse2<T> error(Throwable throwable) {
        ApiResponse2<T> apiResponse = new ApiResponse2<>();
        apiResponse.error = new ApiError(throwable);
        apiResponse.status = "error";
        return apiResponse;
    }

    @NonNull
    public static <D> ApiResponse2<D> errorStatus(ApiResponse2<?> response) {
        // Unlike the factories, the given response is changed in place and returned, so the
        // caller's object is marked error too; only null gets a new wrapper.
        if (response == null) {
            response = error((Throwable) null);
        }
        response.status = "error";
        return (ApiResponse2<D>) response;
    }

    public static <T> ApiResponse2<T> loading(@Nullable T data) {
        ApiResponse2<T> apiResponse = new ApiResponse2<>();
        apiResponse.data = data;
        apiResponse.status = "loading";
        return apiResponse;
    }

    @NonNull
    public static <D> ApiResponse2<D> loadingStatus(ApiResponse2<?> response) {
        if (response == null) {
            response = loading(null);
        }
        response.status = "loading";
        return (ApiResponse2<D>) response;
    }

    @NonNull
    public static <D> ApiResponse2<D> netResource(ApiResponse<D> response) {
        // Null input becomes an error with a fixed message; a successful response keeps its data,
        // code and message, and an unsuccessful one moves them into an ApiError.
        return response == null ? error(new ApiError("未获取到数据")) :
                response.isSuccessful() ?
                        success(response.getData(), response.getCode(), response.getMessage())
                        : error(new ApiError(response.getCode(), response.getData(), response.getMessage()));
    }

    public static <T> ApiResponse2<T> success(@Nullable T data, String code, String message) {
        ApiResponse2<T> apiResponse = new ApiResponse2<>();
        apiResponse.data = data;
        apiResponse.status = "success";
        apiResponse.code = code;
        apiResponse.message = message;
        return apiResponse;
    }

    @NonNull
    public static <D> ApiResponse2<D> successStatus(ApiResponse2<?> response) {
        if (response == null) {
            response = ApiResponse2.success(null);
        }
        response.status = "success";
        return (ApiResponse2<D>) response;
    }

    public static <T> ApiResponse2<T> error(ApiError error) {
        ApiResponse2<T> apiResponse = new ApiResponse2<>();
        apiResponse.error = error;
        apiResponse.status = "error";
        return apiResponse;
    }

    public static <T> ApiResponse2<T> success(@Nullable T data) {
        ApiResponse2<T> apiResponse = new ApiResponse2<>();
        apiResponse.data = data;
        apiResponse.status = "success";
        return apiResponse;
    }

    public ApiResponse2<T> copy(ApiResponse2<?> sourceResponse) {
        // A null source is treated as an empty response, so every copied field becomes null and
        // only updateTime gets a value.
        ApiResponse2<?> source = sourceResponse != null ? sourceResponse : new ApiResponse2<>();
        this.status = source.status;
        this.error = source.error;
        this.updateTime = new Date();
        this.code = source.code;
        this.message = source.message;
        try {
            // Data is carried over as the same reference, with no element conversion.
            this.data = (T) source.data;
        } catch (Exception e) {
            this.data = null;
        }
        return this;
    }


    public String getCode() {
        // A loading status matches neither branch, so null is returned.
        if (isSucceed()) {
            return code;
        } else if (isFailed()) {
            // In the error state the code comes from error; if error is null the own code is used.
            return error != null ? error.getCode() : code;
        }
        return null;
    }

    public T getData() {
        return data;
    }

    public ApiError getError() {
        return error;
    }

    public String getMessage() {
        if (isSucceed()) {
            return message;
        } else if (isFailed()) {
            return error != null ? error.getMessage() : message;
        }
        // Reached only for a non-null status other than success or error, such as loading, and
        // returns a fixed loading notice.
        return "正在加载中...";
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public boolean isFailed() {
        // A null status counts as failed, so a freshly constructed wrapper is failed until a
        // status is set.
        return status == null || status.equals("error");
    }

    public boolean isLoading() {
        return status != null && status.equals("loading");
    }

    public boolean isSucceed() {
        return status != null && status.equals("success");
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }


}
