/*
 * Shows a web page in a WebView, with the URL taken from the string_url extra and the title from
 * string_title. JavaScript, DOM storage and zoom are enabled. initView configures the WebView
 * settings, setListener attaches the back-key, progress and page clients, and initData loads the
 * URL. The boolean_isOverseas extra chooses between loadWebData and a direct load, and both load
 * the same extra. Network images stay blocked until a page finishes loading, at which point the
 * page client lifts the block, and a progress bar is shown while loading.
 */
package com.evrolix.wxyq.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.google.gson.internal.LinkedTreeMap;
import com.evrolix.wxyq.R;
import com.evrolix.wxyq.base.BaseActivity;
import com.evrolix.wxyq.http.nest.NestData2;
import com.evrolix.wxyq.utils.LogUtil;

import java.net.URISyntaxException;

/**
 * @Description : 海外舆情web
 */

public class OverseasWebActivity extends BaseActivity {
    private static final String TAG = OverseasWebActivity.class.getName();

    /**
     * Created in initView and used by every later step, so initView must come before setListener
     * and initData.
     */
    private WebView mWebView;                    //web内容
    private ProgressBar mProgressBar;            //加载进度条


    @Override
    protected void initView() {
        super.initView();
        mWebView = (WebView) findViewById(R.id.overseas_wv);
        mProgressBar = (ProgressBar) findViewById(R.id.overseas_pb);
        initWebView();
    }

    @Override
    protected void setListener() {
        super.setListener();
        mWebView.setOnKeyListener(mOnKey);
        mWebView.setWebChromeClient(mOnWebChrome);
        mWebView.setWebViewClient(mOnWebClient);
    }

    @Override
    protected void initData() {
        super.initData();
        setToolbar(R.mipmap.arrow_white_left,"");
        // setToolbar is given an empty title, which is then replaced by the string_title extra.
        mToolbar.setTitle(getIntent().getStringExtra("string_title"));

        if (getIntent().getBooleanExtra("boolean_isOverseas",false)) {
            loadWebData();
        } else {
            //加载指定url
            mWebView.loadUrl(getIntent().getStringExtra("string_url"));
        }
    }


    /*WebView初始化*/
    private void initWebView() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true); // 设置允许执行JS脚本

        // 设置缓存
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        // getDir creates the private directory if it does not exist, and the app cache is pointed
        // at its path.
        String appCacheDir = getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath();
        webSettings.setAppCachePath(appCacheDir);

        //支持缩放
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);

        // Pages first load without network images. onPageFinished turns this block off so the
        // images then load.
        webSettings.setBlockNetworkImage(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);


        // 隐藏滚动条
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);

        // Mixed-content mode only exists from Lollipop onward, so older devices keep the WebView
        // default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        CookieManager.setAcceptFileSchemeCookies(true);
    }

    /*加载web内容*/
    private void loadWebData() {
        //加载指定url
        mWebView.loadUrl(getIntent().getStringExtra("string_url"));
    }


    /*延迟进行url重加载*/
    private void startChangeHandler() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //进度未超过30时重新加载url
                if (mProgressBar.getProgress() <= 30) {
                    LogUtil.d("change url load way!!!");
                    mWebView.loadUrl(getIntent().getStringExtra("string_url"));
                }
            }
        }, 8000L);
    }


    /*请求web URL*/
    private void handURL(NestData2 data) {
        if (data.getData() != null && data.getData() instanceof LinkedTreeMap) {
            final String url = String.valueOf(((LinkedTreeMap) data.getData()).get("1"));
            LogUtil.d(TAG + "overseas url : " + url);
            mWebView.loadUrl(url);
        }
    }

    View.OnKeyListener mOnKey = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Only the key-down event is acted on, so one press of Back steps back one page rather
            // than reacting to both down and up.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                // Returning true consumes Back while the WebView has history. With no history,
                // false is returned and the activity handles Back itself.
                if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
                    mWebView.goBack();    // 返回前一个界面
                    return true;
                }
            }
            return false;
        }
    };


    /*Web Client回调*/
    WebViewClient mOnWebClient = new WebViewClient() {

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load instead of proceeding.
            handler.cancel();
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Lifts the image block set in initWebView, so images are fetched only after the rest
            // of the page has finished.
            mWebView.getSettings().setBlockNetworkImage(false);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets the WebView load every link itself, inside this screen.
            return false;
        }
    };


    /*Web url处理*/
    private boolean shouldOverrideUrlLoadingByApp(final WebView view, String url) {
        if (!url.startsWith("http") && !url.startsWith("https") && !url.startsWith("ftp")) {

            // 应用程序内部调用
            Intent intent;
            try {
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            } catch (URISyntaxException e) {
                return false;
            }

            /* To avoid a crafted intent from  web pages to launch an unexported
             * component, we set the intent component to null so that the intent
             * resolves using Android's intent filter resolution. This an alternative to
             * the regex validation done to validate the intent. */
            intent.setComponent(null);

            try {
                startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                return false;
            }

            return true;
        }
        return false;
    }


    /*Web chrome事件回调*/
    WebChromeClient mOnWebChrome = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Each update first zeroes the bar and then adds newProgress, so the bar shows exactly
            // the reported value: 45 leaves it at 45.
            mProgressBar.setVisibility(View.VISIBLE);
            mProgressBar.setProgress(0);
            // The activity window's own progress is also set, scaled by 1000.
            OverseasWebActivity.this.setProgress(newProgress * 1000);
            mProgressBar.incrementProgressBy(newProgress);
            // At 100 the bar is hidden, and the next update makes it visible again.
            if (newProgress == 100) {
                mProgressBar.setVisibility(View.GONE);
            }
            LogUtil.d("progress :" + mProgressBar.getProgress());
        }
    };



    @Override
    public int getLayoutId() {
        return R.layout.activity_overseas_web;
    }
}
