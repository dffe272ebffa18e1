/*
 * Holds a group of Disposable items and disposes them together; after that, any further add
 * disposes its argument at once and returns false. The mode fixed at construction picks the
 * storage: 0 keeps items in an OpenHashSet, where duplicates collapse, and any other value keeps
 * them in a LinkedList, which keeps duplicates and insertion order. Each method checks the
 * volatile disposed flag before locking and again inside the lock. dispose swaps the storage out
 * under the lock but disposes the items only after releasing it.
 */
package app.disposable;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.util.OpenHashSet;

public final class CompositeDisposable implements Disposable, DisposableContainer {


    /**
     * Null until the first add and again after dispose. Holds an OpenHashSet when mode is 0,
     * otherwise a List of Disposable. Only read or written while holding this monitor.
     */
    public Object items;

    /**
     * Written only inside the monitor but also read without it. Being volatile lets the lock-free
     * first checks see a completed dispose.
     */
    public volatile boolean disposed;

    /**
     * 0 selects the hash set branch in every method; all other values share the list branch.
     */
    public final int mode;

    public CompositeDisposable(int mode) {
        super();
        this.mode = mode;
    }


    @Override
    public void dispose() {
        switch(mode) {
            case 0:
                // Only the first call does work, because the flag and the null items are set
                // together under the lock. A concurrent add therefore either lands before the swap
                // and is disposed here, or sees disposed and disposes its own argument.
                if (!disposed) {
                    OpenHashSet set;
                    synchronized(this) {
                        if (disposed) {
                            return;
                        }

                        disposed = true;
                        set = (OpenHashSet) this.items;
                        this.items = null;
                    }

                    // Runs after the synchronized block, so the items' dispose calls execute
                    // without this monitor held.
                    this.castremove(set);
                }

                return;
            default:
                if (!disposed) {
                    List<Disposable> set;
                    synchronized(this) {
                        if (disposed) {
                            return;
                        }

                        disposed = true;
                        set = (List) this.items;
                        this.items = null;
                    }

                    this.castremove(set);
                }
        }
    }

    @Override
    public boolean remove(Disposable d) {
        switch(mode) {
            case 0:
                // Null is rejected before the disposed check, so a null argument throws even after
                // dispose.
                Objects.requireNonNull(d, "disposable is null");
                if (!disposed) {
                    synchronized(this) {
                        if (!disposed) {
                            OpenHashSet set = (OpenHashSet) this.items;
                            if (set != null && set.remove(d)) {
                                return true;
                            }
                        }
                    }
                }

                return false;
            default:
                Objects.requireNonNull(d, "Disposable item is null");
                if (!disposed) {
                    synchronized(this) {
                        if (!disposed) {
                            List<Disposable> set = (List) this.items;
                            if (set != null && set.remove(d)) {
                                return true;
                            }
                        }
                    }
                }

                return false;
        }
    }

    @Override
    public boolean isDisposed() {
        switch(mode) {
            case 0:
                return this.disposed;
            default:
                return this.disposed;
        }
    }

    public boolean add(Disposable d) {
        switch(mode) {
            case 0:
                if (!disposed) {
                    synchronized(this) {
                        if (!disposed) {
                            OpenHashSet set = (OpenHashSet) this.items;
                            // Storage is created on the first add; the set starts at capacity 1
                            // and grows as items arrive.
                            if (set == null) {
                                set = new OpenHashSet<>(1);
                                this.items = set;
                            }

                            set.add(d);
                            // Returns true even when the set already held d, because
                            // OpenHashSet.add's result is not used.
                            return true;
                        }
                    }
                }

                // Reached only once disposed: the caller's item is disposed immediately so it does
                // not outlive the container.
                d.dispose();
                return false;
            default:
                if (!disposed) {
                    synchronized(this) {
                        if (!disposed) {
                            List<Disposable> set = (List) this.items;
                            if (set == null) {
                                set = new LinkedList<>();
                                this.items = set;
                            }

                            set.add(d);
                            return true;
                        }
                    }
                }

                d.dispose();
                return false;
        }
    }

    /**
     * Disposes the item only if remove found and took it, so an item never added, or offered after
     * disposal, is left alone here.
     */
    public boolean delete(Disposable disposable) {
        switch(mode) {
            case 0:
                if (remove(disposable)) {
                    disposable.dispose();
                    return true;
                } else {
                    return false;
                }
            default:
                if (remove(disposable)) {
                    disposable.dispose();
                    return true;
                } else {
                    return false;
                }
        }
    }



    /**
     * Disposes each item of a storage object taken from items and collects non-fatal failures, so
     * one throwing item does not stop the rest. Exceptions.throwIfFatal rethrows fatal errors
     * immediately. One failure is rethrown through ExceptionHelper.wrapOrThrow, and several are
     * thrown together as a CompositeException: three items where two throw give a
     * CompositeException of two.
     */
    private void castremove(Object list) {
        switch(mode) {
            case 0: {
                OpenHashSet set = (OpenHashSet) list;
                if (set == null) {
                    return;
                }

                Object[] keys;
                switch (mode) {
                    case 0:
                        // keys() exposes the set's backing table, which includes empty null slots;
                        // the instanceof check below skips them.
                        keys = set.keys();
                        break;
                    default:
                        keys = set.keys();
                        break;
                }

                List<Throwable> errors = null;
                for(Object o : keys) {
                    if (o instanceof Disposable) {
                        try {
                            ((Disposable) o).dispose();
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
                return;
            }
            default: {
                List<Disposable> set = (List) list;
                if (set == null) {
                    return;
                }

                List<Throwable> errors = null;
                // A duplicate in the list is disposed once per occurrence.
                for(Disposable o : set) {
                    try {
                        o.dispose();
                    } catch (Throwable ex) {
                        Exceptions.throwIfFatal(ex);
                        if (errors == null) {
                            errors = new ArrayList<>();
                        }

                        errors.add(ex);
                    }
                }

                if (errors != null) {
                    if (errors.size() == 1) {
                        throw ExceptionHelper.wrapOrThrow(errors.get(0));
                    }

                    throw new CompositeException(errors);
                }
            }
        }
    }
}
