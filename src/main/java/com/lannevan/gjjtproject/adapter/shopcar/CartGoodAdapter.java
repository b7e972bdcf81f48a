/*
 * Shows each shopping-cart product row in a recycler list and turns taps on it into calls on the
 * CartUtils singleton. loadView inflates the row at full width, MyViewholder binds its views
 * through ButterKnife, and prepareData fills them from the row's SkuListBean and installs every
 * click listener. Values set on the adapter feed those listeners: type and limitNum choose the cap
 * for the plus button, and makeGroupPopUtil keeps the last specification popup opened from any
 * row. Counts and selection are never changed locally; listeners send the requested value through
 * CartUtils.
 */
package com.lannevan.gjjtproject.adapter.shopcar;

import android.content.Context;
import android.text.TextUtils;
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
import com.lannevan.gjjtproject.pop.CommoditySpecificationsPopUtil;
import com.lannevan.gjjtproject.utils.CartUtils;
import com.lannevan.gjjtproject.utils.DataFlageUtil;
import com.lannevan.gjjtproject.utils.ImageLoaderUtil;
import com.lannevan.gjjtproject.utils.ToastUtil;

public class CartGoodAdapter<T extends SkuListBean> extends BaseRecyclerAdapter<T> {
    /**
     * Compared with 21 in the plus-button listener; only in that case is limitNum consulted.
     */
    private int type;
    private String multiple;
    /**
     * Purchase limit as text, parsed with Integer.parseInt on each plus tap when type is 21; null
     * there means the bean's stock is the cap instead.
     */
    private String limitNum;
    private String startTime;
    private String endTime;
    private double disPrice;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMultiple() {
        return multiple;
    }

    public void setMultiple(String multiple) {
        this.multiple = multiple;
    }

    public String getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(String limitNum) {
        this.limitNum = limitNum;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public double getDisPrice() {
        return disPrice;
    }

    public void setDisPrice(double disPrice) {
        this.disPrice = disPrice;
    }

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // Inflating with a null parent leaves the view without layout params, so they are set
        // below to fill the list's width and wrap the row's height.
        View view = LayoutInflater.from(context).inflate(R.layout.item_shopcart_good, null);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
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
        @BindView(R.id.tv_delete)
        TextView tv_delete;
        @BindView(R.id.xq_ll)
        LinearLayout xq_ll;

        public MyViewholder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View view) {
            // ButterKnife.bind fills the @BindView fields below through
            // CartGoodAdapter$MyViewholder_ViewBinding.
            ButterKnife.bind(this, view);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

        /**
         * Runs on each bind with bean holding the row's item; holders are reused, so selection
         * icon, sold-out mask and spec visibility are each set in both branches.
         */
        @Override
        protected void prepareData() {
            tv_name.setText(bean.getName());
            String url = DataFlageUtil.getImgUrl(getActivity(), bean.getImg());
            ImageLoaderUtil.getInstance().LoadImage(url, iv_cover, R.mipmap.empty_photo);
            // The count is shown as text and later parsed back by the minus and plus listeners, so
            // this text, not the bean, is what they start from.
            tv_num_count.setText(bean.getCount() + "");
            tv_price.setText("￥" + bean.getPrice());
            // Only the value 1 shows the selected icon; any other value shows the unselected one.
            if (1 == bean.getIsselected().intValue()) {
                iv_selected.setBackgroundResource(R.mipmap.yes_select);
            } else {
                iv_selected.setBackgroundResource(R.mipmap.no_select);
            }
            if (1 == bean.getStatus().intValue()) {//上架
                ll_soldOut.setVisibility(View.GONE);
            } else {//下架
                ll_soldOut.setVisibility(View.VISIBLE);
            }
            tv_goodSpecs.setText(bean.getSpecsinfo());
            // INVISIBLE keeps the spec line's space when the product has no specs, instead of
            // collapsing it as GONE would.
            if (TextUtils.isEmpty(bean.getSpecsinfo())){
                tv_goodSpecs.setVisibility(View.INVISIBLE);
            }else {
                tv_goodSpecs.setVisibility(View.VISIBLE);
            }
            // For protype 8 the spec line is disabled and its compound drawables are removed.
            if (bean.getProtype() == 8){
                tv_goodSpecs.setEnabled(false);
                tv_goodSpecs.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
            tv_goodSpecs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup goes into the adapter-wide makeGroupPopUtil field, so opening it
                    // from any row replaces the reference returned by getMakeGroupPopUtil.
                    makeGroupPopUtil = new CommoditySpecificationsPopUtil(getView(), getActivity());
                    makeGroupPopUtil.showAtLocation();
                    // Data is set after the popup is shown; its confirm callback sends this row's
                    // skuid and shopcartproid to CartUtils.goodSpecsClick.
                    makeGroupPopUtil.setValuesData(bean);
                    makeGroupPopUtil.setOnCSPopSuListener(new CommoditySpecificationsPopUtil.CSPopSu() {
                        @Override
                        public void getCSPopSu() {
                            CartUtils.getInstance().goodSpecsClick(bean.getSkuid() + "", bean.getShopcartproid() + "");
                        }
                    });
                }
            });
            iv_selected.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A row with protype 8 and iszhu 0 cannot be toggled and only gets a toast
                    // asking to select the main product; otherwise the opposite flag is sent, e.g.
                    // isselected 1 sends "0" and anything else sends "1".
                    if (bean.getProtype() == 8 && bean.getIszhu() == 0){
                        ToastUtil.showMessage(getActivity(),"请选择主商品");
                    }else {
                        CartUtils.getInstance().putSelcarts(bean.getShopcartproid() + "", 1 == bean.getIsselected().intValue() ? "0" : "1");
                    }
                }
            });
            iv_cover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cover, name and the xq_ll area all send the same protype, skuid, sskuid and
                    // actid to goodBClick.
                    CartUtils.getInstance().goodBClick(bean.getProtype() + "", bean.getSkuid() + "", bean.getSskuid() + "", bean.getActid() + "");
                }
            });
            tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CartUtils.getInstance().goodBClick(bean.getProtype() + "", bean.getSkuid() + "", bean.getSskuid() + "", bean.getActid() + "");
                }
            });
            tv_num_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The count is parsed from tv_num_count; at 1 a toast says it cannot go below
                    // 1, otherwise count minus one is sent, e.g. 3 sends "2".
                    int count = Integer.parseInt(tv_num_count.getText().toString());
                    if (count == 1) {
                        ToastUtil.showMessage(getActivity(), "数目不能低于1");
                    } else {
                        CartUtils.getInstance().changeCount(bean.getShopcartproid() + "", String.valueOf(count - 1));
                    }
                }
            });
            tv_num_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int count = Integer.parseInt(tv_num_count.getText().toString());
                        // With type 21 and limitNum set, the cap is the limit rather than stock:
                        // limitNum "2" with count 2 shows the stock toast even if stock is 10.
                        // Every other case caps at bean.getStock(), so count 5 with stock 5 is
                        // refused while count 4 sends "5".
                        if (type==21){
                            if (limitNum != null){//限购
                                if (count < Integer.parseInt(limitNum)) {
                                    CartUtils.getInstance().changeCount(bean.getShopcartproid() + "", String.valueOf(count + 1));
                                } else {
                                    ToastUtil.showMessage(getActivity(), "商品库存不足");
                                }
                            }else {
                                if (count < bean.getStock()) {
                                    CartUtils.getInstance().changeCount(bean.getShopcartproid() + "", String.valueOf(count + 1));
                                } else {
                                    ToastUtil.showMessage(getActivity(), "商品库存不足");
                                }
                            }

                        }else {
                            if (count < bean.getStock()) {
                                CartUtils.getInstance().changeCount(bean.getShopcartproid() + "", String.valueOf(count + 1));
                            } else {
                                ToastUtil.showMessage(getActivity(), "商品库存不足");
                            }
                        }

                }
            });
            tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletion is requested by shopcartproid alone.
                    CartUtils.getInstance().deleteCartId(bean.getShopcartproid() + "");
                }
            });
            xq_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CartUtils.getInstance().goodBClick(bean.getProtype() + "", bean.getSkuid() + "", bean.getSskuid() + "", bean.getActid() + "");
                }
            });
        }
    }

    /**
     * Public and shared by every row of this adapter; the spec listener in prepareData overwrites
     * it on each tap.
     */
    public CommoditySpecificationsPopUtil makeGroupPopUtil;

    public CommoditySpecificationsPopUtil getMakeGroupPopUtil() {
        return makeGroupPopUtil;
    }

    public void setMakeGroupPopUtil(CommoditySpecificationsPopUtil makeGroupPopUtil) {
        this.makeGroupPopUtil = makeGroupPopUtil;
    }
}
