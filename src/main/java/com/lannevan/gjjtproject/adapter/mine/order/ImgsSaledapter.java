/*
 * Lists image paths as tiles that either only display or let the user add and delete images,
 * depending on the type set on the adapter. Each row's bind reads the shared type flag: type 1
 * shows the image with no delete button. Other types treat an empty string as an add-photo slot
 * that calls the ImagePick callback on tap, and a non-empty path as a photo whose delete button
 * removes it from the shared list. The type is read at bind time, so changing it affects only rows
 * bound afterwards.
 */
package com.lannevan.gjjtproject.adapter.mine.order;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.util.Util;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.utils.ImageLoaderUtil;

public class ImgsSaledapter<T extends String> extends BaseRecyclerAdapter {
    /**
     * 0 by default; 1 makes every row read-only, and any other value gives the editable add and
     * delete behaviour.
     */
    private int type = 0;

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Called when the empty add slot is tapped; may be left null, in which case the tap does
     * nothing.
     */
    private ImagePick imagePick;

    public void setImagePick(ImagePick imagePick) {
        this.imagePick = imagePick;
    }

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // Inflated without a parent, so the root gets no layout params from the XML; the next step
        // gives it full width and wrapped height.
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_imgs, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    public interface ImagePick {
        void pickImage();
    }

    class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.ll_delete)
        LinearLayout ll_delete;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void prepareData() {
            if (type == 1) {
                ll_delete.setVisibility(View.GONE);
                // Off the main thread the image load is skipped, leaving whatever the view showed
                // before.
                if (Util.isOnMainThread()) {
                    ImageLoaderUtil.getInstance().LoadRadianImage(bean, iv_img, 8);
                }
            } else {
                // An empty entry is the add-photo slot, e.g. list ["a.jpg", ""] shows one photo
                // with a delete button and one placeholder that asks the host to pick an image.
                if (TextUtils.isEmpty(bean)) {
                    ll_delete.setVisibility(View.GONE);
                    iv_img.setImageResource(R.mipmap.ic_photo_add);
                    iv_img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Checked again at tap time against the holder's current bean, which
                            // may have been rebound since the listener was attached.
                            if (TextUtils.isEmpty(bean.toString())) {
                                if (imagePick != null)
                                    imagePick.pickImage();
                            }
                        }
                    });
                } else {
                    ll_delete.setVisibility(View.VISIBLE);
                    ImageLoaderUtil.getInstance().LoadRadianImage(bean, iv_img, 10);
                    ll_delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Removes by the holder's position and redraws the whole list, so
                            // later entries shift down one, e.g. deleting index 1 of three makes
                            // the old index 2 the new index 1.
                            list.remove(position);
                            notifyDataSetChanged();
                        }
                    });
                }
            }
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }
    }
}
