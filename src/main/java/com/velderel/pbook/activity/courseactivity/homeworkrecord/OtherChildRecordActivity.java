/*
 * Lists other children's recordings for one course step, fetched from
 * /course/getotherhomework.json. initLayout reads courseid and stepid from the intent, sets up the
 * header and loading overlay, then gives a NetRefreshListView this activity as listener and
 * refreshes it. netList sends the two ids through NetAskAnsDoer; onSuccessAfterNet hides the
 * overlay, keeps the answer and passes its rlt_data to the list, while drawUIWithList and
 * drawUIWithEmptyList swap the list and the empty layout. bindItemView fills each row, and all row
 * buttons share one AudioBtnManager that follows the activity's resume, pause and destroy.
 */
package com.velderel.pbook.activity.courseactivity.homeworkrecord;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velderel.pbook.R;
import com.velderel.pbook.bean.course.otherchildrecord.Ans4OtherchildrecordBean;
import com.velderel.pbook.bean.course.otherchildrecord.OtherChildRecordBean;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.controller.netinfo.CustomeNetUtil;
import com.velderel.pbook.controller.netinfo.INetinfoListener;
import com.velderel.pbook.controller.netinfo.NetAskAnsDoer;
import com.velderel.pbook.controller.util.NetRefreshListView;
import com.velderel.pbook.widget.PullToRefreshListView;
import com.velderel.pbook.widget.audiorecord.widget.AudioImageView;
import com.velderel.pbook.widget.audiov2.AudioBtnManager;
import com.velderel.pbook.widget.audiov2.BaseAudioBtn;

import app.adapter.ViewHolder;
import listener.AudioShowListener;
import app.image.ImageLoadUtils;
import app.log.Logger;
import app.options.ImageLoadOptions;
import app.ui.ToastUtil;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class OtherChildRecordActivity extends BaseActivity
		implements INetinfoListener, OtherChildHeaderDoer.HeaderViewFinder,
		LoadingAnimDoer.LoadingViewFinder, NetRefreshListView.IAdapterRefrshListener,
		NetRefreshListView.INetRefreshListListener {
	public PullToRefreshListView pullListView;
	public NetRefreshListView refreshListView;
	public String courseId, stepId;
	public LoadingAnimDoer loadingDoer;
	public OtherChildHeaderDoer headerDoer;
	public AudioBtnManager audioManager;
	public LinearLayout emptyLayout;
	public NetAskAnsDoer netDoer;
	/**
	 * Latest response. getDataTotalSize reads it, so the count is 0 until the first success.
	 */
	public Ans4OtherchildrecordBean answerBean;

	@Override
	public Context getContext() {
		return this;
	}

	@Override
	public com.velderel.pbook.widget.PullToRefreshListView onGetPullToRefreshListView(
			String tag) {
		return pullListView;
	}

	@Override
	public Activity onGetContext() {
		return this;
	}

	/**
	 * Adapter row binding goes to bindItemView, and any failure is logged so one bad row does not
	 * break the list.
	 */
	@Override
	public void setAdapterConvert(final ViewHolder holder, final Object item,
			String position) {

		try {
			bindItemView(item, holder);
		} catch (Exception e) {
			AppUtils.logError(e);
		}
	}

	@Override
	public void initHandler(Message msg) {

	}

	@Override
	public void onSuccessAfterNet(String transactionid, Object response,
			Object otherinfo) {
		loadingDoer.hideLoading();
		Ans4OtherchildrecordBean answerBean = (Ans4OtherchildrecordBean) response;
		// Qualified with the class name because the local variable of the same name shadows the
		// field.
		OtherChildRecordActivity.this.answerBean = answerBean;
		// A null answer or a null rlt_data is passed on as null.
		refreshListView
				.doUIAfternet(answerBean != null
						&& answerBean.getRlt_data() != null ? answerBean
						.getRlt_data() : null);
	}

	@Override
	public void onFailuerAfterNet(String urlPath, String code, String msg,
			Object extra) {
		// Reporting the failure is left to CustomeNetUtil, and the overlay is hidden just as on
		// success.
		CustomeNetUtil.doNetFailure(urlPath, msg, this);
		loadingDoer.hideLoading();
	}

	@Override
	public int getDataTotalSize(String tag) {
		// Counts only the entries in the latest response, or 0 when there is none.
		int total_peolpe_num = (answerBean == null || answerBean.getRlt_data() == null) ? 0
				: Integer.valueOf(answerBean.getRlt_data().size());
		return total_peolpe_num;
	}

	@Override
	public void isEnd(String tag) {
		ToastUtil.show(this, "没有更多了");
	}

	@Override
	public void netList(int offset, String tag) {
		// The request carries only courseId and stepId, in that order.
		List<Object> params = new ArrayList<Object>();
		params.add(courseId);
		params.add(stepId);
		netDoer.netInfo(params, "/course/getotherhomework.json");

	}

	@Override
	public void onItemClickListener(int position, String tag) {

	}

	@Override
	public void drawUIWithList(String tag) {
		emptyLayout.setVisibility(View.GONE);
		pullListView.setVisibility(View.VISIBLE);
	}

	@Override
	public void drawUIWithEmptyList(String tag) {
		emptyLayout.setVisibility(View.VISIBLE);
		pullListView.setVisibility(View.GONE);
	}

	@Override
	public void initLayout() {
		// The content view must come before any lookup, because both doers find their views
		// through findView.
		setContentView(R.layout.otherchild_record_layout);
		courseId = getIntent().getStringExtra("courseid");
		stepId = getIntent().getStringExtra("stepid");
		pullListView = (PullToRefreshListView) findViewById(R.id.list_view);
		emptyLayout = (LinearLayout) findViewById(R.id.nonelay);
		// One manager for all row buttons. It is created before the list so bindItemView can bind
		// to it.
		audioManager = new AudioBtnManager(this);
		netDoer = new NetAskAnsDoer(OtherChildRecordActivity.this);
		headerDoer = new OtherChildHeaderDoer(this);
		headerDoer.init();
		loadingDoer = new LoadingAnimDoer(this);
		// The overlay stays until onSuccessAfterNet or onFailuerAfterNet hides it.
		loadingDoer.showLoading();
		refreshListView = new NetRefreshListView<OtherChildRecordBean>(
				"/course/getotherhomework.json",
				R.layout.otherchildrecord_item_layout, this);
		// The adapter callbacks are registered before refresh so they are in place for the first
		// load.
		refreshListView.initeAdapterListener(this);
		refreshListView.refresh();
	}

	@Override
	public View findView(int id) {
		return findViewById(id);
	}

	@Override
	public void onResume() {
		super.onResume();
		audioManager.resume();
	}

	@Override
	public void onPause() {
		super.onPause();
		audioManager.pause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Passes 11, the same number each row gives to setAudio.
		audioManager.release(11);
	}

	/**
	 * 绑定数据到item布局
	 */
	public final void bindItemView(Object item, final ViewHolder holder) {
		try {
			final OtherChildRecordBean childRecord = (OtherChildRecordBean) item;
			ImageView childHeaderImg = (ImageView) holder.getView(R.id.img);
			final AudioImageView childRecordBtn = (AudioImageView) holder.getView(R.id.audio_img);
			TextView childNameTxt = (TextView) holder.getView(R.id.name);
			TextView childAgeTxt = (TextView) holder.getView(R.id.age);
			TextView childRateSum = (TextView) holder.getView(R.id.scorenum);
			childNameTxt.setText(childRecord.getCustomer_name());
			childAgeTxt.setText(childRecord.getCustomer_age());
			childRateSum.setText(childRecord.getStep_properties_scores());
			childRecordBtn.setPlayType(2);
			childRecordBtn.playIcon.setImageResource(R.drawable.ocr_play);
			childRecordBtn.reset();
			childRecordBtn.setAudio(childRecord.getMerge_file(), 11, false);
			childRecordBtn.bindManager(audioManager);
			childRecordBtn.setOnShowListener(new AudioShowListener() {
				@Override
				public void onStop() {
					childRecordBtn.playIcon
							.setImageResource(R.drawable.ocr_play);
				}

				@Override
				public long onProgress() {
					childRecordBtn.playIcon
							.setImageResource(R.drawable.ocr_pause);
					return BaseAudioBtn.REFRESH_INTERVAL;
				}

				@Override
				public void onComplete() {
					childRecordBtn.playIcon
							.setImageResource(R.drawable.ocr_play);
				}
			});
			String headImgUrl = childRecord.getCustomer_photo();
			ImageLoadOptions options = new ImageLoadOptions();
			ImageLoadUtils.loadTransformedWithPlaceholder(getThis(),
					headImgUrl, R.drawable.msg_head_default,
					childHeaderImg, options);

		} catch (Exception e) {
			Logger.logException(e);
		}

	}

	/**
	 * Rebinds a visible row in place: the holder comes from the view's tag and the data from the
	 * adapter list at the same position. It then goes through bindItemView, as setAdapterConvert
	 * does.
	 */
	@Override
	public void onUpdateView(View item, int position) {
		try {
			ViewHolder holder = (ViewHolder) item.getTag();
			OtherChildRecordBean data = (OtherChildRecordBean) refreshListView.adapter
					.getList().get(position);
			bindItemView(data, holder);
		} catch (Exception e) {
			AppUtils.logError(e);
		}

	}
}
