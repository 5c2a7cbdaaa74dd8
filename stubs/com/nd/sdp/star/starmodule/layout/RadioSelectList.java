// Stand-in for the layout helper library of the maker's framework: makes the rows of a ViewGroup
// act as a radio list (click listener, enabled state, one selected row).
package com.nd.sdp.star.starmodule.layout;

import android.view.View;
import android.view.ViewGroup;

public final class RadioSelectList {

    private RadioSelectList() {
    }

    /** Clicks on every row of the group, also rows added later, go to the listener. */
    public static void register(ViewGroup group, final View.OnClickListener listener) {
        for (int i = 0; i < group.getChildCount(); i++) {
            group.getChildAt(i).setOnClickListener(listener);
        }
        group.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                child.setOnClickListener(listener);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
    }

    /** Enables or disables the row and everything in it. */
    public static void setEnable(View view, boolean enable) {
        view.setEnabled(enable);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setEnable(group.getChildAt(i), enable);
            }
        }
    }

    /** Selects the row whose tag is this tag and unselects the others. */
    public static void selectByTag(ViewGroup group, Object tag) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            child.setSelected(tag != null && tag.equals(child.getTag()));
        }
    }
}
