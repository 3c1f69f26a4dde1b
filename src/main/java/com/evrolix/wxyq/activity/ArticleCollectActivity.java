/*
 * Lists the articles saved in RealmManager, opens the detail page when an item is tapped, and
 * clears all saved articles from the toolbar menu after a confirm dialog. initData builds the
 * adapter from the database list. onResume reloads that list each time the screen returns to the
 * front, so the list follows the database. The menu item opens SelectFragment, and its confirm
 * callback, mOnSelect, removes the rows from both the database and the adapter. showNone shows the
 * "no collection" text whenever the list passed to it is null or empty.
 */
package com.evrolix.wxyq.activity;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.evrolix.rv.GRecyclerAdapter;
import com.evrolix.rv.GRecyclerView;
import com.evrolix.wxyq.R;
import com.evrolix.wxyq.adapter.ArticleItemAdapter;
import com.evrolix.wxyq.base.BaseActivity;
import com.evrolix.wxyq.bean.ArticleItemModel;
import com.evrolix.wxyq.db.RealmManager;
import com.evrolix.wxyq.dialog.SelectFragment;
import com.evrolix.wxyq.utils.ToastUtil;

import java.util.List;

/******************************************************************************************************************
 * @ClassName ArticleCollectActivity 类名称
 *
 * @Description 收藏页面
 * 1. 点击收藏新闻列表 Item 可跳转详情页面.
 * 2. 点击回收站可清除全部数据库内收藏内容.
 * 3. 没有收藏内容显示没有收藏文字内容.
 *****************************************************************************************************************/
public class ArticleCollectActivity extends BaseActivity {

    private GRecyclerView mCollectRv;   // 新闻收藏列表
    private ArticleItemAdapter mAdapter; // 新闻收藏列表适配器
    private View mNoneTv;   // 没有收藏文字内容
    private SelectFragment mSelectFragment; // 取消或确定 Fragment

    /**
     * The empty check repeats the one in onOptionsItemSelected, so clearing an empty list only
     * shows the "please collect" toast.
     */
    SelectFragment.OnSelectListener mOnSelect = new SelectFragment.OnSelectListener() {
        @Override
        public void confirm() {
            mSelectFragment.dismiss();
            if (mAdapter == null) return;
            if (mAdapter.mList.isEmpty()) {
                ToastUtil.showShort(ArticleCollectActivity.this, R.string.toast_collect_please);
            } else {
                // The stored collection is cleared in the database and in the list shown.
                RealmManager.cleanArticle();
                mAdapter.cleanData();
                ToastUtil.showShort(ArticleCollectActivity.this, R.string.toast_do_success);
            }
            // At this point the list is empty in both branches, so passing null simply forces the
            // empty text to show.
            showNone(null);
        }

        @Override
        public void cancel() {
            mSelectFragment.dismiss();
        }
    };

    /******************************************************************************************************************
     * @Title: initView
     * @Description: 初始化控件
     *****************************************************************************************************************/
    @Override
    protected void initView() {
        super.initView();
        // 新闻收藏列表
        mCollectRv = (GRecyclerView) findViewById(R.id.collect_rv);
        // 没有收藏文字内容
        mNoneTv = findViewById(R.id.collect_tv_none);
    }

    /******************************************************************************************************************
     * @Title: initData
     * @Description: 初始化数据
     *****************************************************************************************************************/
    @Override
    protected void initData() {
        super.initData();
        // 设置 toolbar
        setToolbar(R.mipmap.arrow_white_left, R.string.collect_title);
        // 从 DB 查询用户收藏的新闻列表
        final List<ArticleItemModel> models = RealmManager.getArticle();
        // The adapter's mList is what the clear menu and the confirm callback later test for
        // emptiness.
        mAdapter = new ArticleItemAdapter(this, models);
        // 监听点击条目事件
        mAdapter.addItemClickListener(new GRecyclerAdapter.OnItemClickListener() {
            @Override
            public void itemSelect(int position) {
                //跳转当前被点击的新闻详情
                Intent intent = new Intent(ArticleCollectActivity.this, ArticleDetailActivity.class);
                // The model goes as a Serializable extra. The id is also passed separately under
                // "article_id".
                intent.putExtra("article_model", mAdapter.getData(position));
                // Both extras come from the item at the clicked position.
                intent.putExtra("article_id", mAdapter.getData(position).getId());
                startActivity(intent);
            }
        });
        mCollectRv.setAdapter(mAdapter);
        showNone(models);
    }

    /******************************************************************************************************************
     * @Title: onResume  Activity生命周期方法
     *****************************************************************************************************************/
    @Override
    protected void onResume() {
        super.onResume();
        // mAdapter is null until initData has run, and this check keeps onResume from reloading
        // before then.
        if (mAdapter != null) {
            List<ArticleItemModel> models = RealmManager.getArticle();
            mAdapter.updateAdapter(models);
            showNone(models);
        }
    }

    /******************************************************************************************************************
     * @Title: onCreateOptionsMenu
     * @Description: 设置 Toolbar 菜单
     *****************************************************************************************************************/
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_collect, menu);
        // Returning true makes the clear menu show.
        return true;
    }

    /******************************************************************************************************************
     * @Title: onOptionsItemSelected
     * @Description: 选中 Toolbar 菜单触发, 清空 DB 收藏内容
     *****************************************************************************************************************/
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_collect_clear) {
            // With no adapter or no rows, the user gets a toast instead of the confirm dialog.
            if (mAdapter == null || mAdapter.mList.isEmpty()) {
                ToastUtil.showShort(this, R.string.toast_collect_please);
            } else {
                // The dialog is created once and reused on later clear requests.
                if (mSelectFragment == null) {
                    mSelectFragment = new SelectFragment();
                }
                mSelectFragment.show(getFragmentManager(), "showDeleteDialog");
                mSelectFragment.setTitle("是否确认删除所有收藏");
                mSelectFragment.setOnSelectListener(mOnSelect);
            }
        }
        // The result from super is returned for every item, including the clear item.
        return super.onOptionsItemSelected(item);
    }

    /******************************************************************************************************************
     * @Title: getLayoutId
     * @Description: 获取布局 ID
     *****************************************************************************************************************/
    @Override
    public int getLayoutId() {
        return R.layout.activity_collect;
    }


    public void showNone(List<ArticleItemModel> list) {
        // A null or empty list shows the text; for example, a list of 3 articles hides it.
        mNoneTv.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
