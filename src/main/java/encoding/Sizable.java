/*
 * One-method interface for objects that report their size as an int.
 */
package encoding;

public interface Sizable {
    int size();
}
