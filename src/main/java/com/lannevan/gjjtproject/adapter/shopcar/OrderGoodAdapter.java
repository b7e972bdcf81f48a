/*
 * Renders the goods rows inside an order, each with a cover image, name, specs, price, count and a
 * sold-out marker. prepareData fills a row from its SkuListBean and attaches click handlers. These
 * pass cart actions to the shared CartUtils instance, using the item ids as strings: toggling the
 * selection, opening the goods item, and changing the count. A count change reads the current
 * value back from the displayed count text and checks it against 1 and the stock before it is
 * sent.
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
import com.lannevan.gjjtproject.bean.shopcar.SkuListBean;
import com.lannevan.gjjtproject.utils.CartUtils;
import com.lannevan.gjjtproject.utils.DataFlageUtil;
import com.lannevan.gjjtproject.utils.ImageLoaderUtil;
import com.lannevan.gjjtproject.utils.ToastUtil;

import java.text.DecimalFormat;

/**
 * 购物车适配器
 */

public class OrderGoodAdapter <T extends SkuListBean> extends BaseRecyclerAdapter<T> {

    /**
     * One formatter shared by every holder of this adapter; "0.00" always gives two decimals, so 5
     * becomes "5.00" and 0.5 becomes "0.50".
     */
    private DecimalFormat mFormat = new DecimalFormat("0.00");

    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_cart_good, null);
        // The parent was null when inflating, so the width and height params are set by hand here.
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new MyViewholder(view);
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
        @BindView(R.id.tv_goodSpecs)
        TextView tv_goodSpecs;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_num_del)
        TextView tv_num_del;
        @BindView(R.id.tv_num_count)
        TextView tv_num_count;
        @BindView(R.id.tv_num_add)
        TextView tv_num_add;

        public MyViewholder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            tv_name.setText(bean.getName());
            //设置图片
            String url = DataFlageUtil.getImgUrl(getActivity(), bean.getImg());
            //将url和imageview传入方法使用
            ImageLoaderUtil.getInstance().LoadImage(url, iv_cover, R.mipmap.empty_photo);
            // Protype 7 shows the yjPrice instead of the regular price. getProtype is unboxed, so
            // it must be non-null.
            if (7 == bean.getProtype().intValue()) {
                tv_price.setText("￥" + mFormat.format(bean.getYjPrice()));
            } else {
                tv_price.setText("￥" + mFormat.format(bean.getPrice()));
            }

            tv_num_count.setText("x" + bean.getCount());
            // Only status 1 hides the sold-out marker; any other value, such as 0 or 2, shows it.
            // getStatus must be non-null.
            if (1 == bean.getStatus().intValue()) {
                ll_soldOut.setVisibility(View.GONE);
            } else {
                ll_soldOut.setVisibility(View.VISIBLE);
            }

            tv_goodSpecs.setText(bean.getSpecsinfo());
            //选中
            iv_selected.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the opposite of the current flag: isselected 1 sends "0", and any
                    // other value sends "1". The bean itself is not changed here.
                    CartUtils.getInstance().putSelcarts(bean.getShopcartproid()+"", 1 == bean.getIsselected().intValue()?"0":"1");
                }
            });
            // Tapping the cover or the name makes the same goodClick call with the name, skuid as
            // a string and acttype.
            iv_cover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CartUtils.getInstance().goodClick(bean.getName(), bean.getSkuid() + "", bean.getActtype());
                }
            });

            tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CartUtils.getInstance().goodClick(bean.getName(), bean.getSkuid() + "", bean.getActtype());
                }
            });

            tv_num_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // the count text is shown with an "x" prefix
                    int count = Integer.parseInt(tv_num_count.getText().toString().replace("x", ""));
                    // The displayed "x3" is parsed to 3, and a request for 2 is sent. At 1 only a
                    // toast appears and nothing is sent, so the count never goes below 1. The text
                    // must be "x" plus an integer or parseInt throws.
                    if (count == 1) {
                        ToastUtil.showMessage(getActivity(),"数目不能低于1");
                        return;
                    }
                    CartUtils.getInstance().changeCount(bean.getShopcartproid() + "", String.valueOf(count - 1));
                }
            });

            tv_num_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int count = Integer.parseInt(tv_num_count.getText().toString().replace("x", ""));
                    // An increase is sent only while the count is below the stock. With stock 5 a
                    // count of 4 sends "5", and a count of 5 shows the out-of-stock toast.
                    if (count < bean.getStock().intValue()) {
                        CartUtils.getInstance().changeCount(bean.getShopcartproid() + "", String.valueOf(count + 1));
                    } else {
                        ToastUtil.showMessage(getActivity(),"商品库存不足");
                    }
                }
            });
        }

        @Override
        protected void reflectionView(View view) {
            // Finds the generated OrderGoodAdapter$MyViewholder_ViewBinding and fills the nine
            // @BindView fields from the row view.
            ButterKnife.bind(this, view);
        }


        @Override
        protected void initHead(BaseHeadBean headBean) {
        }

        @Override
        protected void initFoot(BaseFootBean footBean) {
        }
    }
}
