/*
 * Lists a user's saved addresses and routes row actions back to the screen. loadView inflates each
 * row, and prepareData fills in the name, phone, optional label, joined address and default
 * marker. It then wires four click listeners that hand the row's AddressListBean to callbacks
 * registered through the setters. All rows share these callbacks, so setting one after the list is
 * shown still affects taps on rows that are already bound.
 */
package com.lannevan.gjjtproject.adapter.mine;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.bean.mine.AddressListBean;

public class MyAddressAdapter<T extends AddressListBean> extends BaseRecyclerAdapter<T> {

    /**
     * Callbacks for the edit, set-default and delete taps. They are invoked without a null check,
     * so each must be registered before the user taps the matching button.
     */
    private EditClick editClick;
    private DefaultClick defaultClick;
    private DeleteClick deleteClick;
    /**
     * Callback for a tap on the row itself. Unlike the other three it may stay null, and then a
     * row tap does nothing.
     */
    private ItemOnclick itemOnclick;

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_mine_address, parent, false));
    }

    public void setEditClick(EditClick editClick) {
        this.editClick = editClick;
    }

    public void setDefaultClick(DefaultClick defaultClick) {
        this.defaultClick = defaultClick;
    }

    public void setDeleteClick(DeleteClick deleteClick) {
        this.deleteClick = deleteClick;
    }

    public void setItemOnclick(ItemOnclick itemOnclick) {
        this.itemOnclick = itemOnclick;
    }

    protected class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.tv_userName)
        TextView tv_userName;
        @BindView(R.id.tv_userPhone)
        TextView tv_userPhone;
        @BindView(R.id.tv_isdDefault)
        TextView tv_isdDefault;
        @BindView(R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.btn_addressEdit)
        LinearLayout btn_addressEdit;
        @BindView(R.id.btn_isdDefault)
        TextView btn_isdDefault;
        @BindView(R.id.btn_delete)
        TextView btn_delete;
        @BindView(R.id.lin_address)
        LinearLayout lin_address;
        @BindView(R.id.tv_lable)
        TextView tv_lable;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            tv_userName.setText(bean.getName());
            tv_userPhone.setText(bean.getMobile());
            // The delete button is made visible on every bind, whatever state a reused row had
            // before.
            btn_delete.setVisibility(View.VISIBLE);
            // A null or empty sign hides the label; otherwise the label shows its text.
            if(TextUtils.isEmpty(bean.getSign())){
                tv_lable.setVisibility(View.GONE);
            }else{
                tv_lable.setVisibility(View.VISIBLE);
                tv_lable.setText(bean.getSign());
            }
            // When the province and city names are equal, the province is dropped so the name is
            // not repeated. Province P, city P, area A and street S give PAS, while province Q
            // with the same city gives QPAS.
            if (bean.getProvincename().equals(bean.getCityname())) {
                tv_address.setText(bean.getCityname() + bean.getAreaname() + bean.getAddress());
            } else {
                tv_address.setText(bean.getProvincename()+bean.getCityname() + bean.getAreaname() + bean.getAddress());
            }
            // isdefault 0 shows the set-default button and hides the default tag; any other value
            // does the reverse, so exactly one of the two is visible.
            if (bean.getIsdefault() == 0) {
                tv_isdDefault.setVisibility(View.GONE);
                btn_isdDefault.setVisibility(View.VISIBLE);
            } else {
                tv_isdDefault.setVisibility(View.VISIBLE);
                btn_isdDefault.setVisibility(View.GONE);
            }
            // Listeners are replaced on each bind because rows are reused. Each one reads the
            // holder's bean field when clicked, so it passes whichever address is bound to the row
            // at that moment.
            btn_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deleteClick.setDeleteClick(bean);
                }
            });
            btn_isdDefault.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    defaultClick.setDefaultClick(bean);
                }
            });
            btn_addressEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    editClick.setEditClick(bean);
                }
            });
            lin_address.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemOnclick != null){
                        itemOnclick.setItemOnclick(bean);
                    }
                }
            });
        }

        @Override
        protected void reflectionView(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

    }

    /**
     * Each of the four callback interfaces receives the AddressListBean of the tapped row.
     */
    public interface DefaultClick {
        void setDefaultClick(AddressListBean addressListBean);
    }

    public interface EditClick {
        void setEditClick(AddressListBean addressListBean);
    }

    public interface DeleteClick {
        void setDeleteClick(AddressListBean address);
    }

    public interface ItemOnclick{
        void setItemOnclick(AddressListBean addressListBean);
    }
}
