// Stand-in for OkGo 2.x renamed com.zizoy.okgo (not served by any registry): only the members this app calls.
package com.zizoy.okgo.cache;

public enum CacheMode {
    NO_CACHE
}
