// Stand-in for the maker's com.lannevan.expand library (not published, not served by any registry): only the members this app calls.
package com.lannevan.expand.loading;

/**
 * 加载框设置（只保存指示器样式 id）。
 */
public class LoadingM {

    private int indicatorId;

    public LoadingM setIndicatorId(int indicatorId) {
        this.indicatorId = indicatorId;
        return this;
    }
}
