package base.common.support.util;

import androidx.databinding.DataBinderMapper;

import java.util.List;

/**
 * The binding mappers that a module's mapper depends on.
 */
public class StringUtils {

    /**
     * Adds the mapper of the data binding adapters library, whose bindings every module's layouts use.
     */
    public static void addDependencies(List<DataBinderMapper> mappers) {
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }

    public static void addDataBinderMappers(List<DataBinderMapper> mappers) {
        addDependencies(mappers);
    }

    public static void addDataBinderDependencies(List<DataBinderMapper> mappers) {
        addDependencies(mappers);
    }

    public static void addDependencyMappers(List<DataBinderMapper> mappers) {
        addDependencies(mappers);
    }

    public static void addMapperDependencies(List<DataBinderMapper> mappers) {
        addDependencies(mappers);
    }

    public static void addMappers(List<DataBinderMapper> mappers) {
        addDependencies(mappers);
    }

    // the mappers build their error messages through this class

    public static String concat(Object first, Object second) {
        return app.common.text.util.StringUtils.concat(first, second);
    }
}
