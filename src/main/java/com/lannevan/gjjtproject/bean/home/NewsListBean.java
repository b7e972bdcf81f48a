/*
 * Holds one news or notice entry: id, title, content, image address and creation time, all as
 * strings with plain accessors and no checks.
 */
package com.lannevan.gjjtproject.bean.home;

/**
 * 资讯/公告
 */
public class NewsListBean {

    private String id;
    private String title;
    private String content;
    private String imgurl;
    /**
     * Creation time is unparsed text; sorting these strings matches time order only if every value
     * has the same fixed-width format.
     */
    private String createtime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
}
