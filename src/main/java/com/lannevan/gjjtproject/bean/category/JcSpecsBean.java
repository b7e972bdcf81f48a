/*
 * Groups three identifiers and a count, all held as Strings, behind plain accessors.
 * ProSpecsValsBean1 and SskuListBean1 each create one lazily on the first getJcSpecsBean call.
 */
package com.lannevan.gjjtproject.bean.category;

public class JcSpecsBean {

    private String skuid;
    private String procount;
    private String sskuid;

    public String getSkuid() {
        return skuid;
    }

    public void setSkuid(String skuid) {
        this.skuid = skuid;
    }

    public String getProcount() {
        return procount;
    }

    public void setProcount(String procount) {
        this.procount = procount;
    }

    public String getSskuid() {
        return sskuid;
    }

    public void setSskuid(String sskuid) {
        this.sskuid = sskuid;
    }
}
