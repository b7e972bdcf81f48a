/*
 * Runs the shipping-address requests and hands their results to whichever callback interface the
 * screen supplied. Each of the four constructors stores one callback: AddFace, EditFace, ListFace
 * or PayaddrFace. The other three callback fields stay null for that instance, so a caller should
 * only use the methods tied to the interface it passed in. Every request method follows the same
 * path. It opens a dialog, calls the main network helper with an anonymous HttpBack, and then, in
 * each branch of that callback, calls dismissProgressDialog before forwarding any result.
 */
package com.lannevan.gjjtproject.presenter.mine;

import android.app.Activity;

import com.lannevan.gjjtproject.base.PresenterBase;
import com.lannevan.gjjtproject.bean.mine.AddressListBean;
import com.lannevan.gjjtproject.network.HttpBack;
import com.lannevan.gjjtproject.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 功能:地址逻辑
 */
public class AddressP extends PresenterBase {
    /**
     * Callback for a successful add; it receives the single string the server returns on success.
     */
    public interface AddFace {
        void addAddressSuccess(String specialId);
    }

    private AddFace addFace;

    /**
     * Stores only the add callback and passes the Activity to the base class; editFace, listFace
     * and payaddrFace are left unassigned by this constructor.
     */
    public AddressP(AddFace addFace, Activity activity) {
        this.addFace = addFace;
        setActivity(activity);
    }

    /**
     * 添加收货地址
     */
    public void addAddressData(String receiver, String phone, String sheng, String shengId, String shi,
                               String shiId, String xian, String xianId, String address, String isTop, String lable) {
        // The dialog opens before the request is sent. All four HttpBack branches below call
        // dismissProgressDialog, so the dialog is closed on every outcome the callback reports.
        showSubmitDialog();
        // The eleven form values are passed through unchanged and in the same order. No validation
        // happens here, so empty or null fields reach the network helper as they are.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().addAddressData(receiver, phone, sheng,
                shengId, shi, shiId, xian, xianId, address, isTop, lable, new HttpBack<String>() {
                    @Override

                    public void onSuccess(String result) {
                        dismissProgressDialog();
                        addFace.addAddressSuccess(result);
                    }

                    @Override
                    public void onSuccess(ArrayList<String> list) {
                        dismissProgressDialog();
                    }

                    // An error response closes the dialog without showing anything. Only onFailure
                    // shows errmsg through makeText.
                    @Override
                    public void onError(int errcode, String errmsg) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(int statusCode, String errmsg) {
                        dismissProgressDialog();
                        makeText(errmsg);
                    }
                });
    }


    /**
     * Callback for a successful edit, receiving the server's string result.
     */
    public interface EditFace {
        void editAddressSuccess(String specialId);
    }

    private EditFace editFace;

    /**
     * Stores only the edit callback; the other callback fields stay null for this instance.
     */
    public AddressP(EditFace editFace, Activity activity) {
        this.editFace = editFace;
        setActivity(activity);
    }

    /**
     * 编辑地址
     */
    public void editAddressData(String receiver, String phone, String sheng, String shengId, String shi,
                                String shiId, String xian, String xianId, String address, String isTop, String lable, String addressId) {
        showSubmitDialog();
        // Same eleven values as the add request, with addressId appended last to pick which saved
        // address is overwritten.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().editAddressData(receiver, phone, sheng, shengId,
                shi, shiId, xian, xianId, address, isTop, lable, addressId, new HttpBack<String>() {
                    @Override

                    public void onSuccess(String result) {
                        dismissProgressDialog();
                        editFace.editAddressSuccess(result);
                    }

                    @Override
                    public void onSuccess(ArrayList<String> list) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(int errcode, String errmsg) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(int statusCode, String errmsg) {
                        dismissProgressDialog();
                        makeText(errmsg);

                    }
                });
    }

    /**
     * One interface covers listing, deleting and setting the default. A single screen that
     * implements it can therefore use getAddressList, putAddressDelete and putAddressDefault on
     * the same presenter.
     */
    public interface ListFace {
        void getAddressSuccess(List<AddressListBean> addressListBeanList);

        void putDeleteSuccess(String specialId);

        void putDefaultSuccess(String specialId);
    }

    private ListFace listFace;

    /**
     * Stores only the list callback, which all three list-screen methods below depend on.
     */
    public AddressP(ListFace listFace, Activity activity) {
        this.listFace = listFace;
        setActivity(activity);
    }

    /**
     * 地址列表
     */
    public void getAddressList() {
        // Uses showProgressDialog rather than the submit dialog used by add and edit.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getAddressList(new HttpBack<AddressListBean>() {
            @Override

            public void onSuccess(ArrayList<AddressListBean> list) {
                dismissProgressDialog();
                listFace.getAddressSuccess(list);
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(AddressListBean bean) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int errcode, String errmsg) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int statusCode, String errmsg) {
                dismissProgressDialog();
                makeText(errmsg);

            }
        });
    }

    /**
     * 删除地址
     */
    public void putAddressDelete(String addressId) {
        showProgressDialog();
        // Sends only addressId. The string result goes to putDeleteSuccess, while error and
        // failure leave the list callback uncalled.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().putAddressDelete(addressId, new HttpBack<String>() {

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                listFace.putDeleteSuccess(result);
            }

            @Override
            public void onSuccess(ArrayList<String> list) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int errcode, String errmsg) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int statusCode, String errmsg) {
                dismissProgressDialog();
                makeText(errmsg);

            }
        });
    }

    /**
     * 设置默认地址
     */
    public void putAddressDefault(String addressId) {
        showProgressDialog();
        // Same flow as delete, but the string result goes to putDefaultSuccess.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().putAddressDefault(addressId, new HttpBack<String>() {

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                listFace.putDefaultSuccess(result);
            }

            @Override
            public void onSuccess(ArrayList<String> list) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int errcode, String errmsg) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int statusCode, String errmsg) {
                dismissProgressDialog();
                makeText(errmsg);

            }
        });
    }

    /**
     * Callback for the order page's default address. It has a success path carrying one bean and a
     * separate fail path with no data.
     */
    public interface PayaddrFace {
        void setAddressSuccess(AddressListBean listBean);

        void setAddressFail();
    }

    private PayaddrFace payaddrFace;

    public AddressP(PayaddrFace payaddrFace, Activity activity) {
        this.payaddrFace = payaddrFace;
        setActivity(activity);
    }

    /**
     * 订单默认地址
     */
    public void getPayaddress() {
        // The outcome is chosen by which overload the network helper calls. A single
        // AddressListBean goes to setAddressSuccess. A plain string success goes to
        // setAddressFail. Error and failure only close the dialog, with no message and no
        // callback.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getPayaddress(new HttpBack<AddressListBean>() {

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                payaddrFace.setAddressFail();
            }

            @Override
            public void onSuccess(ArrayList<AddressListBean> list) {
                dismissProgressDialog();

            }

            @Override
            public void onSuccess(AddressListBean bean) {
                dismissProgressDialog();
                payaddrFace.setAddressSuccess(bean);
            }

            @Override
            public void onError(int errcode, String errmsg) {
                dismissProgressDialog();

            }

            @Override
            public void onFailure(int statusCode, String errmsg) {
                dismissProgressDialog();

            }
        });
    }
}
