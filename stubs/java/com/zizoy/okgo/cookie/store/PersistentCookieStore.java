// Stand-in for OkGo 2.x renamed com.zizoy.okgo (not served by any registry): only the members this app calls.
package com.zizoy.okgo.cookie.store;

/**
 * Cookie store handed to OkGo (the download requests here send no cookies).
 */
public class PersistentCookieStore {
}
