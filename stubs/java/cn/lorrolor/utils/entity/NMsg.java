// Stand-in for the Lorrolor (小能) chat SDK (not served by any registry): only the members this app calls.
package cn.lorrolor.utils.entity;

/**
 * One chat message. msgType/superMsgType/subMsgType/position/isPicText/template_auto choose the row
 * kind (see ChatAdapter.getUIType); textmsg and url are what the row shows. For hypertext
 * (msgType 15) with template_auto 1, textmsg holds the template data and subMsgType its template id.
 */
public class NMsg {
    public String msgID;
    public int msgType;
    public int superMsgType;
    public int position;
    public int subMsgType;
    public boolean isPicText;
    public int template_auto;
    /** 文本内容 */
    public String textmsg;
    /** 图片、语音、视频、文件或商品的地址 */
    public String url;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NMsg)) {
            return false;
        }
        String id = ((NMsg) o).msgID;
        return msgID == null ? id == null : msgID.equals(id);
    }

    @Override
    public int hashCode() {
        return msgID == null ? 0 : msgID.hashCode();
    }
}
