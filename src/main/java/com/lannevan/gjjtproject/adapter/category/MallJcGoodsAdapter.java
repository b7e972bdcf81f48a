/*
 * Shows goods as list rows, each with an image, a name and a price. loadView inflates one row per
 * view holder, and prepareData then fills it from the holder's current bean. prepareData relies on
 * the view fields that ButterKnife.bind sets in reflectionView, so binding must have happened
 * before any data is shown. Header and footer hooks are left empty.
 */
package com.lannevan.gjjtproject.adapter.category;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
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
import com.lannevan.gjjtproject.bean.category.GoodsListBean;
import com.lannevan.gjjtproject.utils.DataFlageUtil;
import com.lannevan.gjjtproject.utils.ImageLoaderUtil;

/**
 * <商城商品列表适配器>
 */
public class MallJcGoodsAdapter<T extends GoodsListBean> extends BaseRecyclerAdapter<T>
{

	@Override
	public long getItemId( int position )
	{
		// The position itself serves as the item id, so an id names a slot in the list rather than
		// a particular goods item.
		return position;
	}

	@Override
	protected BaseViewHolder loadView( Context context, int viewType )
	{
		// Inflating with a null parent leaves the row without layout params, so they are set by
		// hand: full width, height taken from the content.
		View mView = LayoutInflater.from( context ).inflate( R.layout.item_mall_good, null );
		mView.setLayoutParams( new RecyclerView.LayoutParams( RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT ) );
		return new ViewHolder( mView );
	}

	protected class ViewHolder extends BaseViewHolder<T>
	{
		@BindView(R.id.iv_goods_ico) ImageView iv_goods_ico;
		@BindView(R.id.tv_goods_name) TextView  tv_goods_name;
		@BindView(R.id.tv_price) TextView       tv_price;
		@BindView(R.id.iv_add_cart) ImageView   iv_add_cart;

		public ViewHolder( View itemView )
		{
			super( itemView );
		}

		@Override
		protected void reflectionView( View itemView )
		{
			ButterKnife.bind( this, itemView );
		}

		@Override
		protected void prepareData()
		{
			// The add-to-cart icon is made visible on each bind, so a recycled row does not carry
			// over a hidden state.
			iv_add_cart.setVisibility( View.VISIBLE );
			ImageLoaderUtil.getInstance().LoadRadianImage( bean.getImgurl(), iv_goods_ico, 4 );
			tv_goods_name.setText( bean.getName() );
			// The formatted price gets a yuan sign in front of it; for example, a price that
			// doubleToString formats as 12.50 is shown as ¥12.50.
			tv_price.setText( "¥" + DataFlageUtil.doubleToString( bean.getPrice() ) );
		}

		@Override
		protected void initHead( BaseHeadBean headBean )
		{

		}

		@Override
		protected void initFoot( BaseFootBean footBean )
		{

		}
	}
}
