package cn.lorrolor.ntalkerchatstt;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.lorrolor.stt.ISttPresenter;
import cn.lorrolor.stt.ISttView;
import cn.lorrolor.utils.base.GlobalUtilFactory;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;

/**
 * Extends Handler on the main looper so every recognizer and init callback is re-posted and
 * ISttView is always invoked on the UI thread.
 */
public class SttPresenterImpl extends Handler implements ISttPresenter, InitListener, RecognizerListener {

    /**
     * 获取单例实例
     *
     * @return 单例实例
     */
    public static ISttPresenter getInstance() {
        // Holder is only loaded on the first call here, and JVM class initialisation makes that
        // single construction thread-safe without locking.
        return Holder.mInstance;
    }

    /**
     * ISttView接口的实现类
     */
    private ISttView mISttView;

    /**
     * 讯飞语音识别类
     */
    private SpeechRecognizer mRecognizer;

    /**
     * 通知回调接口讯飞语音识别类已销毁
     *
     * @see ISttView#onIFlyDestroy()
     */
    private static final int ON_DESTROY = -1;

    /**
     * {@link RecognizerListener#onVolumeChanged(int, byte[])}转换为回调{@link ISttView#onVolumeChanged(int)}
     */
    private static final int ON_VOLUME_CHANGED = 1;

    /**
     * {@link RecognizerListener#onBeginOfSpeech()}转换为回调{@link ISttView#onBeginOfSpeech()}
     */
    private static final int ON_BEGIN_OF_SPEECH = 2;

    /**
     * {@link RecognizerListener#onEndOfSpeech()}转换为回调{@link ISttView#onEndOfSpeech()}
     */
    private static final int ON_END_OF_SPEECH = 3;

    /**
     * {@link RecognizerListener#onResult(RecognizerResult, boolean)}转换为回调{@link ISttView#onResult(String, boolean)}
     */
    private static final int ON_RESULT = 4;

    /**
     * {@link RecognizerListener#onError(SpeechError)}转换为回调{@link ISttView#onError(int)}
     */
    private static final int ON_ERROR = 5;

    /**
     * {@link RecognizerListener#onEvent(int, int, int, Bundle)}的预留回调
     */
    private static final int ON_EVENT = 6;

    /**
     * 网络不可用提示{@link ISttView#onLost()}
     */
    private static final int ON_LOST = 7;

    /**
     * 语音识别初始化结果通知{@link InitListener#onInit(int)}转换为回调{@link ISttView#onInit(int)}
     */
    private static final int ON_INIT = 0;

    /**
     * 持有者，延迟加载实现单例唯一
     */
    private static class Holder {
        private static ISttPresenter mInstance = new SttPresenterImpl(Looper.getMainLooper());
    }

    /**
     * 私有构造方法
     *
     * @param looper 主线程的looper
     */
    private SttPresenterImpl(Looper looper) {
        // The looper decides which thread handleMessage runs on; Holder always passes the main
        // looper.
        super(looper);
    }

    /**
     * 处理回调
     *
     * @param message 发送的回调信息
     */
    @Override
    public void handleMessage(Message message) {
        // The destroy message carries the view it was meant for, since destroy() clears the field.
        if (message.what == ON_DESTROY && message.obj instanceof ISttView) {
            ((ISttView) message.obj).onIFlyDestroy();
            return;
        }
        // Messages that arrive while no view is set are dropped, not kept for a later view.
        if (mISttView == null) {
            return;
        }
        switch (message.what) {
            case ON_INIT:
                // The network check runs when the message is delivered, not when the SDK reports.
                // If offline, the view gets onLost instead of onInit.
                if (GlobalUtilFactory.getGlobalUtil().checkNetState()) {
                    mISttView.onInit(message.arg1);
                } else {
                    notifyNetInvalid();
                }
                break;
            case ON_VOLUME_CHANGED:
                mISttView.onVolumeChanged(message.arg1);
                break;
            case ON_BEGIN_OF_SPEECH:
                mISttView.onBeginOfSpeech();
                break;
            case ON_END_OF_SPEECH:
                mISttView.onEndOfSpeech();
                break;
            case ON_RESULT:
                // arg1 carries the last-segment flag as an int because a Message has no boolean
                // field.
                mISttView.onResult((String) message.obj, message.arg1 == 1);
                break;
            case ON_ERROR:
                mISttView.onError(message.arg1);
                break;
            case ON_DESTROY:
                mISttView.onIFlyDestroy();
                break;
            case ON_LOST:
                mISttView.onLost();
                break;
            // ON_EVENT and any unknown what code end here and reach no view.
            default:
                //ON_EVENT反馈情况较复杂
                break;
        }
    }

    /**
     * 初始化{@link SpeechRecognizer}
     *
     * @param context 上下文
     * @param appId   scKey
     * @param iSttView    回调
     */
    @Override
    public void init(Context context, String appId, ISttView iSttView) {
        //保存外界的回调接口
        setViewListener(iSttView);
        //初始化config，设置appId
        String sttConfig = "appid=" + appId + "";
        //1.创建SpeechUtility对象
        SpeechUtility.createUtility(context, sttConfig);
        //2.创建SpeechRecognizer对象
        mRecognizer = SpeechRecognizer.createRecognizer(context, this);
        //创建失败时通知回调接口
        if (mRecognizer == null) {
            // This failure path calls the view directly on the caller's thread instead of going
            // through the handler.
            if (mISttView != null) {
                mISttView.onIFlyDestroy();
            }
            return;
        }
        //3.设置语法
        //参数1：设置云端语法为null
        mRecognizer.setParameter("cloud_grammar", null);
        //4.设置其它参数
        //参数1：设置业务类型为null
        mRecognizer.setParameter("subject", null);
        //参数2：设置云端引擎
        mRecognizer.setParameter("engine_type", "cloud");
        //参数3：设置返回结果格式，纯文本plain
        mRecognizer.setParameter("result_type", "plain");
        //参数4：设置前端点超时时间，长时间无有效语音输入则终止识别
        mRecognizer.setParameter("vad_bos", "2000");
        //参数5：设置后端点超时时间，说完后多久则终止识别
        mRecognizer.setParameter("vad_eos", "2000");
        //参数6：设置开启听写标点，开启后会在语音识别后添加标点
        mRecognizer.setParameter("asr_ptt", "1");
    }

    /**
     * 销毁对{@link SpeechRecognizer}的操作
     */
    @Override
    public void destroy() {
        //清除所有的消息
        removeCallbacksAndMessages(null);
        //投递到主线程处理
        sendMessageByMethodAndParams(ON_DESTROY, 0, 0, mISttView);
        //清除传递的消息接口对象
        setViewListener(null);
        //销毁识别器
        if (mRecognizer != null) {
            // After setViewListener(null), any callback the recognizer still delivers is dropped
            // in handleMessage.
            mRecognizer.destroy();
        }
    }

    /**
     * 设置ISttView
     *
     * @param iSttView ISttView
     */
    @Override
    public void setViewListener(ISttView iSttView) {
        // A null view is allowed and makes handleMessage discard everything.
        this.mISttView = iSttView;
    }

    /**
     * 取消识别
     */
    @Override
    public void cancel() {
        // All recognizer calls are no-ops until init has created a recognizer.
        if (mRecognizer != null) {
            mRecognizer.cancel();
        }
    }

    /**
     * 是否正在识别
     *
     * @return false 不是，true 是
     */
    @Override
    public boolean isListening() {
        // This is false before init, and also when creation failed.
        return mRecognizer != null && mRecognizer.isListening();
    }

    /**
     * 开始识别
     */
    @Override
    public void startListening() {
        if (mRecognizer != null) {
            // Callbacks for this session come back to this object and are re-posted to the main
            // thread.
            mRecognizer.startListening(this);
        }
    }

    /**
     * 停止识别
     */
    @Override
    public void stopListening() {
        //投递到主线程处理
        sendMessageByMethodAndParams(ON_END_OF_SPEECH, 0, 0, null);
        //停止关闭麦克风监听
        if (mRecognizer != null && mRecognizer.isListening()) {
            // onEndOfSpeech was already queued above, so the view receives it even when the
            // recognizer was not listening.
            mRecognizer.stopListening();
        }
    }

    /**
     * 讯飞语音识别初始化时的回调
     *
     * @param errorCode 错误码
     *                  0 初始化成功，其它 失败
     */
    @Override
    public void onInit(int errorCode) {
        // errorCode travels in arg1; handleMessage forwards it only if the network is up.
        sendMessageByMethodAndParams(ON_INIT, errorCode, 0, null);
    }

    /**
     * 对于{@link RecognizerListener#onVolumeChanged(int, byte[])}的回调
     *
     * @param i    表示当前音量大小
     * @param bytes 随着说话音量变化的波形数据，可忽略
     */
    @Override
    public void onVolumeChanged(int i, byte[] bytes) {
        // Only the volume crosses threads; the waveform bytes are dropped.
        sendMessageByMethodAndParams(ON_VOLUME_CHANGED, i, 0, null);
    }

    /**
     * 对于{@link RecognizerListener#onBeginOfSpeech()}的回调
     */
    @Override
    public void onBeginOfSpeech() {
        sendMessageByMethodAndParams(ON_BEGIN_OF_SPEECH, 0, 0, null);
    }

    /**
     * 对于{@link RecognizerListener#onEndOfSpeech()}的回调
     */
    @Override
    public void onEndOfSpeech() {
        sendMessageByMethodAndParams(ON_END_OF_SPEECH, 0, 0, null);
    }

    /**
     * 对于{@link RecognizerListener#onResult(RecognizerResult, boolean)}的回调
     *
     * @param recognizerResult 返回的语音识别结果，有可能是多段语音结果的一段，可以用
     *                         {@link RecognizerResult#getResultString()}获取
     * @param b                获取的结果recognizerResult是否是最后一段，可以根据这里确定内容的完整性
     */
    @Override
    public void onResult(RecognizerResult recognizerResult, boolean b) {
        // The result text is extracted here on the SDK thread, so only a String is carried in obj.
        sendMessageByMethodAndParams(ON_RESULT, b ? 1 : 0, 0,recognizerResult.getResultString());
    }

    /**
     * 对于{@link RecognizerListener#onError(SpeechError)}的回调
     *
     * @param speechError {@link SpeechError}
     */
    @Override
    public void onError(SpeechError speechError) {
        // Only the numeric code reaches the view; the SpeechError object is not passed on.
        sendMessageByMethodAndParams(ON_ERROR, speechError.getErrorCode(), 0, null);
    }

    /**
     * 预留
     *
     * @param i      预留参数，需要查看讯飞说明去做
     * @param i1     预留参数，需要查看讯飞说明去做
     * @param i2     预留参数，需要查看讯飞说明去做
     * @param bundle 预留参数，需要查看讯飞说明去做
     */
    @Override
    public void onEvent(int i, int i1, int i2, Bundle bundle) {
        // The first event argument is not forwarded, and handleMessage ignores ON_EVENT.
        sendMessageByMethodAndParams(ON_EVENT, i1, i2, bundle);
    }

    /**
     * 网络不可用，通知到回调接口
     */
    @Override
    public void notifyNetInvalid() {
        // The ON_LOST message is posted rather than called directly, so the view hears about it on
        // the main thread.
        sendMessageByMethodAndParams(ON_LOST, 0, 0, null);
    }

    /**
     * 发送回调信息
     *
     * @param what 标识
     * @param arg1 参数1
     * @param arg2 参数2
     * @param obj  参数3
     */
    private void sendMessageByMethodAndParams(int what, int arg1, int arg2, Object obj) {
        //投递到主线程处理
        sendMessage(Message.obtain(this, what, arg1, arg2, obj));
    }
}
