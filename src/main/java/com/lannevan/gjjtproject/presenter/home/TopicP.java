/*
 * Presenter behind the home and topic screens: it loads paged product lists, a single featured
 * list, topic lists, theme details and child-theme products through the home network utils, and
 * hands the results back to the view. The constructor takes one Face and stores it again in every
 * field whose sub-interface it implements, so each load method talks to its own typed field. Call
 * a load method only when the face implements that method's sub-interface, because the other
 * fields stay null. Paged loads use nowPage to choose between replacing the view's list on page 1
 * and appending on later pages.
 */
package com.lannevan.gjjtproject.presenter.home;

import android.app.Activity;

import com.lannevan.gjjtproject.base.PresenterBase;
import com.lannevan.gjjtproject.bean.category.GoodsListBean;
import com.lannevan.gjjtproject.bean.home.ThemeInfoBean;
import com.lannevan.gjjtproject.bean.home.TopicChildThemeSkuBean;
import com.lannevan.gjjtproject.bean.home.TopicGoodsBean;
import com.lannevan.gjjtproject.bean.home.TopicListBean;
import com.lannevan.gjjtproject.network.HttpBack;
import com.lannevan.gjjtproject.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class TopicP extends PresenterBase {

	/**
	 * Each of these fields is either the constructor's face cast to one sub-interface or null;
	 * they are written only in the constructor and read in the callbacks.
	 */
	private PtSkuFace ptSkuFace;
	JcSkuFace jcSkuFace;
	SingletjFace singletjFace;
	SkuFace skuFace;
	TopicFace topicFace;
	UserSkuFace userSkuFace;
	Face face;
	TopicThemeInfoFace topicThemeInfoFace;
	TopicChildThemeSkuFace topicChildThemeSkuFace;
	/**
	 * The checks are separate ifs rather than else-if, so a face that implements, say, both
	 * PtSkuFace and SkuFace fills both fields and can use both load methods.
	 */
	public TopicP(Face face, Activity activity){
		this.face = face;
		// 即时拼
		if(face instanceof PtSkuFace){
			ptSkuFace = (PtSkuFace)face;
		}
		// 竞拼
		if (face instanceof JcSkuFace) {
			jcSkuFace = (JcSkuFace) face;
		}
		// 特推商品
		if (face instanceof SingletjFace) {
			singletjFace = (SingletjFace) face;
		}
		if (face instanceof SkuFace) {
			skuFace = (SkuFace) face;
		}
		if (face instanceof TopicFace) {
			topicFace = (TopicFace) face;
		}
		if (face instanceof UserSkuFace) {
			userSkuFace = (UserSkuFace) face;
		}
		if (face instanceof TopicThemeInfoFace) {
			topicThemeInfoFace = (TopicThemeInfoFace) face;
		}
		if (face instanceof TopicChildThemeSkuFace) {
			topicChildThemeSkuFace = (TopicChildThemeSkuFace) face;
		}
		// Registers activity through the inherited setActivity before any load method runs.
		setActivity(activity);
	}
	/**
	 * Marker type with no methods; it is the common parent of every sub-interface below, so the
	 * one constructor accepts any of them.
	 */
	public interface Face{
	}
	
	/**
	 * 即时拼(热门)
	 * @param nowPage
	 * @param pageSize
	 * @param classesId 大类ID
	 * @param eid
	 * @param attrsId 属性规格ID，多个以逗号隔开
	 */
	public void getPtSkulist(final int nowPage, int pageSize, String classesId, String eid, String attrsId){
		// Page numbers are sent as strings; nowPage is final so the anonymous callback can read it
		// when choosing between set and add.
		NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getPtSkulist(nowPage+"", pageSize+"", classesId, eid, attrsId, new HttpBack<TopicGoodsBean>() {

			@Override
			public void onSuccess(TopicGoodsBean bean) {
				dismissProgressDialog();
			}

			@Override
			public void onSuccess(String msg) {
				dismissProgressDialog();
			}

			@Override
			public void onSuccess(ArrayList<TopicGoodsBean> list) {
				// Page 1 replaces the shown list via setPtSkuListSuc; any other value, for example
				// nowPage 3, appends via addPtSkuListSuc.
				if(nowPage == 1){
					ptSkuFace.setPtSkuListSuc(list);
				}else{
					ptSkuFace.addPtSkuListSuc(list);
				}
			}
			
			@Override
			public void onError(int code, String msg) {
				// Errors and failures both close the dialog and show msg, with no call to
				// ptSkuFace.
				dismissProgressDialog();
				makeText(msg);
			}
			
			@Override
			public void onFailure(int code, String msg) {
				dismissProgressDialog();
				makeText(msg);
			}
		});
	}
	
	/**
	 * set carries a first-page result that replaces the view's list; add carries a later page
	 * appended to it.
	 */
	public interface PtSkuFace extends Face {
		void setPtSkuListSuc(List<TopicGoodsBean> ptSkuLists);
		void addPtSkuListSuc(List<TopicGoodsBean> ptSkuLists);
	}
	

	/**
	 * 竞拼
	 * @param nowPage
	 * @param pageSize
	 * @param classesId 大类ID
	 * @param eid 小类ID
	 * @param attrsId 属性规格ID
	 */
	public void getJcSkulist(final int nowPage, int pageSize, String classesId, String eid, String attrsId, String keys, String skuType) {
		// Adds keys and skuType to the filters of getPtSkulist and delivers GoodsListBean items
		// instead of TopicGoodsBean.
		NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getJcSkulist(nowPage+"", pageSize+"", classesId, eid, attrsId, keys, skuType, new HttpBack<GoodsListBean>() {

			@Override
			public void onSuccess(GoodsListBean list) {
				dismissProgressDialog();
			}

			@Override
			public void onSuccess(String msg) {
				dismissProgressDialog();
			}

			@Override
			public void onSuccess(ArrayList<GoodsListBean> list) {
				// Same page rule: nowPage 1 goes to setJcSkuListSuc, and 2 or above goes to
				// addJcSkuListSuc.
				if(nowPage == 1){
					jcSkuFace.setJcSkuListSuc(list);
				}else{
					jcSkuFace.addJcSkuListSuc(list);
				}
			}
			
			@Override
			public void onError(int code, String msg) {
				dismissProgressDialog();
				makeText(msg);
			}
			
			@Override
			public void onFailure(int code, String msg) {
				dismissProgressDialog();
				makeText(msg);
			}
		});
		
	}
	
	public interface JcSkuFace extends Face {
		void setJcSkuListSuc(List<GoodsListBean> jcSkuLists);
		void addJcSkuListSuc(List<GoodsListBean> jcSkuLists);
	}
	/**
	 * Unpaged request with no parameters; each list result replaces the featured list through
	 * setSingleTjListSuc.
	 */
	public void getSingletj() {
		NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getSingletj(new HttpBack<TopicGoodsBean>() {

			@Override
			public void onSuccess(TopicGoodsBean list) {
				dismissProgressDialog();
			}

			@Override
			public void onSuccess(String msg) {
				dismissProgressDialog();
			}

			@Override
			public void onSuccess(ArrayList<TopicGoodsBean> list) {
				singletjFace.setSingleTjListSuc(list);
			}
			
			@Override
			public void onError(int code, String msg) {
				dismissProgressDialog();
				makeText(msg);
			}
			
			@Override
			public void onFailure(int code, String msg) {
				dismissProgressDialog();
				makeText(msg);
			}
		});
	}
	public interface SingletjFace extends Face {

		void setSingleTjListSuc(List<TopicGoodsBean> singletjLists);
		
	}
	/**
	 * Paged list filtered only by attrsId, with the same rule of replacing on page 1 and appending
	 * on later pages.
	 */
	public void getSkulist(final int nowPage, int pageSize, String attrsId) {
		NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getSkulist(nowPage+"", pageSize+"", attrsId, new HttpBack<TopicGoodsBean>() {

			@Override
			public void onSuccess(TopicGoodsBean list) {
				dismissProgressDialog();
			}

			@Override
			public void onSuccess(String msg) {
				dismissProgressDialog();
			}

			@Override
			public void onSuccess(ArrayList<TopicGoodsBean> list) {
				if(nowPage == 1){
					skuFace.setSkuListSuc(list);
				}else{
					skuFace.addSkuListSuc(list);
				}
			}
			
			@Override
			public void onError(int code, String msg) {
				dismissProgressDialog();
				makeText(msg);
			}
			
			@Override
			public void onFailure(int code, String msg) {
				dismissProgressDialog();
				makeText(msg);
			}
		});
	}
	public interface SkuFace extends Face {

		void setSkuListSuc(List<TopicGoodsBean> skuLists);
		void addSkuListSuc(List<TopicGoodsBean> skuLists);
	}
	/**
	 * nowPage arrives already as a String and is sent unchanged; unlike the int-paged loads, every
	 * list result goes to setTopicListSuc, so there is no append path.
	 */
	public void getTopicList(String nowPage) {
		NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getTopicList(nowPage, new HttpBack<TopicListBean>() {

			@Override
			public void onSuccess(TopicListBean list) {
				dismissProgressDialog();
			}

			@Override
			public void onSuccess(String msg) {
				dismissProgressDialog();
			}

			@Override
			public void onSuccess(ArrayList<TopicListBean> list) {
				topicFace.setTopicListSuc(list);
			}
			
			@Override
			public void onError(int code, String msg) {
				dismissProgressDialog();
				makeText(msg);
			}
			
			@Override
			public void onFailure(int code, String msg) {
				dismissProgressDialog();
				makeText(msg);
			}
		});
	}
	public interface TopicFace extends Face {

		void setTopicListSuc(List<TopicListBean> topicLists);
		
	}
	/**
	 * Unlike the other list faces, this one also has a failure hook, which getUserSkulist calls
	 * from onFailure.
	 */
	public interface UserSkuFace extends Face {

		void setUserSkuListSuc(List<TopicGoodsBean> userSkuLists);

		void addUserSkuListSuc(List<TopicGoodsBean> userSkuLists);

		void setUserSkuListFail();
	}
	/**
	 * Paged list filtered by keys and gender.
	 */
	public void getUserSkulist(final int nowPage, int pageSize, String keys, String gender) {
		NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getUserSkulist(nowPage+"", pageSize+"", keys, gender, new HttpBack<TopicGoodsBean>() {

			@Override
			public void onSuccess(TopicGoodsBean list) {
				dismissProgressDialog();
			}

			@Override
			public void onSuccess(String msg) {
				dismissProgressDialog();
			}

			@Override
			public void onSuccess(ArrayList<TopicGoodsBean> list) {
				if(nowPage == 1){// 第一页
					userSkuFace.setUserSkuListSuc(list);
				}else{// 之后页，在后面追加
					userSkuFace.addUserSkuListSuc(list);
				}
			}
			
			@Override
			public void onError(int code, String msg) {
				dismissProgressDialog();
				makeText(msg);
			}
			
			@Override
			public void onFailure(int code, String msg) {
				dismissProgressDialog();
				makeText(msg);
				// Called after the toast so the view can react to the failed page; onError does
				// not reach this hook.
				userSkuFace.setUserSkuListFail();
			}
		});
	}
	public interface TopicThemeInfoFace extends Face{
		void getThemeInfoSuc(ThemeInfoBean bean);
		void getThemeInfoFailed(String msg);
	}
	/**
	 * Theme details come from the single-bean overload, the only load in this class that uses it;
	 * list and String results only close the dialog.
	 */
	public void getThemeInfo(String themeId){
		NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getThemeInfo(themeId, new HttpBack<ThemeInfoBean>() {

			@Override
			public void onSuccess(ThemeInfoBean bean) {
				dismissProgressDialog();
				topicThemeInfoFace.getThemeInfoSuc(bean);
			}

			@Override
			public void onSuccess(String msg) {
				dismissProgressDialog();
			}

			@Override
			public void onSuccess(ArrayList<ThemeInfoBean> list) {
				dismissProgressDialog();
			}

			@Override
			public void onError(int code, String msg) {
				dismissProgressDialog();
				makeText(msg);
			}

			@Override
			public void onFailure(int code, String msg) {
				dismissProgressDialog();
				makeText(msg);
			}
		});
	}
	public interface TopicChildThemeSkuFace extends Face{
		void getChildThemeSkuSuc(List<TopicChildThemeSkuBean> topicChildThemeSkuBeans);
		void getChildThemeSkuFailed(String msg);
	}
	/**
	 * Child-theme products come from the list overload and are passed on whole to
	 * getChildThemeSkuSuc.
	 */
	public void getChildThemeSkuList(String themeId){
		NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getChildThemeSkuList(themeId, new HttpBack<TopicChildThemeSkuBean>() {

			@Override
			public void onSuccess(TopicChildThemeSkuBean bean) {
				dismissProgressDialog();
			}

			@Override
			public void onSuccess(String msg) {
				dismissProgressDialog();
			}

			@Override
			public void onSuccess(ArrayList<TopicChildThemeSkuBean> list) {
				dismissProgressDialog();
				topicChildThemeSkuFace.getChildThemeSkuSuc(list);
			}
			@Override
			public void onError(int code, String msg) {
				dismissProgressDialog();
				makeText(msg);
			}

			@Override
			public void onFailure(int code, String msg) {
				dismissProgressDialog();
				// onFailure hands msg to the face instead of showing a toast, while onError above
				// shows a toast and leaves the face untouched.
				topicChildThemeSkuFace.getChildThemeSkuFailed(msg);
			}
		});
	}
}
