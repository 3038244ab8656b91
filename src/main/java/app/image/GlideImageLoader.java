package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.velderel.pbook.R;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import builder.GlideRequestBuilder;

import engine.ImageEngine;

import listener.ImageLoadCallback;

import request.RequestOptions;

import target.BitmapImageViewTarget;
import target.ImageViewTarget;

import tools.ImageSizeUtils;

/**
 * ImageEngine backed by one shared instance. Methods e and f show a bitmap in either the plain
 * ImageView or the long-image view, depending on its size.
 */
public class GlideImageLoader implements ImageEngine {

    public static GlideImageLoader instance;

    /**
     * Lazily creates the shared loader. The second null check, inside the lock, stops two threads
     * that both saw null from each creating an instance.
     */
    public static GlideImageLoader getInstance() {
        if (instance == null) {
            synchronized (GlideImageLoader.class) {
                if (instance == null) {
                    instance = new GlideImageLoader();
                }
            }
        }
        return instance;
    }

    /**
     * 设置图片url
     */
    @Override
    public void a(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        GlideRequestBuilder<Bitmap> request = com.bumptech.glide.a_2.E(context)
                .u()
                .q(url)
                .w0(180, 180)
                .j()
                .G0(0.5f);

        request.a(new RequestOptions().x0(R.drawable.picture_image_placeholder))
                .i1(new BitmapImageViewTarget(imageView) {
                    // u is overridden without calling super, so the bitmap reaches imageView only
                    // through the rounded drawable built here.
                    @Override
                    public void u(Bitmap resource) {
                        RoundedBitmapDrawable roundedDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        // The radius is in pixels, so the same 8 looks smaller on denser screens.
                        roundedDrawable.setCornerRadius(8);
                        imageView.setImageDrawable(roundedDrawable);
                    }
                });
    }

    /**
     * 设置原图url
     */
    @Override
    public void b(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        com.bumptech.glide.a_2.E(context)
                .q(url)
                .l1(imageView);
    }

    /**
     * 加载200x200缩略图
     */
    @Override
    public void c(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        GlideRequestBuilder req = com.bumptech.glide.a_2.E(context)
                .q(url)
                .w0(200, 200)
                .j();
        req.a(new RequestOptions().x0(R.drawable.picture_image_placeholder))
                .l1(imageView);
    }

    /**
     * 设置gif图片
     */
    @Override
    public void d(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        com.bumptech.glide.a_2.E(context)
                .x()
                .q(url)
                .l1(imageView);
    }


    /**
     * 设置长图加载
     */
    @Override
    public void e(@NonNull Context context, @NonNull final String url, @NonNull final ImageView imageView, final SubsamplingScaleImageView longImageView, final ImageLoadCallback listener) {
        // listener may be null, and every call on it is guarded. longImageView must not be null
        // once a bitmap arrives, because it is used without a check.
        GlideRequestBuilder<Bitmap> req = com.bumptech.glide.a_2.E(context)
                .u()
                .q(url);
        req.i1(new ImageViewTarget<Bitmap>(imageView) {

            @Override
            public void g(@Nullable Drawable errorDrawable) {
                // Super runs first, then listener.a() reports the failure.
                super.g(errorDrawable);
                if (listener != null) {
                    listener.a();
                }
            }

            @Override
            public void k(@Nullable Drawable placeholder) {
                super.k(placeholder);
                if (listener != null) {
                    listener.b();
                }
            }

            @Override
            public void u(@Nullable Bitmap resource) {
                // b() is also sent from k, so a listener can receive b() more than once for one
                // load.
                if (listener != null) {
                    listener.b();
                }
                // A null bitmap leaves both views' visibility and content unchanged.
                if (resource != null) {
                    boolean isLongImg = ImageSizeUtils.isLongImage(resource.getWidth(), resource.getHeight());
                    // These two calls are opposites, so exactly one of the two views stays visible
                    // for each bitmap.
                    longImageView.setVisibility(isLongImg ? View.VISIBLE : View.GONE);
                    imageView.setVisibility(isLongImg ? View.GONE : View.VISIBLE);
                    if (isLongImg) {
                        // 加载长图
                        longImageView.setQuickScaleEnabled(true);
                        longImageView.setZoomEnabled(true);
                        longImageView.setDoubleTapZoomDuration(100);
                        longImageView.setMinimumScaleType(2);
                        longImageView.setDoubleTapZoomDpi(2);
                        // The view state starts from point (0, 0) rather than keeping any earlier
                        // position of longImageView.
                        longImageView.O0(longimage.ImageSources.b(resource), new ImageViewState(0, new PointF(0, 0), 0));
                    } else {
                        // 普通图片
                        imageView.setImageBitmap(resource);
                    }
                }
            }
        });
    }

    /**
     * 加载进目标图片中
     */
    @Override
    public void f(@NonNull Context context, @NonNull final String url, @NonNull final ImageView imageView, final SubsamplingScaleImageView longImageView) {
        // Same view switching as e but with no listener and no overrides for g or k. Any change to
        // the long-image setup has to be made in both methods.
        GlideRequestBuilder<Bitmap> req = com.bumptech.glide.a_2.E(context)
                .u()
                .q(url);
        req.i1(new ImageViewTarget<Bitmap>(imageView) {

            @Override
            public void u(@Nullable Bitmap resource) {
                if (resource != null) {
                    boolean isLongImg = ImageSizeUtils.isLongImage(resource.getWidth(), resource.getHeight());
                    longImageView.setVisibility(isLongImg ? View.VISIBLE : View.GONE);
                    imageView.setVisibility(isLongImg ? View.GONE : View.VISIBLE);
                    if (isLongImg) {
                        // 加载长图
                        longImageView.setQuickScaleEnabled(true);
                        longImageView.setZoomEnabled(true);
                        longImageView.setDoubleTapZoomDuration(100);
                        longImageView.setMinimumScaleType(2);
                        longImageView.setDoubleTapZoomDpi(2);
                        longImageView.O0(longimage.ImageSources.b(resource), new ImageViewState(0, new PointF(0, 0), 0));
                    } else {
                        // 普通图片
                        imageView.setImageBitmap(resource);
                    }
                }
            }
        });
    }


}
