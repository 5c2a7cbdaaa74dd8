package com.nd.setting.base;

import java.util.List;

/**
 * A view that shows a list loaded by a presenter.
 */
public interface IListView<T> {

    /** Shows progress; message may be null for the view's own text. */
    void showProgress(String message);

    void hideProgress();

    void error(Throwable e);

    /** list may be null when there is nothing to show. */
    void setList(List<T> list);
}
