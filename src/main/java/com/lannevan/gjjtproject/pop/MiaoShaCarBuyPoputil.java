/*
 * Shows a flash-sale purchase popup with the goods image, sale price, stock and a quantity
 * stepper, and hands the chosen quantity back through callbacks. setGoodDetailData fills the views
 * along with the ids and stock. The plus and minus buttons change the count shown in
 * tv_num_counts. The buy and cart buttons close the popup and pass the ids, stock and count to the
 * CartBuyClick listener, with a flag that tells buy from cart. Closing reports to the
 * CartBuySelected listener.
 */
package com.lannevan.gjjtproject.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.adapter.category.GoodSpecsAdapter;
import com.lannevan.gjjtproject.adapter.category.SpecsLableAdapter;
import com.lannevan.gjjtproject.bean.category.MiaoShaGoodsDetailsBean;
import com.lannevan.gjjtproject.utils.DataFlageUtil;
import com.lannevan.gjjtproject.utils.ImageLoaderUtil;
import com.lannevan.gjjtproject.utils.ListViewUtil;
import com.lannevan.gjjtproject.utils.RecyclerViewUtil;
import com.lannevan.gjjtproject.utils.ToastUtil;

import java.text.DecimalFormat;

/**
 * @Description 秒杀直接购买弹窗
 */
public class MiaoShaCarBuyPoputil extends CorePopUtil {

	private GoodSpecsAdapter specsAdapter;
	private SpecsLableAdapter lableAdapter;
	private RecyclerViewUtil mrv_specs_lable;
	private ListViewUtil lv_good_specs;
	private TextView tv_good_price, tv_num_del, tv_num_counts, tv_good_stock,
			tv_vip_price, tv_num_add;
	private ImageView iv_goods_ico;
	private LinearLayout popBg;
	private LinearLayout btn_close;
	private Button btn_goodCart, btn_goodBuy;

	private CartBuyClick cartBuyClick;
	private CartBuySelected cartBuySelected;

	private double employeecomm;
	/**
	 * A goodStock of 0 means the plus button sets no upper bound on the count. goodCount starts at
	 * 1 and is read again from the count text on each plus or minus tap.
	 */
	private int goodStock = 0, goodCount = 1;
	private double goodPrice = 0;
	private String spuIdStr = "", skuIdStr = "", goodIcoStr = "";
	private String cartBuySelectedStr = "";

	private DecimalFormat mFormat = new DecimalFormat("0.00");
	/**
	 * A second cap checked by the plus button. This class never assigns it, so it stays 0.
	 */
	private int limitnum = 0;

	/**
	 * Receives the ids, the stock and the chosen count. buyCouldFlage tells buy from add to cart.
	 */
	public interface CartBuyClick {
		void setCartBuyClick(String spuIdStr, String skuIdStr, int goodStock,
                             int goodCount, int buyCouldFlage);
	}

	public interface CartBuySelected {
		void setCartBuySelected(String CartBuySelectedFlage);
	}

	public void setCartBuyClick(CartBuyClick cartBuyClick) {
		this.cartBuyClick = cartBuyClick;
	}

	public void setCartBuySelected(CartBuySelected cartBuySelected) {
		this.cartBuySelected = cartBuySelected;
	}

	public MiaoShaCarBuyPoputil(View view, Context context) {
		super(view, context, R.layout.view_pop_mall_cart_buy_miaosha);
		this.mContext = context;
		initLayout(mView, mContext);
	}

	@Override
	public void initLayout(View view, Context context) {
		popBg = (LinearLayout) view.findViewById(R.id.ll_pop_bg);
		btn_close = (LinearLayout) view.findViewById(R.id.btn_close);
		iv_goods_ico = (ImageView) view.findViewById(R.id.iv_goods_ico);
		tv_good_price = (TextView) view.findViewById(R.id.tv_good_price);
		tv_good_stock = (TextView) view.findViewById(R.id.tv_good_stock);
		mrv_specs_lable = (RecyclerViewUtil) view
				.findViewById(R.id.mrv_specs_lable);
		lv_good_specs = (ListViewUtil) view.findViewById(R.id.lv_good_specs);
		tv_num_del = (TextView) view.findViewById(R.id.tv_num_del);
		tv_num_counts = (TextView) view.findViewById(R.id.tv_num_counts);
		tv_num_add = (TextView) view.findViewById(R.id.tv_num_add);
		btn_goodBuy = (Button) view.findViewById(R.id.btn_goodBuy);
		btn_goodCart = (Button) view.findViewById(R.id.btn_goodCart);
		tv_vip_price = (TextView) view.findViewById(R.id.tv_vip_price);

		popBg.getBackground().setAlpha(80);
		setFocusable(false);

		btn_close.setOnClickListener(new popItemClick());
		tv_num_add.setOnClickListener(new popItemClick());
		tv_num_del.setOnClickListener(new popItemClick());
		btn_goodBuy.setOnClickListener(new popItemClick());
		btn_goodCart.setOnClickListener(new popItemClick());
	}

	/**
	 * 设置数据
	 */
	public void setGoodDetailData(MiaoShaGoodsDetailsBean bean) {
		// A null bean leaves every field and view unchanged. The price shown is the flash-sale
		// price, while goodPrice takes the old price. The image is loaded only when a URL is
		// present.
		if (bean != null) {

					goodPrice = bean.getOldprice();
					goodStock = bean.getStock();

					if (!TextUtils.isEmpty(bean.getImgurl())) {
						goodIcoStr = DataFlageUtil.getImgUrl(mContext,
								bean.getImgurl());
						ImageLoaderUtil.getInstance().LoadImage(goodIcoStr,
								iv_goods_ico, R.mipmap.empty_photo); // 加载中图片
					}
					tv_good_stock.setText("库存" + goodStock + "件");
					tv_good_price.setText("¥"+bean.getSeckillprice());

					// spuIdStr takes the bean's skuid and skuIdStr takes its sskuid. Both are
					// passed out unchanged with each buy or cart tap.
					spuIdStr = bean.getSkuid() + "";
					skuIdStr = bean.getSskuid() + "";
		}
	}

	public Button getGoodCartView() {
		return btn_goodCart;
	}

	public Button getGoodBuyView() {
		return btn_goodBuy;
	}

	public TextView getGoodPriceView() {
		return tv_good_price;
	}

	private class popItemClick implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.btn_close:
				dismissPop();
				// Reports cartBuySelectedStr, which this class never reassigns from its initial
				// value.
				if (cartBuySelected != null) {
					cartBuySelected.setCartBuySelected(cartBuySelectedStr);
				}
				break;
			case R.id.btn_goodBuy:
				// The popup closes before the listener runs. Buy and cart differ only in the flag.
				dismissPop();
				cartBuyClick.setCartBuyClick(spuIdStr, skuIdStr, goodStock,
						goodCount, 1); // 1->购买、0->加入购物车
				break;
			case R.id.btn_goodCart:
				dismissPop();
				cartBuyClick.setCartBuyClick(spuIdStr, skuIdStr, goodStock,
                        goodCount, 0); // 1->购买、0->加入购物车
				break;
			case R.id.tv_num_add:
				goodCount = Integer.parseInt(tv_num_counts.getText().toString()
						.trim());
				// goodStock != 0 限制的库存总数
				if (!(!(goodStock != 0 && (goodStock == goodCount||goodCount==limitnum)))) {
					ToastUtil.showMessage(mContext, "已达最大购买数");
					break;
				}
				goodCount += 1;
				tv_num_counts.setText(String.valueOf(goodCount));
				break;
			case R.id.tv_num_del:
				goodCount = Integer.parseInt(tv_num_counts.getText().toString());
				// A count of 1 stays at 1 and shows a message. A count of 0 is also left as is,
				// since the decrement is skipped.
				if (1 == goodCount) {
					ToastUtil.showMessage(mContext, "商品的数量至少为一件");
					break;
				}
				if (0 != goodCount) {
					goodCount -= 1;
				}
				tv_num_counts.setText(String.valueOf(goodCount));
				break;
			default:
				break;
			}
		}
	}

}
