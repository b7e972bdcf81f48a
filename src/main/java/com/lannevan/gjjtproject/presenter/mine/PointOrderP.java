/*
 * Sends point-order requests (create, payment details, paged list, detail, delete, cancel, confirm
 * receipt) through the mine network utilities and passes each result to a view callback. The
 * constructor keeps one face object and, by instanceof checks, stores it again under each callback
 * interface it implements, so a screen implements only the interfaces it needs. Each request
 * method shows a dialog and sends its call with an anonymous HttpBack. Its handlers dismiss the
 * dialog and hand data to the matching typed field. A request method works only when the face
 * passed in implements that method's interface, because its success handler calls the matching
 * field directly.
 */
package com.lannevan.gjjtproject.presenter.mine;

import android.app.Activity;

import com.lannevan.gjjtproject.base.PresenterBase;
import com.lannevan.gjjtproject.bean.mine.PointOrderBean;
import com.lannevan.gjjtproject.network.HttpBack;
import com.lannevan.gjjtproject.network.NetworkUtils;

import java.util.ArrayList;

public class PointOrderP extends PresenterBase {

    /**
     * The callback as passed in; every typed field below is either this same object or null.
     */
    Face face;
    /**
     * Each typed field is set once in the constructor and stays null when the face does not
     * implement that interface.
     */
    OrderFace orderFace;
    ComfirmReceiveFace comfirmReceiveFace;
    DelFace delFace;
    DetailsFace detailsFace;
    CancalFace cancalFace;
    AddFace addFace;
    GetPointOrderPrice getPointOrderPrice;

    /**
     * The instanceof checks are independent, so one face can fill several fields at once; e.g. a
     * screen implementing OrderFace and DelFace gets orderFace and delFace set and the other five
     * left null. setActivity runs last to attach the hosting Activity.
     */
    public PointOrderP(Face face, Activity context) {
        super();
        this.face = face;
        if (face instanceof OrderFace) {
            orderFace = (OrderFace) face;
        }
        if (face instanceof ComfirmReceiveFace) {
            comfirmReceiveFace = (ComfirmReceiveFace) face;
        }
        if (face instanceof DelFace) {
            delFace = (DelFace) face;
        }
        if (face instanceof DetailsFace) {
            detailsFace = (DetailsFace) face;
        }
        if (face instanceof CancalFace) {
            cancalFace = (CancalFace) face;
        }
        if (face instanceof AddFace) {
            addFace = (AddFace) face;
        }
        if (face instanceof GetPointOrderPrice) {
            getPointOrderPrice = (GetPointOrderPrice) face;
        }
        setActivity(context);
    }

    // 下单
    public void addpointorder(int goodsid, int price, int number, int type, String remark) {
        // Places a point order with goods id, price, quantity, type and remark as given; addFace
        // must be set, since both the success and failure handlers call it.
        showSubmitDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().addpointorder(
                goodsid,
                price,
                number,
                type,
                remark,
                new HttpBack<String>() {
                    @Override
                    public void onSuccess(ArrayList<String> list) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(String t) {
                        dismissProgressDialog();
                        // The server's reply string is passed on unchanged as the creation result.
                        addFace.setCreateSuc(t);
                    }

                    @Override
                    public void onFailure(int errorNo, String errorMsg) {
                        makeText(errorMsg);
                        dismissProgressDialog();
                        // Failure both shows the message through makeText and notifies addFace,
                        // while onError only closes the dialog and tells the view nothing.
                        addFace.setCreateFail();
                    }

                    @Override
                    public void onError(int status, String message) {
                        dismissProgressDialog();
                    }
                }
        );
    }

    // 获取积分订单付款详情
    public void getPointOrderPrice(String orderId) {
        // Fetches payment details for one order id; needs a face implementing GetPointOrderPrice,
        // which gets either the reply string or the failure message.
        showSubmitDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getPointOrderPrice(
                orderId,
                new HttpBack<String>() {
                    @Override
                    public void onSuccess(ArrayList<String> list) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(String t) {
                        dismissProgressDialog();
                        // This is the field of that name, not the enclosing method; Java keeps
                        // fields and methods in separate namespaces.
                        getPointOrderPrice.getPointOrderPriceSuc(t);
                    }

                    @Override
                    public void onFailure(int errorNo, String errorMsg) {
                        makeText(errorMsg);
                        dismissProgressDialog();
                        getPointOrderPrice.getPointOrderPriceFailed(errorMsg);
                    }

                    @Override
                    public void onError(int status, String message) {
                        dismissProgressDialog();
                    }
                }
        );
    }


    // 获取全部、待付款、待发货、待收货积分订单
    public void getOrder(String status, final int page, int size) {
        // Loads one page of orders for a status; page and size go out as decimal strings, e.g.
        // page 3 and size 10 become "3" and "10".
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getPointOrder(
                status,
                page + "",
                size + "",
                new HttpBack<PointOrderBean>() {
                    @Override
                    public void onSuccess(ArrayList<PointOrderBean> list) {
                        dismissProgressDialog();
                        // page is declared final so this anonymous class can read it. Page 1
                        // replaces the view's list and any other value, e.g. 2, appends through
                        // addOrderList, so a reload or status change must start again at page 1 to
                        // drop the old rows.
                        if (page == 1) {
                            orderFace.setOrderList(list);
                        } else {
                            orderFace.addOrderList(list);
                        }
                    }

                    @Override
                    public void onSuccess(PointOrderBean t) {

                    }

                    @Override
                    public void onSuccess(String t) {

                    }

                    @Override
                    public void onFailure(int errorNo, String errorMsg) {
                        // A failure shows the message but leaves the view's current list as it is.
                        makeText(errorMsg);
                        dismissProgressDialog();

                    }

                    @Override
                    public void onError(int status, String message) {
                        dismissProgressDialog();

                    }
                });
    }

    // 获取详情
    public void getPointOrderdetail(String id) {
        // Fetches one order by id; only the single-bean success reaches detailsFace, and the list
        // and string replies just close the dialog.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getPointOrderdetail(
                id,
                new HttpBack<PointOrderBean>() {
                    @Override
                    public void onSuccess(ArrayList<PointOrderBean> list) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(PointOrderBean t) {
                        // Here the view is updated before the dialog is dismissed, the reverse of
                        // the other handlers.
                        detailsFace.setOrderDetails(t);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(String t) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(int errorNo, String errorMsg) {
                        makeText(errorMsg);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(int status, String message) {
                        dismissProgressDialog();
                    }
                });
    }

    // 删除订单
    public void putPointDelorder(String id) {
        // Deletes an order by id; the confirmation string goes to delFace, which must be set.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putPointDelorder(
                id,
                new HttpBack<Object>() {
                    @Override
                    public void onSuccess(ArrayList<Object> list) {

                    }

                    @Override
                    public void onSuccess(Object t) {

                    }

                    @Override
                    public void onSuccess(String t) {
                        dismissProgressDialog();
                        delFace.setDelSuc(t);
                    }

                    @Override
                    public void onFailure(int errorNo, String errorMsg) {
                        makeText(errorMsg);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(int status, String message) {
                        dismissProgressDialog();
                    }
                });
    }

    // 取消订单
    public void putPointCancleorder(String id) {
        // Cancels an order by id through cancelPointOrder; the reply string goes to cancalFace.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().cancelPointOrder(
                id,
                new HttpBack<String>() {
                    @Override
                    public void onSuccess(ArrayList<String> list) {

                    }

                    @Override
                    public void onSuccess(String t) {
                        dismissProgressDialog();
                        cancalFace.setCancalSuc(t);
                    }

                    @Override
                    public void onFailure(int errorNo, String errorMsg) {
                        makeText(errorMsg);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(int status, String message) {
                        dismissProgressDialog();
                    }
                });
    }

    // 确认收货
    public void putPointOrderReceive(String id) {
        // Confirms receipt of an order by id; the reply string goes to comfirmReceiveFace.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putPointOrderReceive(
                id,
                new HttpBack<Object>() {
                    @Override
                    public void onSuccess(ArrayList<Object> list) {

                    }

                    @Override
                    public void onSuccess(Object t) {

                    }

                    @Override
                    public void onSuccess(String t) {
                        dismissProgressDialog();
                        comfirmReceiveFace.setReceiveSuc(t);
                    }

                    @Override
                    public void onFailure(int errorNo, String errorMsg) {
                        makeText(errorMsg);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(int status, String message) {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * setOrderList receives page 1 and addOrderList receives every later page.
     */
    public interface OrderFace extends Face {
        void setOrderList(ArrayList<PointOrderBean> list);

        void addOrderList(ArrayList<PointOrderBean> list);
    }

    public interface ComfirmReceiveFace extends Face {
        void setReceiveSuc(String t);

    }

    /**
     * The failure method receives the same server message that makeText has already shown.
     */
    public interface GetPointOrderPrice extends Face {
        void getPointOrderPriceSuc(String t);

        void getPointOrderPriceFailed(String t);
    }

    public interface DelFace extends Face {
        void setDelSuc(String t);

    }

    public interface DetailsFace extends Face {
        void setOrderDetails(PointOrderBean pointOrderBean);

    }

    /**
     * setCreateFail carries no message because the presenter shows it before calling.
     */
    public interface AddFace extends Face {
        void setCreateSuc(String t);

        void setCreateFail();

    }

    public interface CancalFace extends Face {
        void setCancalSuc(String t);

    }

    /**
     * Empty marker type; the constructor takes it so any mix of the sub-interfaces above can be
     * passed as one object.
     */
    public interface Face {

    }
}
