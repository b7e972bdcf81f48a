/*
 * Holds update information as two strings: a version and the install package address.
 */
package com.lannevan.gjjtproject.bean.main;

/**
 * 版本更新信息
 */
public class UpdateBean {

    /**
     * Version is text; compared as strings, "1.10" sorts before "1.9".
     */
    private String version;
    /**
     * 安装包地址
     */
    private String url;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
