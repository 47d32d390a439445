package app.master.data;

import b.f.c.a.j_2;

import c.a.a0.o;

import com.calvera.baselibrary.engine.net.model.JSONResultO;

public final class OptionalIntegerExtractorAlt implements o {
    @Override
    public Object apply(Object o) throws Exception {
        // This is the same as OptionalIntegerExtractor: there is no success check, and a missing
        // Integer throws.
        return j_2.of(((JSONResultO) o).getObject(Integer.class).intValue());
    }
}
