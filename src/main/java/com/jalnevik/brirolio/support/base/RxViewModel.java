package com.jalnevik.brirolio.support.base;

import androidx.lifecycle.ViewModel;

import io.reactivex.android.schedulers.a_2;
import io.reactivex.b0_2;
import io.reactivex.g0_2;
import io.reactivex.h0_2;
import io.reactivex.k0_2;
import io.reactivex.q0_2;
import io.reactivex.r0_2;
import io.reactivex.r_2;

import org.reactivestreams.Publisher;

@Deprecated
public class RxViewModel extends ViewModel {
    /**
     * Subscriptions from the Single and Maybe transformers and from addDisposable collect here,
     * and onCleared passes the whole set to e().
     */
    private final io.reactivex.disposables.b compositeDisposable = new io.reactivex.disposables.b();

    private q0_2 applySingle(k0_2 upstream) {
        return upstream.Z0(io.reactivex.schedulers.b.c())
                .E0(a_2.c())
                .S(compositeDisposable::b);
    }

    /**
     * Unlike the Single and Maybe paths, subscriptions here are not added to compositeDisposable.
     */
    private static Publisher applyFlowable(io.reactivex.l_2 upstream) {
        return upstream.j6(io.reactivex.schedulers.b.c())
                .j4(a_2.c());
    }

    private g0_2 applyMaybe(b0_2 upstream) {
        return upstream.subscribeOn(io.reactivex.schedulers.b.c())
                .observeOn(a_2.c())
                .doOnSubscribe(compositeDisposable::b);
    }

    protected void addDisposable(io.reactivex.disposables.c_2 disposable) {
        compositeDisposable.b(disposable);
    }

    protected <T> r0_2<T, T> singleSchedulers() {
        return upstream -> applySingle(upstream);
    }

    protected <T> r_2<T, T> flowableSchedulers() {
        return upstream -> applyFlowable(upstream);
    }

    protected <T> h0_2<T, T> observableSchedulers() {
        // This goes through applyMaybe, so its subscriptions are added to compositeDisposable.
        return upstream -> applyMaybe(upstream);
    }

    protected void removeDisposable(io.reactivex.disposables.c_2 disposable) {
        compositeDisposable.a(disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.e();
    }
}
