/*
 * Renders one cart row per promotion (ActListBean), showing a type label, a description and a
 * button that either reports the rule as met or opens FullGoodsUI to add more goods. Each row also
 * holds two nested lists: a CartGoodAdapter set up with the promotion's type, limit and multiple,
 * and a CartGiftAdapter. CartAdapter creates one of these adapters per shop row and passes it that
 * shop's actlist, so data flows from shop to promotion to goods and gifts.
 */
package com.lannevan.gjjtproject.adapter.shopcar;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.bean.shopcar.ActListBean;
import com.lannevan.gjjtproject.ui.shopcar.FullGoodsUI;
import com.lannevan.gjjtproject.utils.RecyclerViewUtil;

public class CartActivityAdapter<T extends ActListBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        // Inflating with a null parent drops the root's layout_ attributes, so the
        // RecyclerView.LayoutParams set next are what make the row span the full width and wrap
        // its height.
        View view = LayoutInflater.from(context).inflate(R.layout.item_shopcart_activity, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MyViewholder(view);
    }

    public class MyViewholder extends BaseViewHolder<T> {
        @BindView(R.id.ll_activity)
        LinearLayout ll_activity;
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.tv_intro)
        TextView tv_intro;
        @BindView(R.id.btn_add)
        TextView btn_add;
        @BindView(R.id.mrv_good)
        RecyclerView mrv_good;
        @BindView(R.id.mrv_gift)
        RecyclerViewUtil mrv_gift;

        public MyViewholder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void prepareData() {

            // An isfalg of 1 selects the "met" text and any other value selects the "add more"
            // text; case 8 below then hides the button entirely.
            btn_add.setText(bean.getIsfalg().intValue() == 1 ? "满足" : "去凑单");

            // Types 1–4 and 8 use the promotion's own name as the description, while 21–24 build
            // the label from bean fields. Any unlisted type hides the whole ll_activity header, so
            // type 5, for example, leaves only the nested lists visible.
            int type = bean.getType();
            switch (type) {
                case 1:
                    tv_type.setText("满减");
                    tv_intro.setText(bean.getActname());

                    break;
                case 2:
                    tv_type.setText("满赠");
                    tv_intro.setText(bean.getActname());

                    break;
                case 3:
                    tv_type.setText("秒杀");
                    tv_intro.setText(bean.getActname());
                    break;
                case 4:
                    tv_type.setText("促销");
                    tv_intro.setText(bean.getActname());
                    break;
                case 8:
                    tv_type.setText("组合商品");
                    tv_intro.setText(bean.getActname());
                    btn_add.setVisibility(View.GONE);
                    break;
                case 21:
                    // For example, a limitNum of 2 produces the label 限购2件, and the description is
                    // blanked.
                    tv_type.setText("限购" + bean.getLimitNum() + "件");
                    tv_intro.setText("");
                    break;
                case 22:
                    tv_type.setText("秒杀");
                    tv_intro.setText("");
                    break;
                case 23:
                    tv_type.setText("限时折扣");
                    tv_intro.setText("预计到手价￥" + 0.0);
                    break;
                case 24:
                    tv_type.setText(bean.getMultiple() + "倍积分");
                    tv_intro.setText("积分商品");
                    break;
                default:
                    ll_activity.setVisibility(View.GONE);
                    break;
            }


            // The listener reads bean.getType() again at tap time and does not reuse the switch
            // result above, so it acts on whatever bean the holder has when tapped.
            btn_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (bean.getType()) {
                        // Types 1 and 2 open FullGoodsUI with the activity id as the string extra
                        // "actid" and the type as an int extra; for example, actid 57 is sent as
                        // "57" with type 1.
                        case 1:
                            //满减
                            Intent intent = new Intent(getActivity(), FullGoodsUI.class);
                            intent.putExtra("actid", bean.getActid() + "");
                            intent.putExtra("type", 1);
                            getActivity().startActivity(intent);
                            break;
                        case 2:
                            //满赠
                            Intent intent1 = new Intent(getActivity(), FullGoodsUI.class);
                            intent1.putExtra("actid", bean.getActid() + "");
                            intent1.putExtra("type", 2);
                            getActivity().startActivity(intent1);
                            break;
                        case 4:
                            //促销
                            break;
                        // For any other type (3, 8 and the 2x codes) the first tap only hides the
                        // button, and type 4 leaves it unchanged.
                        default:
                            btn_add.setVisibility(View.GONE);
                            break;
                    }

                }
            });


            // A new layout manager and CartGoodAdapter are built on every bind, and the type,
            // limit and multiple are copied into the adapter before any list is set, so nothing
            // from a previously bound promotion carries over into mrv_good.
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(RecyclerView.VERTICAL);
            mrv_good.setLayoutManager(manager);
            CartGoodAdapter adapter = new CartGoodAdapter<>();
            adapter.setActivity(getActivity());
            adapter.setType(bean.getType());
            adapter.setLimitNum(bean.getLimitNum());
            adapter.setMultiple(bean.getMultiple());
            mrv_good.setAdapter(adapter);

            if (bean.getSkulist() != null && bean.getSkulist().size() > 0) {
                // 商品需要绑定活动类型
                for (int i = 0; i < bean.getSkulist().size(); i++) {
                    // Each SkuListBean is stamped with the promotion type, which changes the
                    // shared list itself; for example, every SKU under a type 2 promotion gets
                    // acttype 2 before the list reaches the adapter.
                    bean.getSkulist().get(i).setActtype(bean.getType());
                }
                adapter.setList(bean.getSkulist());
            }

            LinearLayoutManager manager_gift = new LinearLayoutManager(getActivity());
            mrv_gift.setLayoutManager(manager_gift);
            CartGiftAdapter adapter_gift = new CartGiftAdapter<>();
            adapter_gift.setActivity(getActivity());
            mrv_gift.setAdapter(adapter_gift);
            // Gifts are listed only when giftlist is non-empty, and are then shown only for type 2
            // with isfalg 1. Type 2 with flag 0, or type 1 with gifts, hides mrv_gift. With an
            // empty giftlist the visibility is left as it was.
            if (bean.getGiftlist() != null && bean.getGiftlist().size() > 0) {
                adapter_gift.setList(bean.getGiftlist());
                if (2 == bean.getType()) {
                    if (1 == bean.getIsfalg()) {
                        mrv_gift.setVisibility(View.VISIBLE);
                    } else {
                        mrv_gift.setVisibility(View.GONE);
                    }

                } else {
                    mrv_gift.setVisibility(View.GONE);
                }
            }


        }

        @Override
        protected void reflectionView(View view) {
            // ButterKnife.bind finds CartActivityAdapter$MyViewholder_ViewBinding and runs its
            // constructor against view, which fills the @BindView fields that prepareData uses.
            ButterKnife.bind(this, view);
        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }
    }
}
