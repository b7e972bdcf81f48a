/*
 * Shows the user's shopping orders as five swipeable tabs, each an OrderFragment, and opens on the
 * tab chosen by the launching intent. initData builds the fragments and hands them, with matching
 * titles, to an InnerPagerAdapter. It then connects the tab strip to the pager and selects the
 * starting page. codeLogic sets the screen title and back button, and getLayoutId supplies the
 * layout whose views fill the bound fields.
 */
package com.lannevan.gjjtproject.ui.mine.order;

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
import com.lannevan.gjjtproject.fragment.mine.OrderFragment;
import com.lannevan.gjjtproject.widget.CustomTabLayout;

import java.util.ArrayList;

public class ShoppingOrderUI extends SuperFragmentActivity {

    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.mCustomTabLayout)
    CustomTabLayout mCustomTabLayout;

    /**
     * Titles match mFragment by index: title i labels the fragment added i-th. getPageTitle fails
     * past the end of this array, so both must keep the same length.
     */
    private String[] mTitle= new String[]{"全部","待付款","待发货","待收货","评价"};

    private ArrayList<Fragment> mFragment = new ArrayList<>();
    private int type;

    @Override
    protected void initData() {
        super.initData();

        // Starting tab index, defaulting to 0 (the first tab). ViewPager clamps values outside
        // 0..4 to the nearest page.
        type = getIntent().getIntExtra("type",0);

        // Tab i gets argument i - 1, so the first tab passes -1 and the last passes 3; for
        // example, type 2 opens the tab built with 1.
        mFragment.add(OrderFragment.getInstance(-1));
        mFragment.add(OrderFragment.getInstance(0));
        mFragment.add(OrderFragment.getInstance(1));
        mFragment.add(OrderFragment.getInstance(2));
        mFragment.add(OrderFragment.getInstance(3));

        mViewPager.setAdapter(new InnerPagerAdapter(getSupportFragmentManager(),mFragment,mTitle));

        mCustomTabLayout.setViewPager(mViewPager);
        // Only the first tab title is made bold, even when type starts the pager on another tab.
        mCustomTabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
        mCustomTabLayout.setIndicatorColors(new int[]{ContextCompat.getColor(this,R.color.colorF96C24),
                ContextCompat.getColor(this,R.color.colorF96C24),ContextCompat.getColor(this,R.color.colorF96C24)}, false);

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

    class InnerPagerAdapter extends FragmentPagerAdapter {

        private ArrayList<Fragment> fragments = new ArrayList<>();
        private String[] titles;

        public InnerPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragment,String[] titles) {
            super(fm);
            // Keeps the caller's list itself rather than a copy, so the initial empty list is
            // discarded and later changes to mFragment are visible to the adapter.
            this.fragments = fragment;
            this.titles = titles;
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
        public Fragment getItem(int i) {
            return fragments.get(i);
        }
        //销毁
        @Override public void destroyItem(ViewGroup container, int position, Object object) {}

        /**
         * POSITION_NONE makes the pager treat every page as changed whenever notifyDataSetChanged
         * is called, so each page goes through instantiateItem again.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_shopping_order;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setTitle("我的订单");
        setBackBtn();
    }

}
