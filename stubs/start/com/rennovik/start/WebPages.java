package com.rennovik.start;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.robolectric.Shadows.shadowOf;

/**
 * The page's part of a web view, which Robolectric's WebView leaves out (it loads nothing and runs no script): the
 * page at the top WebView's address is fetched with the headers and cookies the app gave it and its links and buttons
 * listed; a link is followed as the WebView would (the app's WebViewClient: shouldOverrideUrlLoading, then
 * shouldInterceptRequest, onPageStarted, onPageFinished); a form is posted with its fields' values; and the page's
 * script calls the app's "RennovikApp" JavaScript interface on the bridge's own thread.
 */
final class WebPages {
    private static final Pattern LINK = Pattern.compile("<a\\b([^>]*)>(.*?)</a>", Pattern.DOTALL);
    private static final Pattern BUTTON = Pattern.compile("<button\\b([^>]*)>(.*?)</button>", Pattern.DOTALL);
    private static final Pattern SCRIPT = Pattern.compile("<script\\b[^>]*>(.*?)</script>", Pattern.DOTALL);
    private static final Pattern FORM = Pattern.compile("<form\\b([^>]*)>(.*?)</form>", Pattern.DOTALL);
    private static final Pattern FIELD = Pattern.compile("<(input|select|textarea)\\b([^>]*)>(?:(.*?)</\\1>)?", Pattern.DOTALL);
    private static final Pattern OPTION = Pattern.compile("<option\\b([^>]*)>");
    private static final Pattern ATTR = Pattern.compile("([\\w-]+)(?:=\"([^\"]*)\")?");
    private static final Pattern ARG = Pattern.compile("'([^']*)'|\"([^\"]*)\"|(\\S+)");

    private WebPages() {
    }

    /** The launcher's page, go, submit and js commands on the top screen's shown WebView. */
    static void command(Activity top, String name, String arg, PrintStream out) throws Exception {
        WebView web = top == null ? null : find(top.getWindow().getDecorView());
        if (web == null || web.getUrl() == null) out.println("no web page shown");
        else if (name.equals("page")) page(web, out);
        else if (name.equals("go")) go(web, arg, false, out);
        else if (name.equals("submit")) submit(web, arg, out);
        else js(web, arg, out);
    }

    private static WebView find(View v) {
        if (v instanceof WebView && v.isShown()) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = find(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    /** `page`: the address and, fetched from it, the page's title, links, scripts and buttons. */
    static void page(WebView web, PrintStream out) throws IOException {
        out.println("page: " + web.getUrl());
        show(web.getUrl(), fetch(web, web.getUrl()), out);
    }

    private static void show(String url, String html, PrintStream out) {
        Matcher t = Pattern.compile("<h1>(.*?)</h1>", Pattern.DOTALL).matcher(html);
        if (t.find()) out.println("  title \"" + text(t.group(1)) + "\"");
        for (Matcher m = LINK.matcher(html); m.find(); ) {
            Map<String, String> a = attrs(m.group(1));
            String onclick = a.get("onclick");
            out.println("  link \"" + text(m.group(2)) + "\" " + (onclick != null ? "onclick=" + onclick : "-> " + resolve(url, a.get("href"))));
        }
        for (Matcher m = SCRIPT.matcher(html); m.find(); ) out.println("  script " + m.group(1).trim());
        for (Matcher m = BUTTON.matcher(html); m.find(); ) {
            Map<String, String> a = attrs(m.group(1));
            out.println("  button " + (a.containsKey("id") ? "#" + a.get("id") + " " : "") + "\"" + text(m.group(2)) + "\""
                + (a.containsKey("onclick") ? " onclick=" + a.get("onclick") : ""));
        }
    }

    /** `go <url>`: a link on the page taken there (relative to the page's address). */
    static void go(WebView web, String url, boolean redirect, PrintStream out) {
        url = resolve(web.getUrl(), url);
        WebResourceRequest request = request(url, redirect, "GET");
        if (client(web).shouldOverrideUrlLoading(web, request)) {
            out.println("the app took " + url);
            return;
        }
        load(web, request);
        out.println("page: " + url);
    }

    private static WebViewClient client(WebView web) {
        return shadowOf(web).getWebViewClient() != null ? shadowOf(web).getWebViewClient() : new WebViewClient();
    }

    private static void load(WebView web, WebResourceRequest request) {
        WebViewClient client = client(web);
        ShadowWebView shadow = shadowOf(web);
        if (web.copyBackForwardList().getSize() == 0 && web.getUrl() != null) shadow.pushEntryToHistory(web.getUrl());
        shadow.pushEntryToHistory(request.getUrl().toString());
        // The WebResourceResponse that shouldInterceptRequest returns is ignored here, whereas an
        // Android WebView shows a non-null returned response in place of loading the address
        // itself.
        client.shouldInterceptRequest(web, request);
        client.onPageStarted(web, request.getUrl().toString(), null);
        client.onPageFinished(web, request.getUrl().toString());
    }

    /** `submit <button id or text>`: the form holding that button sent with its fields' values, and where the answer leads. */
    static void submit(WebView web, String button, PrintStream out) throws IOException {
        String url = web.getUrl();
        for (Matcher f = FORM.matcher(fetch(web, url)); f.find(); ) {
            // Only button elements count as submit controls here, not input type="submit", and the
            // pressed button's own name and value are not added to the fields, though a browser
            // sends the submitter's pair with the form.
            for (Matcher b = BUTTON.matcher(f.group(2)); b.find(); ) {
                Map<String, String> a = attrs(b.group(1));
                if (!button.equals(a.get("id")) && !button.equals(text(b.group(2)))) continue;
                if ("button".equals(a.get("type"))) {
                    out.println("the button does not submit; its script: " + a.get("onclick"));
                    return;
                }
                Map<String, String> form = attrs(f.group(1));
                StringBuilder fields = new StringBuilder();
                for (Matcher m = FIELD.matcher(f.group(2)); m.find(); ) {
                    Map<String, String> field = attrs(m.group(2));
                    // Values come only from the markup's value attributes and its selected or
                    // checked marks, unlike a browser, which sends what the user has typed or
                    // chosen; a checked box with no value is sent empty here, where a browser
                    // sends "on".
                    String value = field.get("value");
                    if (m.group(1).equals("textarea")) value = m.group(3);
                    if (m.group(1).equals("select")) {
                        for (Matcher o = OPTION.matcher(m.group(3)); o.find(); ) {
                            Map<String, String> option = attrs(o.group(1));
                            // An option with no value attribute gives null, which is sent as an
                            // empty value, where a browser sends the option's text instead.
                            if (value == null || option.containsKey("selected")) value = option.get("value");
                        }
                    }
                    boolean unchecked = ("checkbox".equals(field.get("type")) || "radio".equals(field.get("type"))) && !field.containsKey("checked");
                    if (field.get("name") == null || unchecked) continue;
                    fields.append(fields.length() == 0 ? "" : "&").append(URLEncoder.encode(field.get("name"), "UTF-8")).append('=')
                        .append(URLEncoder.encode(value == null ? "" : value, "UTF-8"));
                }
                String action = resolve(url, form.getOrDefault("action", ""));
                if (!"post".equalsIgnoreCase(form.get("method"))) {
                    go(web, action.replaceFirst("\\?.*", "") + "?" + fields, false, out);
                    return;
                }
                client(web).shouldInterceptRequest(web, request(action, false, "POST")); // the app sees the post go out
                HttpURLConnection c = connect(web, action);
                c.setInstanceFollowRedirects(false);
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream o = c.getOutputStream()) {
                    o.write(fields.toString().getBytes(StandardCharsets.UTF_8));
                }
                int code = c.getResponseCode();
                out.println("posted to " + action + (fields.length() > 0 ? " " + fields : "") + ": " + code);
                // Every 3xx answer is followed as a GET, including 307 and 308, after which a
                // browser repeats the POST with its body.
                if (code / 100 == 3) {
                    go(web, resolve(action, c.getHeaderField("Location")), true, out);
                    return;
                }
                load(web, request(action, false, "GET"));
                out.println("page: " + action);
                show(action, read(c), out);
                return;
            }
        }
        out.println("no form button: " + button);
    }

    /** `js <method> [args]`: the page's script calling the app's RennovikApp interface (one argument takes the whole rest). */
    static void js(WebView web, String line, PrintStream out) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("RennovikApp");
        if (bridge == null) {
            out.println("no RennovikApp interface on this page");
            return;
        }
        String[] parts = line.split("\\s+", 2);
        for (Method m : bridge.getClass().getMethods()) {
            if (!m.getName().equals(parts[0]) || !m.isAnnotationPresent(JavascriptInterface.class)) continue;
            List<String> args = new ArrayList<>();
            String rest = parts.length > 1 ? parts[1] : "";
            if (m.getParameterCount() == 1) {
                args.add(rest.replaceAll("^'(.*)'$|^\"(.*)\"$", "$1$2"));
            } else {
                for (Matcher a = ARG.matcher(rest); a.find(); ) args.add(a.group(1) != null ? a.group(1) : a.group(2) != null ? a.group(2) : a.group(3));
            }
            Throwable[] failed = new Throwable[1];
            Thread bridgeThread = new Thread(() -> {
                try {
                    Looper.prepare();
                    m.invoke(bridge, args.toArray());
                } catch (Throwable t) {
                    failed[0] = t.getCause() != null ? t.getCause() : t;
                }
            }, "JavaBridge");
            bridgeThread.start();
            bridgeThread.join();
            out.println(failed[0] == null ? "called RennovikApp." + m.getName() + args : "RennovikApp." + m.getName() + " failed: " + failed[0]);
            return;
        }
        out.println("RennovikApp has no method " + parts[0]);
    }

    private static WebResourceRequest request(String url, boolean redirect, String method) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return redirect; }
            @Override public boolean hasGesture() { return !redirect; }
            @Override public String getMethod() { return method; }
            // The headers are always an empty map and isForMainFrame is always true, unlike a
            // WebView, which reports the request's real headers and frame; hasGesture is just the
            // opposite of redirect, not taken from any user action.
            @Override public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        };
    }

    private static HttpURLConnection connect(WebView web, String url) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        Map<String, String> headers = shadowOf(web).getLastAdditionalHttpHeaders();
        if (headers != null) headers.forEach(c::setRequestProperty);
        String cookie = CookieManager.getInstance().getCookie(url);
        if (cookie != null) c.setRequestProperty("Cookie", cookie);
        return c;
    }

    private static String fetch(WebView web, String url) throws IOException {
        return read(connect(web, url));
    }

    private static String read(HttpURLConnection c) throws IOException {
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String resolve(String base, String url) {
        return base == null || url == null ? url : url.isEmpty() ? base : URI.create(base).resolve(url.replace(" ", "%20")).toASCIIString();
    }

    private static Map<String, String> attrs(String s) {
        Map<String, String> a = new HashMap<>();
        for (Matcher m = ATTR.matcher(s); m.find(); ) a.put(m.group(1), m.group(2) == null ? "" : unescape(m.group(2)));
        return a;
    }

    private static String text(String html) {
        return unescape(html.replaceAll("<[^>]*>", "").trim());
    }

    private static String unescape(String s) {
        return s.replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&");
    }
}
