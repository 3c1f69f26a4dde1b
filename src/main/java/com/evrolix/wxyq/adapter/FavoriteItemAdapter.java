/*
 * Binds saved favorite items in a recycler list, with isWeiBoArticle choosing a Weibo layout or a
 * general article layout for every row. Weibo rows show the quote, author and source and use the
 * summary as the title. General rows show a restyled source label and the title. Both modes then
 * share the time, HTML title and image steps; a URL beginning with "http" is loaded through Glide
 * and any other value gets a fallback. getLayoutId also reads the flag, so it must be set before
 * binding.
 */
package com.evrolix.wxyq.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.evrolix.rv.GRecyclerAdapter;
import com.evrolix.rv.GRecyclerHolder;
import com.evrolix.wxyq.R;
import com.evrolix.wxyq.bean.FavoriteItemModel;
import com.evrolix.wxyq.utils.App;
import com.evrolix.wxyq.utils.GlideRoundTransform;

import java.util.List;

public class FavoriteItemAdapter extends GRecyclerAdapter<FavoriteItemModel> {
    public boolean isWeiBoArticle;

    public FavoriteItemAdapter(Context context, @NonNull List<FavoriteItemModel> dataList) {
        super(context, dataList);
    }

    @Override
    public void onBind(GRecyclerHolder holder, int position) {
        FavoriteItemModel itemModel = getData(position);
        String imageUrl;
        String quote;
        String title;
        String time;
        if (isWeiBoArticle) {
            quote = itemModel.getQuote();
            TextView quoteTv = holder.getTextView(R.id.item_tv_article_content);
            if (TextUtils.isEmpty(quote)) {
                quoteTv.setVisibility(View.GONE);
            } else {
                quoteTv.setVisibility(View.VISIBLE);
                quoteTv.setText(Html.fromHtml(TextUtils.isEmpty(quote) ? "" : quote));
            }
            holder.setTextView(R.id.item_tv_article_author, itemModel.getAuthor());
            holder.setTextView(R.id.item_tv_article_source, itemModel.getSource());
            // The publish time is shown as stored, without the formatting ArticleItemAdapter
            // applies through AppUtils.splitTime.
            time = itemModel.getPublishOn();
            imageUrl = itemModel.getImageUrl();
            // In this mode the summary, not the title, fills the title view.
            title = itemModel.getSummary();
        } else {
            TextView sourceTv = holder.getTextView(R.id.item_tv_article_source);
            // Resource 0 removes the source label's background, and the deep gray color is set on
            // each bind, so the general row's source appears as plain text.
            sourceTv.setBackgroundResource(0);
            sourceTv.setTextColor(mContext.getResources().getColor(R.color.gray_deep));
            if (TextUtils.isEmpty(itemModel.getSource())) {
                // An empty source uses INVISIBLE rather than GONE, so the label keeps its space in
                // the row.
                sourceTv.setVisibility(View.INVISIBLE);
            } else {
                sourceTv.setText(itemModel.getSource());
                sourceTv.setVisibility(View.VISIBLE);
            }
            time = itemModel.getPublishOn();
            imageUrl = itemModel.getImageUrl();
            title = itemModel.getTitle();
        }
        holder.setTextView(R.id.item_tv_article_time, time);
        holder.setTextView(R.id.item_tv_article_title, Html.fromHtml(TextUtils.isEmpty(title) ? "" : title));
        ImageView imageView = holder.getImageView(R.id.item_iv_article_img);
        // A missing or non-http URL shows the header icon in Weibo rows and hides the image in
        // general rows.
        if (TextUtils.isEmpty(imageUrl) || !(imageUrl.startsWith("http") || imageUrl.startsWith("https"))) {
            if (isWeiBoArticle) {
                imageView.setImageResource(R.mipmap.ic_header);
            } else {
                imageView.setVisibility(View.GONE);
            }
        } else {
            if (!TextUtils.isEmpty(imageUrl) && imageUrl.contains("|")) {
                // For a pipe-separated value such as "a|b", only the first entry "a" is loaded.
                imageUrl = imageUrl.split("\\|")[0];
            }
            RequestManager requestManager = Glide.with(App.sContext);
            if (isWeiBoArticle) {
                // Weibo images are rounded and fall back to the header icon on error; general
                // images use the small error icon. Both show the default placeholder while
                // loading.
                requestManager.load(imageUrl)
                        .transform(new GlideRoundTransform(App.sContext))
                        .error(R.mipmap.ic_header)
                        .placeholder(R.mipmap.ic_load_default)
                        .into(imageView);
            } else {
                requestManager.load(imageUrl)
                        .error(R.mipmap.ic_load_error_small)
                        .placeholder(R.mipmap.ic_load_default)
                        .into(imageView);
            }
            // Made visible again because an earlier item without an image may have hidden this
            // recycled row's image.
            imageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId(int position) {
        return isWeiBoArticle ? R.layout.item_article_weibo : R.layout.item_article_general;
    }
}
