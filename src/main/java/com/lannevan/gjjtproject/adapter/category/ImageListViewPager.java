/*
 * A ViewPager adapter shows one zoomable PhotoView page per image URL, loaded through
 * ImageLoaderUtil. A long press on a page reports 0 and the page's position to OnItemCallBack.
 * Each page object is the inflated view itself, which is why isViewFromObject compares by
 * identity. Returning POSITION_NONE makes every page rebuild when the data changes.
 */
package com.lannevan.gjjtproject.adapter.category;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.utils.ImageLoaderUtil;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

public class ImageListViewPager extends PagerAdapter {
    public OnItemCallBack mOnItemCallBack = null;
    ArrayList<String> imageList = null;

    public ImageListViewPager(ArrayList<String> imageList) {
        this.imageList = imageList;
    }

    public void setmOnItemCallBack(OnItemCallBack onItemCallBack) {
        mOnItemCallBack = onItemCallBack;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return imageList != null ? imageList.size() : 0;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.item_image_list_view_pager, container, false);
        PhotoView photoView = view.findViewById(R.id.item_image_list);
        String imgUrl = imageList.get(position);
        // An empty URL leaves the page blank with no load started.
        if (!TextUtils.isEmpty(imgUrl)) {
            ImageLoaderUtil.getInstance().LoadImage(imgUrl, photoView);
        }
        // The first argument is always 0. The position is the one captured when this page was
        // created.
        photoView.setOnLongClickListener(v -> {
            if (mOnItemCallBack != null) {
                mOnItemCallBack.onItemBack(0, position);
            }
            return true;
        });

        // The page must be added to the container before it is returned. destroyItem removes it
        // again.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Every existing page is treated as gone, so notifyDataSetChanged recreates all pages from
        // imageList.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    public interface OnItemCallBack {
        void onItemBack(int position, int mCurrent);
    }
}
