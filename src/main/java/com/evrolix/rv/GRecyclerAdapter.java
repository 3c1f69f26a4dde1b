package com.evrolix.rv;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Base adapter of every GRecyclerView list: the view type of a row is its layout id, footer views
 * (the load-more view) follow the data rows and are not items.
 */
public abstract class GRecyclerAdapter<T> extends RecyclerView.Adapter<GRecyclerHolder> {
    private static final int TYPE_FOOTER = -1;

    protected Context mContext;
    /**
     * The adapter's own copy of the rows, so a list handed in (even a database result) is never
     * changed by paging or removal.
     */
    public List<T> mList;
    List<View> mFooterViews = new ArrayList<>();
    private OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;

    public GRecyclerAdapter(Context context, @NonNull List<T> dataList) {
        mContext = context;
        mList = new ArrayList<>(dataList);
    }

    public abstract void onBind(GRecyclerHolder holder, int position);

    public abstract int getLayoutId(int position);

    @Override
    public int getItemViewType(int position) {
        return position < mList.size() ? getLayoutId(position) : TYPE_FOOTER - (position - mList.size());
    }

    @Override
    public GRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType <= TYPE_FOOTER) {
            View footer = mFooterViews.get(TYPE_FOOTER - viewType);
            if (footer.getParent() != null) {
                ((ViewGroup) footer.getParent()).removeView(footer);
            }
            return new GRecyclerHolder(footer);
        }
        return new GRecyclerHolder(LayoutInflater.from(mContext).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(GRecyclerHolder holder, int position) {
        if (position >= mList.size()) {
            return;
        }
        final int index = position;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) mItemClickListener.itemSelect(index);
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mItemLongClickListener == null) return false;
                mItemLongClickListener.itemSelect(index);
                return true;
            }
        });
        onBind(holder, position);
    }

    @Override
    public int getItemCount() {
        return mList.size() + mFooterViews.size();
    }

    public T getData(int position) {
        return mList.get(position);
    }

    /**
     * Replaces the rows; the list may be this adapter's own mList.
     */
    public void updateAdapter(List<T> list) {
        List<T> rows = new ArrayList<>(list);
        mList.clear();
        mList.addAll(rows);
        notifyDataSetChanged();
    }

    /**
     * Page 1 replaces the rows, a later page is appended.
     */
    public void updateAdapter(List<T> list, int page) {
        if (page <= 1) {
            updateAdapter(list);
        } else {
            addDataLs(list);
        }
    }

    public void addDataLs(List<T> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void updateData(int position, T data) {
        mList.set(position, data);
        notifyItemChanged(position);
    }

    public void removeData(int position) {
        mList.remove(position);
        notifyDataSetChanged();
    }

    public void cleanData() {
        mList.clear();
        notifyDataSetChanged();
    }

    public void addFooterView(View view) {
        if (!mFooterViews.contains(view)) {
            mFooterViews.add(view);
            notifyDataSetChanged();
        }
    }

    public void cleanFooterView() {
        mFooterViews.clear();
        notifyDataSetChanged();
    }

    public void addItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void addItemLongClickListener(OnItemLongClickListener listener) {
        mItemLongClickListener = listener;
    }

    public interface OnItemClickListener {
        void itemSelect(int position);
    }

    public interface OnItemLongClickListener {
        void itemSelect(int position);
    }
}
