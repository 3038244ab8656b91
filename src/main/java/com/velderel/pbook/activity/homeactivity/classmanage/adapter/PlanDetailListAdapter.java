/*
 * Binds each learning task of a plan into a timeline row: name, description and formatted study
 * date, an icon and tinted background chosen from task type, music flag and trial status, and
 * connector dots and dashed lines chosen from the item type. The study date is compared with today
 * to pick the colour set for the dots and lines and, for unfinished tasks, the date text. Tapping
 * an unlocked row first reports its layout position to the listener given through setListener,
 * then fills a TaskNavigator from the item and calls handleStep. updatePlayingState and
 * updateFeedback change items in the data list and refresh rows, using adapter positions one
 * greater than the data index.
 */
package com.velderel.pbook.activity.homeactivity.classmanage.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import app.taskflow.TaskNavigator;
import app.util.ParseUtils;
import app.util.ViewExtKt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velderel.pbook.R;
import com.velderel.pbook.bean.classmanage.LearnTaskListResultInfo;
import com.velderel.pbook.customer.DashedLineView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Date;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PlanDetailListAdapter extends BaseQuickAdapter<LearnTaskListResultInfo.ListBean, BaseViewHolder> {
    @NotNull
    public final Activity activity;
    /**
     * Shared by all rows: when true, the row whose item is marked playing loads the listening
     * image through loadLocalImage instead of setting it as a plain resource. It is written by
     * updatePlayingState and setPlaying.
     */
    public boolean playing;
    /**
     * Gets the layout position of a tapped row before navigation starts. It must be set through
     * setListener before any row is clicked, because the click handler invokes it without a check.
     */
    public Function1<? super Integer, Unit> listener;

    public PlanDetailListAdapter(@NotNull Activity activity) {
        // No initial data is passed, so rows appear only once data is set on the adapter.
        super(R.layout.item_plan_detail, null);
        this.activity = activity;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @Nullable LearnTaskListResultInfo.ListBean item) {
        View line = helper.getView(R.id.bgView);
        ImageView iv = helper.getView(R.id.iv);
        View startPoint = helper.getView(R.id.start_point);
        View endPoint = helper.getView(R.id.end_point);
        DashedLineView startLine = helper.getView(R.id.start_line);
        DashedLineView endLine = helper.getView(R.id.end_line);
        DashedLineView middleLine = helper.getView(R.id.line);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvDesc = helper.getView(R.id.tv_desc);
        Group group = helper.getView(R.id.group1);
        ImageView mIvStatus = helper.getView(R.id.iv_status);
        ImageView mIvLock = helper.getView(R.id.iv_lock);

        // A null item leaves the row's views as they were last bound.
        if (item != null) {
            ViewExtKt.setBold(tvName);
            tvName.setText(item.getTask_name());
            tvName.setSelected(true);
            tvName.requestFocus();
            tvDesc.setText(item.getTask_desc());
            tvTime.setText(ParseUtils.formatDisplayDate(item.getStudy_date()));

            // 显示答案
            if (item.isShowAnswer()) ViewExtKt.setVisible(group);
            else ViewExtKt.setGone(group);

            // A null item type is mapped to an empty string, so it falls through to the default
            // branch. "1" shows the start dot and line with the date, "2" shows the end dot and
            // line without the date, "4" shows only the date, and any other value shows the middle
            // dashed line.
            switch (item.getItemType() == null ? "" : item.getItemType()) {
                case "1":
                    ViewExtKt.setGone(middleLine);
                    ViewExtKt.setGone(endLine);
                    ViewExtKt.setGone(endPoint);

                    ViewExtKt.setVisible(tvTime);
                    ViewExtKt.setVisible(startLine);
                    ViewExtKt.setVisible(startPoint);
                    break;
                case "2":
                    ViewExtKt.setGone(middleLine);
                    ViewExtKt.setGone(tvTime);
                    ViewExtKt.setGone(startLine);
                    ViewExtKt.setGone(startPoint);

                    ViewExtKt.setVisible(endLine);
                    ViewExtKt.setVisible(endPoint);
                    break;
                case "4":
                    ViewExtKt.setVisible(tvTime);
                    ViewExtKt.setGone(middleLine);
                    ViewExtKt.setGone(endLine);
                    ViewExtKt.setGone(endPoint);
                    ViewExtKt.setGone(startLine);
                    ViewExtKt.setGone(startPoint);
                    break;
                default:
                    ViewExtKt.setGone(tvTime);
                    ViewExtKt.setGone(endPoint);
                    ViewExtKt.setGone(startPoint);
                    ViewExtKt.setVisible(middleLine);
                    ViewExtKt.setGone(endLine);
                    ViewExtKt.setGone(startPoint);
            }

            // task_type "1" with is_music "1" is a song task: its playing flag picks the listening
            // image, otherwise the song icon is used. Other "1" tasks get the ordinary icon, "2"
            // the study icon, and anything else the web icon. In each case trial_status "1" picks
            // a tinted bgView background and any other value the shared neutral one.
            switch (item.getTask_type() == null ? "" : item.getTask_type()) {
                case "1":
                    if ("1".equals(item.getIs_music())) {
                        if (item.isPlaying()) {
                            if (playing) ViewExtKt.loadLocalImage(iv, activity, R.drawable.dinosaur_listening);
                            else iv.setImageResource(R.drawable.dinosaur_listening);
                        } else iv.setImageResource(R.drawable.icon_song_task);

                        if ("1".equals(item.getTrial_status())) {
                            line.setBackgroundResource(R.drawable.bg_btn_radius_10dp_1a6bce5a);
                        } else {
                            line.setBackgroundResource(R.drawable.bg_btn_radius_10dp_f6f5fa);
                        }
                    } else {
                        iv.setImageResource(R.drawable.icon_ordinary_task);
                        if ("1".equals(item.getTrial_status())) {
                            line.setBackgroundResource(R.drawable.bg_btn_radius_10dp_1afed302);
                        } else {
                            line.setBackgroundResource(R.drawable.bg_btn_radius_10dp_f6f5fa);
                        }
                    }
                    break;
                case "2":
                    iv.setImageResource(R.drawable.icon_study_task);
                    if ("1".equals(item.getTrial_status())) {
                        line.setBackgroundResource(R.drawable.bg_btn_radius_10dp_1aff8763);
                    } else {
                        line.setBackgroundResource(R.drawable.bg_btn_radius_10dp_f6f5fa);
                    }
                    break;
                default:
                    iv.setImageResource(R.drawable.icon_web_task);
                    if ("1".equals(item.getTrial_status())) {
                        line.setBackgroundResource(R.drawable.bg_btn_radius_10dp_1a4da3f5);
                    } else {
                        line.setBackgroundResource(R.drawable.bg_btn_radius_10dp_f6f5fa);
                    }
            }

            try {
                Date date = ParseUtils.parseDate(item.getStudy_date());
                // Today is formatted and parsed back, so both sides of the comparison pass through
                // the same parseDate call.
                String nowDate = ParseUtils.formatDate(System.currentTimeMillis());
                // A negative result switches the dots and lines to the ff8763 resources and, for
                // unfinished tasks, the date text as well. Zero or positive uses the 6bce5a
                // resources and the c33 text colour.
                int compareResult = ParseUtils.compareDates(ParseUtils.parseDate(nowDate), date);
                // Completed tasks always show the status icon and the c33 date colour, whatever
                // the date comparison gives.
                if (item.isCompleted()) {
                    tvTime.setTextColor(activity.getResources().getColor(R.color.c33, null));
                    ViewExtKt.setVisible(mIvStatus);
                } else {
                    ViewExtKt.setInvisible(mIvStatus);
                    if (compareResult < 0) {
                        tvTime.setTextColor(activity.getResources().getColor(R.color.pub_color_ff8763, null));
                    } else {
                        tvTime.setTextColor(activity.getResources().getColor(R.color.c33, null));
                    }
                }

                if (compareResult < 0) {
                    startPoint.setBackgroundResource(R.drawable.bg_btn_radius_20dp_ff8763);
                    endPoint.setBackgroundResource(R.drawable.bg_btn_radius_20dp_ff8763);

                    middleLine.setColor(activity.getResources().getColor(R.color.pub_color_ff8763, null));
                    endLine.setColor(activity.getResources().getColor(R.color.pub_color_ff8763, null));
                    startLine.setColor(activity.getResources().getColor(R.color.pub_color_ff8763, null));
                } else {
                    startPoint.setBackgroundResource(R.drawable.bg_btn_radius_51dp_6bce5a);
                    endPoint.setBackgroundResource(R.drawable.bg_btn_radius_51dp_6bce5a);

                    middleLine.setColor(activity.getResources().getColor(R.color.pub_color_6bce5a, null));
                    endLine.setColor(activity.getResources().getColor(R.color.pub_color_6bce5a, null));
                    startLine.setColor(activity.getResources().getColor(R.color.pub_color_6bce5a, null));
                }
            } catch (Exception e) {
                // Any exception thrown while parsing or comparing the dates falls back to one
                // fixed look: c33 date colour, hidden status icon, and the 6bce5a dots and lines,
                // whether or not the task is completed.
                e.printStackTrace();
                tvTime.setTextColor(activity.getResources().getColor(R.color.c33, null));
                ViewExtKt.setInvisible(mIvStatus);

                startPoint.setBackgroundResource(R.drawable.bg_btn_radius_51dp_6bce5a);
                endPoint.setBackgroundResource(R.drawable.bg_btn_radius_51dp_6bce5a);

                middleLine.setColor(activity.getResources().getColor(R.color.pub_color_6bce5a, null));
                endLine.setColor(activity.getResources().getColor(R.color.pub_color_6bce5a, null));
                startLine.setColor(activity.getResources().getColor(R.color.pub_color_6bce5a, null));
            }

            // Only trial_status "1" unlocks the row: the lock icon hides and bgView is enabled.
            // Otherwise the lock shows, and the disabled bgView does not call its click handler.
            if ("1".equals(item.getTrial_status())) {
                ViewExtKt.setGone(mIvLock);
                line.setEnabled(true);
            } else {
                ViewExtKt.setVisible(mIvLock);
                line.setEnabled(false);
            }

            // The position is read when the tap happens, not when the row is bound. A new
            // navigator is then filled from the captured item: answers are passed only when
            // isShowAnswer is true, and AI mode is on exactly when is_music is "1".
            line.setOnClickListener(view -> {
                listener.invoke(helper.getLayoutPosition());

                TaskNavigator navigator = new TaskNavigator(activity);
                navigator.setAnswerList(item.isShowAnswer() ? item.getAnswer_list() : null);
                navigator.setAiMode(Objects.equals("1", item.getIs_music()));

                navigator.setStudyDate(item.getStudy_date());
                navigator.setStepType(item.getTask_type());
                navigator.setClockInType(item.getTask_sub_type());
                navigator.setClassId(item.getClass_id());
                navigator.setTaskId(item.getTask_id());
                navigator.setTaskName(item.getTask_name());
                navigator.setCourseIds(item.getTask_attrobj());
                navigator.setExtraTag(item.getTask_attrsteps());
                navigator.setUploadJson(item.getTask_info());
                navigator.setCompleted(item.isCompleted());//是否完成
                // handleStep comes last so that every value set above is in place before the
                // navigator acts.
                navigator.handleStep();
            });
        }
    }

    public final void setListener(@NotNull Function1<? super Integer, Unit> listener) {
        this.listener = listener;
    }

    /**
     * Sets the shared flag, then scans the data once, looking only at song tasks (task_type and
     * is_music both "1"). Any item marked playing is cleared and its index kept; the item whose
     * task_id equals taskId is marked playing. Only those two rows are refreshed, and if several
     * items had been playing, only the last one's row is refreshed. For example, previous at data
     * index 2 and new at 5 leads to notifyItemChanged(3) and notifyItemChanged(6).
     */
    public final void updatePlayingState(@NotNull String taskId, boolean isPlaying) {
        playing = isPlaying;
        int previousIndex = -1, playingIndex = -1;
        for (int i = 0, size = getData().size(); i < size; i++) {
            LearnTaskListResultInfo.ListBean item = getData().get(i);
            String taskType = item.getTask_type();
            if ("1".equals(taskType) && "1".equals(item.getIs_music())) {
                if (item.isPlaying()) {
                    previousIndex = i;
                    item.setPlaying(false);
                }
                if (Objects.equals(taskId, item.getTask_id())) {
                    playingIndex = i;
                    item.setPlaying(true);
                }
            }
        }

        // Adapter positions are the data index plus one, the same offset that updateFeedback uses.
        if (previousIndex != -1) {
            notifyItemChanged(previousIndex + 1);
        }

        if (playingIndex != -1) {
            notifyItemChanged(playingIndex + 1);
        }
    }

    /**
     * 更新反馈信息
     *
     * @param index  列表索引
     * @param hasFbk 有反馈信息true 无反馈信息false
     */
    public final void updateFeedback(int index, boolean hasFbk) {
        // index is an adapter position, so the data entry is at index - 1, and index must be at
        // least 1.
        LearnTaskListResultInfo.ListBean item = getData().get(index - 1);
        // With feedback, the item gets today's formatted date. Without feedback, feedback_id is
        // reset to "0" and the date is cleared.
        if (hasFbk) item.setFeedback_date(ParseUtils.formatDate(System.currentTimeMillis()));
        else {
            item.setFeedback_id("0");
            item.setFeedback_date("");
        }
        notifyItemChanged(index);
    }

    public final boolean getPlaying() {
        return playing;
    }

    /**
     * Changes only the flag; rows show the new value only when they are bound again.
     */
    public final void setPlaying(boolean playing) {
        this.playing = playing;
    }
}
