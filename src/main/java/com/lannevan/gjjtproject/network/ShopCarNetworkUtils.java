/*
 * Wraps the shopping-cart, specification, freight and promotion-list endpoints as asynchronous
 * calls that all follow one pattern. Each public method resolves its endpoint from a string
 * resource with getServerUrl, asks getReqParams for the base parameter map for that URL, adds its
 * own fields, and sends the request as GET or POST through the request builder from getNetUtils().
 * On success the raw body is parsed into a BaseBean, stamped with the URL and a string form of the
 * sent parameters, and passed to a new JsonFormatUtil along with the payload class the caller's
 * HttpBack expects. On failure the code and getErrorMsg's message go straight to
 * httpBack.onFailure. The class declares no fields, so each call's state lives only in the local
 * url and params its handler captures.
 */
package com.lannevan.gjjtproject.network;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.expand.m;
import com.lannevan.expand.network.response.RawResponseHandler;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.base.BaseBean;
import com.lannevan.gjjtproject.bean.shopcar.CartBean;
import com.lannevan.gjjtproject.bean.shopcar.CommoditySpecificationsBean;
import com.lannevan.gjjtproject.bean.shopcar.FreightBean;
import com.lannevan.gjjtproject.bean.shopcar.FullGoodsBean;
import com.lannevan.gjjtproject.bean.shopcar.JcCartBean;

import java.util.Map;

/**
 * 购物车网络请求类
 */
public class ShopCarNetworkUtils extends NetworkBaseUtils {
	/*
	 * procount 商品数量
	 * shopid 商铺id
	 * skuid 商品id
	 * sskuid 规格ID
	 * type 类型
	 * actid 活动id
	 */
	public void addCartData(final String procount, final String shopid, final String skuid, final String sskuid, final String type,
							final String actid, final HttpBack<String> httpBack) {
		// The URL is resolved first because getReqParams takes it as input. The same url is then
		// used for the request and recorded on the response bean, so all three stay in step.
		final String url = getServerUrl(R.string.addCartData);
		// Fields are added on top of whatever getReqParams returns. Map.put overwrites, so a key
		// added here replaces a base entry of the same name.
		final Map<String, String> params = getReqParams(url);
		// Every value is sent exactly as the caller gave it. For example, procount "2" with skuid
		// "88" puts procount=2 and skuid=88 next to the base entries, and nothing here checks for
		// empty or non-numeric text.
		params.put("procount", procount);
		params.put("shopid", shopid);
		params.put("skuid", skuid);
		params.put("sskuid", sskuid);
		params.put("type", type);
		params.put("actid", actid);
		// Adding to the cart is sent as POST. The method returns nothing, so the outcome reaches
		// the caller only through httpBack.
		m.getInstance().getNetUtils().post()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					// The handler reads url and params after addCartData has returned, which is
					// why both locals are final and captured rather than rebuilt.
					@Override
					public void onSuccess(int code, String result) {
						// The whole body is first parsed into the shared BaseBean envelope. The
						// typed payload is pulled out afterwards by JsonFormatUtil, using the
						// class given as its third argument.
						BaseBean resultBean = JSONObject.parseObject(result, BaseBean.class);
						// Stamping the URL and the sent parameters onto the bean lets
						// JsonFormatUtil see which request produced this response. It must happen
						// before format is called.
						resultBean.setServerUrl(url);
						resultBean.setParams(getParamsStr(null, params));
						JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
						// String.class means the caller receives the payload as a string, which
						// matches the HttpBack<String> this method accepts. Changing one without
						// the other would make the two disagree.
						jsonFormatUtil.format(resultBean, httpBack, String.class);
					}

					@Override
					public void onFailure(int code, String result) {
						// A failure skips JSON parsing entirely. The raw body goes through
						// getErrorMsg, and the code is forwarded unchanged.
						httpBack.onFailure(code, getErrorMsg(result));
					}
				});
	}

	/**
	 * Fetches the whole cart using only the base parameters from getReqParams, since no per-call
	 * fields are added.
	 */
	public void getCartData(final HttpBack<CartBean> httpBack) {
		final String url = getServerUrl(R.string.getCartData);
		final Map<String, String> params = getReqParams(url);
		// Reads go out as GET, while changes to the cart go out as POST.
		m.getInstance().getNetUtils().get()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int code, String result) {
						BaseBean resultBean = JSONObject.parseObject(result, BaseBean.class);
						resultBean.setServerUrl(url);
						resultBean.setParams(getParamsStr(null, params));
						JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
						// The payload is decoded into CartBean, so the HttpBack type here has to
						// stay CartBean.
						jsonFormatUtil.format(resultBean, httpBack, CartBean.class);
					}

					@Override
					public void onFailure(int code, String result) {
						httpBack.onFailure(code, getErrorMsg(result));
					}
				});
	}

	/**
	 * Fetches the cart item count. The count is delivered as a string, not a number, and the
	 * caller must parse it.
	 */
	public void getCartNumData(final HttpBack<String> httpBack) {
		final String url = getServerUrl(R.string.getCartNumData);
		final Map<String, String> params = getReqParams(url);
		m.getInstance().getNetUtils().get()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int code, String result) {
						BaseBean resultBean = JSONObject.parseObject(result, BaseBean.class);
						resultBean.setServerUrl(url);
						resultBean.setParams(getParamsStr(null, params));
						JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
						// The count stays text all the way to httpBack, so an empty or non-numeric
						// payload is not rejected here.
						jsonFormatUtil.format(resultBean, httpBack, String.class);
					}

					@Override
					public void onFailure(int code, String result) {
						httpBack.onFailure(code, getErrorMsg(result));
					}
				});
	}

	/*
	 * id 购物车id
	 * count 数量
	 */
	public void changeCartCount(final String id, final String count, final HttpBack<String> httpBack) {
		// Updates the quantity of one cart entry. For example, id "12" and count "3" sends id=12
		// and count=3 with the base entries, and a zero or negative count reaches the server
		// unchanged.
		final String url = getServerUrl(R.string.changeCartCount);
		final Map<String, String> params = getReqParams(url);
		params.put("id", id);
		params.put("count", count);
		// POST, like every call in this class that changes cart state.
		m.getInstance().getNetUtils().post()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int code, String result) {
						BaseBean resultBean = JSONObject.parseObject(result, BaseBean.class);
						resultBean.setServerUrl(url);
						resultBean.setParams(getParamsStr(null, params));
						JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
						jsonFormatUtil.format(resultBean, httpBack, String.class);
					}

					@Override
					public void onFailure(int code, String result) {
						httpBack.onFailure(code, getErrorMsg(result));
					}
				});
	}

	/*
	 * id 购物车id
	 * sel 是否勾选
	 */
	public void selCartData(final String id, final String sel, final HttpBack<String> httpBack) {
		// Sets the checked state of one cart entry. The sel value is passed through as text, so
		// the encoding of checked and unchecked is whatever the caller supplies.
		final String url = getServerUrl(R.string.selCartData);
		final Map<String, String> params = getReqParams(url);
		params.put("id", id);
		params.put("sel", sel);
		m.getInstance().getNetUtils().post()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int code, String result) {
						BaseBean resultBean = JSONObject.parseObject(result, BaseBean.class);
						resultBean.setServerUrl(url);
						resultBean.setParams(getParamsStr(null, params));
						JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
						jsonFormatUtil.format(resultBean, httpBack, String.class);
					}

					@Override
					public void onFailure(int code, String result) {
						httpBack.onFailure(code, getErrorMsg(result));
					}
				});
	}

	/*
	 * ids 购物车id集合
	 * sels 是否勾选集合
	 */
	public void selCartList(final String ids, final String sels, final HttpBack<String> httpBack) {
		// The single-entry form of this is selCartData. Here ids and sels are each sent as one
		// string, so the caller must build the list format the server expects, because nothing
		// here splits, joins or counts them.
		final String url = getServerUrl(R.string.selCartList);
		final Map<String, String> params = getReqParams(url);
		params.put("ids", ids);
		params.put("sels", sels);
		m.getInstance().getNetUtils().post()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int code, String result) {
						BaseBean resultBean = JSONObject.parseObject(result, BaseBean.class);
						resultBean.setServerUrl(url);
						resultBean.setParams(getParamsStr(null, params));
						JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
						jsonFormatUtil.format(resultBean, httpBack, String.class);
					}

					@Override
					public void onFailure(int code, String result) {
						httpBack.onFailure(code, getErrorMsg(result));
					}
				});
	}

	/*
	 * id 购物车id
	 */
	public void deleteCartId(final String id, final HttpBack<String> httpBack) {
		// Deletes one cart entry by id. deleteCartIds below does the same for several entries on a
		// separate endpoint.
		final String url = getServerUrl(R.string.deleteCartId);
		final Map<String, String> params = getReqParams(url);
		params.put("id", id);
		m.getInstance().getNetUtils().post()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int code, String result) {
						BaseBean resultBean = JSONObject.parseObject(result, BaseBean.class);
						resultBean.setServerUrl(url);
						resultBean.setParams(getParamsStr(null, params));
						JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
						jsonFormatUtil.format(resultBean, httpBack, String.class);
					}

					@Override
					public void onFailure(int code, String result) {
						httpBack.onFailure(code, getErrorMsg(result));
					}
				});
	}

	/*
	 * ids 购物车id集合
	 */
	public void deleteCartIds(final String ids, final HttpBack<String> httpBack) {
		// ids goes out as a single string, so an empty string is sent as is rather than skipped
		// locally.
		final String url = getServerUrl(R.string.deleteCartIds);
		final Map<String, String> params = getReqParams(url);
		params.put("ids", ids);
		m.getInstance().getNetUtils().post()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int code, String result) {
						BaseBean resultBean = JSONObject.parseObject(result, BaseBean.class);
						resultBean.setServerUrl(url);
						resultBean.setParams(getParamsStr(null, params));
						JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
						jsonFormatUtil.format(resultBean, httpBack, String.class);
					}

					@Override
					public void onFailure(int code, String result) {
						httpBack.onFailure(code, getErrorMsg(result));
					}
				});
	}

	/**
	 * Clears the whole cart. The POST carries only the base parameters, so there is nothing to
	 * pick which entries are removed.
	 */
	public void putClearCartData(final HttpBack<String> httpBack) {
		final String url = getServerUrl(R.string.putClearCartData);
		final Map<String, String> params = getReqParams(url);
		m.getInstance().getNetUtils().post()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int code, String result) {
						BaseBean resultBean = JSONObject.parseObject(result, BaseBean.class);
						resultBean.setServerUrl(url);
						resultBean.setParams(getParamsStr(null, params));
						JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
						jsonFormatUtil.format(resultBean, httpBack, String.class);
					}

					@Override
					public void onFailure(int code, String result) {
						httpBack.onFailure(code, getErrorMsg(result));
					}
				});
	}

	//获取商品的规格属性和对应的规格值
	/*
	 * skuid 商品id
	 * type 未作为请求参数发送
	 */
	public void getCommoditySpecificationsData(final String skuid, final String type, final HttpBack<CommoditySpecificationsBean> httpBack) {
		// Fetches the specification attributes and values for one product, to be shown before
		// choosing a specification.
		final String url = getServerUrl(R.string.getCommoditySpecifications);
		final Map<String, String> params = getReqParams(url);
		params.put("skuid", skuid);
		// GET, because it only reads specification data.
		m.getInstance().getNetUtils().get()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int code, String result) {
						BaseBean resultBean = JSONObject.parseObject(result, BaseBean.class);
						resultBean.setServerUrl(url);
						resultBean.setParams(getParamsStr(null, params));
						JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
						// The payload is decoded into CommoditySpecificationsBean, so the HttpBack
						// type must match that class.
						jsonFormatUtil.format(resultBean, httpBack, CommoditySpecificationsBean.class);
					}

					@Override
					public void onFailure(int code, String result) {
						httpBack.onFailure(code, getErrorMsg(result));
					}
				});
	}

	//编辑购物车的规格信息
	/*
	 * sskuid 规格ID
	 * scids 规格属性对应的规格值
	 */
	public void putEditSpecificationData(final String sskuid, final String scids, final HttpBack<String> httpBack) {
		// Changes which specification a cart entry uses. scids carries the selected values as one
		// caller-built string.
		final String url = getServerUrl(R.string.putEditSpecification);
		final Map<String, String> params = getReqParams(url);
		params.put("sskuid", sskuid);
		params.put("scids", scids);
		m.getInstance().getNetUtils().post()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int code, String result) {
						BaseBean resultBean = JSONObject.parseObject(result, BaseBean.class);
						resultBean.setServerUrl(url);
						resultBean.setParams(getParamsStr(null, params));
						JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
						jsonFormatUtil.format(resultBean, httpBack, String.class);
					}

					@Override
					public void onFailure(int code, String result) {
						httpBack.onFailure(code, getErrorMsg(result));
					}
				});
	}

	/*
	 * paramstr 加入购物车相关参数
	 * shopid 商铺id
	 * type 类型
	 * actid 活动id
	 */
	public void addJcCartData(final String paramstr, final String shopid, final String type, final String actid, final HttpBack<String> httpBack) {
		// Adds to the Jc cart. Unlike addCartData, the item fields arrive packed in paramstr,
		// which is sent without being unpacked here.
		final String url = getServerUrl(R.string.addJcCartData);
		final Map<String, String> params = getReqParams(url);
		params.put("paramstr", paramstr);
		params.put("shopid", shopid);
		params.put("type", type);
		params.put("actid", actid);
		// POST, the same as addCartData, but to the addJcCartData endpoint key.
		m.getInstance().getNetUtils().post()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int code, String result) {
						BaseBean resultBean = JSONObject.parseObject(result, BaseBean.class);
						resultBean.setServerUrl(url);
						resultBean.setParams(getParamsStr(null, params));
						JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
						jsonFormatUtil.format(resultBean, httpBack, String.class);
					}

					@Override
					public void onFailure(int code, String result) {
						httpBack.onFailure(code, getErrorMsg(result));
					}
				});
	}

	/**
	 * Fetches the Jc cart, mirroring getCartData but on its own endpoint.
	 */
	public void getJcCartData(final HttpBack<JcCartBean> httpBack) {
		final String url = getServerUrl(R.string.getJcCartData);
		final Map<String, String> params = getReqParams(url);
		m.getInstance().getNetUtils().get()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int code, String result) {
						BaseBean resultBean = JSONObject.parseObject(result, BaseBean.class);
						resultBean.setServerUrl(url);
						resultBean.setParams(getParamsStr(null, params));
						JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
						// Decoded into JcCartBean rather than CartBean, so the two cart lists keep
						// separate payload types.
						jsonFormatUtil.format(resultBean, httpBack, JcCartBean.class);
					}

					@Override
					public void onFailure(int code, String result) {
						httpBack.onFailure(code, getErrorMsg(result));
					}
				});
	}

	/**
	 * Jc counterpart of getCartNumData. The count also arrives as a string.
	 */
	public void getJcCartNumData(final HttpBack<String> httpBack) {
		final String url = getServerUrl(R.string.getJcCartNumData);
		final Map<String, String> params = getReqParams(url);
		m.getInstance().getNetUtils().get()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int code, String result) {
						BaseBean resultBean = JSONObject.parseObject(result, BaseBean.class);
						resultBean.setServerUrl(url);
						resultBean.setParams(getParamsStr(null, params));
						JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
						jsonFormatUtil.format(resultBean, httpBack, String.class);
					}

					@Override
					public void onFailure(int code, String result) {
						httpBack.onFailure(code, getErrorMsg(result));
					}
				});
	}

	/*
	 * id 购物车id
	 * count 数量
	 */
	public void putJcChangeCartCount(final String id, final String count, final HttpBack<String> httpBack) {
		// Jc counterpart of changeCartCount, with the same id and count fields sent to the
		// putJcChangeCartCount endpoint.
		final String url = getServerUrl(R.string.putJcChangeCartCount);
		final Map<String, String> params = getReqParams(url);
		params.put("id", id);
		params.put("count", count);
		m.getInstance().getNetUtils().post()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int code, String result) {
						BaseBean resultBean = JSONObject.parseObject(result, BaseBean.class);
						resultBean.setServerUrl(url);
						resultBean.setParams(getParamsStr(null, params));
						JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
						jsonFormatUtil.format(resultBean, httpBack, String.class);
					}

					@Override
					public void onFailure(int code, String result) {
						httpBack.onFailure(code, getErrorMsg(result));
					}
				});
	}

	/*
	 * id 购物车id
	 * sel 是否勾选
	 */
	public void putJcSelCart(final String id, final String sel, final HttpBack<String> httpBack) {
		// Jc counterpart of selCartData. Only the endpoint key differs.
		final String url = getServerUrl(R.string.putJcSelCart);
		final Map<String, String> params = getReqParams(url);
		params.put("id", id);
		params.put("sel", sel);
		m.getInstance().getNetUtils().post()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int code, String result) {
						BaseBean resultBean = JSONObject.parseObject(result, BaseBean.class);
						resultBean.setServerUrl(url);
						resultBean.setParams(getParamsStr(null, params));
						JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
						jsonFormatUtil.format(resultBean, httpBack, String.class);
					}

					@Override
					public void onFailure(int code, String result) {
						httpBack.onFailure(code, getErrorMsg(result));
					}
				});
	}

	/*
	 * ids 购物车id集合
	 * sels 是否勾选集合
	 */
	public void putJcSelCartList(final String ids, final String sels, final HttpBack<String> httpBack) {
		// Jc counterpart of selCartList. ids and sels are again sent as single caller-built
		// strings.
		final String url = getServerUrl(R.string.putJcSelCartList);
		final Map<String, String> params = getReqParams(url);
		params.put("ids", ids);
		params.put("sels", sels);
		m.getInstance().getNetUtils().post()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int code, String result) {
						BaseBean resultBean = JSONObject.parseObject(result, BaseBean.class);
						resultBean.setServerUrl(url);
						resultBean.setParams(getParamsStr(null, params));
						JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
						jsonFormatUtil.format(resultBean, httpBack, String.class);
					}

					@Override
					public void onFailure(int code, String result) {
						httpBack.onFailure(code, getErrorMsg(result));
					}
				});
	}

	/*
	 * id 购物车id
	 */
	public void putJcDeleteCartId(final String id, final HttpBack<String> httpBack) {
		// Jc counterpart of deleteCartId. It removes one entry by id.
		final String url = getServerUrl(R.string.putJcDeleteCartId);
		final Map<String, String> params = getReqParams(url);
		params.put("id", id);
		m.getInstance().getNetUtils().post()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int code, String result) {
						BaseBean resultBean = JSONObject.parseObject(result, BaseBean.class);
						resultBean.setServerUrl(url);
						resultBean.setParams(getParamsStr(null, params));
						JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
						jsonFormatUtil.format(resultBean, httpBack, String.class);
					}

					@Override
					public void onFailure(int code, String result) {
						httpBack.onFailure(code, getErrorMsg(result));
					}
				});
	}

	/*
	 * ids 购物车id集合
	 */
	public void putJcDeleteCartIds(final String ids, final HttpBack<String> httpBack) {
		// Jc counterpart of deleteCartIds. All ids travel in one string.
		final String url = getServerUrl(R.string.putJcDeleteCartIds);
		final Map<String, String> params = getReqParams(url);
		params.put("ids", ids);
		m.getInstance().getNetUtils().post()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int code, String result) {
						BaseBean resultBean = JSONObject.parseObject(result, BaseBean.class);
						resultBean.setServerUrl(url);
						resultBean.setParams(getParamsStr(null, params));
						JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
						jsonFormatUtil.format(resultBean, httpBack, String.class);
					}

					@Override
					public void onFailure(int code, String result) {
						httpBack.onFailure(code, getErrorMsg(result));
					}
				});
	}

	/**
	 * Empties the Jc cart. Like putClearCartData, it sends only the base parameters.
	 */
	public void putJcClearCartData(final HttpBack<String> httpBack) {
		final String url = getServerUrl(R.string.putJcClearCartData);
		final Map<String, String> params = getReqParams(url);
		m.getInstance().getNetUtils().post()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int code, String result) {
						BaseBean resultBean = JSONObject.parseObject(result, BaseBean.class);
						resultBean.setServerUrl(url);
						resultBean.setParams(getParamsStr(null, params));
						JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
						jsonFormatUtil.format(resultBean, httpBack, String.class);
					}

					@Override
					public void onFailure(int code, String result) {
						httpBack.onFailure(code, getErrorMsg(result));
					}
				});
	}

	//运费
	/*
	 * addressid  地址ID
	 * paramstr 加入购物车相关参数
	 */
	public void getFreightData(final String addressid, final String paramstr, final HttpBack<FreightBean> httpBack) {
		// Asks for the freight cost of the items described by paramstr, delivered to addressid. It
		// is sent as POST even though it only reads a value.
		final String url = getServerUrl(R.string.getFreightData);
		final Map<String, String> params = getReqParams(url);
		params.put("addressid", addressid);
		params.put("paramstr", paramstr);
		m.getInstance().getNetUtils().post()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int code, String result) {
						BaseBean resultBean = JSONObject.parseObject(result, BaseBean.class);
						resultBean.setServerUrl(url);
						resultBean.setParams(getParamsStr(null, params));
						JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
						// The payload is decoded into FreightBean, so callers get structured
						// freight data rather than a string.
						jsonFormatUtil.format(resultBean, httpBack, FreightBean.class);
					}

					@Override
					public void onFailure(int code, String result) {
						httpBack.onFailure(code, getErrorMsg(result));
					}
				});
	}

	//满赠
	/*
	 * actid 活动id
	 * classid 商品分类
	 * sortfield 商品排序字段
	 * sorttype 排序类型
	 * page 当前页
	 * size 每页条数
	 */
	public void getfullgiftskulist(final String actid, final String classid, final String sortfield, final String sorttype,
								  final String page, final String size, final HttpBack<FullGoodsBean> httpBack) {
		// Fetches one page of products for a full-gift promotion. page and size are strings, so
		// paging numbers are formatted by the caller.
		final String url = getServerUrl(R.string.getfullgiftskulist);
		final Map<String, String> params = getReqParams(url);
		// All six fields are always put into the map. A null or empty value is still passed to the
		// request builder rather than being left out.
		params.put("actid", actid);
		params.put("classid", classid);
		params.put("sortfield", sortfield);
		params.put("sorttype", sorttype);
		params.put("page", page);
		params.put("size", size);
		// GET, because the listing only reads data.
		m.getInstance().getNetUtils().get()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int code, String result) {
						BaseBean resultBean = JSONObject.parseObject(result, BaseBean.class);
						resultBean.setServerUrl(url);
						resultBean.setParams(getParamsStr(null, params));
						JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
						// Decoded into FullGoodsBean, the same payload type the full-cut listing
						// below uses.
						jsonFormatUtil.format(resultBean, httpBack, FullGoodsBean.class);
					}

					@Override
					public void onFailure(int code, String result) {
						httpBack.onFailure(code, getErrorMsg(result));
					}
				});
	}

	//满减
	/*
	 * actid 活动id
	 * classid 商品分类
	 * sortfield 商品排序字段
	 * sorttype 排序类型
	 * page 当前页
	 * size 每页条数
	 */
	public void getfullcutskulist(final String actid, final String classid, final String sortfield, final String sorttype,
								  final String page, final String size, final HttpBack<FullGoodsBean> httpBack) {
		// Fetches one page of products for a full-cut promotion. Its fields and payload class
		// match getfullgiftskulist, and only the endpoint key differs.
		final String url = getServerUrl(R.string.getfullcutskulist);
		final Map<String, String> params = getReqParams(url);
		params.put("actid", actid);
		params.put("classid", classid);
		params.put("sortfield", sortfield);
		params.put("sorttype", sorttype);
		params.put("page", page);
		params.put("size", size);
		// GET, like the gift listing, so all filter and paging fields travel with the GET request.
		m.getInstance().getNetUtils().get()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int code, String result) {
						BaseBean resultBean = JSONObject.parseObject(result, BaseBean.class);
						resultBean.setServerUrl(url);
						resultBean.setParams(getParamsStr(null, params));
						JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
						// Both promotion listings share FullGoodsBean, so a change to that bean
						// affects both callers.
						jsonFormatUtil.format(resultBean, httpBack, FullGoodsBean.class);
					}

					@Override
					public void onFailure(int code, String result) {
						httpBack.onFailure(code, getErrorMsg(result));
					}
				});
	}
}
