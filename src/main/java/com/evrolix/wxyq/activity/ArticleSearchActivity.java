/*
 * Runs article searches through one of two server requests, a web-wide one and a local one, chosen
 * by the range radio group. The screen shows either a filter panel or a pull-to-refresh results
 * list. Radio-group and date-button listeners only record choices in fields. The search icon, or
 * Send/Enter in the keyword box, checks that a keyword was typed, hides the filters and calls
 * searchData for page 1. searchData sends the web or the local request depending on isGlobe, maps
 * web results to ArticleItemModel, and passes every outcome to updateArticleRv, which creates the
 * adapter once and updates it afterwards.
 */
package com.evrolix.wxyq.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.evrolix.rv.GRecyclerAdapter;
import com.evrolix.rv.GRecyclerView;
import com.evrolix.wxyq.R;
import com.evrolix.wxyq.adapter.ArticleItemAdapter;
import com.evrolix.wxyq.base.BaseActivity;
import com.evrolix.wxyq.base.Constants;
import com.evrolix.wxyq.bean.ArticleItemModel;
import com.evrolix.wxyq.bean.ArticleSearchModel;
import com.evrolix.wxyq.http.NetworkRequest;
import com.evrolix.wxyq.http.nest.NestList2;
import com.evrolix.wxyq.http.nest.NestList6;
import com.evrolix.wxyq.utils.DateUtil;
import com.evrolix.wxyq.utils.KeyBoardUtil;
import com.evrolix.wxyq.utils.ToastUtil;
import com.evrolix.wxyq.utils.ViewUtils;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.functions.Action1;

public class ArticleSearchActivity extends BaseActivity {

    private GRecyclerView mArticleRv;
    private TextView mNoneTv;
    private ImageView mSearchBtn;
    private RadioGroup mScreenRange;
    private RadioGroup mScreenSort;
    private RadioGroup mScreenMate;
    private RadioGroup mScreenType;
    private RadioGroup mScreenEngine;
    private RadioGroup mKeyCls;
    private SwipeRefreshLayout mRefreshLy;
    private Button mStartDateBtn;
    private Button mEndDateBtn;
    private EditText mKeyWordsEdt;
    private EditText mNoKeyWordsEdt;
    private View mScreenAnyV;
    private View mSuitedMethodV;
    private View mKeyWordClassV;
    private View mNotKeyWordV;
    private View mStartTimeV;
    private View mEndTimeV;
    private View mContentTypeV;
    private View mContentSourceV;
    /**
     * Chooses which request searchData sends: true for searchByNetwork, false for searchByLocal.
     * The range group sets it, and only search_rdo_globe gives true. It is also read when a result
     * is tapped, to pick the screen that opens.
     */
    private boolean isGlobe = true;
    /**
     * Used by local search only: true sends the keyword as the key argument, false sends it as
     * txtKey, and the other argument is left null.
     */
    private boolean isArticle = true;
    /**
     * Used by local search only: true when search_rdo_allmate is checked, and passed straight to
     * searchByLocal.
     */
    private boolean isFullyMatchWord = true;
    /**
     * 2 when time sort is checked, otherwise 1. Local search sends it as it is, while web search
     * turns 2 into 0 and any other value into 1.
     */
    private int mSort = 2;
    /**搜索引擎*/
    private int mEngine;
    /**内容类型*/
    private int mType;
    private ArticleItemAdapter mArticleAdapter;

    @Override
    public void onPause() {
        super.onPause();
        hideKeyboard();
    }

    @Override
    protected void initView() {
        super.initView();
        mKeyWordsEdt = (EditText) findViewById(R.id.search_edt);
        mNoKeyWordsEdt = (EditText) findViewById(R.id.search_edt_not_keyword);
        mNoneTv = (TextView) findViewById(R.id.search_rv_none);
        mSearchBtn = (ImageView) findViewById(R.id.search_img_serch);
        mScreenRange = (RadioGroup) findViewById(R.id.search_rgp_range);
        mScreenSort = (RadioGroup) findViewById(R.id.search_rgp_sort);
        mScreenMate = (RadioGroup) findViewById(R.id.search_rgp_mate);
        mScreenType = (RadioGroup) findViewById(R.id.search_rgp_type);
        mScreenEngine = (RadioGroup) findViewById(R.id.search_rgp_engine);
        mKeyCls = (RadioGroup) findViewById(R.id.search_rgp_keycls);
        mRefreshLy = (SwipeRefreshLayout) findViewById(R.id.search_ly_refresh);
        mStartDateBtn = (Button) findViewById(R.id.search_btn_start);
        mEndDateBtn = (Button) findViewById(R.id.search_btn_end);
        mScreenAnyV = findViewById(R.id.search_sv);
        mSuitedMethodV = findViewById(R.id.search_suited_method);
        mKeyWordClassV = findViewById(R.id.search_keyword_class);
        mNotKeyWordV = findViewById(R.id.search_not_keyword);
        mStartTimeV = findViewById(R.id.search_lly_start);
        mEndTimeV = findViewById(R.id.search_lly_end);
        mContentTypeV = findViewById(R.id.search_content_type);
        mContentSourceV = findViewById(R.id.search_content_source);
        mArticleRv = (GRecyclerView) findViewById(R.id.search_rv_result);
        // Binds swipe-to-refresh and load-more on the list to mOnRefresh. The listener fields are
        // created with the instance, so they are already set when this runs.
        mArticleRv.setRefreshView(mRefreshLy, Constants.REFRESH_COLORS, mOnRefresh);
    }

    @Override
    protected void setListener() {
        mSearchBtn.setOnClickListener(mOnClick);
        mKeyWordsEdt.setOnClickListener(mOnClick);
        mStartDateBtn.setOnClickListener(mOnClick);
        mEndDateBtn.setOnClickListener(mOnClick);
        mScreenRange.setOnCheckedChangeListener(mOnCheck);
        mScreenSort.setOnCheckedChangeListener(mOnCheck);
        mScreenMate.setOnCheckedChangeListener(mOnCheck);
        mKeyCls.setOnCheckedChangeListener(mOnCheck);
        mScreenType.setOnCheckedChangeListener(mOnCheck);
        mScreenEngine.setOnCheckedChangeListener(mOnCheck);
        mKeyWordsEdt.setOnEditorActionListener(mOnEditor);
    }

    @Override
    protected void initData() {
        super.initData();
        setToolbar(R.mipmap.arrow_white_left, R.string.search_title);
        mStartDateBtn.setText(DateUtil.disMonthTime(-1));
        mEndDateBtn.setText(DateUtil.disMonthTime(0));
    }

    /**
     * Called on pause and before each search, so the keyboard does not cover the results.
     */
    public void hideKeyboard(){
        // 隐藏输入键盘。
        ViewUtils.closeKeyboard(this, mKeyWordsEdt);
        ViewUtils.closeKeyboard(this, mNoKeyWordsEdt);
    }

    /**
     * Swaps the filter rows for the chosen range. True shows the match-method, keyword-class,
     * excluded-keyword and both date rows and hides content type and source; false does the
     * reverse. The range listener passes !isGlobe, so local search gets the date rows.
     */
    public void toggleDisplay(boolean mark){
        if (mark){
            mSuitedMethodV.setVisibility(View.VISIBLE);
            mKeyWordClassV.setVisibility(View.VISIBLE);
            mNotKeyWordV.setVisibility(View.VISIBLE);
            mStartTimeV.setVisibility(View.VISIBLE);
            mEndTimeV.setVisibility(View.VISIBLE);
            mContentTypeV.setVisibility(View.GONE);
            mContentSourceV.setVisibility(View.GONE);
        }else {
            mSuitedMethodV.setVisibility(View.GONE);
            mKeyWordClassV.setVisibility(View.GONE);
            mNotKeyWordV.setVisibility(View.GONE);
            mStartTimeV.setVisibility(View.GONE);
            mEndTimeV.setVisibility(View.GONE);
            mContentTypeV.setVisibility(View.VISIBLE);
            mContentSourceV.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs one page of the current search. Page 1 clears the adapter first, so a new search or a
     * pull-to-refresh replaces the list, while later pages extend it. Every outcome ends in
     * updateArticleRv, with an empty list on null data or an error, so the list and the
     * empty-state text stay in step.
     */
    private void searchData(final int page){
        if (mArticleAdapter != null && page == 1){
            mArticleAdapter.cleanData();
        }
        mNoneTv.setVisibility(View.GONE);
        mArticleRv.refreshLoadStart(page);
        // The request gets the untrimmed keyword, while updateArticleRv stores a trimmed copy on
        // the adapter.
        String keyWord = mKeyWordsEdt.getText().toString();
        //全网搜索
        if (isGlobe){
            // Page size depends on the engine: 20 for engine 0 and 10 for the others. A response
            // with at least that many items leaves load-more on. For example, with engine 1, 10
            // items keep it on and 7 turn it off.
            final int size = (mEngine == 0) ? 20 : 10;
            NetworkRequest.getInstance().searchByNetwork(keyWord, page, size, mEngine, mType, (mSort == 2 ? 0 : 1),
                    new Action1<NestList6<ArticleSearchModel>>() {
                        @Override
                        public void call(NestList6<ArticleSearchModel> list) {
                            if (list != null && list.getFeedback() != null){
                                mArticleRv.setCanLoad((list.getFeedback().size() >= size));
                                mArticleRv.refreshLoadSuccess();
                                updateArticleRv(globeSearchArticle2Common(list.getFeedback()));
                            }else {
                                mArticleRv.refreshLoadFail();
                                updateArticleRv(new ArrayList<ArticleItemModel>());
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            mArticleRv.refreshLoadFail();
                            updateArticleRv(new ArrayList<ArticleItemModel>());
                            // Only a connection failure shows the no-network toast; other errors
                            // just end the load with an empty update.
                            if (throwable instanceof ConnectException) {
                                ToastUtil.showShort(ArticleSearchActivity.this, R.string.toast_no_network);
                            }
                        }
            });
        }else { //本地搜索
            // The keyword goes in exactly one of the two parameters, chosen by isArticle.
            String key = isArticle ? keyWord : null;
            String txtKey = isArticle ? null : keyWord;
            NetworkRequest.getInstance().searchByLocal(mStartDateBtn.getText().toString(), mEndDateBtn.getText().toString(),
                    page, key, mSort, isFullyMatchWord, mNoKeyWordsEdt.getText().toString(), txtKey,
                    new Action1<NestList2<ArticleItemModel>>() {
                        @Override
                        public void call(NestList2<ArticleItemModel> list) {
                            if (list != null && list.getData() != null){
                                // Uses the same full-page rule as the web branch, measured against
                                // Constants.LIST_PAGE_SIZE.
                                mArticleRv.setCanLoad((list.getData().size() >= Constants.LIST_PAGE_SIZE));
                                mArticleRv.refreshLoadSuccess();
                                updateArticleRv(list.getData());
                            }else {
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
                                ToastUtil.showShort(ArticleSearchActivity.this, R.string.toast_no_network);
                            }
                        }
            });
        }
    }

    /**
     * Maps web results onto the item model the list adapter uses. One time value fills two fields:
     * a UTC string formatted yyyy-MM-dd HH:mm:ss for the added time, and "Date(" + time + ")" for
     * the publish time, so a time of 123 gives "Date(123)".
     */
    private List<ArticleItemModel> globeSearchArticle2Common(List<ArticleSearchModel> mList){
        List<ArticleItemModel> modelList = new ArrayList<>();
        for (ArticleSearchModel model : mList){
            ArticleItemModel itemModel = new ArticleItemModel();
            itemModel.setTitle(model.getTitle());
            itemModel.setUrl(model.getUrl());
            itemModel.setSource(model.getFrom());
            itemModel.setAddDateTime(DateUtil.getUTCFormatDate(model.getTime(), "yyyy-MM-dd HH:mm:ss"));
            itemModel.setPublistTime("Date("+model.getTime()+")");
            itemModel.setKeyword(model.getHitKeyword());
            itemModel.setImageUrl(model.getImageUrl());
            modelList.add(itemModel);
        }
        return modelList;
    }

    /**
     * Pushes a page of results into the list and stores the trimmed keyword on the adapter, which
     * is later sent to the detail screen. The first call builds the adapter and its tap handler
     * and attaches it. Later calls pass the list and the view's current page index to
     * updateAdapter. If the adapter ends up empty the none text is shown, and only the next
     * searchData hides it again.
     */
    public void updateArticleRv(List<ArticleItemModel> mList){
        String key = mKeyWordsEdt.getText().toString().trim();
        if (mArticleAdapter != null){
            mArticleAdapter.mKeyWord = key;
            mArticleAdapter.updateAdapter(mList, mArticleRv.mPageIndex);
        }else {
            mArticleAdapter = new ArticleItemAdapter(ArticleSearchActivity.this, mList);
            mArticleAdapter.mKeyWord = key;
            mArticleAdapter.addItemClickListener(new GRecyclerAdapter.OnItemClickListener() {
                @Override
                public void itemSelect(int position) {
                    ArticleItemModel itemModel = mArticleAdapter.getData(position);
                    Intent webIntent = new Intent(ArticleSearchActivity.this, ArticleDetailActivity.class);
                    webIntent.putExtra("article_id", itemModel.getId());
                    webIntent.putExtra("article_keyword", mArticleAdapter.mKeyWord);
                    // isGlobe is read when the item is tapped, not when the results were fetched.
                    // Web results retarget the intent to OverseasWebActivity with url and title;
                    // local results keep ArticleDetailActivity.
                    if (isGlobe) {
                        webIntent.putExtra("string_url", itemModel.getUrl());   //设定阅读链接.
                        webIntent.putExtra("string_title", itemModel.getTitle()); //设定文章标题.
                        webIntent.putExtra("boolean_isOverseas", false);
                        webIntent.setClass(ArticleSearchActivity.this, OverseasWebActivity.class);
                    }
                    startActivity(webIntent);
                }
            });
            mArticleRv.setAdapter(mArticleAdapter);
        }
        if (mArticleAdapter.mList.isEmpty()){
            mNoneTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only records the choice; nothing is searched until the search icon or the keyboard action
     * fires.
     */
    RadioGroup.OnCheckedChangeListener mOnCheck = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (group.getId()){
                case R.id.search_rgp_range:
                    isGlobe = (checkedId == R.id.search_rdo_globe);
                    toggleDisplay(!isGlobe);
                    break;
                case R.id.search_rgp_sort:
                    mSort = (checkedId == R.id.search_rdo_timesort ? 2 : 1);
                    break;
                case R.id.search_rgp_mate:
                    isFullyMatchWord = (checkedId == R.id.search_rdo_allmate);
                    break;
                case R.id.search_rgp_keycls:
                    isArticle = (checkedId == R.id.search_rdo_text);
                    break;
                case R.id.search_rgp_type:
                    mType = checkedId == R.id.search_rdo_all ? 0 : 1;
                    break;
                case R.id.search_rgp_engine:
                    // The Baidu radio maps to 0, Sogou to 1, and any other button in the group to
                    // 2; engine 0 also doubles the web page size.
                    int engine = 2;
                    if (checkedId == R.id.search_rdo_baidu){
                        engine = 0;
                    }else if (checkedId == R.id.search_rdo_sougou){
                        engine = 1;
                    }
                    mEngine = engine;
                    break;
            }
        }
    };

    TextView.OnEditorActionListener mOnEditor = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // 判断是否为enter键输入，actionId == EditorInfo.IME_ACTION_SEND确保是软键盘触发的事件
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // Routes through the search icon's handler, so Enter/Send gets the same
                // empty-keyword check. A hardware Enter searches on key down only.
                if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                    mOnClick.onClick(mSearchBtn);
                }
                return true;
            }
            return false;
        }
    };

    /**
     * One handler serves the search icon, the keyword box, both date buttons and the head_tv_back
     * control. The editor listener also calls it with the search icon.
     */
    View.OnClickListener mOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.head_tv_back:
                    // While results are showing, back returns to the filter panel instead of
                    // closing, the same as onKeyDown.
                    if (mRefreshLy.getVisibility() == View.VISIBLE){
                        mRefreshLy.setVisibility(View.GONE);
                        mScreenAnyV.setVisibility(View.VISIBLE);
                    }else {
                        finish();
                    }
                    break;
                case R.id.search_edt:
                    // Tapping the keyword box while results are showing goes back to the filters
                    // and clears the list, so old results do not stay under an edited query.
                    if (mRefreshLy.getVisibility() == View.VISIBLE){
                        mRefreshLy.setVisibility(View.GONE);
                        mScreenAnyV.setVisibility(View.VISIBLE);
                        if (mArticleAdapter != null)mArticleAdapter.cleanData();
                    }
                    break;
                case R.id.search_img_serch:
                    // Searches only when the box has text; otherwise a toast asks for a keyword.
                    // The filter panel is swapped for the results only when the results are
                    // hidden.
                    if (!TextUtils.isEmpty(mKeyWordsEdt.getText().toString())){
                        if (mRefreshLy.getVisibility() == View.GONE){
                            mRefreshLy.setVisibility(View.VISIBLE);
                            mScreenAnyV.setVisibility(View.GONE);
                        }
                        hideKeyboard();
                        searchData(1);
                    }else {
                        ToastUtil.showShort(ArticleSearchActivity.this, "请输入关键字~");
                    }
                    break;
                case R.id.search_btn_start:
                case R.id.search_btn_end:
                    showDateDialog(v);
                    break;
            }
        }
    };

    /**
     * Opens a new date-time picker, set to the current time, each time a date button is tapped.
     * The chosen date goes to selectStartDate or selectEndDate, depending on that button's id.
     */
    private void showDateDialog(final View v){
        //隐藏键盘.
        KeyBoardUtil.showKeyboard(ArticleSearchActivity.this, false);
        final TimePickerView mDatePicker = new TimePickerView(this, TimePickerView.Type.ALL);
        mDatePicker.setTime(new Date());
        mDatePicker.setCyclic(false);
        mDatePicker.setCancelable(true);
        //时间选择后回掉
        mDatePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date selectDate) {
                if (v.getId() == R.id.search_btn_start){
                    selectStartDate(selectDate);
                }else {
                    selectEndDate(selectDate);
                }
            }
        });
        //弹出选择器
        mDatePicker.show();
    }

    /**
     * 选择起始日期时，检查终止日期是否选择。
     * 若终止日期未选择，默认选择与起始日期相同。
     */
    private void selectStartDate(Date selectDate){
        // An empty end text falls back to the start date, so the comparison always has two values.
        // When compareDate(start, end) is true, the end button is moved to the new start date.
        String startDate = DateUtil.date2Str(selectDate);
        String endDate = mEndDateBtn.getText().toString();
        if (TextUtils.isEmpty(endDate)){
            endDate = startDate;
        }
        mStartDateBtn.setText(startDate);
        if (DateUtil.compareDate(startDate, endDate)){
            mEndDateBtn.setText(DateUtil.date2Str(selectDate));
        }
    }

    /**
     * 选择终止日期时，与起始日期比较。
     * 若终止日期早于起始日期，提示用户。
     */
    private void selectEndDate(Date selectDate){
        String endDate = DateUtil.date2Str(selectDate);
        String startDate = mStartDateBtn.getText().toString();
        // Uses the same compareDate test: a true result rejects the choice with a toast and leaves
        // the end button unchanged.
        if (DateUtil.compareDate(startDate, endDate)){
            ToastUtil.showShort(ArticleSearchActivity.this, "起始时间不得大于结束时间");
        }else {
            mEndDateBtn.setText(DateUtil.date2Str(selectDate));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            if (mRefreshLy.getVisibility() == View.VISIBLE){
                mScreenAnyV.setVisibility(View.VISIBLE);
                mRefreshLy.setVisibility(View.GONE);
            }else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Pull-to-refresh restarts at page 1; load-more asks for the page number the list view
     * supplies.
     */
    GRecyclerView.GRecyclerRefreshListener mOnRefresh = new GRecyclerView.GRecyclerRefreshListener() {
        @Override
        public void onRefresh() {
            searchData(1);
        }

        @Override
        public void onLoad(int mPage) {
            searchData(mPage);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_article_search;
    }
}
