package audio;

/**
 * 音频播放出错回调
 */
public interface AudioErrorListener {
    void onError(String url);
}
