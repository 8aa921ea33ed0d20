// Stand-in for com.google.android.gms.tasks.Task (play-services-tasks, not served here): the
// result of an asynchronous operation. Tasks.forResult makes one that has already succeeded.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    /** Calls the listener on the main looper once the task is complete. */
    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);
}
