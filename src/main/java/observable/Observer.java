package observable;

import app.disposable.Disposable;

/**
 * Receiver passed to Observable.subscribe, with callbacks for the disposable, each value,
 * completion and error.
 */
public interface Observer<T>
{
    void onSubscribe(Disposable disposable);

    void onComplete();

    void onError(Throwable error);

    void onNext(T value);
}
