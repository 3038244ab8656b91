package audio;

/**
 * 音频播放完成回调
 */
public interface AudioPlayListener {
    void onPlayComplete(String url);
}
