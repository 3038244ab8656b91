package common;

/**
 * 空安全的相等比较: 两个 null 相等
 */
public final class Equality {

	public static boolean areEqual(Object first, Object second) {
		return first == null ? second == null : first.equals(second);
	}
}
