// Stand-in for the Lorrolor (小能) chat SDK (not served by any registry): only the members this app calls.
package cn.lorrolor.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.lorrolor.chatui.ChatStandInActivity;
import cn.lorrolor.manager.bean.ChatParamsBody;
import cn.lorrolor.manager.inf.outer.LorrolorCoreCallback;
import cn.lorrolor.utils.base.GlobalUtilFactory;

/** No chat server is reachable: login always succeeds and startChat opens a local chat window. */
public class Lorrolor {
    private static final Lorrolor instance = new Lorrolor();

    public static Lorrolor getInstance() {
        return instance;
    }

    public void initSDK(Context context, String siteId) {
        GlobalUtilFactory.appContext = context.getApplicationContext();
    }

    public void startChat(Context context, ChatParamsBody body) {
        Intent intent = new Intent(context, ChatStandInActivity.class);
        intent.putExtra(ChatStandInActivity.EXTRA_TEMPLATE_ID, body.templateId);
        intent.putExtra(ChatStandInActivity.EXTRA_GOODS_ID, body.goodsId);
        intent.putExtra(ChatStandInActivity.EXTRA_GOODS_URL, body.goodsDetailURL);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void login(String userId, String userName, LorrolorCoreCallback callback) {
        callback.successed();
    }

    public void logout() {
    }
}
