package b.b.a.a;

import androidx.databinding.DataBinderMapper;

import java.util.List;

/**
 * Code shared by several classes under one short name.
 */
public final class a_2 {

    /** Adds the mappers a module's mapper depends on: the one of the data-binding adapters. */
    public static void a(List<DataBinderMapper> mappers) {
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}
