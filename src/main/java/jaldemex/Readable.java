package jaldemex;

import kotlin.reflect.KCallable;

/**
 * @param V value type
 */
public interface Readable<V> extends KCallable<V> {

}
