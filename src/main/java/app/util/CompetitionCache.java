package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.velderel.pbook.ApplicationController;

/**
 * 跨页面保留的小状态: 当前比赛、签到日期、学习周、播放设置、上传时间; 存在 SharedPreferences 里
 */
public final class CompetitionCache {

	private static SharedPreferences prefs() {
		return ApplicationController.getAppContext().getSharedPreferences("competition_cache", Context.MODE_PRIVATE);
	}

	/** 当前选中的比赛 id, 退出登录时清空 */
	public static String getCompetitionId() {
		return prefs().getString("competition_id", "");
	}

	public static void setCompetitionId(String id) {
		prefs().edit().putString("competition_id", id == null ? "" : id).apply();
	}

	/** 上次签到的日期 */
	public static String getSignInDate() {
		return prefs().getString("sign_in_date", "");
	}

	public static void setSignInDate(String date) {
		prefs().edit().putString("sign_in_date", date).apply();
	}

	/** 缓存的学习计划 (JSON) */
	public static void setPlanCache(String json) {
		prefs().edit().putString("plan_cache", json).apply();
	}

	/** 缓存的单元 (JSON) */
	public static void setUnitCache(String json) {
		prefs().edit().putString("unit_cache", json).apply();
	}

	/** 上次记录的一年中的第几周, 没有时为 -1 */
	public static int getSavedWeek() {
		return prefs().getInt("saved_week", -1);
	}

	public static void setSavedWeek(int week) {
		prefs().edit().putInt("saved_week", week).apply();
	}

	/** 听写是否自动播放, 默认开 */
	public static boolean isAutoPlay() {
		return prefs().getBoolean("auto_play", true);
	}

	public static void setAutoPlay(boolean autoPlay) {
		prefs().edit().putBoolean("auto_play", autoPlay).apply();
	}

	/** 音乐播放模式: "0" 列表循环, 其他为单曲循环 */
	public static String getPlayMode() {
		return prefs().getString("play_mode", "0");
	}

	/** 上次上传学习时长的时间 (毫秒) */
	public static long getLastUploadTime() {
		return prefs().getLong("last_upload_time", 0L);
	}

	public static void setLastUploadTime(long millis) {
		prefs().edit().putLong("last_upload_time", millis).apply();
	}
}
