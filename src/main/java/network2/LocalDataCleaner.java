package network2;

import android.content.Context;

import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.util.List;

/**
 * The cookie store of every client. All instances share one store, so a client built later sees
 * the session cookies of an earlier one, and removeAll clears them for all.
 */
public final class LocalDataCleaner implements CookieStore {
    private static final CookieStore STORE = new CookieManager().getCookieStore();

    public LocalDataCleaner(Context context) {
    }

    @Override
    public void add(URI uri, HttpCookie cookie) {
        STORE.add(uri, cookie);
    }

    @Override
    public List<HttpCookie> get(URI uri) {
        return STORE.get(uri);
    }

    @Override
    public List<HttpCookie> getCookies() {
        return STORE.getCookies();
    }

    @Override
    public List<URI> getURIs() {
        return STORE.getURIs();
    }

    @Override
    public boolean remove(URI uri, HttpCookie cookie) {
        return STORE.remove(uri, cookie);
    }

    @Override
    public boolean removeAll() {
        return STORE.removeAll();
    }
}
