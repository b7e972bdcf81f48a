/*
 * Holds one product line with plain accessors for its counts, price, identifiers, a selection
 * flag, a comment object and an image list. Only getComment adds behaviour: it creates a
 * CommentBean on first read, so that getter never returns null. Because the class implements
 * Serializable, writing an instance with Java serialization also requires the CommentBean held in
 * comment to be serializable.
 */
package com.lannevan.gjjtproject.bean.mine;

import java.io.Serializable;
import java.util.ArrayList;

public class ProsBean implements Serializable {

    private int detailid;
    /**
     * procount and returncount are ints here, while BuyGoodsBean keeps procount as a String. No
     * check keeps returncount within procount.
     */
    private int procount;
    private String proimg;
    private String proname;
    private double proprice;
    private int skuid;
    private String specsvalue;
    /**
     * sskuid is an int here, but BuyGoodsBean and OrderParamsBean hold sskuid as a String. Moving
     * it between them needs String.valueOf or Integer.parseInt, and the latter throws on
     * non-numeric text.
     */
    private int sskuid;
    private int returncount;
    private boolean isselected;//是否选择
    private CommentBean comment;
    /**
     * images stays null until setImages is called; unlike comment, no default value is created for
     * it.
     */
    private ArrayList<String> images;
    private String comimg;
    private String comcontent;
    private String skucode;
    private String acttype;
    private String activityid;

    public int getDetailid() {
        return detailid;
    }

    public void setDetailid(int detailid) {
        this.detailid = detailid;
    }

    public int getProcount() {
        return procount;
    }

    public void setProcount(int procount) {
        this.procount = procount;
    }

    public String getProimg() {
        return proimg;
    }

    public void setProimg(String proimg) {
        this.proimg = proimg;
    }

    public String getProname() {
        return proname;
    }

    public void setProname(String proname) {
        this.proname = proname;
    }

    public double getProprice() {
        return proprice;
    }

    public void setProprice(double proprice) {
        this.proprice = proprice;
    }

    public int getSkuid() {
        return skuid;
    }

    public void setSkuid(int skuid) {
        this.skuid = skuid;
    }

    public String getSpecsvalue() {
        return specsvalue;
    }

    public void setSpecsvalue(String specsvalue) {
        this.specsvalue = specsvalue;
    }

    public int getSskuid() {
        return sskuid;
    }

    public void setSskuid(int sskuid) {
        this.sskuid = sskuid;
    }

    public int getReturncount() {
        return returncount;
    }

    public void setReturncount(int returncount) {
        this.returncount = returncount;
    }

    /**
     * Named isIsselected because the field is isselected; accessor-based tools therefore see the
     * property as isselected.
     */
    public boolean isIsselected() {
        return isselected;
    }

    public void setIsselected(boolean isselected) {
        this.isselected = isselected;
    }

    /**
     * Creates the comment lazily. On the first call with comment null, it stores a new CommentBean
     * and returns it, and later calls return that same instance, so edits made through it persist.
     * This needs CommentBean to have an accessible no-argument constructor.
     */
    public CommentBean getComment() {
        if (comment == null) {
            comment = new CommentBean();
        }
        return comment;
    }

    /**
     * Storing null here is allowed; the next getComment call then replaces it with a fresh
     * CommentBean, dropping whatever the previous one held.
     */
    public void setComment(CommentBean comment) {
        this.comment = comment;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this bean; returns null if
     * no list was set.
     */
    public ArrayList<String> getImages() {
        return images;
    }

    public void setImages(ArrayList<String> images) {
        this.images = images;
    }

    public String getComimg() {
        return comimg;
    }

    public void setComimg(String comimg) {
        this.comimg = comimg;
    }

    public String getComcontent() {
        return comcontent;
    }

    public void setComcontent(String comcontent) {
        this.comcontent = comcontent;
    }

    public String getSkucode() {
        return skucode;
    }

    public void setSkucode(String skucode) {
        this.skucode = skucode;
    }

    public String getActtype() {
        return acttype;
    }

    public void setActtype(String acttype) {
        this.acttype = acttype;
    }

    public String getActivityid() {
        return activityid;
    }

    public void setActivityid(String activityid) {
        this.activityid = activityid;
    }
}
