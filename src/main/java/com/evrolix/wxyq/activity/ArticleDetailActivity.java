package com.evrolix.wxyq.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evrolix.wxyq.R;
import com.evrolix.wxyq.base.BaseActivity;
import com.evrolix.wxyq.base.BasePopWindow;
import com.evrolix.wxyq.base.Constants;
import com.evrolix.wxyq.bean.ArticleDetailModel;
import com.evrolix.wxyq.bean.ArticleItemModel;
import com.evrolix.wxyq.bean.ComOptionModel;
import com.evrolix.wxyq.db.RealmManager;
import com.evrolix.wxyq.db.UserInfoRealm;
import com.evrolix.wxyq.http.NetworkRequest;
import com.evrolix.wxyq.http.UrlManager;
import com.evrolix.wxyq.http.nest.NestData2;
import com.evrolix.wxyq.utils.AppUtils;
import com.evrolix.wxyq.utils.StringUtils;
import com.evrolix.wxyq.utils.ToastUtil;
import com.evrolix.wxyq.utils.WeiXinShare;
import com.evrolix.wxyq.view.ComOptionPW;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.net.ConnectException;
import java.util.List;

import rx.functions.Action1;

/******************************************************************************************************************
 * @ClassName ArticleDetailActivity 类名称
 *
 * @Description 文章详情：标题、来源、时间、正文（关键字标红）、图片；收藏、字号、分享
 *****************************************************************************************************************/

public class ArticleDetailActivity extends BaseActivity {

    // 字号：0 大，1 中，2 小（与 ComOptionPW 的字号选项顺序一致）
    private static final int[] FONT_SIZES = {20, 17, 14};

    private TextView mTitleTextTv, mSourceTv, mTimeTv, mContentTv;
    private ImageView mImageIv;
    private UserInfoRealm mUserInfo;
    private ArticleDetailModel mArticle;
    private String mArticleId;
    private String mImageUrl;
    private String mKeyword;
    private boolean isWeChat;
    private IWXAPI mIWXAPI;

    @Override
    protected void initView() {
        super.initView();
        mTitleTextTv = (TextView) findViewById(R.id.detail_tv_title);
        mSourceTv = (TextView) findViewById(R.id.detail_tv_source);
        mTimeTv = (TextView) findViewById(R.id.detail_tv_time);
        mContentTv = (TextView) findViewById(R.id.detail_tv_content);
        mImageIv = (ImageView) findViewById(R.id.detail_iv_image);
    }

    @Override
    protected void setListener() {
        super.setListener();
        mImageIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ArticleDetailActivity.this, ZoomImgActivity.class);
                intent.putExtra("string_imageUrl", mImageUrl);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        setToolbar(R.mipmap.arrow_white_left, R.string.detail_title);
        mUserInfo = RealmManager.getUserInfo();
        mIWXAPI = WXAPIFactory.createWXAPI(this, Constants.WECHAT_APP_ID);
        mIWXAPI.registerApp(Constants.WECHAT_APP_ID);
        Intent intent = getIntent();
        mArticleId = intent.getStringExtra("article_id");
        mKeyword = intent.getStringExtra("article_keyword");
        isWeChat = intent.getBooleanExtra("article_isWeChat", false);
        ArticleItemModel model = (ArticleItemModel) intent.getSerializableExtra("article_model");
        if (model != null) {
            showArticle(toDetail(model));
        } else {
            loadArticle();
        }
    }

    /**
     * 本地收藏的文章转为详情
     */
    private ArticleDetailModel toDetail(ArticleItemModel model) {
        ArticleDetailModel article = new ArticleDetailModel();
        article.setId(model.getId());
        article.setTitle(model.getTitle());
        article.setSource(model.getSource());
        article.setPublistTime(model.getPublistTime());
        article.setUrl(model.getUrl());
        article.setImageUrl(model.getImageUrl());
        article.setContent(model.getContent());
        return article;
    }

    private void loadArticle() {
        if (mUserInfo == null || TextUtils.isEmpty(mArticleId))
            return;
        showLoading(R.string.dialog_loading);
        String url = isWeChat ? UrlManager.getWechatArticle(mUserInfo.getUserCenterType())
                : UrlManager.getArticle(mUserInfo.getUserCenterType());
        NetworkRequest.getInstance().getArticleDetail(url, mArticleId, mUserInfo, new Action1<NestData2<ArticleDetailModel>>() {
            @Override
            public void call(NestData2<ArticleDetailModel> response) {
                hideLoading();
                if (response == null || response.getData() == null) {
                    ToastUtil.showShort(ArticleDetailActivity.this, R.string.toast_load_fail);
                    return;
                }
                showArticle(response.getData());
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                hideLoading();
                ToastUtil.showShort(ArticleDetailActivity.this, throwable instanceof ConnectException
                        ? R.string.toast_no_network : R.string.toast_load_fail);
            }
        });
    }

    private void showArticle(ArticleDetailModel article) {
        mArticle = article;
        mTitleTextTv.setText(Html.fromHtml(TextUtils.isEmpty(article.getTitle()) ? "" : article.getTitle()));
        mSourceTv.setText(article.getSource());
        mTimeTv.setText(AppUtils.splitTime(isWeChat ? article.getPublishDateTime() : article.getPublistTime()));
        String content = Html.fromHtml(TextUtils.isEmpty(article.getContent()) ? "" : article.getContent()).toString();
        List<String> keyList = StringUtils.splitString(mKeyword);
        if (keyList != null && !keyList.isEmpty()) {
            StringUtils.markColor(mContentTv, content, keyList, true);
        } else {
            mContentTv.setText(StringUtils.signTransform(content, true));
        }
        setFontSize(mUserInfo == null ? 1 : mUserInfo.getFontSize());
        String imageUrl = TextUtils.isEmpty(article.getImageUrl()) ? article.getImagesUrl() : article.getImageUrl();
        if (TextUtils.isEmpty(imageUrl) || !imageUrl.startsWith("http")) {
            mImageIv.setVisibility(View.GONE);
        } else {
            mImageUrl = imageUrl.split("\\|")[0];
            mImageIv.setVisibility(View.VISIBLE);
            Glide.with(this).load(mImageUrl).error(R.mipmap.ic_load_error_small)
                    .placeholder(R.mipmap.ic_load_default).into(mImageIv);
        }
        refreshMenu();
    }

    private void setFontSize(int fontSize) {
        mContentTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, FONT_SIZES[fontSize]);
    }

    /**
     * 收藏或取消收藏
     */
    private void collect() {
        if (RealmManager.hasArticle(mArticleId)) {
            RealmManager.deleteArticle(mArticleId);
            ToastUtil.showShort(this, R.string.toast_collect_cancel);
        } else {
            if (isWeChat) {
                RealmManager.saveWeChatArticle(mArticle);
            } else {
                RealmManager.saveArticle(mArticle);
            }
            ToastUtil.showShort(this, R.string.toast_collect_success);
        }
        refreshMenu();
    }

    private void showOption(final int type) {
        ComOptionPW popWindow = new ComOptionPW(this, type);
        popWindow.setOnPopWindowListener(new BasePopWindow.OnPopWindowListener<ComOptionModel>() {
            @Override
            public void select(int position, ComOptionModel model) {
                if (type == ComOptionPW.OPTION_TYPE_FONT) {
                    setFontSize(position);
                    if (mUserInfo != null)
                        RealmManager.updateFontSize(mUserInfo, position);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", mArticle.getTitle());
                    bundle.putString("contentUrl", mArticle.getUrl());
                    // 0 微信好友，1 朋友圈
                    WeiXinShare.shareToWX(mIWXAPI, bundle, position);
                }
            }
        });
        popWindow.showAtLocation(mToolbar, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_article_detail, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // 文章加载完成后才能收藏、调整字号和分享
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).setVisible(mArticle != null);
        }
        menu.findItem(R.id.menu_detail_collect).setTitle(mArticle != null && RealmManager.hasArticle(mArticleId)
                ? R.string.detail_menu_collected : R.string.detail_menu_collect);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_detail_collect:
                collect();
                break;
            case R.id.menu_detail_font:
                showOption(ComOptionPW.OPTION_TYPE_FONT);
                break;
            case R.id.menu_detail_share:
                showOption(ComOptionPW.OPTION_TYPE_SHARE);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_article_detail;
    }
}
