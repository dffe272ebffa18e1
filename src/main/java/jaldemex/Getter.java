/*
 * Zero-argument read of a V, with an accessor typed as FunctionDescriptor and Function0.
 */
package jaldemex;

import app.functions.Function0;

public interface Getter<V> extends Readable<V>, Function0<V> {

    public V get();
    public Accessor<V> getAccessor();

    public interface Accessor<V> extends FunctionDescriptor<V>, Function0<V> {
    }
}
