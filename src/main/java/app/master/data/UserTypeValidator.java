/*
 * Checks an identity reply and passes on its InheritDTO only when the call succeeded and the user
 * type is one of three known values. Every other case makes the stream fail with a message, so
 * later steps can rely on a recognised user type.
 */
package app.master.data;

import android.text.TextUtils;

import io.reactivex.functions.Function;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.master.model.dto.InheritDTO;

public final class UserTypeValidator implements Function {
    @Override
    public Object apply(Object o) throws Exception {
        JSONResultO result = (JSONResultO) o;
        if (!result.isSuccess()) {
            throw new RuntimeException(result.getMessage());
        }

        InheritDTO identityRecognizeDTO = result.getObject(InheritDTO.class);
        // A missing DTO and an empty user type are rejected alike, before any comparison.
        if (identityRecognizeDTO == null || TextUtils.isEmpty(identityRecognizeDTO.getUserType())) {
            throw new RuntimeException("未获取到用户类型！！！");
        }

        // 只接受 master、apprentice、user 三种用户类型
        String type = identityRecognizeDTO.getUserType();
        // Matching is exact and case-sensitive, so "Master" is rejected.
        boolean tag = TextUtils.equals(type, "master") ||
                TextUtils.equals(type, "apprentice") ||
                TextUtils.equals(type, "user");
        if (!tag) {
            throw new RuntimeException("无法确认用户身份类型！！！");
        }
        return identityRecognizeDTO;
    }
}
