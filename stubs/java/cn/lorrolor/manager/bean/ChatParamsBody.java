// Stand-in for the Lorrolor (小能) chat SDK (not served by any registry): only the members this app calls.
package cn.lorrolor.manager.bean;

public class ChatParamsBody {
    public String templateId;
    public String goodsId;
    public String goodsDetailURL;
}
