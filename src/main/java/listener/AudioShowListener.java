package listener;

/**
 * 音频按钮的显示回调：播放中定时回调 onProgress，其返回值为下次回调的间隔(毫秒)
 */
public abstract class AudioShowListener {

    public void onStop() {
    }

    public void onComplete() {
    }

    public long onProgress() {
        return 0;
    }
}
