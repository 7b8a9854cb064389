/*
 * An event bus over a PublishSubject: send pushes a value only to current subscribers, and
 * complete ends the stream for all of them.
 */
package com.jalnevik.brirolio.lib.utils.rxjava;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
* <p>
* 这是一个Rxbus 使用时只需new RxBus()进行初始化，然后调用toObservable()获取被观察者，send()方法发送消息。
*/

public class RxBus<T> {

    private final PublishSubject<T> bus = PublishSubject.create();

    public void send(T o) {
        bus.onNext(o);
    }

    public Observable<T> toObservable() {
        return bus;
    }

    public void complete() {
        bus.onComplete();
    }

    public boolean hasObservers() {
        return bus.hasObservers();
    }
}
