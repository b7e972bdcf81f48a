/*
 * Handles the coupon requests made through the mine network helper and routes each result to one
 * of five callback interfaces. Each of the five constructors stores exactly one callback, and each
 * request method uses only its matching field, so callers must pair them. ListFace is shared by
 * both paged list methods, which turn int page numbers into strings and use page 1 to choose
 * between the set and add callbacks. putTakeCoupon is the only method here that opens a dialog,
 * yet most branches still call dismissProgressDialog.
 */
package com.lannevan.gjjtproject.presenter.mine;

import android.app.Activity;

import com.lannevan.gjjtproject.base.PresenterBase;
import com.lannevan.gjjtproject.bean.mine.CouponListBean;
import com.lannevan.gjjtproject.bean.mine.IndexCouponBean;
import com.lannevan.gjjtproject.network.HttpBack;
import com.lannevan.gjjtproject.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *         <p>
 *         功能:优惠劵逻辑
 */
public class CouponP extends PresenterBase {
    /**
     * Shared by getCouponList and getUserCouponList. The set callback gets the first page and the
     * add callback gets every later page.
     */
    public interface ListFace {
        void setCouponSuccess(List<CouponListBean> couponListBeanList);

        void addCouponSuccess(List<CouponListBean> couponListBeanList);

    }

    private ListFace listFace;

    /**
     * Stores only the list callback; the other four callback fields stay null for this instance.
     */
    public CouponP(ListFace listFace, Activity activity) {
        this.listFace = listFace;
        setActivity(activity);
    }

    /**
     * 优惠劵列表
     */
    public void getCouponList(final int pageIndex, int pageSize) {
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getCouponList(pageIndex + "", pageSize + "", new HttpBack<CouponListBean>() {
            @Override

            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(CouponListBean bean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<CouponListBean> list) {
                dismissProgressDialog();
                // Writing the constant first does not change the test: only page 1 replaces the
                // list. For example, page 3 goes to addCouponSuccess.
                if (1 == pageIndex) {
                    listFace.setCouponSuccess(list);
                } else {
                    listFace.addCouponSuccess(list);
                }
            }

            // An error response only closes the dialog. A failure also shows errmsg.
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
     * 用户优惠劵列表
     */
    public void getUserCouponList(String status, final int pageIndex, int pageSize) {
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getUserCoupon(status, pageIndex + "", pageSize + "", new HttpBack<CouponListBean>() {
            @Override

            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(CouponListBean bean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<CouponListBean> list) {
                dismissProgressDialog();
                if (1 == pageIndex) {
                    listFace.setCouponSuccess(list);
                } else {
                    listFace.addCouponSuccess(list);
                }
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
     * Callback receiving the whole list of coupons usable on the payment page.
     */
    public interface PayFace {
        void getCouponSuccess(List<CouponListBean> couponListBeanList);
    }

    private PayFace payFace;

    public CouponP(PayFace payFace, Activity activity) {
        this.payFace = payFace;
        setActivity(activity);
    }

    /**
     * 支付页面获取可用优惠劵
     */
    public void getPayCouponList(String goodId, String goodNum) {
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getPayCouponList(goodId, goodNum, new HttpBack<CouponListBean>() {
            @Override

            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<CouponListBean> list) {
                dismissProgressDialog();
                payFace.getCouponSuccess(list);
            }

            @Override
            public void onSuccess(CouponListBean bean) {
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
     * Callback for claiming a coupon, receiving the server's string result.
     */
    public interface TakeFace {
        void takeCouponSuccess(String specId);
    }

    private TakeFace takeFace;

    public CouponP(TakeFace takeFace, Activity activity) {
        this.takeFace = takeFace;
        setActivity(activity);
    }

    /**
     * 领取优惠劵
     */
    public void putTakeCoupon(String superId) {
        // The only coupon request here that opens a progress dialog before sending.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putTakeCoupon(superId, new HttpBack<String>() {


            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                takeFace.takeCouponSuccess(result);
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
     * Callback receiving the usable coupon amount as a string.
     */
    public interface PriceFace {
        void getCouponPriceSuc(String money);
    }

    private PriceFace priceFace;

    public CouponP(PriceFace priceFace, Activity activity) {
        this.priceFace = priceFace;
        setActivity(activity);
    }

    /**
     * 可用优惠劵价格
     */
    public void getCouponPrice() {
        // The result string is forwarded without any parsing, so formatting it is left to the
        // PriceFace implementer.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getCouponPrice(new HttpBack<String>() {
            @Override

            public void onSuccess(String result) {
                dismissProgressDialog();
                priceFace.getCouponPriceSuc(result);
            }

            @Override
            public void onSuccess(ArrayList<String> list) {
                dismissProgressDialog();

            }


            @Override
            public void onError(int errcode, String errmsg) {
                dismissProgressDialog();
            }

            // A failure shows errmsg but does not call dismissProgressDialog, unlike the error
            // branch above.
            @Override
            public void onFailure(int statusCode, String errmsg) {
                makeText(errmsg);

            }
        });
    }


    /**
     * Callback for the home-page coupon, delivered as one IndexCouponBean.
     */
    public interface IndexFace {
        void getIndexCouponSuc(IndexCouponBean couponBean);
    }

    private IndexFace indexFace;

    public CouponP(IndexFace indexFace, Activity activity) {
        this.indexFace = indexFace;
        setActivity(activity);
    }

    /**
     * 首页优惠劵
     */
    public void getIndexCouponprice() {
        // Only the single-bean success reaches indexFace, and that branch does not call
        // dismissProgressDialog.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getIndexCouponprice(new HttpBack<IndexCouponBean>() {
            @Override

            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<IndexCouponBean> list) {
                dismissProgressDialog();

            }

            @Override
            public void onSuccess(IndexCouponBean bean) {
                indexFace.getIndexCouponSuc(bean);
            }


            @Override
            public void onError(int errcode, String errmsg) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int statusCode, String errmsg) {
                makeText(errmsg);

            }
        });
    }
}
