/*
 * Feeds a chat ListView from the adapter's own list of NMsg. Each message is sorted by getUIType
 * into one of the row-type constants, and getView builds or reuses a holder plus item view for
 * that type and binds the message to it. Most row types follow the list's recycling and keep their
 * holder as a tag on the recycled view, keyed by a layout resource id. The three non-template
 * hypertext types instead keep one view per msgID in msgId2ConvertView and bind it only once. A
 * single MsgTools, created in the constructor, is passed to every holder, is given the list on
 * setData and stops voice playback on stopVoice.
 */
package cn.lorrolor.newchatwindow.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.lorrolor.newchatwindow.adapter.itemholder.CenterHyperMediaHolder;
import cn.lorrolor.newchatwindow.adapter.itemholder.CustomGoodsMsgHolder;
import cn.lorrolor.newchatwindow.adapter.itemholder.LeftFileHolder;
import cn.lorrolor.newchatwindow.adapter.itemholder.LeftGifHolder;
import cn.lorrolor.newchatwindow.adapter.itemholder.LeftHyperMediaHolder;
import cn.lorrolor.newchatwindow.adapter.itemholder.LeftImageHolder;
import cn.lorrolor.newchatwindow.adapter.itemholder.LeftPicTextHolder;
import cn.lorrolor.newchatwindow.adapter.itemholder.LeftPreviewHolder;
import cn.lorrolor.newchatwindow.adapter.itemholder.LeftTextHolder;
import cn.lorrolor.newchatwindow.adapter.itemholder.LeftVideoHolder;
import cn.lorrolor.newchatwindow.adapter.itemholder.LeftVoiceHolder;
import cn.lorrolor.newchatwindow.adapter.itemholder.NSystemMsgHolder;
import cn.lorrolor.newchatwindow.adapter.itemholder.OriginalHypeHolder;
import cn.lorrolor.newchatwindow.adapter.itemholder.RightCustomHolder;
import cn.lorrolor.newchatwindow.adapter.itemholder.RightFileHolder;
import cn.lorrolor.newchatwindow.adapter.itemholder.RightGifHolder;
import cn.lorrolor.newchatwindow.adapter.itemholder.RightHyperMediaHolder;
import cn.lorrolor.newchatwindow.adapter.itemholder.RightImageHolder;
import cn.lorrolor.newchatwindow.adapter.itemholder.RightTextHolder;
import cn.lorrolor.newchatwindow.adapter.itemholder.RightVideoHolder;
import cn.lorrolor.newchatwindow.adapter.itemholder.RightVoiceHolder;
import cn.lorrolor.newchatwindow.adapter.itemholder.UnknownHolder;
import cn.lorrolor.newchatwindow.adapter.itemview.CenterHyperMediaView;
import cn.lorrolor.newchatwindow.adapter.itemview.CustomGoodsMsgView;
import cn.lorrolor.newchatwindow.adapter.itemview.LeftFileView;
import cn.lorrolor.newchatwindow.adapter.itemview.LeftGifView;
import cn.lorrolor.newchatwindow.adapter.itemview.LeftHyperMediaView;
import cn.lorrolor.newchatwindow.adapter.itemview.LeftImageView;
import cn.lorrolor.newchatwindow.adapter.itemview.LeftPicTextView;
import cn.lorrolor.newchatwindow.adapter.itemview.LeftPreviewView;
import cn.lorrolor.newchatwindow.adapter.itemview.LeftTextView;
import cn.lorrolor.newchatwindow.adapter.itemview.LeftVideoView;
import cn.lorrolor.newchatwindow.adapter.itemview.LeftVoiceView;
import cn.lorrolor.newchatwindow.adapter.itemview.NSystemMsgView;
import cn.lorrolor.newchatwindow.adapter.itemview.OriginalCenterView;
import cn.lorrolor.newchatwindow.adapter.itemview.OriginalLeftView;
import cn.lorrolor.newchatwindow.adapter.itemview.OriginalRightView;
import cn.lorrolor.newchatwindow.adapter.itemview.RightCustomView;
import cn.lorrolor.newchatwindow.adapter.itemview.RightFileView;
import cn.lorrolor.newchatwindow.adapter.itemview.RightGifView;
import cn.lorrolor.newchatwindow.adapter.itemview.RightHyperMediaView;
import cn.lorrolor.newchatwindow.adapter.itemview.RightImageView;
import cn.lorrolor.newchatwindow.adapter.itemview.RightTextView;
import cn.lorrolor.newchatwindow.adapter.itemview.RightVideoView;
import cn.lorrolor.newchatwindow.adapter.itemview.RightVoiceView;
import cn.lorrolor.newchatwindow.adapter.itemview.UnknownView;
import cn.lorrolor.newchatwindow.view.NListView;
import cn.lorrolor.utils.entity.NMsg;

import com.lorrolor.xnchatui.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatAdapter extends BaseAdapter {
    /**
     * -1 equals the framework's AdapterView.ITEM_VIEW_TYPE_IGNORE, so the ListView keeps unknown
     * rows out of its recycler, and getView gets no reused view for them.
     */
    private static final int UNKNOWN = -1; // 未知类型
    /**
     * These constants are also the view types that getItemViewType reports. Each non-negative one
     * must stay below getViewTypeCount. They need not be contiguous: 6 and 7 are skipped, and the
     * largest is 24.
     */
    private static final int LEFT_TEXT = 0; //左侧文本类型消息
    private static final int RIGHT_TEXT = 1; // 右侧文本类型消息
    private static final int LEFT_PICTURE = 2; // 左侧图片类型消息
    private static final int RIGHT_PICTURE = 3; // 右侧图片类型消息
    private static final int LEFT_VOICE = 4; // 左侧语音类型消息
    private static final int RIGHT_VOICE = 5; // 右侧语音类型消息

    private static final int SYSTEM = 8; // 系统类型消息
    private static final int LEFT_VIDEO = 9; // 左侧视频消息
    private static final int RIGHT_VIDEO = 10; // 右侧视频消息
    private static final int LEFT_GIF = 11; //左侧Gif消息
    private static final int RIGHT_GIF = 12; //右侧Gif消息
    private static final int LEFT_FILE = 13; //接待处文件消息
    private static final int RIGHT_FILE = 14; //客户文件消息
    private static final int CENTER_HYPETEXT = 15; // 居中超文本消息
    private static final int LEFT_HYPETEXT = 16; //左侧超文本消息
    private static final int RIGHT_HYPETEXT = 21;//右侧超文本消息
    private static final int ORIGINAL_HYPETEXT_LEFT = 22;//网销左侧超文本
    private static final int ORIGINAL_HYPETEXT_CENTER = 23;//网销居中超文本
    private static final int ORIGINAL_HYPETEXT_RIGHT = 24;//网销右侧超文本
    private static final int LEFT_MSG_PREDICT = 17; // 消息预览
    private static final int PIC_TEXT = 18; // 图文消息
    private static final int CUSTOMMSG_RIGTH = 19; //客户自定义消息
    private static final int CUSTOMMSG_GOODS = 20;     //商品自定义消息
    private Activity acitivty;


    /**
     * Used to construct every item view that getView creates.
     */
    private Context context;

    /**
     * Handed to the left text and picture-text holders only; the other holders never receive it.
     */
    private NListView listView;

    /**
     * Call this before text or picture-text rows are rendered; until then those holders receive
     * null.
     */
    public void setNListView(NListView listView) {
        this.listView = listView;
    }

    /**
     * setData and the add and remove methods change the contents of this list but never replace
     * the list object itself.
     */
    private List<NMsg> dataList = new ArrayList<>();

    public ChatAdapter(Context context) {
        this.context = context;
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        acitivty = (Activity) context;
        msgTools = new MsgTools(context);
    }

    public void setData(List<NMsg> itemList) {
        // Copies the given items instead of keeping the caller's list, so later changes to
        // itemList do not reach the adapter.
        dataList.clear();
        dataList.addAll(itemList);
        notifyDataSetChanged();
        // Gives msgTools the adapter's own list rather than itemList, after the list has already
        // been told to redraw.
        msgTools.refreshData(dataList);
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row index, so it changes whenever a row before it is removed.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Must be greater than the largest view type constant (24); returning a smaller count
        // would let getItemViewType report a type outside the recycler's range.
        return 26;
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the same classification as getView, so a recycled view handed back for a position
        // always came from the same switch branch.
        return getUIType(dataList.get(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is a recycled row of the same view type, or null. Most branches reuse it,
        // while the non-template hypertext branches ignore it and take their view from
        // msgId2ConvertView.
        View view = convertView;
        NMsg item = dataList.get(position);
        int type = getUIType(item);
        switch (type) {
            case LEFT_TEXT:
                LeftTextHolder leftTextHolder;
                if (view == null) {
                    leftTextHolder = new LeftTextHolder(new LeftTextView(context), msgTools);
                    view = leftTextHolder.get();
                    // The layout resource id serves only as a unique tag key, which separates this
                    // holder from the tags of other row types.
                    view.setTag(R.layout.nt_chatting_item_msg_text_left, leftTextHolder);
                } else {
                    // The ListView only passes back a view of the same view type, so the holder
                    // stored under this key by the branch above is present.
                    leftTextHolder = (LeftTextHolder) view.getTag(R.layout.nt_chatting_item_msg_text_left);
                }
                // Text and picture-text holders also get listView. Every holder is given the
                // current position and item on each call, so recycled views are fully rebound.
                leftTextHolder.setData(listView, position, item);
                break;
            case RIGHT_TEXT:
                RightTextHolder rightTextHolder;
                if (view == null) {
                    rightTextHolder = new RightTextHolder(new RightTextView(context), msgTools);
                    view = rightTextHolder.get();
                    view.setTag(R.layout.nt_chatting_item_msg_text_right, rightTextHolder);
                } else {
                    rightTextHolder = (RightTextHolder) view.getTag(R.layout.nt_chatting_item_msg_text_right);
                }
                rightTextHolder.setData(listView, position, item);
                break;
            case LEFT_PICTURE:
                LeftImageHolder leftImageHolder;
                if (view == null) {
                    leftImageHolder = new LeftImageHolder(new LeftImageView(context), msgTools);
                    view = leftImageHolder.get();
                    view.setTag(R.layout.nt_chatting_item_msg_image_left, leftImageHolder);
                } else {
                    leftImageHolder = (LeftImageHolder) view.getTag(R.layout.nt_chatting_item_msg_image_left);
                }
                leftImageHolder.setData(position, item);
                break;
            case RIGHT_PICTURE:
                RightImageHolder rightImageHolder;
                if (view == null) {
                    rightImageHolder = new RightImageHolder(new RightImageView(context), msgTools);
                    view = rightImageHolder.get();
                    view.setTag(R.layout.nt_chatting_item_msg_image_right, rightImageHolder);
                } else {
                    rightImageHolder = (RightImageHolder) view.getTag(R.layout.nt_chatting_item_msg_image_right);
                }
                rightImageHolder.setData(position, item);
                break;
            case LEFT_VOICE:
                LeftVoiceHolder leftVoiceHolder;
                if (view == null) {
                    leftVoiceHolder = new LeftVoiceHolder(new LeftVoiceView(context), msgTools);
                    view = leftVoiceHolder.get();
                    view.setTag(R.layout.nt_chatting_item_msg_voice_left, leftVoiceHolder);
                } else {
                    leftVoiceHolder = (LeftVoiceHolder) view.getTag(R.layout.nt_chatting_item_msg_voice_left);
                }
                leftVoiceHolder.setData(position, item);
                break;
            case RIGHT_VOICE:
                RightVoiceHolder rightVoiceHolder;
                if (view == null) {
                    rightVoiceHolder = new RightVoiceHolder(new RightVoiceView(context), msgTools);
                    view = rightVoiceHolder.get();
                    view.setTag(R.layout.nt_chatting_item_msg_voice_right, rightVoiceHolder);
                } else {
                    rightVoiceHolder = (RightVoiceHolder) view.getTag(R.layout.nt_chatting_item_msg_voice_right);
                }
                rightVoiceHolder.setData(position, item);
                break;
            case SYSTEM:
                NSystemMsgHolder nSystemMsgHolder;
                if (view == null) {
                    nSystemMsgHolder = new NSystemMsgHolder(new NSystemMsgView(context), msgTools);
                    view = nSystemMsgHolder.get();
                    view.setTag(R.layout.nt_chatting_item_msg_system, nSystemMsgHolder);
                } else {
                    nSystemMsgHolder = (NSystemMsgHolder) view.getTag(R.layout.nt_chatting_item_msg_system);
                }
                nSystemMsgHolder.setData(position, item);
                break;
            case LEFT_VIDEO:
                LeftVideoHolder leftVideoHolder;
                if (view == null) {
                    leftVideoHolder = new LeftVideoHolder(new LeftVideoView(context), msgTools);
                    view = leftVideoHolder.get();
                    view.setTag(R.layout.nt_chatting_item_msg_video_left, leftVideoHolder);
                } else {
                    leftVideoHolder = (LeftVideoHolder) view.getTag(R.layout.nt_chatting_item_msg_video_left);
                }
                leftVideoHolder.setData(position, item);
                break;
            case RIGHT_VIDEO:
                RightVideoHolder rightVideoHolder;
                if (view == null) {
                    rightVideoHolder = new RightVideoHolder(new RightVideoView(context), msgTools);
                    view = rightVideoHolder.get();
                    view.setTag(R.layout.nt_chatting_item_msg_video_right, rightVideoHolder);
                } else {
                    rightVideoHolder = (RightVideoHolder) view.getTag(R.layout.nt_chatting_item_msg_video_right);
                }
                rightVideoHolder.setData(position, item);
                break;
            case CENTER_HYPETEXT:
                CenterHyperMediaHolder centerHyperMediaHolder;
                //使用id判断是因为每次ListView刷新都会调用此方法，id不变使用缓存不用重新渲染改变UI
                view = msgId2ConvertView.get(item.msgID);
                if (view == null) {
                    centerHyperMediaHolder = new CenterHyperMediaHolder(new CenterHyperMediaView(context), msgTools);
                    view = centerHyperMediaHolder.get();
                    centerHyperMediaHolder.setData(item);
                    msgId2ConvertView.put(item.msgID, view);
                }
                break;
            case LEFT_HYPETEXT:
                LeftHyperMediaHolder leftHyperMediaHolder;
                //使用id判断是因为每次ListView刷新都会调用此方法，id不变使用缓存不用重新渲染改变UI
                view = msgId2ConvertView.get(item.msgID);
                if (view == null) {
                    leftHyperMediaHolder = new LeftHyperMediaHolder(new LeftHyperMediaView(context), msgTools);
                    view = leftHyperMediaHolder.get();
                    leftHyperMediaHolder.setData(item);
                    msgId2ConvertView.put(item.msgID, view);
                }
                break;
            case LEFT_GIF:
                LeftGifHolder leftGifHolder;
                if (view == null) {
                    leftGifHolder = new LeftGifHolder(new LeftGifView(context), msgTools);
                    view = leftGifHolder.get();
                    view.setTag(R.layout.nt_chatting_item_msg_gif_left, leftGifHolder);
                } else {
                    leftGifHolder = (LeftGifHolder) view.getTag(R.layout.nt_chatting_item_msg_gif_left);
                }
                leftGifHolder.setData(position, item);
                break;
            case RIGHT_GIF:
                RightGifHolder rightGifHolder;
                if (view == null) {
                    rightGifHolder = new RightGifHolder(new RightGifView(context), msgTools);
                    view = rightGifHolder.get();
                    view.setTag(R.layout.nt_chatting_item_msg_gif_right, rightGifHolder);
                } else {
                    rightGifHolder = (RightGifHolder) view.getTag(R.layout.nt_chatting_item_msg_gif_right);
                }
                rightGifHolder.setData(position, item);
                break;
            case LEFT_FILE:
                LeftFileHolder leftFileHolder;
                if (view == null) {
                    leftFileHolder = new LeftFileHolder(new LeftFileView(context), msgTools);
                    view = leftFileHolder.get();
                    view.setTag(R.layout.nt_chatting_item_msg_left_file, leftFileHolder);
                } else {
                    leftFileHolder = (LeftFileHolder) view.getTag(R.layout.nt_chatting_item_msg_left_file);
                }
                leftFileHolder.setData(position, item);
                break;
            case RIGHT_FILE:
                RightFileHolder rightFileHolder;
                if (view == null) {
                    rightFileHolder = new RightFileHolder(new RightFileView(context), msgTools);
                    view = rightFileHolder.get();
                    view.setTag(R.layout.nt_chatting_item_msg_right_file, rightFileHolder);
                } else {
                    rightFileHolder = (RightFileHolder) view.getTag(R.layout.nt_chatting_item_msg_right_file);
                }
                rightFileHolder.setData(position, item);
                break;
            case RIGHT_HYPETEXT:
                RightHyperMediaHolder rightHyperTextHolder;
                //使用id判断是因为每次ListView刷新都会调用此方法，id不变使用缓存不用重新渲染改变UI
                view = msgId2ConvertView.get(item.msgID);
                if (view == null) {
                    rightHyperTextHolder = new RightHyperMediaHolder(new RightHyperMediaView(context), msgTools);
                    view = rightHyperTextHolder.get();
                    rightHyperTextHolder.setData(item);
                    msgId2ConvertView.put(item.msgID, view);
                }
                break;
            case ORIGINAL_HYPETEXT_LEFT://网销左侧超文本消息
                OriginalHypeHolder originalHypeHolder;
                if (view == null) {
                    originalHypeHolder = new OriginalHypeHolder(new OriginalLeftView(context), msgTools);
                    view = originalHypeHolder.get();
                    // The template hypertext holders use the untagged setTag slot instead of a
                    // layout-keyed tag; each of these three branches reads back the same slot.
                    view.setTag(originalHypeHolder);
                } else {
                    originalHypeHolder = (OriginalHypeHolder) view.getTag();
                }
                originalHypeHolder.setData(item);
                break;
            case ORIGINAL_HYPETEXT_CENTER://网销居中超文本消息
                OriginalHypeHolder originalCenterHypeHolder;
                if (view == null) {
                    originalCenterHypeHolder = new OriginalHypeHolder(new OriginalCenterView(context), msgTools);
                    view = originalCenterHypeHolder.get();
                    view.setTag(originalCenterHypeHolder);
                } else {
                    originalCenterHypeHolder = (OriginalHypeHolder) view.getTag();
                }
                originalCenterHypeHolder.setData(item);
                break;
            case ORIGINAL_HYPETEXT_RIGHT://网销右侧超文本消息
                OriginalHypeHolder originalRightHypeHolder;
                if (view == null) {
                    originalRightHypeHolder = new OriginalHypeHolder(new OriginalRightView(context), msgTools);
                    view = originalRightHypeHolder.get();
                    view.setTag(originalRightHypeHolder);
                } else {
                    originalRightHypeHolder = (OriginalHypeHolder) view.getTag();
                }
                originalRightHypeHolder.setData(item);
                break;

            case LEFT_MSG_PREDICT:
                LeftPreviewHolder leftPreviewHolder;
                if (view == null) {
                    leftPreviewHolder = new LeftPreviewHolder(new LeftPreviewView(context),msgTools);
                    view = leftPreviewHolder.get();
                    view.setTag(R.layout.nt_chatting_item_msg_preview, leftPreviewHolder);
                } else {
                    leftPreviewHolder = (LeftPreviewHolder) view.getTag(R.layout.nt_chatting_item_msg_preview);
                }
                // The preview holder is given no message or position, so every preview row is
                // bound the same way.
                leftPreviewHolder.setData();
                break;
            case PIC_TEXT:
                LeftPicTextHolder leftPicTextHolder;
                if (view == null) {
                    leftPicTextHolder = new LeftPicTextHolder(new LeftPicTextView(context), msgTools);
                    view = leftPicTextHolder.get();
                    view.setTag(R.layout.nt_chatting_item_msg_pic_text_left, leftPicTextHolder);
                } else {
                    leftPicTextHolder = (LeftPicTextHolder) view.getTag(R.layout.nt_chatting_item_msg_pic_text_left);
                }
                leftPicTextHolder.setData(listView, position, item);
                break;
            case CUSTOMMSG_RIGTH:
                RightCustomHolder rightCustomHolder;
                if (view == null) {
                    rightCustomHolder = new RightCustomHolder(new RightCustomView(context), msgTools);
                    view = rightCustomHolder.get();
                    view.setTag(R.layout.nt_chatting_item_msg_custom_right, rightCustomHolder);
                } else {
                    rightCustomHolder = (RightCustomHolder) view.getTag(R.layout.nt_chatting_item_msg_custom_right);
                }
                rightCustomHolder.setData(position, item);
                break;
            case CUSTOMMSG_GOODS:
                CustomGoodsMsgHolder customGoodsMsgHolder;
                if (view == null) {
                    customGoodsMsgHolder = new CustomGoodsMsgHolder(new CustomGoodsMsgView(context), msgTools);
                    view = customGoodsMsgHolder.get();
                    view.setTag(R.layout.nt_chatting_item_msg_customgoods, customGoodsMsgHolder);
                } else {
                    customGoodsMsgHolder = (CustomGoodsMsgHolder) view.getTag(R.layout.nt_chatting_item_msg_customgoods);
                }
                customGoodsMsgHolder.setData(position, item);
                break;
            // This is the last case, so no break is needed after it.
            case UNKNOWN:
                UnknownHolder unknownHolder;
                if (view == null) {
                    unknownHolder = new UnknownHolder(new UnknownView(context), msgTools);
                    view = unknownHolder.get();
                    view.setTag(R.layout.nt_chatting_item_msg_unknown, unknownHolder);
                } else {
                    unknownHolder = (UnknownHolder) view.getTag(R.layout.nt_chatting_item_msg_unknown);
                }

                unknownHolder.setData(position, item);
        }
        return view;
    }

    /**
     * Picks the row type from msgType first, then superMsgType, which chooses the side (1 gives
     * the right-hand type). For example, msgType 13 with superMsgType 1 gives RIGHT_VOICE (5), and
     * any other superMsgType gives LEFT_VOICE (4). The parameter is a message, not a view.
     */
    private int getUIType(NMsg view) {
        int msgType = view.msgType;
        int superMsgType = view.superMsgType;
        int position = view.position;
        int cardType = view.subMsgType;
        switch (msgType) {
            case 11:
                // 历史消息提示按系统消息展示
                if (view.msgID.equals("historytip")) {
                    return SYSTEM;
                }
                if (superMsgType == 1) {
                    // With superMsgType 1, the subMsgType values 101, 102 and 103 pick the custom
                    // right-hand row; any other value is plain right-hand text.
                    if (cardType == 101 || cardType == 102 || cardType == 103) {
                        return CUSTOMMSG_RIGTH;
                    } else {
                        return RIGHT_TEXT;
                    }
                } else if (superMsgType == 0) {
                    if ("goodsinfo".equals(view.msgID)) {
                        return CUSTOMMSG_GOODS;
                    } else {
                        return SYSTEM;
                    }
                } else if (view.isPicText) {
                    return PIC_TEXT;
                } else {
                    return LEFT_TEXT;
                }
            case 17:
                // Files are the only msgType with an explicit left-hand value: only 1 and 2 are
                // recognised, and any other superMsgType falls through to UNKNOWN.
                if (superMsgType == 1) {
                    //客户文件消息
                    return RIGHT_FILE;
                }
                if (superMsgType == 2) {
                    //接待处文件消息
                    return LEFT_FILE;
                }
                return UNKNOWN;
            case 12:
                if (superMsgType == 1) {
                    return RIGHT_PICTURE;
                } else {
                    return LEFT_PICTURE;
                }
            case 13:
                if (superMsgType == 1) {
                    return RIGHT_VOICE;
                } else {
                    return LEFT_VOICE;
                }
            case 14:
                if (superMsgType == 1) {
                    return RIGHT_VIDEO;
                } else {
                    return LEFT_VIDEO;
                }
            case 10086:
                return LEFT_MSG_PREDICT;
            case 15:
                // template_auto 1 picks the template views, and any other value picks the
                // msgID-cached ones. Only message position 0 takes a side. For example,
                // template_auto 0 with position 3 gives CENTER_HYPETEXT (15), and template_auto 1
                // with position 0 and superMsgType 2 gives ORIGINAL_HYPETEXT_LEFT (22).
                if (view.template_auto == 1) {
                    if (position == 0) {
                        if (superMsgType == 1) {
                            return ORIGINAL_HYPETEXT_RIGHT;
                        } else {
                            return ORIGINAL_HYPETEXT_LEFT;
                        }
                    } else {
                        return ORIGINAL_HYPETEXT_CENTER;
                    }
                } else {
                    if (position == 0) {
                        if (superMsgType == 1) {
                            return RIGHT_HYPETEXT;
                        } else {
                            return LEFT_HYPETEXT;
                        }
                    } else {
                        return CENTER_HYPETEXT;
                    }
                }
            default:
                return UNKNOWN;
        }
    }

    /**
     * Returns 0 for a null or empty id and when the lookup throws. Otherwise it returns the index
     * that indexOf reports, which is -1 when no row matches.
     */
    public int getItemPosition(String id) {
        if (TextUtils.isEmpty(id))
            return 0;
        int i = 0;
        try {
            NMsg bean = new NMsg();
            bean.msgID = id;
            // Builds a probe with only msgID set, so the match depends entirely on how NMsg
            // defines equals.
            i = dataList.indexOf(bean);
        } catch (Exception e) {
            return 0;
        }
        return i;
    }

    /**
     * Keeps at most one trailing "msgPredict" row. A second preview arriving while one is already
     * last is dropped. Any other message removes the trailing preview. Both checks apply whenever
     * the list holds at least one row, including a list holding only the preview.
     */
    public void addData(NMsg item) {
        if (dataList == null)
            return;
        // Example: rows [A, msgPredict] with a new msgPredict stop here unchanged; with a new
        // message B, the preview is removed and the result is [A, B].
        if (getCount() > 0
                && dataList.get(getCount() - 1).msgID.equals("msgPredict")
                && item.msgID.equals("msgPredict")) {
            return;
        }
        if (getCount() > 0
                && dataList.get(getCount() - 1).msgID.equals("msgPredict")
                && !item.msgID.equals("msgPredict")) {
            // removeData already notifies the list, so this path notifies twice: once for the
            // removal and once for the append.
            removeData(getCount() - 1);
        }
        dataList.add(item);
        // Always passes the index of the newly appended row, although upData does not use it.
        upData(getCount() - 1);
    }

    public void removeData(int position) {
        // Removes by index, so a position outside 0 to getCount() - 1 throws
        // IndexOutOfBoundsException before any notification.
        dataList.remove(position);
        notifyDataSetChanged();
    }

    /**
     * The position is ignored; the whole list is redrawn.
     */
    private void upData(final int position) {
        notifyDataSetChanged();
    }


    /**
     * Created once in the constructor and passed to every holder that getView creates, so all rows
     * share its state.
     */
    private final MsgTools msgTools;
    /**
     * Belongs to this adapter alone, so its views and their context are released with the
     * adapter. Keys are msgIDs, so two hypertext messages with the same msgID share one view.
     * This class only adds entries.
     */
    private final Map<String, View> msgId2ConvertView = new HashMap<>();


    /**
     * Simply forwards to msgTools, the MsgTools instance that all holders were given.
     */
    public void stopVoice() {
        msgTools.stopVoice();
    }


}
