/*
 * Shows and hides a frame-animation loading overlay, finding its views through the
 * LoadingViewFinder. showLoading makes default_anim_bg visible and starts the frame2 animation on
 * loadingIv; hideLoading only hides the background. Both methods look their views up again on each
 * call, so they need the layout to be set first.
 */
package com.velderel.pbook.activity.courseactivity.homeworkrecord;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velderel.pbook.R;
import com.velderel.pbook.controller.util.BaseDoer;
import com.velderel.pbook.controller.util.IBaseListener;

public class LoadingAnimDoer extends BaseDoer {
	public ImageView loadingView;
	public LinearLayout loadingBg;
	public LinearLayout secondaryLayout;
	public AnimationDrawable frameAnimation = null;
	public LoadingViewFinder viewFinder;

	public LoadingAnimDoer(LoadingViewFinder baseListener) {
		super(baseListener);
		viewFinder = baseListener;
	}

	@Override
	public void init() {

	}

	/**
	 * 显示加载动画
	 */
	public void showLoading() {
		loadingView = (ImageView) viewFinder.findView(R.id.loadingIv);
		loadingBg = (LinearLayout) viewFinder.findView(R.id.default_anim_bg);
		loadingBg.setVisibility(View.VISIBLE);
		loadingView.setBackgroundResource(R.drawable.frame2);
		// The cast requires frame2 to be an animation-list drawable.
		frameAnimation = (AnimationDrawable) loadingView.getBackground();
		// Posting defers start until after the current call returns. This matters because
		// showLoading can run during activity setup, as in OtherChildRecordActivity.initLayout.
		loadingView.post(new Runnable() {

			@Override
			public void run() {
				frameAnimation.start();
			}
		});
	}

	/**
	 * 隐藏加载动画
	 */
	public void hideLoading() {
		loadingBg = (LinearLayout) viewFinder.findView(R.id.default_anim_bg);
		loadingBg.setVisibility(View.GONE);
	}

	public static interface LoadingViewFinder extends IBaseListener {
		public View findView(int id);
	}
}
