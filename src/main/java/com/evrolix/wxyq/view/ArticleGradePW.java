/*
 * Pop-up list of article grades under a title. ArticleGradeAdapter shows the given list; tapping
 * an item dismisses the window and hands its position and list element to mListener, while the
 * arrow view only dismisses. mContext, mView and mListener are not declared here and come from
 * BasePopWindow.
 */
package com.evrolix.wxyq.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evrolix.rv.GRecyclerAdapter;
import com.evrolix.rv.GRecyclerView;
import com.evrolix.wxyq.R;
import com.evrolix.wxyq.adapter.ArticleGradeAdapter;
import com.evrolix.wxyq.base.BasePopWindow;

import java.util.List;

/**
 * 文章等级
 */

public class ArticleGradePW extends BasePopWindow {
    public ArticleGradePW(Context context, final List list, String name) {
        super(context);
        // Runs after super(context) since it reads mView and mContext, which this class never sets
        // itself.
        initPopView(list, name);
    }

    private void initPopView(final List list, String name) {
        final ArticleGradeAdapter adapter = new ArticleGradeAdapter(mContext, list, true);
        adapter.addItemClickListener(new GRecyclerAdapter.OnItemClickListener() {
            @Override
            public void itemSelect(int pos) {
                // Dismissal comes before the callback, so the listener sees the window already
                // closed; with no listener a tap only closes it.
                dismiss();
                if (mListener != null) {
                    mListener.select(pos, list.get(pos));
                }
            }
        });
        GRecyclerView gRecyclerView = (GRecyclerView) mView.findViewById(R.id.dialog_article_rv_grade);
        gRecyclerView.setAdapter(adapter);
        TextView textView = (TextView) mView.findViewById(R.id.dialog_article_tv_title);
        textView.setText(name);
        mView.findViewById(R.id.dialog_article_iv_arrow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_article_grade;
    }
}
