/*
 * Loads the group-purchase order list page by page for an IFace. getTgList sends the page as a
 * string, together with the user id and the page size as an int. When the list comes back, page 1
 * goes to setGroupOrderList and any other page to addGroupOrderList. Every branch calls
 * dismissProgressDialog, and both error paths show errmsg.
 */
package com.lannevan.gjjtproject.presenter.mine;

import android.app.Activity;

import com.lannevan.gjjtproject.base.PresenterBase;
import com.lannevan.gjjtproject.bean.mine.GroupOrderBean;
import com.lannevan.gjjtproject.network.HttpBack;
import com.lannevan.gjjtproject.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *         <p>
 *         功能:团购单逻辑
 */
public class GroupOrderP extends PresenterBase {
    public interface IFace {
        void setGroupOrderList(List<GroupOrderBean> groupOrderBeanList);
        void addGroupOrderList(List<GroupOrderBean> groupOrderBeanList);

    }

    private IFace face;

    public GroupOrderP(IFace face, Activity activity){
        this.face = face;
        setActivity(activity);
    }

    /**
     * 获取团购单列表
     */
    public void getTgList(final int page, String userId, int pageSize) {
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getTgList(page + "", userId, pageSize, new HttpBack<GroupOrderBean>() {
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<GroupOrderBean> list) {
                dismissProgressDialog();
                // Only page 1 goes to setGroupOrderList. Any other number, including 0, goes to
                // addGroupOrderList.
                if (page == 1){
                    face.setGroupOrderList(list);
                }else {
                    face.addGroupOrderList(list);
                }
            }

            @Override
            public void onSuccess(GroupOrderBean bean) {
                dismissProgressDialog();
            }

            // Both error and failure show errmsg through makeText after closing the dialog.
            @Override
            public void onError(int errcode, String errmsg) {
                dismissProgressDialog();
                makeText(errmsg);
            }

            @Override
            public void onFailure(int statusCode, String errmsg) {
                dismissProgressDialog();
                makeText(errmsg);
            }
        });
    }
}
