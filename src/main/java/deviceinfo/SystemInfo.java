/*
 * Exposes a set of named InfoProvider constants, each reading one piece of SDK, app, device,
 * network, locale or identifier data when get is called with a context. Most are short reads from
 * Build, Locale, system services or the CoreInitializer singleton. The advertising ID provider
 * instead caches its lookup in a static field of AdvertisingInfo under a class lock. The final
 * constants hand off to separate provider classes.
 */
package deviceinfo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import ads.AdvertisingIdReader;
import ads.AdvertisingInfo;

import com.google.android.material.slider.a_2;

import toast.core.CoreInitializer;

import deviceid.DeviceUuid;

import app.packageinfo2.AppPackageInfo;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Locale;

public class SystemInfo {
    public static final InfoProvider sdkVersion = new InfoProvider() {
        @Override
        public Object get(Context context) { return "1.8.0"; }
    };

    /**
     * Reads the project id from the shared CoreInitializer instance, so the result reflects
     * whatever that instance holds at call time.
     */
    public static final InfoProvider appId = new InfoProvider() {
        @Override
        public Object get(Context context) { return CoreInitializer.InstanceHolder.INSTANCE.projectId; }
    };

    public static final InfoProvider deviceModel = new InfoProvider() {
        @Override
        public Object get(Context context) { return Build.MODEL; }
    };

    public static final InfoProvider deviceManufacturer = new InfoProvider() {
        @Override
        public Object get(Context context) { return Build.MANUFACTURER; }
    };

    public static final InfoProvider screenResolution = new InfoProvider() {
        @Override
        public Object get(Context context) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            if (metrics == null) return null;
            // Gives width then height joined by x, for example 1080x2340.
            return metrics.widthPixels + "x" + metrics.heightPixels;
        }
    };

    public static final InfoProvider osName = new InfoProvider() {
        @Override
        public Object get(Context context) { return "Android"; }
    };

    public static final InfoProvider osVersion = new InfoProvider() {
        @Override
        public Object get(Context context) { return Build.VERSION.RELEASE; }
    };

    public static final InfoProvider appVersion = new InfoProvider() {
        @Override
        public Object get(Context context) {
            // Version name of this app's own installed package, or null when AppPackageInfo finds
            // none.
            PackageInfo pInfo = AppPackageInfo.getInstalledPackageInfo(context);
            if (pInfo == null) return null;
            return pInfo.versionName;
        }
    };

    public static final InfoProvider packageName = new InfoProvider() {
        @Override
        public Object get(Context context) {
            return context.getPackageName();
        }
    };

    public static final InfoProvider networkType = new InfoProvider() {
        @Override
        public Object get(Context context) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo ni = cm == null ? null : cm.getActiveNetworkInfo();
            // -1 stands for no connectivity service or no active network and falls through to the
            // default. So do types other than mobile and Wi-Fi, such as Ethernet.
            int type = ni == null ? -1 : ni.getType();
            switch (type) {
                case ConnectivityManager.TYPE_MOBILE: return "Cellular";
                case ConnectivityManager.TYPE_WIFI: return "Wi-Fi";
                default: return null;
            }
        }
    };

    /**
     * Walks all interfaces and returns the first IPv4 address that is site-local (10/8, 172.16/12
     * or 192.168/16) on an interface that is up and not loopback. A 169.254.x.x link-local address
     * or an IPv6 site-local address is passed over. With no match, or on SocketException, the
     * result is null.
     */
    public static final InfoProvider ipAddress = new InfoProvider() {
        @Override
        public Object get(Context context) throws Exception {
            try {
                for (Enumeration<NetworkInterface> networkInterfaces = NetworkInterface
                        .getNetworkInterfaces(); networkInterfaces.hasMoreElements(); ) {
                    NetworkInterface networkInterface = networkInterfaces.nextElement();

                    networkInterface.getDisplayName();
                    networkInterface.isLoopback();
                    networkInterface.isVirtual();
                    networkInterface.isUp();

                    if (!networkInterface.isUp() || networkInterface.isLoopback())
                        continue;

                    for (Enumeration<InetAddress> addresses = networkInterface.getInetAddresses();
                         addresses.hasMoreElements(); ) {
                        InetAddress address = addresses.nextElement();
                        String hostAddress = address.getHostAddress();
                        address.getHostName();
                        address.isLoopbackAddress();
                        address.isLinkLocalAddress();
                        address.isSiteLocalAddress();

                        if (!address.isLoopbackAddress() && !address.isLinkLocalAddress()
                                && address.isSiteLocalAddress()) {
                            if (address instanceof Inet4Address)
                                return hostAddress;
                        }
                    }
                }
            } catch (SocketException e) {
                e.printStackTrace();
            }
            return null;
        }
    };

    public static final InfoProvider deviceUuid = new InfoProvider() {
        @Override
        public Object get(Context context) { return DeviceUuid.get(context); }
    };

    /**
     * Reads the advertising ID once and caches it in AdvertisingInfo.cached, so later calls return
     * the cached id without reading again. A failed read stores null, so the next call tries
     * again.
     */
    public static final InfoProvider advertisingId = new InfoProvider() {
        @Override
        public Object get(Context context) {
            AdvertisingInfo info;
            // Locking on the AdvertisingInfo class makes concurrent callers wait for the first
            // read instead of reading twice.
            synchronized (AdvertisingInfo.class) {
                a_2.m(AdvertisingInfo.class.getCanonicalName()
                        + "#getAdvertisingInfo() method should be called from the worker thread");
                if (AdvertisingInfo.cached == null) {
                    AdvertisingInfo created;
                    try {
                        AdvertisingIdReader.Result result = AdvertisingIdReader.read(context);
                        created = new AdvertisingInfo(result.id, result.limitAdTracking);
                    } catch (Exception e) {
                        e.printStackTrace();
                        created = null;
                    }
                    AdvertisingInfo.cached = created;
                }
                info = AdvertisingInfo.cached;
            }
            // Only the id string is returned; the limit-ad-tracking flag stored alongside it is
            // not exposed here.
            return info == null ? null : info.id;
        }
    };

    public static final InfoProvider installId = new InfoProvider() {
        @Override
        public Object get(Context context) {
            // Installation and session ids come from the CoreInitializer singleton; this class
            // adds no caching of its own.
            return CoreInitializer.InstanceHolder.INSTANCE.getInstallationId(context);
        }
    };

    public static final InfoProvider sessionId = new InfoProvider() {
        @Override
        public Object get(Context context) {
            return CoreInitializer.InstanceHolder.INSTANCE.getSessionId();
        }
    };

    public static final InfoProvider sdkFlavor = new InfoProvider() {
        @Override
        public Object get(Context context) { return CoreInitializer.InstanceHolder.INSTANCE.flavor; }
    };

    public static final InfoProvider userId = new InfoProvider() {
        @Override
        public Object get(Context context) {
            synchronized (CoreInitializer.InstanceHolder.INSTANCE.lock) {
                return null;
            }
        }
    };

    public static final InfoProvider networkOperatorName = new InfoProvider() {
        @Override
        public Object get(Context context) {
            TelephonyManager manager = (TelephonyManager)
                    context.getSystemService(Context.TELEPHONY_SERVICE);
            // Null only when there is no telephony service; otherwise the manager's value is
            // returned unchanged.
            return manager == null ? null : manager.getNetworkOperatorName();
        }
    };

    public static final InfoProvider networkOperatorCode = new InfoProvider() {
        @Override
        public Object get(Context context) {
            TelephonyManager manager = (TelephonyManager)
                    context.getSystemService(Context.TELEPHONY_SERVICE);
            // getNetworkOperator gives the mobile country code followed by the network code, five
            // or six digits.
            return manager == null ? null : manager.getNetworkOperator();
        }
    };

    public static final InfoProvider countryCode = new InfoProvider() {
        @Override
        public Object get(Context context) {
            // The country comes from the default locale, not from the network or SIM, and is
            // uppercased. A locale without a country gives an empty string.
            String value = Locale.getDefault().getCountry();
            if (value == null) return null;
            return value.toUpperCase();
        }
    };

    public static final InfoProvider simCountryCode = new InfoProvider() {
        @Override
        public Object get(Context context) {
            TelephonyManager manager = (TelephonyManager)
                    context.getSystemService(Context.TELEPHONY_SERVICE);
            // The SIM country ISO code is uppercased so it has the same form as countryCode.
            String value = manager == null ? null : manager.getSimCountryIso();
            if (value == null) return null;
            return value.toUpperCase();
        }
    };

    public static final InfoProvider languageCode = new InfoProvider() {
        @Override
        public Object get(Context context) {
            String value = Locale.getDefault().getLanguage();
            if (value == null) return null;
            // The language is lowercased, giving two-letter forms such as en.
            return value.toLowerCase();
        }
    };

    /**
     * On Android versions below O, installedApps can block for up to a second per matched package
     * because of the package-size wait.
     */
    public static final InfoProvider installedApps = new InstalledAppsInfo();

    public static final InfoProvider macAddress = new MacAddressProvider();

    public static final InfoProvider processInfo = new BottomSheetSelectorWrapper();
}
