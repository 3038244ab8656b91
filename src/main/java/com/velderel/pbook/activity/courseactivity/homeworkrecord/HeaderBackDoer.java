/*
 * Makes the header's left area close the current screen. init looks up header_left through the
 * HeaderBackViewFinder given to the constructor and attaches a click listener that calls finish on
 * the activity BaseDoer holds. init must therefore run once the header layout is in place.
 */
package com.velderel.pbook.activity.courseactivity.homeworkrecord;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.velderel.pbook.R;
import com.velderel.pbook.controller.util.BaseDoer;
import com.velderel.pbook.controller.util.IBaseListener;

public class HeaderBackDoer extends BaseDoer {
	public HeaderBackViewFinder viewFinder;

	public HeaderBackDoer(HeaderBackViewFinder baseListener) {
		super(baseListener);
		viewFinder = baseListener;
	}

	public static interface HeaderBackViewFinder extends IBaseListener {
		public View findView(int id);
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
	}

	private Activity getActivity() {
		return jjBaseContext;
	}

}
