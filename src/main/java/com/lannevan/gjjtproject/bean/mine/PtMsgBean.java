/*
 * Wraps one page of push messages as a list of MessageBean. The list is null until set or when the
 * key is absent.
 */
package com.lannevan.gjjtproject.bean.mine;

import java.util.List;

/**
 * 推送消息 (one page)
 */
public class PtMsgBean {

    private List<MessageBean> list;

    public List<MessageBean> getList() {
        return list;
    }

    public void setList(List<MessageBean> list) {
        this.list = list;
    }
}
