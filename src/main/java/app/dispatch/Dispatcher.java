package app.dispatch;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Pair;

import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.facebook.LoggingBehavior;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.FetchedAppSettingsManager;
import com.google.android.exoplayer2.d0_2;
import com.google.android.exoplayer2.f_2;
import com.google.android.exoplayer2.g0_2;
import com.google.android.exoplayer2.p_2;
import com.google.android.exoplayer2.r_2;
import com.google.android.exoplayer2.x_2;
import com.google.android.exoplayer2.drm.c_2;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;
import com.google.common.primitives.Ints;
import com.google.firebase.FirebaseCommonRegistrar;
import com.dordavel.channel.plugin.android.activity.chat.dialog.ReactionsDialog;
import com.dordavel.channel.plugin.android.model.repo.PluginRepo;
import com.dordavel.channel.plugin.android.model.rest.Reaction;
import com.annimon.stream.function.Function;
import rx.functions.Func2;

import amr.AmrReader;
import anr.AnrMonitor;
import anr.AnrWatchdog;
import bundles.BundleLists;
import cloudbridge.SettingsCallback;
import cues.CueBatch;
import cues.CueEntry;
import extraction.DefaultReaders;
import extraction.MediaReader;
import extraction.ReaderFactory;
import features.FeatureRegistry;
import gate.EventGate;
import lang.KotlinChecks;
import mapping.Mapper;
import app.favorite.MiscUtilsKt;
import mp4.Mp4Reader;
import persistence.EventStore;
import priority.PriorityCodes;
import restrictive.RestrictiveParams;
import runtime.TargetImpl;
import runtime.TransportTarget;
import sdk.AppSettings;
import sdk.SdkLogger;
import selection.GroupOverride;
import selection.Selector;
import store.StoreHandle;
import tracks.Group;
import tracks.GroupArray;
import transport.PayloadEncoding;
import ts.AdtsReader;
import version.LibraryVersions;
import video.ColorSpec;
import wav.WavReader;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One shared implementation of several small callbacks; each instance picks its behaviour by {@code kind}.
 */
public final class Dispatcher implements Mapper, FeatureManager.a_2, EventStore.Transform, f_2.a_2, c_2.b_2,
        DefaultReaders.ModuleLoader.ConstructorSource, ReaderFactory, LibraryVersions.VersionSource, Function, Func2 {
    public static final Dispatcher SDK_FEATURE_CALLBACK = new Dispatcher(2);
    public static final Dispatcher RESTRICTIVE_PARAMS_LOADER = new Dispatcher(3);
    public static final Dispatcher CLOUDBRIDGE_SETTINGS_REQUEST = new Dispatcher(4);
    public static final Dispatcher EVENT_GATE_TOGGLE = new Dispatcher(5);
    public static final Dispatcher MP4_READERS = new Dispatcher(18);
    public static final Dispatcher GROUP_ARRAY_CREATOR = new Dispatcher(21);
    public static final Dispatcher ADTS_READERS = new Dispatcher(19);
    public static final Dispatcher WAV_READERS = new Dispatcher(20);
    public static final Dispatcher BLOB_CONCATENATOR = new Dispatcher(9);
    public static final Dispatcher DRM_REFERENCE = new Dispatcher(15);
    public static final Dispatcher HANDLE_VALUE = new Dispatcher(1);
    public static final Dispatcher REQUEST_METADATA_CREATOR = new Dispatcher(11);
    public static final Dispatcher MIDI_CONSTRUCTOR_SOURCE = new Dispatcher(16);
    public static final Dispatcher ANR_MONITOR_STARTER = new Dispatcher(6);
    public static final Dispatcher TRANSPORT_CONTEXTS_QUERY = new Dispatcher(7);
    public static final Dispatcher RATING_CREATOR = new Dispatcher(10);
    public static final Dispatcher STAR_RATING_CREATOR = new Dispatcher(13);
    public static final Dispatcher WINDOW_CREATOR = new Dispatcher(14);
    public static final Dispatcher GROUP_OVERRIDE_CREATOR = new Dispatcher(24);
    public static final Dispatcher COLOR_SPEC_CREATOR = new Dispatcher(25);
    public static final Dispatcher PLUGIN_USER = new Dispatcher(27);
    public static final Dispatcher REACTION_MAPPER = new Dispatcher(28);
    public static final Dispatcher PAIR_COMBINER = new Dispatcher(29);
    public static final Dispatcher TRANSPORT_CONTEXTS_READER = new Dispatcher(8);
    public static final Dispatcher INSTALLER_VERSION = new Dispatcher(26);

    /**
     * Each interface method switches on this value. Kinds it does not list fall to its default
     * branch, so apply with any unlisted kind treats its input as a Reaction.
     */
    public final int kind;

    public Dispatcher(int i) {
        kind = i;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 0:
                {
                    StoreHandle handle = (StoreHandle) value;
                    // Ignores the handle and always returns null.
                    return null;
                }
            case 1:
                return ((StoreHandle) value).current();
            case 7:
                {
                    SQLiteDatabase database = (SQLiteDatabase) value;
                    PayloadEncoding encoding = EventStore.ENCODING;
                    // DISTINCT over the join keeps only contexts that have at least one event,
                    // each listed once. The column order must stay _id, backend_name, priority,
                    // extras, because the row reader takes indices 1 to 3 and skips _id.
                    return (List) EventStore.readCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                            new String[0]), TRANSPORT_CONTEXTS_READER);
                }
            case 8:
                {
                    Cursor cursor = (Cursor) value;
                    PayloadEncoding encoding = EventStore.ENCODING;
                    ArrayList list = new ArrayList<>();
                    // moveToNext starts before the first row, so an empty cursor yields an empty
                    // list.
                    while (cursor.moveToNext()) {
                        TransportTarget.Builder builder = TransportTarget.builder();
                        builder.setBackendName(cursor.getString(1));
                        builder.setPriority(PriorityCodes.fromValue(cursor.getInt(2)));
                        String string = cursor.getString(3);
                        // extras are stored Base64-encoded
                        byte[] extras = string == null ? null : Base64.decode(string, 0);
                        // The builder returned must be a TargetImpl.BuilderImpl, since the extras
                        // field is set on it directly. Null extras stay null.
                        TargetImpl.BuilderImpl builderImpl = (TargetImpl.BuilderImpl) builder;
                        builderImpl.extras = extras;
                        list.add(builderImpl.build());
                    }
                    return list;
                }
            case 9:
                {
                    Cursor cursor = (Cursor) value;
                    PayloadEncoding encoding = EventStore.ENCODING;
                    ArrayList list = new ArrayList<>();
                    // Two passes let the result be allocated once at its exact size: blobs of 3
                    // and 5 bytes give a total of 8, and the second is copied at offset 3. An
                    // empty cursor yields a zero-length array, and a null blob throws here.
                    int total = 0;
                    while (cursor.moveToNext()) {
                        byte[] blob = cursor.getBlob(0);
                        list.add(blob);
                        total += blob.length;
                    }
                    // joins all blobs in cursor order
                    byte[] bs = new byte[total];
                    int offset = 0;
                    for (int i2 = 0; i2 < list.size(); i2++) {
                        byte[] part = (byte[]) list.get(i2);
                        System.arraycopy(part, 0, bs, offset, part.length);
                        offset += part.length;
                    }
                    return bs;
                }
            case 27:
                return ((PluginRepo) value).getUser();
            default:
                return ReactionsDialog.c((Reaction) value);
        }
    }

    @Override
    public final Object call(Object obj, Object obj2) {
        // Ignores kind. Both arguments must be Integers or null, or the cast throws
        // ClassCastException.
        return new Pair<>((Integer) obj, (Integer) obj2);
    }

    @Override
    public final f_2 g(Bundle bundle) {
        int i2 = this.kind;
        r_2.g_2 g2 = null;
        switch (i2) {
            case 10:
                // A missing key reads as -1, so the value passed is false unless the bundle holds
                // 0 there.
                androidx.compose.ui.platform.l_2.e(bundle.getInt(p_2.a(0), -1) == 0);
                // The value under key 2 is read only when the flag under key 1 is true.
                return bundle.getBoolean(p_2.a(1), false)
                        ? new p_2(bundle.getBoolean(p_2.a(2), false)) : new p_2();
            case 11:
                {
                    r_2.j_2.a_2 builder = new r_2.j_2.a_2();
                    builder.a = (Uri) bundle.getParcelable(r_2.j_2.a(0));
                    builder.b = bundle.getString(r_2.j_2.a(1));
                    builder.c = bundle.getBundle(r_2.j_2.a(2));
                    return new r_2.j_2(builder, null);
                }
            case 12:
                {
                    x_2 defaults = x_2.o;
                    // Keys are the base-36 strings "0" and "1", and each value defaults to 1.0f
                    // when absent.
                    float f2 = bundle.getFloat(Integer.toString(0, 36), 1.0f);
                    float f3 = bundle.getFloat(Integer.toString(1, 36), 1.0f);
                    return new x_2(f2, f3);
                }
            case 13:
                {
                    // The value passed is true only when the bundle holds 2 under this key; a
                    // missing key reads as -1.
                    androidx.compose.ui.platform.l_2.e(bundle.getInt(d0_2.a(0), -1) == 2);
                    int i3 = bundle.getInt(d0_2.a(1), 5);
                    float f4 = bundle.getFloat(d0_2.a(2), -1.0f);
                    // -1.0f is the missing-key default and selects the one-argument constructor,
                    // so a stored -1.0f is read the same as no value.
                    return f4 == -1.0f ? new d0_2(i3) : new d0_2(i3, f4);
                }
            case 14:
                {
                    Bundle bundle7 = bundle.getBundle(g0_2.d_2.d(1));
                    r_2 mediaItem = bundle7 != null
                            ? (r_2) ((androidx.room.a_2) r_2.w).g(bundle7) : null;
                    // -9223372036854775807 is Long.MIN_VALUE + 1 and is the default for these
                    // three times when their keys are absent.
                    long j2 = bundle.getLong(g0_2.d_2.d(2), -9223372036854775807L);
                    long j3 = bundle.getLong(g0_2.d_2.d(3), -9223372036854775807L);
                    long j4 = bundle.getLong(g0_2.d_2.d(4), -9223372036854775807L);
                    boolean z2 = bundle.getBoolean(g0_2.d_2.d(5), false);
                    boolean z3 = bundle.getBoolean(g0_2.d_2.d(6), false);
                    Bundle bundle8 = bundle.getBundle(g0_2.d_2.d(7));
                    // g2 is always null, so an absent bundle gives a null live configuration.
                    r_2.g_2 liveConfiguration = bundle8 != null
                            ? (r_2.g_2) ((CreatorDispatcher) r_2.g_2.w).g(bundle8) : g2;
                    boolean placeholder = bundle.getBoolean(g0_2.d_2.d(8), false);
                    long j5 = bundle.getLong(g0_2.d_2.d(9), 0L);
                    long j6 = bundle.getLong(g0_2.d_2.d(10), -9223372036854775807L);
                    int first = bundle.getInt(g0_2.d_2.d(11), 0);
                    int last = bundle.getInt(g0_2.d_2.d(12), 0);
                    long j7 = bundle.getLong(g0_2.d_2.d(13), 0L);
                    g0_2.d_2 window = new g0_2.d_2();
                    window.e(g0_2.d_2.I, mediaItem, null, j2, j3, j4, z2, z3, liveConfiguration, j5, j6, first, last, j7);
                    window.B = placeholder;
                    return window;
                }
            case 21:
                {
                    GroupArray empty = GroupArray.EMPTY;
                    ArrayList parcelableArrayList2 = bundle.getParcelableArrayList(Integer.toString(0, 36));
                    // A missing list yields an empty GroupArray rather than null.
                    return parcelableArrayList2 == null ? new GroupArray()
                            : new GroupArray((Group[]) BundleLists.fromBundleList(Group.CREATOR, parcelableArrayList2).toArray(new Group[0]));
                }
            case 22:
                {
                    CueBatch empty = CueBatch.EMPTY;
                    ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
                    ImmutableList cues;
                    // A missing list yields an empty cue list.
                    if (parcelableArrayList == null) {
                        int f2 = ImmutableList.f;
                        cues = RegularImmutableList.o;
                    } else {
                        cues = BundleLists.fromBundleList(CueEntry.CREATOR, parcelableArrayList);
                    }
                    return new CueBatch(cues);
                }
            case 23:
                {
                    Selector.Settings defaults = Selector.Settings.DEFAULT;
                    return new Selector.Settings.Builder(bundle, null).build();
                }
            case 24:
                {
                    f_2.a_2<GroupOverride> a_2Var2 = GroupOverride.CREATOR;
                    Bundle bundle1 = bundle.getBundle(Integer.toString(0, 36));
                    // Both entries are required; a missing one throws NullPointerException here
                    // rather than producing a partial override.
                    Objects.requireNonNull(bundle1);
                    Group g3 = (Group) ((CreatorDispatcher) Group.CREATOR).g(bundle1);
                    int[] intArray = bundle.getIntArray(Integer.toString(1, 36));
                    Objects.requireNonNull(intArray);
                    // An empty array maps to the shared empty list. Otherwise Guava's view is
                    // backed by intArray itself, so later writes to that array show through.
                    return new GroupOverride(g3,
                            intArray.length == 0 ? Collections.emptyList() : new Ints.IntArrayAsList(intArray));
                }
            default:
                // Absent ints read as -1 and an absent byte array as null.
                return new ColorSpec(bundle.getInt(ColorSpec.keyFor(0), -1), bundle.getInt(ColorSpec.keyFor(1), -1),
                        bundle.getInt(ColorSpec.keyFor(2), -1), bundle.getByteArray(ColorSpec.keyFor(3)));
        }
    }

    @Override
    public final void i(boolean z) {
        // Kinds other than 2 to 5 take the default branch, which starts the ANR monitor.
        switch (this.kind) {
            case 2:
                FacebookSdk.b(z);
                return;
            case 3:
                if (z) {
                    RestrictiveParams instance = RestrictiveParams.INSTANCE;
                    // This is set before the settings are read and is never reset here, so it
                    // stays true even when reading fails or the setting is empty.
                    RestrictiveParams.enabled = true;
                    try {
                        FetchedAppSettingsManager manager = FetchedAppSettingsManager.a;
                        FacebookSdk sdk = FacebookSdk.INSTANCE;
                        AppSettings settings = FetchedAppSettingsManager.f(FacebookSdk.getApplicationId(), false);
                        if (settings != null) {
                            String restrictiveSetting = settings.restrictiveDataSetting;
                            if (restrictiveSetting != null && restrictiveSetting.length() != 0) {
                                // The setting is parsed before anything is cleared, so a malformed
                                // setting leaves the existing rules untouched. A failure after the
                                // clear leaves them partly rebuilt. Both collections are emptied
                                // so they hold only the current setting.
                                JSONObject object = new JSONObject(restrictiveSetting);
                                ((ArrayList) RestrictiveParams.rules).clear();
                                ((CopyOnWriteArraySet) RestrictiveParams.processedEvents).clear();
                                Iterator<String> iterator = object.keys();
                                while (iterator.hasNext()) {
                                    String key = iterator.next();
                                    JSONObject jsonObject = object.getJSONObject(key);
                                    if (jsonObject != null) {
                                        JSONObject params = jsonObject.optJSONObject("restrictive_param");
                                        KotlinChecks.checkNotNull(key, "key");
                                        HashMap<String, String> map = new HashMap<>();
                                        RestrictiveParams.Rule rule = new RestrictiveParams.Rule(key, map);
                                        // A rule is kept only when it has a restrictive_param
                                        // object. Its key still joins processedEvents if
                                        // process_event_name is present.
                                        if (params != null) {
                                            rule.params = com.facebook.internal.e_2.i(params);
                                            ((ArrayList) RestrictiveParams.rules).add(rule);
                                        }
                                        if (jsonObject.has("process_event_name")) {
                                            Set<String> processed = RestrictiveParams.processedEvents;
                                            String eventName = rule.eventName;
                                            ((CopyOnWriteArraySet) processed).add(eventName);
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e1) {
                        // settings that cannot be read are ignored
                    }
                }
                return;
            case 4:
                if (z) {
                    LoggingBehavior behavior = LoggingBehavior.APP_EVENTS;
                    try {
                        if (false) {
                            throw (JSONException) null;
                        }
                        SettingsCallback callback = SettingsCallback.INSTANCE;
                        Object m1 = GraphRequest.m;
                        FacebookSdk sdk = FacebookSdk.INSTANCE;
                        // Requests "<application id>/cloudbridge_settings" with GET, and the
                        // response goes to SettingsCallback.
                        String path = KotlinChecks.plus(FacebookSdk.getApplicationId(), "/cloudbridge_settings");
                        HttpMethod method = HttpMethod.GET;
                        GraphRequest request = new GraphRequest(null, path, null, method, callback, null, 32);
                        SdkLogger.Companion.log(behavior, "p7.b", " \n\nCreating Graph Request: \n=============\n%s\n\n ", request);
                        request.d();
                    } catch (JSONException e2) {
                        SdkLogger.Companion.log(behavior, "p7.b", " \n\nGraph Request Exception: \n=============\n%s\n\n ",
                                MiscUtilsKt.stackTraceToString(e2));
                    }
                }
                return;
            case 5:
                {
                    FeatureRegistry registry = FeatureRegistry.INSTANCE;
                    if (z) {
                        EventGate gate = EventGate.INSTANCE;
                        EventGate.active.set(true);
                    } else {
                        EventGate gate = EventGate.INSTANCE;
                        EventGate.active.set(false);
                    }
                    return;
                }
            default:
                if (z) {
                    AnrMonitor monitor = AnrMonitor.INSTANCE;
                    synchronized (AnrMonitor.class) {
                        // starts only once
                        if (!AnrMonitor.started.getAndSet(true)) {
                            FacebookSdk sdk = FacebookSdk.INSTANCE;
                            // Reports are sent only when automatic event logging is on, while the
                            // watchdog is scheduled either way.
                            if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                                AnrMonitor.sendReports();
                            }
                            AnrWatchdog watchdog = AnrWatchdog.INSTANCE;
                            // Runs the check immediately and then every 500 ms.
                            AnrWatchdog.scheduler.scheduleAtFixedRate(AnrWatchdog.checkTask, 0L, 500, TimeUnit.MILLISECONDS);
                        }
                    }
                }
                return;
        }
    }

    @Override
    public final Constructor findConstructor() throws ClassNotFoundException, NoSuchMethodException {
        int[] typeOrder = DefaultReaders.TYPE_ORDER;
        // The class is loaded by name at runtime. This throws ClassNotFoundException when the
        // class is absent and ClassCastException if it is not a MediaReader, and it needs a public
        // no-argument constructor.
        return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(MediaReader.class).getConstructor(new Class[0]);
    }

    @Override
    public final MediaReader[] createExtractors() {
        // Each call returns new reader instances, and kinds other than 17 to 19 give a WavReader.
        switch (this.kind) {
            case 17:
                return new MediaReader[]{new AmrReader(0)};
            case 18:
                return new MediaReader[]{new Mp4Reader(0)};
            case 19:
                return new MediaReader[]{new AdtsReader(0)};
            default:
                return new MediaReader[]{new WavReader()};
        }
    }

    @Override
    public void release() {
        c_2.b_2.a();
    }

    @Override
    public final String extract(Object obj) {
        Context context = (Context) obj;
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // A null installer name becomes the empty string.
        return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
    }

}
