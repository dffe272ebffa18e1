/*
 * Joins Getter and Readable without adding members.
 */
package jaldemex;

public interface PropertyDescriptor<V> extends Getter<V>, Readable<V> {
}
