// Stand-in for the layout helper library of the maker's framework: fills a ViewGroup with one row
// per item, reusing the rows it already has.
package com.nd.sdp.star.starmodule.layout;

import android.view.View;
import android.view.ViewGroup;

public final class LinearList {

    private LinearList() {
    }

    public interface ViewController<T> {
        View createView(int position, ViewGroup parent);

        void onDataChange(int position, View view, ViewGroup parent, T data);
    }

    /** Binds data[i] to child i, creating the missing children and removing the extra ones. */
    public static <T> void init(ViewGroup group, T[] data, ViewController<T> controller) {
        int size = data == null ? 0 : data.length;
        for (int i = 0; i < size; i++) {
            View view = group.getChildAt(i);
            if (view == null) {
                view = controller.createView(i, group);
                group.addView(view);
            }
            controller.onDataChange(i, view, group, data[i]);
        }
        if (group.getChildCount() > size) {
            group.removeViews(size, group.getChildCount() - size);
        }
    }
}
