/*
 * Lists the user's delivery addresses and lets the user pick, edit, delete, set as default or add
 * one. AddressP loads the list into MyAddressAdapter and reports back through getAddressSuccess.
 * Delete and set-default requests report success and then trigger a reload. The list is also
 * reloaded on every onResume, so changes made on the add or edit pages appear on return. Picking
 * an item returns it to the caller in a bundle under "addressBean", unless the page was opened
 * with type 1.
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

/**
 * 选择地址-
 *
 */
public class ChoiceAddressUI extends SuperActivity implements AddressP.ListFace {

    @BindView(R.id.rv_address)
    RecyclerView rv_address;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    private MyAddressAdapter<AddressListBean> mAdapter;
    private AddressP addressP;
    /**
     * Read from the "type" extra, and 0 when the extra is absent; only the value 1 turns off
     * returning an address on item tap.
     */
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_choice;
    }

    /**
     * Creates the presenter on first use and reloads the list each time the page is shown,
     * including after the add and edit pages close.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //重新获取页面数据
        if (null == addressP) {
            addressP = new AddressP(this, activity);
        }
        addressP.getAddressList();
    }

    @Override
    protected void initData() {
        super.initData();
        type = getIntent().getIntExtra("type", 0);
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
                // Opens the add page; the new address appears through the reload in onResume.
                startActivityForResult(AddAddressUI.class, null, true, 111);
                break;
        }
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_address.setLayoutManager(layoutManager);
        mAdapter = new MyAddressAdapter<>();
        mAdapter.setActivity(activity);
        rv_address.setAdapter(mAdapter);

        mAdapter.setItemOnclick(new MyAddressAdapter.ItemOnclick() {
            @Override
            public void setItemOnclick(AddressListBean item) {
                if (type != 1) {
                    //返回选中的地址
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("addressBean", item);
                    finishActivityForResult(bundle);
                }
            }
        });

        mAdapter.setDeleteClick(new MyAddressAdapter.DeleteClick() {
            @Override
            public void setDeleteClick(AddressListBean item) {
                // The id is sent as text, and the list is refreshed only after putDeleteSuccess.
                addressP.putAddressDelete(item.getId() + "");
            }
        });

        mAdapter.setEditClick(new MyAddressAdapter.EditClick() {
            @Override
            public void setEditClick(AddressListBean item) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("addressBean", item);
                // The item goes to the edit page under the same "addressBean" key that is used for
                // returning a pick.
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
    public void putDeleteSuccess(String data) {
        makeText("地址删除成功");
        addressP.getAddressList();
    }

    @Override
    public void putDefaultSuccess(String data) {
        makeText("地址设为默认成功");
        addressP.getAddressList();
    }

    @Override
    public void getAddressSuccess(List<AddressListBean> data) {
        // A null list leaves the adapter and views unchanged, and an empty list swaps the list for
        // the no-data view.
        if (null != data) {
            mAdapter.setList(data);
            if (data.size() == 0) {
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
        // Back is consumed and closes the page; other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
