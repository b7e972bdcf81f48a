/*
 * Shows the goods in one shop's cart as rows of item_shopcart_jc_good, each with a selection icon,
 * cover, name, minimum count, sold-out bar and a nested specs list. prepareData fills the row from
 * its JcSkuListBean, builds a JcCartSpecsAdapter for the bean's sskulist and wires three click
 * handlers. The selection icon sends the ids of all of the bean's sskulist entries, with one
 * shared count value, to CartUtils.putJcSelcarts. Tapping the cover or the name passes protype and
 * skuid to CartUtils.JcgoodBClick.
 */
package com.lannevan.gjjtproject.adapter.shopcar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.bean.shopcar.JcSkuListBean;
import com.lannevan.gjjtproject.bean.shopcar.JcSskulistBean;
import com.lannevan.gjjtproject.utils.CartUtils;
import com.lannevan.gjjtproject.utils.DataFlageUtil;
import com.lannevan.gjjtproject.utils.ImageLoaderUtil;
import com.lannevan.gjjtproject.utils.RecyclerViewUtil;

import java.util.List;

/**
 * 军采--购物车--商品
 */

public class JcCartGoodAdapter<T extends JcSkuListBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder<T> loadView(Context context, int type) {
        // As in the other cart adapters, row params are set by hand because inflating with a null
        // parent loses the root's params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_shopcart_jc_good, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        MyViewholder viewHolder = new MyViewholder(view);
        return viewHolder;
    }

    public class MyViewholder extends BaseViewHolder<T> {
        @BindView(R.id.iv_selected)
        ImageView iv_selected;
        @BindView(R.id.iv_cover)
        ImageView iv_cover;
        @BindView(R.id.ll_soldOut)
        LinearLayout ll_soldOut;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_mincount)
        TextView tv_mincount;
        @BindView(R.id.mrv_specs_list)
        RecyclerViewUtil mrv_specs_list;

        public MyViewholder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        protected void initHead(BaseHeadBean bean) {

        }

        @Override
        protected void initFoot(BaseFootBean bean) {

        }

        @Override
        protected void prepareData() {
            String name = bean.getName();
            tv_name.setText(name);
            // The raw img value is first turned into a URL by DataFlageUtil.getImgUrl, using the
            // activity, and only then loaded into iv_cover.
            String img = DataFlageUtil.getImgUrl(getActivity(), bean.getImg());
            ImageLoaderUtil.getInstance().LoadImage(img, iv_cover, R.mipmap.empty_photo);
            // The minimum count is appended right after the label text with no separator, so a
            // minbuycount of 5 shows the label followed directly by 5.
            tv_mincount.setText("最小起批量" + bean.getMinbuycount());

            JcCartSpecsAdapter jcCartSpecsAdapter = new JcCartSpecsAdapter();
            jcCartSpecsAdapter.setActivity(getActivity());
            // The specs adapter gets the same minbuycount that tv_mincount shows, so both views
            // use one value per bean.
            jcCartSpecsAdapter.setList(bean.getSskulist());
            jcCartSpecsAdapter.setMinbuycount(bean.getMinbuycount());
            mrv_specs_list.setAdapter(jcCartSpecsAdapter);

            // An isselected value of 1 shows the selected icon; any other value, not only 0, shows
            // the unselected one.
            if (1 == bean.getIsselected()) {
                iv_selected.setBackgroundResource(R.mipmap.yes_select);
            } else {
                iv_selected.setBackgroundResource(R.mipmap.no_select);
            }

            // The sold-out bar is hidden only for status 1; every other status shows it.
            if (1 == bean.getStatus()) {
                ll_soldOut.setVisibility(View.GONE);
            } else {
                ll_soldOut.setVisibility(View.VISIBLE);
            }

            iv_selected.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap flips the state: an unselected bean (isselected 0) sends count 1 for
                    // each spec, and any other value sends 0. The bean itself is not changed in
                    // this handler.
                    if (bean.getIsselected() == 0) {
                        if (bean.getSskulist() != null && bean.getSskulist().size() > 0) {
                            // ids and counts are built as parallel comma-separated lists with one
                            // entry per sskulist element; for shopcartproids 11 and 12 this gives
                            // ids "11,12" and counts "1,1".
                            StringBuffer idsbuffer = new StringBuffer();
                            StringBuffer countsbuffer = new StringBuffer();
                            for (int j = 0; j < bean.getSskulist().size(); j++) {
                                List<JcSskulistBean> plist = bean.getSskulist();
                                if (plist != null && plist.size() > 0) {
                                    idsbuffer.append(plist.get(j).getShopcartproid());
                                    idsbuffer.append(",");
                                    countsbuffer.append(1);
                                    countsbuffer.append(",");
                                }
                            }
                            // The trailing comma is removed here; the size check above guarantees
                            // at least one entry, so neither buffer is empty at this point.
                            String ids = idsbuffer.deleteCharAt(idsbuffer.length() - 1).toString();
                            String counts = countsbuffer.deleteCharAt(countsbuffer.length() - 1).toString();
                            CartUtils.getInstance().putJcSelcarts(ids, counts);
                        }
                    } else {
                        // Same construction as above but with count 0 for each entry, e.g. ids
                        // "11,12" with counts "0,0".
                        if (bean.getSskulist() != null && bean.getSskulist().size() > 0) {
                            StringBuffer idsbuffer = new StringBuffer();
                            StringBuffer countsbuffer = new StringBuffer();
                            for (int j = 0; j < bean.getSskulist().size(); j++) {
                                List<JcSskulistBean> plist = bean.getSskulist();
                                if (plist != null && plist.size() > 0) {
                                    idsbuffer.append(plist.get(j).getShopcartproid());
                                    idsbuffer.append(",");
                                    countsbuffer.append(0);
                                    countsbuffer.append(",");
                                }
                            }
                            String ids = idsbuffer.deleteCharAt(idsbuffer.length() - 1).toString();
                            String counts = countsbuffer.deleteCharAt(countsbuffer.length() - 1).toString();
                            CartUtils.getInstance().putJcSelcarts(ids, counts);
                        }
                    }

                }
            });

            iv_cover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CartUtils.getInstance().JcgoodBClick(bean.getProtype() + "", bean.getSkuid() + "");
                }
            });

            // Same call as the cover tap, so tapping the name and tapping the cover behave
            // identically.
            tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CartUtils.getInstance().JcgoodBClick(bean.getProtype() + "", bean.getSkuid() + "");
                }
            });
        }
    }
}
