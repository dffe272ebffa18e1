package jaldemex;

/**
 * @param V value type
 */
public interface Readable<V> extends Callable<V> {

}
