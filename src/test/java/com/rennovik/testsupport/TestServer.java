package com.rennovik.testsupport;

import com.rennovik.server.StubServer;

import java.io.IOException;
import java.io.UncheckedIOException;

/** Starts the stub server (stubs/server) for a test: fresh seeded state on a free port, with the app pointed at it. */
public final class TestServer {
    private TestServer() {
    }

    /** Returns the server's address, e.g. http://127.0.0.1:41234/, which is also set as the api.url system property. */
    public static String start() {
        try {
            String url = "http://127.0.0.1:" + StubServer.start(0) + "/";
            System.setProperty("api.url", url);
            return url;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
