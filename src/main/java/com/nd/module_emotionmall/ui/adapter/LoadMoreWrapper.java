/*
 * Wraps another RecyclerView adapter and adds one footer row after its items that shows load
 * progress, a retry prompt or the end of the data, and asks a listener for more. The field mStatus
 * decides both how refreshFooter draws the footer and whether binding the footer requests a load.
 * Binding it in NORMAL or ERROR sets LOADING and calls the listener; the caller then reports the
 * outcome through setLoadStatus, which redraws the footer if one has been bound. All other
 * positions are created and bound by the inner adapter.
 */
package com.nd.module_emotionmall.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nd.module_emotionmall.R;
import com.nd.sdp.imapp.fix.Hack;

public class LoadMoreWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private RecyclerView.Adapter mInnerAdapter;

    private final int TYPE_LOAD_MORE = 1000;

    /**
     * Every inner position reports this type, so the inner adapter's onCreateViewHolder receives
     * 1001 rather than a type of its own.
     */
    private final int TYPE_ITEM = 1001;

    private OnLoadMoreListener mOnLoadMoreListener;

    /**
     * The most recently bound footer; null until the footer is first bound, which setLoadStatus
     * checks before redrawing.
     */
    private FootViewHolder mFootViewHolder;

    /**
     * 正常状态
     */
    public static final int LOADSTATUS_NORMAL = 0;

    /**
     * 加载中
     */
    public static final int LOADSTATUS_LOADING = 1;

    /**
     * 加载完成
     */
    public static final int LOADSTATUS_DONE = 2;

    /**
     * 加载出错
     */
    public static final int LOADSTATUS_ERROR = 3;

    /**
     * 列表数据小于一页
     */
    public static final int LOADSTATUS_LESS_ONE = 4;

    /**
     * Starts at 0, LOADSTATUS_NORMAL, so the first bind of the footer requests a load.
     */
    private int mStatus;

    public LoadMoreWrapper(RecyclerView.Adapter adapter) {
        mInnerAdapter = adapter;
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMoreRequested();
    }

    public void setInnerAdapter(RecyclerView.Adapter mInnerAdapter) {
        this.mInnerAdapter = mInnerAdapter;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_LOAD_MORE) {
            mFootViewHolder = (FootViewHolder) holder;
            refreshFooter();
            // Rebinding while LOADING, DONE or LESS_ONE requests nothing. Status is set straight
            // to LOADING without a redraw, so the footer keeps what refreshFooter has just drawn
            // until setLoadStatus is called.
            if (mStatus == LOADSTATUS_NORMAL
                    || mStatus == LOADSTATUS_ERROR) {
                if(mOnLoadMoreListener != null) {
                    mStatus = LOADSTATUS_LOADING;
                    mOnLoadMoreListener.onLoadMoreRequested();
                }
            }
            // A fresh click listener is attached on each bind and reads mStatus when tapped.
            mFootViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                {
                    if (Boolean.FALSE) {
                        System.out.println(Hack.class);
                    }
                }

                @Override
                public void onClick(View v) {
                    // A tap only acts in ERROR. The footer is redrawn as LOADING before the request
                    // is made, so a rebind does not request again.
                    if (mOnLoadMoreListener != null
                            && mStatus == LOADSTATUS_ERROR) {
                        setLoadStatus(LOADSTATUS_LOADING);
                        mOnLoadMoreListener.onLoadMoreRequested();
                    }
                }
            });
        } else {
            // Positions before the footer match the inner adapter's positions one to one, since
            // the footer is always last.
            mInnerAdapter.onBindViewHolder(holder, position);
        }
    }

    /**
     * Needs mFootViewHolder to be set. LESS_ONE hides the whole footer row, and NORMAL and LOADING
     * draw the same progress bar and text.
     */
    private void refreshFooter() {
        switch (getLoadStatus()) {
            case LOADSTATUS_NORMAL:
                mFootViewHolder.itemView.setVisibility(View.VISIBLE);
                mFootViewHolder.mLoadBar.setVisibility(View.VISIBLE);
                mFootViewHolder.mLoadTv.setText(R.string.emotionmall_lv_load_more);
                break;
            case LOADSTATUS_ERROR:
                mFootViewHolder.itemView.setVisibility(View.VISIBLE);
                mFootViewHolder.mLoadBar.setVisibility(View.GONE);
                mFootViewHolder.mLoadTv.setText(R.string.emotionmall_lv_retry);
                break;
            case LOADSTATUS_DONE:
                mFootViewHolder.itemView.setVisibility(View.VISIBLE);
                mFootViewHolder.mLoadBar.setVisibility(View.GONE);
                mFootViewHolder.mLoadTv.setText(R.string.emotionmall_lv_no_more_data);
                break;
            case LOADSTATUS_LESS_ONE:
                mFootViewHolder.itemView.setVisibility(View.GONE);
                break;
            case LOADSTATUS_LOADING:
                mFootViewHolder.itemView.setVisibility(View.VISIBLE);
                mFootViewHolder.mLoadBar.setVisibility(View.VISIBLE);
                mFootViewHolder.mLoadTv.setText(R.string.emotionmall_lv_load_more);
                break;
        }
    }

    /**
     * A null listener is ignored, so an existing listener cannot be cleared; returns this for
     * chaining.
     */
    public LoadMoreWrapper setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        if (loadMoreListener != null) {
            mOnLoadMoreListener = loadMoreListener;
        }

        return this;
    }

    public int getLoadStatus() {
        return mStatus;
    }

    /**
     * Only redraws the bound footer; it does not notify the RecyclerView of any change.
     */
    public void setLoadStatus(int status) {
        this.mStatus = status;
        if (mFootViewHolder != null) {
            refreshFooter();
        }
    }

    @Override
    public int getItemCount() {
        // With 20 inner items this returns 21 and the footer sits at position 20; with no inner
        // items it returns 0, so no footer is shown in any status.
        return mInnerAdapter == null || mInnerAdapter.getItemCount() <= 0 ? 0 : mInnerAdapter.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return isLoadMorePos(position) ? TYPE_LOAD_MORE : TYPE_ITEM;
    }

    private boolean isLoadMorePos(int position) {
        // Any position at or past the inner item count is the footer.
        return mInnerAdapter != null && position >= mInnerAdapter.getItemCount();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_LOAD_MORE) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.emotionmall_recyclerview_footer, viewGroup, false);
            holder = new FootViewHolder(view);
        } else {
            holder = mInnerAdapter == null ? null : mInnerAdapter.onCreateViewHolder(viewGroup, viewType);
        }

        return holder;
    }

    /**
     * Finds the footer's text and progress views once, when the holder is created.
     */
    private class FootViewHolder extends RecyclerView.ViewHolder {
        private TextView mLoadTv;
        private ProgressBar mLoadBar;
        {
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }
        public FootViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            mLoadTv = itemView.findViewById(R.id.load_tv);
            mLoadBar = itemView.findViewById(R.id.load_progress_bar);
        }
    }
}
