package com.calvera.baselibrary.engine.net.progress.progress;

import static org.junit.Assert.assertEquals;

import com.calvera.baselibrary.engine.net.progress.helper.ProgressHelper;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;

/**
 * The upload body with progress: each write (OkHttp writes again on a retry or a redirect) sends the
 * whole body to the sink it is given and counts its progress from the start.
 */
public class ProgressRequestBodyTest {

    @Test
    public void aSecondWriteGoesToItsOwnSinkAndCountsAgain() throws Exception {
        List<Long> progress = new ArrayList<>();
        RequestBody body = ProgressHelper.addProgressRequestListener(
                RequestBody.create(MediaType.parse("application/octet-stream"), "image"),
                (bytesWritten, contentLength, done) -> progress.add(bytesWritten));
        Buffer first = new Buffer();
        body.writeTo(first);
        Buffer second = new Buffer();
        body.writeTo(second);
        assertEquals("image", first.readUtf8());
        assertEquals("image", second.readUtf8());
        assertEquals(List.of(5L, 5L), progress);
    }
}
