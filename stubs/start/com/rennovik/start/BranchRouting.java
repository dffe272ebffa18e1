package com.rennovik.start;

import io.branch.referral.Branch;
import io.branch.referral.network.BranchRemoteInterface;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The host's routing of Branch's requests to the stub server: once the application has been created (and with it
 * Branch's instance), Branch's network layer sends each request to the api.url server, keeping its path (v1/install,
 * v1/open, v1/url...), as the host's network would send it to Branch's own servers.
 */
public class BranchRouting extends BranchRemoteInterface {

    /** Wraps the application's creation so that the routing is set as soon as Branch's instance exists. */
    static void install() throws ReflectiveOperationException {
        Device.afterApplication(app -> {
            Branch branch = Branch.getInstance();
            if (branch != null) branch.setBranchRemoteInterface(new BranchRouting());
        });
    }

    @Override
    public BranchResponse doRestfulGet(String url) throws BranchRemoteException {
        return send(url, null);
    }

    @Override
    public BranchResponse doRestfulPost(String url, JSONObject payload) throws BranchRemoteException {
        return send(url, payload);
    }

    private static BranchResponse send(String url, JSONObject payload) throws BranchRemoteException {
        try {
            URI to = URI.create(url);
            String path = to.getRawPath().replaceFirst("^/", "") + (to.getRawQuery() == null ? "" : "?" + to.getRawQuery());
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("api.url") + path).openConnection();
            if (payload != null) {
                c.setDoOutput(true);
                c.setRequestMethod("POST");
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(payload.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = c.getResponseCode();
            try (InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream()) {
                return new BranchResponse(in == null ? null : new String(in.readAllBytes(), StandardCharsets.UTF_8), code);
            }
        } catch (IOException e) {
            throw new BranchRemoteException(-113);
        }
    }
}
