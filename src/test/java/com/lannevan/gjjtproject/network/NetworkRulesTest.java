/*
 * Checks how JsonFormatUtil routes a response envelope to HttpBack callbacks, and checks
 * NetworkBaseUtils' error texts and query strings. A Recorder notes which callback fired, so each
 * dispatch returns a short string naming the route taken.
 */
package com.lannevan.gjjtproject.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.lannevan.gjjtproject.AppTest;
import com.lannevan.gjjtproject.base.BaseBean;
import com.lannevan.gjjtproject.bean.home.NewsListBean;
import com.lannevan.gjjtproject.ui.login.LoginUI;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/** The rules every request rests on: the envelope's dispatch, error texts and query strings. */
public class NetworkRulesTest extends AppTest {

    /** Records which HttpBack overload was called. */
    private static class Recorder implements HttpBack<NewsListBean> {
        /**
         * Stays empty when no callback is called, which the login case relies on.
         */
        String got = "";

        public void onSuccess(NewsListBean bean) { got = "bean:" + bean.getTitle(); }
        public void onSuccess(String data) { got = "string:" + data; }
        public void onSuccess(ArrayList<NewsListBean> list) { got = "list:" + list.size(); }
        public void onError(int code, String msg) { got = "error:" + code; }
        public void onFailure(int code, String msg) { got = "failure:" + code + ":" + msg; }
    }

    /**
     * Builds the envelope by hand, so no request is made; the result is whatever the last callback
     * wrote.
     */
    private static String dispatch(int code, String desc, String data) {
        BaseBean bean = new BaseBean();
        bean.setCode(code);
        bean.setDesc(desc);
        bean.setData(data);
        Recorder recorder = new Recorder();
        new JsonFormatUtil().format(bean, recorder, NewsListBean.class);
        return recorder.got;
    }

    @Test
    public void formatDispatchesByCodeAndDataShape() {
        // With code 0 the shape of data picks the overload: empty or plain text goes to the string
        // callback, a JSON object to the bean one, an array to the list one. Non-zero codes go to
        // onFailure with the desc as the message.
        assertEquals("string:", dispatch(0, "ok", ""));
        assertEquals("bean:news", dispatch(0, "ok", "{\"title\":\"news\"}"));
        assertEquals("list:2", dispatch(0, "ok", "[{\"title\":\"a\"},{\"title\":\"b\"}]"));
        assertEquals("string:12", dispatch(0, "ok", "12"));
        assertEquals("failure:-1:手机号或密码错误", dispatch(-1, "手机号或密码错误", ""));
        // A -401 whose desc lacks the login wording is handled as an ordinary failure.
        assertEquals("failure:-401:无权限", dispatch(-401, "无权限", ""));
    }

    @Test
    public void loginMessageWithoutTokenOpensLoginInsteadOfAnswering() {
        // Here no callback fires at all and LoginUI is started instead.
        assertEquals("", dispatch(-401, "请先登录", ""));
        assertEquals(LoginUI.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void errorTextsAndQueryStrings() {
        NetworkBaseUtils utils = new NetworkBaseUtils();
        assertEquals("网络连接超时！", utils.getErrorMsg("java.net.SocketTimeoutException: connect TIMEOUT"));
        assertEquals("网络连接不可用！", utils.getErrorMsg("java.net.UnknownHostException: shop"));
        // Text that matches neither known exception comes back unchanged.
        assertEquals("refused", utils.getErrorMsg("refused"));

        // A LinkedHashMap keeps insertion order, so the expected order of the query parameters is
        // fixed.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("page", "1");
        params.put("size", "10");
        assertEquals("list?page=1&size=10", utils.getParamsStr("list", params));
        // An empty path yields only the query, and an empty map yields the path with no "?".
        assertEquals("page=1&size=10", utils.getParamsStr("", params));
        assertEquals("list", utils.getParamsStr("list", new LinkedHashMap<>()));
    }
}
