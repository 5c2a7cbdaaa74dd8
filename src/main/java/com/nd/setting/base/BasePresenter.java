package com.nd.setting.base;

import rx.Subscription;

/**
 * Holds the attached view and the presenter's running subscription. Detaching clears the view and
 * ends the subscription, so no callback reaches a view that has gone.
 */
public class BasePresenter<V> {

    protected V mView;
    protected Subscription mSubscription;

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
        if (mSubscription != null) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
    }
}
