/*
 * Shows the photos attached to a review as a list of image strings, either read-only or editable.
 * With type 1, each entry is only loaded into its ImageView. Otherwise an empty entry becomes an
 * add-photo tile that calls ImagePick, and a non-empty one shows a delete button. Deleting tells
 * the hosting EvaluateGoodsUI to drop the image at superPosition and position, then removes it
 * from this adapter's own list and redraws. prepareData reads type, superPosition and imagePick on
 * each bind.
 */
package com.lannevan.gjjtproject.adapter.mine.order;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.util.Util;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.ui.mine.order.EvaluateGoodsUI;

public class ImagesCommentAdapter<T extends String> extends BaseRecyclerAdapter {

    private ImagePick imagePick;


    /**
     * 1 means view-only; any other value, including the default 0, makes the list editable.
     */
    private int type=0;
    /**
     * Index of the outer item these images belong to, handed to EvaluateGoodsUI.removeImage along
     * with the row position.
     */
    private int superPosition=0;

    public void setType(int type){
        this.type=type;
    }

    public void setImagePick(ImagePick imagePick){
        this.imagePick = imagePick;
    }

    public void setSuperPosition(int superPosition){
        this.superPosition=superPosition;
    }

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_imgs, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.iv_img)
        ImageView iv_img;

        @BindView(R.id.ll_delete)
        LinearLayout ll_delete;


        public ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void initHead(BaseHeadBean baseHeadBean) {

        }

        @Override
        protected void initFoot(BaseFootBean baseFootBean) {

        }

        @Override
        protected void prepareData() {

            if(type==1){
                ll_delete.setVisibility(View.GONE);
                // Glide.with is called only on the main thread; off it the row keeps whatever
                // image it had.
                if (Util.isOnMainThread()){
                    Glide.with(getActivity())
                            .load(bean)
                            .into(iv_img);
                }
            }else{
                // An empty entry stands for the "add photo" slot
                if(TextUtils.isEmpty(bean)){
                    ll_delete.setVisibility(View.GONE);
                    iv_img.setImageResource(R.mipmap.ic_photo_add);
                    iv_img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(imagePick!=null)
                                imagePick.pickImage();
                        }
                    });
                }else{
                    ll_delete.setVisibility(View.VISIBLE);
                    // Clears the add-photo listener a recycled row may still carry.
                    iv_img.setOnClickListener(null);

                    Log.e("============",bean);
                    if (Util.isOnMainThread()){
                        Glide.with(getActivity())
                                .load(bean)
                                .into(iv_img);
                    }

                    // The host activity must be an EvaluateGoodsUI or the cast throws. position is
                    // read at tap time, and after list.remove the full notifyDataSetChanged
                    // rebinds every row so each sees its new position.
                    ll_delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ((EvaluateGoodsUI)getActivity()).removeImage(superPosition,position);
                            list.remove(position);
                            notifyDataSetChanged();
                        }
                    });
                }

            }
        }


        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }


    }

    /**
     * Implemented by the host to start choosing a photo when the add tile is tapped; a null
     * imagePick makes the tap do nothing.
     */
    public interface ImagePick{
        void pickImage();
    }
}
