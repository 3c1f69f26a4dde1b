/*
 * Shows one image from the string_imageUrl extra in a ZoomImageView and closes when the image is
 * tapped. Glide loads the image in onStart, so it is reloaded each time the activity becomes
 * visible. A default placeholder shows while it loads, and an error image shows if loading fails.
 */
package com.evrolix.wxyq.activity;

import android.view.View;

import com.bumptech.glide.Glide;
import com.evrolix.wxyq.R;
import com.evrolix.wxyq.base.BaseActivity;
import com.evrolix.wxyq.view.ZoomImageView;

/**
 * @Description : 图片缩放查看
 */
public class ZoomImgActivity extends BaseActivity {
    private ZoomImageView mImageZv;             //缩放图


    @Override
    protected void initView() {
        mImageZv = (ZoomImageView) findViewById(R.id.zoom_tiv_image);
    }

    @Override
    protected void onStart() {
        super.onStart();
        final String imageUrl=getIntent().getStringExtra("string_imageUrl");
        Glide.with(this).load(imageUrl)
                .error(R.mipmap.ic_load_error_small).placeholder(R.mipmap.ic_load_default)
                .into(mImageZv);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListener() {
        mImageZv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_image_zoom;
    }
}
