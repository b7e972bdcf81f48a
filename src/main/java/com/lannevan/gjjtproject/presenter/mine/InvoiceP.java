/*
 * Drives the invoice screens: submitting an invoice request, listing the orders an applicant can
 * invoice, listing invoices and loading one invoice's details. As in the other presenters, the
 * constructor checks which sub-interfaces the given Face implements and keeps a typed reference
 * for each. Each request method reports success through exactly one of those references. A screen
 * must therefore implement the interface that matches the method it calls, or that reference stays
 * null. Only putAddInvoice opens the progress dialog itself; the other requests only dismiss it,
 * and onFailure passes the message to makeText.
 */
package com.lannevan.gjjtproject.presenter.mine;

import android.app.Activity;

import com.lannevan.gjjtproject.bean.mine.InvoiceOrderBean;
import com.lannevan.gjjtproject.base.PresenterBase;
import com.lannevan.gjjtproject.bean.mine.InvoiceBean;
import com.lannevan.gjjtproject.network.HttpBack;
import com.lannevan.gjjtproject.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class InvoiceP extends PresenterBase {

    /**
     * Kept as received. Delivery goes through the typed fields below.
     */
    private Face face;
    private InvoiceFace invoiceFace;
    InvoiceOrderFace invoiceOrderFace;
    InvoiceListFace invoiceListFace;
    DetailsFace detailsFace;//发票详情界面

    /**
     * Each instanceof check runs on its own, so a face that implements several sub-interfaces
     * fills several fields.
     */
    public InvoiceP(Face face, Activity c) {
        this.face = face;
        if (face instanceof InvoiceFace) {
            invoiceFace = (InvoiceFace) face;
        }
        if (face instanceof InvoiceOrderFace) {
            invoiceOrderFace = (InvoiceOrderFace) face;
        }
        if (face instanceof InvoiceListFace) {
            invoiceListFace = (InvoiceListFace) face;
        }
        if (face instanceof DetailsFace) {
            detailsFace = (DetailsFace) face;
        }
        setActivity(c);
    }

    /**
     * 提交申请发票
     */
    public void putAddInvoice(String orderids, String titletype, String invoicetitle, String sqgsid, String taxno, String province, String city, String town, String detailaddress, String contacts, String contactstel, String contactsemail, String isgjpt, String operatorid, String remark) {
        // The dialog opens before the request is sent. It closes in the String success callback or
        // in onFailure, and onError leaves it as it is.
        showProgressDialog();
        // All fifteen form values are passed through in order, unchanged. Success comes back as a
        // plain string, and only a call to setCreateSuc reaches the view.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putAddInvoice(orderids, titletype, invoicetitle, sqgsid, taxno, province, city, town,
                detailaddress, contacts, contactstel, contactsemail, isgjpt, operatorid, remark,
                new HttpBack<String>() {

                    @Override
                    public void onSuccess(ArrayList<String> bean) {
                    }

                    @Override
                    public void onSuccess(String bean) {
                        dismissProgressDialog();
                        invoiceFace.setCreateSuc();
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {

                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        makeText(errMsg);
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * 根据申请人获取发票订单列表
     */
    public void getInvoiceOrderList(String applyid) {

        // No dialog is shown here. The order list arrives through the ArrayList overload and is
        // passed to setOrderList; the String and single-bean overloads do nothing.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getInvoiceOrderList(applyid, new HttpBack<InvoiceOrderBean>() {
            @Override
            public void onSuccess(ArrayList<InvoiceOrderBean> bean) {
                dismissProgressDialog();
                invoiceOrderFace.setOrderList(bean);
            }

            @Override
            public void onSuccess(String bean) {

            }

            @Override
            public void onSuccess(InvoiceOrderBean bean) {
            }

            @Override
            public void onError(int errCode, String errMsg) {

            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                makeText(errMsg);
                dismissProgressDialog();
            }
        });
    }

    /**
     * 获取发票列表
     */
    public void getInvoiceList() {
        // Takes no arguments and no paging. Invoices come back through the ArrayList overload and
        // go to invoiceListFace.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getInvoiceList(new HttpBack<InvoiceBean>() {
            @Override
            public void onSuccess(ArrayList<InvoiceBean> bean) {
                dismissProgressDialog();
                invoiceListFace.setInvoiceList(bean);
            }

            @Override
            public void onSuccess(String bean) {

            }

            @Override
            public void onSuccess(InvoiceBean bean) {
            }

            @Override
            public void onError(int errCode, String errMsg) {

            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                makeText(errMsg);
                dismissProgressDialog();
            }
        });
    }

    /*发票详情*/
    public void getInvoiceDetails(String orderid) {
        // A single InvoiceBean is expected here, so only the single-bean overload forwards the
        // result to detailsFace.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getInvoiceDetails(orderid, new HttpBack<InvoiceBean>() {

            @Override
            public void onSuccess(ArrayList<InvoiceBean> bean) {
            }

            @Override
            public void onSuccess(String bean) {

            }

            @Override
            public void onSuccess(InvoiceBean bean) {
                dismissProgressDialog();
                detailsFace.setInvoiceDetails(bean);
            }

            @Override
            public void onError(int errCode, String errMsg) {

            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                makeText(errMsg);
                dismissProgressDialog();
            }
        });
    }

    /**
     * Marker type that the constructor accepts; it declares no methods.
     */
    public interface Face {
    }

    public interface InvoiceFace extends Face {
        void setCreateSuc();
    }

    /*发票订单列表*/
    public interface InvoiceOrderFace extends Face {
        /**
         * Receives the whole order list at once, with no paging.
         */
        void setOrderList(List<InvoiceOrderBean> orderListBeanS);
    }

    /*发票列表*/
    public interface InvoiceListFace extends Face {
        /**
         * Receives the full invoice list from getInvoiceList.
         */
        void setInvoiceList(List<InvoiceBean> orderListBeanS);
    }

    /*发票详情*/
    public interface DetailsFace extends Face {
        /**
         * Receives the one invoice loaded by getInvoiceDetails.
         */
        void setInvoiceDetails(InvoiceBean invoiceBean);
    }
}
