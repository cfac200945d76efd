package com.lordalix;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import server.ApiServer;

/**
 * Starts the API server's stand-in once for the whole test run and points the program at it
 * (AppConstants reads "api.host"), and waits for the program's background requests.
 */
public final class TestServer {

    /** The running stand-in, whose kept accounts, codes and records the tests read. */
    public static ApiServer server;

    private TestServer() {
    }

    public static synchronized void start() throws IOException {
        if (System.getProperty("api.host") == null) {
            server = ApiServer.start(0);
            System.setProperty("api.host", server.baseUrl());
        }
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    public static void awaitMain(BooleanSupplier condition) throws InterruptedException {
        if (!awaitMain(condition, 10_000)) {
            throw new AssertionError("timed out waiting on the main looper");
        }
    }

    /** Runs the main looper until the condition holds or the time is up; tells which. */
    public static boolean awaitMain(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }
}
