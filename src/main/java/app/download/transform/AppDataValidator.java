/*
 * RxJava filter step that lets a JSONResultO through only when getData() is non-null. Otherwise it
 * throws with a fixed message, so the stream ends in an error instead of skipping the item.
 */
package app.download.transform;

import io.reactivex.functions.Predicate;

import com.calvera.baselibrary.engine.net.model.JSONResultO;

/**
 * 验证返回的数据不为空，为空时抛出异常
 */
public final class AppDataValidator implements Predicate<JSONResultO> {

    @Override
    public boolean test(JSONResultO jsonResultO) throws Exception {
        if (jsonResultO.getData() == null) {
            throw new Exception("\u670d\u52a1\u5668\u6ca1\u6709\u6b64app\u5b89\u88c5\u5305");
        }
        return true;
    }

}
