package com.melrilin.punch.app.manager;

/**
 * The answer of a server call, on the main thread.
 */
public interface ResultCallback<T> {
    void onSuccess(T result);

    void onFailure(int code, String msg);
}
