package com.velderel.pbook.activity.myactivity.cachelist;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.velderel.pbook.R;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.common.base.CustomDialog;

import java.io.File;
import java.util.ArrayList;

import app.constants.PathConstants;
import app.db.NurseryRhymesCacheDao;
import app.format.SizeFormatter;

/**
 * 清除缓存：列出各类缓存占用的空间，点一类确认后清空它
 */
public class CacheListActivity extends BaseActivity {

	private static final String[] NAMES = {"儿歌缓存", "临时文件"};
	private ArrayAdapter<String> adapter;

	@Override
	public void initLayout() {
		setContentView(R.layout.activity_cache_list);
		statusBarView(findViewById(R.id.view));
		setVisibility();
		setHead_Name("清除缓存");
		ListView listView = findViewById(R.id.lv_cache_list);
		adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
		listView.setAdapter(adapter);
		listView.setOnItemClickListener((parent, view, position, id) -> confirmClear(position));
		showSizes();
	}

	/** 每一类缓存的目录 */
	private File[] dirsOf(int kind) {
		if (kind == 0) {
			return new File[]{new File(PathConstants.CACHE_DIR)};
		}
		return new File[]{new File(PathConstants.TEMP_DIR), getCacheDir()};
	}

	private void showSizes() {
		adapter.clear();
		for (int i = 0; i < NAMES.length; i++) {
			long size = 0;
			for (File dir : dirsOf(i)) {
				size += sizeOf(dir);
			}
			adapter.add(NAMES[i] + "  " + SizeFormatter.formatSize(size));
		}
	}

	private void confirmClear(int kind) {
		CustomDialog.Builder builder = new CustomDialog.Builder(getThis());
		builder.setTitle(R.string.prompt);
		builder.setMessage("确定清除" + NAMES[kind] + "?");
		builder.setPositiveButton(R.string.confirm, (dialog, which) -> {
			dialog.dismiss();
			new Thread(() -> {
				for (File dir : dirsOf(kind)) {
					clearDir(dir);
				}
				// 儿歌的缓存记录随文件一起清掉, 否则会当作已缓存
				if (kind == 0) {
					new NurseryRhymesCacheDao().clearAll();
				}
				runOnUiThread(() -> {
					showToast("已清除" + NAMES[kind]);
					showSizes();
				});
			}).start();
		});
		builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
		builder.create().show();
	}

	private static long sizeOf(File file) {
		if (file.isFile()) {
			return file.length();
		}
		long size = 0;
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				size += sizeOf(child);
			}
		}
		return size;
	}

	/** 删除目录里的内容, 目录本身留着 */
	private static void clearDir(File dir) {
		File[] children = dir.listFiles();
		if (children == null) {
			return;
		}
		for (File child : children) {
			if (child.isDirectory()) {
				clearDir(child);
			}
			child.delete();
		}
	}
}
