package app.master.data;

import b.f.c.a.j_2;

import c.a.a0.o;

import com.calvera.baselibrary.engine.net.model.JSONResultO;

public final class OptionalIntegerExtractor implements o {
    @Override
    public Object apply(Object o) throws Exception {
        // This is used without checking isSuccess, and a missing Integer throws
        // NullPointerException.
        return j_2.of(((JSONResultO) o).getObject(Integer.class).intValue());
    }
}
