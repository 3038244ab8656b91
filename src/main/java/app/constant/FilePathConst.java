package app.constant;

import app.constants.PathConstants;

import java.io.File;

/**
 * 比赛答题缓存、音乐播放历史与任务播放记录的目录, 都在 PathConstants.BASE_DIR 下
 */
public final class FilePathConst {

	/** 音乐学习时长记录文件所在目录：每个任务一个记录，MusicService 写，TelvaRixTimes 读来上传，AiMusicActivity 读来算剩余时间 */
	public static final String basePath = dir("aimusic");
	/** 比赛答题缓存 */
	public static final String CACHE_PATH = dir("contest");
	/** 音乐播放历史：即 basePath 下的任务记录 */
	public static final String historyDir = basePath;
	/** 任务播放记录：即 basePath 下的任务记录 */
	public static final String TASK_LOG_DIR = basePath;

	private static String dir(String name) {
		File dir = new File(PathConstants.BASE_DIR + name);
		dir.mkdirs();
		return dir.getAbsolutePath() + File.separator;
	}
}
