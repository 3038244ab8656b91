/*
 * Loads video thumbnails into RoundImageView rows and keeps them in an in-memory LRU cache keyed
 * by file path. loadThumbnail either shows a cached bitmap at once or starts a ThumbLoadTask. That
 * task shows a placeholder, builds the thumbnail off the main thread and caches it. It then sets
 * the thumbnail on the view only if the view's tag still equals the path, so callers must set each
 * view's tag to its path before calling loadThumbnail.
 */
package com.velderel.pbook.activity.homeactivity.classmanage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.LruCache;

import com.velderel.pbook.R;
import com.velderel.pbook.customer.RoundImageView;

import app.util.BitmapSaver;

/**加载视频缩略图的工具类（自定义）*/

public class VideoThumbLoaderTools {
    public LruCache<String, Bitmap> memoryCache;
    public Context context;
    public VideoThumbLoaderTools(Context context) {
        this.context = context;
        // The cast applies before the division, and the result is a quarter of the maximum heap in
        // bytes; with a 256 MB heap that is 268435456 / 4 = 67108864 bytes.
        int maxMemory = (int) Runtime.getRuntime().maxMemory() / 4;
        memoryCache = new LruCache<String, Bitmap>(maxMemory) {
            @Override
            public int sizeOf(String key, Bitmap value) {
                // Sizing entries by byte count turns the limit above into a byte budget rather
                // than an entry count.
                return value.getByteCount();
            }
        };
    }
    public void cacheBitmap(String key, Bitmap bitmap) {
        // An existing entry is kept, so the first bitmap stored for a key stays until it is
        // evicted.
        if (getCachedBitmap(key) == null) {
            memoryCache.put(key, bitmap);
        }
    }
    public Bitmap getCachedBitmap(String key) {
        return memoryCache.get(key);
    }
    public static Context getContext(VideoThumbLoaderTools tools) {
        return tools.context;
    }
    /**根据文件路径加载对应的视频缩略图*/
    public void loadThumbnail(String path, RoundImageView imageView) {
        if (getCachedBitmap(path) == null) {
            new ThumbLoadTask(imageView, path).execute(path);
        } else {
            imageView.setImageBitmap(getCachedBitmap(path));
        }
    }
    /**加载图片的异步任务*/
    public class ThumbLoadTask extends AsyncTask<String, Void, Bitmap> {
        public RoundImageView imageView;
        public String path;
        public ThumbLoadTask(RoundImageView imageView, String path) {
            this.imageView = imageView;
            this.path = path;
            if(imageView!=null){
                imageView.setImageResource(R.drawable.default_glide_load3);
            }
        }
        @Override
        public Bitmap doInBackground(String... strings) {
            Bitmap bitmap = null;
            try {
                bitmap = BitmapSaver.getVideoThumbnail(path,160,160);
                // When no thumbnail can be made, the placeholder is decoded and cached under the
                // path, so later loads of that path reuse it without trying again.
                if(bitmap==null){
                    bitmap=BitmapFactory.decodeResource(getContext(VideoThumbLoaderTools.this).getResources(),R.drawable.default_glide_load3);
                }
                //缓存
                if(getCachedBitmap(strings[0])==null){
                    cacheBitmap(path, bitmap);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
        //tag防重用
            if(imageView.getTag().equals(path)){
                imageView.setImageBitmap(bitmap);
            }
        }
    }
}
