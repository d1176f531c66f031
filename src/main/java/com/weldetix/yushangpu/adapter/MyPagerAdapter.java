/*
 * Supplies a ViewPager from two parallel lists, with the fragment and the tab title for a page
 * stored at the same index. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's
 * fragment is resumed; the others stay started.
 */
package com.weldetix.yushangpu.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 会员页面Tab的ViewPager适配器
 */
public class MyPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragmentList;
    private List<String> mTitleList;

    public MyPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titleList) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mFragmentList = fragmentList;
        this.mTitleList = titleList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns the stored fragment instance itself instead of creating a new one.
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from the fragment list alone, and a null list gives zero pages.
        return mFragmentList == null ? 0 : mFragmentList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles use the same index as fragments, so the title list needs an entry for every
        // fragment position.
        return mTitleList.get(position);
    }
}
