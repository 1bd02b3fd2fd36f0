// Stands in for LoadMoreWrapper's LoadMoreAdapter: the wrapped adapter's items plus a footer that asks its listener for more while enabled.
package com.github.nukc.LoadMoreWrapper;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Unlike the library, which inflates its own footer layouts and lets the wrapper supply footer,
 * no-more and load-failed views, this stub always uses a plain centred TextView with fixed text as
 * its footer.
 */
public class LoadMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    static final int TYPE_FOOTER = -404;
    private final RecyclerView.Adapter mAdapter;
    private final Enabled mEnabled = new Enabled();
    private OnLoadMoreListener mOnLoadMoreListener;
    private boolean mShowNoMoreEnabled;
    private boolean mIsLoading;

    public interface OnLoadMoreListener {
        void onLoadMore(Enabled enabled);
    }

    public class Enabled {
        private boolean mLoadMoreEnabled = true;

        public void setLoadMoreEnabled(boolean enabled) {
            if (mLoadMoreEnabled == enabled) {
                return;
            }
            mLoadMoreEnabled = enabled;
            mIsLoading = false;
            int footer = mAdapter.getItemCount();
            if (mShowNoMoreEnabled) {
                notifyItemChanged(footer);
            } else if (enabled) {
                notifyItemInserted(footer);
            } else {
                notifyItemRemoved(footer);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public LoadMoreAdapter(RecyclerView.Adapter adapter) {
        mAdapter = adapter;
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                mIsLoading = false;
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                mIsLoading = false;
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyItemMoved(fromPosition, toPosition);
            }
        });
    }

    public void setLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
        mIsLoading = false;
    }

    public void setShowNoMoreEnabled(boolean enabled) {
        mShowNoMoreEnabled = enabled;
    }

    private boolean footer() {
        return mEnabled.mLoadMoreEnabled || mShowNoMoreEnabled;
    }

    @Override
    public int getItemCount() {
        return mAdapter.getItemCount() + (footer() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position == mAdapter.getItemCount() ? TYPE_FOOTER : mAdapter.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != TYPE_FOOTER) {
            return mAdapter.onCreateViewHolder(parent, viewType);
        }
        TextView view = new TextView(parent.getContext());
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 30, 0, 30);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (holder.getItemViewType() != TYPE_FOOTER) {
            mAdapter.onBindViewHolder(holder, position, payloads);
            return;
        }
        ((TextView) holder.itemView).setText(mEnabled.mLoadMoreEnabled ? "正在加载..." : "没有更多了");
        loadMore(holder.itemView);
    }

    private void loadMore(android.view.View view) {
        if (mEnabled.mLoadMoreEnabled && mOnLoadMoreListener != null && !mIsLoading) {
            mIsLoading = true;
            view.post(() -> {
                if (mOnLoadMoreListener != null) {
                    mOnLoadMoreListener.onLoadMore(mEnabled);
                }
            });
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (dy > 0 && !rv.canScrollVertically(1)) {
                    loadMore(rv);
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, java.util.Collections.emptyList());
    }
}
