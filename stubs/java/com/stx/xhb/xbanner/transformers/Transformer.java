// Stand-in for XBanner (com.stx.xhb.xbanner, not served by any registry): only the members this app calls.
package com.stx.xhb.xbanner.transformers;

/**
 * Page change effects.
 */
public enum Transformer {
    Alpha
}
