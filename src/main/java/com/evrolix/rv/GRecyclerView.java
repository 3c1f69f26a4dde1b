/*
 * Extends RecyclerView with layout, divider and paging setup read from XML attributes, plus
 * pull-to-refresh and load-more handling. The constructor reads the attributes, then initView
 * installs a list, grid or staggered-grid layout manager, an optional GRecyclerDivider and a
 * scroll listener. When scrolling reaches the last item, startLoad decides whether to load more;
 * if so, a loading footer is added to the GRecyclerAdapter and the listener gets onLoad with the
 * next page. mPageIndex and isLoading are shared by that scroll listener, the SwipeRefreshLayout
 * callback installed by setRefreshView, and the refreshLoad methods that callers use to report how
 * a request went.
 */
package com.evrolix.rv;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.View;

public class GRecyclerView extends RecyclerView {
    private String TAG = this.getClass().toString();
    private static final boolean isDebug = false;
    //水平Item的方向
    public static final int HORIZONTAL = OrientationHelper.HORIZONTAL;
    //垂直Item的方向
    public static final int VERTICAL = OrientationHelper.VERTICAL;

    public static final int TYPE_LIST = 0;//list类型
    public static final int TYPE_GRID = 1;//网格类型
    public static final int TYPE_STAGGERED_GRID = 2;//瀑布流类型
    /**
     * Used only by the grid and staggered types; it is 2 (DEFAULT_ROW_NUM) when the attribute is
     * absent.
     */
    private int mSpanCount;//网格/瀑布 的列数
    private static final int DEFAULT_ROW_NUM = 2;

    /**
     * Passed to setHasFixedSize at the end of initView; it defaults to true.
     */
    private boolean isFixSize = true;
    private int mType;
    private int mOrientation;

    private Drawable mDividerDraw;
    /**
     * The four spaces are read as plain integers in dp and are turned into pixels with dip2px only
     * when the divider is built.
     */
    private int mDividerLeftSpace;
    private int mDividerRightSpace;
    private int mDividerTopSpace;
    private int mDividerBottomSpace;
    /**
     * Zero means no space color: initView skips setSpaceColor for it, so a fully transparent color
     * cannot be set through this attribute.
     */
    private int mDividerSpaceColor;
    /**
     * 加载更多的标志位
     */
    private boolean isCanLoad;
    /**
     * True from the moment a load-more footer is added until toLoad(false) runs; while it is true,
     * startLoad refuses another load.
     */
    private boolean isLoading;
    /**
     * Current page: set to 1 by a pull-down refresh, raised by one before each onLoad, and lowered
     * by one on failure but never below 1.
     */
    public int mPageIndex = 1;
    private SwipeRefreshLayout mRefreshLayout;
    private GRecyclerRefreshListener mListener;
    /**
     * Footer shown during load-more; a GLoadingLayout is created on first use unless setLoadView
     * has supplied a view.
     */
    private View mLoadView;

    public GRecyclerView(Context context) {
        this(context, null);
    }



    public GRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.recycle_view, defStyleAttr, 0);

        isFixSize = typedArray.getBoolean(R.styleable.recycle_view_fixSize, true);
        isCanLoad = typedArray.getBoolean(R.styleable.recycle_view_isLoad,
                false);
        mSpanCount = typedArray.getInteger(R.styleable.recycle_view_spanCount,
                DEFAULT_ROW_NUM);
        mType = typedArray.getInt(R.styleable.recycle_view_type,
                TYPE_LIST);
        mOrientation = typedArray.getInt(R.styleable.recycle_view_orientation,
                VERTICAL);
        mDividerDraw=typedArray.getDrawable(R.styleable.recycle_view_divider);
        mDividerLeftSpace=typedArray.getInt(R.styleable.recycle_view_dividerLeftSpace,0);
        mDividerRightSpace=typedArray.getInt(R.styleable.recycle_view_dividerRightSpace,0);
        mDividerTopSpace=typedArray.getInt(R.styleable.recycle_view_dividerTopSpace,0);
        mDividerBottomSpace=typedArray.getInt(R.styleable.recycle_view_dividerBottomSpace,0);
        mDividerSpaceColor=typedArray.getColor(R.styleable.recycle_view_dividerSpaceColor,0);
        // Recycled before initView, which only reads the values already copied into fields.
        typedArray.recycle();
        initView();
    }

    private void initView() {
        // A type value other than the three constants installs no layout manager at all.
        switch (mType){
            case TYPE_LIST:
                LinearLayoutManager layoutManager = new LinearLayoutManager(
                        getContext(), mOrientation, false);
                setLayoutManager(layoutManager);
                break;
            case TYPE_GRID:
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),
                        mSpanCount, mOrientation, false);//注意此处的mSpanCount的值，是每排的Item数量
                setLayoutManager(gridLayoutManager);
                break;
            case TYPE_STAGGERED_GRID:
                StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(
                        mSpanCount,mOrientation
                );
                setLayoutManager(staggeredGridLayoutManager);
                break;
        }
        if(mDividerDraw!=null) {
            GRecyclerDivider divider = new GRecyclerDivider(mDividerDraw);
            divider.setLeftSpace(dip2px(getContext(),mDividerLeftSpace));
            divider.setRightSpace(dip2px(getContext(),mDividerRightSpace));
            divider.setTopSpace(dip2px(getContext(),mDividerTopSpace));
            divider.setBottomSpace(dip2px(getContext(),mDividerBottomSpace));
            if(mDividerSpaceColor!=0)
                divider.setSpaceColor(mDividerSpaceColor);
            addItemDecoration(divider);
        }
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Takes the last attached child, not the last adapter item, on every scroll state
                // change; with no children the index is -1 and getChildAt returns null, which the
                // next line handles.
                View lastChildView=recyclerView.getLayoutManager().getChildAt(recyclerView.getLayoutManager().getChildCount()-1);
                if(lastChildView==null) return;
                int lastChildBottom=lastChildView.getBottom();
                int length=recyclerView.getHeight()-recyclerView.getPaddingBottom();
                int position=recyclerView.getLayoutManager().getPosition(lastChildView);
                int size = recyclerView.getLayoutManager().getItemCount();
                // Fires only when the last laid-out child's bottom equals this list's own bottom edge
                // (both in the list's coordinates) and that child is the final adapter position.
                if(lastChildBottom==length&&position==size-1){
                    // Example: on page 1 with 20 items, reaching item 19 adds the footer, scrolls
                    // to index 20 and calls onLoad(2), leaving mPageIndex at 2.
                    if(startLoad()){
                        if(mLoadView==null){
                            mLoadView=new GLoadingLayout(getContext());
                        }
                        ((GRecyclerAdapter)getAdapter()).addFooterView(mLoadView);
                        smoothScrollToPosition(size);
                        // Set before onLoad, so a listener that reports success synchronously
                        // through refreshLoadSuccess ends with isLoading false instead of having
                        // it overwritten.
                        isLoading=true;
                        mListener.onLoad(++mPageIndex);
                    }
                }

            }
        });
        setHasFixedSize(isFixSize);
        setItemAnimator(new DefaultItemAnimator());
    }

    private int findMax(int[] lastPositions) {
        int max = lastPositions[0];
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    /**
     * True only if loading is enabled, no load is running, a listener is set, any refresh layout
     * is not spinning, and the adapter is a GRecyclerAdapter, which the footer cast in the scroll
     * listener needs.
     */
    private boolean startLoad(){
        if(!isCanLoad)
            return false;
        if(isLoading)
            return false;
        if(mListener==null)
            return false;
        if(mRefreshLayout!=null){
            if(mRefreshLayout.isRefreshing())
                return false;
        }
        if(getAdapter()==null|| !(getAdapter() instanceof GRecyclerAdapter))
            return false;
        return true;
    }



    /**
     * A null layout returns before the listener is stored, so load-more also stays off, because
     * startLoad needs mListener. The colors are passed on as color resource ids.
     */
    public void setRefreshView(SwipeRefreshLayout refreshLayout,int[] colors,GRecyclerRefreshListener listener){
        if(refreshLayout==null) return;
        mRefreshLayout=refreshLayout;
        mListener=listener;
        if(colors!=null){
            mRefreshLayout.setColorSchemeResources(colors);
        }
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if(mListener==null) return;
                // Drops any load-more footer and loading state before the page goes back to 1, so
                // a pull-down replaces a pending load-more.
                toLoad(false);
                mPageIndex = 1;
                mListener.onRefresh();
            }
        });
    }
    public void setRefreshView(SwipeRefreshLayout refreshLayout,GRecyclerRefreshListener listener){
        setRefreshView(refreshLayout,null,listener);
    }
    public void setLoadView(View loadView){
        mLoadView=loadView;
    }



    public void toRefresh(boolean status){
        if(mRefreshLayout==null) return;
        mRefreshLayout.setRefreshing(status);
    }

    /**
     * Only false does more than set the flag: it asks a GRecyclerAdapter to clear its footers when
     * it has any.
     */
    private void toLoad(boolean status){
        isLoading=status;
        if(!isLoading){
            if (getAdapter() != null) {
                if (getAdapter() instanceof GRecyclerAdapter) {
                    GRecyclerAdapter adapter = (GRecyclerAdapter) getAdapter();
                    if (!adapter.mFooterViews.isEmpty())
                        adapter.cleanFooterView();
                }
            }
        }
    }

    public void refreshLoadStart(int position) {
        // Records the page, so a reload from code starts again at page 1. Pages above 1 count as
        // load-more. Page 1 or lower shows the refresh spinner instead.
        mPageIndex = position;
        if(position>1){
            toLoad(true);
        }else{
            toLoad(false);
            toRefresh(true);
            }
    }

    /**
     * Ends either kind of request by clearing the loading state and footer, then stopping the
     * spinner; each call does nothing for a part that is absent.
     */
    public void refreshLoadSuccess() {
        toLoad(false);
        toRefresh(false);
    }

    public void refreshLoadFail() {
        refreshLoadSuccess();
        // Rolls back the page the failed request asked for: page 3 becomes 2, while page 1 stays
        // 1.
        mPageIndex = mPageIndex > 1 ? --mPageIndex : 1;
    }

    public boolean isRefresh() {
        return mRefreshLayout != null && mRefreshLayout.isRefreshing();
    }

    public void setCanLoad(boolean isCanLoad) {
        this.isCanLoad = isCanLoad;
    }

    /**
     * Has no effect until setRefreshView has supplied a layout.
     */
    public void setCanRefresh(boolean isCanRefresh){
        if(mRefreshLayout!=null)
            mRefreshLayout.setEnabled(isCanRefresh);
    }




    public int getSpanCount() {
        return mSpanCount;
    }
    public int getOrientation(){
        return mOrientation;
    }
    public int getType(){
        return mType;
    }

    /**
     * 根据分辨率从DP转成PX
     *
     * @param context
     * @param dpValue
     * @return
     */
    private static int dip2px(Context context, int dpValue) {
        // Rounds to the nearest pixel for positive input: at density 1.5, 5 dp gives 7.5 + 0.5 =
        // 8.0, which becomes 8.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int)(dpValue * scale + 0.5f);
    }

    /**
     * 列表刷新监听
     * 下拉刷新/加载更多
     */
    public interface GRecyclerRefreshListener {
        void onRefresh();//下拉刷新中——重置页码之后回调
        void onLoad(int pageIndex);//加载更多中——页码+1后回调,pageIndex:当前页数
    }
}
