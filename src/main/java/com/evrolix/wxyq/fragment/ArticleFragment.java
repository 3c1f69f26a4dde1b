/*
 * Loads a three-level cascade of article filters and then a paged article list for the current
 * choice. A successful group load selects the first group and chains updateGroupRv,
 * loadArticleThem, updateChildRv, loadArticleTab, updateArticleTab and loadArticleList. The
 * loading dialog stays open until the tab step ends. Selection lives in each model's select flag,
 * inside the adapters' lists and mTabModels, and helper methods read the first selected entry to
 * pick the endpoint, title and keyword. mNoneTv doubles as a retry button whose tag records which
 * level failed. Popup pickers change a selection and restart the cascade from that level.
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
import com.evrolix.wxyq.activity.ArticleDetailActivity;
import com.evrolix.wxyq.activity.ArticleSearchActivity;
import com.evrolix.wxyq.activity.MainActivity;
import com.evrolix.wxyq.activity.OverseasWebActivity;
import com.evrolix.wxyq.adapter.ArticleGradeAdapter;
import com.evrolix.wxyq.adapter.ArticleItemAdapter;
import com.evrolix.wxyq.base.BaseFragment;
import com.evrolix.wxyq.base.BasePopWindow;
import com.evrolix.wxyq.base.Constants;
import com.evrolix.wxyq.bean.ArticleGroupModel;
import com.evrolix.wxyq.bean.ArticleItemModel;
import com.evrolix.wxyq.bean.ArticleTabModel;
import com.evrolix.wxyq.bean.ArticleThemModel;
import com.evrolix.wxyq.db.RealmManager;
import com.evrolix.wxyq.db.UserInfoRealm;
import com.evrolix.wxyq.http.NetworkRequest;
import com.evrolix.wxyq.http.UrlManager;
import com.evrolix.wxyq.http.nest.NestList2;
import com.evrolix.wxyq.utils.AppUtils;
import com.evrolix.wxyq.utils.DateUtil;
import com.evrolix.wxyq.utils.ToastUtil;
import com.evrolix.wxyq.view.ArticleGradePW;
import com.evrolix.wxyq.view.ArticleTabPW;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.functions.Action1;

// 看阅读
public class ArticleFragment extends BaseFragment {

    /**
     * Tabs of the selected theme. updateArticleTab replaces this list, and a group or theme change
     * clears it, which leaves no tab selected until the next tab load.
     */
    public List<ArticleTabModel> mTabModels = new ArrayList<>();
    /**
     * Replaced by a new adapter whenever the selected tab switches between the Weibo, WeChat and
     * general kinds.
     */
    private ArticleItemAdapter mArticleAdapter;
    /**
     * Created on the first successful group load and null until then. Several handlers check for
     * null before they use it.
     */
    private ArticleGradeAdapter mGroupAdapter;
    /**
     * Created on the first successful theme load. Until then loadArticleList and getThemKeyword
     * return early.
     */
    private ArticleGradeAdapter mChildAdapter;
    private GRecyclerView mGroupRv, mChildRv;
    private GRecyclerView mArticleRv;
    /**
     * Empty and retry text. Its tag is 1 to retry groups, 2 to retry themes and 3 for an empty
     * article list.
     */
    private TextView mNoneTv;
    private UserInfoRealm mUserInfoRealm;
    View.OnClickListener mOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.article_iv_group_arrow://分类
                    // The pickers have nothing to show until their groups or themes have loaded.
                    if (mGroupAdapter == null) break;
                    showArticleGrade(getToolbarView(),
                            mGroupAdapter.mList, getString(R.string.article_tv_focus_type));
                    break;
                case R.id.head_img_search://查询
                    startActivity(new Intent(mContext, ArticleSearchActivity.class));
                    break;
                case R.id.article_iv_child_arrow://主题
                    if (mChildAdapter == null) break;
                    showArticleGrade(mView.findViewById(R.id.article_v_divider),
                            mChildAdapter.mList, getString(R.string.article_tv_focus_thing));
                    break;
                // Tag 3 has no case here, so clicking the empty-list hint does nothing and the
                // list is refreshed by pulling instead.
                case R.id.article_rv_none:
                    Integer noneTag = (Integer) mNoneTv.getTag();
                    switch (noneTag) {
                        case 1://组加载
                            mNoneTv.setVisibility(View.GONE);
                            loadArticleGroup();
                            break;
                        case 2://主题加载
                            mNoneTv.setVisibility(View.GONE);
                            if (mGroupAdapter == null) {
                                return;
                            }
                            // Reloads themes for the selected group. showLoading also hides the
                            // retry text and stops any list refresh indicator.
                            for (ArticleGroupModel mModel : (List<ArticleGroupModel>) mGroupAdapter.mList) {
                                if (mModel.isSelect()) {
                                    showLoading();
                                    loadArticleThem(String.valueOf(mModel.getId()));
                                }
                            }
                            break;
                    }
                    break;
            }
        }
    };
    /**
     * Pull-to-refresh always restarts at page 1, and load-more passes on the page index the view
     * supplies.
     */
    GRecyclerView.GRecyclerRefreshListener mRefresh = new GRecyclerView.GRecyclerRefreshListener() {
        @Override
        public void onRefresh() {
            loadArticleList(1);
        }

        @Override
        public void onLoad(int pageIndex) {
            loadArticleList(pageIndex);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_article;
    }

    @Override
    public void initView() {
        super.initView();
        mGroupRv = (GRecyclerView) mView.findViewById(R.id.article_rv_group);
        mChildRv = (GRecyclerView) mView.findViewById(R.id.article_rv_child);
        mNoneTv = (TextView) mView.findViewById(R.id.article_rv_none);
        mArticleRv = (GRecyclerView) mView.findViewById(R.id.article_rv_article);
        // Ties the swipe layout to the article list so both refresh gestures reach mRefresh.
        mArticleRv.setRefreshView((SwipeRefreshLayout) mView.findViewById(R.id.article_ly_refresh),
                Constants.REFRESH_COLORS, mRefresh);
    }

    @Override
    protected void setListener() {
        super.setListener();
        mView.findViewById(R.id.article_iv_group_arrow).setOnClickListener(mOnClick);
        mView.findViewById(R.id.article_iv_child_arrow).setOnClickListener(mOnClick);
        mView.findViewById(R.id.head_img_search).setOnClickListener(mOnClick);
        mNoneTv.setOnClickListener(mOnClick);
    }

    @Override
    protected void initData() {
        super.initData();
        // Read before any load, because every request and every endpoint choice uses this user
        // info.
        mUserInfoRealm = RealmManager.getUserInfo();
        // No tabs exist yet, so this sets an empty title.
        updateTitleStr();
        loadArticleGroup();
    }

    @Override
    public void onStart() {
        super.onStart();
        // When a group load had already left an empty list, the retry prompt is shown again on
        // return so the screen is not blank.
        if (mGroupAdapter != null && mGroupAdapter.mList.isEmpty()) {
            mNoneTv.setText(R.string.layout_touch_refresh);
            mNoneTv.setVisibility(View.VISIBLE);
            mNoneTv.setTag(1);
        }
    }

    private void loadArticleGroup() {
        // The cast requires the host activity to be MainActivity. The navigation is hidden only
        // while this fragment is visible.
        if (isVisible()) {
            ((MainActivity) mContext).hideNavigation(true);
        }
        showLoading();
        NetworkRequest.getInstance().getArticleGroup(mUserInfoRealm, new Action1<NestList2<ArticleGroupModel>>() {
            @Override
            public void call(NestList2<ArticleGroupModel> nestList) {
                // Groups with a negative id are dropped first, so a response made only of such
                // groups takes the retry branch below.
                if (nestList != null && nestList.getData() != null && !nestList.getData().isEmpty()) {
                    // 去掉无效的分组
                    Iterator<ArticleGroupModel> iterator = nestList.getData().iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next().getId() < 0) {
                            iterator.remove();
                        }
                    }
                }
                // Marks the first kept group as selected. updateGroupRv then chains into the theme
                // load, and the dialog stays up.
                if (nestList != null && nestList.getData() != null && !nestList.getData().isEmpty()) {
                    nestList.getData().get(0).setSelect(true);
                    updateGroupRv(nestList.getData());
                } else {
                    // An empty or missing group list disables pull-to-refresh and arms the retry
                    // prompt with tag 1.
                    hideLoading();
                    mArticleRv.setCanRefresh(false);
                    mNoneTv.setText(R.string.layout_touch_refresh);
                    mNoneTv.setVisibility(View.VISIBLE);
                    mNoneTv.setTag(1);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                hideLoading();
                mArticleRv.setCanRefresh(false);
                mNoneTv.setText(R.string.layout_touch_refresh);
                mNoneTv.setVisibility(View.VISIBLE);
                mNoneTv.setTag(1);
                // Only a connection failure gets a toast. Any other error just shows the retry
                // prompt.
                if (throwable instanceof ConnectException) {
                    ToastUtil.showShort(mContext, R.string.toast_no_network);
                }
            }
        });
    }


    /**
     * articleGroup is the selected group's id in string form.
     */
    private void loadArticleThem(String articleGroup) {
        if (isVisible()) {
            ((MainActivity) mContext).hideNavigation(true);
        }
        NetworkRequest.getInstance().getArticleThem(mUserInfoRealm, articleGroup, new Action1<NestList2<ArticleThemModel>>() {
            @Override
            public void call(NestList2<ArticleThemModel> themModelNestList) {
                // Refresh is enabled again and the first theme is selected. updateChildRv then
                // goes on to load the tabs for it.
                if (themModelNestList != null && themModelNestList.getData() != null && !themModelNestList.getData().isEmpty()) {
                    mArticleRv.setCanRefresh(true);
                    themModelNestList.getData().get(0).setSelect(true);
                    updateChildRv(themModelNestList.getData());
                } else {
                    // Tag 2 makes a click retry the themes of whichever group is selected.
                    hideLoading();
                    mArticleRv.setCanRefresh(false);
                    mNoneTv.setText(R.string.layout_touch_refresh);
                    mNoneTv.setVisibility(View.VISIBLE);
                    mNoneTv.setTag(2);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                hideLoading();
                mArticleRv.setCanRefresh(false);
                mNoneTv.setText(R.string.layout_touch_refresh);
                mNoneTv.setVisibility(View.VISIBLE);
                mNoneTv.setTag(2);
                if (throwable instanceof ConnectException) {
                    ToastUtil.showShort(getContext(), R.string.toast_no_network);
                }
            }
        });
    }

    private void loadArticleTab(int articleThem) {
        if (isVisible()) {
            ((MainActivity) mContext).hideNavigation(true);
        }
        NetworkRequest.getInstance().getArticleTab(mUserInfoRealm, articleThem, new Action1<NestList2<ArticleTabModel>>() {
            @Override
            public void call(NestList2<ArticleTabModel> articleTabModelNestList) {
                // The dialog opened at the group or theme step ends here, whatever the result.
                hideLoading();
                if (articleTabModelNestList != null && articleTabModelNestList.getData() != null && !articleTabModelNestList.getData().isEmpty()) {
                    articleTabModelNestList.getData().get(0).setSelect(true);
                    updateArticleTab(articleTabModelNestList.getData());
                } else {
                    // mTabModels is left as it was, so when the caller has just cleared it no tab
                    // is selected and no list request follows.
                    ToastUtil.showShort(mContext, R.string.article_no_tab);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                hideLoading();
                if (throwable instanceof ConnectException) {
                    ToastUtil.showShort(getContext(), R.string.toast_no_network);
                }
            }
        });
    }

    /**
     * Chooses the endpoint from the selected tab's type: 2 gives the Weibo URL, 8 the WeChat URL,
     * and anything else the general article URL. All three come from the user's center type.
     */
    private void loadArticleList(int articleThem, String startDate, String endDate, String searchType, int articleTab, int pageIndex) {
        mNoneTv.setVisibility(View.GONE);
        String weiboUrl = UrlManager.getTinyblogs(mUserInfoRealm.getUserCenterType());
        String wechatUrl = UrlManager.getWechats(mUserInfoRealm.getUserCenterType());
        String articleUrl = UrlManager.getArticles(mUserInfoRealm.getUserCenterType());
        if (isWeiboTab()) {
            articleUrl = weiboUrl;
        } else if (isWeChatTab()) {
            articleUrl = wechatUrl;
        }
        NetworkRequest.getInstance().getArticleList(articleUrl, mUserInfoRealm, articleThem, startDate, endDate, searchType, articleTab, pageIndex, new Action1<NestList2<ArticleItemModel>>() {
            @Override
            public void call(NestList2<ArticleItemModel> articleItemModelNestList) {
                // Load-more stays on only for a full page. A page of exactly LIST_PAGE_SIZE items
                // enables the next page, and one item fewer disables it.
                if (articleItemModelNestList != null && articleItemModelNestList.getData() != null) {
                    mNoneTv.setVisibility(View.GONE);
                    mArticleRv.setCanLoad(articleItemModelNestList.getData().size() >= Constants.LIST_PAGE_SIZE);
                    mArticleRv.refreshLoadSuccess();
                    updateArticleRv(articleItemModelNestList.getData());
                } else {
                    // A null body is treated as a failure. Passing an empty list lets
                    // updateArticleRv show the pull-refresh hint.
                    mArticleRv.refreshLoadFail();
                    updateArticleRv(new ArrayList<ArticleItemModel>());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                mArticleRv.refreshLoadFail();
                updateArticleRv(new ArrayList<ArticleItemModel>());
                if (throwable instanceof ConnectException) {
                    ToastUtil.showShort(getContext(), R.string.toast_no_network);
                }
            }
        });
    }

    /**
     * Builds a request from the current selections. pageIndex is 1 for a refresh and above 1 for
     * load-more.
     */
    private void loadArticleList(int pageIndex) {
        if (mChildAdapter == null) {
            return;
        }
        // Page 1 empties the adapter first, so a refresh replaces the old items instead of adding
        // to them.
        if (mArticleAdapter != null && pageIndex == 1) {
            mArticleAdapter.cleanData();
        }
        // Only the first selected theme and the first selected tab build the request. With no tab
        // selected, nothing is sent and the loading state started here is ended.
        mArticleRv.refreshLoadStart(pageIndex);
        // Only the first selected theme and the first selected tab build the request. If no tab is
        // selected, no request is sent and the loading state just started is ended.
        for (ArticleThemModel themModel : (List<ArticleThemModel>) mChildAdapter.mList) {
            if (themModel.isSelect()) {
                for (ArticleTabModel tabModel : mTabModels) {
                    if (tabModel.isSelect()) {
                        // A date equal to the epoch start in yyyyMMddHHmmss form means unset. It
                        // becomes the date one month ago, and the end becomes today. Both are
                        // written back into the model, so later pages use the same window.
                        if ("19700101000000".equals(themModel.getBeginDate())) {
                            themModel.setBeginDate(DateUtil.getLastMonthToday("yyyyMMddHHmmss"));
                        }
                        if ("19700101000000".equals(themModel.getEndDate())) {
                            themModel.setEndDate(DateUtil.getToday("yyyyMMddHHmmss"));
                        }
                        // The compact dates are reformatted to yyyy-MM-dd HH:mm:ss for the
                        // request.
                        String startDate = AppUtils.getArticleDateTime(themModel.getBeginDate(), "yyyy-MM-dd HH:mm:ss");
                        String endDate = AppUtils.getArticleDateTime(themModel.getEndDate(), "yyyy-MM-dd HH:mm:ss");
                        loadArticleList(themModel.getId(), startDate, endDate, tabModel.getTabSearchType(), tabModel.getId(), pageIndex);
                        return;
                    }
                }
                // The search stops at the first selected theme even when it has no selected tab.
                break;
            }
        }
        // Reached when no selected theme or tab exists. This ends the load state started above so
        // the indicator does not spin.
        mArticleRv.refreshLoadFail();
    }

    /**
     * Requires a non-empty list. The first call builds the adapter and its click handler, and
     * later calls only swap the data. Either way, themes then load for item 0, which the caller
     * has marked selected.
     */
    private void updateGroupRv(List<ArticleGroupModel> articleGroup) {
        if (mGroupAdapter != null) {
            mGroupAdapter.updateAdapter(articleGroup);
        } else {
            mGroupAdapter = new ArticleGradeAdapter(getActivity(), articleGroup);
            mGroupAdapter.addItemClickListener(new GRecyclerAdapter.OnItemClickListener() {
                @Override
                public void itemSelect(int position) {
                    setGroupSelect(mGroupAdapter.mList, position);
                }
            });
            mGroupRv.setAdapter(mGroupAdapter);
        }
        loadArticleThem(String.valueOf(articleGroup.get(0).getId()));
    }

    /**
     * Mirrors updateGroupRv one level down. It requires a non-empty list, and tabs then load for
     * theme 0.
     */
    private void updateChildRv(List<ArticleThemModel> articleThem) {
        if (mChildAdapter != null) {
            mChildAdapter.updateAdapter(articleThem);
        } else {
            mChildAdapter = new ArticleGradeAdapter(getActivity(), articleThem);
            mChildAdapter.addItemClickListener(new GRecyclerAdapter.OnItemClickListener() {
                @Override
                public void itemSelect(int position) {
                    setThemSelect(mChildAdapter.mList, position);
                }
            });
            mChildRv.setAdapter(mChildAdapter);
        }
        loadArticleTab(articleThem.get(0).getId());
    }

    /**
     * Adopts the server's list as is, with item 0 already selected. Navigation and title update
     * only while visible, then page 1 loads.
     */
    private void updateArticleTab(List<ArticleTabModel> articleTab) {
        mTabModels = articleTab;
        if (isVisible()) {
            ((MainActivity) mContext).hideNavigation(mTabModels.isEmpty());
            updateTitleStr();
        }
        loadArticleList(1);
    }

    private void updateArticleRv(List<ArticleItemModel> articleItem) {
        // The adapter is reused only when its Weibo and WeChat flags match the selected tab.
        // Otherwise a new one is built so item display and click routing follow the new kind.
        if (mArticleAdapter != null && isWeiboTab() == mArticleAdapter.isWeiBoArticle
                && isWeChatTab() == mArticleAdapter.isWeChatArticle) {
            mArticleAdapter.updateAdapter(articleItem, mArticleRv.mPageIndex);
            mArticleAdapter.mKeyWord = getThemKeyword();
        } else {
            mArticleAdapter = new ArticleItemAdapter(getActivity(), articleItem);
            mArticleAdapter.isWeiBoArticle = isWeiboTab();
            mArticleAdapter.isWeChatArticle = isWeChatTab();
            mArticleAdapter.mKeyWord = getThemKeyword();
            mArticleAdapter.addItemClickListener(new GRecyclerAdapter.OnItemClickListener() {
                @Override
                public void itemSelect(int position) {

                    ArticleItemModel itemModel = mArticleAdapter.getData(position);
                    Intent intent = new Intent();
                    if (isWeiboTab()) {//跳转到微博网页
                        String url = itemModel.getUrl();
                        if (TextUtils.isEmpty(url)) {
                            return;
                        }
                        // 无法转换时使用原地址
                        try {
                            int indexOf = url.indexOf("com");
                            String s = url.substring(indexOf + "com".length(), url.lastIndexOf("/"));
                            url = "https://m.weibo.cn/profile" + s;
                        } catch (Exception e) {
                        }
                        intent.putExtra("string_url", url);
                        intent.putExtra("string_title", itemModel.getTitle());
                        intent.putExtra("boolean_isOverseas", false);
                        intent.setClass(getActivity(), OverseasWebActivity.class);
                        startActivity(intent);
                    } else {
                        intent.setClass(getActivity(), ArticleDetailActivity.class);
                        intent.putExtra("article_keyword", getThemKeyword());
                        // WeChat items carry their id in getID() and all other items in getId().
                        // The detail screen learns which kind it got from article_isWeChat.
                        if (isWeChatTab()) {
                            intent.putExtra("article_id", mArticleAdapter.getData(position).getID());
                            intent.putExtra("article_isWeChat", true);
                        } else {
                            intent.putExtra("article_id", mArticleAdapter.getData(position).getId());
                            intent.putExtra("article_isWeChat", false);
                        }
                        startActivity(intent);
                    }
                }
            });
            mArticleRv.setAdapter(mArticleAdapter);
        }
        // An empty result shows the pull-refresh hint with tag 3, which the click handler ignores.
        if (mArticleAdapter.mList.isEmpty()) {
            mNoneTv.setText(R.string.layout_pull_refresh);
            mNoneTv.setVisibility(View.VISIBLE);
            mNoneTv.setTag(3);
        }
    }

    /**
     * Sets the host title to the first selected tab's name, or to an empty string when no tab is
     * selected. It does nothing while mContext is null.
     */
    public void updateTitleStr() {
        MainActivity activity = (MainActivity) mContext;
        if (activity == null) return;
        String tabSelectStr = getTabSelectStr();
        activity.mTitleTv.setText(TextUtils.isEmpty(tabSelectStr) ? "" : tabSelectStr);
    }

    /**
     * refreshLoadFail is called only to stop any swipe indicator before the modal dialog appears.
     */
    private void showLoading() {
        mNoneTv.setVisibility(View.GONE);
        mArticleRv.refreshLoadFail();
        showLoading(R.string.dialog_loading);
    }

    /**
     * Does nothing until both tabs and themes have loaded. view is the anchor for the dropdown.
     */
    public void showArticleTab(View view) {
        if (mTabModels.isEmpty() || mChildAdapter == null || mChildAdapter.mList.isEmpty()) {
            return;
        }
        ArticleTabPW popWindow = new ArticleTabPW(getActivity(), mTabModels);
        popWindow.setOnPopWindowListener(new BasePopWindow.OnPopWindowListener<ArticleTabModel>() {
            @Override
            public void select(int position, ArticleTabModel tabModel) {
                int size = mTabModels.size();
                for (int index = 0; index < size; index++) {
                    ArticleTabModel model = mTabModels.get(index);
                    // Picking the tab that is already selected returns without reloading. Any
                    // other pick leaves exactly that tab selected, then updates the title and
                    // reloads page 1.
                    if (index == position && model.isSelect()) {
                        return;
                    }
                    model.setSelect(index == position);
                }
                updateTitleStr();
                loadArticleList(1);
            }
        });
        popWindow.showAsDropDown(view);
    }

    /**
     * One picker serves both levels. The class of the list's first element decides whether the
     * group or the theme handler runs, and an empty list is ignored.
     */
    private void showArticleGrade(View view, final List list, String title) {
        ArticleGradePW popWindow = new ArticleGradePW(getActivity(), list, title);
        popWindow.setOnPopWindowListener(new BasePopWindow.OnPopWindowListener<Object>() {
            @Override
            public void select(int position, Object model) {
                if (list.isEmpty()) return;
                if (list.get(0) instanceof ArticleGroupModel) {
                    setGroupSelect(list, position);
                } else if (list.get(0) instanceof ArticleThemModel) {
                    setThemSelect(list, position);
                }
            }
        });
        popWindow.showAsDropDown(view);
    }

    // 选择主页标题
    private void setGroupSelect(List<ArticleGroupModel> groupModels, int position) {
        // Picking the current group does nothing. Otherwise selection becomes exclusive, and
        // themes, articles and tabs are cleared, so the title goes empty before themes reload for
        // the new group.
        if (groupModels.isEmpty() || groupModels.get(position).isSelect()) return;
        int size = groupModels.size();
        for (int index = 0; index < size; index++) {
            groupModels.get(index).setSelect(index == position);
        }
        if (mChildAdapter != null) {
            mChildAdapter.cleanData();
        }
        if (mArticleAdapter != null) {
            mArticleAdapter.cleanData();
        }
        mGroupRv.scrollToPosition(position);
        mGroupAdapter.updateAdapter(groupModels);
        mTabModels.clear();
        updateTitleStr();
        showLoading();
        loadArticleThem(String.valueOf(groupModels.get(position).getId()));
    }

    // 选择主题标题
    private void setThemSelect(List<ArticleThemModel> themModels, int position) {
        // Same as setGroupSelect one level down. The group stays selected, the theme adapter
        // redraws to show the new choice, and tabs reload for that theme.
        if (themModels.isEmpty() || themModels.get(position).isSelect()) return;
        int size = themModels.size();
        for (int index = 0; index < size; index++) {
            themModels.get(index).setSelect(index == position);
        }
        if (mChildAdapter != null) {
            mChildAdapter.updateAdapter(themModels);
        }
        if (mArticleAdapter != null) {
            mArticleAdapter.cleanData();
        }
        mChildRv.scrollToPosition(position);
        mTabModels.clear();
        updateTitleStr();
        showLoading();
        loadArticleTab(themModels.get(position).getId());
    }

    /**
     * Returns the first selected tab's name, or an empty string when none is selected.
     */
    private String getTabSelectStr() {
        String selectStr = "";
        for (ArticleTabModel mTabModel : mTabModels) {
            if (mTabModel.isSelect()) {
                return mTabModel.getTabName();
            }
        }
        return selectStr;
    }

    /**
     * Returns the selected theme's keywords, or its analysis content when the keywords are empty.
     * It returns null when themes are missing or none is selected. Both the list adapter and the
     * detail screen receive this value.
     */
    private String getThemKeyword() {
        if (mChildAdapter == null || mChildAdapter.mList.isEmpty())
            return null;
        for (Object themObject : mChildAdapter.mList) {
            if (themObject instanceof ArticleThemModel) {
                ArticleThemModel themModel = (ArticleThemModel) themObject;
                if (themModel.isSelect()) {
                    return TextUtils.isEmpty(themModel.getKeywords()) ?
                            themModel.getAnalysisContent() : themModel.getKeywords();
                }
            }
        }
        return null;
    }

    /**
     * Only the first selected tab counts, and tab type 2 means Weibo. It returns false when no tab
     * is selected.
     */
    private boolean isWeiboTab() {
        for (ArticleTabModel tabModel : mTabModels) {
            if (tabModel.isSelect()) {
                return tabModel.getTabType() == 2;
            }
        }
        return false;
    }

    /**
     * Works like isWeiboTab, with tab type 8 meaning WeChat.
     */
    private boolean isWeChatTab() {
        for (ArticleTabModel tabModel : mTabModels) {
            if (tabModel.isSelect()) {
                return tabModel.getTabType() == 8;
            }
        }
        return false;
    }

}
