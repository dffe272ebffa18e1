/*
 * Gathers many unrelated single-method callbacks in one class so a small shared object can be
 * passed wherever any of them is expected. The static block builds one instance per listed kind,
 * and no instance changes afterwards. Only apply, createExtractors, onCompleted and fromBundle
 * branch on kind. The other callbacks behave the same for every instance, and wherever they
 * receive an Object they cast it, so an argument of the wrong type throws ClassCastException. Any
 * kind that a switch does not list takes that switch's default branch.
 */
package app.dispatch;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.util.Log;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.facebook.appevents.aam.MetadataIndexer;
import com.facebook.appevents.iap.InAppPurchaseManager;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.dordavel.channel.plugin.android.ChannelActionHandler;
import com.dordavel.channel.plugin.android.enumerate.SocketStatus;
import com.annimon.stream.function.Function;
import rx.functions.Action1;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

/**
 * Shared implementation of several callback interfaces; {@code kind} selects the behaviour of each method.
 */
public final class MultiHandler implements ComponentRegistrarProcessor, FeatureManager.Callback, Bundleable.Creator, ListenerSet.IterationFinishedEvent, Consumer, ExtractorsFactory, LibraryVersionComponent.VersionExtractor, OnCompleteListener, Action1, Function {
    /**
     * Kinds 5, 16 and 17 have no shared constant, so the extractor cases 16 and 17 are reached
     * only through instances built with the public constructor.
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
     * kind is not range-checked; any value outside a switch's cases takes that switch's default
     * branch.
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
        // Kind 0 returns the database file path, kind 6 throws, and kind 7 advances a cursor.
        switch (kind) {
            case 0: {
                return ((SupportSQLiteDatabase) param1).getPath();
            }
            case 6: {
                Throwable throwable = (Throwable) param1;
                // The argument becomes the cause of the exception, so a kind 6 instance never
                // returns from apply.
                throw new SynchronizationException("Timed out while trying to acquire the lock.", throwable);
            }
            case 7: {
                // Returns a boxed Boolean that becomes false once the cursor has moved past its
                // last row.
                return ((Cursor) param1).moveToNext();
            }
            // Every kind except 0, 6 and 7 arrives here and returns null without reading the
            // bundle.
            default: {
                // The tree's ChatActivity keeps no bundle mapping of its own.
                Bundle bundle = (Bundle) param1;
                return null;
            }
        }
    }

    /**
     * Ignores kind and checks the device features in a fixed order: television, watch, automotive,
     * then embedded. The first match wins, so a device reporting both television and watch yields
     * "tv"; with no match it falls through to the final fallback value.
     */
    @Override
    public String extract(Object param1) {
        Context context = (Context) param1;
        // The embedded feature is queried only on API level 26 or higher; on older releases that
        // check is skipped.
        int sdkInt = Build.VERSION.SDK_INT;
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv"
                : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch"
                : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto"
                : sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded"
                : "";
    }

    @Override
    public void call(Object param1) {
        // Ignores kind and forwards the status to ChannelActionHandler.b.
        ChannelActionHandler.b((SocketStatus) param1);
    }

    @Override
    public void onComplete(Task task) {
        // Only the success flag is read; the task's result and exception are left untouched, and
        // either outcome just logs.
        if (task.isSuccessful()) {
            Log.d("Installations", "Installation auth token received");
            return;
        }
        Log.e("Installations", "Unable to get Installation auth token");
    }

    /**
     * Ignores kind and returns 1 when the codec name starts with "OMX.google", for example
     * "OMX.google.aac.decoder", and 0 for any other name.
     */
    public int f(Object param1) {
        MediaCodecInfo codecInfo = (MediaCodecInfo) param1;
        return codecInfo.name.startsWith("OMX.google") ? 1 : 0;
    }

    @Override
    public Extractor[] createExtractors() {
        // Each call builds fresh extractor instances, so the returned arrays share no state
        // between calls.
        switch (kind) {
            case 16: {
                // Kind 16 delegates to the default factory and returns its full list of
                // extractors.
                return new DefaultExtractorsFactory().createExtractors();
            }
            case 17: {
                // Kinds 17 and 18 each return a single extractor created with flags 0.
                return new Extractor[]{new Mp4Extractor(0)};
            }
            case 18: {
                return new Extractor[]{new TsExtractor(0)};
            }
            // Any kind other than 16, 17 and 18 returns a lone FLV extractor, including kind 0 and
            // the other shared constants.
            default: {
                return new Extractor[]{new FlvExtractor()};
            }
        }
    }

    @Override
    public void accept(Object param1) {
        ((DrmSessionEventListener.EventDispatcher) param1).drmKeysLoaded();
    }

    @Override
    public void onCompleted(boolean z) {
        // The flag says whether the feature was enabled, and each branch acts only when it is
        // true; false returns without doing anything.
        switch (kind) {
            case 1: {
                if (z) {
                    InstrumentManager.start();
                }
                return;
            }
            case 2: {
                if (!z) {
                    return;
                }
                // The indexer catches and logs a failure to submit its task, so it never leaves
                // this callback.
                MetadataIndexer.enable();
                return;
            }
            case 3: {
                if (!z) {
                    return;
                }
                InAppPurchaseManager.enableAutoLogging();
                return;
            }
            // Kind 4 and any kind not listed above start error reporting here.
            default: {
                if (!z) {
                    return;
                }
                // Error reports are gathered only when auto-logging is on and data processing is
                // not restricted; at most 1000 are sent at once.
                ErrorReportHandler.enable();
                return;
            }
        }
    }

    /**
     * Ignores kind. A missing library class is not caught: ClassNotFoundException reaches the
     * caller. A present library whose check does not return true gives null, and
     * Boolean.TRUE.equals also treats a null result as false.
     */
    public Constructor getConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The FLAC extractor is only offered when the optional extension library is present
        if (Boolean.TRUE.equals(Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary").getMethod("isAvailable").invoke(null))) {
            // asSubclass throws ClassCastException if the loaded class is not an Extractor, and
            // getConstructor needs a public constructor taking one int.
            return Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").asSubclass(Extractor.class).getConstructor(int.class);
        }
        return null;
    }

    @Override
    public List processRegistrar(ComponentRegistrar registrar) {
        // Returns the registrar's components as given, with no filtering, for every kind.
        return registrar.getComponents();
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // The kind selects which type is rebuilt from the bundle; each type's own creator reads
        // its fields, with the type's defaults for absent keys.
        switch (kind) {
            // Kinds 8 to 12 and 21 each map to one player type.
            case 8: {
                return Format.CREATOR.fromBundle(bundle);
            }
            case 9: {
                return MediaItem.LiveConfiguration.CREATOR.fromBundle(bundle);
            }
            case 10: {
                return PlaybackException.CREATOR.fromBundle(bundle);
            }
            case 11: {
                // An unknown rating type throws IllegalArgumentException.
                return Rating.CREATOR.fromBundle(bundle);
            }
            case 12: {
                return Timeline.Period.CREATOR.fromBundle(bundle);
            }
            case 21: {
                return TrackGroup.CREATOR.fromBundle(bundle);
            }
            // Any kind not listed above, including 13, rebuilds a Cue.
            default: {
                return Cue.CREATOR.fromBundle(bundle);
            }
        }
    }

    @Override
    public void invoke(Object param1, FlagSet flags) {
        // Does nothing beyond the cast, which throws ClassCastException for an argument that is
        // not an AnalyticsListener.
        AnalyticsListener listener = (AnalyticsListener) param1;
    }
}
