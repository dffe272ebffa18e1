package network;

/**
 * The one setting for the server address: the system property api.url (for example
 * http://127.0.0.1:8080/) replaces the scheme and host of every address the code names, and the
 * path is kept. Without it each address stays as written.
 */
public final class ApiUrl {

    public static String of(String url) {
        String base = System.getProperty("api.url");
        if (base == null || base.isEmpty()) {
            return url;
        }
        int path = url.indexOf('/', url.indexOf("//") + 2);
        return base.replaceAll("/+$", "") + (path < 0 ? "/" : url.substring(path));
    }
}
