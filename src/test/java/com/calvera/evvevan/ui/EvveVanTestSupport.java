package com.calvera.evvevan.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calvera.baselibrary.model.user.entity.User;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.Callable;

import backend.BackendServer;
import backend.TestBackend;

/**
 * Test data and waiting for the exam registration tests: the stand-in server with the given families of
 * records, a signed-in user, and a bounded wait for async results.
 */
public final class EvveVanTestSupport {

    private EvveVanTestSupport() {
    }

    /**
     * Starts the stand-in on a free port with the given families (alternating family names and
     * their JSON) and points the app's client at it.
     */
    public static BackendServer startServer(File folder, String... families) throws Exception {
        for (int i = 0; i < families.length; i += 2) {
            File file = new File(folder, families[i] + ".json");
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), families[i + 1].getBytes(StandardCharsets.UTF_8));
        }
        return new TestBackend(folder.getPath()).server;
    }

    public static User signIn(String userId) {
        User user = new User();
        user.setId(userId);
        return TestBackend.signIn(user);
    }

    public static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("condition not met in time");
    }
}
