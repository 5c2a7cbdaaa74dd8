/*
 * Loads the current user's setting shortcut items and hands them to a list view. loadCategories
 * builds a cold observable that runs on an IO thread. It fetches shortcut info for the "default"
 * entry and flattens every category's items into one list. Results arrive on the Android main
 * thread at a subscriber that drives the view's progress, error and list callbacks. The
 * subscription is kept in the base presenter's mSubscription, and every view call first checks
 * that mView is not null.
 */
package com.elnerel.nd.social.settingui;

import com.nd.setting.base.BasePresenter;
import com.nd.setting.base.IListView;
import com.nd.setting.helper.GlobalHelper;
import com.nd.setting.models.bean.SettingCategory;
import com.nd.setting.models.bean.SettingCategoryItem;
import com.nd.setting.models.bean.ShortcutInfo;
import com.nd.setting.models.services.ServiceFactory;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CategoryListPresenter extends BasePresenter<IListView<SettingCategoryItem>>{

    public void loadCategories(boolean ignoreCache) {
        // Each call replaces the stored subscription with a new one; ignoreCache is passed
        // straight through to the shortcut service fetch.
        mSubscription = createCategoryObservable(ignoreCache).subscribe(createCategoryObserver());
    }

    private Observable<List<SettingCategoryItem>> createCategoryObservable(final boolean ignoreCache) {

        return Observable.create(new Observable.OnSubscribe<List<SettingCategoryItem>>() {
            @Override
            public void call(Subscriber<? super List<SettingCategoryItem>> subscriber) {
                emitCategories(subscriber);
            }

            private void emitCategories(Subscriber<? super List<SettingCategoryItem>> subscriber) {
                try {

                    ShortcutInfo shortcutInfo = ServiceFactory.INSTANCE.getShortcutService().
                            fetchShortcutInfo(GlobalHelper.INSTANCE.getUid(), "default", ignoreCache);
                    // Stays null when no shortcut info comes back, so the view then receives a
                    // null list rather than an empty one.
                    List<SettingCategoryItem> list = null;
                    if(shortcutInfo != null) {
                        list = new ArrayList<>();
                        for (SettingCategory category : shortcutInfo.getCategories()) {
                            // Items are appended in category order, so categories A with two items
                            // and B with one give the flat list [A1, A2, B1].
                            list.addAll(category.getItems());
                        }
                    }
                    subscriber.onNext(list);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    // Any exception from the fetch or the flattening reaches the observer's
                    // onError on the main thread, which shows the error and hides progress; no
                    // list is delivered.
                    subscriber.onError(e);
                    e.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    private Observer<? super List<SettingCategoryItem>> createCategoryObserver() {
        return new Subscriber<List<SettingCategoryItem>>(){

            @Override
            public void onStart() {
                if(mView != null) {
                    mView.showProgress(null);
                }
            }

            @Override
            public void onCompleted() {
                if(mView != null) {
                    mView.hideProgress();
                }
            }

            @Override
            public void onError(Throwable e) {
                if(mView != null) {
                    mView.error(e);
                    mView.hideProgress();
                }
            }

            @Override
            public void onNext(List<SettingCategoryItem> o) {
                showList(o);
            }

            private void showList(List<SettingCategoryItem> o) {
                if(mView != null) {
                    mView.setList(o);
                }
            }
        };
    }
}
