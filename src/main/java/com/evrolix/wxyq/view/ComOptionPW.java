/*
 * Shared option pop-up whose items depend on the type passed in: font sizes, share targets with
 * icons, or favorite categories. The chosen list is built in code and given to ComOptionAdapter; a
 * tap dismisses the window, stores the tapped model in mSelectModel and reports it to mListener.
 * setGravity aligns the option container after construction.
 */
package com.evrolix.wxyq.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.evrolix.rv.GRecyclerAdapter;
import com.evrolix.wxyq.R;
import com.evrolix.wxyq.adapter.ComOptionAdapter;
import com.evrolix.wxyq.base.BasePopWindow;
import com.evrolix.wxyq.bean.ComOptionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 公用弹框
 */
public class ComOptionPW extends BasePopWindow {
    private LinearLayout mOptionLly;
    /**
     * Set only when a listener exists at tap time; it stays null until the first reported tap.
     */
    public ComOptionModel mSelectModel;
    public static final int OPTION_TYPE_FONT = 0;
    public static final int OPTION_TYPE_SHARE = 1;
    public static final int OPTION_TYPE_FAVORITE = 2;

    public ComOptionPW(Context context, int type) {
        super(context);
        initPopView(type);
    }

    private void initPopView(int type) {
        // 0 gives the font options and 1 the share options; any other value, not just 2, falls
        // through to the favorite options.
        final ComOptionAdapter adapter = new ComOptionAdapter(mContext, type == OPTION_TYPE_FONT ? getFontOption() : type == OPTION_TYPE_SHARE ? getShareOption() : getFavoriteOption());
        adapter.addItemClickListener(new GRecyclerAdapter.OnItemClickListener() {
            @Override
            public void itemSelect(int pos) {
                dismiss();
                if (mListener == null) {
                    return;
                }
                // The model is read from the adapter's own list, so the position matches the item
                // that was displayed.
                mSelectModel = adapter.mList.get(pos);
                mListener.select(pos, mSelectModel);
            }
        });
        mOptionLly = (LinearLayout) mView.findViewById(R.id.dialog_lly_com_option);
        RecyclerView rv = (RecyclerView) mView.findViewById(R.id.dialog_rv_com_option);
        rv.setAdapter(adapter);
    }

    public void setGravity(int gravity) {
        // Works any time after construction, because the constructor's initPopView has already
        // looked up mOptionLly.
        mOptionLly.setGravity(gravity);
    }

    private List<ComOptionModel> getFontOption() {
        String[] nameArr = {"大", "中", "小"};
        List<ComOptionModel> list = new ArrayList<>();
        ComOptionModel itemModel;
        for (String name : nameArr) {
            itemModel = new ComOptionModel();
            itemModel.mName = name;
            list.add(itemModel);
        }
        return list;
    }

    private List<ComOptionModel> getShareOption() {
        String[] nameArr = {"微信好友", "朋友圈"};
        int[] imageArr = {R.mipmap.ic_weixin, R.mipmap.ic_friend};
        List<ComOptionModel> list = new ArrayList<>();
        ComOptionModel itemModel;
        // nameArr drives the loop and also indexes imageArr, so both arrays must keep the same
        // length and matching order.
        for (int i = 0; i < nameArr.length; i++) {
            itemModel = new ComOptionModel();
            itemModel.mName = nameArr[i];
            itemModel.mImage = imageArr[i];
            list.add(itemModel);
        }
        return list;
    }
    private List<ComOptionModel> getFavoriteOption(){
        String[] nameArr={"文章","微博"};
        List<ComOptionModel> list=new ArrayList<>();
        ComOptionModel comOptionModel;
        for (String name:nameArr){
            comOptionModel=new ComOptionModel();
            comOptionModel.mName=name;
            list.add(comOptionModel);
        }
        return list;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_com_option;
    }
}
