/*
 * Hosts a two-tab message screen that swaps a system-message fragment and a user-message fragment
 * into R.id.login_content. A tab click restyles both buttons, records currentTab and calls
 * showFragment. showFragment creates a new fragment, stores its Handler in fragmentHandler and
 * resets the edit button's label. The edit button then drives the fragment being shown by sending
 * it message 3 or 4. visibilityHandler lets other code hide or show that button.
 */
package com.velderel.pbook.activity.myactivity;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.velderel.pbook.R;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.common.base.MvpBaseFragment;
import com.velderel.pbook.fragment.FragmentMySysMsg;
import com.velderel.pbook.fragment.FragmentMyUserMsg;

import presenter.MsgPresenter;

public class MyMsgActivity extends BaseActivity {

	public MsgPresenter presenter;

	public static final int TAB_SYSTEM = 0;
	public static final int TAB_USER = 1;
	/**
	 * Starts at TAB_SYSTEM. bindClickView compares against it, so clicking the tab that is already
	 * shown does nothing.
	 */
	public int currentTab = 0;
	public int initialTab = currentTab;
	public static final int MSG_HIDE = 2;// 隐藏编辑删除按钮
	public static final int COLOR_ACTIVE = Color.parseColor("#ec6941");
	public static final int COLOR_INACTIVE = Color.parseColor("#585858");
	public TextView headerText;
	public TextView editDelButton;
	public Button sysMsgButton;
	public Button userMsgButton;
	/**
	 * Reassigned on each showFragment call, so it always points at the fragment created last. It
	 * stays null until the first call.
	 */
	public Handler fragmentHandler;
	/**
	 * 控制编辑按钮的显示和隐藏 handler
	 */
	public Handler visibilityHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// Message 2 hides the edit button and message 1 shows it. The visibility checks skip
			// the update when the button is already in that state.
			case MSG_HIDE:// 隐藏编辑
				if (getEditDelButton(MyMsgActivity.this).getVisibility() == View.VISIBLE) {
					getEditDelButton(MyMsgActivity.this).setVisibility(View.GONE);
				}
				break;
			case 1:// 显示编辑
				if (getEditDelButton(MyMsgActivity.this).getVisibility() != View.VISIBLE) {
					getEditDelButton(MyMsgActivity.this).setVisibility(View.VISIBLE);
				}
				break;
			}
		}
	};

	public static TextView getEditDelButton(MyMsgActivity activity) {
		return activity.editDelButton;
	}

	@Override
	public void bindClickView(int resId) {
		switch (resId) {
		case R.id.btn_editdel:// 点击编辑/删除
			// The label doubles as the mode flag. "编辑" switches to "取消" and sends 3; any other
			// label switches back to "编辑" and sends 4.
			if (editDelButton.getText().toString().equals("编辑")) {
				editDelButton.setText("取消");
				fragmentHandler.sendEmptyMessage(3);
			} else {
				editDelButton.setText("编辑");
				fragmentHandler.sendEmptyMessage(4);
			}

			break;
		case R.id.btn_sysmsg:
			if (currentTab != TAB_SYSTEM) {
				sysMsgButton.setBackgroundResource(R.drawable.tab_show);
				sysMsgButton.setTextColor(COLOR_ACTIVE);
				sysMsgButton.setText("通知");
				userMsgButton.setText("系统");
				userMsgButton.setBackgroundResource(R.drawable.tab_hide);
				userMsgButton.setTextColor(COLOR_INACTIVE);
				currentTab = TAB_SYSTEM;

				showFragment(currentTab);
			}

			break;
		case R.id.btn_usermsg:
			if (currentTab != TAB_USER) {

				sysMsgButton.setBackgroundResource(R.drawable.tab_hide);
				sysMsgButton.setTextColor(COLOR_INACTIVE);
				sysMsgButton.setText("通知");
				userMsgButton.setText("系统");

				userMsgButton.setBackgroundResource(R.drawable.tab_show);
				userMsgButton.setTextColor(COLOR_ACTIVE);
				currentTab = TAB_USER;

				showFragment(currentTab);
			}

			break;
		}
		// Runs after the tab handling, for every id, including ids this switch ignores.
		super.bindClickView(resId);
	}

	/**
	 * 显示fragment
	 */
	public final void showFragment(int fragmentId) {
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction mFtran = fm.beginTransaction();
		MvpBaseFragment fragment = null;
		switch (fragmentId) {
		case TAB_SYSTEM:

			fragment = new FragmentMySysMsg();
			fragmentHandler = ((FragmentMySysMsg) fragment).getHandler();
			break;
		case TAB_USER:
			fragment = new FragmentMyUserMsg();
			fragmentHandler = ((FragmentMyUserMsg) fragment).getHandler();
			break;
		}
		// Each switch returns the label to "编辑", matching a freshly created fragment that has not
		// yet been sent message 3.
		editDelButton.setText("编辑");
		// A fragmentId other than 0 or 1 leaves fragment null. Nothing is committed, and
		// fragmentHandler keeps its previous value.
		if (fragment != null) {
			mFtran.replace(R.id.login_content, fragment);
			mFtran.commit();
		}
	}

	public void refreshPresenter(){
		if(presenter != null){
			presenter.refresh();
		}
	}
	
	/**
	 * Here message 2 refreshes the presenter. In visibilityHandler the same value hides the
	 * button.
	 */
	@Override
	public void initHandler(Message msg) {
		switch (msg.what) {
		case MSG_HIDE:
			if(presenter!=null){
				presenter.refresh();
			}
			break;
		}
	}

	@Override
	public void initLayout() {
		setContentView(R.layout.mymsg_layout);
		setVisibility();
		initViews();
	}

	public final void initViews() {
		this.headerText = (TextView) findViewById(R.id.header_text);
		this.headerText.setText("消息中心");

		// Assigned before showFragment runs, because showFragment calls setText on it.
		editDelButton = (TextView) findViewById(R.id.btn_editdel);
		editDelButton.setText("编辑");
		editDelButton.setOnClickListener(MyMsgActivity.this);

		sysMsgButton = (Button) findViewById(R.id.btn_sysmsg);
		sysMsgButton.setOnClickListener(this);

		userMsgButton = (Button) findViewById(R.id.btn_usermsg);
		userMsgButton.setOnClickListener(this);

		initialTab = 0;
		// currentTab is already TAB_SYSTEM, so the click's tab branch is skipped. The explicit
		// styling and the showFragment call below set up the first fragment.
		sysMsgButton.performClick();

		sysMsgButton.setBackgroundResource(R.drawable.tab_show);
		sysMsgButton.setTextColor(COLOR_ACTIVE);
		sysMsgButton.setText("通知");

		userMsgButton.setBackgroundResource(R.drawable.tab_hide);
		userMsgButton.setTextColor(COLOR_INACTIVE);
		userMsgButton.setText("系统");

		currentTab = TAB_SYSTEM;
		// This first fragment creation is where fragmentHandler first receives a value.
		showFragment(currentTab);

	}

	@Override
	public void onResume() 
	{
		super.onResume();
	}

}
