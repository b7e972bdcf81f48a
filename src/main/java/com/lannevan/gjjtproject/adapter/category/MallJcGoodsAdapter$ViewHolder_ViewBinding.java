/*
 * Connects the four views of one goods row to the fields of MallJcGoodsAdapter.ViewHolder, and
 * clears them again later. The constructor looks up each view by id in the row and stores it in
 * the holder. unbind drops those references and can succeed only once per binding object.
 */
package com.lannevan.gjjtproject.adapter.category;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.gjjtproject.R;

public class MallJcGoodsAdapter$ViewHolder_ViewBinding implements Unbinder
{
	private MallJcGoodsAdapter.ViewHolder target;

	public MallJcGoodsAdapter$ViewHolder_ViewBinding( MallJcGoodsAdapter.ViewHolder target, View view )
	{
		this.target = target;

		// findRequiredViewAsType throws if the row has no view with this id or the view has a
		// different type, so a layout change that drops or retypes any of these four views fails
		// at bind time.
		target.iv_goods_ico = Utils.findRequiredViewAsType( view, R.id.iv_goods_ico, "field 'iv_goods_ico'", ImageView.class );
		target.tv_goods_name = Utils.findRequiredViewAsType( view, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class );
		target.tv_price = Utils.findRequiredViewAsType( view, R.id.tv_price, "field 'tv_price'", TextView.class );
		target.iv_add_cart = Utils.findRequiredViewAsType( view, R.id.iv_add_cart, "field 'iv_add_cart'", ImageView.class );
	}

	@Override
	public void unbind()
	{
		MallJcGoodsAdapter.ViewHolder target = this.target;
		// A null target means unbind has already run, so a second call throws
		// IllegalStateException instead of passing silently.
		if( target == null )
			throw new IllegalStateException( "Bindings already cleared." );
		this.target = null;

		target.iv_goods_ico = null;
		target.tv_goods_name = null;
		target.tv_price = null;
		target.iv_add_cart = null;
	}
}
