/*
 * Shows the stored user's favorited articles in a paged, pull-to-refresh list with two categories,
 * chosen from a drop-down popup. initData attaches an empty adapter and then requests page 1. The
 * refresh and load-more callbacks request further pages, and each response or error is passed to
 * updateFavoriteRv. The current category is the adapter's isWeiBoArticle flag. isWeibo() reads it
 * to build requests, and item clicks read it to choose the detail activity. Picking a category
 * flips that flag, clears the list and sets isChangeFavoriteType, so the next response replaces
 * the adapter instead of updating it.
 */
package com.evrolix.wxyq.fragment;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evrolix.rv.GRecyclerAdapter;
import com.evrolix.rv.GRecyclerView;
import com.evrolix.wxyq.R;
import com.evrolix.wxyq.activity.FavoriteDetailActivity;
import com.evrolix.wxyq.activity.FavoriteDetailSinaActivity;
import com.evrolix.wxyq.activity.MainActivity;
import com.evrolix.wxyq.adapter.FavoriteItemAdapter;
import com.evrolix.wxyq.base.BaseFragment;
import com.evrolix.wxyq.base.BasePopWindow;
import com.evrolix.wxyq.base.Constants;
import com.evrolix.wxyq.bean.ComOptionModel;
import com.evrolix.wxyq.bean.FavoriteItemModel;
import com.evrolix.wxyq.db.RealmManager;
import com.evrolix.wxyq.db.UserInfoRealm;
import com.evrolix.wxyq.http.NetworkRequest;
import com.evrolix.wxyq.http.nest.NestList2;
import com.evrolix.wxyq.utils.ToastUtil;
import com.evrolix.wxyq.view.ComOptionPW;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 我的收藏
 */

public class FavoriteFragment extends BaseFragment {
    /**
     * Made visible whenever the adapter's list ends up empty, and hidden each time a load starts.
     */
    public TextView mNoneTv;
    public GRecyclerView mFavoriteRv;
    private FavoriteItemAdapter mAdapter;
    private ComOptionPW mFavoritePw; // 收藏的

    // 是否改变收藏分类
    private boolean isChangeFavoriteType;

    @Override
    protected void initView() {
        super.initView();
        mNoneTv = (TextView) mView.findViewById(R.id.favorite_tv_none);
        mFavoriteRv = (GRecyclerView) mView.findViewById(R.id.favorite_rv);
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) mView.findViewById(R.id.favorite_ly_refresh);
        mFavoriteRv.setRefreshView(refresh, Constants.REFRESH_COLORS, mRefresh);
    }

    @Override
    protected void initData() {
        super.initData();
        updateTitleStr();
        // mAdapter is still null here, so this builds and attaches the adapter and shows the empty
        // text until the request below hides it.
        updateFavoriteRv(new ArrayList<FavoriteItemModel>());
        loadFavoriteData(1);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAdapter != null)
            mAdapter.notifyDataSetChanged();
    }

    /**
     * Returns false while no adapter exists, because the category flag is stored on the adapter.
     */
    private boolean isWeibo() {
        return mAdapter != null && mAdapter.isWeiBoArticle;
    }

    /**
     * 加载收藏的文章
     *
     * @param pageIndex 页码
     */
    public void loadFavoriteData(final int pageIndex) {
        // With no stored user nothing is requested, and a refresh or load-more already started ends.
        UserInfoRealm userInfo = RealmManager.getUserInfo();
        if (userInfo == null) {
            mFavoriteRv.refreshLoadFail();
            return;
        }

        // Page 1 acts as a pull-to-refresh and any higher page as a load-more. The view keeps the
        // index, which updateFavoriteRv later reads from mPageIndex.
        mFavoriteRv.refreshLoadStart(pageIndex);
        mNoneTv.setVisibility(View.GONE);
        NetworkRequest.getInstance().getFavoriteList(userInfo,
                isWeibo(), pageIndex, new Action1<NestList2<FavoriteItemModel>>() {
                    @Override
                    public void call(NestList2<FavoriteItemModel> response) {
                        if (response != null && response.getData() != null) {
                            mNoneTv.setVisibility(View.GONE);
                            // 是否加载更多（返回条数达到 20 条时，显示加载更多）
                            mFavoriteRv.setCanLoad(response.getData().size() >= Constants.LIST_PAGE_SIZE);
                            mFavoriteRv.refreshLoadSuccess();
                            updateFavoriteRv(response.getData());

                        } else {
                            // A null response, or one without data, is handled like an error: the
                            // load ends as failed and an empty list goes through updateFavoriteRv
                            // for the current page.
                            mFavoriteRv.refreshLoadFail();
                            updateFavoriteRv(new ArrayList<FavoriteItemModel>());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mFavoriteRv.refreshLoadFail();
                        updateFavoriteRv(new ArrayList<FavoriteItemModel>());
                        // Only connection failures show a toast; other errors just end the load.
                        if (throwable instanceof ConnectException)
                            // 判断是否网络异常
                            ToastUtil.showShort(mContext, R.string.toast_no_network);
                    }
                });
    }

    /**
     * 刷新UI数据
     */
    private void updateFavoriteRv(List<FavoriteItemModel> itemList) {

        // The existing adapter is updated unless there is none yet or the category has just
        // changed. In either of those cases it is rebuilt below.
        if (mAdapter != null && !isChangeFavoriteType) {
            mAdapter.updateAdapter(itemList, mFavoriteRv.mPageIndex);

        } else {
            // 记录改变之后的状态
            boolean isWeibo = isWeibo();

            // The flag was read before this line because isWeibo() reads mAdapter, and this line
            // replaces mAdapter. Reading it afterwards would give the new adapter's own value
            // instead of the selected category.
            mAdapter = new FavoriteItemAdapter(mContext, itemList);
            mAdapter.isWeiBoArticle = isWeibo;
            mAdapter.addItemClickListener(new GRecyclerAdapter.OnItemClickListener() {
                @Override
                public void itemSelect(int position) {
                    Intent intent = new Intent();
                    // This reads the mAdapter field at click time, so it follows whichever adapter
                    // is current.
                    if (mAdapter.isWeiBoArticle) {
                        intent.setClass(mContext, FavoriteDetailSinaActivity.class);
                    } else {
                        intent.setClass(mContext, FavoriteDetailActivity.class);
                    }
                    // The clicked item is passed under the "string_favorite" key to whichever
                    // detail activity was chosen.
                    intent.putExtra("string_favorite", mAdapter.getData(position));
                    startActivity(intent);
                }
            });
            // 切换分类的标志清空
            isChangeFavoriteType = false;

            mFavoriteRv.setAdapter(mAdapter);
        }

        // 判断是否暂无收藏
        if (mAdapter.mList.isEmpty())
            mNoneTv.setVisibility(View.VISIBLE);
    }

    // 刷新加载监听
    GRecyclerView.GRecyclerRefreshListener mRefresh = new GRecyclerView.GRecyclerRefreshListener() {
        // 头部刷新
        @Override
        public void onRefresh() {
            // A pull-down always restarts from page 1.
            loadFavoriteData(1);
        }

        // 底部加载
        @Override
        public void onLoad(int pageIndex) {
            loadFavoriteData(pageIndex);
        }
    };

    // 收藏监听
    BasePopWindow.OnPopWindowListener mFavoriteListener = new BasePopWindow.OnPopWindowListener<ComOptionModel>() {
        @Override
        public void select(int index, ComOptionModel model) {
            // Index 0 selects the non-isWeiBoArticle category and index 1 the isWeiBoArticle one.
            // Choosing the category already shown returns early, with no reload. Any other index
            // skips the switch and still clears and reloads.
            switch (index) {
                case 0:
                    if (!mAdapter.isWeiBoArticle)
                        return;
                    mAdapter.isWeiBoArticle = false;
                    break;
                case 1:
                    if (mAdapter.isWeiBoArticle)
                        return;
                    mAdapter.isWeiBoArticle = true;
                    break;
            }

            // The old rows are dropped before the new category's request, so they don't show while
            // it loads.
            mAdapter.cleanData();
            // The flag is set before loadFavoriteData, so the response rebuilds the adapter. The
            // request already uses the new category, because isWeibo() reads the flag that was
            // just changed.
            isChangeFavoriteType = true;
            loadFavoriteData(1);
            // The title is taken from the popup's current selection, so it changes along with the
            // category.
            updateTitleStr();
        }
    };

    public void showFavoriteTab(View v) {
        if (mFavoritePw == null) {
            // The popup is created on first use and then reused, so its selection stays the same
            // across openings.
            mFavoritePw = new ComOptionPW(mContext, ComOptionPW.OPTION_TYPE_FAVORITE);
            mFavoritePw.setOnPopWindowListener(mFavoriteListener);
        }
        mFavoritePw.showAsDropDown(v);
    }

    public void updateTitleStr() {
        // This cast assumes the hosting activity is MainActivity.
        MainActivity activity = (MainActivity) mContext;
        if (activity == null)
            return;

        // Stays "文章" until the popup exists and has a selection. A null or empty selection name
        // gives an empty title.
        String titleStr = "文章";
        if (mFavoritePw != null && mFavoritePw.mSelectModel != null)
            titleStr = mFavoritePw.mSelectModel.mName;

        activity.mTitleTv.setText(TextUtils.isEmpty(titleStr) ? "" : titleStr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_favorite;
    }
}
