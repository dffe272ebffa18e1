package app.dispatch;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.util.Log;

import androidx.appcompat.widget.d0_2;

import com.facebook.FacebookSdk;
import com.facebook.internal.FeatureManager;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.a0_2;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.f0_2;
import com.google.android.exoplayer2.g0_2;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.w_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;
import com.google.firebase.components.ComponentRegistrar;
import com.rennovik.app.splash.SplashActivity;
import com.dordavel.channel.plugin.android.ChannelActionHandler;
import com.dordavel.channel.plugin.android.activity.chat.ChatActivity;
import com.dordavel.channel.plugin.android.enumerate.SocketStatus;
import com.annimon.stream.function.Function;
import rx.functions.Action1;

import ads.AdState;
import analysis.AnalysisTasks;
import analytics.PlaybackListener;
import kotlin.collections.CollectionsKt;
import components.ComponentLoader;
import config.StoreConfig;
import container.ContainerExtractor;
import db.PathHolder;
import errors.ErrorReport;
import extractor.DefaultExtractors;
import extractor.Extractor;
import extractor.ExtractorsProvider;
import filters.ErrorReportFilter;
import frame.FrameExtractor;
import function.Processor;
import monitor.EventMonitor;
import persistence.DbHelper;
import platform.Detector;
import reports.ReportFiles;
import shared.Action;
import shared.BundleUtil;
import shared.EventFlags;
import shared.ResultHandler;
import sorting.ReportOrder;
import source.FormatGroup;
import stream.StreamExtractor;
import text.Caption;
import upload.UploadCallback;
import video.ColorInfo;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;

/**
 * Shared implementation of several callback interfaces; {@code kind} selects the behaviour of each method.
 */
public final class MultiHandler implements Processor, FeatureManager.a_2, DbHelper.DbListener, com.google.android.exoplayer2.f_2.a_2, ResultHandler.Listener, Action, DefaultExtractors.Loader.ExtractorFactory, ExtractorsProvider, MediaCodecUtil.f_2, com.google.common.collect.h_2.c_2.a_2, ComponentLoader.Receiver, Detector, OnCompleteListener, Action1, Function {
    /**
     * One shared instance per kind; kinds 5, 16 and 17 have no constant here and can only be built
     * through the public constructor.
     */
    public static final MultiHandler KIND_0;
    public static final MultiHandler KIND_1;
    public static final MultiHandler KIND_2;
    public static final MultiHandler KIND_3;
    public static final MultiHandler KIND_4;
    public static final MultiHandler KIND_6;
    public static final MultiHandler KIND_7;
    public static final MultiHandler KIND_8;
    public static final MultiHandler KIND_9;
    public static final MultiHandler KIND_10;
    public static final MultiHandler KIND_11;
    public static final MultiHandler KIND_12;
    public static final MultiHandler KIND_13;
    public static final MultiHandler KIND_14;
    public static final MultiHandler KIND_15;
    public static final MultiHandler KIND_18;
    public static final MultiHandler KIND_19;
    public static final MultiHandler KIND_20;
    public static final MultiHandler KIND_21;
    public static final MultiHandler KIND_22;
    public static final MultiHandler KIND_23;
    public static final MultiHandler KIND_24;
    public static final MultiHandler KIND_25;
    public static final MultiHandler KIND_26;
    public static final MultiHandler KIND_27;
    public static final MultiHandler KIND_28;
    public static final MultiHandler KIND_29;

    /**
     * The kind is not checked here. Every switch below sends unlisted kinds to its default branch,
     * so an unexpected kind behaves like that branch.
     */
    public MultiHandler(int kind) {
        this.kind = kind;
    }

    static {
        KIND_0 = new MultiHandler(0);
        KIND_1 = new MultiHandler(1);
        KIND_2 = new MultiHandler(2);
        KIND_3 = new MultiHandler(3);
        KIND_4 = new MultiHandler(4);
        KIND_6 = new MultiHandler(6);
        KIND_7 = new MultiHandler(7);
        KIND_8 = new MultiHandler(8);
        KIND_9 = new MultiHandler(9);
        KIND_10 = new MultiHandler(10);
        KIND_11 = new MultiHandler(11);
        KIND_12 = new MultiHandler(12);
        KIND_13 = new MultiHandler(13);
        KIND_14 = new MultiHandler(14);
        KIND_15 = new MultiHandler(15);
        KIND_18 = new MultiHandler(18);
        KIND_19 = new MultiHandler(19);
        KIND_20 = new MultiHandler(20);
        KIND_21 = new MultiHandler(21);
        KIND_22 = new MultiHandler(22);
        KIND_23 = new MultiHandler(23);
        KIND_24 = new MultiHandler(24);
        KIND_25 = new MultiHandler(25);
        KIND_26 = new MultiHandler(26);
        KIND_27 = new MultiHandler(27);
        KIND_28 = new MultiHandler(28);
        KIND_29 = new MultiHandler(29);
    }

    public final int kind;

    @Override
    public Object apply(Object param1) {
        // Only kinds 0, 6 and 7 are handled by name; every other kind treats the argument as a
        // Bundle and fails with ClassCastException otherwise.
        switch (kind) {
            case 0: {
                return ((PathHolder) param1).getPath();
            }
            case 6: {
                Throwable throwable = (Throwable) param1;
                StoreConfig config = DbHelper.DEFAULT_CONFIG;
                // This branch always throws. The incoming throwable becomes the cause, so the
                // original failure stays in the stack trace.
                throw new SynchronizationException("Timed out while trying to acquire the lock.", throwable);
            }
            case 7: {
                // Advances the cursor and returns false once it has passed the last row. The
                // boolean is boxed to satisfy the Object return type.
                return ((Cursor) param1).moveToNext();
            }
            default: {
                return ChatActivity.v((Bundle) param1);
            }
        }
    }

    @Override
    public String detect(Object param1) {
        Context context = (Context) param1;
        int sdkInt = Build.VERSION.SDK_INT;
        // The first matching feature wins, so a device reporting both television and watch yields
        // "tv". The embedded check is skipped below API 26. A device matching none of the four
        // gets the empty string.
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv"
                : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch"
                : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto"
                : sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded"
                : "";
    }

    @Override
    public void call(Object param1) {
        ChannelActionHandler.b((SocketStatus) param1);
    }

    @Override
    public void onComplete(Task task) {
        int i = SplashActivity.DEFAULT_VALUE;
        // Only logs the result; a failed task does not throw or retry here.
        if (task.isSuccessful()) {
            Log.d("Installations", "Installation auth token received");
            return;
        }
        Log.e("Installations", "Unable to get Installation auth token");
    }

    @Override
    public int f(Object param1) {
        com.google.android.exoplayer2.mediacodec.e_2 codecInfo = (com.google.android.exoplayer2.mediacodec.e_2) param1;
        Pattern pattern = MediaCodecUtil.a;
        // Case-sensitive prefix test that scores 1 for names starting with "OMX.google" and 0 for
        // all others.
        return codecInfo.a.startsWith("OMX.google") ? 1 : 0;
    }

    @Override
    public Extractor[] createExtractors() {
        // Each call returns new extractor instances. Any kind other than 16, 17 or 18 gets a frame
        // extractor.
        switch (kind) {
            case 16: {
                return ExtractorsProvider.createDefault();
            }
            case 17: {
                return new Extractor[]{new ContainerExtractor(0)};
            }
            case 18: {
                return new Extractor[]{new StreamExtractor(0)};
            }
            default: {
                return new Extractor[]{new FrameExtractor()};
            }
        }
    }

    @Override
    public void accept(Object param1) {
        ((com.google.android.exoplayer2.drm.b_2.a_2) param1).c();
    }

    @Override
    public void i(boolean z) {
        // Kind 1 forwards the flag either way. The other kinds act only when the flag is true and
        // ignore false.
        switch (kind) {
            case 1: {
                FacebookSdk.g(z);
                return;
            }
            case 2: {
                if (!z) {
                    return;
                }
                try {
                    FacebookSdk sdk = FacebookSdk.INSTANCE;
                    // An exception while submitting the task is caught and handed on with the tag,
                    // so it never leaves this callback.
                    FacebookSdk.getExecutor().execute(AnalysisTasks.START);
                    return;
                } catch (Exception e) {
                    com.facebook.internal.e_2.J("o7.a", e);
                    return;
                }
            }
            case 3: {
                if (!z) {
                    return;
                }
                EventMonitor monitor = EventMonitor.INSTANCE;
                EventMonitor.ENABLED.set(true);
                EventMonitor.start();
                return;
            }
            default: {
                if (!z) {
                    return;
                }
                FacebookSdk sdk = FacebookSdk.INSTANCE;
                // Error reports are gathered only when auto-logging is on and the e_2.B() check is
                // false.
                if (FacebookSdk.getAutoLogAppEventsEnabled() && !com.facebook.internal.e_2.B()) {
                    File reportDir = ReportFiles.getReportDir();
                    // A null report directory becomes an empty array, so nothing is collected and
                    // an empty array is sent.
                    File[] listFiles = reportDir == null ? new File[]{} : reportDir.listFiles(ErrorReportFilter.FILTER);
                    ArrayList reports = new ArrayList<>();
                    for (File exceptionFile : listFiles) {
                        ErrorReport errorReport = new ErrorReport(exceptionFile);
                        // Files whose report has no message or no timestamp are left out.
                        if (errorReport.errorMessage != null && errorReport.timestamp != null) {
                            reports.add(errorReport);
                        }
                    }
                    // Sorting comes before the cap, so the 1000 kept are the first ones in
                    // ReportOrder.DEFAULT order.
                    CollectionsKt.sortWith(reports, ReportOrder.DEFAULT);
                    JSONArray reportArray = new JSONArray();
                    // At most 1000 reports are sent at once
                    for (int i = 0; i < reports.size() && i < 1000; i++) {
                        reportArray.put(reports.get(i));
                    }
                    ReportFiles.send("error_reports", reportArray, new UploadCallback(reports));
                }
                return;
            }
        }
    }

    @Override
    public Constructor loadConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int[] order = DefaultExtractors.ORDER;
        // The FLAC extractor is only offered when the optional extension library is present
        if (Boolean.TRUE.equals(Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary").getMethod("isAvailable").invoke(null))) {
            // Returns null when the library reports it is unavailable. If the class itself is
            // absent, Class.forName throws ClassNotFoundException to the caller.
            return Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").asSubclass(Extractor.class).getConstructor(int.class);
        }
        return null;
    }

    @Override
    public List process(ComponentRegistrar registrar) {
        return registrar.getComponents();
    }

    @Override
    public com.google.android.exoplayer2.f_2 g(Bundle bundle) {
        // The kind selects which type is rebuilt from the bundle.
        switch (kind) {
            case 8: {
                com.google.android.exoplayer2.n_2 defaultFormat = com.google.android.exoplayer2.n_2.W;
                com.google.android.exoplayer2.n_2.b_2 builder = new com.google.android.exoplayer2.n_2.b_2();
                if (bundle != null) {
                    ClassLoader classLoader = BundleUtil.class.getClassLoader();
                    int sdkLevel = com.google.android.exoplayer2.util.a_2.a;
                    // Sets the loader used when Metadata and DrmInitData are unparcelled further
                    // down.
                    bundle.setClassLoader(classLoader);
                }
                String string = bundle.getString(com.google.android.exoplayer2.n_2.d(0));
                com.google.android.exoplayer2.n_2 defaults = com.google.android.exoplayer2.n_2.W;
                // Every field falls back to the matching field of n_2.W when its key is absent.
                builder.a = com.google.android.exoplayer2.n_2.b(string, defaults.d);
                builder.b = com.google.android.exoplayer2.n_2.b(bundle.getString(com.google.android.exoplayer2.n_2.d(1)),
                        defaults.f);
                builder.c = com.google.android.exoplayer2.n_2.b(bundle.getString(com.google.android.exoplayer2.n_2.d(2)),
                        defaults.h);
                builder.d = bundle.getInt(com.google.android.exoplayer2.n_2.d(3), defaults.o);
                builder.e = bundle.getInt(com.google.android.exoplayer2.n_2.d(4), defaults.s);
                builder.f = bundle.getInt(com.google.android.exoplayer2.n_2.d(5), defaults.t);
                builder.g = bundle.getInt(com.google.android.exoplayer2.n_2.d(6), defaults.w);
                builder.h = com.google.android.exoplayer2.n_2.b(bundle.getString(com.google.android.exoplayer2.n_2.d(7)),
                        defaults.y);
                builder.i = com.google.android.exoplayer2.n_2.b((Metadata) bundle.getParcelable(com.google.android.exoplayer2.n_2.d(8)),
                        defaults.z);
                builder.j = com.google.android.exoplayer2.n_2.b(bundle.getString(com.google.android.exoplayer2.n_2.d(9)),
                        defaults.A);
                builder.k = com.google.android.exoplayer2.n_2.b(bundle.getString(com.google.android.exoplayer2.n_2.d(10)),
                        defaults.B);
                builder.l = bundle.getInt(com.google.android.exoplayer2.n_2.d(11), defaults.C);
                ArrayList initializationData = new ArrayList<>();
                int index = 0;
                // Initialization data is stored as numbered byte arrays until the first missing key
                while (true) {
                    byte[] byteArray = bundle.getByteArray(com.google.android.exoplayer2.n_2.d(12) + "_"
                            + Integer.toString(index, 36));
                    if (byteArray == null) {
                        builder.m = initializationData;
                        builder.n = (DrmInitData) bundle.getParcelable(com.google.android.exoplayer2.n_2.d(13));
                        String key = com.google.android.exoplayer2.n_2.d(14);
                        com.google.android.exoplayer2.n_2 fallback = com.google.android.exoplayer2.n_2.W;
                        builder.o = bundle.getLong(key, fallback.F);
                        builder.p = bundle.getInt(com.google.android.exoplayer2.n_2.d(15), fallback.G);
                        builder.q = bundle.getInt(com.google.android.exoplayer2.n_2.d(16), fallback.H);
                        builder.r = bundle.getFloat(com.google.android.exoplayer2.n_2.d(17), fallback.I);
                        builder.s = bundle.getInt(com.google.android.exoplayer2.n_2.d(18), fallback.J);
                        builder.t = bundle.getFloat(com.google.android.exoplayer2.n_2.d(19), fallback.K);
                        // This key has no fallback, so an absent key leaves null.
                        builder.u = bundle.getByteArray(com.google.android.exoplayer2.n_2.d(20));
                        builder.v = bundle.getInt(com.google.android.exoplayer2.n_2.d(21), fallback.M);
                        Bundle colorBundle = bundle.getBundle(com.google.android.exoplayer2.n_2.d(22));
                        // Without the nested bundle the builder keeps its own color info.
                        if (colorBundle != null) {
                            builder.w = (ColorInfo) ((BundleDecoder) ColorInfo.CREATOR).g(colorBundle);
                        }
                        builder.x = bundle.getInt(com.google.android.exoplayer2.n_2.d(23), fallback.O);
                        builder.y = bundle.getInt(com.google.android.exoplayer2.n_2.d(24), fallback.P);
                        builder.z = bundle.getInt(com.google.android.exoplayer2.n_2.d(25), fallback.Q);
                        builder.A = bundle.getInt(com.google.android.exoplayer2.n_2.d(26), fallback.R);
                        builder.B = bundle.getInt(com.google.android.exoplayer2.n_2.d(27), fallback.S);
                        builder.C = bundle.getInt(com.google.android.exoplayer2.n_2.d(28), fallback.T);
                        builder.D = bundle.getInt(com.google.android.exoplayer2.n_2.d(29), fallback.U);
                        return builder.a();
                    }
                    initializationData.add(byteArray);
                    index++;
                }
            }
            case 9: {
                // Absent keys fall back to Long.MIN_VALUE + 1 for the three longs and
                // -Float.MAX_VALUE for the two floats.
                return new com.google.android.exoplayer2.r_2.g_2(bundle.getLong(com.google.android.exoplayer2.r_2.g_2.a(0),
                        -9223372036854775807L),
                        bundle.getLong(com.google.android.exoplayer2.r_2.g_2.a(1), -9223372036854775807L),
                        bundle.getLong(com.google.android.exoplayer2.r_2.g_2.a(2), -9223372036854775807L),
                        bundle.getFloat(com.google.android.exoplayer2.r_2.g_2.a(3), -3.4028235E38F),
                        bundle.getFloat(com.google.android.exoplayer2.r_2.g_2.a(4), -3.4028235E38F));
            }
            case 10: {
                return new PlaybackException(bundle);
            }
            case 11: {
                com.google.android.exoplayer2.f_2.a_2<a0_2> creator = a0_2.d;
                // The rating type sits under key "0". An absent key gives -1, which matches no
                // type and throws IllegalArgumentException.
                int ratingType = bundle.getInt(Integer.toString(0, 36), -1);
                a0_2 rating;
                if (ratingType != 0) {
                    if (ratingType != 1) {
                        if (ratingType != 2) {
                            if (ratingType != 3) {
                                throw new IllegalArgumentException(d0_2.a("Unknown RatingType: ", ratingType));
                            }
                            rating = (a0_2) ((androidx.room.a_2) f0_2.o).g(bundle);
                        } else {
                            rating = (a0_2) ((BundleDecoder) com.google.android.exoplayer2.d0_2.o).g(bundle);
                        }
                    } else {
                        rating = (a0_2) ((ObjectDecoder) w_2.h).g(bundle);
                    }
                } else {
                    rating = (a0_2) ((BundleDecoder) com.google.android.exoplayer2.p_2.o).g(bundle);
                }
                return rating;
            }
            case 12: {
                // Defaults when keys are absent: window 0, duration Long.MIN_VALUE + 1, position
                // 0, not a placeholder.
                int windowIndex = bundle.getInt(g0_2.b_2.h(0), 0);
                long durationUs = bundle.getLong(g0_2.b_2.h(1), -9223372036854775807L);
                long positionInWindowUs = bundle.getLong(g0_2.b_2.h(2), 0L);
                boolean isPlaceholder = bundle.getBoolean(g0_2.b_2.h(3));
                Bundle adBundle = bundle.getBundle(g0_2.b_2.h(4));
                // Without a nested ad bundle the period gets AdState.NONE.
                AdState adState = adBundle != null ? (AdState) ((androidx.room.a_2) AdState.CREATOR).g(adBundle) : AdState.NONE;
                g0_2.b_2 period = new g0_2.b_2();
                period.i(null, null, windowIndex, durationUs, positionInWindowUs, adState, isPlaceholder);
                return period;
            }
            case 21: {
                com.google.android.exoplayer2.f_2.a_2<FormatGroup> creator = FormatGroup.CREATOR;
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
                List formats;
                // A missing list produces a group with zero formats, and a missing id produces the
                // empty string.
                if (parcelableArrayList == null) {
                    int emptySize = ImmutableList.f;
                    formats = RegularImmutableList.o;
                } else {
                    formats = BundleUtil.fromBundleList(com.google.android.exoplayer2.n_2.X, parcelableArrayList);
                }
                String id = bundle.getString(Integer.toString(1, 36), "");
                return new FormatGroup(id,
                        (com.google.android.exoplayer2.n_2[]) formats.toArray(new com.google.android.exoplayer2.n_2[0]));
            }
            default: {
                boolean windowColorSet = true;
                CharSequence charSequence = bundle.getCharSequence(Caption.fieldKey(0));
                CharSequence text = charSequence != null ? charSequence : null;
                Layout.Alignment serializable = (Layout.Alignment) bundle.getSerializable(Caption.fieldKey(1));
                Layout.Alignment textAlignment = serializable != null ? serializable : null;
                Layout.Alignment serializable1 = (Layout.Alignment) bundle.getSerializable(Caption.fieldKey(2));
                Layout.Alignment multiRowAlignment = serializable1 != null ? serializable1 : null;
                Bitmap parcelable = (Bitmap) bundle.getParcelable(Caption.fieldKey(3));
                Bitmap bitmap = parcelable != null ? parcelable : null;
                float line;
                int lineType;
                // Line and line type are read only as a pair. If either key is missing, both take
                // the unset values -Float.MAX_VALUE and Integer.MIN_VALUE.
                if (bundle.containsKey(Caption.fieldKey(4)) && bundle.containsKey(Caption.fieldKey(5))) {
                    line = bundle.getFloat(Caption.fieldKey(4));
                    lineType = bundle.getInt(Caption.fieldKey(5));
                } else {
                    lineType = Integer.MIN_VALUE;
                    line = -3.4028235E38F;
                }
                int lineAnchor = bundle.containsKey(Caption.fieldKey(6)) ? bundle.getInt(Caption.fieldKey(6)) : Integer.MIN_VALUE;
                float position = bundle.containsKey(Caption.fieldKey(7)) ? bundle.getFloat(Caption.fieldKey(7)) : -3.4028235E38F;
                int positionAnchor = bundle.containsKey(Caption.fieldKey(8)) ? bundle.getInt(Caption.fieldKey(8)) : Integer.MIN_VALUE;
                float textSize;
                int textSizeType;
                // Text size (key 10) and its type (key 9) follow the same pair rule as line and
                // line type.
                if (bundle.containsKey(Caption.fieldKey(10)) && bundle.containsKey(Caption.fieldKey(9))) {
                    textSize = bundle.getFloat(Caption.fieldKey(10));
                    textSizeType = bundle.getInt(Caption.fieldKey(9));
                } else {
                    textSizeType = Integer.MIN_VALUE;
                    textSize = -3.4028235E38F;
                }
                float size = bundle.containsKey(Caption.fieldKey(11)) ? bundle.getFloat(Caption.fieldKey(11)) : -3.4028235E38F;
                float bitmapHeight = bundle.containsKey(Caption.fieldKey(12)) ? bundle.getFloat(Caption.fieldKey(12)) : -3.4028235E38F;
                int windowColor;
                if (bundle.containsKey(Caption.fieldKey(13))) {
                    windowColor = bundle.getInt(Caption.fieldKey(13));
                } else {
                    // The fallback color is 0xFF000000. It is marked as not set, so it cannot
                    // enable the window color below.
                    windowColor = -16777216;
                    windowColorSet = false;
                }
                // The window color is used only when flag 14 is true and key 13 was present.
                boolean useWindowColor = !bundle.getBoolean(Caption.fieldKey(14), false) ? false : windowColorSet;
                int verticalType = bundle.containsKey(Caption.fieldKey(15)) ? bundle.getInt(Caption.fieldKey(15)) : Integer.MIN_VALUE;
                // Shear defaults to 0, unlike the other floats, which default to -Float.MAX_VALUE.
                float shear = bundle.containsKey(Caption.fieldKey(16)) ? bundle.getFloat(Caption.fieldKey(16)) : 0.0F;
                return new Caption(text, textAlignment, multiRowAlignment, bitmap, line, lineType, lineAnchor, position,
                        positionAnchor, textSizeType, textSize, size, bitmapHeight, useWindowColor, windowColor,
                        verticalType, shear, null);
            }
        }
    }

    @Override
    public void onFinished(Object param1, EventFlags flags) {
        // Does nothing beyond the cast, which throws ClassCastException for an argument that is
        // not a PlaybackListener.
        PlaybackListener listener = (PlaybackListener) param1;
    }
}
