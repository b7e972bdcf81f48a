/*
 * Holds one points-ledger row: an int type code, a description, a point count and a creation time
 * string.
 */
package com.lannevan.gjjtproject.bean.mine;

/**
 * 积分明细 (type 1 = 支出, else 收入)
 */
public class RecordListBean {

    private int type;
    private String content;
    /**
     * points is a plain int with no sign attached here, so whether a row adds or removes points
     * must be read from type, not from the number.
     */
    private int points;
    private String createtime;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
}
