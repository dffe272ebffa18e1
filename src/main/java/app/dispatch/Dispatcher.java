/*
 * Several unrelated callback interfaces are combined in one class, and each instance picks its
 * branch from an integer kind fixed at construction. Every interface method switches on kind, so
 * one instance answers all of them, but only the branches for its kind do real work, and some
 * methods ignore kind entirely. On the database path, apply with kind 7 runs the query and hands
 * its cursor to the kind-8 instance, which builds TransportContext objects; the kind-7 branch then
 * closes that cursor. Other methods rebuild media objects from bundles, create extractors, react
 * to feature checks or read the installer name.
 */
package app.dispatch;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Pair;

import com.facebook.appevents.cloudbridge.AppEventsCAPIManager;
import com.facebook.appevents.restrictivedatafilter.RestrictiveDataManager;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.anrreport.ANRHandler;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.HeartRating;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.StarRating;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.video.ColorInfo;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.annimon.stream.function.Function;
import rx.functions.Func2;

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
public final class Dispatcher implements FeatureManager.Callback, Bundleable.Creator, DrmSessionManager.DrmSessionReference,
        ExtractorsFactory, LibraryVersionComponent.VersionExtractor, Function, Func2 {
    /**
     * These shared instances cover the kinds callers use, and the number passed to each selects a
     * branch in the switches below. Kinds 12, 17, 22 and 23 have branches but no constant here, so
     * they can only be reached through the public constructor.
     */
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
     * This value is set once and never reassigned, so an instance behaves the same on every call.
     */
    public final int kind;

    /**
     * Any int is accepted here; a value that a method's switch does not list falls to that
     * method's default branch.
     */
    public Dispatcher(int i) {
        kind = i;
    }

    @Override
    public final Object apply(Object value) {
        // Kinds not listed here, such as 28 for REACTION_MAPPER, take the default branch and
        // return null.
        switch (kind) {
            case 0:
                {
                    return null;
                }
            case 1:
                // The chat SDK's store handle is not in the tree.
                return null;
            case 7:
                {
                    // The value must be an SQLiteDatabase, or the cast throws ClassCastException.
                    SQLiteDatabase database = (SQLiteDatabase) value;
                    // DISTINCT on the join with events keeps only contexts that have at least one
                    // event, and each appears once even if it has many events. The column order
                    // _id, backend_name, priority, extras sets the indices that kind 8 reads.
                    Cursor cursor = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                            new String[0]);
                    try {
                        // The reader is a field declared further down, but it is only read when
                        // this runs, after class initialisation, so it is never null here. The
                        // finally block closes the cursor even if reading throws.
                        return (List) TRANSPORT_CONTEXTS_READER.apply(cursor);
                    } finally {
                        cursor.close();
                    }
                }
            case 8:
                {
                    // This branch reads the cursor but does not close it; whoever passes the
                    // cursor in owns it.
                    Cursor cursor = (Cursor) value;
                    // Column 0 (_id) is skipped, so the built contexts carry no row id.
                    ArrayList list = new ArrayList<>();
                    while (cursor.moveToNext()) {
                        TransportContext.Builder builder = TransportContext.builder();
                        builder.setBackendName(cursor.getString(1));
                        // The stored int is turned back into a Priority enum through
                        // PriorityMapping, so it must be a value that mapping knows.
                        builder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)));
                        String string = cursor.getString(3);
                        // extras are stored Base64-encoded
                        byte[] extras = string == null ? null : Base64.decode(string, 0);
                        // Null extras stay null.
                        builder.setExtras(extras);
                        list.add(builder.build());
                    }
                    return list;
                }
            case 9:
                {
                    // The first column of each row must be a blob.
                    Cursor cursor = (Cursor) value;
                    ArrayList list = new ArrayList<>();
                    // The total size is summed first so the output is allocated only once.
                    int total = 0;
                    while (cursor.moveToNext()) {
                        byte[] blob = cursor.getBlob(0);
                        list.add(blob);
                        total += blob.length;
                    }
                    // joins all blobs in cursor order
                    byte[] bs = new byte[total];
                    int offset = 0;
                    // Each part is copied at the running offset. For example, blobs of 3 and 5
                    // bytes give an 8-byte array, with the first at offset 0 and the second at
                    // offset 3. An empty cursor gives a zero-length array.
                    for (int i2 = 0; i2 < list.size(); i2++) {
                        byte[] part = (byte[]) list.get(i2);
                        System.arraycopy(part, 0, bs, offset, part.length);
                        offset += part.length;
                    }
                    return bs;
                }
            case 27:
            default:
                // The chat SDK's plugin repo and reactions dialog are not in the tree.
                return null;
        }
    }

    /**
     * This ignores kind. Both arguments must be Integer, or the cast throws ClassCastException,
     * and null stays null inside the pair.
     */
    @Override
    public final Object call(Object obj, Object obj2) {
        return new Pair<>((Integer) obj, (Integer) obj2);
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // The kind selects which type is rebuilt; each type's own creator reads its fields, with
        // the type's defaults for absent keys.
        switch (this.kind) {
            case 10:
                return HeartRating.CREATOR.fromBundle(bundle);
            case 11:
                return MediaItem.RequestMetadata.CREATOR.fromBundle(bundle);
            case 12:
                return PlaybackParameters.CREATOR.fromBundle(bundle);
            case 13:
                return StarRating.CREATOR.fromBundle(bundle);
            case 14:
                return Timeline.Window.CREATOR.fromBundle(bundle);
            case 21:
                // A missing list yields an empty array rather than null.
                return TrackGroupArray.CREATOR.fromBundle(bundle);
            case 22:
                return CueGroup.CREATOR.fromBundle(bundle);
            case 23:
                return DefaultTrackSelector.Parameters.CREATOR.fromBundle(bundle);
            case 24:
                // Both entries are required; a missing one throws rather than producing a
                // partial override.
                return TrackSelectionOverride.CREATOR.fromBundle(bundle);
            // Every kind not listed, including 25 for COLOR_SPEC_CREATOR, rebuilds a ColorInfo.
            default:
                return ColorInfo.CREATOR.fromBundle(bundle);
        }
    }

    @Override
    public final void onCompleted(boolean z) {
        // The flag is the result of the feature check, and only kinds 3, 4 and the default act,
        // and only when it is true.
        switch (this.kind) {
            case 2:
                // FacebookSdk's own feature callback for this kind is private to the SDK.
                return;
            case 3:
                if (z) {
                    // Rebuilds the restrictive parameter rules from the fetched app settings.
                    RestrictiveDataManager.enable();
                }
                return;
            case 4:
                if (z) {
                    // Requests the cloudbridge settings of the application.
                    AppEventsCAPIManager.enable();
                }
                return;
            case 5:
                // The event gate this kind toggles is private to the SDK.
                return;
            // Kind 6 (ANR_MONITOR_STARTER) ends up here, along with every unlisted kind.
            default:
                if (z) {
                    // Starts once: sends stored reports when auto-logging is on and schedules
                    // the watchdog.
                    ANRHandler.enable();
                }
                return;
        }
    }

    /**
     * This ignores kind, and each call repeats the reflective lookup.
     */
    public final Constructor findConstructor() throws ClassNotFoundException, NoSuchMethodException {
        // The class is loaded by name at runtime. This throws ClassNotFoundException when the
        // class is absent and ClassCastException if it is not an Extractor, and it needs a public
        // no-argument constructor.
        return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(Extractor.class).getConstructor(new Class[0]);
    }

    @Override
    public final Extractor[] createExtractors() {
        // Each call returns new extractor instances, and kinds other than 17 to 19 give a WAV one.
        switch (this.kind) {
            case 17:
                return new Extractor[]{new AmrExtractor(0)};
            case 18:
                return new Extractor[]{new Mp4Extractor(0)};
            case 19:
                return new Extractor[]{new AdtsExtractor(0)};
            default:
                return new Extractor[]{new WavExtractor()};
        }
    }

    @Override
    public void release() {
        // This ignores kind and delegates to the library's empty reference, so releasing this
        // instance frees no session of its own.
        DrmSessionManager.DrmSessionReference.EMPTY.release();
    }

    @Override
    public final String extract(Object obj) {
        // This ignores kind, and obj must be a Context.
        Context context = (Context) obj;
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // Spaces and slashes become underscores, so "my store/x" becomes "my_store_x". A null
        // installer name, as for a sideloaded app, gives an empty string instead of null.
        return installerPackageName != null ? installerPackageName.replace(' ', '_').replace('/', '_') : "";
    }

}
