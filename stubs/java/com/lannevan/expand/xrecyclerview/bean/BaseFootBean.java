// Stand-in for the maker's com.lannevan.expand library (not published, not served by any registry): only the members this app calls.
package com.lannevan.expand.xrecyclerview.bean;

/**
 * 列表底部数据
 */
public class BaseFootBean {
}
