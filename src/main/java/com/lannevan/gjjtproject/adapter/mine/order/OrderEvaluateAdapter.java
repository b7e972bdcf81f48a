/*
 * Lists each product of an order as a row where the user rates it, writes text and adds photos,
 * keeping all input in the product's CommentBean. prepareData copies ids, star, text and the
 * comma-joined image paths into that comment. It also wires a star listener, a text watcher and a
 * four-column child image grid for each row. An image pick is passed, with the row position, to
 * the ImagePick set on the adapter, and removeImage edits the stored comma list of a product's
 * comment.
 */
package com.lannevan.gjjtproject.adapter.mine.order;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.bean.mine.CommentBean;
import com.lannevan.gjjtproject.bean.mine.ProsBean;
import com.lannevan.gjjtproject.utils.DataFlageUtil;
import com.lannevan.gjjtproject.utils.ImageLoaderUtil;
import com.lannevan.gjjtproject.utils.RecyclerViewUtil;
import com.lannevan.gjjtproject.widget.RatingBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单评价列表适配器
 */
public class OrderEvaluateAdapter<T extends ProsBean> extends BaseRecyclerAdapter<T> {
    /**
     * Callback for adding an image; position is the index of the product row whose grid asked for
     * it.
     */
    public interface ImagePick {
        public void pickImage(int position);
    }

    private ImagePick imagePick;
    public boolean iscount = false;
    /**
     * Holder from the most recent loadView. removeImage uses it only for getCommentImage, which
     * reads no row state.
     */
    private ViewHolder viewHolder;

    public void setImagePick(ImagePick pick) {
        this.imagePick = pick;
    }
    /**
     * Last star set by any row's rating bar. It is shared across rows, while each comment stores
     * its own copy.
     */
    private int star = 0;

    /**
     * Splits the product's commimg on commas, drops entry imgPosition and joins the rest, so
     * "a.jpg,b.jpg,c.jpg" with imgPosition 1 becomes "a.jpg,c.jpg". Only the comment string
     * changes, not the product's images list. An imgPosition outside the split entries makes
     * List.remove throw.
     */
    public void removeImage(int position, int imgPosition) {//删除指定商品的图片
        if (list != null) {
            List<T> newlist = getList();
            String imgs = newlist.get(position).getComment().getCommimg();
            List<String> list2 = new ArrayList<>();
            String ss[] = imgs.split(",");
            for (int i = 0; i < ss.length; i++) {//拆分成list
                list2.add(ss[i]);
            }
            list2.remove(imgPosition);//删除指定的图片
            String img = viewHolder.getCommentImage(list2);//转换成String字串放回
            // Both branches store the joined string; removing the last entry leaves an empty list,
            // which joins to "".
            if (img.equals("")) {
                newlist.get(position).getComment().setCommimg("");
            } else {
                newlist.get(position).getComment().setCommimg(img);
            }
        }
    }

    @Override
    protected BaseViewHolder loadView(Context context, int type) {
        // The row is inflated without a parent, which drops the XML layout params, so full-width,
        // wrap-height params are set by hand.
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_comment, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.iv_shopcar_good_cover)
        ImageView iv_goods;
        @BindView(R.id.tv_goods_specsvalue)
        TextView tv_goods_specsvalue;
        @BindView(R.id.tv_shopcar_good_name)  //商品名称
                TextView tv_goodsname;
        @BindView(R.id.tv_goods_count)
        TextView tv_goodsnum;            //购买数量
        @BindView(R.id.tv_shopcar_good_price)  // 价格
                TextView tv_goodsprice;
        @BindView(R.id.edit_content)
        EditText et_goodscontent;         //评价内容
        @BindView(R.id.rv_comment_imgs)
        RecyclerViewUtil rv_evaluteimgs; //上传图片列表
        @BindView(R.id.rb_goods_star)
        RatingBar rb_goods_star;        //评论的星级
        private TextWatcher contentWatcher;

        public ViewHolder(View view) {
            super(view);

        }

        @Override
        protected void initHead(BaseHeadBean head) {
        }

        @Override
        protected void prepareData() {
            CommentBean commentBean = bean.getComment();
            tv_goodsname.setText(bean.getProname());
            tv_goodsnum.setText("x" + bean.getProcount());
            tv_goodsprice.setText("¥" + DataFlageUtil.doubleToString(bean.getProprice()));
            if (TextUtils.isEmpty(bean.getSpecsvalue())){
                tv_goods_specsvalue.setVisibility(View.GONE);
            }else {
                tv_goods_specsvalue.setVisibility(View.VISIBLE);
                tv_goods_specsvalue.setText(bean.getSpecsvalue());
            }
            // The rating is truncated to an int, so 3.5 becomes 3, and is written to the comment
            // as text.
            rb_goods_star.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
                @Override
                public void onRatingChange(float ratingCount) {
                    star = (int) ratingCount;
                    commentBean.setStar(star + "");
                }
            });
            // The row's comment keeps the star its rating was tapped to; until then it is "0".
            if (commentBean.getStar() == null) {
                commentBean.setStar("0");
            }
            // Sku and detail ids are copied into the comment on every bind, so each comment
            // carries the ids of its own product.
            commentBean.setSkuid(bean.getSkuid());
            ImageLoaderUtil.getInstance().LoadRadianImage(bean.getProimg(), iv_goods, 8);
            commentBean.setDetaileid(bean.getDetailid());
            // Restores text typed earlier into a recycled row's editor from the row's comment.
            et_goodscontent.setText(commentBean.getContent());
            //这里是具体图片的添加列表
            GridLayoutManager m2 = new GridLayoutManager(getActivity(), 4);
            m2.setOrientation(GridLayoutManager.VERTICAL);
            rv_evaluteimgs.setLayoutManager(m2);
            ImagesCommentAdapter childadapter = new ImagesCommentAdapter();
            childadapter.setActivity(getActivity());
            // Tells the child adapter which product row it belongs to.
            childadapter.setSuperPosition(position);
            rv_evaluteimgs.setAdapter(childadapter);
            childadapter.setImagePick(new ImagesCommentAdapter.ImagePick() {
                @Override
                public void pickImage() {
                    // The row position is read when the picker fires, so it matches the row the
                    // holder shows at that moment.
                    if (imagePick != null) {
                        imagePick.pickImage(position);
                    }

                }
            });
            if (list.get(position).getImages() == null || list.get(position).getImages().size() == 0) {//如果imgs集合没有东西，添加一个空的head
                // With the single empty entry the grid has one item to show, and the joined
                // commimg becomes "", since [""] joins to an empty string.
                bean.setImages(new ArrayList<String>());
                bean.getImages().add("");
            }
            childadapter.setList(list.get(position).getImages());
            // 下面开始更新list，图片的值
            String imgs = getCommentImage(list.get(position).getImages());
            if (imgs.equals("")) {
                commentBean.setCommimg("");
            } else {
                commentBean.setCommimg(imgs);
            }
            if (et_goodscontent.getText().toString().equals("")) {
                commentBean.setContent("");
            }
            bean.setComment(commentBean);
            // The old watcher is removed first; otherwise a recycled holder would gather watchers,
            // each adding another write to the comment on every keystroke.
            if (contentWatcher != null) {
                et_goodscontent.removeTextChangedListener(contentWatcher);
            }
            contentWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The trimmed text goes to the comment of the row at position when the edit
                    // happens, not at bind time.
                    list.get(position).getComment().setContent(s.toString().trim());

                    // 评论内容发生改变
                }
            };
            et_goodscontent.addTextChangedListener(contentWatcher);
        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        /* 将图片路径拼接成逗号分隔的字符串
         * */
        private String getCommentImage(List<String> imagepath) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < imagepath.size(); i++) {
                sb.append(imagepath.get(i));
                if (i != imagepath.size() - 1) {
                    sb.append(",");
                }
            }
            return sb.toString().trim();
        }


        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

    }

}
