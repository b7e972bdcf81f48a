/*
 * Lists the user's group-buy orders in three tabs: in progress, completed and expired. Each tab is
 * a GroupOrderFragment created with index 0, 1 or 2 and paged by a ViewPager that drives
 * CustomTabLayout. initData builds the fragments, the adapter and the tab styling, and codeLogic
 * sets the title and back button.
 */
package com.lannevan.gjjtproject.ui.mine.group;

import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.base.SuperFragmentActivity;
import com.lannevan.gjjtproject.fragment.mine.GroupOrderFragment;
import com.lannevan.gjjtproject.widget.CustomTabLayout;

import java.util.ArrayList;

public class GroupOrderUI extends SuperFragmentActivity {
    @BindView(R.id.mCustomTabLayout)
    CustomTabLayout mCustomTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    /**
     * Tab titles by position. Their order must match the fragment indexes added in initData,
     * because the adapter pairs them by index.
     */
    private String[] mTitle = {"进行中", "已完成", "已失效"};
    private ArrayList<Fragment> mFragment = new ArrayList<>();
    /**
     * Start page. It is never changed, so the first tab always opens.
     */
    private int type = 0;
    @Override
    protected void initData() {
        super.initData();
        mFragment.add(GroupOrderFragment.getInstance(0));
        mFragment.add(GroupOrderFragment.getInstance(1));
        mFragment.add(GroupOrderFragment.getInstance(2));
        mViewPager.setAdapter(new InnerPagerAdapter(getSupportFragmentManager(), mFragment, mTitle));
        mCustomTabLayout.setViewPager(mViewPager);
        // Only tab 0's title is drawn bold. The select listener does nothing, so the bolding does
        // not move when another tab is chosen.
        mCustomTabLayout.getTitleView(0).getPaint().setFakeBoldText(true);

        // One indicator colour per tab, all three the same.
        mCustomTabLayout.setIndicatorColors(new int[]{
                ContextCompat.getColor(this, R.color.colorF96C24),
                ContextCompat.getColor(this, R.color.colorF96C24),
                ContextCompat.getColor(this, R.color.colorF96C24)}, false);
        mViewPager.setCurrentItem(type);
        mCustomTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setTitle("我的拼团");
        setBackBtn();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_shopping_order;
    }

    class InnerPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> fragments = new ArrayList<>();
        private String[] titles;

        public InnerPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] mTitle) {
            super(fm);
            this.fragments = fragments;
            this.titles = mTitle;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        /**
         * Leaving destroyItem empty skips the default detach, so each page's fragment stays
         * attached after it scrolls out of range.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        /**
         * POSITION_NONE makes the ViewPager treat every item as changed whenever the adapter is
         * notified.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

}
