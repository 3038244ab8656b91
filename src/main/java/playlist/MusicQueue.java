package playlist;

import com.velderel.pbook.service.music.MusicInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 播放队列。播放模式："0" 顺序播放（自动播到最后一首即停），"1" 随机播放，"2" 单曲循环
 * （单曲的重播由服务自己做，这里按顺序处理）。
 */
public final class MusicQueue {

    private final List<MusicInfo> list = new ArrayList<>();
    private int index = -1;
    private String playMode = "0";
    private final Random random = new Random();

    public void setList(List<MusicInfo> musicList) {
        list.clear();
        if (musicList != null) {
            list.addAll(musicList);
        }
        index = list.isEmpty() ? -1 : 0;
    }

    public MusicInfo getCurrent() {
        if (index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }

    /**
     * @param fromUser 用户点的"下一首"到了队尾会回到第一首；自动切歌到了队尾返回 null。
     */
    public MusicInfo next(boolean fromUser) {
        if (list.isEmpty()) {
            return null;
        }
        if ("1".equals(playMode) && list.size() > 1) {
            int i;
            do {
                i = random.nextInt(list.size());
            } while (i == index);
            index = i;
            return list.get(index);
        }
        if (index + 1 >= list.size()) {
            if (!fromUser) {
                return null;
            }
            index = 0;
        } else {
            index++;
        }
        return list.get(index);
    }

    public MusicInfo previous() {
        if (list.isEmpty()) {
            return null;
        }
        index = index <= 0 ? list.size() - 1 : index - 1;
        return list.get(index);
    }

    /**
     * 切到播放地址为 path 的那首；队列里没有时不动，返回 null。
     */
    public MusicInfo switchTo(String path) {
        for (int i = 0; i < list.size(); i++) {
            if (path != null && path.equals(list.get(i).getPath())) {
                index = i;
                return list.get(i);
            }
        }
        return null;
    }

    public String getPlayMode() {
        return playMode;
    }

    public void setPlayMode(String playMode) {
        this.playMode = playMode;
    }
}
