/*
 * Presenter for the retail shopping cart. Each public method sends one request through the
 * shop-car network utilities and forwards the server's reply to a view callback. The single Face
 * passed to the constructor is tested against each sub-interface (AddFace, ListFace, CarNumFace,
 * EditSpecification, FullSkuFace) and cached under every type it implements, so a view implements
 * only the interfaces for the calls it makes. Every request's failure path closes the inherited
 * progress dialog and toasts the server message. Only addCartData opens that dialog itself.
 */
package com.lannevan.gjjtproject.presenter.shopcar;

import android.app.Activity;

import com.lannevan.gjjtproject.base.PresenterBase;
import com.lannevan.gjjtproject.bean.shopcar.CartBean;
import com.lannevan.gjjtproject.bean.shopcar.CommoditySpecificationsBean;
import com.lannevan.gjjtproject.bean.shopcar.FullGoodsBean;
import com.lannevan.gjjtproject.network.HttpBack;
import com.lannevan.gjjtproject.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class CartP extends PresenterBase {
    /**
     * The object as passed in. The typed fields below are narrowed references to this same object.
     */
    private Face face;
    private AddFace addFace;
    private EditSpecification editSpecification;
    private CarNumFace carNumFace;
    private ListFace listFace;
    private FullSkuFace fullSkuFace;

    /**
     * One view implementing several sub-interfaces fills several fields from the same object. Any
     * sub-interface it lacks leaves that field null, so the request methods reporting through that
     * interface need a view that implements it. setActivity runs last, giving the base class its
     * activity for dialogs and toasts.
     */
    public CartP(Face face, Activity activity) {
        this.face = face;
        if (face instanceof AddFace) {
            addFace = (AddFace) face;
        }
        if (face instanceof EditSpecification) {
            editSpecification = (EditSpecification) face;
        }
        if (face instanceof CarNumFace) {
            carNumFace = (CarNumFace) face;
        }
        if (face instanceof ListFace) {
            listFace = (ListFace) face;
        }
        if (face instanceof FullSkuFace) {
            fullSkuFace = (FullSkuFace) face;
        }
        setActivity(activity);
    }

    /**
     * Has no methods of its own. It only lets one view object be passed in and then narrowed by
     * instanceof.
     */
    public interface Face {

    }

    /**---------------------------------购物车------------------------------*/
    public void addCartData(String albumId, String albumSkuId, String quantity,
                            String promotionType, String promotionActivityId, String memo) {
        // Opens the dialog before the request. Each of the four callbacks below dismisses it, so
        // it closes whether the reply is a string, a list, a failure or an error.
        showCommonDialog();
        NetworkUtils.getNetworkUtils().getShopCarNetworkUtils().addCartData(albumId,
                albumSkuId, quantity, promotionType, promotionActivityId, memo, new HttpBack<String>() {
                    @Override
                    public void onSuccess(String string) {
                        dismissProgressDialog();
                        // Needs a view implementing AddFace, because addFace stays null otherwise.
                        addFace.addCartSuccess(string);
                    }

                    @Override
                    public void onSuccess(ArrayList<String> list) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(int status, String msg) {
                        dismissProgressDialog();
                        makeText(msg);
                    }

                    @Override
                    public void onError(int status, String msg) {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Implemented by views that start add-to-cart and need the server's reply string.
     */
    public interface AddFace extends Face {
        void addCartSuccess(String string);
    }

    /**
     * Only the single-bean success shape reaches ListFace.getCartSuccess. The list and string
     * success shapes are not forwarded for this request.
     */
    public void getCartData() {
        NetworkUtils.getNetworkUtils().getShopCarNetworkUtils().getCartData(new HttpBack<CartBean>() {
                    @Override
                    public void onSuccess(CartBean cartBean) {
                        listFace.getCartSuccess(cartBean);
                    }

                    @Override
                    public void onSuccess(ArrayList<CartBean> data) {

                    }

                    @Override
                    public void onSuccess(String string) {

                    }

                    @Override
                    public void onFailure(int status, String msg) {
                        dismissProgressDialog();
                        makeText(msg);
                    }

                    @Override
                    public void onError(int status, String msg) {

                    }
                });
    }

    /**
     * The count arrives as a raw string and is handed to CarNumFace unparsed. A view without
     * CarNumFace must not call this.
     */
    public void getCarNumData() {
        NetworkUtils.getNetworkUtils().getShopCarNetworkUtils().getCartNumData(new HttpBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        carNumFace.getCarNumSuccess(s);
                    }

                    @Override
                    public void onSuccess(ArrayList<String> data) {

                    }

                    @Override
                    public void onFailure(int status, String msg) {
                        dismissProgressDialog();
                        makeText(msg);
                    }

                    @Override
                    public void onError(int status, String msg) {

                    }
                });
    }

    /**
     * Receives the cart count string from getCarNumData.
     */
    public interface CarNumFace extends Face {
        void getCarNumSuccess(String string);
    }

    /**
     * Receives the reply from putEditSpecificationData.
     */
    public interface EditSpecification extends Face {
        void putEditSpecificationSuccess(String string);
    }

    /**
     * Sends the cart line id and the new quantity as strings. The server's reply goes unchanged to
     * ListFace.changeCountSuccess.
     */
    public void changeCartCount(String id, String quantity) {
        NetworkUtils.getNetworkUtils().getShopCarNetworkUtils().changeCartCount(id,
                quantity, new HttpBack<String>() {
                    @Override
                    public void onSuccess(String string) {
                        listFace.changeCountSuccess(string);
                    }

                    @Override
                    public void onSuccess(ArrayList<String> list) {

                    }

                    @Override
                    public void onFailure(int status, String msg) {
                        dismissProgressDialog();
                        makeText(msg);
                    }

                    @Override
                    public void onError(int status, String msg) {

                    }
                });
    }

    /**
     * Sends an id and a selected flag as strings. The reply is reported through
     * ListFace.selCartSuccess.
     */
    public void selCartData(String id, String selected) {
        NetworkUtils.getNetworkUtils().getShopCarNetworkUtils().selCartData(id, selected,
                new HttpBack<String>() {
                    @Override
                    public void onSuccess(String string) {
                        listFace.selCartSuccess(string);
                    }

                    @Override
                    public void onSuccess(ArrayList<String> list) {

                    }

                    @Override
                    public void onFailure(int status, String msg) {
                        dismissProgressDialog();
                        makeText(msg);
                    }

                    @Override
                    public void onError(int status, String msg) {

                    }
                });
    }

    /**
     * Takes the same id and selected pair as selCartData but calls the list variant of the
     * endpoint. Both report through selCartSuccess, so the callback alone does not tell the view
     * which request finished.
     */
    public void selCartList(String id, String selected) {
        NetworkUtils.getNetworkUtils().getShopCarNetworkUtils().selCartList(id, selected,
                new HttpBack<String>() {
                    @Override
                    public void onSuccess(String string) {
                        listFace.selCartSuccess(string);
                    }

                    @Override
                    public void onSuccess(ArrayList<String> list) {

                    }

                    @Override
                    public void onFailure(int status, String msg) {
                        dismissProgressDialog();
                        makeText(msg);
                    }

                    @Override
                    public void onError(int status, String msg) {

                    }
                });
    }

    /**
     * Single-id delete. It shares ListFace.deleteSuccess with deleteCartIds, so the view handles
     * both replies the same way.
     */
    public void deleteCartId(String id) {
        NetworkUtils.getNetworkUtils().getShopCarNetworkUtils().deleteCartId(id,
                new HttpBack<String>() {
                    @Override
                    public void onSuccess(String string) {
                        listFace.deleteSuccess(string);
                    }

                    @Override
                    public void onSuccess(ArrayList<String> list) {

                    }

                    @Override
                    public void onFailure(int status, String msg) {
                        dismissProgressDialog();
                        makeText(msg);
                    }

                    @Override
                    public void onError(int status, String msg) {

                    }
                });
    }

    /**
     * Passes the id string as given to the multi-delete endpoint. Its reply lands in the same
     * deleteSuccess callback as deleteCartId.
     */
    public void deleteCartIds(String id) {
        NetworkUtils.getNetworkUtils().getShopCarNetworkUtils().deleteCartIds(id,
                new HttpBack<String>() {
                    @Override
                    public void onSuccess(String string) {
                        listFace.deleteSuccess(string);
                    }

                    @Override
                    public void onSuccess(ArrayList<String> list) {

                    }

                    @Override
                    public void onFailure(int status, String msg) {
                        dismissProgressDialog();
                        makeText(msg);
                    }

                    @Override
                    public void onError(int status, String msg) {

                    }
                });
    }

    /**
     * Takes no id and clears the whole cart server-side. The reply goes to ListFace.clearSuccess.
     */
    public void putClearCartData() {
        NetworkUtils.getNetworkUtils().getShopCarNetworkUtils().putClearCartData(new HttpBack<String>() {
                    @Override
                    public void onSuccess(String string) {
                        listFace.clearSuccess(string);
                    }

                    @Override
                    public void onSuccess(ArrayList<String> list) {

                    }

                    @Override
                    public void onFailure(int status, String msg) {
                        dismissProgressDialog();
                        makeText(msg);
                    }

                    @Override
                    public void onError(int status, String msg) {

                    }
                });
    }

    /**
     * Gathers all six callbacks of the cart list screen, so a list view must implement every one,
     * including the specification callback used by getCommoditySpecificationsData.
     */
    public interface ListFace extends Face {
        void getCartSuccess(CartBean string);

        void changeCountSuccess(String string);

        void selCartSuccess(String string);

        void deleteSuccess(String string);

        void clearSuccess(String string);

        void getCommoditySpecificationsSuccess(int c1, int c2, int c3, CommoditySpecificationsBean string);
    }

    /**
     * Sends the cart line id and the chosen attribute code. Needs a view implementing
     * EditSpecification, because the success path calls it.
     */
    public void putEditSpecificationData(String id, String attrCode) {
        NetworkUtils.getNetworkUtils().getShopCarNetworkUtils().putEditSpecificationData(id, attrCode,
                new HttpBack<String>() {
                    @Override
                    public void onSuccess(String string) {
                        editSpecification.putEditSpecificationSuccess(string);
                    }

                    @Override
                    public void onSuccess(ArrayList<String> list) {

                    }

                    @Override
                    public void onFailure(int status, String msg) {
                        dismissProgressDialog();
                        makeText(msg);
                    }

                    @Override
                    public void onError(int status, String msg) {

                    }
                });
    }

    /**
     * 全款赠品
     */
    public void getfullgiftskulist(String albumSkuId, String albumId, String promotionActivityId,
                                   String type, int page, int pageSize) {
        // page and pageSize are sent as decimal strings, for example page 2 becomes "2". Only the
        // list success shape is forwarded to the view.
        NetworkUtils.getNetworkUtils().getShopCarNetworkUtils().getfullgiftskulist(albumSkuId,
                albumId, promotionActivityId, type, page + "", pageSize + "", new HttpBack<FullGoodsBean>() {
                    @Override
                    public void onSuccess(FullGoodsBean string) {

                    }

                    @Override
                    public void onSuccess(ArrayList<FullGoodsBean> string) {
                        // Page 1 replaces the shown list through setFullSkuList, while any other
                        // page, such as 2 or 3, is appended through addFullSkuList. Paging must
                        // restart at 1 to reset the list.
                        if (page == 1) {
                            fullSkuFace.setFullSkuList(string);
                        } else {
                            fullSkuFace.addFullSkuList(string);
                        }
                    }

                    @Override
                    public void onSuccess(String string) {

                    }

                    @Override
                    public void onFailure(int status, String msg) {
                        dismissProgressDialog();
                        makeText(msg);
                    }

                    @Override
                    public void onError(int status, String msg) {

                    }
                });
    }

    /**
     * 全款换购
     */
    public void getfullcutskulist(String albumSkuId, String albumId, String promotionActivityId,
                                  String type, int page, int pageSize) {

        // Follows the same paging rule as getfullgiftskulist against the full-cut endpoint and
        // reports to the same FullSkuFace methods. The view cannot tell from the callback which of
        // the two lists it received.
        NetworkUtils.getNetworkUtils().getShopCarNetworkUtils().getfullcutskulist(albumSkuId,
                albumId, promotionActivityId, type, page + "", pageSize + "", new HttpBack<FullGoodsBean>() {
                    @Override
                    public void onSuccess(FullGoodsBean string) {

                    }

                    @Override
                    public void onSuccess(ArrayList<FullGoodsBean> string) {
                        if (page == 1) {
                            fullSkuFace.setFullSkuList(string);
                        } else {
                            fullSkuFace.addFullSkuList(string);
                        }
                    }

                    @Override
                    public void onSuccess(String string) {

                    }

                    @Override
                    public void onFailure(int status, String msg) {
                        dismissProgressDialog();
                        makeText(msg);
                    }

                    @Override
                    public void onError(int status, String msg) {

                    }
                });
    }


    // 选择商品规格
    public void getCommoditySpecificationsData(final int c1, final int c2, final int c3, String albumSkuId, String cartId) {
        // c1, c2 and c3 are not sent to the server. They are captured by the callback and handed
        // back unchanged, so the view receives the same three values it passed in alongside the
        // reply.
        NetworkUtils.getNetworkUtils().getShopCarNetworkUtils().getCommoditySpecificationsData(albumSkuId,
                cartId, new HttpBack<CommoditySpecificationsBean>() {
                    @Override
                    public void onSuccess(CommoditySpecificationsBean string) {
                        listFace.getCommoditySpecificationsSuccess(c1, c2, c3, string);
                    }

                    @Override
                    public void onSuccess(ArrayList<CommoditySpecificationsBean> string) {
                        // A list reply is reduced to element 0, so it needs at least one element.
                        // Both success shapes end in the same ListFace callback.
                        listFace.getCommoditySpecificationsSuccess(c1, c2, c3, string.get(0));
                    }

                    @Override
                    public void onSuccess(String string) {

                    }

                    @Override
                    public void onFailure(int status, String msg) {
                        dismissProgressDialog();
                        makeText(msg);
                    }

                    @Override
                    public void onError(int status, String msg) {

                    }
                });
    }

    /**
     * setFullSkuList replaces and addFullSkuList appends. Which one runs depends only on whether
     * the request's page was 1.
     */
    public interface FullSkuFace extends Face {
        void setFullSkuList(List<FullGoodsBean> list);

        void addFullSkuList(List<FullGoodsBean> list);
    }
}
