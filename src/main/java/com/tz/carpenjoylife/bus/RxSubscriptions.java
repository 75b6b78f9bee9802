/*
 * Keeps bus subscriptions in one static container so they can be cancelled later through remove.
 */
package com.tz.carpenjoylife.bus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 保存总线订阅；remove 会取消订阅。传入 null 时什么也不做。
 */
public class RxSubscriptions {

    /**
     * Shared by all callers. CompositeDisposable.remove disposes the item it removes, and it does
     * nothing for an item that was never added.
     */
    private static final CompositeDisposable SUBSCRIPTIONS = new CompositeDisposable();

    public static void add(Disposable disposable) {
        if (disposable != null) {
            SUBSCRIPTIONS.add(disposable);
        }
    }

    public static void remove(Disposable disposable) {
        if (disposable != null) {
            SUBSCRIPTIONS.remove(disposable);
        }
    }
}
