/*
 * Pop-up list for switching the article category: ArticleTabAdapter shows the given tabs, and a
 * tap dismisses the window, then reports the position and that ArticleTabModel to mListener if one
 * is set.
 */
package com.evrolix.wxyq.view;

import android.content.Context;

import com.evrolix.rv.GRecyclerAdapter;
import com.evrolix.rv.GRecyclerView;
import com.evrolix.wxyq.R;
import com.evrolix.wxyq.adapter.ArticleTabAdapter;
import com.evrolix.wxyq.base.BasePopWindow;
import com.evrolix.wxyq.bean.ArticleTabModel;

import java.util.List;

/**
 * 文章二级Tab(切换文章类别)
 */

public class ArticleTabPW extends BasePopWindow{

    public ArticleTabPW(Context context, final List<ArticleTabModel> list) {
        super(context);
        intiPopView(list);
    }

    private void intiPopView(final List<ArticleTabModel> list) {
        ArticleTabAdapter adapter=new ArticleTabAdapter(mContext,list);
        adapter.addItemClickListener(new GRecyclerAdapter.OnItemClickListener() {
            @Override
            public void itemSelect(int pos) {
                dismiss();
                if (mListener!=null){
                    // The position indexes the same list given to the adapter, so the reported
                    // model is the tapped tab.
                    mListener.select(pos,list.get(pos));
                }
            }
        });
        GRecyclerView gRecyclerView= (GRecyclerView) mView.findViewById(R.id.dialog_rv_article_tab);
        gRecyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        // The layout inflated for this window must contain dialog_rv_article_tab for the lookup
        // above.
        return R.layout.dialog_article_tab;
    }


}
