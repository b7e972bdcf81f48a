/*
 * Runs the guide: BannerP loads guide images, and setBannerListSuc builds one ViewPager page per
 * image. A page listener keeps the counter and the enter button in step with the current page.
 * From the last page the user leaves by the enter button or a long left swipe, and an empty list
 * or failed request leaves at once. Every exit goes through startMainUI, which sets "isFirst",
 * opens MainUI and closes this screen. The page and touch listeners share pageSize and
 * currentPage.
 */
package com.lannevan.gjjtproject.ui.main;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.home.BannerBean;
import com.lannevan.gjjtproject.presenter.home.BannerP;
import com.lannevan.gjjtproject.utils.DataFlageUtil;
import com.lannevan.gjjtproject.utils.DataUtil;
import com.lannevan.gjjtproject.utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class GuideUI extends SuperActivity implements BannerP.Face {
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.btn_enterApp)
    TextView btn_enterApp;
    @BindView(R.id.tv_position)
    TextView tv_position;

    private BannerP guideP;
    /**
     * Stays 0 until a non-empty list arrives; until then the last-page checks compare against -1
     * and never match.
     */
    private int pageSize = 0;
    private int currentPage = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initData() {
        super.initData();
        guideP = new BannerP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        guideP.getBannerList("6", "");
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentPage = i;
                // The counter is one-based: with pageSize 3, selecting index 2 shows "3/3" and
                // reveals the enter button.
                tv_position.setText((currentPage + 1) + "/" + pageSize);
                if (currentPage == pageSize - 1) {
                    btn_enterApp.setVisibility(View.VISIBLE);
                } else {
                    btn_enterApp.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        mViewPager.setOnTouchListener(new View.OnTouchListener() {
            // startX carries the down position to the matching up event of the same gesture.
            float endX, startX;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = motionEvent.getX();
                        break;
                    case MotionEvent.ACTION_UP:
                        endX = motionEvent.getX();
                        int screenWidth = getScreenWidth(getApplicationContext());
                        // Leaving by swipe needs the last page and a leftward drag of at least a
                        // fifth of the screen width. The fifth uses integer division, so a 1080 px
                        // screen needs 216 px.
                        if (currentPage == pageSize - 1 && (startX - endX) >= (screenWidth / 5)) {
                            startMainUI();
                            return false;
                        }
                }
                // Returning false lets the ViewPager still handle every touch, so normal paging
                // keeps working.
                return false;
            }
        });
        btn_enterApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startMainUI();
            }
        });
    }

    private void startMainUI() {
        DataUtil.setBooleanData(activity, "isFirst", true);
        startActivity(MainUI.class, null);
        finishActivity();
    }

    /**
     * 获取屏幕宽度
     */

    public static int getScreenWidth(Context context) {
        // Reads the default display's width in pixels through the window service.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    @Override
    public void setBannerDetails(BannerBean bannerBean) {

    }

    @Override
    public void setBannerListSuc(List<BannerBean> bannerList) {
        // A null list does nothing and leaves the guide blank; an empty list goes straight to
        // MainUI.
        if (bannerList != null) {
            List<View> viewList = new ArrayList<>();
            if (bannerList.size() > 0) {
                pageSize = bannerList.size();
                for (int i = 0; i < bannerList.size(); i++) {
                    BannerBean bean = bannerList.get(i);
                    View view = getLayoutInflater().from(activity).inflate(R.layout.layout_guide_indicator, null);
                    ImageView iv_guideBg = (ImageView) view.findViewById(R.id.iv_guideBg);
                    // Each image URL is resolved through DataFlageUtil.getImgUrl before it loads
                    // into the page's image view.
                    ImageLoaderUtil.getInstance().LoadImage(DataFlageUtil.getImgUrl(activity, bean.getImgurl()), iv_guideBg, R.color.white);
                    viewList.add(view);
                }
                mViewPager.setAdapter(new ViewPagerAdatper(viewList));
                tv_position.setText("1/" + viewList.size());
                // A single page is already the last one, and no page change will fire to reveal
                // the button, so the button is shown here and the counter hidden.
                if (1 == viewList.size()) {
                    btn_enterApp.setVisibility(View.VISIBLE);
                    tv_position.setVisibility(View.GONE);
                }else{
                    btn_enterApp.setVisibility(View.GONE);
                    tv_position.setVisibility(View.VISIBLE);
                }
            } else {
                startMainUI();
            }
        }
    }

    /**
     * A failed request moves on to MainUI instead of leaving the user on an empty guide.
     */
    @Override
    public void setFails() {
        startMainUI();
    }

    /**
     * Serves prebuilt page views, with each view as its own page key, so isViewFromObject is an
     * identity check. destroyItem only detaches the view; the list keeps it for reuse.
     */
    public class ViewPagerAdatper extends PagerAdapter {
        private List<View> mViewList;

        public ViewPagerAdatper(List<View> viewList) {
            mViewList = viewList;
        }

        @Override
        public int getCount() {
            return mViewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(mViewList.get(position));
            return mViewList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mViewList.get(position));
        }
    }
}
