/*
 * Shows the user's saved addresses in a vertical list and reloads them from the presenter in every
 * onResume, so the list refreshes after the add or edit screens close. Row delete and set-default
 * actions call the presenter by address id and reload the list on success. Edit opens
 * EditAddressUI with the row's bean. getAddressSuccess switches between the list and the empty
 * view.
 */
package com.lannevan.gjjtproject.ui.mine.address;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.adapter.mine.MyAddressAdapter;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.mine.AddressListBean;
import com.lannevan.gjjtproject.presenter.mine.AddressP;

import java.util.List;

public class MyAddressUI extends SuperActivity implements AddressP.ListFace {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_choice;
    }

    private MyAddressAdapter<AddressListBean> mAdapter;
    private AddressP addressP;

    @BindView(R.id.rv_address)
    RecyclerView rv_address;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    /**
     * The presenter is made once, on the first resume, and the adapter's row callbacks use this
     * same instance.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (addressP == null) {
            addressP = new AddressP(this, activity);
        }
        addressP.getAddressList();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        initAdapter();
        setTitle("收货地址");
    }

    @OnClick(R.id.ll_address_add)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_address_add:
                // The add screen and the edit screen both start with request code 111.
                startActivityForResult(AddAddressUI.class, null, true, 111);
                break;
            default:
                break;
        }
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_address.setLayoutManager(linearLayoutManager);
        mAdapter = new MyAddressAdapter<AddressListBean>();
        mAdapter.setActivity(activity);
        rv_address.setAdapter(mAdapter);
        mAdapter.setDeleteClick(new MyAddressAdapter.DeleteClick() {
            @Override
            public void setDeleteClick(AddressListBean item) {
                // The numeric id is sent as a string; a successful delete reloads the list in
                // putDeleteSuccess.
                addressP.putAddressDelete(item.getId() + "");
            }
        });
        mAdapter.setEditClick(new MyAddressAdapter.EditClick() {
            @Override
            public void setEditClick(AddressListBean item) {
                Bundle bundle = new Bundle();
                // The key "addressBean" has to match the one EditAddressUI reads its address from.
                bundle.putSerializable("addressBean", item);
                startActivityForResult(EditAddressUI.class, bundle, true, 111);
            }
        });
        mAdapter.setDefaultClick(new MyAddressAdapter.DefaultClick() {
            @Override
            public void setDefaultClick(AddressListBean item) {
                addressP.putAddressDefault(item.getId() + "");
            }
        });
    }

    @Override
    public void putDeleteSuccess(String value) {
        makeText("地址删除成功");
        addressP.getAddressList();
    }

    @Override
    public void putDefaultSuccess(String value) {
        makeText("地址设为默认成功");
        addressP.getAddressList();
    }

    @Override
    public void getAddressSuccess(List<AddressListBean> addressBeanList) {
        // A null list changes nothing on screen; an empty list shows ll_nodata and hides the
        // RecyclerView.
        if (addressBeanList != null) {
            mAdapter.setList(addressBeanList);
            if (addressBeanList.size() == 0) {
                ll_nodata.setVisibility(View.VISIBLE);
                rv_address.setVisibility(View.GONE);
            } else {
                ll_nodata.setVisibility(View.GONE);
                rv_address.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is KEYCODE_BACK. Only the back key is consumed; other keys reach the
        // default handling.
        if (keyCode == 4) {//点击了返回；
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
