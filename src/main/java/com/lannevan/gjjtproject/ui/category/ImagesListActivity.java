/*
 * Shows a list of images in a swipeable pager with a "current/total" counter, and the left arrow
 * closes the screen. Callers start it through luncher, which puts the image strings and a starting
 * index into the intent. initData reads both back, installs an ImageListViewPager and moves to
 * that page. A page listener then refreshes the counter as the user swipes.
 */
package com.lannevan.gjjtproject.ui.category;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.adapter.category.ImageListViewPager;
import com.lannevan.gjjtproject.base.SuperActivity;

import java.util.ArrayList;

public class ImagesListActivity extends SuperActivity implements ImageListViewPager.OnItemCallBack {
    String TAG = getClass().getSimpleName();
    @BindView(R.id.image_list_viewpager)
    ViewPager mViewpager;//viewpager
    @BindView(R.id.image_list_left)
    ImageView mLeft;//左箭头
    @BindView(R.id.image_list_number)
    TextView mNumber;//当前位置 总共多少张

    private ImageListViewPager mPagerAdapter;
    private ArrayList<String> imageList;
    /**
     * Starting page taken from the intent, 0 when the extra is absent.
     */
    private int index;
    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        // The key must match the one luncher writes. The list is required, since its size is read
        // below for the counter.
        imageList=intent.getStringArrayListExtra("imageList");
        index = intent.getIntExtra("index",0);

        mPagerAdapter=new ImageListViewPager(imageList);
        mViewpager.setAdapter(mPagerAdapter);
        mPagerAdapter.setmOnItemCallBack(this);
        // This call comes after setAdapter because ViewPager ignores a current-item request while
        // it has no adapter. An index beyond the list is clamped to the last page.
        mViewpager.setCurrentItem(index);

        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is zero-based, so the first of five images shows "1/5".
                mNumber.setText((position+1) + "/" +imageList.size());
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mNumber.setText("1" + "/" +imageList.size());
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
    }

    @OnClick(R.id.image_list_left)
    public void onClick(View view) {
        // Only the left arrow is handled, and clicking it simply finishes the activity.
        switch (view.getId()) {
            case R.id.image_list_left:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_images_list;
    }

    @Override
    public void onItemBack(int index,int subIndex) {

    }

    //带索引
    public static void luncher(Context context, Class clazz,int index,ArrayList<String> imageList) {

        // The intent targets clazz, not a fixed class, so the caller chooses which activity opens.
        // The extra keys must match those initData reads.
        Intent intent = new Intent(context, clazz);

        intent.putExtra("index", index);
        intent.putStringArrayListExtra("imageList", imageList);

        context.startActivity(intent);
    }
}
