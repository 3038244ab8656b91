/*
 * Static helpers that start Glide loads into ImageViews or into bitmap callbacks, each building a
 * single request from a Context and a URL or resource id. They differ in the options they set:
 * placeholder and error drawables, fixed decode sizes, caller-supplied bitmap transformations, GIF
 * decoding, and whether the memory and disk caches are bypassed. Only loadWithDefaults checks its
 * inputs before calling Glide.with; the others pass the Context straight through.
 */
package app.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.RawRes;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.velderel.pbook.bean.global.DefaultImgBean;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.RequestBuilder;

import app.callback.BitmapCallback;

public final class ImageLoadUtils {

    // 默认加载图
    public static final void loadWithDefaults(@Nullable final Context context, @Nullable ImageView iv, @Nullable String url, @NotNull int... obj) {
        // Returns early without a word for a missing view or context and for a destroyed activity,
        // because Glide.with rejects a destroyed activity with an exception.
        if (iv == null) {
            return;
        }
        if (context == null) {
            return;
        }
        if (context instanceof FragmentActivity && ((FragmentActivity) context).isDestroyed()) {
            return;
        }
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        // switchType receives a copy of the varargs codes. The placeholder and error drawables are
        // then read from the bean's defaultype and failtype fields.
        DefaultImgBean bean = new DefaultImgBean();
        bean.switchType(Arrays.copyOf(obj, obj.length));
        RequestBuilder<Drawable> req = com.bumptech.glide.Glide.with(context)
                .load(url)
                .placeholder(bean.defaultype)
                .error(bean.failtype);

        // dontAnimate swaps the placeholder for the loaded image with no cross-fade.
        req.dontAnimate()
                .into(iv);
    }

    // 获取Bitmap对象
    public static final void loadBitmap(@NotNull Context context, @Nullable String url, @Nullable final BitmapCallback callback) {
        // Both caches are bypassed, so each call fetches and decodes the image again, and Glide's
        // memory cache does not keep the bitmap.
        RequestBuilder<Bitmap> request = com.bumptech.glide.Glide.with(context)
                .asBitmap()
                .load(url)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);

        // A SimpleTarget built without a size asks Glide for the original image size, so large
        // images decode at full resolution. Only a successful load reaches callback; a failed load
        // calls nothing.
        SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NotNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (callback != null) {
                    callback.bitmap(resource);
                }
            }
        };
        request.into(target);

    }

    // 获取缩略图
    public static final void loadThumbnailBitmap(@NotNull Context context, @Nullable String url, @Nullable final BitmapCallback callback) {
        RequestBuilder<Bitmap> request = com.bumptech.glide.Glide.with(context)
                .asBitmap()
                .load(url)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);

        // 400 by 400 is the requested target size, so the decoder downsamples large images toward
        // it instead of decoding the full original. Otherwise it matches loadBitmap, including no
        // callback on failure.
        SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>(400, 400) {
            @Override
            public void onResourceReady(@NotNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (callback != null) {
                    callback.bitmap(resource);
                }
            }
        };
        request.into(target);
    }

    public static final void loadGif(@NotNull Context context, @DrawableRes @RawRes int resId, @NotNull ImageView imageView) {
        //第一个参数当前页面的context，可以换成activity
        //第二个参数本地资源文件

        RequestBuilder<GifDrawable> request = com.bumptech.glide.Glide.with(context)
                .asGif()
                .load(resId);

        // Both methods return false, so Glide still sets the GIF on imageView, or runs its normal
        // failure handling, after they run.
        RequestListener<GifDrawable> listener = new RequestListener<GifDrawable>() {
            @Override

            public boolean onResourceReady(@Nullable GifDrawable resource, @Nullable Object model, @Nullable Target<GifDrawable> target, @Nullable DataSource dataSource, boolean isFirstResource) {
                // resource can be null here, so setLoopCount(0) is called only on a real GifDrawable.
                if (resource != null) {
                    resource.setLoopCount(0);
                }
                return false;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, @Nullable Target<GifDrawable> target, boolean isFirstResource) {
                return false;
            }
        };
        request.listener(listener)
                .into(imageView);
    }

    public static final void loadCircleImage(@NotNull Context context, @Nullable String url, @NotNull ImageView imageView) {

        // Skips both the memory and disk caches, so every call loads the image from url again.
        RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(context)
                .load(url)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);

        request.into(imageView);
    }

    public static final void loadOriginalSize(@NotNull Context context, @Nullable String url, @NotNull ImageView imageView) {
        // Integer.MIN_VALUE is the value of Glide's Target.SIZE_ORIGINAL, so the image is decoded
        // at its own pixel size rather than at the ImageView's size.
        RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(context)
                .load(url)
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE);

        request.into(imageView);

    }

    /**
     * Both the transformation and the placeholder go into the options before dontAnimate() is applied to
     * them.
     */
    public static final void loadTransformedResource(@NotNull Context context, @DrawableRes @RawRes int resId, @DrawableRes int placeholderResId, @NotNull ImageView imageView, @NotNull Transformation<Bitmap> trans) {

        RequestOptions options = new RequestOptions()
                .transform(trans)
                .placeholder(placeholderResId);
        RequestOptions requestOptions = options.dontAnimate();

        com.bumptech.glide.Glide.with(context)
                .load(resId)
                .apply(requestOptions)
                .into(imageView);
    }

    public static final void loadTransformedWithPlaceholder(@NotNull Context context, @Nullable String url, @DrawableRes int placeholderRes, @NotNull ImageView imageView, @NotNull Transformation<Bitmap> trans) {
        RequestOptions options = new RequestOptions()
                .transform(trans);

        // requestOptions is the same object as options, because RequestOptions that are not locked
        // change in place. The placeholder call below relies on this, since its return value is
        // not kept.
        RequestOptions requestOptions = options.dontAnimate();
        // A placeholderRes of -1 means no placeholder. Any other value is passed to placeholder.
        if (placeholderRes != -1) {
            requestOptions.placeholder(placeholderRes);
        }
        com.bumptech.glide.Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    public static final void loadTransformedWithSize(@NotNull Context context, @NotNull String url, @DrawableRes int placeholderRes, @NotNull ImageView imageView, @NotNull Transformation<Bitmap> trans) {
        RequestOptions options = new RequestOptions()
                .transform(trans)
                .placeholder(placeholderRes);
        RequestOptions requestOptions = options.dontAnimate();

        // override is set on the builder after apply, which fixes a 400 by 400 decode that the
        // transformation then receives as its output size. Both caches are skipped.
        com.bumptech.glide.Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .override(400, 400)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    public static final void loadWithPlaceholder(@NotNull Context context, @Nullable String url, int placeholder, @NotNull ImageView imageView) {
        // The same drawable is used for both the placeholder and error calls.
        RequestBuilder<Drawable> builder = com.bumptech.glide.Glide.with(context)
                .load(url)
                .placeholder(placeholder)
                .error(placeholder);

        // A null url shows this drawable as the error image, because Glide treats a null model as
        // a failed load.
        builder.into(imageView);
    }

    public static final void loadSimple(@NotNull Context context, @Nullable String url, @NotNull ImageView imageView) {
        RequestBuilder<Drawable> builder = com.bumptech.glide.Glide.with(context)
                .load(url);

        // No options are set, so Glide's defaults decide size, caching and transitions.
        builder.into(imageView);

    }

    public static final void loadGifResource(@NotNull Context context, @DrawableRes @RawRes int resId, @NotNull ImageView imageView) {
        RequestBuilder<GifDrawable> requestBuilder = com.bumptech.glide.Glide.with(context)
                .asGif()
                .load(resId);

        // Unlike loadGif, no listener is attached, and the GIF's loop count stays as decoded.
        requestBuilder.into(imageView);
    }

}
