/*
 * Shows a list of promoted goods in a RecyclerView, one row per SkuListDTO. loadView inflates the
 * row layout. The inner ViewHolder binds its view fields in reflectionView, then fills them in
 * prepareData from the inherited bean: image, name, two prices, and one promotion badge chosen by
 * the item's protype. The add-to-cart button passes the item to AddCarUtils, or opens the login
 * screen when no token is stored. The head and foot callbacks are empty, so rows show only item
 * data.
 */
package com.lannevan.gjjtproject.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.bean.home.TopicChildThemeSkuBean;
import com.lannevan.gjjtproject.presenter.shopcar.AddCarUtils;
import com.lannevan.gjjtproject.ui.login.LoginUI;
import com.lannevan.gjjtproject.utils.DataFlageUtil;
import com.lannevan.gjjtproject.utils.DataUtil;
import com.lannevan.gjjtproject.utils.ImageLoaderUtil;
import com.lannevan.gjjtproject.utils.TimeUtils;

import java.text.ParseException;
import java.util.Date;

public class Topic2SortGoodsAdapter<T extends TopicChildThemeSkuBean.SkuListDTO> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int pos) {

        // Inflating with a null parent discards the layout root's own layout params, so full width
        // and wrap-content height are set here; without this the row would not fill the list's
        // width.
        View view = LayoutInflater.from(context).inflate(R.layout.item_topic2_sort_goods,null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    public  class ViewHolder extends BaseViewHolder<T>{

        @BindView(R.id.iv_goods_ico)
        ImageView iv_goods_ico;
        @BindView(R.id.flayout_zeng_point)
        FrameLayout flayout_zeng_point;
        @BindView(R.id.flayout_miaosha)
        FrameLayout flayout_miaosha;
        @BindView(R.id.flayout_zhekou)
        FrameLayout flayout_zhekou;
        @BindView(R.id.flayout_xiangou)
        FrameLayout flayout_xiangou;
        @BindView(R.id.tv_zeng_point_des)
        TextView tv_zeng_point_des;
        @BindView(R.id.img_xiangou)
        ImageView img_xiangou;
        @BindView(R.id.tv_xiangou_des)
        TextView tv_xiangou_des;
        @BindView(R.id.img_miaosha)
        ImageView img_miaosha;
        @BindView(R.id.tv_miaosha_des)
        TextView tv_miaosha_des;
        @BindView(R.id.img_zhekou)
        ImageView img_zhekou;
        @BindView(R.id.tv_zhekou_des)
        TextView tv_zhekou_des;
        @BindView(R.id.tv_goods_name)
        TextView tv_goods_name;
        @BindView(R.id.tv_old_price)
        TextView tv_old_price;
        @BindView(R.id.tv_vip_price)
        TextView tv_vip_price;
        @BindView(R.id.iv_add_cart)
        ImageView iv_add_cart;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this,view);
        }

        @Override
        protected void initHead(BaseHeadBean head) {

        }

        /**
         * Reads bean from BaseViewHolder and casts it to SkuListDTO on each read. Both prices go
         * through DataFlageUtil.doubleToString and get a yuan sign in front.
         */
        @Override
        protected void prepareData() {
            ImageLoaderUtil.getInstance().LoadImage(((TopicChildThemeSkuBean.SkuListDTO)bean).getImgurl(),iv_goods_ico);
            tv_goods_name.setText(((TopicChildThemeSkuBean.SkuListDTO)bean).getName());
            tv_old_price.setText("￥"+ DataFlageUtil.doubleToString(((TopicChildThemeSkuBean.SkuListDTO)bean).getOldprice()));
            tv_vip_price.setText("￥"+ DataFlageUtil.doubleToString(((TopicChildThemeSkuBean.SkuListDTO)bean).getEmployeecomm()));
            //活动类型 21:限购 ,22:秒杀 ,23:折扣 ,24:积分
            if(((TopicChildThemeSkuBean.SkuListDTO)bean).getProtype() == 21){
                //限购
                flayout_zeng_point.setVisibility(View.GONE);
                // Each branch sets all four badge frames and shows at most one of them, because a
                // recycled row may still show the previous item's badge; the final else hides all
                // four for any other protype value.
                flayout_miaosha.setVisibility(View.GONE);
                flayout_zhekou.setVisibility(View.GONE);
                flayout_xiangou.setVisibility(View.VISIBLE);
                img_xiangou.setImageResource(R.mipmap.xiangou);
                // Both times must be non-null; a ParseException clears the description text.
                if(((TopicChildThemeSkuBean.SkuListDTO)bean).getEndTime() != null &&
                        ((TopicChildThemeSkuBean.SkuListDTO)bean).getStartTime() !=null){
                    try {
                        // The first date is parsed from the start time and the second from the end
                        // time, and text is written only when the first one is non-null.
                        // Date.getMonth is zero-based, so adding 1 turns index 4 into 5月, while
                        // getDate already gives the day of the month.
                        Date mend = TimeUtils.stringToDate(((TopicChildThemeSkuBean.SkuListDTO)bean).getStartTime(),"yyyy-MM-dd HH:mm:ss");
                        Date msta = TimeUtils.stringToDate(((TopicChildThemeSkuBean.SkuListDTO)bean).getEndTime(),"yyyy-MM-dd HH:mm:ss");
                        if(mend != null){
                            tv_xiangou_des.setText("活动时间："+(mend.getMonth()+1)+"月"+mend.getDate()+"日-"+(msta.getMonth()+1)+"月"+msta.getDate()+"日");
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                        tv_xiangou_des.setText("");
                    }
                }else{
                    tv_xiangou_des.setText("");
                }
            }else if(((TopicChildThemeSkuBean.SkuListDTO)bean).getProtype() == 22){
                //秒杀
                flayout_zeng_point.setVisibility(View.GONE);
                flayout_miaosha.setVisibility(View.VISIBLE);
                flayout_zhekou.setVisibility(View.GONE);
                flayout_xiangou.setVisibility(View.GONE);
                // Empty strings count as missing here. The timed icon and the date range appear
                // only when both times have text; otherwise the plain icon is shown with no
                // description.
                if(((TopicChildThemeSkuBean.SkuListDTO)bean).getStartTime() != null &&
                        !((TopicChildThemeSkuBean.SkuListDTO)bean).getStartTime().isEmpty()
                        && ((TopicChildThemeSkuBean.SkuListDTO)bean).getEndTime()!= null
                        && !((TopicChildThemeSkuBean.SkuListDTO)bean).getEndTime().isEmpty()){
                    img_miaosha.setImageResource(R.mipmap.miaosha_time);
                    try {
                        // Same start-then-end parsing and month adjustment as the 21 branch.
                        Date mend = TimeUtils.stringToDate(((TopicChildThemeSkuBean.SkuListDTO)bean).getStartTime(),"yyyy-MM-dd HH:mm:ss");
                        Date msta = TimeUtils.stringToDate(((TopicChildThemeSkuBean.SkuListDTO)bean).getEndTime(),"yyyy-MM-dd HH:mm:ss");
                        if(mend != null){
                            tv_miaosha_des.setText("活动时间："+(mend.getMonth()+1)+"月"+mend.getDate()+"日-"+(msta.getMonth()+1)+"月"+msta.getDate()+"日");
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                        tv_miaosha_des.setText("");
                    }
                }else{
                    img_miaosha.setImageResource(R.mipmap.miaosha);
                    tv_miaosha_des.setText("");
                }
            }else if(((TopicChildThemeSkuBean.SkuListDTO)bean).getProtype() == 23){
                // discount  折扣
                flayout_zeng_point.setVisibility(View.GONE);
                flayout_miaosha.setVisibility(View.GONE);
                flayout_zhekou.setVisibility(View.VISIBLE);
                flayout_xiangou.setVisibility(View.GONE);
                img_zhekou.setImageResource(R.mipmap.zhekou);
                tv_zhekou_des.setText("");
            }else if(((TopicChildThemeSkuBean.SkuListDTO)bean).getProtype() == 24){
                //积分倍数  Multiple
                flayout_miaosha.setVisibility(View.GONE);
                flayout_zeng_point.setVisibility(View.VISIBLE);
                flayout_xiangou.setVisibility(View.GONE);
                flayout_zhekou.setVisibility(View.GONE);
                // The text is the multiple followed by 倍积分, so a multiple of 2 shows 2倍积分; no
                // image is set in this branch.
                tv_zeng_point_des.setText(((TopicChildThemeSkuBean.SkuListDTO)bean).getMultiple()+"倍积分");
            }else{
                flayout_zeng_point.setVisibility(View.GONE);
                flayout_miaosha.setVisibility(View.GONE);
                flayout_zhekou.setVisibility(View.GONE);
                flayout_xiangou.setVisibility(View.GONE);
            }

            // A new listener is set on every bind and replaces the previous one; it reads bean
            // when clicked, so it uses the item bound last.
            iv_add_cart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty or absent stored token counts as logged out: the login screen opens
                    // and nothing is added.
                    if(TextUtils.isEmpty(DataUtil.getStringData("token",""))){
                        getActivity().startActivity(new Intent(getActivity(), LoginUI.class));
                        return;
                    }
                    // Uses the first entry of sskulist when there is one, otherwise 0; the list
                    // itself must be non-null.
                    int sskuId =0;
                    if(((TopicChildThemeSkuBean.SkuListDTO)bean).getSskulist().size()>0){
                        sskuId = ((TopicChildThemeSkuBean.SkuListDTO)bean).getSskulist().get(0).getSskuid();
                    }
                    // Each value is passed as a string made by appending empty text. The first
                    // argument is always the literal "1", followed by shop id, sku id, the chosen
                    // ssku id, protype and actid.
                    AddCarUtils.getInstance().addCart("1",
                            ((TopicChildThemeSkuBean.SkuListDTO)bean).getShopid()+"",
                            ((TopicChildThemeSkuBean.SkuListDTO)bean).getSkuid()+"",
                            sskuId+"",
                            ((TopicChildThemeSkuBean.SkuListDTO)bean).getProtype()+"",
                            ((TopicChildThemeSkuBean.SkuListDTO)bean).getActid()+"");
                }
            });
        }

        @Override
        protected void initFoot(BaseFootBean foot) {

        }
    }

}
