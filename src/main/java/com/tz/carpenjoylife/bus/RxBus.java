/*
 * Gives one process-wide event channel. post pushes an object into a shared subject, and
 * toObservable lets subscribers receive only the events of a given class.
 */
package com.tz.carpenjoylife.bus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 事件总线（非粘性）。事件在 post 的线程上同步送达，订阅者直接改界面，所以要在主线程 post。
 */
public class RxBus {

    /**
     * Created eagerly when the class loads, so every getDefault call returns this same instance.
     */
    private static final RxBus DEFAULT = new RxBus();

    /**
     * toSerialized keeps onNext calls from different threads from overlapping. A PublishSubject
     * replays nothing, so a subscriber added after a post never sees that event.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    /**
     * ofType filters with an instanceof check, so subscribing to a superclass also receives its
     * subclasses' events.
     */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
