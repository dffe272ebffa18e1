package com.rennovik.server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * The stand-in for the app's backend: a plain HTTP server on 127.0.0.1 answering the app's Retrofit
 * endpoints, the static JSON documents and the web pages it opens, from state kept in memory and
 * seeded from stubs/server/seed.json.
 * Run: java -cp target/test-classes:gson.jar com.rennovik.server.StubServer [port]  (default 8080).
 */
public final class StubServer {
    private static final List<HttpServer> running = new ArrayList<>();

    private StubServer() {
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server listening on http://127.0.0.1:" + port + "/");
    }

    /** Starts a server with a fresh seeded state; port 0 picks a free port. Returns the bound port. */
    public static synchronized int start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        int bound = http.getAddress().getPort();
        Store store = new Store("http://127.0.0.1:" + bound + "/", Store.readSeed());
        Router router = new Router(store);
        for (Area area : areas(store)) area.routes(router);
        http.createContext("/", router);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server-" + bound);
            t.setDaemon(true);
            return t;
        }));
        http.start();
        running.add(http);
        return bound;
    }

    /** Stops every server this process started. */
    public static synchronized void stop() {
        for (HttpServer http : running) http.stop(0);
        running.clear();
    }

    private static List<Area> areas(Store s) {
        return List.of(new OnboardingArea(s), new UserArea(s), new AccountArea(s), new NotificationArea(s),
                new HomeArea(s), new ProjectArea(s), new CommunityArea(s), new PledgeArea(s), new ReviewArea(s),
                new FollowArea(s), new MessageArea(s), new CouponArea(s), new BadgeArea(s), new SearchArea(s),
                new UploadArea(s), new PageArea(s), new ChannelArea(s), new BranchArea(s));
    }
}
