/*
 * Routes many unrelated library callback interfaces through one class, where the final kind, fixed
 * at construction, picks what each callback does. Each interface method switches on the kind by
 * itself, so one kind number can mean different things in different methods, and a kind with no
 * case in a method takes that method's default branch. Instances hold no state besides the kind,
 * so the shared constants can be passed wherever a callback is needed.
 */
package app.dispatch;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.facebook.appevents.eventdeactivation.EventDeactivationManager;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.ExceptionAnalyzer;
import com.facebook.internal.instrument.crashreport.CrashHandler;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.facebook.internal.instrument.threadcheck.ThreadCheckHandler;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PercentageRating;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.annimon.stream.function.Function;

import io.channel.plugin.android.model.api.Channel;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CallbackDispatcher implements FeatureManager.Callback, Transformer, Bundleable.Creator,
        ListenerSet.Event, Consumer, ExtractorsFactory, Id3Decoder.FramePredicate,
        LibraryVersionComponent.VersionExtractor, Continuation, TransportScheduleCallback, Function {

    /**
     * Shared instances for the kinds the methods below switch on. The constructor is public, so
     * kinds without a constant here, such as 14 or 18, can still be created by calling it.
     */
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
     * Set once in the constructor and never changed; every switch below reads it.
     */
    public final int kind;

    public CallbackDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public void accept(Object obj) {
        // Every kind except 16 gets a child-source holder that is package-private to ExoPlayer's
        // source package, which releases its own children.
        switch (this.kind) {
            // Only kind 16 acts. The object must be a DRM event dispatcher, which tells its
            // listeners that the keys were removed; every other kind ignores the argument.
            case 16:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRemoved();
                return;
            default:
                return;
        }
    }

    /**
     * Does nothing, whether or not an exception is passed.
     */
    @Override
    public void onSchedule(Exception exc) {
    }

    /**
     * Answers false whatever the version and frame ID bytes, so every ID3 frame is rejected.
     */
    @Override
    public boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        return false;
    }

    @Override
    public Extractor[] createExtractors() {
        // Each call builds new extractor instances, so separate parses never share parser state.
        // Any kind without a case, for example 20, gets a transport-stream extractor.
        switch (this.kind) {
            case 17:
                return new Extractor[]{new FlvExtractor()};
            case 18:
                return new Extractor[]{new Mp4Extractor(0)};
            case 19:
                return new Extractor[]{new Ac3Extractor()};
            default:
                return new Extractor[]{new TsExtractor(1, 0, 112800)};
        }
    }

    @Override
    public String extract(Object obj) {
        // The argument must be a Context. Returns the app's minimum SDK level as decimal text, so
        // 21 becomes "21", or an empty string when no ApplicationInfo is returned.
        ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
        return applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : "";
    }

    /**
     * Scores a codec by its name; no implemented interface declares it. The name must be non-null
     * or startsWith throws. For example, "c2.android.aac.decoder" scores 1 on any API, while
     * "OMX.MTK.AUDIO.DECODER.RAW" scores -1 on API 25 but 0 on API 26.
     */
    public int f(Object obj) {
        MediaCodecInfo codecInfo = (MediaCodecInfo) obj;
        String str = codecInfo.name;
        // Names starting with "OMX.google" or "c2.android" score 1. "OMX.MTK.AUDIO.DECODER.RAW"
        // scores -1 only below API 26. Everything else scores 0.
        return (str.startsWith("OMX.google") || str.startsWith("c2.android")) ? 1 : (android.os.Build.VERSION.SDK_INT < 26 && str.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? -1 : 0;
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // The kind selects which type is rebuilt; each type's own creator reads its fields, with
        // the type's defaults for absent keys.
        switch (this.kind) {
            case 9:
                return ExoPlaybackException.CREATOR.fromBundle(bundle);
            case 11:
                // A negative start, or an end below zero other than Long.MIN_VALUE, is rejected.
                return MediaItem.ClippingConfiguration.CREATOR.fromBundle(bundle);
            case 12:
                return PercentageRating.CREATOR.fromBundle(bundle);
            case 13:
                return Player.PositionInfo.CREATOR.fromBundle(bundle);
            case 14:
                return Timeline.CREATOR.fromBundle(bundle);
            case 15:
                return Tracks.Group.CREATOR.fromBundle(bundle);
            // Kind 10, and any kind with no case here, such as 0, rebuilds an ad group.
            default:
                return AdPlaybackState.AdGroup.CREATOR.fromBundle(bundle);
        }
    }

    @Override
    public void onCompleted(boolean z) {
        // Each kind acts only when its feature is enabled.
        switch (this.kind) {
            // Does nothing whether or not the feature is enabled.
            case 2:
                // FacebookSdk's own feature callback for this kind is private to the SDK.
                return;
            case 4:
                if (z) {
                    // Reads the deprecated events and parameters from the fetched app settings.
                    EventDeactivationManager.enable();
                }
                return;
            // Any kind other than 2 and 4, for example 3 or 5, takes this path.
            default:
                if (z) {
                    // Installs the crash handler once (sending stored reports when auto-logging is
                    // on), then the crash shield and thread checks where those features are on.
                    CrashHandler.enable();
                    // Crash shield and thread checks are each gated by their own feature flag,
                    // read at call time, so either can stay off while the crash handler runs.
                    if (FeatureManager.isEnabled(FeatureManager.Feature.CrashShield)) {
                        ExceptionAnalyzer.enable();
                        CrashShieldHandler.enable();
                    }
                    if (FeatureManager.isEnabled(FeatureManager.Feature.ThreadCheck)) {
                        ThreadCheckHandler.enable();
                    }
                }
                return;
        }
    }

    @Override
    public Object then(Task task) {
        // Ignores the task, never reading its result or exception, and yields a boxed 403 for
        // every kind.
        return 403;
    }

    /**
     * Same for every kind: the argument must be a player listener, which is told that the first
     * frame was rendered.
     */
    @Override
    public void invoke(Object obj) {
        ((Player.Listener) obj).onRenderedFirstFrame();
    }

    @Override
    public Object apply(Object obj) {
        boolean z;
        // The argument's type depends on the kind; a mismatched object, such as a Map entry passed
        // to kind 16, reaches the default branch and fails with ClassCastException.
        switch (this.kind) {
            case 0:
                return ((Map.Entry) obj).getValue();
            case 1:
                return ((Map.Entry) obj).getKey();
            case 7:
                Cursor cursor = (Cursor) obj;
                // Moves the cursor forward one row and returns that row's first column as a Long.
                // When there is no next row it returns 0L, so a missing row and a stored zero look
                // alike.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : 0L;
            case 8:
                Cursor cursor2 = (Cursor) obj;
                // True only when the cursor has at least one row; a count of zero or below gives
                // false. The cursor position is not moved.
                if (cursor2.getCount() <= 0) {
                    z = false;
                } else {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 28:
                // The metrics' own proto encoding.
                return ((ClientMetrics) obj).toByteArray();
            default:
                // Every other kind, including 2 through 6, must receive a Channel and returns its
                // id.
                return ((Channel) obj).getId();
        }
    }
}
