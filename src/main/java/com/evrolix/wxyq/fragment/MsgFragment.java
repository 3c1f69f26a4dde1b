/*
 * Presents the user's messages as two swipeable pages, received and sent, under a segment tab bar.
 * Each page is a MsgListFragment given a message type, 3 for received and 4 for sent. The tab
 * listener moves the pager and the page listener moves the tab, so the two stay in step.
 * updateData returns to the first page and reloads its first page of messages.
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

/**
 * 消息中心，接收、发送
 */

public class MsgFragment extends BaseFragment {
    private ViewPager mViewPager;
    private SegmentTabLayout mTabLayout;

    private List<Fragment> mFragments = new ArrayList<>();
    private MsgListFragment mMsgAllFragment;
    private MsgListFragment mMsgReceivedFragment;
    private MsgListFragment mMsgSentFragment;

    @Override
    protected void initView() {
        super.initView();
        mViewPager = (ViewPager) mView.findViewById(R.id.msg_vp);
        mTabLayout = (SegmentTabLayout) mView.findViewById(R.id.msg_tab);
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Uses the views found in initView, so those lookups must already have run.
        mTabLayout.setOnTabSelectListener(mOnTabSelect);
        mViewPager.setOnPageChangeListener(mOnPageChange);
    }

    @Override
    protected void initData() {
        super.initData();
        initTabLayout();
        initViewPager();
    }

    private void initTabLayout() {
        // The title order matches the order of pages added in initViewPager: received first, sent
        // second.
        final String[] mTitles = {"收到信息", "已发信息"};
        mTabLayout.setTabData(mTitles);
    }

    // 初始化 ViewPager
    private void initViewPager() {
        mMsgReceivedFragment = new MsgListFragment();
        mMsgReceivedFragment.setMsgType(3);
        mFragments.add(mMsgReceivedFragment);

        mMsgSentFragment = new MsgListFragment();
        mMsgSentFragment.setMsgType(4);
        mFragments.add(mMsgSentFragment);

        // Set to the page count (2), so the adjacent page is kept alive instead of being recreated
        // when switching.
        mViewPager.setOffscreenPageLimit(mFragments.size());

        // The pages belong to this fragment, so they live in its child fragment manager.
        FragmentPagerAdapter mAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }
        };
        mViewPager.setAdapter(mAdapter);
    }

    OnTabSelectListener mOnTabSelect = new OnTabSelectListener() {
        @Override
        public void onTabSelect(int position) {
            // Passing false jumps straight to the page with no scroll animation.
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
            // Keeps the highlighted tab matching a page reached by swiping.
            mTabLayout.setCurrentTab(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    public void updateData() {
        // Does nothing until initViewPager has attached the adapter and filled the page list.
        if (mViewPager == null || mViewPager.getAdapter() == null || mFragments.isEmpty())
            return;
        // Page 0 is the received list (type 3), and it reloads from page 1.
        mViewPager.setCurrentItem(0, false);
        ((MsgListFragment) mFragments.get(0)).loadMsgData(1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_msg;
    }
}
