/*
 * Shows received and sent messages as two MsgListFragment pages, of types 1 and 2, inside a
 * ViewPager tied to a two-segment tab bar. Tab taps move the pager and swipes move the tab,
 * keeping both in step. initData builds the pages before the tab titles, and updateData lets other
 * code jump back to the first page and reload it.
 */
package com.evrolix.wxyq.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.evrolix.wxyq.R;
import com.evrolix.wxyq.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/*收发信息界面*/
public class WarnFragment extends BaseFragment {
    private ViewPager mViewPager;
    private SegmentTabLayout mTabLayout;
    /**
     * The list order is also the page and tab order: index 0 is received, type 1; index 1 is sent,
     * type 2.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private MsgListFragment mWarnUnReadFragment, mWarnReadFragment;

    @Override
    protected void initView() {
        super.initView();
        mViewPager = mView.findViewById(R.id.warn_vp);
        mTabLayout = mView.findViewById(R.id.warn_tab);
    }

    @Override
    protected void setListener() {
        super.setListener();
        mTabLayout.setOnTabSelectListener(mOnTabSelect);
        mViewPager.setOnPageChangeListener(mOnPageChange);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_warn;
    }

    OnTabSelectListener mOnTabSelect = new OnTabSelectListener() {
        @Override
        public void onTabSelect(int position) {
            // Passing false switches pages without the scroll animation.
            mViewPager.setCurrentItem(position, false);
        }

        @Override
        public void onTabReselect(int position) {

        }
    };
    ViewPager.OnPageChangeListener mOnPageChange = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Keeps the tab bar in step when the user swipes instead of tapping.
            mTabLayout.setCurrentTab(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    @Override
    protected void initData() {
        super.initData();
        initViewPager();
        initTabLayout();
    }

    private void initTabLayout() {
        // These titles must match the order of mFragments: received first, then sent.
        String[] tabTitles = {"收到信息", "已发信息"};
        mTabLayout.setTabData(tabTitles);
    }

    private void initViewPager() {
        // Each call adds two new pages to mFragments, so this runs once, from initData.
        mWarnUnReadFragment = new MsgListFragment();
        mWarnUnReadFragment.setMsgType(1);
        mFragments.add(mWarnUnReadFragment);
        mWarnReadFragment = new MsgListFragment();
        mWarnReadFragment.setMsgType(2);
        mFragments.add(mWarnReadFragment);

        // A limit equal to the page count keeps both pages alive, so neither list is rebuilt when
        // switching.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        // Uses the child fragment manager because the pages are nested inside this fragment.
        FragmentPagerAdapter mAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        };
        mViewPager.setAdapter(mAdapter);
    }

    //外部调用刷新数据 选中第一页面
    public void updateData() {
        // Guards against calls made before initViewPager has run, when there is no pager or
        // adapter to act on.
        if (mViewPager != null && mViewPager.getAdapter() != null) {
            if (!mFragments.isEmpty()) {
                mViewPager.setCurrentItem(0, false);
                MsgListFragment fragment = (MsgListFragment) mFragments.get(0);
                // Reloads only the received page, at index 0, by calling loadMsgData with 1; the
                // sent page is left as it is.
                fragment.loadMsgData(1);
            }
        }
    }
}
