/*
 * Something that can take a Disposable out of what it holds.
 */
package disposal;

import app.disposable2.Disposable;

public interface DisposableOwner {
    boolean remove(Disposable disposable);
}
