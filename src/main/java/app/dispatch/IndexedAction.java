package app.dispatch;

import android.content.ContentValues;

import com.google.android.exoplayer2.y_2;

import analytics.PlaybackListener;
import db.PathHolder;
import function.Processor;
import guard.Guard;
import scheduling.Uploader;
import shared.ResultHandler;
import transport.Destination;

/**
 * Each constructor fixes the kind and what first, second and index hold, so callers must use the
 * method matching that constructor.
 */
public final class IndexedAction implements Processor, Guard.Executable, ResultHandler.Invoker {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int index;

    public IndexedAction(int index, y_2.e_2 first, y_2.e_2 second) {
        this.kind = 2;
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object apply(Object param1) {
        String table = (String) first;
        int conflictAlgorithm = index;
        ContentValues values = (ContentValues) second;
        return ((PathHolder) param1).insert(table, conflictAlgorithm, values);
    }

    @Override
    public Object execute() {
        Uploader uploader = (Uploader) first;
        Destination destination = (Destination) second;
        int attempt = index;
        // The next attempt number is one higher, e.g. a task built with attempt 2 schedules
        // attempt 3.
        uploader.scheduler.schedule(destination, attempt + 1);
        return null;
    }

    public IndexedAction(Uploader uploader, Destination destination, int attempt) {
        this.kind = 1;
        this.first = uploader;
        this.second = destination;
        this.index = attempt;
    }

    public IndexedAction(PlaybackListener.EventInfo eventInfo, com.google.android.exoplayer2.r_2 mediaItem, int reason) {
        this.kind = 3;
        this.first = eventInfo;
        this.second = mediaItem;
        this.index = reason;
    }

    @Override
    public void invoke(Object param1) {
        // Kind 2 expects the two positions in first and second. Every other kind treats first as
        // event info and second as the media item.
        switch (kind) {
            case 2: {
                int reason = index;
                y_2.e_2 oldPosition = (y_2.e_2) first;
                y_2.e_2 newPosition = (y_2.e_2) second;
                y_2.d_2 listener = (y_2.d_2) param1;
                int playerVersion = com.google.android.exoplayer2.k_2.l0;
                // Both callbacks get the same reason, the single-argument one first.
                listener.onPositionDiscontinuity(reason);
                listener.t(oldPosition, newPosition, reason);
                return;
            }
            default: {
                PlaybackListener.EventInfo eventInfo = (PlaybackListener.EventInfo) first;
                com.google.android.exoplayer2.r_2 mediaItem = (com.google.android.exoplayer2.r_2) second;
                int reason = index;
                ((PlaybackListener) param1).onItemChanged(eventInfo, mediaItem, reason);
                return;
            }
        }
    }
}
