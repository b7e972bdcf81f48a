/*
 * Lists specification labels, with each row a TextView that shows one string item. loadView
 * inflates the row layout, and the holder sets the text on each bind. No header or footer content
 * is drawn.
 */
package com.lannevan.gjjtproject.adapter.category;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.gjjtproject.R;

/**
 * <规格标签适配器>
 */
public class SpecsLableAdapter<T extends String> extends BaseRecyclerAdapter<T> {
    /**
     * The position serves as the item id, so ids follow list slots rather than label values.
     */
    @Override
    public long getItemId( int position )
    {
        return position;
    }

    @Override
    protected BaseViewHolder loadView( Context context, int viewType )
    {
        // Unlike the sibling adapters, this one inflates against parent with attachToRoot false,
        // so the row keeps the layout params declared in its XML. parent is not declared in this
        // class and comes from the base adapter.
        return new ViewHolder(LayoutInflater.from( context ).inflate( R.layout.view_item_mall_specs_lable, parent, false ));
    }

    protected  class ViewHolder extends BaseViewHolder<T>{
        @BindView(R.id.tv_lable) TextView tv_lable;

        public ViewHolder( View itemView )
        {
            super( itemView );
        }

        @Override protected void reflectionView( View itemView )
        {
            ButterKnife.bind( this, itemView );
        }

        @Override protected void prepareData()
        {
            // bean is the label string itself and goes straight to setText. Because String is
            // final, T extends String allows only String.
            tv_lable.setText(bean);
        }

        @Override protected void initHead( BaseHeadBean headBean )
        {

        }

        @Override protected void initFoot( BaseFootBean footBean )
        {

        }
    }
}
