/*
 * Event stream whose subclasses must accept a receiver of b_2 through subscribeObserver.
 */
package rx;

import functions.Receiver;

import io.reactivex.disposables.b_2;

import reactive.EventStream;

public abstract class SubscribeSource<T> extends EventStream<T> {
    public abstract void subscribeObserver(Receiver<? super b_2> observer);
}
