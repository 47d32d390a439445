package support.outline;

import androidx.databinding.DataBinderMapper;

import java.util.List;

/**
 * Code that the generated binding classes share.
 */
public final class CodeOutlines {

    /** Adds the mappers a module's mapper depends on: the one of the data-binding adapters. */
    public static void addDependencyMappers(List<DataBinderMapper> mappers) {
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}
