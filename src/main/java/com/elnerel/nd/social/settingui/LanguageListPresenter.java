/*
 * Builds the list of languages the app supports and hands it to a list view with the current
 * language marked. On an IO thread it reads the supported languages as a JSON object of
 * type-to-description pairs, along with the current language type. Each pair becomes a
 * LanguageBean that LanguageHelper supplies with a translation and a drawable. Any "default" entry
 * is then replaced with a synthetic one placed first. The list is delivered on the main thread to
 * a subscriber that shows progress, errors and the list on mView when a view is attached.
 */
package com.elnerel.nd.social.settingui;

import android.text.TextUtils;

import com.nd.setting.base.BasePresenter;
import com.nd.setting.base.IListView;
import com.nd.setting.helper.LanguageHelper;
import com.nd.setting.module.lanuage.model.LanguageBean;
import com.nd.smartcan.appfactory.AppFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LanguageListPresenter extends BasePresenter<IListView<LanguageBean>> {

    public void loadLanguages() {
        // Replaces the base presenter's stored subscription with the new one.
        mSubscription = createLanguageObservable()
                .subscribe(createLanguageObserver());
    }

    private Observable<List<LanguageBean>> createLanguageObservable() {
        return Observable.create(new Observable.OnSubscribe<List<LanguageBean>>() {
            @Override
            public void call(Subscriber<? super List<LanguageBean>> subscriber) {
                emitLanguages(subscriber);
            }

            private void emitLanguages(Subscriber<? super List<LanguageBean>> subscriber) {
                // Starts empty so that, when no supported languages are available, the emitted
                // list holds only the default entry added below.
                List<LanguageBean> list = new ArrayList<>();
                JSONObject o = AppFactory.instance().getAppSupportedLanguages();
                String type = AppFactory.instance().getAppLanguageType();
                if (o != null) {
                    Iterator<String> it = o.keys();
                    while (it.hasNext()) {
                        String key = it.next();
                        String value = o.optString(key);
                        LanguageBean item = new LanguageBean();
                        item.setType(key);
                        item.setDescription(value);
                        item.setTranslate(LanguageHelper.getInstance().getTranslate(key));
                        item.setDrawableId(LanguageHelper.getInstance().getDrawableId(key));
                        // At most one supported entry is checked, the one whose key equals the
                        // current type; an empty or missing type checks none.
                        if (!TextUtils.isEmpty(type) && type.equals(key)) {
                            item.setChecked(true);
                        }
                        list.add(item);
                    }
                }
                // Finds the first entry keyed "default" so it can be dropped; removal happens
                // after the loop, so the list is never modified while it is being iterated.
                LanguageBean temp = null;
                for (LanguageBean item : list) {
                    if ("default".equals(item.getType())) {
                        temp = item;
                        break;
                    }
                }
                if (temp != null) {
                    list.remove(temp);
                }
                // The default entry always comes from LanguageHelper rather than from the app's
                // JSON, and it is inserted at index 0 so it heads the list. For example, supported
                // {"en":"English","default":"Auto"} with type "en" yields [default (unchecked,
                // helper text), en (checked)].
                LanguageBean bean = new LanguageBean();
                bean.setType("default");
                bean.setDescription(LanguageHelper.getInstance().getDefaultDescription());
                bean.setTranslate(LanguageHelper.getInstance().getDefaultTranslate());
                bean.setDrawableId(LanguageHelper.getInstance().getDefaultDrawableId());

                if (!TextUtils.isEmpty(type) && type.equals("default")) {
                    bean.setChecked(true);
                }
                list.add(0, bean);
                subscriber.onNext(list);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Observer<? super List<LanguageBean>> createLanguageObserver() {
        return new Subscriber<List<LanguageBean>>(){

            @Override
            public void onStart() {
                // Called on the subscribing thread before the background read starts.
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
                    // The error is shown before progress is hidden; onCompleted only hides
                    // progress.
                    mView.error(e);
                    mView.hideProgress();
                }
            }

            @Override
            public void onNext(List<LanguageBean> o) {
                showList(o);
            }

            private void showList(List<LanguageBean> o) {
                if(mView != null) {
                    mView.setList(o);
                }
            }
        };
    }
}
