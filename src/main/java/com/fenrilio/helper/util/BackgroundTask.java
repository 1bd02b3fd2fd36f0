package com.fenrilio.helper.util;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

/**
 * Starts on creation: doInBackground runs on a worker thread, then onPostExecute gets its result
 * on the main thread. The start is posted to the main thread, so subclass constructors finish
 * first. Tasks run one at a time, so results arrive in the order the tasks were made.
 */
public abstract class BackgroundTask<T> {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public BackgroundTask() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                new AsyncTask<Void, Void, T>() {
                    @Override
                    protected T doInBackground(Void... voids) {
                        return BackgroundTask.this.doInBackground();
                    }

                    @Override
                    protected void onPostExecute(T result) {
                        BackgroundTask.this.onPostExecute(result);
                    }
                }.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
            }
        });
    }

    protected abstract T doInBackground();

    protected void onPostExecute(T result) {
    }
}
