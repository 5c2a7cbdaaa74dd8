// Stand-in for the maker's module framework command runner: runs a request off the main thread and
// hands its result or failure to the callback on the main thread.
package com.nd.sdp.star.starmodule.dao;

import android.os.Handler;
import android.os.Looper;

public final class StarCommandHelper {

    public interface Callback<T> {
        void onSuccess(T result);

        void onFail(Exception e);
    }

    private StarCommandHelper() {
    }

    public static <T> void doHttpCommand(final StarRequest<T> request, final Callback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final T result = request.getDao().execute(request);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(result);
                        }
                    });
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFail(e);
                        }
                    });
                }
            }
        }, "star-http");
        worker.setDaemon(true);
        worker.start();
    }
}
