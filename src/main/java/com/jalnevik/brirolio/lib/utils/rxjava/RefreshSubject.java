/*
 * A Subject that keeps its subscribers in a copy-on-write array inside an AtomicReference. add and
 * remove swap in a new array with compareAndSet, and onNext walks whichever snapshot it reads. A
 * zero-length TERMINATED array marks the end: onComplete and onError swap it in, after which add
 * fails and late subscribers get the stored error or a completion. getSubscriberReady also offers
 * an Observable that registers its emitter first and only then runs a callback, so values the
 * callback pushes reach that subscriber.
 */
package com.jalnevik.brirolio.lib.utils.rxjava;

import io.reactivex.annotations.CheckReturnValue;

import io.reactivex.functions.Action;

import io.reactivex.Emitter;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.subjects.Subject;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 线程安全的Rx Subject
 *
 * @param <T>
 */
public class RefreshSubject<T> extends Subject<T> {

    /**
     * Both arrays have length zero and are told apart only by identity, so they must remain
     * separate instances.
     */
    private static final RefreshDisposable[] TERMINATED = new RefreshDisposable[0];
    private static final RefreshDisposable[] EMPTY = new RefreshDisposable[0];

    private final AtomicReference<RefreshDisposable<T>[]> subscribers;

    /**
     * Holds the terminal error; null after termination means the subject completed normally, as
     * hasComplete checks.
     */
    Throwable error;

    /**
     * Constructs a new instance of the {@link RefreshSubject}.
     *
     * @return the new {@link RefreshSubject} instance
     */
    @CheckReturnValue
    public static <T> RefreshSubject<T> create() {
        return new RefreshSubject<T>();
    }

    @SuppressWarnings("unchecked")
    private RefreshSubject() {
        subscribers = new AtomicReference<RefreshDisposable<T>[]>(EMPTY);
    }

    private boolean add(RefreshDisposable<T> ps) {
        // If another thread changes the array between get and compareAndSet, the loop runs again
        // on the new array instead of overwriting that change; it returns false once the subject
        // has terminated.
        for (; ; ) {
            RefreshDisposable<T>[] a = subscribers.get();
            if (a == TERMINATED) {
                return false;
            }

            int n = a.length;
            @SuppressWarnings("unchecked") RefreshDisposable<T>[] b = new RefreshDisposable[n + 1];
            System.arraycopy(a, 0, b, 0, n);
            b[n] = ps;

            if (subscribers.compareAndSet(a, b)) {
                return true;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void remove(RefreshDisposable<T> ps) {
        for (; ; ) {
            RefreshDisposable<T>[] a = subscribers.get();
            if (a == TERMINATED || a == EMPTY) {
                return;
            }

            // Example: removing y from [x, y, z] gives j = 1, copies x into b[0] and then z into
            // b[1], giving [x, z]; removing the only subscriber swaps in EMPTY.
            int n = a.length;
            int j = -1;
            for (int i = 0; i < n; i++) {
                if (a[i] == ps) {
                    j = i;
                    break;
                }
            }

            // A subscriber that is not in the array leaves it unchanged.
            if (j < 0) {
                return;
            }

            RefreshDisposable<T>[] b;

            if (n == 1) {
                b = EMPTY;
            } else {
                b = new RefreshDisposable[n - 1];
                System.arraycopy(a, 0, b, 0, j);
                System.arraycopy(a, j + 1, b, j, n - j - 1);
            }
            if (subscribers.compareAndSet(a, b)) {
                return;
            }
        }
    }

    public Observable<T> getSubscriberReady(final Action onReady) {
        return Observable.create(new ObservableOnSubscribe<T>() {

            @Override
            public void subscribe(final ObservableEmitter<T> emitter) throws Exception {
                // The emitter is registered before onReady runs, so anything onReady emits through
                // this subject reaches it; disposing the emitter removes it again through
                // RefreshDisposable.dispose.
                RefreshDisposable<T> rd = new RefreshDisposable<T>(emitter, RefreshSubject.this);
                RefreshSubject.this.add(rd);
                emitter.setDisposable(rd);
                onReady.run();
            }
        });
    }

    @Override
    public Throwable getThrowable() {
        if (subscribers.get() == TERMINATED) {
            return error;
        }
        return null;
    }

    @Override
    public boolean hasComplete() {
        return subscribers.get() == TERMINATED && error == null;
    }

    @Override
    public boolean hasObservers() {
        // TERMINATED has length zero, so a finished subject reports no observers.
        return subscribers.get().length != 0;
    }

    @Override
    public boolean hasThrowable() {
        return subscribers.get() == TERMINATED && error != null;
    }

    @Override
    public void onComplete() {
        Object[] as = subscribers.get();
        if (as == TERMINATED) {
            return;
        }
        // getAndSet hands over the last subscriber array once, and each subscriber in it receives
        // onComplete.
        @SuppressWarnings("unchecked") RefreshDisposable<T>[] array = subscribers.getAndSet(TERMINATED);
        for (RefreshDisposable<T> rd : array) {
            rd.onComplete();
        }
    }

    @Override
    public void onError(Throwable e) {
        // A terminal signal that arrives after termination goes to the global RxJavaPlugins
        // handler, not to any subscriber.
        if (subscribers.get() == TERMINATED) {
            RxJavaPlugins.onError(e);
            return;
        }
        if (e == null) {
            e = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        }
        // Stored before the swap, so a subscriber that finds TERMINATED in subscribeActual can
        // read the error.
        error = e;
        @SuppressWarnings("unchecked") RefreshDisposable<T>[] array = subscribers.getAndSet(TERMINATED);
        for (RefreshDisposable<T> rd : array) {
            rd.onError(e);
        }
    }

    @Override
    public void onNext(T t) {
        Object[] as = subscribers.get();
        if (as == TERMINATED) {
            return;
        }
        if (t == null) {
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        // Iterates a fresh snapshot; an add or remove that happens meanwhile builds a new array
        // and does not touch this one.
        for (RefreshDisposable<T> rd : subscribers.get()) {
            rd.onNext(t);
        }
    }

    @Override
    public void onSubscribe(Disposable s) {
        if (subscribers.get() == TERMINATED) {
            s.dispose();
        }
    }

    @Override
    public void subscribeActual(Observer<? super T> t) {
        RefreshDisposable<T> ps = new RefreshDisposable<T>(t, this);
        // onSubscribe runs before add, so an observer that disposes during onSubscribe is taken
        // out again right after it is added.
        t.onSubscribe(ps);

        if (add(ps)) {
            if (ps.isDisposed()) {
                remove(ps);
            }
        } else {
            // add failed, so the subject has ended: the late subscriber gets the stored error, or
            // onComplete when there is none.
            Throwable ex = error;
            if (ex != null) {
                t.onError(ex);
            } else {
                t.onComplete();
            }
        }
    }

    /**
     * Exactly one of actualObserver and actualEmitter is set, depending on the constructor used;
     * events go to whichever one is set and are dropped once the flag marks it disposed.
     */
    private static final class RefreshDisposable<T> extends AtomicBoolean implements Disposable {
        private static final long serialVersionUID = 3562861878281475070L;

        final Observer<? super T> actualObserver;
        final Emitter<? super T> actualEmitter;

        final RefreshSubject<T> parent;

        RefreshDisposable(Observer<? super T> actual, RefreshSubject<T> parent) {
            this.actualObserver = actual;
            this.parent = parent;
            this.actualEmitter = null;
        }

        RefreshDisposable(Emitter<? super T> actual, RefreshSubject<T> parent) {
            this.actualEmitter = actual;
            this.parent = parent;
            this.actualObserver = null;
        }

        public void dispose() {
            // compareAndSet makes remove run only once, even when dispose is called again or from
            // two threads.
            if (compareAndSet(false, true)) {
                parent.remove(this);
            }
        }

        public boolean isDisposed() {
            return get();
        }

        public void onComplete() {
            if (!get()) {
                if (actualEmitter != null) {
                    actualEmitter.onComplete();
                }
                if (actualObserver != null) {
                    actualObserver.onComplete();
                }
            }
        }

        public void onError(Throwable t) {
            // An error for a disposed subscriber is sent to RxJavaPlugins.onError instead of being
            // dropped.
            if (get()) {
                RxJavaPlugins.onError(t);
            } else {
                if (actualEmitter != null) {
                    actualEmitter.onError(t);
                }
                if (actualObserver != null) {
                    actualObserver.onError(t);
                }
            }
        }

        public void onNext(T t) {
            if (!get()) {
                if (actualEmitter != null) {
                    actualEmitter.onNext(t);
                }
                if (actualObserver != null) {
                    actualObserver.onNext(t);
                }
            }
        }
    }
}
