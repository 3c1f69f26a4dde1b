/*
 * Shows one favorite item's details and its similar and comment counts, and on leaving starts
 * MainActivity when no task has it at the base. initView binds the views, then initData picks a
 * path. With a parcelled FavoriteItemModel, the fields are filled at once and all users' extension
 * data is fetched quietly. With only an id, the count panel stays hidden and a loading dialog
 * covers a request for the current user's data. Both paths go through loadFavoriteDetail, whose
 * success callback feeds initDetailData and initNumData.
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
import com.evrolix.wxyq.R;
import com.evrolix.wxyq.base.BaseActivity;
import com.evrolix.wxyq.bean.FavoriteDetailModel;
import com.evrolix.wxyq.bean.FavoriteItemModel;
import com.evrolix.wxyq.db.RealmManager;
import com.evrolix.wxyq.db.UserInfoRealm;
import com.evrolix.wxyq.http.NetworkRequest;
import com.evrolix.wxyq.http.nest.NestData2;
import com.evrolix.wxyq.utils.App;
import com.evrolix.wxyq.utils.StringUtils;
import com.evrolix.wxyq.utils.ToastUtil;

import java.net.ConnectException;
import java.util.List;

import rx.functions.Action1;

public class FavoriteDetailActivity extends BaseActivity {

    private TextView mTitleTv;
    private TextView mTimeTv;
    private TextView mSourceTv;
    private TextView mContentTv;
    private ImageView mImageIv;
    private TextView mCatTv;

    //推荐项的相关信息
    private TextView mSameNumTv;
    private TextView mCommentTv;
    /**
     * Panel holding the two count views; hidden on the id-only path until counts arrive, shown at
     * once on the parcel path.
     */
    private View mShowNumV;

    /**
     * Sent to the server as onlyExtent.
     */
    private final static int IS_ONLY_EXT = 0;//只获取当前用户的扩展字段
    /**
     * Apart from the server value, the mode also drives the UI: only IS_ONLY_EXT opens the loading
     * dialog.
     */
    private final static int NO_ONLY_EXT = 1;//获取所有用户的扩展字段

    @Override
    protected void initView() {
        super.initView();
        mTitleTv = (TextView) findViewById(R.id.favorite_tv_title);
        mTimeTv = (TextView) findViewById(R.id.favorite_tv_time);
        mContentTv = (TextView) findViewById(R.id.favorite_tv_content);
        mSourceTv = (TextView) findViewById(R.id.favorite_tv_form);
        mImageIv = (ImageView) findViewById(R.id.favorite_img_icoon);
        mCatTv = (TextView) findViewById(R.id.favorite_tv_cat);
        mSameNumTv = (TextView) findViewById(R.id.favorite_tv_num);
        mCommentTv = (TextView) findViewById(R.id.favorite_tv_comment_num);
        mShowNumV = findViewById(R.id.favorite_lly_num);
    }

    @Override
    protected void initData() {
        super.initData();
        setToolbar(R.mipmap.arrow_white_left, null);

        FavoriteItemModel favoriteItemModel = getIntent().getParcelableExtra("string_favorite");
        if (favoriteItemModel == null) {
            mShowNumV.setVisibility(View.GONE);
            // A missing extra falls back to 0, which loadFavoriteDetail rejects with a toast
            // instead of calling the server.
            loadFavoriteDetail(getIntent().getIntExtra("integer_favoriteId", 0), IS_ONLY_EXT);
        } else {
            // Filled before the request so the page shows at once; initDetailData then skips the
            // server's copy of the item unless this parcel's title was empty.
            initDetailData(favoriteItemModel);
            mShowNumV.setVisibility(View.VISIBLE);
            //加载推荐项的扩展项
            loadFavoriteDetail(favoriteItemModel.getId(), NO_ONLY_EXT);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_favorite_detail;
    }

    @Override
    public void onBackPressed() {
        // Starting MainActivity first means leaving this page does not just close the app's last
        // screen.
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
        //说明系统中存在这个activity
        if (cmpName != null) {
            ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            // Checks at most 10 tasks and matches only each task's base activity; on Android 5.0
            // and later this call reports only the caller's own tasks.
            List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(10);  //at most 10 running tasks
            for (ActivityManager.RunningTaskInfo taskInfo : taskInfoList) {
                if (taskInfo.baseActivity.equals(cmpName)) {  //find the activity
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 获取推荐项详情
     *
     * @param id         推荐项ID
     * @param onlyExtent 是否只获取当前用户的扩展属性
     */
    private void loadFavoriteDetail(int id, int onlyExtent) {
        if (id <= 0) {
            ToastUtil.showShort(this, R.string.toast_no_favorite);
            return;
        }
        //删除还没关注的显示
        RealmManager.deleteFavorite(id);

        // The local record for this id has already been deleted here, even if no user is stored
        // and no request follows.
        final UserInfoRealm realm = RealmManager.getUserInfo();
        // No stored user gives no request and no message, so the id-only path stays blank.
        if (realm == null) return;

        if (onlyExtent == IS_ONLY_EXT) showLoading(R.string.dialog_loading);
        NetworkRequest.getInstance().getFavoriteDetail(realm, onlyExtent, id, new Action1<NestData2<FavoriteDetailModel>>() {
            @Override
            public void call(NestData2<FavoriteDetailModel> favoriteDetailModelNestData2) {
                hideLoading();
                if (favoriteDetailModelNestData2 == null || favoriteDetailModelNestData2.getData() == null) {
                    ToastUtil.showShort(FavoriteDetailActivity.this, R.string.toast_load_fail);
                } else {
                    //初始化数据
                    initDetailData(favoriteDetailModelNestData2.getData().getFavourite());
                    //初始化推荐项的数据
                    initNumData(favoriteDetailModelNestData2.getData().getSimilaritySum(), favoriteDetailModelNestData2.getData().getCommentSum());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                hideLoading();
                // Only connection failures are reported; other errors just close the dialog and
                // leave the views as they are.
                if (throwable instanceof ConnectException) {
                    ToastUtil.showShort(FavoriteDetailActivity.this, R.string.toast_no_network);
                }
            }
        });
    }

    /**
     * 初始化详情数据
     *
     * @param model 详情数据对象
     */
    private void initDetailData(final FavoriteItemModel model) {
        if (model == null) return;
        // Keeps the first filled model: once a non-empty title is shown, later calls such as the
        // server reply after the parcel stop here.
        if (!TextUtils.isEmpty(mTitleTv.getText())) return;

        mTitleTv.setText(TextUtils.isEmpty(model.getTitle()) ? "" : Html.fromHtml(model.getTitle()));
        mTimeTv.setText(TextUtils.isEmpty(model.getPublishOn()) ? "" : model.getPublishOn());
        mSourceTv.setText(TextUtils.isEmpty(model.getSource()) ? "" : model.getSource());
        mContentTv.setText(TextUtils.isEmpty(model.getSummary()) ? "" : StringUtils.signTransform(model.getSummary(), true));
        // Hidden when there is no URL; the listener is still attached and passes the URL, title
        // and a false overseas flag to OverseasWebActivity.
        mCatTv.setVisibility(TextUtils.isEmpty(model.getUrl()) ? View.GONE : View.VISIBLE);
        mCatTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FavoriteDetailActivity.this, OverseasWebActivity.class);
                intent.putExtra("string_url", model.getUrl());
                intent.putExtra("string_title", model.getTitle());
                intent.putExtra("boolean_isOverseas", false);
                startActivity(intent);
            }
        });

        String imgUrl = model.getImageUrl();
        if (!TextUtils.isEmpty(imgUrl) && (imgUrl.startsWith("http") || imgUrl.startsWith("https"))) {
            if (!TextUtils.isEmpty(imgUrl) && imgUrl.contains("|")) {
                imgUrl = imgUrl.split("\\|")[0];
            }
            // Glide is bound to the application context rather than this activity; the image view
            // is made visible only here, after a usable URL.
            Glide.with(App.sContext)
                    .load(imgUrl)
                    .error(R.mipmap.ic_load_error_small)
                    .placeholder(R.mipmap.ic_load_default)
                    .into(mImageIv);
            mImageIv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 推荐项的数据
     *
     */
    private void initNumData(int sameNum, int commentNum) {
        mShowNumV.setVisibility(View.VISIBLE);
        // Every "-" is removed from the label and the count appended directly, so a label
        // "Similar-" with 3 gives "Similar3".
        String same = getResources().getString(R.string.favorite_tv_same).replace("-", "") + String.valueOf(sameNum);
        String comment = getResources().getString(R.string.favorite_tv_comment).replace("-", "") + String.valueOf(commentNum);
        mSameNumTv.setText(same);
        mCommentTv.setText(comment);
    }
}
