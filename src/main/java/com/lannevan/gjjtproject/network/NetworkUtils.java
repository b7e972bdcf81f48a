/*
 * Lazily creates one shared NetworkUtils and, through it, one shared instance of each
 * area-specific network helper, all held in static fields. Each getter gives its helper the
 * singleton's application only while the helper has none. setApplication should therefore be
 * called on the singleton before the first helper getter; a helper fetched earlier holds null
 * until a later get finds it still unset.
 */
package com.lannevan.gjjtproject.network;

public class NetworkUtils extends NetworkBaseUtils {

    /**
     * Created on the first getNetworkUtils call; every helper getter reads its application
     * directly from this field.
     */
    private static NetworkUtils networkUtils;

    private static MainNetworkUtils mainNetworkUtils;
    private static HomeNetworkUtils homeNetworkUtils;
    private static CategoryNetworkUtils categoryNetworkUtils;
    private static ShopCarNetworkUtils shopCarNetworkUtils;
    private static MineNetworkUtils mineNetworkUtils;

    public static NetworkUtils getNetworkUtils() {
        if (networkUtils == null) {
            networkUtils = new NetworkUtils();
        }
        return networkUtils;
    }

    public MainNetworkUtils getMainNetworkUtils() {
        if (mainNetworkUtils == null) {
            mainNetworkUtils = new MainNetworkUtils();
        }
        // This check runs on every get, not only at creation, so a helper built while the
        // application was null picks it up later; an application already set is never replaced.
        if (mainNetworkUtils.getApplication()==null){
            mainNetworkUtils.setApplication(networkUtils.getApplication());
        }
        return mainNetworkUtils;
    }

    public HomeNetworkUtils getHomeNetworkUtils() {
        if (homeNetworkUtils == null) {
            homeNetworkUtils = new HomeNetworkUtils();
        }
        if (homeNetworkUtils.getApplication()==null){
            homeNetworkUtils.setApplication(networkUtils.getApplication());
        }
        return homeNetworkUtils;
    }

    public CategoryNetworkUtils getCategoryNetworkUtils() {
        if (categoryNetworkUtils == null) {
            categoryNetworkUtils = new CategoryNetworkUtils();
        }
        if (categoryNetworkUtils.getApplication()==null){
            categoryNetworkUtils.setApplication(networkUtils.getApplication());
        }
        return categoryNetworkUtils;
    }

    public ShopCarNetworkUtils getShopCarNetworkUtils() {
        if (shopCarNetworkUtils == null) {
            shopCarNetworkUtils = new ShopCarNetworkUtils();
        }
        if (shopCarNetworkUtils.getApplication()==null){
            shopCarNetworkUtils.setApplication(networkUtils.getApplication());
        }
        return shopCarNetworkUtils;
    }

    public MineNetworkUtils getMineNetworkUtils() {
        if (mineNetworkUtils == null) {
            mineNetworkUtils = new MineNetworkUtils();
        }
        if (mineNetworkUtils.getApplication()==null){
            mineNetworkUtils.setApplication(networkUtils.getApplication());
        }
        return mineNetworkUtils;
    }

}
