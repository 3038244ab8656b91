package constant;

/**
 * 进入直播间时附带参数的键
 */
public final class BroadcastKeys {

	/** 直播任务 id */
	public static String broadcastIdKey() {
		return "broadcast_id";
	}
}
