/*
 * Binds a multi-type RecyclerView list for a repeat-reading lesson. Type 1 rows show one
 * read-along step, either collapsed or expanded. Type 2 is handed to TeacherHomeworkBinder, type 4
 * shows a star rating, type 5 wires a video layout, type 6 goes to homeworkSubmitHelper and type 7
 * shows a send-flower button. The host supplies the activity data and receives playback and
 * recording events, and setHost must run before rows bind because it builds the record controller
 * that the click handlers read. Expanded rows play audio through the activity field and toggle
 * recording through the controller, which reports back through the callback methods at the end of
 * the class.
 */
package com.velderel.pbook.activity.courseactivity.repeatread2;

import android.Manifest;
import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.velderel.pbook.R;
import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.repeatread.HomeworkRateItemBean;
import com.velderel.pbook.bean.activity.repeatread.IRRA;
import com.velderel.pbook.bean.activity.repeatread.MultipleRepeatItemBean;
import com.velderel.pbook.bean.activity.repeatread.RepeatreadActivityDataBean;
import com.velderel.pbook.bean.activity.sendflower.Ask4SendflowerBean;
import com.velderel.pbook.bean.course.Ans4Gethomework;
import com.velderel.pbook.bean.course.Gethomeworkinfo;
import com.velderel.pbook.bean.course.Stepmodelinfo;
import com.velderel.pbook.service.Program;
import com.velderel.pbook.widget.audiov2.AudioBtnManager;

import binder.TeacherHomeworkBinder;
import app.permission.PermissionCallback;
import app.log.Logger;
import app.permission.request.PermissionRequester;
import popup.FlowerPopup;
import app.ui.ToastUtil;
import app.util.AppUtils;
import app.util.Platform;
import app.util.StringUtils;

import java.util.List;

public class RepeatreadAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> implements IRRA, RepeatreadRecordController.RepeatreadRecordCallback {

    /**
     * Target of play calls and permission requests, and the source of the current playback item
     * and its remaining time.
     */
    public RepeatreadActivity activity;
    public HomeworkSubmitHelper homeworkSubmitHelper;
    /**
     * Adapter position of the single expanded type-1 row; every other type-1 row binds collapsed.
     * Starting at 0 opens the first row.
     */
    public int expandedPosition = 0;
    /**
     * Passed unchanged to TeacherHomeworkBinder when type-2 rows bind.
     */
    public AudioBtnManager audioManager;

    /**
     * Callbacks into the screen that owns the list: the data source, the Activity, the current
     * playback path, a delayed refresh while a recording plays, and notices when recording starts
     * or is saved.
     */
    public interface RepeatreadAdapterHost {
        RepeatreadActivityDataBean getActivityData();

        Activity getActivity();

        void setPlayingPath(String path);

        /**
         * bindRecordButtons calls this with 800 ms on each bind of a step whose playing_startime
         * is set.
         */
        void scheduleRefresh(Stepmodelinfo stepmodelinfo, int delayMs);

        void onRecordSaved(Stepmodelinfo stepmodelinfo);

        void onRecordStarted();

    }

    public RepeatreadAdapterHost host;
    /**
     * Created in setHost with this adapter as its callback.
     */
    public RepeatreadRecordController recordController;

    /**
     * Registers one layout for each of the view type numbers that convert switches on.
     */
    public RepeatreadAdapter(List<MultiItemEntity> data) {
        super(data);
        this.addItemType(1, R.layout.item_repeatread_layout);
        this.addItemType(2, R.layout.item_repeatread_teachere_layout);
        this.addItemType(3, R.layout.item_repeatread_end_layout);
        this.addItemType(4, R.layout.item_repeathome_homework_rating_layout);
        this.addItemType(5, R.layout.repeatlook_v2_info_video);
        this.addItemType(6, R.layout.item_repeat_homeworksubmit); // 本课作业-布局
        this.addItemType(7, R.layout.item_repeat_homework_flower); // 本课作业-送花-布局
    }

    /**
     * Call before any row binds: this creates the record controller, which creates its recorder,
     * and the title and record click handlers read both.
     */
    public void setHost(RepeatreadAdapterHost host) {
        this.host = host;
        recordController = new RepeatreadRecordController(this);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Any exception while binding a row is logged, and the row keeps whatever a recycled view
        // last showed. This covers a failed cast or a rating string that is not a number.
        try {
            switch (helper.getItemViewType()) {
                case 1:
                    bindCurrentItem(helper, (MultipleRepeatItemBean) item);
                    break;

                case 2:
                    bindHomeworkItem(helper, (MultipleRepeatItemBean) item, audioManager);
                    break;

                case 4:
                    HomeworkRateItemBean rateItemBean = (HomeworkRateItemBean) item;
                    // A null property bean hides both the name and the rating instead of leaving
                    // content from a recycled view.
                    if (rateItemBean.steppropertylistBean == null) {
                        helper.getView(R.id.name).setVisibility(View.GONE);
                        helper.getView(R.id.ratingbar).setVisibility(View.GONE);
                    } else {
                        helper.getView(R.id.name).setVisibility(View.VISIBLE);
                        helper.getView(R.id.ratingbar).setVisibility(View.VISIBLE);
                        helper.setText(R.id.name, rateItemBean.steppropertylistBean.getCodename());
                        // hotspot is parsed as the star count, so "3.5" gives 3.5 stars and an
                        // empty value gives 0. A non-numeric value throws and is caught below.
                        if (StringUtils.isNotEmpty(rateItemBean.steppropertylistBean
                                .getHotspot())) {
                            ((RatingBar) helper.getView(R.id.ratingbar))
                                    .setRating(Float.parseFloat(rateItemBean.steppropertylistBean
                                            .getHotspot()));
                        } else {
                            ((RatingBar) helper.getView(R.id.ratingbar))
                                    .setRating(0);
                        }
                    }
                    break;

                case 5:
                    // Only attaches the layout's listeners, again on every bind of this row.
                    RLVideoLayout rlVideoLayout = (RLVideoLayout) helper.getView(R.id.lay);
                    rlVideoLayout.setupListeners();
                    break;

                case 6:
                    // 本课作业提交区块
                    homeworkSubmitHelper.bind(helper);
                    break;

                case 7:
                    bindFlowerItem(helper, item);
                    break;

            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    /**
     * Status "0" shows the send icon and any other value shows the sent icon. A null status throws
     * and is logged by convert.
     */
    public final void bindFlowerItem(BaseViewHolder helper, final MultiItemEntity item) {
        RelativeLayout lay = (RelativeLayout) helper.getView(R.id.flowerlay); // 本课作业-送花-区块布局
        // 本课作业-送花-图片
        final ImageView img = (ImageView) helper.getView(R.id.flowerimg2);

        String flowerstatus = ((MultipleRepeatItemBean) item).flowerstatus;
        lay.setVisibility(View.VISIBLE);
        if (flowerstatus.equals("0")) {
            img.setImageResource(R.drawable.homework_songhua);
        } else {
            img.setImageResource(R.drawable.homework_yisong);
        }

        // The handler rereads flowerstatus when clicked, so a flower sent after this bind is still
        // seen.
        img.setOnClickListener(v -> sendFlower(item, img, v));
    }

    /**
     * The server is asked only while the status is "0". Otherwise a toast says a flower was
     * already sent.
     */
    private void sendFlower(final MultiItemEntity item, final ImageView img, View v) {
        MultipleRepeatItemBean i = (MultipleRepeatItemBean) item;
        if (i.flowerstatus.equals("0")) {
            Ask4SendflowerBean askbean = new Ask4SendflowerBean();
            askbean.setHc_id(i.hc_id);
            AppUtils.apiClient.requestOnlySuccess(askbean, (response, tag) ->
                    markFlowerSent(img, item, response, tag));
        } else {
            AppUtils.showToast("已送过花了哦");
        }
    }

    /**
     * Shows the popup anchored at the image and swaps to the sent icon. It also sets the status to
     * "1" in memory, so later binds and clicks treat the flower as sent without reloading.
     */
    private void markFlowerSent(ImageView img, MultiItemEntity item, Response response, Object tag) {
        FlowerPopup popup = new FlowerPopup(host.getActivity());
        popup.showAtLocation(img, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
        img.setImageResource(R.drawable.homework_yisong);
        // 更新内存中数据
        ((MultipleRepeatItemBean) item).flowerstatus = "1";
    }

    public final void bindHomeworkItem(BaseViewHolder helper, MultipleRepeatItemBean item, AudioBtnManager audioManager) {
        TeacherHomeworkBinder.bind(host.getActivity(),helper, item.jjHomewrok, host.getActivityData(), audioManager);
    }

    /**
     * Both states live in the same layout; comparing the row position with expandedPosition picks
     * which half is visible.
     */
    public final void bindCurrentItem(BaseViewHolder helper, MultipleRepeatItemBean item) {
        Stepmodelinfo modelinfo = item.jjModel;

        if (helper.getAdapterPosition() == expandedPosition) {
            helper.getView(R.id.lay_open).setVisibility(View.VISIBLE);
            helper.getView(R.id.lay_close).setVisibility(View.GONE);
            bindOpenItem(helper, modelinfo);
        } else {
            helper.getView(R.id.lay_open).setVisibility(View.GONE);
            helper.getView(R.id.lay_close).setVisibility(View.VISIBLE);
            bindClosedItem(helper, modelinfo);
        }
    }

    public final void bindClosedItem(BaseViewHolder helper, Stepmodelinfo modelinfo) {
        // 标题与副标题以 "@@" 分隔
        String split1 = "\\@\\@";
        String[] text = modelinfo.getModel_text().split(split1);
        if (text.length == 2) {
            helper.getView(R.id.close_title2).setVisibility(View.VISIBLE);
            helper.setText(R.id.close_title1, text[0].trim());
            helper.setText(R.id.close_title2, text[1].trim());
        } else {
            helper.setText(R.id.close_title1, modelinfo.getModel_text().trim());
            helper.getView(R.id.close_title2).setVisibility(View.GONE);
        }

        // Reads the jjHomeWork field of the activity data, while the record buttons read its
        // "Daa_Homework" entry.
        Ans4Gethomework jjHomeWork = host.getActivityData().jjHomeWork;
        if (hasHomework(modelinfo.getModel_id(), jjHomeWork))
            helper.getView(R.id.fread_flag2).setVisibility(View.VISIBLE);
        else
            helper.getView(R.id.fread_flag2).setVisibility(View.GONE);
    }

    /**
     * True for any entry with this model id, whether or not it has a recording path.
     */
    public final boolean hasHomework(String modelId, Ans4Gethomework jjHomeWork) {

        return findHomework(modelId, jjHomeWork) != null;

    }

    /**
     * Fills the expanded row: titles, homework flag, page counter, title icon, and then the record
     * and play controls.
     */
    public final void bindOpenItem(BaseViewHolder helper, final Stepmodelinfo stepmodelinfo) {

        // 标题与副标题以 "@@" 分隔
        String split1 = "\\@\\@";
        String[] text = stepmodelinfo.getModel_text().split(split1);
        if (text.length == 2) {
            Logger.info("modelid " + stepmodelinfo.getModel_id() + " "
                    + text[0].trim());
            Logger.info("modelid " + stepmodelinfo.getModel_id() + " "
                    + text[1].trim());
            helper.setText(R.id.title, text[0].trim());
            helper.getView(R.id.title2).setVisibility(View.VISIBLE);
            helper.setText(R.id.title2, text[1].trim());
        } else {
            helper.setText(R.id.title, stepmodelinfo.getModel_text().trim());
            helper.getView(R.id.title2).setVisibility(View.GONE);
        }

        Ans4Gethomework jjHomeWork = host.getActivityData().jjHomeWork;

        boolean hashomework=hasHomework(stepmodelinfo.getModel_id(), jjHomeWork)    ;

        if (hashomework)
            helper.getView(R.id.fread_flag).setVisibility(View.VISIBLE);
        else
            helper.getView(R.id.fread_flag).setVisibility(View.GONE);

        // Position 2 with 10 steps in ans4Stepmodel shows "3/10". The total is the step list size,
        // not the adapter item count.
        final int position = helper.getAdapterPosition();
        helper.setText(R.id.pagenum,
                position + 1 + "/"
                        + host.getActivityData().ans4Stepmodel.getRlt_data().size());

        // 是否在播放
        helper.getView(R.id.lay_playing).setVisibility(View.GONE);
        // Resets to the idle state here; bindRecordButtons, called last, switches to the countdown
        // when a playback is under way.
        helper.getView(R.id.img_myrecord).setVisibility(View.VISIBLE);

        // A grey icon marks a step that has no homework entry yet.
        if (hashomework)
            ((ImageView) helper.getView(R.id.img_myrecord)).setImageResource(R.drawable.fread_play);
        else
            ((ImageView) helper.getView(R.id.img_myrecord)).setImageResource(R.drawable.fread_play_grey);

        // Tapping the title is refused while the recorder is recording. Otherwise it clears the
        // host's playing path and plays the step's model audio, with the row position stored in
        // the Program's cover field.
        helper.getView(R.id.title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recordController.recorder.recording) {
                    AppUtils.showToast("正在录音...");
                    return;
                } else {
                    host.setPlayingPath(null);
                }
                String path = stepmodelinfo.getModel_audio();
                Program program = new Program(path, 13);
                program.cover = String.valueOf(position);
                activity.play(program.name, program);
            }
        });
        // Picks one of four title icons; any other value leaves the icon from the previous bind.
        switch (stepmodelinfo.getCustomModelInfoBean().title_play_status) {
            case 0:
                ((ImageView) helper.getView(R.id.img_title)).setImageResource(R.drawable.fread_p1);
                break;
            case 1:
                ((ImageView) helper.getView(R.id.img_title)).setImageResource(R.drawable.fread_p2);
                break;
            case 2:
                ((ImageView) helper.getView(R.id.img_title)).setImageResource(R.drawable.fread_p3);
                break;
            case 3:
                ((ImageView) helper.getView(R.id.img_title)).setImageResource(R.drawable.fread_p4);
                break;
            default:
                break;
        }
        bindDoRecordButton(helper, stepmodelinfo);

        bindRecordButtons(helper,stepmodelinfo);
    }

    /**
     * playing_startime of -1 means this step's homework is not playing, so the play button is
     * shown. Any other value shows the countdown area and asks the host for another pass in 800
     * ms.
     */
    public final void bindRecordButtons(final BaseViewHolder helper, final Stepmodelinfo stepmodelinfo) {
        try {
            if (stepmodelinfo.getCustomModelInfoBean().playing_startime == -1) {
                helper.getView(R.id.img_myrecord).setVisibility(View.VISIBLE);
                helper.getView(R.id.lay_playing).setVisibility(View.GONE);
                ((TextView) helper.getView(R.id.playing_leftime)).setText("0");
                helper.getView(R.id.img_myrecord).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Playback is refused while this step's recording_startime is set.
                            if (stepmodelinfo.getCustomModelInfoBean().recording_startime != -1) {
                                ToastUtil.show(mContext, "正在录音...");
                                return;
                            }
                            Ans4Gethomework jjHomeWork = (Ans4Gethomework) host.getActivityData().get("Daa_Homework");
                            Gethomeworkinfo findhomeworkinfo = findHomework(stepmodelinfo
                                    .getModel_id(), jjHomeWork);
                            // Needs both a matching entry and a non-empty path; an entry without a
                            // saved recording only shows a toast.
                            if (findhomeworkinfo == null
                                    || StringUtils.isEmpty(findhomeworkinfo
                                    .getPath())) {
                                ToastUtil.show(mContext, "您还没有录制作业");
                                return;
                            }
                            host.setPlayingPath(findhomeworkinfo.getPath());
                            // Marks the step as playing, so its next bind takes the countdown
                            // branch.
                            stepmodelinfo.getCustomModelInfoBean().playing_startime = System.currentTimeMillis();

                            Program program = new Program(findhomeworkinfo.getPath(), 14);
                            program.cover = String.valueOf(helper.getAdapterPosition()); // 这里使用了 position
                            activity.play(program.name, program);
                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                    }
                });
            } else {
                helper.getView(R.id.img_myrecord).setVisibility(View.GONE);
                helper.getView(R.id.lay_playing).setVisibility(View.VISIBLE);
                Ans4Gethomework jjHomeWork = (Ans4Gethomework) host.getActivityData().get("Daa_Homework");
                Gethomeworkinfo findhomeworkinfo = findHomework(
                        stepmodelinfo.getModel_id(), jjHomeWork);
                // The countdown changes only while the activity is playing this exact homework
                // file. Remaining milliseconds are shown as whole seconds, so 4500 shows 4.
                if (activity.isPlaying()
                        && activity.getCurrentItem() instanceof Program
                        && ((Program) activity.getCurrentItem()).name
                        .equals(findhomeworkinfo.getPath())) {
                    ((TextView) helper.getView(R.id.playing_leftime)).setText(""
                            + activity.getRemainingTime() / 1000);
                }
                // Asked on every bind in this state, so the countdown keeps refreshing for as long
                // as the step stays marked as playing.
                host.scheduleRefresh(stepmodelinfo, 800);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * An empty recording_updatetime means idle, and the record button starts the permission
     * request. While set, it holds the elapsed-time text from setRecordTime and the stop area is
     * shown.
     */
    public final void bindDoRecordButton(final BaseViewHolder helper, final Stepmodelinfo stepmodelinfo) {
        try {
            if (AppUtils.isEmpty(stepmodelinfo.getCustomModelInfoBean().recording_updatetime)) {
                ((TextView) helper.getView(R.id.txt_domyrecord))
                        .setText("点击录音");
                helper.getView(R.id.img_dorecord).setVisibility(View.VISIBLE);
                helper.getView(R.id.lay_dorecording).setVisibility(View.GONE);
                ((ImageView) helper.getView(R.id.img_dorecord))
                        .setOnClickListener(v -> requestRecord(stepmodelinfo, v));
            } else {
                ((TextView) helper.getView(R.id.txt_domyrecord))
                        .setText("点击结束");
                helper.getView(R.id.img_dorecord).setVisibility(View.GONE);
                helper.getView(R.id.lay_dorecording).setVisibility(View.VISIBLE);
                ((RelativeLayout) helper.getView(R.id.lay_dorecording))
                        .setOnClickListener(v -> stopRecording(stepmodelinfo, v));
                ((TextView) helper.getView(R.id.dorecoding_leftime))
                        .setText(stepmodelinfo.getCustomModelInfoBean().recording_updatetime);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    private void requestRecord(final Stepmodelinfo stepmodelinfo, View v) {
        // With scoped storage only the microphone is requested; otherwise write access to external
        // storage is requested as well.
        if (Platform.INSTANCE.isScopedStorage()) {
            requestNormalPermissions(stepmodelinfo);
        } else {
            requestStoragePermissions(stepmodelinfo);
        }
    }

    /**
     * The controller's startRecording toggles the recorder, so this same call ends the running
     * recording.
     */
    private void stopRecording(Stepmodelinfo stepmodelinfo, View v) {
        startRecording(stepmodelinfo);
    }

    private void startRecording(Stepmodelinfo stepmodelinfo) {

        recordController.startRecording(stepmodelinfo);
    }

    private void requestStoragePermissions(Stepmodelinfo stepmodelinfo) {
        PermissionRequester.request(activity, new PermissionCallback() {
            @Override
            public void onPermissionsGranted(List<String> permissions) {
                // Trial courses are refused before the homework status is checked; that check runs
                // only for full courses.
                if (stepmodelinfo.istry()) {
                    ToastUtil.show(
                            mContext,
                            "当前为试用课程，此功能暂未开放，请您购买正式课程");
                } else {// 教师正在为你批阅,不能修改作业!
                    Ans4Gethomework Ans4Gethomework1 = (Ans4Gethomework) host.getActivityData().get("Daa_Homework");
                    if (Ans4Gethomework1 != null
                            && Ans4Gethomework1.getRlt_data() != null
                            && Ans4Gethomework1.getRlt_data().getStatus()
                            .equals("3")) {
                        AppUtils.showToast("老师正在批阅中哦，等老师批完再来修改吧");
                    } else {
                        startRecording(stepmodelinfo);
                    }
                }
            }

            // A denial does nothing, and the record button stays idle.
            @Override
            public void onPermissionsDenied(List<String> permissions) {
            }
        }, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void requestNormalPermissions(Stepmodelinfo stepmodelinfo) {
        PermissionRequester.request(activity, new PermissionCallback() {
            @Override
            public void onPermissionsGranted(List<String> permissions) {
                if (stepmodelinfo.istry()) {
                    ToastUtil.show(
                            mContext,
                            "当前为试用课程，此功能暂未开放，请您购买正式课程");
                } else {// 教师正在为你批阅,不能修改作业!
                    Ans4Gethomework Ans4Gethomework1 = (Ans4Gethomework) host.getActivityData().get("Daa_Homework");
                    if (Ans4Gethomework1 != null
                            && Ans4Gethomework1.getRlt_data() != null
                            && Ans4Gethomework1.getRlt_data().getStatus()
                            .equals("3")) {
                        AppUtils.showToast("老师正在批阅中哦，等老师批完再来修改吧");
                    } else {
                        startRecording(stepmodelinfo);
                    }
                }
            }

            @Override
            public void onPermissionsDenied(List<String> permissions) {
            }
        }, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Linear scan that returns the first entry whose model id matches. It returns null when the
     * response, its data or its list is missing, or when nothing matches.
     */
    public final Gethomeworkinfo findHomework(String model_id, Ans4Gethomework jjHomeWork) {
        if (jjHomeWork != null && jjHomeWork.getRlt_data() != null
                && jjHomeWork.getRlt_data().getList() != null) {
            for (Gethomeworkinfo gethomeworkinfo : jjHomeWork.getRlt_data().getList()) {
                if (gethomeworkinfo.getModel_id().equals(model_id)) {
                    return gethomeworkinfo;
                }
            }
        }
        return null;
    }

    /**
     * This method and the ones below are called by RepeatreadRecordController when the recorder
     * reports.
     */
    @Override
    public Activity onGetContext() {
        return host.getActivity();
    }

    @Override
    public void onRecordStart() {
        AppUtils.showToast("开始录音");
        host.onRecordStarted();
    }

    @Override
    public void onRecordSuccess(Stepmodelinfo currentRecordingModel) {
        AppUtils.showToast("录音成功");
        host.onRecordSaved(currentRecordingModel);
    }

    @Override
    public void clearRecordTime(Stepmodelinfo currentRecordingModel) {
        // Only the expanded row is changed. If the recording step is no longer expanded, its
        // recording_updatetime stays as it was.
        int position = findPositionByModelId(currentRecordingModel.getModel_id());
        if (position == -1) {
            return;
        }
        if (position != expandedPosition) {
            return;
        }
        ((MultipleRepeatItemBean) getData().get(position)).jjModel.getCustomModelInfoBean().recording_updatetime = null;
        notifyItemChanged(position);
    }

    @Override
    public void setRecordTime(String timeStr, Stepmodelinfo model) {
        // The elapsed-time text reaches the model and the row only while this step is the expanded
        // row, and each update rebinds it.
        int position = findPositionByModelId(model.getModel_id());
        if (position == -1) {
            return;
        }
        if (position != expandedPosition) {
            return;
        }
        ((MultipleRepeatItemBean) getData()
                .get(position)).jjModel.getCustomModelInfoBean().recording_updatetime
                = timeStr;
        notifyItemChanged(position);
    }

    /**
     * Returns the index in getData() of the first item whose jjModel has this id, or -1. Items
     * with a null jjModel are skipped.
     */
    public int findPositionByModelId(String modelId) {
        List<MultiItemEntity> data = getData();
        for (int i = 0; i < data.size(); i++) {
            Stepmodelinfo stepmodelinfo = ((MultipleRepeatItemBean) data.get(i)).jjModel;
            if (stepmodelinfo != null) {
                if (stepmodelinfo.getModel_id().equals(modelId)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Resetting is the same as clearing the shown record time.
     */
    @Override
    public void resetRecording(Stepmodelinfo currentRecordingModel) {
        clearRecordTime(currentRecordingModel);
    }

}
