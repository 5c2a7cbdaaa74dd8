/*
 * Robolectric tests for LoadMoreWrapper, which wraps a plain adapter inside a RecyclerView laid
 * out at a fixed 480x800 size. setUp builds the activity and the RecyclerView. show wraps an Items
 * adapter, installs a listener that counts load requests in the shared requests field, attaches
 * the wrapper and lays it out. The tests then check the rows, the footer's text and visibility,
 * and the request count. JUnit makes a new instance for each test, so requests starts at zero in
 * each test but adds up across show calls within one test.
 */
package com.nd.module_emotionmall.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nd.module_emotionmall.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadMoreWrapperTest {
    private Activity activity;
    private RecyclerView recyclerView;
    private int requests;

    /**
     * Minimal inner adapter whose rows are bare TextViews reading "item n", so the order of the
     * wrapped rows can be checked by their text.
     */
    static class Items extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final int count;

        Items(int count) {
            this.count = count;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText("item " + position);
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The content size matches the exact measure specs used in layout, so measuring and laying
        // out give the same 800-pixel-high viewport every time.
        activity.setContentView(recyclerView, new ViewGroup.LayoutParams(480, 800));
    }

    /**
     * Robolectric does not lay the RecyclerView out by itself, so this runs measure and layout
     * explicitly. Idling the main looper then runs any work the adapter or footer posted.
     */
    private void layout() {
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 480, 800);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The listener only increments requests, so each request the wrapper makes while binding or on
     * a retry click shows up as one more count.
     */
    private LoadMoreWrapper show(int items) {
        LoadMoreWrapper wrapper = new LoadMoreWrapper(new Items(items))
                .setOnLoadMoreListener(() -> requests++);
        recyclerView.setAdapter(wrapper);
        layout();
        return wrapper;
    }

    /**
     * Reads the footer's status label through the layout id load_tv; it works only on the footer
     * row, not on an item row.
     */
    private String footerText(View footer) {
        return ((TextView) footer.findViewById(R.id.load_tv)).getText().toString();
    }

    @Test
    public void footerIsLastRowAndBindingAsksOnce() {
        LoadMoreWrapper wrapper = show(3);

        // Three items plus the footer give four children, and the footer sits at adapter position
        // 3, after the last item.
        assertEquals(4, recyclerView.getChildCount());
        assertEquals("item 0", ((TextView) recyclerView.getChildAt(0)).getText().toString());
        View footer = recyclerView.getChildAt(3);
        assertEquals(3, recyclerView.getChildAdapterPosition(footer));
        assertEquals(activity.getString(R.string.emotionmall_lv_load_more), footerText(footer));
        // Binding the footer for the first time made exactly one request and moved the wrapper
        // into the loading state.
        assertEquals(1, requests);
        assertEquals(LoadMoreWrapper.LOADSTATUS_LOADING, wrapper.getLoadStatus());

        // Rebinding the footer while it is already loading must not ask again, so the count stays
        // at 1.
        wrapper.notifyItemChanged(3);
        layout();
        assertEquals(1, requests);
    }

    @Test
    public void footerStatesRetryOnTapAndNoFooterWhenEmpty() {
        LoadMoreWrapper wrapper = show(3);
        View footer = recyclerView.getChildAt(3);

        // In the error state the footer shows the retry text and hides its progress bar. A click
        // then asks again (count 2) and puts the footer back into the loading text.
        wrapper.setLoadStatus(LoadMoreWrapper.LOADSTATUS_ERROR);
        assertEquals(activity.getString(R.string.emotionmall_lv_retry), footerText(footer));
        assertEquals(View.GONE, footer.findViewById(R.id.load_progress_bar).getVisibility());
        footer.performClick();
        assertEquals(2, requests);
        assertEquals(LoadMoreWrapper.LOADSTATUS_LOADING, wrapper.getLoadStatus());
        assertEquals(activity.getString(R.string.emotionmall_lv_load_more), footerText(footer));

        // Once the status is done, the footer shows the no-more-data text and a click does not
        // make a request.
        wrapper.setLoadStatus(LoadMoreWrapper.LOADSTATUS_DONE);
        assertEquals(activity.getString(R.string.emotionmall_lv_no_more_data), footerText(footer));
        footer.performClick();
        assertEquals(2, requests);

        // The LESS_ONE status hides the footer view itself rather than changing its text.
        wrapper.setLoadStatus(LoadMoreWrapper.LOADSTATUS_LESS_ONE);
        assertEquals(View.GONE, footer.getVisibility());

        // With zero items no footer row is created and nothing is bound, so requests keeps the 2
        // reached earlier in this test.
        show(0);
        assertEquals(0, recyclerView.getChildCount());
        assertEquals(2, requests);
    }
}
