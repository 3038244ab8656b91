package app.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * 本地文件读写: 文本按 UTF-8; 失败不抛异常
 */
public final class FileUtil {

	/**
	 * 读出整个文本文件, 不存在或读失败为 ""
	 */
	public static String readText(String path) {
		File file = new File(path);
		if (!file.isFile()) {
			return "";
		}
		try (InputStream in = new FileInputStream(file)) {
			byte[] data = new byte[(int) file.length()];
			int read = 0;
			while (read < data.length) {
				int n = in.read(data, read, data.length - read);
				if (n < 0) {
					break;
				}
				read += n;
			}
			return new String(data, 0, read, StandardCharsets.UTF_8);
		} catch (IOException e) {
			return "";
		}
	}

	/**
	 * 覆盖写入文本, 需要时先建好上级目录
	 */
	public static void writeText(String path, String text) {
		File file = new File(path);
		File parent = file.getParentFile();
		if (parent != null) {
			parent.mkdirs();
		}
		try (OutputStream out = new FileOutputStream(file)) {
			out.write((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
		} catch (IOException ignored) {
		}
	}

	/**
	 * 删除文件; 目录则清空其中所有内容, 目录本身保留
	 */
	public static void delete(String path) {
		if (path == null) {
			return;
		}
		File file = new File(path);
		if (file.isDirectory()) {
			File[] children = file.listFiles();
			if (children != null) {
				for (File child : children) {
					deleteTree(child);
				}
			}
		} else {
			file.delete();
		}
	}

	private static void deleteTree(File file) {
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				deleteTree(child);
			}
		}
		file.delete();
	}

	/**
	 * 文件或目录 (含子目录) 的总字节数
	 */
	public static long getSize(String path) {
		return sizeOf(new File(path));
	}

	private static long sizeOf(File file) {
		if (!file.exists()) {
			return 0L;
		}
		if (file.isFile()) {
			return file.length();
		}
		long total = 0L;
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				total += sizeOf(child);
			}
		}
		return total;
	}

	public static void createDirectory(String path) {
		new File(path).mkdirs();
	}

	/**
	 * 复制文件, 目标已存在时覆盖
	 */
	public static void copy(File from, File to) {
		File parent = to.getParentFile();
		if (parent != null) {
			parent.mkdirs();
		}
		try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) > 0) {
				out.write(buffer, 0, n);
			}
		} catch (IOException ignored) {
		}
	}
}
