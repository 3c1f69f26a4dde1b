/*
 * Binds article rows in a recycler list in one of two modes chosen by the public isWeiBoArticle
 * flag. Weibo rows show content, an optional HTML quote and the author; other rows show the title
 * in a different layout. getLayoutId and onBind both read the flag, so it must be set before the
 * list binds. When mKeyWord yields keywords, the title is highlighted through
 * StringUtils.markColor; otherwise it is shown as parsed HTML. Images load through Glide with a
 * placeholder and error icon for each mode.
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
import com.evrolix.wxyq.bean.ArticleItemModel;
import com.evrolix.wxyq.utils.App;
import com.evrolix.wxyq.utils.AppUtils;
import com.evrolix.wxyq.utils.GlideRoundTransform;
import com.evrolix.wxyq.utils.StringUtils;

import java.util.List;

public class ArticleItemAdapter extends GRecyclerAdapter<ArticleItemModel> {
    /**
     * Split by StringUtils.splitString on every bind; null, or a value that yields no keywords,
     * leaves titles unhighlighted.
     */
    public String mKeyWord;
    public boolean isWeiBoArticle;
    public boolean isWeChatArticle;

    public ArticleItemAdapter(Context context, @NonNull List<ArticleItemModel> dataList) {
        super(context, dataList);
    }

    @Override
    public void onBind(GRecyclerHolder holder, int position) {
        ArticleItemModel itemModel = getData(position);
        String imageUrl = itemModel.getImageUrl();
        String title;
        if (isWeiBoArticle) {
            title = itemModel.getContent();
            TextView quoteTv = holder.getTextView(R.id.item_tv_article_content);
            // The quote view is hidden when empty and made visible otherwise, because a recycled
            // row may still have the previous item's visibility.
            if (TextUtils.isEmpty(itemModel.getQuote())) {
                quoteTv.setVisibility(View.GONE);
            } else {
                quoteTv.setVisibility(View.VISIBLE);
                quoteTv.setText(Html.fromHtml(itemModel.getQuote()));
            }
            holder.setTextView(R.id.item_tv_article_author, itemModel.getAuthor());
        } else {
            title = itemModel.getTitle();
        }
        List<String> keyList = StringUtils.splitString(mKeyWord);
        if (keyList != null && !keyList.isEmpty()) {
            // The title is parsed from HTML and turned into plain text first, so keywords are
            // matched against the visible text and not against markup.
            StringUtils.markColor(holder.getTextView(R.id.item_tv_article_title), Html.fromHtml(TextUtils.isEmpty(title) ? "" : title).toString(), keyList, false);
        } else {
            holder.setTextView(R.id.item_tv_article_title, Html.fromHtml(TextUtils.isEmpty(title) ? "" : title));
        }
        holder.setTextView(R.id.item_tv_article_source, itemModel.getSource());
        holder.setTextView(R.id.item_tv_article_time, AppUtils.splitTime(itemModel.getPublistTime()));
        ImageView imageView = holder.getImageView(R.id.item_iv_article_img);
        // Any URL starting with "http", which includes "https", is loaded. Without one, Weibo rows
        // fall back to the header icon and other rows hide the image. A load still pending for the
        // row's previous item is cancelled first.
        if (TextUtils.isEmpty(imageUrl) || !(imageUrl.startsWith("http") || imageUrl.startsWith("https"))) {
            Glide.clear(imageView);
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
            // Requests use the application context, so they are bound to the application's
            // lifecycle and not to the hosting screen's.
            RequestManager requestManager = Glide.with(App.sContext);
            if (isWeiBoArticle) {
                // Weibo images are rounded and fall back to the header icon on error; other images
                // use the small error icon. Both show the default placeholder while loading.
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
            // Visibility is restored because an earlier bind of this recycled row may have hidden
            // the image.
            imageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId(int position) {
        return isWeiBoArticle ? R.layout.item_article_weibo : R.layout.item_article_general;
    }
}
