/*
 * Fills one reused list row of a homework record. bindRecord first lets bindStatus choose between
 * the greyed no-homework look and the reviewed look with teacher comment and ratings. It then
 * shows the teacher's audio reply and picks one of three content panels: merged audio, a single
 * text description, or an image/video grid. All audio buttons share the AudioBtnManager taken from
 * the AudioManagerProvider at construction, and the merged-audio label tracks the manager's
 * RadioService while it plays this row's file. Each panel binder sets the visibility of all three
 * panels, so a reused row drops the previous item's panel.
 */
package com.velderel.pbook.activity.courseactivity.homeworkrecord;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.homeworkvideo.VideoPlayActivity;
import com.velderel.pbook.adapter.indexapt.HomeworkRatingAdapter;
import com.velderel.pbook.adapter.indexapt.HomeworkRecordGridAdapter;
import com.velderel.pbook.bean.course.homeworkrecord.HCBean;
import com.velderel.pbook.bean.course.homeworkrecord.HMRGalleryBean;
import com.velderel.pbook.bean.course.homeworkrecord.HomeworkRecordBean;
import com.velderel.pbook.controller.util.BaseDoer;
import com.velderel.pbook.controller.util.IBaseListener;
import com.velderel.pbook.service.RadioService;
import com.velderel.pbook.widget.MyGridView;
import com.velderel.pbook.widget.NoScrollListView;
import com.velderel.pbook.widget.audiorecord.widget.AudioImageView;
import com.velderel.pbook.widget.audiov2.AudioBtnManager;
import com.velderel.pbook.widget.audiov2.BaseAudioBtn;
import com.velderel.pbook.widget.audiov2.VariableLoudspeaker;

import app.adapter.ViewHolder;
import listener.AudioShowListener;
import app.log.Logger;
import app.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class HomeworkRecordDoer extends BaseDoer {
	public AudioManagerProvider listener;
	/**
	 * The UTC zone set in the constructor keeps a local offset, such as a half-hour one, from
	 * shifting the minutes, so a position of 75000 ms formats as 01:15.
	 */
	public SimpleDateFormat format = new SimpleDateFormat("mm:ss");
	/**
	 * Captured once in the constructor and bound to every audio button; updateTime instead asks
	 * the provider again for the current manager.
	 */
	public AudioBtnManager audioManager;

	public interface AudioManagerProvider extends IBaseListener {
		public AudioBtnManager getAudioManager();
	}

	public HomeworkRecordDoer(AudioManagerProvider viewFinder) {
		super(viewFinder);
		this.listener = viewFinder;
		format.setTimeZone(TimeZone.getTimeZone("UTC"));
		audioManager = viewFinder.getAudioManager();
	}

	@Override
	public void init() {

	}

	/**
	 * 绑定item名字等数据
	 */
	public void bindRecord(final HomeworkRecordBean item,
			final ViewHolder holder, boolean addMoreHomework) {
		// Any exception from a malformed item is logged here, and the remaining steps stay
		// unbound. For example, a null status throws in bindStatus's string switch.
		try {
			bindStatus(holder, item);
			final VariableLoudspeaker teacherRadio = (VariableLoudspeaker) holder
					.getView(R.id.radio);
			final TextView timetxt = (TextView) holder.getView(R.id.teachertime);
			// The submit date arrives with Chinese year, month, day, hour, minute and second
			// markers and is reshown as month-day hour:minute.
			timetxt.setText(StringUtils.formatDate(StringUtils.parseDate(
					item.getCustomer_submit_date(), "yyyy年MM月dd日 HH时mm分ss秒"),
					"MM-dd HH:mm"));
			// With a teacher audio file the loudspeaker replaces the teacher description; without
			// one the description shows. Both widgets are set in each branch because the holder
			// may still carry another item's state.
			if (StringUtils.isNotEmpty(item.getTeacher_file_path())) {
				teacherRadio.setVisibility(View.VISIBLE);
				holder.getView(R.id.teacherdesc).setVisibility(View.GONE);
				teacherRadio.bindManager(audioManager);
				teacherRadio.reset();
				teacherRadio.setAudio(item.getTeacher_file_path(), 5,false);
				teacherRadio.loadDurationAsync(item.getTeacher_file_path());
			} else {
				teacherRadio.setVisibility(View.GONE);
				holder.getView(R.id.teacherdesc).setVisibility(View.VISIBLE);
			}
			// First match wins. A merged audio file beats everything. Next, a list of exactly one
			// entry with a non-empty homework_desc shows as text, and any other non-empty list
			// goes to the grid. If nothing matches, the panels keep their previous visibility.
			if (StringUtils.isNotEmpty(item.getMerge_file())) {
				bindAudioHomework(holder, item);
			} else if (StringUtils.isNotEmpty(item.getList())
					&& item.getList().size() == 1
					&& StringUtils.isNotEmpty(((HCBean) item.getList().get(0))
					.getHomework_desc())) {
				bindTextHomework(holder, item);
			} else if (StringUtils.isNotEmpty(item.getList())) {
				// addMoreHomework is passed on as the grid's isVideo flag, which decides what a
				// tap opens.
				bindImageGrid(holder, item, addMoreHomework);
			}
		} catch (Exception e) {
			Logger.logException(e);
		}

	}

	/**
	 * Used for status codes 0 to 3: shows the no-homework layout, hides the teacher block, greys
	 * the four texts and uses the unselected bottom background. bindTeacherRated undoes each of
	 * these.
	 */
	public final void showNoHomework(final ViewHolder holder) {
		TextView name_txt = (TextView) holder.getView(R.id.teachername);
		TextView desc_txt = (TextView) holder.getView(R.id.teacherdesc);
		TextView time_txt = (TextView) holder.getView(R.id.teachertime);
		TextView status_txt = (TextView) holder.getView(R.id.homework_status);
		RelativeLayout teacherbottomlay = (RelativeLayout) holder
				.getView(R.id.teacherbottomlay);
		LinearLayout none_lay = (LinearLayout) holder.getView(R.id.lay_nohomework);
		LinearLayout teacher_lay = (LinearLayout) holder.getView(R.id.lay_teacher);
		none_lay.setVisibility(View.VISIBLE);
		teacher_lay.setVisibility(View.GONE);
		status_txt.setTextColor(Color.parseColor("#B6B6B6"));
		time_txt.setTextColor(Color.parseColor("#B6B6B6"));
		desc_txt.setTextColor(Color.parseColor("#B6B6B6"));
		name_txt.setTextColor(Color.parseColor("#B6B6B6"));
		teacherbottomlay
				.setBackgroundResource(R.drawable.myhomework_bottom_style_shape);
	}

	/**
	 * INVISIBLE rather than GONE keeps the label's space, so the row does not reflow when playback
	 * stops.
	 */
	public final void resetTime(TextView timetxt) {
		if (timetxt.getVisibility() != View.INVISIBLE) {
			timetxt.setVisibility(View.INVISIBLE);
		}
		timetxt.setText("00:00");
	}

	/**
	 * The label changes only when the RadioService exists, is playing, and has a title equal to
	 * this item's merge_file. Progress from another row's clip therefore never writes into this
	 * row, and the label is otherwise left alone.
	 */
	public final void updateTime(TextView timetxt, HomeworkRecordBean homeworkItem) {
		try {
			RadioService radioService = listener.getAudioManager().radioService;

			if (radioService != null) {
				if (radioService.isPlaying()
						&& radioService.getTitle().equals(
						homeworkItem.getMerge_file())) {
					long currentPosition = radioService.getPosition();
					if (timetxt.getVisibility() != View.VISIBLE) {
						timetxt.setVisibility(View.VISIBLE);
					}
					String time = format.format(new Date(currentPosition));
					timetxt.setText(time);
				}
			}
		} catch (Exception e) {
			Logger.logException(e);
		}

	}

	public final void bindAudioHomework(final ViewHolder holder,
			final HomeworkRecordBean item) {
		holder.getView(R.id.homework_audio_info).setVisibility(View.VISIBLE);
		holder.getView(R.id.noScrollgridview).setVisibility(View.GONE);
		holder.getView(R.id.homework_text).setVisibility(View.GONE);
		final TextView audiotime_txt = (TextView) holder.getView(R.id.audio_time);
		// Stays hidden until the first progress callback makes it visible through updateTime.
		audiotime_txt.setVisibility(View.INVISIBLE);
		final AudioImageView audioImg = (AudioImageView) holder
				.getView(R.id.audio_img);
		audioImg.setPlayType(2);
		audioImg.playIcon.setImageResource(R.drawable.mhr_play);
		audioImg.reset();
		audioImg.setAudio(item.getMerge_file(), 10,false);
		audioImg.bindManager(audioManager);
		// During progress the button shows the pause icon and refreshes the time. Stop and
		// completion both restore the play icon and reset the label to 00:00.
		audioImg.setOnShowListener(new AudioShowListener() {
			@Override
			public void onStop() {
				audioImg.playIcon
						.setImageResource(R.drawable.mhr_play);
				resetTime(audiotime_txt);
			}

			@Override
			public long onProgress() {
				audioImg.playIcon
						.setImageResource(R.drawable.mhr_pause);
				updateTime(audiotime_txt, item);
				return BaseAudioBtn.REFRESH_INTERVAL;
			}

			@Override
			public void onComplete() {
				audioImg.playIcon
						.setImageResource(R.drawable.mhr_play);
				resetTime(audiotime_txt);
			}
		});

	}

	/**
	 * Look for the reviewed status: white status and time, dark name and comment, the selected
	 * background, and a rating list built from steppropertylist on each bind.
	 */
	public final void bindTeacherRated(ViewHolder holder,
			final HomeworkRecordBean item) {
		TextView name_txt = (TextView) holder.getView(R.id.teachername);
		TextView desc_txt = (TextView) holder.getView(R.id.teacherdesc);
		ImageView headImgImg = (ImageView) holder.getView(R.id.teacherimg);
		TextView time_txt = (TextView) holder.getView(R.id.teachertime);
		TextView status_txt = (TextView) holder.getView(R.id.homework_status);
		RelativeLayout teacherbottomlay = (RelativeLayout) holder
				.getView(R.id.teacherbottomlay);
		LinearLayout none_lay = (LinearLayout) holder.getView(R.id.lay_nohomework);
		LinearLayout teacher_lay = (LinearLayout) holder.getView(R.id.lay_teacher);
		NoScrollListView teacherate_list = (NoScrollListView) holder
				.getView(R.id.teacherate);

		teacher_lay.setVisibility(View.VISIBLE);
		// With no picture URL the image view keeps whatever it already shows.
		if (StringUtils.isNotEmpty(item.getTeacher_pic())) {
			com.bumptech.glide.Glide.with(jjBaseContext)
					.load(item.getTeacher_pic()).into(headImgImg);
		}
		none_lay.setVisibility(View.GONE);
		status_txt.setTextColor(Color.parseColor("#FFFFFF"));
		time_txt.setTextColor(Color.parseColor("#FFFFFF"));
		desc_txt.setTextColor(Color.parseColor("#333333"));
		name_txt.setTextColor(Color.parseColor("#333333"));
		teacherbottomlay
				.setBackgroundResource(R.drawable.myhomework_bottom_selected_style_shape);
		HomeworkRatingAdapter teacherRatingAdapter = new HomeworkRatingAdapter(
				jjBaseContext, R.layout.item_homework_rating_layout,
				item.getSteppropertylist());
		teacherate_list.setAdapter(teacherRatingAdapter);
		teacherRatingAdapter.notifyDataSetChanged();
		// An empty name is written explicitly so a reused row never shows the previous teacher's
		// name.
		if (StringUtils.isEmpty(item.getTeacher_name())) {
			name_txt.setText("");
		} else {
			name_txt.setText(item.getTeacher_name());
		}
		if (StringUtils.isNotEmpty(item.getTeacher_desc())) {
			desc_txt.setText(item.getTeacher_desc());
		} else {
			desc_txt.setText("老师评语: " + "暂无");
		}

	}

	public final void bindImageGrid(ViewHolder holder, final HomeworkRecordBean item,
			final boolean isVideo) {
		holder.getView(R.id.homework_audio_info).setVisibility(View.GONE);
		holder.getView(R.id.homework_text).setVisibility(View.GONE);
		holder.getView(R.id.noScrollgridview).setVisibility(View.VISIBLE);
		// The grid is sized to the item count. One or two entries get that many columns with 150
		// px side padding, so 1 item gives one centred column. Three or more get 3 columns without
		// padding, so 5 items fill two rows. bindRecord only calls this with a non-empty list.
		if (item.getList().size() <= 2) {
			((MyGridView) holder.getView(R.id.noScrollgridview))
					.setNumColumns(item.getList().size());
			((MyGridView) holder.getView(R.id.noScrollgridview)).setPadding(150, 0,
					150, 0);
		} else {
			((MyGridView) holder.getView(R.id.noScrollgridview)).setNumColumns(3);
			((MyGridView) holder.getView(R.id.noScrollgridview)).setPadding(0, 0,
					0, 0);
		}
		HomeworkRecordGridAdapter corrAdapter = new HomeworkRecordGridAdapter(
				jjBaseContext, R.layout.homeworkrecord_griditem_layout,
				item.getList(), isVideo);
		MyGridView noScrollgridview = (MyGridView) holder
				.getView(R.id.noScrollgridview);
		noScrollgridview.setAdapter(corrAdapter);
		corrAdapter.notifyDataSetChanged();
		// In video mode a tap always plays the first entry's path in VideoPlayActivity with
		// onlyPlay set, whichever position was tapped. Otherwise the gallery opens at the tapped
		// position.
		noScrollgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(android.widget.AdapterView<?> parent,
					View view, int position, long id) {
				if (isVideo) {// 视频作业
					if (item.getList() != null && item.getList().size() > 0) {
						HCBean videoItem = (HCBean) item.getList().get(0);
						if (videoItem != null) {
							Intent videoIntent = new Intent(
									getVideoContext(), VideoPlayActivity.class);
							videoIntent.putExtra(
									"videoPath",
									videoItem.getPath());
							videoIntent.putExtra("onlyPlay",
									true);
							getVideoContext().startActivity(videoIntent);
						}
					}
				} else {
					// The whole list and the tapped index travel in one HMRGalleryBean under
					// INTENT_VALUE. For this putExtra call to compile, the bean must be
					// Serializable or Parcelable.
					HMRGalleryBean itemm = new HMRGalleryBean();
					itemm.list = item.getList();
					itemm.loc = position;
					Intent i = new Intent(getGalleryContext(),
							MHRGalleryActivity.class);

					i.putExtra("INTENT_VALUE", itemm);
					getStartContext().startActivity(i);
				}

			}
		});
	}

	/**
	 * Expects the first list entry to be an HCBean with a description, which bindRecord checks
	 * before calling.
	 */
	public final void bindTextHomework(ViewHolder holder, HomeworkRecordBean item) {
		holder.getView(R.id.homework_audio_info).setVisibility(View.GONE);
		holder.getView(R.id.homework_text).setVisibility(View.VISIBLE);
		holder.getView(R.id.noScrollgridview).setVisibility(View.GONE);
		String homworkDesc = ((HCBean) item.getList().get(0)).getHomework_desc();
		final TextView hwtext_txt = (TextView) holder.getView(R.id.homework_text);
		hwtext_txt.setText(homworkDesc);

	}

	/**
	 * Code 0 means not submitted, 1 and 2 mean submitted, and 3 means awaiting review; all four
	 * use the no-homework look. Code 4 means reviewed and binds the teacher's ratings. Any other
	 * code changes neither the label nor the layout.
	 */
	public final void bindStatus(final ViewHolder holder,
			final HomeworkRecordBean item) {
		final TextView status_txt = (TextView) holder.getView(R.id.homework_status);
		switch (item.getStatus()) {
			case "0":
				status_txt.setText("未提交");
				showNoHomework(holder);
				break;
			case "1":
			case "2":
				status_txt.setText("已提交");
				showNoHomework(holder);
				break;
			case "3":
				status_txt.setText("待批阅");
				showNoHomework(holder);
				break;
			case "4":
				status_txt.setText("已批阅");
				bindTeacherRated(holder, item);
				break;
		}
	}

	/**
	 * All three getters return the same BaseDoer activity, which serves as context and starter for
	 * the video and gallery intents.
	 */
	private Activity getVideoContext() {
		return jjBaseContext;
	}

	private Activity getGalleryContext() {
		return jjBaseContext;
	}

	private Activity getStartContext() {
		return jjBaseContext;
	}

}
