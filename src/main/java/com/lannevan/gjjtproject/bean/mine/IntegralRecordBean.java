/*
 * Wraps one page of points-record rows as a list of RecordListBean, which is null until set.
 */
package com.lannevan.gjjtproject.bean.mine;

import java.util.List;

/**
 * 积分明细 (one page)
 */
public class IntegralRecordBean {

    private List<RecordListBean> list;

    public List<RecordListBean> getList() {
        return list;
    }

    public void setList(List<RecordListBean> list) {
        this.list = list;
    }
}
