/*
 * Shows a topic list and a banner carousel. initData builds the topic adapter, creates TopicP and
 * BannerP with this activity as the callback for both, and requests topics and banners. TopicP
 * answers through setTopicListSuc and BannerP through setBannerListSuc. Tapping a topic opens
 * JcTopicTwoUI with the topicId and topicImg extras that screen reads when it starts. Tapping a
 * banner page opens a screen chosen by that banner's jumptype, and the search button opens
 * HomeSearchUI.
 */
package com.lannevan.gjjtproject.ui.home.topic;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.adapter.home.TopicListAdapter;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.home.BannerBean;
import com.lannevan.gjjtproject.bean.home.TopicListBean;
import com.lannevan.gjjtproject.presenter.home.BannerP;
import com.lannevan.gjjtproject.presenter.home.TopicP;
import com.lannevan.gjjtproject.ui.category.GoodsDetailUI;
import com.lannevan.gjjtproject.ui.home.sreach.HomeSearchUI;
import com.lannevan.gjjtproject.ui.main.AdDetailUI;
import com.lannevan.gjjtproject.ui.main.WebviewUI;
import com.lannevan.gjjtproject.utils.ImageLoaderUtil;
import com.lannevan.gjjtproject.widget.bannerView.BannerView;
import com.lannevan.gjjtproject.widget.bannerView.creator.impl.BannerItemCreatorImpl;

import java.util.List;

public class JcTopicUI extends SuperActivity implements BannerP.Face, TopicP.TopicFace {
    @BindView(R.id.rv_topic_list)RecyclerView rv_topic_list;
    @BindView(R.id.mBannerView)BannerView mBannerView;

    private TopicP topicP;
    private BannerP bannerP;
    private TopicListAdapter<TopicListBean> topicListAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_jc_topic;
    }

    @Override
    protected void initData() {
        super.initData();
        initAdapter();
        topicP=new TopicP(this,this);
        bannerP=new BannerP(this, this);
        // The arguments "1", and "3" with "", are always sent with these fixed values from this
        // screen.
        topicP.getTopicList("1");
        bannerP.getBannerList("3","");
    }

    private void initAdapter() {
        topicListAdapter = new TopicListAdapter<>();
        topicListAdapter.setActivity(this);
        // The adapter is given type 1; how that changes its rows is decided inside
        // TopicListAdapter.
        topicListAdapter.setType(1);
        rv_topic_list.setAdapter(topicListAdapter);
        topicListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Bundle bundle=new Bundle();
                // The keys "topicId" and "topicImg" must match the getStringExtra keys in
                // JcTopicTwoUI.initData.
                bundle.putString("topicId",""+topicListAdapter.getList().get(position).getTopicid());
                bundle.putString("topicImg",topicListAdapter.getList().get(position).getTopicimg());
                startActivity(JcTopicTwoUI.class,bundle);
            }
        });
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("集采");
    }

    @Override
    public void setBannerListSuc(List<BannerBean> list) {
        // A null result leaves the banner as it was; an empty list is still passed on to the
        // carousel.
        if(list!=null){
            setupBannerData(list);
        }
    }
    /**
     * The click lambda keeps imgList, so pos indexes the same list the pages were built from.
     */
    private void setupBannerData(List<BannerBean> imgList) {
        mBannerView
                .setPages(new BannerItemCreatorImpl<BannerBean>(imgList) {
                    @Override
                    public View onCreateView(Context context) {
                        ImageView imageView = new ImageView(context);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        return imageView;
                    }

                    @Override
                    public void getItemView(View view, int pos, BannerBean bean) {
                        // Each page is an ImageView created in onCreateView and loaded here with a
                        // corner radius of 4.
                        ImageLoaderUtil.getInstance().LoadRadianImage(bean.getImgurl(), (ImageView) view, 4);
                    }
                })
                .setOnItemClickListener(pos -> {
                    int jumptype = imgList.get(pos).getJumptype();
                    // Only jumptype 1, 2 and 5 open a screen; any other value ignores the tap.
                    switch (jumptype) {
                        case 1:
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("url", imgList.get(pos).getLinkurl());
                            bundle1.putString("title", "广告详情");
                            startActivity(WebviewUI.class, bundle1);
                            break;
                        case 2:
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("id", imgList.get(pos).getId());
                            startActivity(AdDetailUI.class, bundle2);
                            break;
                        case 5:
                            Bundle bundle5 = new Bundle();
                            bundle5.putString("type", "0");
                            bundle5.putString("actid", "");
                            bundle5.putString("sskuid", "");
                            // Only the skuid comes from the banner, as its jumpid joined to "".
                            // type, actid and sskuid are fixed values.
                            bundle5.putString("skuid", "" + imgList.get(pos).getJumpid());
                            startActivity(GoodsDetailUI.class, bundle5);
                            break;

                    }

                })
                .setPageIndicatorAlign(BannerView.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                .start();

    }

    @Override
    public void setTopicListSuc(List<TopicListBean> list) {
        // A null result keeps the previous topics; a non-null list, even an empty one, replaces
        // them.
        if(list!=null){
            topicListAdapter.setList(list);
            topicListAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.tv_sreach_btn})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_sreach_btn:
                Bundle bundle=new Bundle();
                // The search screen is started with the int extra sreachType set to 1.
                bundle.putInt("sreachType",1);
                startActivity(HomeSearchUI.class, bundle);
                break;
        }
    }

    /**
     * Failures are ignored, so the screen keeps whatever it last showed.
     */
    @Override
    public void setFails() { }

    @Override
    public void setBannerDetails(BannerBean bannerBean) { }
}
