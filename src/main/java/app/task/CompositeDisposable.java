/*
 * Collects Disposable objects so that one dispose call cancels them all; the set is created lazily
 * on the first add. The object's own lock guards both the set and the disposed flag. After
 * dispose, any later add disposes its argument at once.
 */
package app.task;

import java.util.HashSet;
import java.util.Iterator;

public class CompositeDisposable implements Disposable{

    public HashSet<Disposable> disposables;
    public volatile boolean disposed;

    @Override
    synchronized public void dispose() {
        if(disposed) {
            return;
        }
        disposed = true;
        if(disposables != null) {
            Iterator<Disposable> it = disposables.iterator();
            Disposable d;
            while(it.hasNext()) {
                d = it.next();
                d.dispose();
            }
        }
        disposables = null;
    }

    synchronized public boolean add(Disposable disposable) {
        if(disposed) {
            disposable.dispose();
            return false;
        }
        if(disposables == null) {
            disposables = new HashSet<>();
        }
        disposables.add(disposable);
        return true;
    }

    /**
     * Disposes the argument outside the lock whenever this is not disposed and the set exists,
     * even if the argument was not a member.
     */
    public boolean remove(Disposable disposable) {
        boolean flag = false;
        synchronized (this) {
            if(!disposed) {
                if(disposables != null) {
                    disposables.remove(disposable);
                    flag = true;
                }
            }
        }
        if(flag) {
            disposable.dispose();
            return true;
        }else {
            return false;
        }
    }
}
