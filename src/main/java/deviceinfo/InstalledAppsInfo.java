/*
 * Builds one text record per installed package, holding install time, process start time, CPU time
 * and, on older Android, storage size. get lists the installed applications, mergeAppInfos turns
 * them into entries keyed by package name with install times, mergeAppProcesses scans /proc and
 * fills in timing and size for packages whose process command line equals the package name, and
 * replaceEmptyString serializes the result. The map built by mergeAppInfos is the shared state
 * that the later steps change in place. A package with no matching process keeps zero fields,
 * which serialize as empty slots.
 */
package deviceinfo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.android.material.slider.a_2;
import com.cynovio.android.process.ProcCmdLine;
import com.cynovio.android.process.ProcFile;
import com.cynovio.android.process.ProcStat;

import category.CategoryMapper;
import android.content.pm.IPackageStatsObserver;
import app.proc.ProcessTimes;
import app.proc.ProcessTimes.ProcessStat;
import app.stats.PackageStatsHolder;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class InstalledAppsInfo implements InfoProvider {
    /**
     * Mutable per-package record. A field left at 0 means unknown and is written as an empty slot
     * in the output string.
     */
    public static final class AppEntry {
        public String packageName;
        public long installTime;
        public long startTime;
        public long cpuTime;
        public long memorySize;

        public AppEntry() {}
    }

    /**
     * Returns the serialized string, or null when there is no package manager, its list is null,
     * or no entries remain to serialize.
     */
    @Override
    public Object get(Context context) {
        PackageManager pm = context.getPackageManager();
        ApplicationInfo[] appInfos = null;
        if (pm != null) {
            List<ApplicationInfo> filtered = pm.getInstalledApplications(PackageManager.GET_META_DATA);
            if (filtered != null) {
                for (Iterator<ApplicationInfo> it = filtered.iterator(); it.hasNext(); ) {
                    ApplicationInfo appInfo = it.next();
                    pm.getLaunchIntentForPackage(appInfo.packageName);
                    if ((appInfo.flags & 0) != 0) it.remove();
                }
            }
            // A null list from the package manager gives a null array, which ends the lookup with
            // null.
            appInfos = filtered == null ? null : (ApplicationInfo[]) filtered.toArray(new ApplicationInfo[0]);
        }
        if (appInfos == null) return null;
        Map<String, AppEntry> resultA = mergeAppInfos(context, appInfos);
        return replaceEmptyString(mergeAppProcesses(context, resultA));
    }

    /**
     * Ignored packages are dropped. A package whose info lookup throws NameNotFoundException is
     * logged and skipped, so the map holds only packages with a known install time.
     */
    private static Map<String, AppEntry> mergeAppInfos(Context context, ApplicationInfo[] appInfos) {
        String[] ignoredPackages = CategoryMapper.getIgnoredPackages();
        Map<String, AppEntry> result = new HashMap<>();
        for (ApplicationInfo app : appInfos) {
            try {
                String packageName = app.packageName;
                if (Arrays.asList(ignoredPackages).contains(packageName)) continue;
                AppEntry entry = new AppEntry();
                entry.packageName = packageName;
                // Flags 0 request only the basic PackageInfo, which is enough for
                // firstInstallTime.
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
                entry.installTime = packageInfo.firstInstallTime;
                result.put(packageName, entry);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Works in two passes: the first collects every numeric directory under /proc with its command
     * line, and the second reads CPU and start times for each collected process. Returns null
     * rather than an empty list when nothing was collected, which mergeAppProcesses treats as
     * having no process data.
     */
    private static List<ProcessStat> loadSystemRunningProcesses() {
        File procDir = new File("/proc");
        File[] files = procDir.listFiles();
        List<ProcessStat> processes = new ArrayList<>();
        for (File file : files) {
            if (!file.isDirectory()) continue;
            try {
                // Non-numeric names such as self throw NumberFormatException here and are skipped
                // by the empty catch.
                int pid = Integer.parseInt(file.getName());
                String cmdlinePath = "proc/" + pid + "/cmdline";
                ProcessStat process = new ProcessStat(pid);
                ProcFile procFile = new ProcCmdLine(cmdlinePath);
                String content = procFile.getContent();
                // The command line is trimmed so it can later be compared directly with a package
                // name.
                process.name = content != null ? content.trim() : null;
                processes.add(process);
            } catch (Exception ignored) {}
        }
        if (processes.isEmpty()) return null;
        for (ProcessStat process : processes) {
            try {
                String statPath = "proc/" + process.pid + "/stat";
                ProcStat statFile = new ProcStat(statPath);
                // If reading one stat file fails, that process keeps zero times but stays in the
                // list.
                process.userTime = ProcessTimes.ticksToMillis(statFile.getUserTime());
                process.systemTime = ProcessTimes.ticksToMillis(statFile.getSystemTime());
                process.startTime = ProcessTimes.ticksToMillis(statFile.getStartTime());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return processes;
    }

    /**
     * Entries are updated in place and the same map is returned. With no process data, the map
     * comes back unchanged.
     */
    private static Map<String, AppEntry> mergeAppProcesses(Context context, Map<String, AppEntry> apps) {
        List<ProcessStat> processes = loadSystemRunningProcesses();
        if (processes == null) return apps;
        for (ProcessStat process : processes) {
            String key = process.name;
            // Only processes whose command line exactly equals a package name are matched, so a
            // process named like package:service is not linked to its package.
            if (!apps.containsKey(key)) continue;
            // Boot time in wall-clock milliseconds is now minus time since boot. For example,
            // 1,000,000 now and 400,000 elapsed gives a boot time of 600,000, and a process
            // started 50,000 after boot gets startTime 650,000.
            long bootTime = System.currentTimeMillis() - SystemClock.elapsedRealtime();
            AppEntry entry = apps.get(key);
            entry.startTime = bootTime + process.startTime;
            entry.cpuTime = process.userTime + process.systemTime;
            // Package size is queried only below Android O and only when the GET_PACKAGE_SIZE
            // check passes. Otherwise memorySize stays 0 and serializes as empty.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                if (a_2.d(context, "android.permission.GET_PACKAGE_SIZE")) {
                    PackageStats stats = null;
                    PackageManager pm = context.getPackageManager();
                    try {
                        // The size method is found by reflection on the runtime package manager
                        // class. Any reflection or interruption failure is logged and leaves stats
                        // null.
                        Method getPackageSizeInfo = pm.getClass().getMethod("getPackageSizeInfo", String.class, IPackageStatsObserver.class);
                        // This one-element array goes to the holder together with the lock object
                        // and is read after the wait. If it is still null, no size is recorded.
                        final PackageStats[] callback = new PackageStats[1];
                        Object blocked = new Object();
                        // The observer fills the result asynchronously; wait at most one second for it.
                        getPackageSizeInfo.invoke(pm, key, new PackageStatsHolder(blocked, callback));
                        synchronized (blocked) {
                            // A late or missing callback can cost up to a second for each matched
                            // package.
                            blocked.wait(1000);
                        }
                        stats = callback[0];
                    } catch (NoSuchMethodException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (stats != null) {
                        // The stored size is data plus cache bytes; code size is not included.
                        entry.memorySize = stats.dataSize + stats.cacheSize;
                    }
                }
            }
        }
        return apps;
    }

    /**
     * Emits entries in the map's iteration order, each as name:install:start:cpu:mem followed by a
     * comma, including after the last one. A package with only an install time T becomes
     * name:T:::, and an empty map gives null instead of an empty string.
     */
    private static String replaceEmptyString(Map<String, AppEntry> appInfos) {
        // Times are epoch milliseconds. Format.format accepts the boxed long as a Number and
        // renders it in local time as fourteen digits.
        Format formatter = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        StringBuilder str = new StringBuilder();
        for (AppEntry appInfo : appInfos.values()) {
            String packageName = appInfo.packageName;

            String installTime = "";
            if (appInfo.installTime != 0) installTime = formatter.format(appInfo.installTime);

            String startTime = "";
            if (appInfo.startTime != 0) startTime = formatter.format(appInfo.startTime);

            String cpuTime = "";
            if (appInfo.cpuTime != 0) cpuTime = Long.toString(appInfo.cpuTime);

            String memorySize = "";
            if (appInfo.memorySize != 0) memorySize = Long.toString(appInfo.memorySize);

            str.append(packageName).append(":").append(installTime).append(":");
            str.append(startTime).append(":").append(cpuTime).append(":");
            str.append(memorySize);

            str.append(",");
        }
        return TextUtils.isEmpty(str) ? null : str.toString();
    }
}
