package com.lannevan.gjjtproject.bean.mine;

import java.io.Serializable;

/**
 * 商品评价, one per ProsBean. ProsBean is Serializable and holds it, so this is Serializable too.
 * Sent as JSON (fastjson reads the getters).
 */
public class CommentBean implements Serializable {

    private int skuid;
    private int detaileid;
    private String star;
    private String content;
    private String commimg;

    public int getSkuid() {
        return skuid;
    }

    public void setSkuid(int skuid) {
        this.skuid = skuid;
    }

    public int getDetaileid() {
        return detaileid;
    }

    public void setDetaileid(int detaileid) {
        this.detaileid = detaileid;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCommimg() {
        return commimg;
    }

    public void setCommimg(String commimg) {
        this.commimg = commimg;
    }
}
