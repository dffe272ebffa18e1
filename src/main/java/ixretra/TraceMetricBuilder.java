/*
 * Converts a performance Trace into a protobuf message of type l_2, recursing so that each nested
 * Trace becomes its own message inside the parent. toProto writes the trace's fields, counters,
 * attributes and sessions into one builder and returns the built message.
 */
package ixretra;

import com.google.firebase.perf.internal.PerfSession;
import com.google.firebase.perf.metrics.Counter;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.v1.k_2;
import com.google.firebase.perf.v1.l_2;
import com.google.protobuf.MapFieldLite;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class TraceMetricBuilder {
    public final Trace trace;

    public TraceMetricBuilder(Trace trace) {
        this.trace = trace;
    }

    public l_2 toProto() {
        l_2.b_2 builder = l_2.S();
        builder.u(this.trace.h);
        builder.s(this.trace.z.d);
        builder.t(this.trace.z.b(this.trace.A));
        // One builder call per counter, in the map's iteration order.
        for (Counter counter : this.trace.t.values()) {
            builder.q(counter.d, counter.a());
        }
        if (!this.trace.s.isEmpty()) {
            // Recursion goes as deep as the traces are nested, and each nested message is fully
            // built before it is added.
            for (Trace subtrace : this.trace.s) {
                l_2 subtraceMetric = new TraceMetricBuilder(subtrace).toProto();
                builder.n();
                l_2.C(builder.f, subtraceMetric);
            }
        }
        Map<String, String> attributes = this.trace.getAttributes();
        builder.n();
        ((MapFieldLite) l_2.E(builder.f)).putAll(attributes);
        ArrayList arrayList = new ArrayList();
        // The session list is copied under its own lock, skipping nulls, so conversion runs on a
        // stable snapshot.
        synchronized (this.trace.o) {
            for (PerfSession perfSession : this.trace.o) {
                if (perfSession != null) {
                    arrayList.add(perfSession);
                }
            }
        }
        k_2[] perfSessionsAsProtoArray = PerfSession.b(Collections.unmodifiableList(arrayList));
        // Sessions are added only when conversion returns an array; a null result leaves the field
        // unset.
        if (perfSessionsAsProtoArray != null) {
            List sessionList = Arrays.asList(perfSessionsAsProtoArray);
            builder.n();
            l_2.G(builder.f, sessionList);
        }
        return builder.l();
    }
}
