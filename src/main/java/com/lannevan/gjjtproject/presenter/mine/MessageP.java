/*
 * Serves the message screens: the unread count, the paged platform and system message lists, one
 * message's details, marking a message read and deleting one. The constructor keeps a typed
 * reference for each sub-interface the given Face implements, and each request reports through
 * only one of them. None of these methods opens a progress dialog. Some callbacks dismiss it, and
 * every onFailure passes the message to makeText. Platform messages come wrapped in a PtMsgBean
 * and are unwrapped. System messages arrive directly as a list.
 */
package com.lannevan.gjjtproject.presenter.mine;

import android.app.Activity;

import com.lannevan.gjjtproject.base.PresenterBase;
import com.lannevan.gjjtproject.bean.mine.MessageBean;
import com.lannevan.gjjtproject.bean.mine.MsgCountBean;
import com.lannevan.gjjtproject.bean.mine.PtMsgBean;
import com.lannevan.gjjtproject.bean.mine.SystemMsgBean;
import com.lannevan.gjjtproject.network.HttpBack;
import com.lannevan.gjjtproject.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageP extends PresenterBase {

    /**
     * Kept as received. Delivery uses the typed fields, which stay null for any interface the face
     * does not implement.
     */
    private Face face;
    private CountFace countFace;
    ListFace listFace;
    XtListFace xtListFace;
    DetailsFace detailsFace;
    DelFace delFace;

    /**
     * Each instanceof check runs on its own, so several fields may point at the same face.
     */
    public MessageP(Face face, Activity c) {
        this.face = face;
        if (face instanceof CountFace) {
            countFace = (CountFace) face;
        }
        if (face instanceof ListFace) {
            listFace = (ListFace) face;
        }
        if (face instanceof XtListFace) {
            xtListFace = (XtListFace) face;
        }
        if (face instanceof DetailsFace) {
            detailsFace = (DetailsFace) face;
        }
        if (face instanceof DelFace) {
            delFace = (DelFace) face;
        }
        setActivity(c);
    }

    /**
     * The count arrives as one MsgCountBean and is passed to setMsgCountSuc. onError does nothing.
     */
    public void getMsgCount() {
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getMsgCount(new HttpBack<MsgCountBean>() {
            @Override
            public void onSuccess(ArrayList<MsgCountBean> bean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(MsgCountBean bean) {
                countFace.setMsgCountSuc(bean);
            }

            @Override
            public void onSuccess(String bean) {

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
     * No view callback is involved. The request only marks the message as read on the server, and
     * only a failure reaches the user.
     */
    public void putReadTsMessage(String messsageid) {
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putReadTsMessage(messsageid, new HttpBack<String>() {

            @Override
            public void onSuccess(ArrayList<String> bean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String bean) {
                //没有返回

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
     * The server's string result is passed to setDelSuc.
     */
    public void putDelMessage(String messsageid) {
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putDelMessage(messsageid, new HttpBack<String>() {

            @Override
            public void onSuccess(String bean) {
                delFace.setDelSuc(bean);
            }

            @Override
            public void onSuccess(ArrayList<String> bean) {
                dismissProgressDialog();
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
     * page is final for the callback. Page 1 calls setMsgList to replace the list and later pages
     * call addMsgList.
     */
    public void getMsgTslist(final int page, int pagesize) {
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getMsgTslist(page + "", pagesize + "", new HttpBack<PtMsgBean>() {
            @Override
            public void onSuccess(ArrayList<PtMsgBean> bean) {
                dismissProgressDialog();

            }

            @Override
            public void onSuccess(PtMsgBean bean) {
                // The list is unwrapped from the single PtMsgBean. The ArrayList overload only
                // closes the dialog.
                List<MessageBean> list = bean.getList();
                if (page == 1) {
                    listFace.setMsgList(list);
                } else {
                    listFace.addMsgList(list);
                }

            }

            @Override
            public void onSuccess(String bean) {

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
     * System messages come through the ArrayList overload directly. The dialog is dismissed before
     * the list is set or appended.
     */
    public void getMsgXtlist(final int page, int pagesize) {
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getMsgXtlist(page + "", pagesize + "", new HttpBack<SystemMsgBean>() {


            @Override
            public void onSuccess(ArrayList<SystemMsgBean> bean) {
                dismissProgressDialog();
                if (page == 1) {
                    xtListFace.setMsgList(bean);
                } else {
                    xtListFace.addMsgList(bean);
                }
            }

            @Override
            public void onSuccess(SystemMsgBean bean) {

            }

            @Override
            public void onSuccess(String bean) {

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
     * The single-bean overload dismisses the dialog and passes the message to detailsFace.
     */
    public void getMsgDetail(String messsageid) {
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getMsgDetail(messsageid, new HttpBack<MessageBean>() {
            @Override
            public void onSuccess(ArrayList<MessageBean> bean) {

            }

            @Override
            public void onSuccess(MessageBean bean) {
                dismissProgressDialog();
                detailsFace.setMsgDetails(bean);
            }

            @Override
            public void onSuccess(String bean) {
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
     * Marker type for the constructor; it declares no methods.
     */
    public interface Face {
    }

    /*获取信息数量*/
    public interface CountFace extends Face {
        /**
         * Receives the message count bean from getMsgCount.
         */
        void setMsgCountSuc(MsgCountBean msgCountBean);
    }

    /*平台消息列表*/
    public interface ListFace extends Face {
        /**
         * ListFace and XtListFace both declare setMsgList and addMsgList with List parameters,
         * which have the same erasure. For that reason one class cannot implement both.
         */
        void setMsgList(List<MessageBean> orderListBeanS);

        void addMsgList(List<MessageBean> orderListBeanS);
    }

    /*系统消息列表*/
    public interface XtListFace extends Face {
        /**
         * Receives system messages. Page 1 goes to setMsgList and later pages go to addMsgList.
         */
        void setMsgList(List<SystemMsgBean> orderListBeanS);

        void addMsgList(List<SystemMsgBean> orderListBeanS);

    }

    /*消息详情*/
    public interface DetailsFace extends Face {
        /**
         * Receives one message loaded by getMsgDetail.
         */
        void setMsgDetails(MessageBean msgCountBean);
    }

    /*消息删除*/
    public interface DelFace extends Face {
        /**
         * msg is the raw string returned by the delete request.
         */
        void setDelSuc(String msg);
    }
}
