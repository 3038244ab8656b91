package app.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.RawRes;
import androidx.fragment.app.FragmentActivity;

import load.Transformation;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.velderel.pbook.bean.global.DefaultImgBean;

import cache.DiskCacheStrategy;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import request.RequestListener;
import request.RequestOptions;

import target.SimpleTarget;
import target.Target;

import transition.Transition;

import builder.GlideRequestBuilder;

import app.callback.BitmapCallback;

/**
 * Static helpers that each start one load for the given context. Only loadWithDefaults checks its
 * context and view before loading.
 */
public final class ImageLoadUtils {

    // 默认加载图
    public static final void loadWithDefaults(@Nullable final Context context, @Nullable ImageView iv, @Nullable String url, @NotNull int... obj) {
        // Returns without loading when the view or context is null, or when the context is an
        // activity that is already destroyed.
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
        DefaultImgBean bean = new DefaultImgBean();
        // switchType gets a copy, so it cannot change the caller's array. An empty obj gives an
        // empty copy.
        bean.switchType(Arrays.copyOf(obj, obj.length));
        // The loading and failure images both come from the bean that switchType just filled in.
        GlideRequestBuilder<Drawable> req = com.bumptech.glide.a_2.E(context)
                .q(url)
                .x0(bean.defaultype)
                .y(bean.failtype);

        req.t()
                .l1(iv);
    }

    // 获取Bitmap对象
    public static final void loadBitmap(@NotNull Context context, @Nullable String url, @Nullable final BitmapCallback callback) {
        GlideRequestBuilder<Bitmap> request = com.bumptech.glide.a_2.E(context)
                .u()
                .q(url)
                .H0(true)
                .s(DiskCacheStrategy.b);

        SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>() {
            @Override
            public void m(@NotNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (callback != null) {
                    callback.bitmap(resource);
                }
            }
        };
        request.i1(target);

    }

    // 获取缩略图
    public static final void loadThumbnailBitmap(@NotNull Context context, @Nullable String url, @Nullable final BitmapCallback callback) {
        GlideRequestBuilder<Bitmap> request = com.bumptech.glide.a_2.E(context)
                .u()
                .q(url)
                .H0(true)
                .s(DiskCacheStrategy.b);

        // Differs from loadBitmap only in the 400, 400 passed to the target.
        SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>(400, 400) {
            @Override
            public void m(@NotNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (callback != null) {
                    callback.bitmap(resource);
                }
            }
        };
        request.i1(target);
    }

    public static final void loadGif(@NotNull Context context, @DrawableRes @RawRes int resId, @NotNull ImageView imageView) {
        //第一个参数当前页面的context，可以换成activity
        //第二个参数本地资源文件

        GlideRequestBuilder<GifDrawable> request = com.bumptech.glide.a_2.E(context)
                .x()
                .n(resId);

        RequestListener<GifDrawable> listener = new RequestListener<GifDrawable>() {
            @Override

            public boolean c(@Nullable GifDrawable resource, @Nullable Object model, @Nullable Target<GifDrawable> target, @Nullable DataSource dataSource, boolean isFirstResource) {
                // resource can be null here, so q(0) is called only on a real GifDrawable.
                if (resource != null) {
                    resource.q(0);
                }
                return false;
            }

            @Override
            public boolean b(@Nullable GlideException e, @Nullable Object model, @Nullable Target<GifDrawable> target, boolean isFirstResource) {
                // Failures are not handled here and return false, the same as the success path.
                return false;
            }
        };
        request.T0(listener)
                .l1(imageView);
    }

    public static final void loadCircleImage(@NotNull Context context, @Nullable String url, @NotNull ImageView imageView) {

        GlideRequestBuilder<Drawable> request = com.bumptech.glide.a_2.E(context)
                .q(url)
                .H0(true)
                .s(DiskCacheStrategy.b);

        request.l1(imageView);
    }

    public static final void loadOriginalSize(@NotNull Context context, @Nullable String url, @NotNull ImageView imageView) {
        GlideRequestBuilder<Drawable> request = com.bumptech.glide.a_2.E(context)
                .q(url)
                .w0(Integer.MIN_VALUE, Integer.MIN_VALUE);

        request.l1(imageView);

    }

    /**
     * Both the transformation and the placeholder go into the options before t() is applied to
     * them.
     */
    public static final void loadTransformedResource(@NotNull Context context, @DrawableRes @RawRes int resId, @DrawableRes int placeholderResId, @NotNull ImageView imageView, @NotNull Transformation<Bitmap> trans) {

        RequestOptions options = new RequestOptions()
                .K0(trans)
                .x0(placeholderResId);
        RequestOptions requestOptions = options.t();

        com.bumptech.glide.a_2.E(context)
                .n(resId)
                .a(requestOptions)
                .l1(imageView);
    }

    public static final void loadTransformedWithPlaceholder(@NotNull Context context, @Nullable String url, @DrawableRes int placeholderRes, @NotNull ImageView imageView, @NotNull Transformation<Bitmap> trans) {
        RequestOptions options = new RequestOptions()
                .K0(trans);

        RequestOptions requestOptions = options.t();
        // A placeholderRes of -1 means no placeholder. Any other value is passed to x0.
        if (placeholderRes != -1) {
            requestOptions.x0(placeholderRes);
        }
        com.bumptech.glide.a_2.E(context)
                .q(url)
                .a(requestOptions)
                .l1(imageView);
    }

    /**
     * url must not be null. Unlike the other transformed loads, this one also fixes 400, 400 and
     * the same disk strategy used by loadBitmap.
     */
    public static final void loadTransformedWithSize(@NotNull Context context, @NotNull String url, @DrawableRes int placeholderRes, @NotNull ImageView imageView, @NotNull Transformation<Bitmap> trans) {
        RequestOptions options = new RequestOptions()
                .K0(trans)
                .x0(placeholderRes);
        RequestOptions requestOptions = options.t();

        com.bumptech.glide.a_2.E(context)
                .q(url)
                .a(requestOptions)
                .w0(400, 400)
                .H0(true)
                .s(DiskCacheStrategy.b)
                .l1(imageView);
    }

    public static final void loadWithPlaceholder(@NotNull Context context, @Nullable String url, int placeholder, @NotNull ImageView imageView) {
        // The same drawable is used for both the x0 and y calls.
        GlideRequestBuilder<Drawable> builder = com.bumptech.glide.a_2.E(context)
                .q(url)
                .x0(placeholder)
                .y(placeholder);

        builder.l1(imageView);
    }

    public static final void loadSimple(@NotNull Context context, @Nullable String url, @NotNull ImageView imageView) {
        GlideRequestBuilder<Drawable> builder = com.bumptech.glide.a_2.E(context)
                .q(url);

        builder.l1(imageView);

    }

    public static final void loadGifResource(@NotNull Context context, @DrawableRes @RawRes int resId, @NotNull ImageView imageView) {
        GlideRequestBuilder<GifDrawable> requestBuilder = com.bumptech.glide.a_2.E(context)
                .x()
                .n(resId);

        requestBuilder.l1(imageView);
    }

}
