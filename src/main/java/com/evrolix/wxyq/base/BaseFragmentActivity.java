/*
 * Implements BaseFragment.Callback by running FragmentTransactions through the support fragment
 * manager taken in onCreate. addFragment tracks one current fragment: it hides the previous one,
 * shows or adds the new one and records it. The show, hide and replace methods do not touch that
 * record. The lookup methods scan the manager's fragment list for visible fragments.
 */
package com.evrolix.wxyq.base;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import java.util.List;

public class BaseFragmentActivity extends AppCompatActivity implements BaseFragment.Callback {

    /**
     * Set in onCreate, so any transaction method called before that fails.
     */
    protected FragmentManager mFragmentManager;
    /**
     * Only addFragment updates this; replaceFragment, showFragment and hideFragment leave it
     * unchanged.
     */
    protected Fragment mCurrentFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragmentManager = getSupportFragmentManager();
    }

    public void addMenuFragment(@IdRes int containerViewId, Fragment fragment) {
        if (fragment == null) {
            return;
        }

        FragmentTransaction ft = mFragmentManager.beginTransaction();
        // An already-added fragment is only shown. A new one is added and put on the back stack,
        // so Back pops it.
        if (fragment.isAdded()) {
            ft.show(fragment).commit();
        } else {
            ft.setTransition(FragmentTransaction.TRANSIT_NONE);
            ft.addToBackStack(null);
            ft.add(containerViewId, fragment).commit();
        }
    }

    @Override
    public void addFragment(@IdRes int containerViewId, Fragment fragment, String fragNameTag) {
        // Passing the current fragment again does nothing, which avoids hiding and re-showing it.
        if (fragment == null || mCurrentFragment == fragment) {
            return;
        }

        FragmentTransaction ft = mFragmentManager.beginTransaction();
        if (mCurrentFragment != null) {
            // Hiding the old fragment and showing or adding the new one happen in one transaction,
            // so the switch commits as a unit.
            ft.hide(mCurrentFragment);
        }
        if (fragment.isAdded()) {
            ft.show(fragment).commit();
        } else {
            ft.setTransition(FragmentTransaction.TRANSIT_NONE);
            // Adds with a tag and, unlike addMenuFragment, without a back-stack entry.
            ft.add(containerViewId, fragment, fragNameTag).commit();
        }
        mCurrentFragment = fragment;
    }

    @Override
    public void replaceFragment(@IdRes int containerViewId, Fragment fragment, String fragNameTag) {
        if (fragment == null) {
            return;
        }

        FragmentTransaction ft = mFragmentManager.beginTransaction();
        // An added fragment is only shown and nothing is removed. Otherwise replace removes the
        // fragments in the container before adding this one.
        if (fragment.isAdded()) {
            ft.show(fragment).commit();
        } else {
            ft.setTransition(FragmentTransaction.TRANSIT_NONE);
            ft.replace(containerViewId, fragment, fragNameTag).commit();
        }
    }

    @Override
    public void showFragment(Fragment fragment) {
        // Acts only on a hidden fragment; hideFragment acts only on one that is not hidden.
        if (fragment == null || !fragment.isHidden()) {
            return;
        }
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        // For a fragment that is not added, the transaction is begun but never committed, so
        // nothing changes.
        if (fragment.isAdded()) {
            ft.show(fragment);
            ft.commit();
        }
    }

    @Override
    public void hideFragment(Fragment fragment) {
        if (fragment == null || fragment.isHidden()) {
            return;
        }
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        if (fragment.isAdded()) {
            ft.hide(fragment);
            ft.commit();
        }
    }

    @Override
    public Fragment getVisibleFragment() {
        List<Fragment> fragmentList = mFragmentManager.getFragments();
        // Returns the first visible fragment in the manager's list order, or null if none is
        // visible.
        for (Fragment fragment : fragmentList) {
            if (fragment != null && fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    @Override
    public <T extends Fragment> T getFragmentIsShow(T fragment) {
        List<Fragment> fragmentList = mFragmentManager.getFragments();
        for (Fragment item : fragmentList) {
            // Matches by exact runtime class, not by instance, so the result can be a different
            // instance of the same class; equal classes make the cast hold.
            if (item != null && item.isVisible() && item.getClass().equals(fragment.getClass())) {
                return (T) item;
            }
        }
        return null;
    }
}
