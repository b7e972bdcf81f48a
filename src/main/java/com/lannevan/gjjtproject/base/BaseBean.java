/*
 * Plain holder for a server reply's envelope plus two locally set logging fields. It has no logic;
 * callers read code to decide how to treat desc and data.
 */
package com.lannevan.gjjtproject.base;

/**
 * 服务器返回的统一外层结构：{"code":0,"desc":"...","data":...}
 */
public class BaseBean {

    /**
     * 0 成功；-201 账号已禁用；-301 需重新登录（心跳）；-401 未登录
     */
    private int code;
    /**
     * 提示信息
     */
    private String desc;
    /**
     * 业务数据：对象或数组时为其 JSON 文本，由 JsonFormatUtil 再次解析
     */
    private String data;
    /**
     * 请求地址（本地设置，用于日志）
     */
    private String serverUrl;
    /**
     * 请求参数（本地设置，用于日志）
     */
    private String params;

    /**
     * A BaseBean whose code was never set returns 0, which is the success value.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }
}
