// Stand-in for the shop server's account endpoints: SMS codes, login/register, third-party binding,
// user profile, file upload, feedback and the heartbeat.
package shopserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

/** 账号相关接口 */
final class AccountApi {

    static final long SMS_VALID_MS = 10 * 60_000L;

    // smstype（app 的 SmsEnum.value()）：每个接口只认对应类型下发的验证码
    static final String SMS_REGISTER = "1", SMS_LOGIN = "2", SMS_FORGET = "3", SMS_PWD = "4", SMS_PHONE = "5", SMS_BIND = "6";

    private AccountApi() {
    }

    static void register(ShopServer s) {
        final Store st = s.store;
        // "手机号:smstype" → 验证码（st.smsCodes 只记该手机号最近一次的验证码，供测试读取）
        final Map<String, String> codes = new HashMap<>();

        s.on("sendSms", r -> {
            String phone = r.p("phone");
            checkPhone(phone);
            String code = st.code6();
            st.smsCodes.put(phone, code);
            codes.put(phone + ":" + r.p("smstype"), code);
            st.smsTimes.put(phone + ":" + r.p("smstype"), st.now());
            System.out.println("[shopserver] sms code for " + phone + " (smstype " + r.p("smstype") + "): " + code);
            return "验证码已发送";
        });

        s.on("putPwdLogin", r -> {
            Store.User u = st.usersByPhone.get(r.p("phone"));
            if (u == null || u.password.isEmpty() || !u.password.equals(r.p("password"))) {
                throw new ShopServer.ApiError(-1, "手机号或密码错误");
            }
            return login(st, u);
        });

        s.on("putSmsLogin", r -> {
            String phone = r.p("phone");
            checkPhone(phone);
            useCode(st, codes, phone, SMS_LOGIN, r.p("code"));
            Store.User u = st.usersByPhone.get(phone);
            if (u == null) u = st.addUser(phone, "");
            return login(st, u);
        });

        s.on("registerCheck", r -> {
            String phone = r.p("phone");
            checkPhone(phone);
            if (st.usersByPhone.containsKey(phone)) throw new ShopServer.ApiError(-1, "该手机号已注册");
            String code = codes.get(phone + ":" + SMS_REGISTER);
            if (code == null || !code.equals(r.p("code"))) throw new ShopServer.ApiError(-1, "验证码错误");
            return "验证通过";
        });

        s.on("putRegister", r -> {
            String phone = r.p("phone");
            checkPhone(phone);
            if (st.usersByPhone.containsKey(phone)) throw new ShopServer.ApiError(-1, "该手机号已注册");
            checkPwd(r.p("pwd"), r.p("pwdagein"));
            useCode(st, codes, phone, SMS_REGISTER, r.p("code"));
            return login(st, st.addUser(phone, r.p("pwd")));
        });

        s.on("putForgetData", r -> {
            String phone = r.p("phone");
            Store.User u = st.usersByPhone.get(phone);
            if (u == null) throw new ShopServer.ApiError(-1, "该手机号未注册");
            checkPwd(r.p("pwd"), r.p("pwdagein"));
            useCode(st, codes, phone, SMS_FORGET, r.p("code"));
            u.password = r.p("pwd");
            return "密码重置成功";
        });

        s.on("putThirdlogin", r -> {
            String key = r.p("logintype") + ":" + r.p("openid");
            if (r.p("openid").isEmpty()) throw new ShopServer.ApiError(-1, "授权信息缺失");
            Store.User bound = st.openids.get(key);
            if (!"1".equals(r.p("type"))) {
                if (bound == null) throw new ShopServer.ApiError(-200, "请先绑定手机号");
                return login(st, bound);
            }
            String phone = r.p("phone");
            checkPhone(phone);
            useCode(st, codes, phone, SMS_BIND, r.p("code"));
            Store.User u = st.usersByPhone.get(phone);
            if (u == null) {
                if (!r.p("pwd").isEmpty()) checkPwd(r.p("pwd"), r.p("pwdagein"));
                u = st.addUser(phone, r.p("pwd"));
                if (r.has("nickname")) u.nickname = r.p("nickname");
                if (r.has("imgurl")) u.imgurl = r.p("imgurl");
            } else if (!r.p("pwd").isEmpty()) {
                checkPwd(r.p("pwd"), r.p("pwdagein"));
                u.password = r.p("pwd");
            }
            st.openids.put(key, u);
            if ("1".equals(r.p("logintype"))) u.wxopenid = r.p("openid");
            return login(st, u);
        });

        s.on("delayheartbeat", r -> {
            Store.User u = st.tokens.get(r.p("token"));
            if (u == null) throw new ShopServer.ApiError(-301, "登录已失效，请重新登录");
            if (u.disabled) throw new ShopServer.ApiError(-201, "账号已被禁用");
            return "";
        });

        s.on("getUserinfo", r -> userInfo(st, r.user()));

        s.on("putEditinfo", r -> {
            Store.User u = r.user();
            if (r.has("nickname")) u.nickname = r.p("nickname");
            if (r.has("imgurl")) u.imgurl = r.p("imgurl");
            return "保存成功";
        });

        s.on("putUploadFile", r -> {
            if (r.files.isEmpty()) throw new ShopServer.ApiError(-1, "没有上传文件");
            JSONArray urls = new JSONArray();
            for (Map.Entry<String, Store.Upload> e : r.files.entrySet()) {
                String name = e.getValue().name;
                int dot = name.lastIndexOf('.');
                String file = "f" + st.newId() + (dot >= 0 ? name.substring(dot) : "");
                st.uploads.put(file, e.getValue());
                urls.add(st.base + "upload/" + file);
            }
            return urls;
        });

        s.on("setpwd", r -> {
            Store.User u = r.user();
            String phone = r.p("phone").isEmpty() ? u.phone : r.p("phone");
            if (!phone.equals(u.phone)) throw new ShopServer.ApiError(-1, "手机号与账号不符");
            checkPwd(r.p("pwd"), r.p("pwdagein"));
            useCode(st, codes, phone, SMS_PWD, r.p("code"));
            u.password = r.p("pwd");
            return "修改成功";
        });

        s.on("updphoneone", r -> {
            Store.User u = r.user();
            if (!r.p("phone").equals(u.phone)) throw new ShopServer.ApiError(-1, "请输入当前绑定的手机号");
            useCode(st, codes, r.p("phone"), SMS_PHONE, r.p("code"));
            u.phoneStepOne = true;
            return "验证通过";
        });

        s.on("updphonetwo", r -> {
            Store.User u = r.user();
            if (!u.phoneStepOne) throw new ShopServer.ApiError(-1, "请先验证原手机号");
            String phone = r.p("phone");
            checkPhone(phone);
            if (st.usersByPhone.containsKey(phone)) throw new ShopServer.ApiError(-1, "该手机号已被绑定");
            useCode(st, codes, phone, SMS_PHONE, r.p("code"));
            st.usersByPhone.remove(u.phone);
            u.phone = phone;
            st.usersByPhone.put(u.phone, u);
            u.phoneStepOne = false;
            return "绑定成功";
        });

        s.on("bindwx", r -> {
            Store.User u = r.user();
            if (r.p("openid").isEmpty()) throw new ShopServer.ApiError(-1, "授权失败");
            Store.User other = st.openids.get("1:" + r.p("openid"));
            if (other != null && other != u) throw new ShopServer.ApiError(-1, "该微信已绑定其他账号");
            u.wxopenid = r.p("openid");
            st.openids.put("1:" + u.wxopenid, u);
            return "绑定成功";
        });

        s.on("unbindwx", r -> {
            Store.User u = r.user();
            st.openids.remove("1:" + u.wxopenid);
            u.wxopenid = "";
            return "解绑成功";
        });

        s.on("bindalipay", r -> {
            Store.User u = r.user();
            if (r.p("alipayopenid").isEmpty()) throw new ShopServer.ApiError(-1, "授权失败");
            u.alipayopenid = r.p("alipayopenid");
            return "绑定成功";
        });

        s.on("unbindalipay", r -> {
            r.user().alipayopenid = "";
            return "解绑成功";
        });

        s.on("putFeedback", r -> {
            Store.User u = r.user();
            if (r.p("content").isEmpty()) throw new ShopServer.ApiError(-1, "请填写反馈内容");
            JSONObject f = new JSONObject(true);
            f.put("userid", u.id);
            f.put("type", r.p("type"));
            f.put("content", r.p("content"));
            f.put("createtime", Store.fmt(st.now()));
            st.feedbacks.add(f);
            return "提交成功";
        });

        s.on("getVersionInfo", r -> {
            JSONObject o = new JSONObject(true);
            o.put("version", st.latestVersion);
            o.put("url", st.base + "download/app.apk");
            o.put("type", r.p("type"));
            return o;
        });
    }

    // ------------------------------------------------------------------

    static void checkPhone(String phone) {
        if (!phone.matches("1\\d{10}")) throw new ShopServer.ApiError(-1, "请输入正确的手机号");
    }

    static void checkPwd(String pwd, String again) {
        if (pwd.length() < 6) throw new ShopServer.ApiError(-1, "密码至少6位");
        if (!pwd.equals(again)) throw new ShopServer.ApiError(-1, "两次输入的密码不一致");
    }

    /** 校验并作废该手机号的验证码 */
    static void useCode(Store st, Map<String, String> codes, String phone, String smstype, String code) {
        String key = phone + ":" + smstype;
        String sent = codes.get(key);
        if (sent == null || code.isEmpty() || !sent.equals(code)) throw new ShopServer.ApiError(-1, "验证码错误");
        if (st.now() - st.smsTimes.get(key) > SMS_VALID_MS) throw new ShopServer.ApiError(-1, "验证码已过期");
        codes.remove(key);
    }

    /** 登录：签发新 token，应答 UserBean */
    static JSONObject login(Store st, Store.User u) {
        if (u.disabled) throw new ShopServer.ApiError(-1, "账号已被禁用");
        String token = st.newToken();
        st.tokens.put(token, u);
        JSONObject o = new JSONObject(true);
        o.put("id", u.id);
        o.put("token", token);
        o.put("mobile", u.phone);
        o.put("isNew", u.isNew ? 1 : 0);
        o.put("password", u.password);
        o.put("nickname", u.nickname);
        o.put("imgurl", u.imgurl);
        u.isNew = false;
        return o;
    }

    static JSONObject userInfo(Store st, Store.User u) {
        JSONObject o = new JSONObject(true);
        o.put("id", u.id);
        o.put("nickname", u.nickname);
        o.put("imgurl", u.imgurl);
        o.put("mobile", u.phone);
        o.put("realname", u.realname);
        o.put("idcard", u.idcard);
        o.put("brith", u.brith);
        o.put("usercardno", u.usercardno);
        o.put("secondcompany", u.secondcompany);
        o.put("sharecode", u.sharecode);
        o.put("usertype", u.usertype);
        boolean vip = st.isVip(u);
        o.put("isvip", vip ? 1 : 0);
        o.put("vipstarttime", "");
        // MineUI 用 "yyyyMMddsshh" 解析会员到期时间
        o.put("vipendtime", vip ? new java.text.SimpleDateFormat("yyyyMMddsshh").format(new java.util.Date(u.vipend)) : "");
        o.put("isopenstaff", u.isopenstaff);
        o.put("isopencompany", u.company != null ? 1 : 0);
        o.put("isbindwx", u.wxopenid.isEmpty() ? 0 : 1);
        o.put("isbindalipay", u.alipayopenid.isEmpty() ? 0 : 1);
        return o;
    }
}
