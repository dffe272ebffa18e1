package com.rennovik.start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** The host's part under Robolectric: boots the app from its manifest and runs {@link Shell} on standard input. */
public class Start {
    public static void main(String[] args) throws Exception {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        if (System.getProperty("api.url") == null) {
            int port = Integer.parseInt(System.getProperty("server.port", "8080"));
            try {
                com.rennovik.server.StubServer.start(port);
            } catch (java.net.BindException e) {
                System.err.println("stub server already running on port " + port);
            }
            System.setProperty("api.url", "http://127.0.0.1:" + port + "/");
        }
        Result result = new JUnitCore().run(Shell.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
