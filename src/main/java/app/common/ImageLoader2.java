package app.common;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.Target;

import android.graphics.drawable.Drawable;

/**
 * 网络图片加载 (Glide)
 */
public final class ImageLoader2 {

	public static void loadImage(ImageView view, String url) {
		if (view == null) {
			return;
		}
		Glide.with(view).load(url).into(view);
	}

	/**
	 * 圆角图片; radius 为像素, width 大于 0 时按该宽度解码
	 */
	public static void loadRoundImage(ImageView view, String url, int radius, int width) {
		if (view == null) {
			return;
		}
		RequestBuilder<Drawable> request = Glide.with(view).load(url);
		if (radius > 0) {
			request = request.transform(new RoundedCorners(radius));
		}
		if (width > 0) {
			request = request.override(width, Target.SIZE_ORIGINAL);
		}
		request.into(view);
	}

	/**
	 * 圆形图片 (头像)
	 */
	public static void loadCircle(ImageView view, String url) {
		if (view == null) {
			return;
		}
		Glide.with(view).load(url).transform(new CircleCrop()).into(view);
	}

	/**
	 * 按短边裁成圆形
	 */
	public static Bitmap toRoundBitmap(Bitmap source) {
		int size = Math.min(source.getWidth(), source.getHeight());
		Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
		// Centres the source so the circle is cut from its middle.
		android.graphics.Matrix matrix = new android.graphics.Matrix();
		matrix.setTranslate(-(source.getWidth() - size) / 2f, -(source.getHeight() - size) / 2f);
		shader.setLocalMatrix(matrix);
		paint.setShader(shader);
		canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
		return output;
	}
}
