/*
 * Mutable holder for two strings; both fields start null.
 */
package backing;

public final class TextPair {

    public String first;

    public String second;
}
