/*
 * Callbacks for a subscription handle, each item, completion, or an error.
 */
package app.observer;

public interface ResultObserver<T> {
    void onSubscribe(Page disposable);

    void onNext(T data);

    void onComplete();

    void onError(Throwable t);
}
