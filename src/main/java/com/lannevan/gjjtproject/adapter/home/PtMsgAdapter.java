/*
 * Shows a list of messages, each row with its own delete action. prepareData fills each row from
 * its MessageBean, taking the title and image from the topic fields when rtype is 1 and from the
 * plain title and image otherwise. The delete button asks for confirmation in a CustomDialog and,
 * on confirm, asks MessageP to delete the message by id. Only the presenter's success callback
 * removes the bean from the adapter's list and redraws. Taps elsewhere on the row go, with the row
 * position, to the listener set through setonItemClick, if there is one.
 */
package com.lannevan.gjjtproject.adapter.home;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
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
import com.lannevan.gjjtproject.bean.mine.MessageBean;
import com.lannevan.gjjtproject.dialog.CustomDialog;
import com.lannevan.gjjtproject.presenter.mine.MessageP;
import com.lannevan.gjjtproject.utils.ImageLoaderUtil;

public class PtMsgAdapter<T extends MessageBean> extends BaseRecyclerAdapter<T> {

    /**
     * Listener for row taps. It stays null until setonItemClick is called, and taps are ignored
     * while it is null.
     */
    private onItemClick onItemClick;

    @Override
    protected BaseViewHolder loadView(Context context, int type) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_home_pt_msg, null);
        v.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(v);
    }

    /**
     * Replaces any earlier listener. Passing null switches row taps off again.
     */
    public void setonItemClick(PtMsgAdapter.onItemClick onI){
        this.onItemClick = onI;
    }

    /**
     * The callback receives only the row position, so the caller must look up the bean itself.
     */
    public interface onItemClick{
        public void setonItemClick(int positon);
    }

    public class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.tv_news_time) TextView tv_news_time;
        @BindView(R.id.tv_news_title) TextView tv_news_title;
        @BindView(R.id.iv_news) ImageView iv_news;
        @BindView(R.id.tv_delete) Button tv_delete;
        @BindView(R.id.lin_item) LinearLayout lin_item;

        public ViewHolder(View itemView) {
            super(itemView);
        }
        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this,view);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {
        }

        @Override
        protected void prepareData() {
            tv_news_time.setText(bean.getCreatetime());
            // Any rtype other than 1 takes the plain title and image path.
            if(bean.getRtype()==1){
                tv_news_title.setText(bean.getTopicname());
                ImageLoaderUtil.getInstance().LoadRadianImage(bean.getTopicimg(),iv_news, 4);
            }else {
                ImageLoaderUtil.getInstance().LoadRadianImage(bean.getImgurl(),iv_news, 4);
                tv_news_time.setText(bean.getCreatetime());
                tv_news_title.setText(bean.getTitle());
            }


            tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new presenter is built on each click. The row is removed and the whole
                    // list refreshed only after the delete succeeds, using the message the holder
                    // showed when the delete button was clicked.
                    final T delBean = bean;
                    // The presenter is built before the dialog opens, so it exists even if the
                    // user cancels. Its DelFace callback is how a finished delete reaches this
                    // adapter's list.
                    MessageP messageP = new MessageP(new MessageP.DelFace() {
                        @Override
                        public void setDelSuc(String suc) {
                            // The bean is passed to remove itself rather than an index, so the
                            // entry is matched by the object and not by where it sat when the
                            // request began.
                            list.remove(delBean);
                            notifyDataSetChanged();
                        }
                    },getActivity());

                    CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
                    builder.setTitle("提示");
                    builder.setMessage("确定删除消息？");
                    // The dialog closes before the request starts, and no request is sent unless
                    // this button is pressed.
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // The numeric message id is turned into a string for the presenter.
                            messageP.putDelMessage(delBean.getMessageid()+"");
                        }
                    });
                    // Cancel only closes the dialog, so nothing is sent and the list stays
                    // unchanged.
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                    
                }
            });

            lin_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onItemClick!=null){
                        // position is read when the row is tapped, not when it was bound, so the
                        // listener gets the holder's position at tap time.
                        onItemClick.setonItemClick(position);
                    }

                }
            });



        }

        @Override
        protected void initFoot(BaseFootBean footBean) {
        }
    }
}
