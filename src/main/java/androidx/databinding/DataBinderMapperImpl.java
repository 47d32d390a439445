package androidx.databinding;

import com.calvera.DataBinderMapperImpl.Modules;

/**
 * The mapper that DataBindingUtil creates: the app's own mapper first, then each module's
 * DataBinderMapperImpl as a feature mapper, loaded by name the first time a layout is unknown to the
 * mappers already loaded (a module whose mapper is not in the build is skipped).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.calvera.DataBinderMapperImpl());
        for (String module : Modules.WITH_MAPPER) {
            addMapper(module);
        }
    }
}
