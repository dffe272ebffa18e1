/*
 * Joins BiGetter and Readable without adding members.
 */
package jaldemex;

public interface BiPropertyDescriptor<T, V> extends BiGetter<T, V>, Readable<V> {
}
