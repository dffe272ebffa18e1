package q4;

import kotlin.jvm.internal.Intrinsics;

public final class b_2 {
    public static boolean b(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    public static void f(Object o) { Intrinsics.checkNotNull(o); }
    public static void h(Object o, String name) { Intrinsics.checkNotNullExpressionValue(o, name); }
    public static void i(Object o, String name) { Intrinsics.checkNotNullParameter(o, name); }
    public static void j(Object o, String name) { Intrinsics.checkNotNull(o, name); }
}
