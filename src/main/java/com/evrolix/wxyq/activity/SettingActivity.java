/*
 * Shows the app's total cache size and clears the cache on tap. The size text from CacheManager is
 * written into a TextView. The click handler reads it back from that same TextView to decide
 * whether there is anything to clear, so the displayed label acts as the state.
 */
package com.evrolix.wxyq.activity;

import android.view.View;
import android.widget.TextView;

import com.evrolix.wxyq.R;
import com.evrolix.wxyq.base.BaseActivity;
import com.evrolix.wxyq.utils.CacheManager;
import com.evrolix.wxyq.utils.ToastUtil;

/**
 * @Description : 设置页
 */
public class SettingActivity extends BaseActivity {
    private TextView mCacheSizeTv;                          //缓存大小
    private View mCacheClearLly;                            //清空缓存


    @Override
    protected void initView() {
        super.initView();
        mCacheSizeTv = (TextView) findViewById(R.id.set_tv_cache_size);
        mCacheClearLly = findViewById(R.id.set_lly_cache_clear);
    }

    @Override
    protected void setListener() {
        super.setListener();
        setToolbar(R.mipmap.arrow_white_left, R.string.set_title);
        mCacheClearLly.setOnClickListener(mOnClick);
    }

    @Override
    protected void initData() {
        super.initData();
        loadCacheSize();
    }

    /*响应点击事件*/
    View.OnClickListener mOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final String cache_size = mCacheSizeTv.getText().toString();
            // Drops the last character as a unit suffix and parses the rest: "2.5M" gives 2.5. A
            // size of zero shows a different toast and skips clearing.
            final float current_size = Float.parseFloat(cache_size.substring(0, cache_size.length() - 1));
            if (current_size > 0) {
                //清除缓存
                CacheManager.clearAllCache(SettingActivity.this);
                // Reloads the size so the label shows the cleared cache before the next tap reads
                // it.
                loadCacheSize();
                ToastUtil.showShort(SettingActivity.this, R.string.toast_cache_clear);
            } else {
                ToastUtil.showShort(SettingActivity.this, R.string.toast_cache_clear_null);
            }
        }
    };


    /*加载缓存大小*/
    public void loadCacheSize() {
        // Any exception while measuring is swallowed, which leaves the previous label text in
        // place.
        try {
            String cacheSize = CacheManager.getTotalCacheSize(this);
            mCacheSizeTv.setText(cacheSize);
        } catch (Exception ignored) {
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }
}
