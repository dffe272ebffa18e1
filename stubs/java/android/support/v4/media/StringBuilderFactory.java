package android.support.v4.media;

public final class StringBuilderFactory {
    public static StringBuilder create(String text) { return new StringBuilder(text); }
}
