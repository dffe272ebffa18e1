/*
 * Packs two objects and an int into one immutable action whose meaning depends on the constructor
 * used: a database row insert, a retry schedule, a player position change, or a media item
 * transition. Only invoke checks kind. apply and execute read the fields as the insert and
 * schedule layouts, so each must be called on an object built by the matching constructor, or the
 * casts throw ClassCastException.
 */
package app.dispatch;

import android.content.ContentValues;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class IndexedAction implements Function, SynchronizationGuard.CriticalSection, ListenerSet.Event {
    /**
     * Set to 0 for insert, 1 for schedule, 2 for position change and 3 for media transition by the
     * matching constructor.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Holds the conflict algorithm, the previous attempt number, or the event reason, depending on
     * kind.
     */
    public final int index;

    public IndexedAction(int index, Player.PositionInfo first, Player.PositionInfo second) {
        this.kind = 2;
        this.index = index;
        this.first = first;
        this.second = second;
    }

    public IndexedAction(String table, int conflictAlgorithm, ContentValues values) {
        this.kind = 0;
        this.first = table;
        this.second = values;
        this.index = conflictAlgorithm;
    }

    @Override
    public Object apply(Object param1) {
        String table = (String) first;
        int conflictAlgorithm = index;
        ContentValues values = (ContentValues) second;
        // Returns the insert result boxed as a Long.
        return ((SupportSQLiteDatabase) param1).insert(table, conflictAlgorithm, values);
    }

    @Override
    public Object execute() {
        WorkScheduler scheduler = (WorkScheduler) first;
        TransportContext destination = (TransportContext) second;
        int attempt = index;
        // The stored attempt is advanced by one before scheduling, so an action built with attempt
        // 2 schedules attempt 3.
        scheduler.schedule(destination, attempt + 1);
        return null;
    }

    public IndexedAction(WorkScheduler scheduler, TransportContext destination, int attempt) {
        this.kind = 1;
        this.first = scheduler;
        this.second = destination;
        this.index = attempt;
    }

    public IndexedAction(AnalyticsListener.EventTime eventInfo, MediaItem mediaItem, int reason) {
        this.kind = 3;
        this.first = eventInfo;
        this.second = mediaItem;
        this.index = reason;
    }

    @Override
    public void invoke(Object param1) {
        switch (kind) {
            case 2: {
                int reason = index;
                Player.PositionInfo oldPosition = (Player.PositionInfo) first;
                Player.PositionInfo newPosition = (Player.PositionInfo) second;
                Player.Listener listener = (Player.Listener) param1;
                // Both the reason-only and the old-and-new-position overloads are called, in that
                // order, so a listener overriding either form hears the change.
                listener.onPositionDiscontinuity(reason);
                listener.onPositionDiscontinuity(oldPosition, newPosition, reason);
                return;
            }
            // Any kind other than 2, including 3, lands here and reads the fields as an event
            // time, a media item and a reason.
            default: {
                AnalyticsListener.EventTime eventInfo = (AnalyticsListener.EventTime) first;
                MediaItem mediaItem = (MediaItem) second;
                int reason = index;
                ((AnalyticsListener) param1).onMediaItemTransition(eventInfo, mediaItem, reason);
                return;
            }
        }
    }
}
