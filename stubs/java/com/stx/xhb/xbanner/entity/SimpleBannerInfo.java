// Stand-in for XBanner (com.stx.xhb.xbanner, not served by any registry): only the members this app calls.
package com.stx.xhb.xbanner.entity;

/**
 * Base of a banner item.
 */
public abstract class SimpleBannerInfo {

    public abstract Object getXBannerUrl();
}
