/*
 * Collects Disposable items so they can be released together, with storage chosen by kind: 0 uses
 * RxJava's OpenHashSet, any other value a LinkedList, both created lazily on the first add. add,
 * remove and dispose share the disposed flag and the resources field under the instance monitor.
 * Once dispose sets the flag and detaches the storage, add disposes newcomers at once and remove
 * reports false. Item dispose errors are gathered, so every item is tried before anything is
 * thrown.
 */
package app.disposable2;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.util.OpenHashSet;

import disposal.DisposableOwner;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

/**
 * Holds disposables and disposes them together. Kind 0 keeps them in an {@link OpenHashSet}, any other kind in a linked list.
 */
public final class DisposableContainer implements Disposable, DisposableOwner {

    /**
     * Fixed at construction and switched on by every method, so resources always holds the storage
     * type that matches it.
     */
    public final int kind;

    public DisposableContainer(final int kind) {
        this.kind = kind;
    }

    /**
     * Indicates that the container has been disposed.
     */
    public volatile boolean disposed;

    /**
     * The held disposables: an {@link OpenHashSet} for kind 0, otherwise a {@link List}; null when empty or disposed.
     */
    public Object resources;

    @Override
    public void dispose() {
        switch (kind) {
            case 0:
                // Unsynchronized fast path; the check is repeated under the lock so that only one
                // caller gets past it and disposes the items.
                if (disposed) {
                    return;
                }
                OpenHashSet<Disposable> set;
                synchronized (this) {
                    if (disposed) {
                        return;
                    }
                    disposed = true;
                    set = (OpenHashSet<Disposable>) resources;
                    // Clearing the field while still locked hands the storage to this caller
                    // alone; later add and remove calls see disposed and never touch it.
                    resources = null;
                }
                // Items are disposed outside the lock, so other threads calling add or remove are
                // not held on the monitor meanwhile.
                disposeAll(set);
                break;
            default:
                if (disposed) {
                    return;
                }
                List<Disposable> list;
                synchronized (this) {
                    if (disposed) {
                        return;
                    }
                    disposed = true;
                    list = (List<Disposable>) resources;
                    resources = null;
                }

                // A container that never received an item has null storage and disposes nothing.
                if (list != null) {
                    List<Throwable> errors = null;
                    for (Disposable d : list) {
                        try {
                            d.dispose();
                        } catch (Throwable ex) {
                            // Fatal errors propagate at once; any other error is collected and the
                            // loop continues.
                            Exceptions.throwIfFatal(ex);
                            if (errors == null) {
                                errors = new ArrayList<>();
                            }
                            errors.add(ex);
                        }
                    }
                    if (errors != null) {
                        // Example: if one of three items throws, that exception itself is rethrown
                        // unchecked through wrapOrThrow; if two throw, one CompositeException
                        // holding both is thrown.
                        if (errors.size() == 1) {
                            throw ExceptionHelper.wrapOrThrow(errors.get(0));
                        }
                        throw new CompositeException(errors);
                    }
                }
                break;
        }
    }

    @Override
    public boolean remove(Disposable item) {
        switch (kind) {
            case 0:
                Objects.requireNonNull(item, "disposables is null");
                // Returns false both when the item is absent and when the container is disposed;
                // the item itself is never disposed here.
                if (!disposed) {
                    synchronized (this) {
                        if (!disposed) {
                            OpenHashSet<Disposable> set = (OpenHashSet<Disposable>) resources;
                            if (set != null && set.remove(item)) {
                                return true;
                            }
                        }
                    }
                }
                return false;
            default:
                Objects.requireNonNull(item, "Disposable item is null");
                if (!disposed) {
                    synchronized (this) {
                        if (disposed) {
                            return false;
                        }

                        List<Disposable> list = (List<Disposable>)resources;
                        if (list != null && list.remove(item)) {
                            return true;
                        }
                    }
                }
                return false;
        }
    }

    /**
     * Returns true when stored; after disposal it disposes the item and returns false, so a
     * handed-over item is either held or released. Adding the same item twice keeps one entry in
     * the set but two in the list, so a single list remove leaves one behind.
     */
    public boolean add(Disposable item) {
        switch (kind) {
            case 0:
                if (!disposed) {
                    synchronized (this) {
                        if (!disposed) {
                            OpenHashSet<Disposable> set = (OpenHashSet<Disposable>) resources;
                            if (set == null) {
                                set = new OpenHashSet<>(0);
                                resources = set;
                            }
                            set.add(item);
                            return true;
                        }
                    }
                }
                item.dispose();
                return false;
            default:
                if (!disposed) {
                    synchronized (this) {
                        if (!disposed) {
                            List<Disposable> list = (List<Disposable>) resources;
                            if (list == null) {
                                list = new LinkedList<>();
                                resources = list;
                            }
                            list.add(item);
                            return true;
                        }
                    }
                }

                item.dispose();
                return false;
        }
    }

    /**
     * Receives the storage that dispose has already detached; null means nothing was ever added.
     */
    public void disposeAll(OpenHashSet<Disposable> set) {
        if (set == null) {
            return;
        }

        List<Throwable> errors = null;

        // keys() exposes the set's slot array, where empty slots are null; the instanceof test
        // skips them.
        Object[] array = set.keys();

        for (Object o : array) {
            if (o instanceof Disposable) {
                try {
                    ((Disposable)o).dispose();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    if (errors == null) {
                        errors = new ArrayList<>();
                    }
                    errors.add(ex);
                }
            }
        }
        if (errors != null) {
            if (errors.size() == 1) {
                throw ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }

    /**
     * Disposes only when remove succeeded, so an item that was never held, or one already released
     * by dispose, is not disposed again here.
     */
    public boolean removeAndDispose(Disposable item) {
        switch (kind) {
            case 0:
                if (remove(item)) {
                    item.dispose();
                    return true;
                }
                return false;
            default:
                if (remove(item)) {
                    item.dispose();
                    return true;
                }
                return false;
        }
    }
}
