/*
 * Presenter for category screens that fetches a category list, a paged goods list and an icon list
 * through the category network utilities and hands the results to the view. The constructor checks
 * which Face sub-interfaces the view implements and keeps a typed reference for each one. A
 * sub-interface the view does not implement leaves its field null, so each request method should
 * only be called from a view that implements the matching interface. Each request builds an
 * HttpBack whose list callback delivers the data and whose error paths show a message and, for
 * goods and icons, report failure.
 */
package com.lannevan.gjjtproject.presenter.category;

import android.app.Activity;

import com.lannevan.gjjtproject.base.PresenterBase;
import com.lannevan.gjjtproject.bean.category.CategoryList1Bean;
import com.lannevan.gjjtproject.bean.category.GoodsListBean;
import com.lannevan.gjjtproject.bean.home.IconBean;
import com.lannevan.gjjtproject.network.HttpBack;
import com.lannevan.gjjtproject.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类
 */
public class CategoryP extends PresenterBase {

    /**
     * The view as passed in; the three typed fields below point to the same object, once for each
     * interface it implements.
     */
    Face face;
    private CategoryFace categoryFace;
    GoodsFace goodsFace;
    IconFace iconFace;

    /**
     * The instanceof checks are independent, so a view implementing several Face interfaces gets
     * every matching field set.
     */
    public CategoryP(Face face, Activity mActivity) {
        this.face = face;
        if (face instanceof CategoryFace) {
            this.categoryFace = (CategoryFace) face;
        }
        if (face instanceof GoodsFace) {
            this.goodsFace = (GoodsFace) face;
        }
        if (face instanceof IconFace) {
            this.iconFace = (IconFace) face;
        }
        setActivity(mActivity);
    }

    // 分类列表
    public void getClalist(){
        // Only the list callback delivers data; the single-bean and message callbacks just close
        // the progress dialog.
        HttpBack httpBack = new HttpBack<CategoryList1Bean>(){

            @Override
            public void onSuccess(ArrayList<CategoryList1Bean> list) {
                dismissProgressDialog();
                categoryFace.setCategoryList(list);
            }

            @Override
            public void onSuccess(CategoryList1Bean bean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int code, String error) {
                dismissProgressDialog();
                makeText(error);
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

        };
        NetworkUtils.getNetworkUtils().getCategoryNetworkUtils().getClalist(  httpBack);
    }


    // 商品列表
    public void getSkulist(final int pageNum, int pageSize, String categoryId, String sort, String priceMin, String priceMax,
                           String brand, String attrs){
        HttpBack httpBack = new HttpBack<GoodsListBean>(){

            // A pageNum of 1 replaces the goods already shown and any other page appends, so a
            // load with pageNum 3 calls addGoodsListSuc. This path does not dismiss the progress
            // dialog.
            @Override
            public void onSuccess(ArrayList<GoodsListBean> list) {
                if (pageNum == 1){
                    goodsFace.setGoodsListSuc(list);
                }else {
                    goodsFace.addGoodsListSuc(list);
                }
            }

            @Override
            public void onSuccess(GoodsListBean bean) {
                dismissProgressDialog();
            }

            // A plain message result is treated as a failure for the goods view.
            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
                goodsFace.setGoodsFail();
            }

            // Both error paths show the returned text and call setGoodsFail.
            @Override
            public void onError(int code, String error) {
                makeText(error);
                goodsFace.setGoodsFail();
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
                goodsFace.setGoodsFail();
            }

        };
        // Page number and size are sent as strings, so pageNum 2 goes out as "2"; the filter
        // arguments pass through unchanged.
        NetworkUtils.getNetworkUtils().getCategoryNetworkUtils().getSkulist("" + pageNum, "" + pageSize, categoryId, sort,priceMin,priceMax,
                brand,attrs, httpBack);
    }

    // 图标列表
    public void getIndexIcon(){
        HttpBack httpBack = new HttpBack<IconBean>(){

            // The icon list goes to iconFace after the dialog is closed.
            @Override
            public void onSuccess(ArrayList<IconBean> list) {
                dismissProgressDialog();
                iconFace.setIconList(list);
            }

            @Override
            public void onSuccess(IconBean bean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
            }

            // Errors and failures both show the message and call setIconFail, while the
            // single-bean and message successes only close the dialog.
            @Override
            public void onError(int code, String error) {
                dismissProgressDialog();
                makeText(error);
                iconFace.setIconFail();
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
                iconFace.setIconFail();
            }

        };
        NetworkUtils.getNetworkUtils().getCategoryNetworkUtils().getIndexIcon(  httpBack);
    }

    /**
     * Marker type: the constructor accepts any Face and chooses callbacks by the sub-interfaces
     * below.
     */
    public interface Face {

    }

    /**
     * pageNum decides which of the two list methods receives a page of goods.
     */
    public interface GoodsFace extends Face {
        void setGoodsListSuc(List<GoodsListBean> data);
        void addGoodsListSuc(List<GoodsListBean> data);
        void setGoodsFail();
    }

    public interface CategoryFace extends Face {
        void setCategoryList(List<CategoryList1Bean> list);
    }

    public interface IconFace extends Face {
        void setIconList(List<IconBean> list);
        void setIconFail();
    }
}
