/*
 * Shows a short post: author, text, optional quoted text, a rounded avatar and two counts, where
 * tapping the avatar or author opens the post's parent page in OverseasWebActivity. It follows the
 * same flow as the general favorite page: initView binds views, then initData either fills from a
 * parcelled item and refreshes quietly, or loads by id behind a loading dialog.
 * loadFavoriteDetailSina passes the server reply to initDetailData and initNumData. initDetailData
 * stores the trimmed URL and the title in fields that the shared mOnClick listener reads at click
 * time, and it fills the views only while the title view is still empty.
 */
package com.evrolix.wxyq.activity;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.evrolix.wxyq.R;
import com.evrolix.wxyq.base.BaseActivity;
import com.evrolix.wxyq.bean.FavoriteDetailModel;
import com.evrolix.wxyq.bean.FavoriteItemModel;
import com.evrolix.wxyq.db.RealmManager;
import com.evrolix.wxyq.db.UserInfoRealm;
import com.evrolix.wxyq.http.NetworkRequest;
import com.evrolix.wxyq.http.nest.NestData2;
import com.evrolix.wxyq.utils.App;
import com.evrolix.wxyq.utils.GlideRoundTransform;
import com.evrolix.wxyq.utils.ToastUtil;

import java.net.ConnectException;
import java.util.List;

import rx.functions.Action1;

/**
 * 新浪微博详情页
 */

public class FavoriteDetailSinaActivity extends BaseActivity {

    /**
     * Container of the post content; made visible only after initDetailData has filled it.
     */
    private View mParentLly;
    /**
     * mReplyNumTv shows the similarity sum and mCommentTv the forward sum, as set by initNumData.
     */
    private TextView mAuthorTv, mTitleTv, mTimeTv, mContentTv, mSourceTv, mReplyNumTv, mCommentTv;
    private ImageView mHeaderIv;
    /**
     * Set by initDetailData and read by mOnClick when tapped; holds the post URL cut at its last
     * "/".
     */
    private String mWeiboUrl;
    private String mTitleStr;

    /**
     * Sent to the server as onlyExtent.
     */
    private final static int IS_ONLY_EXT = 0;//只获取当前用户的扩展字段
    /**
     * Only IS_ONLY_EXT opens the loading dialog; the parcel path uses NO_ONLY_EXT and refreshes
     * without one.
     */
    private final static int NO_ONLY_EXT = 1;//获取所有用户的扩展字段

    @Override
    protected void initView() {
        super.initView();
        mParentLly = findViewById(R.id.favorite_lly);
        mAuthorTv = (TextView) findViewById(R.id.favorite_tv_author);
        mTitleTv = (TextView) findViewById(R.id.favorite_tv_title);
        mTimeTv = (TextView) findViewById(R.id.favorite_tv_time);
        mContentTv = (TextView) findViewById(R.id.favorite_tv_content);
        mSourceTv = (TextView) findViewById(R.id.favorite_tv_form);
        mHeaderIv = (ImageView) findViewById(R.id.favorite_img_icoon);
        mReplyNumTv = (TextView) findViewById(R.id.favorite_tv_num);
        mCommentTv = (TextView) findViewById(R.id.favorite_tv_comment_num);
    }

    @Override
    protected void initData() {
        super.initData();
        setToolbar(R.mipmap.arrow_white_left, null);

        FavoriteItemModel favoriteItemModel = getIntent().getParcelableExtra("string_favorite");
        if (favoriteItemModel == null) {
            // A missing extra falls back to 0, which is rejected with a toast before any request.
            loadFavoriteDetailSina(getIntent().getIntExtra("integer_favoriteId", 0), IS_ONLY_EXT);
        } else {
            // Filled before the request; the reply's item is then skipped unless this one left the
            // title view empty.
            initDetailData(favoriteItemModel);
            //加载推荐项的扩展项
            loadFavoriteDetailSina(favoriteItemModel.getId(), NO_ONLY_EXT);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_faovrite_detail_sina;
    }

    @Override
    public void onBackPressed() {
        if (!isExistMainActivity()) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    /**
     * 判断 MainActivity 是否运行
     */
    private boolean isExistMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);

        ComponentName cmpName = intent.resolveActivity(getPackageManager());
        if (cmpName != null) { // 说明系统中存在这个activity
            ActivityManager am = (ActivityManager)getSystemService(Context.ACTIVITY_SERVICE);
            // Checks at most 10 tasks and matches only each task's base activity; on Android 5.0
            // and later only the caller's own tasks are reported.
            List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(10);  //at most 10 running tasks
            for (ActivityManager.RunningTaskInfo taskInfo : taskInfoList) {
                if (taskInfo.baseActivity.equals(cmpName)) {  //find the activity
                    return true;
                }
            }
        }
        return false;
    }


    private void loadFavoriteDetailSina(int id, int onlyExtent) {
        if (id <= 0) {
            ToastUtil.showShort(this, R.string.toast_no_favorite);
            return;
        }
        //删除还没关注的显示
        RealmManager.deleteFavorite(id);

        // The local record for this id is already deleted here, even when no user is stored and
        // nothing is requested.
        final UserInfoRealm realm = RealmManager.getUserInfo();
        if (realm == null) return;
        if (onlyExtent == IS_ONLY_EXT) showLoading(R.string.dialog_loading);
        NetworkRequest.getInstance().getFavoriteDetail(realm, onlyExtent, id, new Action1<NestData2<FavoriteDetailModel>>() {
            @Override
            public void call(NestData2<FavoriteDetailModel> favoriteDetailModelNestData2) {
                hideLoading();
                // A null reply or data only toasts; otherwise the forward sum, not a comment
                // count, is passed as the second count and lands in the comment label.
                if (favoriteDetailModelNestData2 == null || favoriteDetailModelNestData2.getData() == null) {
                    ToastUtil.showShort(FavoriteDetailSinaActivity.this, R.string.toast_load_fail);
                } else {
                    //初始化数据
                    initDetailData(favoriteDetailModelNestData2.getData().getFavourite());
                    //初始化推荐项的数据
                    initNumData(favoriteDetailModelNestData2.getData().getSimilaritySum(), favoriteDetailModelNestData2.getData().getForward());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                hideLoading();
                // Only connection failures are reported; other errors just close the dialog.
                if (throwable instanceof ConnectException) {
                    ToastUtil.showShort(FavoriteDetailSinaActivity.this, R.string.toast_no_network);
                }
            }
        });
    }

    /**
     * 初始化详情数据
     *
     * @param model
     */
    private void initDetailData(FavoriteItemModel model) {
        if (model == null) return;
        // The guard checks mTitleTv, which here holds the summary, so an item with an empty
        // summary lets a later call fill the views again.
        if (!TextUtils.isEmpty(mTitleTv.getText())) return;

        mAuthorTv.setText(TextUtils.isEmpty(model.getAuthor()) ? "" : model.getAuthor());
        // The title view shows the summary rendered as HTML, while mTitleStr below keeps the
        // item's title for the web page.
        mTitleTv.setText(TextUtils.isEmpty(model.getSummary()) ? "" : Html.fromHtml(model.getSummary()));
        mTimeTv.setText(TextUtils.isEmpty(model.getPublishOn()) ? "" : model.getPublishOn());
        mSourceTv.setText(TextUtils.isEmpty(model.getSource()) ? "" : model.getSource());
        String quote = model.getQuote();
        // An empty quote hides the content view, so posts without a quote leave no blank area.
        if (TextUtils.isEmpty(quote)) {
            mContentTv.setVisibility(View.GONE);
        }else{
            mContentTv.setVisibility(View.VISIBLE);
            mContentTv.setText(Html.fromHtml(TextUtils.isEmpty(quote) ? "" : quote));
        }

        mParentLly.setVisibility(View.VISIBLE);

        String imgUrl = model.getImageUrl();
        // Only the first "|"-separated URL is loaded, cropped round by GlideRoundTransform, with
        // the header icon on error; the avatar's visibility is not changed here.
        if (!TextUtils.isEmpty(imgUrl) && (imgUrl.startsWith("http") || imgUrl.startsWith("https"))) {
            if (!TextUtils.isEmpty(imgUrl) && imgUrl.contains("|")) {
                imgUrl = imgUrl.split("\\|")[0];
            }
            Glide.with(App.sContext)
                    .load(imgUrl)
                    .transform(new BitmapTransformation[]{new GlideRoundTransform(App.sContext)})
                    .error(R.mipmap.ic_header)
                    .placeholder(R.mipmap.ic_load_default)
                    .into(mHeaderIv);
        }

        mWeiboUrl = model.getUrl();
        mTitleStr = model.getTitle();
        // Both fields are stored before this check, but listeners are attached only when the URL
        // is non-empty.
        if(TextUtils.isEmpty(mWeiboUrl)) return;
        try{
            mWeiboUrl = mWeiboUrl.substring(0, mWeiboUrl.lastIndexOf("/"));
        }catch(Exception e){
            // no "/" in the url: keep it unchanged
        }
        mHeaderIv.setOnClickListener(mOnClick);
        mAuthorTv.setOnClickListener(mOnClick);
    }

    /**
     * 推荐项的数据
     *
     * @param similarNum 相似数
     * @param forwardNum 转发数
     */
    private void initNumData(int similarNum, int forwardNum) {
        // Every "-" is removed from each label and the number appended directly after the
        // remaining text.
        String reply = getResources().getString(R.string.favorite_tv_reply).replace("-", "") + String.valueOf(similarNum);
        String comments = getResources().getString(R.string.favorite_tv_comment).replace("-", "") + String.valueOf(forwardNum);
        mReplyNumTv.setText(reply);
        mCommentTv.setText(comments);
    }

    /**
     * One listener shared by the avatar and the author; it reads mWeiboUrl and mTitleStr on each
     * tap, so it always sends the values from the latest initDetailData.
     */
    View.OnClickListener mOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent(FavoriteDetailSinaActivity.this, OverseasWebActivity.class);
            intent.putExtra("string_url", mWeiboUrl);
            intent.putExtra("string_title", mTitleStr);
            intent.putExtra("boolean_isOverseas", false);
            startActivity(intent);
        }
    };
}
