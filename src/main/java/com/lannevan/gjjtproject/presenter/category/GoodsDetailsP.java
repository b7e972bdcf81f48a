/*
 * Presenter for a goods details screen. Each public method sends one request through the category
 * network helper. When a single bean comes back, the method hands it to the matching view
 * callback. The view is passed once as a Face and may implement any mix of the nested
 * sub-interfaces. The constructor keeps a typed reference for each sub-interface the view
 * implements, and each request method later calls only its own reference. Error handling differs
 * by method: most show the server message, some stay silent on onError, and the flash-sale open
 * check passes errors back to the view.
 */
package com.lannevan.gjjtproject.presenter.category;

import android.app.Activity;

import com.lannevan.gjjtproject.base.PresenterBase;
import com.lannevan.gjjtproject.bean.category.CollectionBean;
import com.lannevan.gjjtproject.bean.category.GoodsDetailsBean;
import com.lannevan.gjjtproject.bean.category.MembersGroup;
import com.lannevan.gjjtproject.bean.category.MiaoShaGoodsDetailsBean;
import com.lannevan.gjjtproject.bean.shopcar.CartBean;
import com.lannevan.gjjtproject.network.HttpBack;
import com.lannevan.gjjtproject.network.NetworkUtils;

import java.util.ArrayList;

/**
 * Each request method needs the view to implement one particular sub-interface. The method calls
 * that typed field directly from its success path, so the constructor must have filled it.
 */
public class GoodsDetailsP extends PresenterBase{
    /**
     * Typed views of the same Face object. Each one stays null unless the object given to the
     * constructor implements that interface.
     */
    Face face;
    private BaseFace baseFace;
    SpecsFace specsFace;
    CouponFace couponFace;
    BuynowFace buynowFace;
    AttrFace attrFace;
    ServiceFace serviceFace;
    GroupFace groupFace;
    MembersFace membersFace;
    CollectFace collectFace;
    JcBuynowFace jcBuynowFace;
    private MiaoShaGoodsDetail miaoShaGoodsDetail;
    MiaoShaIsOpenFace miaoShaIsOpenFace;

    /**
     * Each sub-interface is tested on its own, so one view can fill several fields at once. For
     * example, an object implementing BaseFace and SpecsFace sets both baseFace and specsFace, and
     * the other fields stay null. The activity is passed to the base class last through
     * setActivity.
     */
    public GoodsDetailsP(Face face, Activity activity){
        this.face=face;
        if (face instanceof BaseFace){
            baseFace= (BaseFace) face;
        }
        if (face instanceof SpecsFace){
            specsFace= (SpecsFace) face;
        }
        if (face instanceof CouponFace){
            couponFace= (CouponFace) face;
        }
        if (face instanceof BuynowFace){
            buynowFace= (BuynowFace) face;
        }
        if (face instanceof AttrFace){
            attrFace= (AttrFace) face;
        }
        if (face instanceof ServiceFace){
            serviceFace= (ServiceFace) face;
        }
        if (face instanceof GroupFace){
            groupFace= (GroupFace) face;
        }
        if (face instanceof MembersFace){
            membersFace= (MembersFace) face;
        }
        if (face instanceof CollectFace){
            collectFace= (CollectFace) face;
        }
        if (face instanceof JcBuynowFace){
            jcBuynowFace= (JcBuynowFace) face;
        }
        if(face instanceof MiaoShaGoodsDetail){
            miaoShaGoodsDetail = (MiaoShaGoodsDetail)face;
        }
        if(face instanceof MiaoShaIsOpenFace){
            miaoShaIsOpenFace = (MiaoShaIsOpenFace)face;
        }
        setActivity(activity);
    }

    /**
     * A marker type with no methods. Its only role is to let the constructor accept any of the
     * callback interfaces below.
     */
    public interface Face {

    }

    /**
     * Both outcomes of the open check reach the view. On success it gets the raw String result,
     * and on onError or onFailure it gets the error message.
     */
    public interface MiaoShaIsOpenFace extends Face{
        void miaoShaIsOpenSuccess(String msg);
        void miaoShaIsOpenFialed(String msg);
    }


    public interface BaseFace extends Face {
        void setBaseDetails(GoodsDetailsBean bean);
    }

    public interface MiaoShaGoodsDetail extends Face{
        void miaoshaGoodsDetails(MiaoShaGoodsDetailsBean goodsDetailsBean);
    }

    public interface SpecsFace extends Face {
        void setSpecsDetails(GoodsDetailsBean bean);
    }

    public interface CouponFace extends Face {
        void setCouponDetails(GoodsDetailsBean bean);
    }

    public interface AttrFace extends Face {
        void setAttrDetails(GoodsDetailsBean bean);
    }

    public interface ServiceFace extends Face {
        void setServiceDetails(GoodsDetailsBean bean);
    }

    /**
     * Called with the CartBean returned by getBuynowInfo.
     */
    public interface BuynowFace extends Face{
        void getLjgmData(CartBean cartBean);
    }
    /**
     * Receives the results of three different requests (getTgGoodDetail, getTgProBaseinfo and
     * getTgProgroupinfo) through the same setGroupDetails method. The call itself does not say
     * which request answered; only the bean content can tell them apart.
     */
    public interface GroupFace extends Face{
        void setGroupDetails(GoodsDetailsBean goodsDetailsBean);
    }
    /**
     * currentPos is not sent with the request. getGrouponDetail returns it unchanged next to the
     * MembersGroup, so position 3 passed in comes back as position 3.
     */
    public interface MembersFace extends Face{
        void getMembersGroupSuccess(int currentPos, MembersGroup membersGroup);
    }
    public interface CollectFace extends Face{
        void putCollectionBeanSu(CollectionBean collectionBean);
    }
    public interface JcBuynowFace extends Face{
        void getJcBuyNowData(CartBean cartBean);
    }




    //商品基础信息
    public void getProBaseinfo(String gid, String uid, String city, String lang){
        // The view must implement BaseFace, because the single-bean success path calls baseFace
        // directly. This method opens no dialog, yet every callback path calls
        // dismissProgressDialog. The list and String success overloads do nothing else.
        NetworkUtils.getNetworkUtils().getCategoryNetworkUtils().getProBaseinfo(gid, uid, city, lang, new HttpBack<GoodsDetailsBean>() {
            @Override
            public void onSuccess(ArrayList<GoodsDetailsBean> result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(GoodsDetailsBean result) {
                dismissProgressDialog();
                baseFace.setBaseDetails(result);
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            // Both onError and onFailure close the dialog and show msg. The view itself gets no
            // callback when the request fails.
            @Override
            public void onError(int status, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onFailure(int status, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        });
    }



    public void getMiaoshaGoodsInfo(String gid, String lang) {
        // Follows the getProBaseinfo pattern, but sends only gid and lang. The flash-sale bean
        // goes to miaoShaGoodsDetail, so the view must implement MiaoShaGoodsDetail.
        NetworkUtils.getNetworkUtils().getCategoryNetworkUtils().getMiaoshaGoodsInfo(gid, lang, new HttpBack<MiaoShaGoodsDetailsBean>() {
            @Override
            public void onSuccess(ArrayList<MiaoShaGoodsDetailsBean> result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(MiaoShaGoodsDetailsBean result) {
                dismissProgressDialog();
                miaoShaGoodsDetail.miaoshaGoodsDetails(result);
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int status, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onFailure(int status, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        });
    }

    public void miaoshaIsOpen() {
        // Failures are not shown through makeText here. The String result, or the error message
        // from onError and onFailure, is routed to miaoShaIsOpenFace, so the view must implement
        // MiaoShaIsOpenFace for every outcome.
        NetworkUtils.getNetworkUtils().getCategoryNetworkUtils().miaoshaIsOpen(new HttpBack<String>() {
            @Override
            public void onSuccess(ArrayList<String> result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                miaoShaIsOpenFace.miaoShaIsOpenSuccess( result);
            }

            @Override
            public void onError(int status, String msg) {
                dismissProgressDialog();
                miaoShaIsOpenFace.miaoShaIsOpenFialed( msg);
            }

            @Override
            public void onFailure(int status, String msg) {
                dismissProgressDialog();
                miaoShaIsOpenFace.miaoShaIsOpenFialed( msg);
            }
        });
    }


    //规格信息
    public void getProSpecs(String gid, String uid, String city, String lang){
        // The specs result goes to specsFace, so the view must implement SpecsFace. Dialog and
        // error handling match getProBaseinfo.
        NetworkUtils.getNetworkUtils().getCategoryNetworkUtils().getProSpecs(gid, uid, city, lang, new HttpBack<GoodsDetailsBean>() {
            @Override
            public void onSuccess(ArrayList<GoodsDetailsBean> result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(GoodsDetailsBean result) {
                dismissProgressDialog();
                specsFace.setSpecsDetails(result);
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int status, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onFailure(int status, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        });
    }

    //查询可用优惠券
    public void getProcouponinfo(String gid, String uid, String city, String lang){
        // The coupon result goes to couponFace, so the view must implement CouponFace. Dialog and
        // error handling match getProBaseinfo.
        NetworkUtils.getNetworkUtils().getCategoryNetworkUtils().getProcouponinfo(gid, uid, city, lang, new HttpBack<GoodsDetailsBean>() {
            @Override
            public void onSuccess(ArrayList<GoodsDetailsBean> result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(GoodsDetailsBean result) {
                dismissProgressDialog();
                couponFace.setCouponDetails(result);
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int status, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onFailure(int status, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        });
    }

    //商品属性
    public void getProattr(String gid, String uid, String city, String lang){
        // The attribute result goes to attrFace, so the view must implement AttrFace. Dialog and
        // error handling match getProBaseinfo.
        NetworkUtils.getNetworkUtils().getCategoryNetworkUtils().getProattr(gid, uid, city, lang, new HttpBack<GoodsDetailsBean>() {
            @Override
            public void onSuccess(ArrayList<GoodsDetailsBean> result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(GoodsDetailsBean result) {
                dismissProgressDialog();
                attrFace.setAttrDetails(result);
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int status, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onFailure(int status, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        });
    }

    //商品服务信息
    public void getProService(String gid, String uid, String city, String lang){
        // The service result goes to serviceFace, so the view must implement ServiceFace. Dialog
        // and error handling match getProBaseinfo.
        NetworkUtils.getNetworkUtils().getCategoryNetworkUtils().getProService(gid, uid, city, lang, new HttpBack<GoodsDetailsBean>() {
            @Override
            public void onSuccess(ArrayList<GoodsDetailsBean> result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(GoodsDetailsBean result) {
                dismissProgressDialog();
                serviceFace.setServiceDetails(result);
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int status, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onFailure(int status, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        });
    }
    //立即购买
    public void getBuynowInfo(String gid, String uid, String city, String spec_id, String coupon, String lang){
        // This is the only method in this class that opens a dialog itself, and it does so before
        // sending. Each of the five callbacks below calls dismissProgressDialog.
        showSubmitDialog();
        // spec_id and coupon are passed on exactly as given. The CartBean result goes to
        // buynowFace.getLjgmData, so the view must implement BuynowFace.
        NetworkUtils.getNetworkUtils().getCategoryNetworkUtils().getBuynowInfo(gid, uid, city, spec_id, coupon, lang, new HttpBack<CartBean>() {
            @Override
            public void onSuccess(ArrayList<CartBean> result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(CartBean result) {
                dismissProgressDialog();
                buynowFace.getLjgmData(result);
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            // onError only closes the dialog and shows nothing. Only onFailure shows msg to the
            // user.
            @Override
            public void onError(int status, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int status, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        });
    }

    //收藏商品
    public void putProductCollect(String gid, String uid){
        // The callbacks here handle the dialog unevenly. The CollectionBean success path calls
        // collectFace without dismissing. The String success and onError paths only dismiss.
        // onFailure only shows msg, without dismissing. The list overload does nothing. The view
        // must implement CollectFace.
        NetworkUtils.getNetworkUtils().getCategoryNetworkUtils().putProductCollect(gid, uid, new HttpBack<CollectionBean>() {
            @Override
            public void onSuccess(ArrayList<CollectionBean> result) {

            }

            @Override
            public void onSuccess(CollectionBean result) {
                collectFace.putCollectionBeanSu(result);
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int status, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int status, String msg) {
                makeText(msg);
            }
        });
    }

    //团购商品详情
    public void getTgGoodDetail(String gid, String uid, String lang){
        // The group-buy detail request sends gid, uid and lang. Like the next two methods, it
        // delivers its bean to groupFace.setGroupDetails.
        NetworkUtils.getNetworkUtils().getCategoryNetworkUtils().getTgGoodDetail(gid, uid, lang, new HttpBack<GoodsDetailsBean>() {
            @Override
            public void onSuccess(ArrayList<GoodsDetailsBean> result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(GoodsDetailsBean result) {
                dismissProgressDialog();
                groupFace.setGroupDetails(result);
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            // onError closes the dialog silently, both here and in the next two methods. Only
            // onFailure shows msg.
            @Override
            public void onError(int status, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int status, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        });
    }

    //商品基础信息
    public void getTgProBaseinfo(String gid, String uid, String lang){
        // Sends the same gid, uid and lang as getTgGoodDetail. Its result lands in the same
        // setGroupDetails callback, so the view must implement GroupFace.
        NetworkUtils.getNetworkUtils().getCategoryNetworkUtils().getTgProBaseinfo(gid, uid, lang, new HttpBack<GoodsDetailsBean>() {
            @Override
            public void onSuccess(ArrayList<GoodsDetailsBean> result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(GoodsDetailsBean result) {
                dismissProgressDialog();
                groupFace.setGroupDetails(result);
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int status, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int status, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        });
    }

    //拼团基础信息
    public void getTgProgroupinfo(String gid, String uid, String lang){
        // A third request whose bean also goes to setGroupDetails. If several of these three
        // requests run, the later replies arrive through the same method as the earlier ones.
        NetworkUtils.getNetworkUtils().getCategoryNetworkUtils().getTgProgroupinfo(gid, uid, lang, new HttpBack<GoodsDetailsBean>() {
            @Override
            public void onSuccess(ArrayList<GoodsDetailsBean> result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(GoodsDetailsBean result) {
                dismissProgressDialog();
                groupFace.setGroupDetails(result);
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int status, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int status, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        });
    }

    //拼团详情
    public void getGrouponDetail(int currentPos, String gid, String uid){
        // The anonymous HttpBack captures currentPos and returns it with the MembersGroup to
        // getMembersGroupSuccess. The view must implement MembersFace.
        NetworkUtils.getNetworkUtils().getCategoryNetworkUtils().getGrouponDetail(gid, uid, new HttpBack<MembersGroup>() {
            @Override
            public void onSuccess(ArrayList<MembersGroup> result) {

            }

            // This request never calls any dialog method. The list and String overloads and
            // onError do nothing, and only onFailure shows msg.
            @Override
            public void onSuccess(MembersGroup result) {
                membersFace.getMembersGroupSuccess(currentPos,result);
            }

            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onError(int status, String msg) {

            }

            @Override
            public void onFailure(int status, String msg) {
                makeText(msg);
            }
        });
    }

}
