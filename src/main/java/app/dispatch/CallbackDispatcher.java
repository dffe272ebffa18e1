package app.dispatch;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.internal.instrument.InstrumentData;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.g0_2;
import com.google.android.exoplayer2.h0_2;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.w_2;
import com.google.android.exoplayer2.y_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.common.collect.ImmutableList;
import com.annimon.stream.function.Function;

import io.channel.plugin.android.model.api.Channel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

import ads.AdPlaybackState;
import analysis.ErrorAnalyzer;
import arch.ValueFunction;
import batch.RequestBatch;
import bundles.BundleHelpers;
import checks.NullChecks;
import crash.CrashHandler;
import deprecation.DeprecatedParamsManager;
import encoding.ProtoEncoders;
import encoding.ServiceState;
import extractor.Extractor;
import extractor.ExtractorsFactory;
import metrics.ClientMetrics;
import model.Item;
import model.Record;
import mp4.Mp4Extractor;
import persistence.EventStore;
import playerutil.Consumer;
import playerutil.ListenerSet;
import settings.FetchedAppSettings;
import shield.InstrumentFileFilter;
import shield.InstrumentFiles;
import shield.InstrumentUploadCallback;
import shield.ShieldState;
import source.TrackGroup;
import transport.Encoding;
import transport.ScheduleCallback;
import transport.Transformer;
import ts.AudioExtractor;
import ts.TsExtractor;
import versions.LibraryVersions;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One class serves many callback interfaces. Methods that switch on kind pick their behaviour from
 * it, and methods without a switch act the same for every kind.
 */
public final class CallbackDispatcher implements ValueFunction, FeatureManager.a_2, FacebookSdk.a_2, Transformer,
        EventStore.QueryFunction, com.google.android.exoplayer2.f_2.a_2, ListenerSet.Event, Consumer,
        ExtractorsFactory, MediaCodecUtil.f_2, com.google.android.exoplayer2.metadata.id3.a_2.a_3,
        LibraryVersions.VersionExtractor, Continuation, ScheduleCallback, Function {

    public static final CallbackDispatcher VARIANT_0 = new CallbackDispatcher(0);
    public static final CallbackDispatcher VARIANT_1 = new CallbackDispatcher(1);
    public static final CallbackDispatcher VARIANT_2 = new CallbackDispatcher(2);
    public static final CallbackDispatcher VARIANT_3 = new CallbackDispatcher(3);
    public static final CallbackDispatcher VARIANT_4 = new CallbackDispatcher(4);
    public static final CallbackDispatcher VARIANT_5 = new CallbackDispatcher(5);
    public static final CallbackDispatcher VARIANT_6 = new CallbackDispatcher(6);
    public static final CallbackDispatcher VARIANT_7 = new CallbackDispatcher(7);
    public static final CallbackDispatcher VARIANT_8 = new CallbackDispatcher(8);
    public static final CallbackDispatcher VARIANT_9 = new CallbackDispatcher(9);
    public static final CallbackDispatcher VARIANT_10 = new CallbackDispatcher(10);
    public static final CallbackDispatcher VARIANT_11 = new CallbackDispatcher(11);
    public static final CallbackDispatcher VARIANT_12 = new CallbackDispatcher(12);
    public static final CallbackDispatcher VARIANT_13 = new CallbackDispatcher(13);
    public static final CallbackDispatcher VARIANT_15 = new CallbackDispatcher(15);
    public static final CallbackDispatcher VARIANT_16 = new CallbackDispatcher(16);
    public static final CallbackDispatcher VARIANT_17 = new CallbackDispatcher(17);
    public static final CallbackDispatcher VARIANT_19 = new CallbackDispatcher(19);
    public static final CallbackDispatcher VARIANT_20 = new CallbackDispatcher(20);
    public static final CallbackDispatcher VARIANT_21 = new CallbackDispatcher(21);
    public static final CallbackDispatcher VARIANT_22 = new CallbackDispatcher(22);
    public static final CallbackDispatcher VARIANT_23 = new CallbackDispatcher(23);
    public static final CallbackDispatcher VARIANT_24 = new CallbackDispatcher(24);
    public static final CallbackDispatcher VARIANT_25 = new CallbackDispatcher(25);
    public static final CallbackDispatcher VARIANT_26 = new CallbackDispatcher(26);
    public static final CallbackDispatcher VARIANT_27 = new CallbackDispatcher(27);
    public static final CallbackDispatcher VARIANT_28 = new CallbackDispatcher(28);
    public static final CallbackDispatcher VARIANT_29 = new CallbackDispatcher(29);

    /**
     * Any value without a matching case falls to that method's default branch. For example, kind 0
     * in createExtractors yields the TS extractor.
     */
    public final int kind;

    public CallbackDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public void accept(Object obj) {
        // Every kind except 16 casts to the source type and releases b. A mismatched argument
        // therefore throws ClassCastException.
        switch (this.kind) {
            case 16:
                ((com.google.android.exoplayer2.drm.b_2.a_2) obj).a();
                return;
            default:
                ((com.google.android.exoplayer2.source.p_2.c_2) obj).b.release();
                return;
        }
    }

    @Override
    public void onSchedule(Exception exc) {
    }

    @Override
    public boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // Reading the static field only makes sure its class is initialized.
        com.google.android.exoplayer2.metadata.id3.a_2.a_3 defaultPredicate = com.google.android.exoplayer2.metadata.id3.a_2.b;
        // Always false, whatever the arguments are.
        return false;
    }

    @Override
    public Extractor[] createExtractors() {
        // Each call returns a new one-element array with a fresh extractor, so callers never share
        // extractor state.
        switch (this.kind) {
            case 17:
                return new Extractor[]{new com.google.android.exoplayer2.extractor.flv.b_2()};
            case 18:
                return new Extractor[]{new Mp4Extractor(0)};
            case 19:
                return new Extractor[]{new AudioExtractor()};
            default:
                return new Extractor[]{new TsExtractor(1, 0, 112800)};
        }
    }

    @Override
    public String extract(Object obj) {
        // Needs a Context. It returns "" when there is no ApplicationInfo, otherwise the
        // minSdkVersion in decimal, for example "21".
        ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
        return applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : "";
    }

    @Override
    public int f(Object obj) {
        com.google.android.exoplayer2.mediacodec.e_2 codecInfo = (com.google.android.exoplayer2.mediacodec.e_2) obj;
        Pattern pattern = MediaCodecUtil.a;
        String str = codecInfo.a;
        // Names starting with "OMX.google" or "c2.android" score 1. "OMX.MTK.AUDIO.DECODER.RAW"
        // scores -1 only while a_2.a is below 26. Everything else scores 0.
        return (str.startsWith("OMX.google") || str.startsWith("c2.android")) ? 1 : (com.google.android.exoplayer2.util.a_2.a < 26 && str.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? -1 : 0;
    }

    @Override
    public com.google.android.exoplayer2.f_2 g(Bundle bundle) {
        switch (this.kind) {
            case 9:
                return new ExoPlaybackException(bundle);
            case 11:
                com.google.android.exoplayer2.r_2.d_2.a_2 builder = new com.google.android.exoplayer2.r_2.d_2.a_2();
                // A missing start reads as 0, and the condition passed to l_2.e requires it to be
                // non-negative.
                long j = bundle.getLong(com.google.android.exoplayer2.r_2.d_2.a(0), 0L);
                androidx.compose.ui.platform.l_2.e(j >= 0);
                builder.a = j;
                // Long.MIN_VALUE is both the default and the only negative end value the check
                // accepts.
                long j2 = bundle.getLong(com.google.android.exoplayer2.r_2.d_2.a(1), Long.MIN_VALUE);
                androidx.compose.ui.platform.l_2.e(j2 == Long.MIN_VALUE || j2 >= 0);
                builder.b = j2;
                builder.c = bundle.getBoolean(com.google.android.exoplayer2.r_2.d_2.a(2), false);
                builder.d = bundle.getBoolean(com.google.android.exoplayer2.r_2.d_2.a(3), false);
                builder.e = bundle.getBoolean(com.google.android.exoplayer2.r_2.d_2.a(4), false);
                return builder.a();
            case 12:
                com.google.android.exoplayer2.f_2.a_2<w_2> creator = w_2.h;
                // Keys are field indices written in base 36, so index 1 is "1" and index 10 would
                // be "a". Field 0 must hold 1.
                androidx.compose.ui.platform.l_2.e(bundle.getInt(Integer.toString(0, 36), -1) == 1);
                float f = bundle.getFloat(Integer.toString(1, 36), -1.0f);
                // -1.0f marks an absent float, so a bundle without field 1 builds the no-argument
                // form.
                return f == -1.0f ? new w_2() : new w_2(f);
            case 13:
                int i = bundle.getInt(y_2.e_2.a(0), -1);
                Bundle bundle2 = bundle.getBundle(y_2.e_2.a(1));
                // With no nested bundle, the item is null instead of being restored.
                com.google.android.exoplayer2.r_2 item = bundle2 == null ? null
                        : (com.google.android.exoplayer2.r_2) ((androidx.room.a_2) com.google.android.exoplayer2.r_2.w).g(bundle2);
                // Absent ints default to -1. Absent longs default to -9223372036854775807, which
                // is Long.MIN_VALUE + 1.
                return new y_2.e_2(null, i, item, null, bundle.getInt(y_2.e_2.a(2), -1), bundle.getLong(y_2.e_2.a(3), -9223372036854775807L), bundle.getLong(y_2.e_2.a(4), -9223372036854775807L), bundle.getInt(y_2.e_2.a(5), -1), bundle.getInt(y_2.e_2.a(6), -1));
            case 14:
                ImmutableList list = g0_2.a(g0_2.d_2.K, BundleHelpers.getBundleList(bundle, g0_2.s(0)));
                ImmutableList list2 = g0_2.a(g0_2.b_2.x, BundleHelpers.getBundleList(bundle, g0_2.s(1)));
                int[] intArray = bundle.getIntArray(g0_2.s(2));
                // Without stored indices, the identity order of the first list is used. For
                // example, 3 entries give {0, 1, 2}.
                if (intArray == null) {
                    int size = list.size();
                    intArray = new int[size];
                    for (int i2 = 0; i2 < size; i2++) {
                        intArray[i2] = i2;
                    }
                }
                return new g0_2.c_2(list, list2, intArray);
            case 15:
                com.google.android.exoplayer2.f_2.a_2<h0_2.a_2> groupCreator = h0_2.a_2.t;
                com.google.android.exoplayer2.f_2.a_2<TrackGroup> trackGroupCreator = TrackGroup.CREATOR;
                Bundle bundle3 = bundle.getBundle(h0_2.a_2.b(0));
                // Field 0 is mandatory. A missing group throws NullPointerException before any
                // other field is read.
                Objects.requireNonNull(bundle3);
                // This relies on TrackGroup.CREATOR being a BundleDispatcher, otherwise the cast
                // fails.
                TrackGroup trackGroup = (TrackGroup) ((BundleDispatcher) trackGroupCreator).g(bundle3);
                int[] intArray2 = bundle.getIntArray(h0_2.a_2.b(1));
                boolean[] booleanArray = bundle.getBooleanArray(h0_2.a_2.b(3));
                // Absent arrays become zero-filled arrays sized to the group. For example, a
                // 4-track group gets {0, 0, 0, 0} and four false flags.
                return new h0_2.a_2(trackGroup, bundle.getBoolean(h0_2.a_2.b(4), false), intArray2 == null ? new int[trackGroup.length] : intArray2, booleanArray == null ? new boolean[trackGroup.length] : booleanArray);
            default:
                // Absent longs read 0 and an absent count reads -1. Absent arrays become empty, so
                // the constructor never receives a null array.
                long j3 = bundle.getLong(AdPlaybackState.AdGroup.keyForField(0));
                int i3 = bundle.getInt(AdPlaybackState.AdGroup.keyForField(1), -1);
                // Every element of the list must be a Uri, or toArray throws ArrayStoreException.
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(AdPlaybackState.AdGroup.keyForField(2));
                int[] intArray3 = bundle.getIntArray(AdPlaybackState.AdGroup.keyForField(3));
                long[] longArray = bundle.getLongArray(AdPlaybackState.AdGroup.keyForField(4));
                long j4 = bundle.getLong(AdPlaybackState.AdGroup.keyForField(5));
                boolean z = bundle.getBoolean(AdPlaybackState.AdGroup.keyForField(6));
                if (intArray3 == null) {
                    intArray3 = new int[0];
                }
                return new AdPlaybackState.AdGroup(j3, i3, intArray3, parcelableArrayList == null ? new Uri[0] : (Uri[]) parcelableArrayList.toArray(new Uri[0]), longArray == null ? new long[0] : longArray, j4, z);
        }
    }

    @Override
    public void i(boolean z) {
        // i doubles as a flag: it stays 1 unless the settings JSON is an empty string.
        int i = 1;
        switch (this.kind) {
            case 2:
                FacebookSdk.e(z);
                return;
            case 4:
                // With z false this branch does nothing.
                if (z) {
                    DeprecatedParamsManager deprecatedParamsManager = DeprecatedParamsManager.INSTANCE;
                    // The flag is set before the lock and before parsing, so it stays true even if
                    // parsing fails.
                    DeprecatedParamsManager.enabled = true;
                    synchronized (deprecatedParamsManager) {
                        // Any exception ends parsing silently, including a value that is not a
                        // JSON object. Filters added before the failure remain.
                        try {
                            FetchedAppSettingsManager fetchedAppSettingsManager = FetchedAppSettingsManager.a;
                            FacebookSdk facebookSdk = FacebookSdk.INSTANCE;
                            FetchedAppSettings settings = FetchedAppSettingsManager.f(FacebookSdk.getApplicationId(), false);
                            if (settings != null) {
                                String str = settings.eventParamsJson;
                                if (str != null) {
                                    // An empty string leaves the existing filters untouched.
                                    if (str.length() <= 0) {
                                        i = 0;
                                    }
                                    if (i != 0) {
                                        JSONObject jSONObject = new JSONObject(str);
                                        ((ArrayList) DeprecatedParamsManager.deprecatedParamFilters).clear();
                                        Iterator<String> keys = jSONObject.keys();
                                        while (keys.hasNext()) {
                                            String next = keys.next();
                                            JSONObject eventObject = jSONObject.getJSONObject(next);
                                            if (eventObject != null) {
                                                // A deprecated event goes into the event set and
                                                // gets no filter. Other events get a filter whose
                                                // parameter list stays empty when "deprecated_param"
                                                // is absent.
                                                if (eventObject.optBoolean("is_deprecated_event")) {
                                                    Set<String> deprecatedEvents = DeprecatedParamsManager.deprecatedEvents;
                                                    NullChecks.checkNotNull(next, "key");
                                                    ((HashSet) deprecatedEvents).add(next);
                                                } else {
                                                    JSONArray optJSONArray = eventObject.optJSONArray("deprecated_param");
                                                    NullChecks.checkNotNull(next, "key");
                                                    DeprecatedParamsManager.DeprecatedParamFilter filter = new DeprecatedParamsManager.DeprecatedParamFilter(next, new ArrayList());
                                                    if (optJSONArray != null) {
                                                        filter.deprecatedParams = com.facebook.internal.e_2.g(optJSONArray);
                                                    }
                                                    ((ArrayList) DeprecatedParamsManager.deprecatedParamFilters).add(filter);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Exception unused) {
                        }
                    }
                    return;
                }
                return;
            default:
                // With z false this branch does nothing.
                if (z) {
                    CrashHandler.Companion companion = CrashHandler.companion;
                    synchronized (companion) {
                        FacebookSdk facebookSdk2 = FacebookSdk.INSTANCE;
                        // Pending reports are sent before the handler is installed, and only while
                        // auto-logging is enabled.
                        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                            companion.sendReports();
                        }
                        // A repeat call only logs a warning, so the handler never wraps itself.
                        if (CrashHandler.instance != null) {
                            CrashHandler.Companion companion2 = CrashHandler.companion;
                            Log.w(CrashHandler.TAG, "Already enabled!");
                        } else {
                            // The new handler receives the previous default handler as its first
                            // argument.
                            CrashHandler.instance = new CrashHandler(Thread.getDefaultUncaughtExceptionHandler(), null);
                            Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance);
                        }
                    }
                    FeatureManager featureManager = FeatureManager.a;
                    if (FeatureManager.c(FeatureManager.Feature.CrashShield)) {
                        ShieldState.enabled = true;
                        FacebookSdk facebookSdk3 = FacebookSdk.INSTANCE;
                        // Upload runs only with auto-logging enabled and e_2.B() false.
                        if (FacebookSdk.getAutoLogAppEventsEnabled() && (!com.facebook.internal.e_2.B())) {
                            File directory = InstrumentFiles.getInstrumentDirectory();
                            // A null directory and a null listing both become an empty array, so
                            // the loop never sees null.
                            File[] listFiles = directory == null ? new File[0] : directory.listFiles(InstrumentFileFilter.INSTANCE);
                            if (listFiles == null) {
                                listFiles = new File[0];
                            }
                            ArrayList<GraphRequest> arrayList = new ArrayList<>();
                            for (File file : listFiles) {
                                InstrumentData instrumentData = InstrumentData.a_2.a(file);
                                // Only files whose data reports b() as true produce a request.
                                if (instrumentData.b()) {
                                    JSONObject jSONObject2 = new JSONObject();
                                    try {
                                        jSONObject2.put("crash_shield", instrumentData.toString());
                                        GraphRequest.c_2 requestFactory = GraphRequest.j;
                                        Object[] objArr = new Object[1];
                                        FacebookSdk facebookSdk4 = FacebookSdk.INSTANCE;
                                        objArr[0] = FacebookSdk.getApplicationId();
                                        // The path is "<application id>/instruments". For example,
                                        // id "123" gives "123/instruments".
                                        String format = String.format("%s/instruments", Arrays.copyOf(objArr, 1));
                                        NullChecks.checkNotNull(format, "java.lang.String.format(format, *args)");
                                        // A JSONException skips only this file; the others still
                                        // upload.
                                        arrayList.add(requestFactory.i(null, format, jSONObject2, new InstrumentUploadCallback(instrumentData)));
                                    } catch (JSONException unused2) {
                                    }
                                }
                            }
                            // All requests go out in one batch, and no batch is sent when there
                            // are none.
                            if (!arrayList.isEmpty()) {
                                RequestBatch requestBatch = new RequestBatch(arrayList);
                                GraphRequest.j.d(requestBatch);
                            }
                        }
                        ErrorAnalyzer errorAnalyzer = ErrorAnalyzer.INSTANCE;
                        // ErrorAnalyzer is enabled only when CrashShield is on.
                        ErrorAnalyzer.enabled = true;
                    }
                    FeatureManager featureManager2 = FeatureManager.a;
                    // The result of this check is discarded.
                    FeatureManager.c(FeatureManager.Feature.ThreadCheck);
                    return;
                }
                return;
        }
    }

    @Override
    public Object then(Task task) {
        Object obj = ServiceState.LOCK;
        // Ignores the task and always returns the boxed Integer 403.
        return 403;
    }

    @Override
    public void invoke(Object obj) {
        ((y_2.d_2) obj).onRenderedFirstFrame();
    }

    @Override
    public Object apply(Object obj) {
        boolean z;
        switch (this.kind) {
            case 0:
                return ((Record) obj).getValue();
            case 1:
                return ((Item) obj).getKey();
            case 7:
                Cursor cursor = (Cursor) obj;
                Encoding encoding = EventStore.DEFAULT_ENCODING;
                // Reads the first column of the next row as a Long, or 0L when there is no row.
                // This advances the cursor by one row.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : 0L;
            case 8:
                Cursor cursor2 = (Cursor) obj;
                Encoding encoding2 = EventStore.DEFAULT_ENCODING;
                // True exactly when the cursor has at least one row. The cursor position is not
                // moved.
                if (cursor2.getCount() <= 0) {
                    z = false;
                } else {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 28:
                ClientMetrics metrics = (ClientMetrics) obj;
                Objects.requireNonNull(metrics);
                com.google.firebase.encoders.proto.c_2 encoder = ProtoEncoders.ENCODER;
                Objects.requireNonNull(encoder);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    // An IOException is swallowed, and the bytes written before the failure are
                    // returned, possibly none.
                    encoder.a(metrics, byteArrayOutputStream);
                } catch (IOException unused) {
                }
                return byteArrayOutputStream.toByteArray();
            default:
                // Every kind other than 0, 1, 7, 8 and 28 treats the argument as a Channel.
                return ((Channel) obj).getId();
        }
    }
}
