package app.options;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * 头像的加载方式：裁成圆形。
 */
public class ImageLoadOptions extends CircleCrop {
}
