/*
 * Sets up the header of the other-children recordings screen. Through the supplied
 * HeaderViewFinder, init makes header_left finish the activity BaseDoer holds and sets the title
 * to a fixed Chinese label meaning other children's recordings. It has to run after the layout is
 * set, as OtherChildRecordActivity does right after setContentView.
 */
package com.velderel.pbook.activity.courseactivity.homeworkrecord;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velderel.pbook.R;
import com.velderel.pbook.controller.util.BaseDoer;
import com.velderel.pbook.controller.util.IBaseListener;

public class OtherChildHeaderDoer extends BaseDoer {
	public HeaderViewFinder viewFinder;
	public OtherChildHeaderDoer(HeaderViewFinder baseListener) {
		super(baseListener);
		viewFinder = baseListener;
	}

	@Override
	public void init() {
		LinearLayout header_left = (LinearLayout) viewFinder
				.findView(R.id.header_left);
		header_left.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().finish();
			}
		});
		TextView header_text = (TextView) viewFinder
				.findView(R.id.header_text);
		header_text.setText("其他小朋友录音");
	}

	public static interface HeaderViewFinder extends IBaseListener {
		public View findView(int id);
	}

	private Activity getActivity() {
		return jjBaseContext;
	}
}
