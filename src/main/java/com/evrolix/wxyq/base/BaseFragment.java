/*
 * Base for fragments. onCreateView keeps the host activity as context, takes its support fragment
 * manager and inflates getLayoutId. onViewCreated then runs initView, setListener and initData in
 * that order. onAttach requires the host to implement Callback, which gives subclasses the host's
 * fragment-switching methods. A lazily made loading dialog is shown and hidden the same way as in
 * BaseActivity.
 */
package com.evrolix.wxyq.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrolix.wxyq.dialog.LoadingDialog;
import com.evrolix.wxyq.utils.ViewUtils;

/**
 * 所有的fragment需要继承他
 */
public abstract class BaseFragment extends Fragment {

    protected Context mContext;
    public View mView;
    protected FragmentManager fragmentManager;
    public LoadingDialog mLoadingDialog;
    protected Callback callback;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        // Uses getActivity, so the fragment must be attached to an activity when its view is
        // created.
        fragmentManager = getActivity().getSupportFragmentManager();
        // attachToRoot is false because the framework adds the returned view to the container.
        mView = inflater.inflate(getLayoutId(), container, false);
        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        setListener();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses any showing dialog when the view is torn down.
        hideLoading();
        ViewUtils.closeKeyboard(getActivity());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host without Callback fails attachment with a ClassCastException whose message
            // names the context.
            callback = (Callback) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement Fragment.Callback");
        }
    }

    /**
     * 设置监听器，在initView()后调用
     */
    protected void setListener() {
    }

    /**
     * 初始化控件
     */
    protected void initView() {

    }

    /**
     * 填充数据，在setListener()后调用
     */
    protected void initData() {

    }

    /**
     * 返回布局资源id
     */
    public abstract int getLayoutId();

    /**
     * 获取Activity的Toolbar对象
     */
    public Toolbar getToolbarView() {
        // Casts the host to BaseActivity. mContext is set only in onCreateView, so this works only
        // after the view is created and only under a BaseActivity host.
        return ((BaseActivity) mContext).mToolbar;
    }

    public void showLoading(int resId) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(getActivity());
        } else if (isLoading()) {
            return;
        }
        mLoadingDialog.show(resId);
    }

    public void hideLoading() {
        if (isLoading()) {
            mLoadingDialog.dismiss();
        }
    }

    public boolean isLoading() {
        return mLoadingDialog != null && mLoadingDialog.isShowing();
    }

    /**
     * activity 和 fragment 传送数据的接口
     */
    public interface Callback {

        /**
         * Implemented by the host activity; BaseFragmentActivity runs each method as a fragment
         * transaction.
         */
        void addFragment(@IdRes int containerViewId, Fragment fragment, String tag);

        void showFragment(Fragment fragment);

        void hideFragment(Fragment fragment);

        void replaceFragment(@IdRes int containerViewId, Fragment fragment, String tag);

        <T extends Fragment> T getFragmentIsShow(T fragment);

        Fragment getVisibleFragment();
    }
}
