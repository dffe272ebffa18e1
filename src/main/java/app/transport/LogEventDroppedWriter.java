/*
 * Carries two objects and a long for three unrelated callbacks, with types set by the constructor
 * used: a delayed owner.c.B call, a SQLite upsert of a dropped-event count, and a forward to
 * j9.b_2.m0. Each callback casts first and second to its own types. An instance therefore works
 * only through the method that matches its constructor; any other method throws
 * ClassCastException.
 */
package app.transport;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import app.transport.g_2;

import e9.o_2;


import w8.r_2;

final public class LogEventDroppedWriter implements f9.a_2.a_3, o_2.b_2, wa.o_2.a_2 {
    final public Object first;
    final public Object second;
    final public long amount;

    @Override
    public Object execute() {
        g_2 this$0 = (g_2) this.first;
        r_2 event = (r_2) this.second;
        long l1 = this.amount;

        this$0.c.B(event, this$0.g.a() + l1);
        return null;
    }

    @Override
    public Object apply(Object object) {
        // Receives a SQLiteDatabase and stores the reason by its numeric code from reason.b(). The
        // same source-and-code pair keys the lookup, the insert and the update, so each pair keeps
        // at most the one row this method creates.
        String sourceName = (String) this.first;
        LogEventDropped.Reason reason = (LogEventDropped.Reason) this.second;
        long delta = this.amount;
        SQLiteDatabase db = (SQLiteDatabase) object;
        t8.b_2 t = o_2.t;

        // Insert a new row for this source and reason, or add to the existing count
        if (!((Boolean) o_2.v(db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", new String[] { sourceName, Integer.toString(reason.b()) }), f4.b_2.z)).booleanValue()) {
            ContentValues values = new ContentValues();

            values.put("log_source", sourceName);
            values.put("reason", Integer.valueOf(reason.b()));
            values.put("events_dropped_count", Long.valueOf(delta));
            db.insert("log_event_dropped", null, values);
        }
        else {
            // The long is concatenated into the statement and added to the stored count; for
            // example, a stored 5 with delta 3 becomes 8, and a negative delta lowers it.
            db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + " + delta + " WHERE log_source = ? AND reason = ?", new String[] { sourceName, Integer.toString(reason.b()) });
        }

        return null;
    }

    @Override
    public void invoke(Object object) {
        j9.b_2.a_2 this$0 = (j9.b_2.a_2) this.first;
        Object object3 = this.second;
        long l1 = this.amount;
        j9.b_2 applier = (j9.b_2) object;

        applier.m0(this$0, object3, l1);
    }


    public LogEventDroppedWriter(String sourceName, LogEventDropped.Reason reason, long delta) {
        this.first = sourceName;
        this.second = reason;
        this.amount = delta;
    }

    public LogEventDroppedWriter(j9.b_2.a_2 item, Object value, long timeMs) {
        this.first = item;
        this.second = value;
        this.amount = timeMs;
    }

    public LogEventDroppedWriter(g_2 owner, r_2 event, long delayMs) {
        this.first = owner;
        this.second = event;
        this.amount = delayMs;
    }
}
