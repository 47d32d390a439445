package lib.collect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 集合工具
 */
public class CollectionUtil {

    /**
     * A copy to iterate while the original is changed.
     */
    public static <T> List<T> copyOf(Collection<T> collection) {
        return new ArrayList<>(collection);
    }
}
