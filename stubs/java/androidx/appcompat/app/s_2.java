package androidx.appcompat.app;

public final class s_2 {
    public static String a(String first, String second) { return first + second; }
}
