/*
 * Reads a V from a T, and exposes an accessor typed as both FunctionDescriptor and Function1.
 */
package jaldemex;

import app.functions.Function1;

public interface BiGetter<T, V> extends Readable<V>, Function1<T, V> {

    public V get(T t);

    public BiAccessor<T, V> getAccessor();

    public interface BiAccessor<T, V> extends FunctionDescriptor<V>, Function1<T, V> {
    }
}
