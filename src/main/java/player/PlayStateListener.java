package player;

/**
 * 关注播放状态的组件的标记接口
 */
public interface PlayStateListener {
}
