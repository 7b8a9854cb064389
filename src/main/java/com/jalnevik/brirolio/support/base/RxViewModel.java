/*
 * Base ViewModel that supplies Rx transformers which run upstream work on the io scheduler and
 * deliver results on the Android main thread. The Single and Observable transformers record each
 * subscription's Disposable in a shared composite as it subscribes, so clearing the ViewModel
 * cancels them. The Flowable transformer only switches threads and records nothing. Subclasses
 * apply a transformer with compose and can also add or remove disposables by hand.
 */
package com.jalnevik.brirolio.support.base;

import androidx.lifecycle.ViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.FlowableTransformer;

import org.reactivestreams.Publisher;

@Deprecated
public class RxViewModel extends ViewModel {
    /**
     * Subscriptions from the Single and Maybe transformers and from addDisposable collect here,
     * and onCleared passes the whole set to dispose().
     */
    private final io.reactivex.disposables.CompositeDisposable compositeDisposable = new io.reactivex.disposables.CompositeDisposable();

    private SingleSource applySingle(Single<?> upstream) {
        // subscribeOn moves the subscription to io, observeOn moves emissions to the main thread,
        // and doOnSubscribe records the Disposable before any item arrives.
        return upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(compositeDisposable::add);
    }

    private static Publisher applyFlowable(io.reactivex.Flowable upstream) {
        return upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private ObservableSource applyMaybe(Observable<?> upstream) {
        return upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(compositeDisposable::add);
    }

    protected void addDisposable(io.reactivex.disposables.Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    protected <T> SingleTransformer<T, T> singleSchedulers() {
        return upstream -> applySingle(upstream);
    }

    protected <T> FlowableTransformer<T, T> flowableSchedulers() {
        return upstream -> applyFlowable(upstream);
    }

    protected <T> ObservableTransformer<T, T> observableSchedulers() {
        return upstream -> applyMaybe(upstream);
    }

    protected void removeDisposable(io.reactivex.disposables.Disposable disposable) {
        // CompositeDisposable.remove also disposes what it removes, so this cancels the
        // subscription rather than just forgetting it.
        compositeDisposable.remove(disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // After dispose, the composite disposes anything added later at once, so subscriptions
        // made after clearing are cancelled immediately.
        compositeDisposable.dispose();
    }
}
