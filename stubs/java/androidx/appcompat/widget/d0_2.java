package androidx.appcompat.widget;

public final class d0_2 {
    public static String a(String text, int value) { return text + value; }
}
