package common;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import resource.ResourceTypeUtil;

/**
 * 由资源地址得到本地文件名: 地址的 MD5 加原扩展名, 同一地址总得同一个名字
 */
public class FileNameBuilder {

	public String buildName(String url) {
		String source = url == null ? "" : url;
		String type = ResourceTypeUtil.getResType(source);
		return md5(source) + (type.length() > 0 ? "." + type : "");
	}

	private static String md5(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
			StringBuilder builder = new StringBuilder();
			for (byte b : digest) {
				builder.append(String.format("%02x", b & 0xff));
			}
			return builder.toString();
		} catch (NoSuchAlgorithmException e) {
			return String.valueOf(text.hashCode());
		}
	}
}
