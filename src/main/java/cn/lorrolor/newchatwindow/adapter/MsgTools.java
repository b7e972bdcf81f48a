/*
 * Keeps at most one MediaPlayer and the message it plays, and sets or clears the two together.
 * playVoice starts a new voice message or stops the current one, and completion or errors end in
 * stopVoice. refreshData stops playback once the playing message has left the adapter's list.
 * openUrl is separate from playback: it opens the in-app browser activity and passes the link
 * under the extra key "urlintextmsg".
 */
package cn.lorrolor.newchatwindow.adapter;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.text.TextUtils;

import cn.lorrolor.utils.common.XNExplorerActivity;
import cn.lorrolor.utils.entity.NMsg;

import java.io.IOException;
import java.util.List;

/**
 * 聊天列表各行共用的工具：播放/停止语音消息，在 XNExplorerActivity 中打开消息里的链接。
 * ChatAdapter 每次 setData 后调用 refreshData，正在播放的语音所在消息已不在列表中时停止播放。
 */
public class MsgTools {

    private final Context context;

    private MediaPlayer player;

    /** 正在播放的语音消息，没有则为 null */
    private NMsg playingMsg;

    public MsgTools(Context context) {
        this.context = context;
    }

    public void refreshData(List<NMsg> msgList) {
        // contains uses equals, so a new list holding a message equal to the playing one keeps it
        // playing. The list must be non-null whenever something is playing.
        if (playingMsg != null && !msgList.contains(playingMsg)) {
            stopVoice();
        }
    }

    /**
     * 播放语音消息（url 为语音地址）；再次点击正在播放的消息则停止。
     */
    public void playVoice(NMsg msg) {
        // The comparison is taken before stopVoice clears playingMsg. Tapping the playing message
        // therefore only stops it, while tapping any other message stops the old one and starts
        // the new one.
        boolean same = msg.equals(playingMsg);
        stopVoice();
        if (same || TextUtils.isEmpty(msg.url)) {
            return;
        }
        // prepareAsync returns at once and onPrepared starts playback later, so loading the url
        // never blocks the calling thread.
        player = new MediaPlayer();
        playingMsg = msg;
        try {
            player.setDataSource(msg.url);
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stopVoice();
                }
            });
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            stopVoice();
        }
    }

    public void stopVoice() {
        if (player != null) {
            // release frees the player's native resources, and nulling the field makes a later
            // stopVoice a no-op for the player.
            player.release();
            player = null;
        }
        playingMsg = null;
    }

    /**
     * 在 XNExplorerActivity 中打开消息里的链接。
     */
    public void openUrl(String url) {
        Intent intent = new Intent(context, XNExplorerActivity.class);
        intent.putExtra("urlintextmsg", url);
        context.startActivity(intent);
    }
}
