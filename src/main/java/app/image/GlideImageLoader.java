/*
 * Glide-based ImageEngine for PictureSelector, shared through one lazily created instance. Each
 * method builds its own Glide request from the given Context and URL and ends in a view target; no
 * state passes between calls. Folder covers are decoded small and drawn with rounded corners, and
 * grid cells are cropped to a fixed square. The two long-image overloads decode a full bitmap,
 * then use its width and height to pick whether the plain ImageView or the
 * SubsamplingScaleImageView shows it, and hide the other.
 */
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
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import com.bumptech.glide.RequestBuilder;

import com.luck.picture.lib.engine.ImageEngine;

import com.luck.picture.lib.listener.OnImageCompleteCallback;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;

import tools.ImageSizeUtils;

/**
 * ImageEngine backed by one shared instance. The two long-image loadImage methods show a bitmap in either the plain
 * ImageView or the long-image view, depending on its size.
 */
public class GlideImageLoader implements ImageEngine {

    /**
     * Public and non-final, so it holds whatever was last stored in it; getInstance creates an
     * instance only while this is null.
     */
    public static GlideImageLoader instance;

    public static GlideImageLoader getInstance() {
        // The outer null check skips the lock once the instance exists. The inner check, made
        // under the lock, stops a thread that was waiting on the lock from creating a second
        // instance after another thread has already made one.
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
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // sizeMultiplier scales the 180 by 180 override, so the decoded cover is about 90 by 90
        // pixels before centerCrop fills that square.
        RequestBuilder<Bitmap> request = com.bumptech.glide.Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f);

        request.apply(new RequestOptions().placeholder(R.drawable.picture_image_placeholder))
                .into(new BitmapImageViewTarget(imageView) {
                    // setResource is overridden without calling super, so the bitmap reaches imageView only
                    // through the rounded drawable built here.
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable roundedDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        // The radius is in pixels, so the corners look smaller on denser screens.
                        roundedDrawable.setCornerRadius(8);
                        imageView.setImageDrawable(roundedDrawable);
                    }
                });
    }

    /**
     * 设置原图url
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // No size, placeholder or transform is set, so Glide sizes the decode from the ImageView's
        // laid-out dimensions.
        com.bumptech.glide.Glide.with(context)
                .load(url)
                .into(imageView);
    }

    /**
     * 加载200x200缩略图
     */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // The builder uses the raw RequestBuilder type. The override fixes a 200 by 200 decode,
        // and centerCrop fills it whatever size the grid cell has.
        RequestBuilder req = com.bumptech.glide.Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop();
        req.apply(new RequestOptions().placeholder(R.drawable.picture_image_placeholder))
                .into(imageView);
    }

    /**
     * 设置gif图片
     */
    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // asGif requests a GifDrawable, so the animation plays in imageView instead of a still
        // frame.
        com.bumptech.glide.Glide.with(context)
                .asGif()
                .load(url)
                .into(imageView);
    }


    /**
     * 设置长图加载
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull final String url, @NonNull final ImageView imageView, final SubsamplingScaleImageView longImageView, final OnImageCompleteCallback listener) {
        RequestBuilder<Bitmap> req = com.bumptech.glide.Glide.with(context)
                .asBitmap()
                .load(url);
        // The target is bound to imageView, so Glide takes the decode size from that view and
        // cancels this request if another load starts into the same ImageView.
        req.into(new ImageViewTarget<Bitmap>(imageView) {

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // Super runs first, then listener.onHideLoading() ends the loading shown at start.
                super.onLoadFailed(errorDrawable);
                if (listener != null) {
                    listener.onHideLoading();
                }
            }

            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                super.onLoadStarted(placeholder);
                if (listener != null) {
                    listener.onShowLoading();
                }
            }

            @Override
            protected void setResource(@Nullable Bitmap resource) {
                // The loading indicator is hidden before the null check, so it also ends when
                // setResource is called with no bitmap.
                if (listener != null) {
                    listener.onHideLoading();
                }
                // The ImageViewTarget base class passes null here when a load starts, fails or is
                // cleared, so only a real bitmap changes the views.
                if (resource != null) {
                    // isLongImage decides from the decoded width and height. Exactly one of the
                    // two views is then VISIBLE and the other GONE, so a view reused for a
                    // different image switches back correctly.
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
                        // The bitmap goes to the subsampling view as an in-memory source with a
                        // fixed initial view state, and this replaces any image the view held
                        // before.
                        longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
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
    public void loadImage(@NonNull Context context, @NonNull final String url, @NonNull final ImageView imageView, final SubsamplingScaleImageView longImageView) {
        // Same view switching as the loadImage above but with no listener and no overrides for onLoadFailed or onLoadStarted. Any change to
        // the long-image setup has to be made in both methods.
        RequestBuilder<Bitmap> req = com.bumptech.glide.Glide.with(context)
                .asBitmap()
                .load(url);
        // Binds to imageView the same way as the overload above, so sizing and cancellation behave
        // the same.
        req.into(new ImageViewTarget<Bitmap>(imageView) {

            @Override
            protected void setResource(@Nullable Bitmap resource) {
                // With no listener, the null resources sent at load start, failure or clear are
                // ignored, and both views keep their current visibility.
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
                        longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                    } else {
                        // 普通图片
                        imageView.setImageBitmap(resource);
                    }
                }
            }
        });
    }


}
