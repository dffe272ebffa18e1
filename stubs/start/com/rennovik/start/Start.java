package com.rennovik.start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** The host's part under Robolectric: boots the app from its manifest and runs {@link Shell} on standard input. */
public class Start {
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        if (System.getProperty("api.url") == null) {
            System.setProperty("api.url", "http://127.0.0.1:" + System.getProperty("server.port", "8080") + "/");
        }
        Result result = new JUnitCore().run(Shell.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
