/*
 * Generic callback type that adds nothing to Disposable.
 */
package app.util.callback;

import app.disposable2.Disposable;

public interface TypedCallback<T> extends Disposable {
}
