/*
 * Binds FM list rows and turns row taps into playback and download actions. Each row shows a
 * title, a description and a duration formatted from milliseconds. The play highlight follows
 * bean.isPlaying, which FmListPresenter's mark methods set, and the download area follows
 * bean.download_status, using the state numbers FMListResManager stores. Tapping a row builds an
 * online Program and hands it to audioManager, while tapping the download icon goes through
 * downloadOrConfirm to downloadManager. The owner must assign audioManager, category, presenter
 * and downloadManager before rows are tapped, because the click handlers use them directly.
 */
package com.velderel.pbook.fragment.fragmentradio.radiolist;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.pagedetails.PaperDetailsActivity;
import com.velderel.pbook.bean.Paperclassinfo;
import com.velderel.pbook.bean.home.radio.PaperFmBean;
import com.velderel.pbook.fragment.fragmentradio.radiolist.download.FMListResManager;
import com.velderel.pbook.service.Program;
import com.velderel.pbook.widget.audiov2.audiov2.AudioManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.net.NetworkUtil;
import app.util.AppUtils;
import player.PlayStateListener;

public class RadioListAdapter extends BaseQuickAdapter<PaperFmBean, BaseViewHolder> implements PlayStateListener {

    //时长显示格式
    public SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");
    public AudioManager audioManager;

    public FragmentActivity activity;
    public Paperclassinfo category;
    public FmListPresenter presenter;
    public FMListResManager downloadManager;

    public RadioListAdapter(@Nullable List<PaperFmBean> data, FragmentActivity activity) {
        super(R.layout.item_fm_radiolist, data);
        this.activity = activity;
    }

    @Override
    public void convert(final BaseViewHolder baseViewHolder, final PaperFmBean bean) {
        // Any exception while binding is logged and swallowed, so one bad item leaves its row
        // partly bound instead of crashing the list.
        try {
            //标题-绑定
            TextView txt1 = (TextView) baseViewHolder.getView(R.id.txt1);
            TextView txt2 = (TextView) baseViewHolder.getView(R.id.txt2);
            TextView txt3 = (TextView) baseViewHolder.getView(R.id.txt3);
            ImageView img = (ImageView) baseViewHolder.getView(R.id.img);
            ImageView img2 = (ImageView) baseViewHolder.getView(R.id.img2);
            ImageView img3 = (ImageView) baseViewHolder.getView(R.id.img3);
            ImageView img4_details = baseViewHolder.getView(R.id.img4);
            ImageView img5_dowunload = (ImageView) baseViewHolder.getView(R.id.img5);
            RelativeLayout lay = baseViewHolder.getView(R.id.laylay);
            SeekBar downingBar = baseViewHolder.getView(R.id.downingbar);

            //图文标题
            if (AppUtils.isNotEmpty(bean.getPaper_title())) {
                txt1.setText(bean.getPaper_title());
            } else {
                txt1.setText("");
            }
            //音频描述
            if (AppUtils.isNotEmpty(bean.getElapsed_time())) {
                txt2.setText(bean.getElapsed_time());
            } else {
                txt2.setText("");
            }
            //音频时长
            if (AppUtils.isNotEmpty(bean.getPaper_model_time())) {
                // The value is read as milliseconds. Minutes are the total divided by 60000, with
                // no cap at 59, and seconds are the remainder, so 125000 shows 02:05 and 3725000
                // shows 62:05. A non-numeric value throws into the catch below, which skips the
                // rest of the binding.
                long durationMs = Long.valueOf(bean.getPaper_model_time());
                txt3.setText(String.format(Locale.US, "%02d:%02d", durationMs / 60000, durationMs / 1000 % 60));
            } else {
                txt3.setText("00:00");
            }
            img4_details.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppUtils.startActivity(activity, PaperDetailsActivity.class, "paperid", bean.getPaper_id());
                }
            });
            //高亮提醒
            if (bean.isPlaying) {
                img.setImageResource(R.drawable.fr_fm_play);
                txt1.setTextColor(activity.getResources().getColor(R.color.fr_fm_play));
            } else {
                img.setImageResource(R.drawable.fr_fm_pause);
                txt1.setTextColor(activity.getResources().getColor(R.color.gray_8d));
            }

            lay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Built like FmListPresenter.buildProgram, with intent type 17 so that the
                    // presenter treats it as FM playback.
                    Program program = new Program(bean.getPaper_model_resources(), 17);
                    // 用type标记此节目的分类类型
                    program.intent.id = category.getPaper_type();
                    program.online = true;
                    program.title = bean.getPaper_title();
                    program.description = bean.getElapsed_time();
                    program.paperId = bean.getPaper_id();
                    // This overwrites the category id set above, so the program ends up carrying
                    // the play mode name.
                    program.intent.id = presenter.playMode.name();

                    audioManager.play(program);
                }
            });

            img5_dowunload.setOnClickListener(view -> downloadOrConfirm(bean, view));
            // 10 means no download record (see FMListResManager.getDownloadState), 4 means waiting
            // and 3 means downloading, matching the states that manager saves. Any other status,
            // such as 2 from pauseDownload, leaves these views as the recycled holder last had
            // them.
            switch (bean.download_status) {
                case 10:
                    ((View) img5_dowunload.getParent()).setVisibility(View.VISIBLE);
                    downingBar.setVisibility(View.INVISIBLE);
                    img5_dowunload.setImageResource(R.drawable.fm_list_download);
                    img2.setVisibility(View.GONE);
                    break;

                // Status 1 hides the download control and shows img2 instead.
                case 1:
                    ((View) img5_dowunload.getParent()).setVisibility(View.INVISIBLE);
                    downingBar.setVisibility(View.INVISIBLE);
                    img2.setVisibility(View.VISIBLE);
                    break;

                case 4:
                    ((View) img5_dowunload.getParent()).setVisibility(View.VISIBLE);
                    downingBar.setVisibility(View.INVISIBLE);
                    img2.setVisibility(View.GONE);
                    img5_dowunload.setImageResource(R.drawable.download_wait);
                    break;
                case 3:
                    ((View) img5_dowunload.getParent()).setVisibility(View.VISIBLE);
                    img2.setVisibility(View.GONE);
                    downingBar.setVisibility(View.VISIBLE);
                    AppUtils.log("下载中进度 " + bean.downloading_percent);
                    // The bar takes downloading_percent directly as its progress.
                    downingBar.setProgress(bean.downloading_percent);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }


    private void downloadOrConfirm(final PaperFmBean bean, View view) {

        // On Wi-Fi the download starts at once. Otherwise the user must confirm, and only the
        // confirm callback triggers the download.
        if (NetworkUtil.isWifi(activity)) {
            downloadManager.onDownloadClick(bean);
        } else {
            AppUtils.showConfirm(activity, "当前不在wifi网络下，是否下载？", "下载", "再等等", new AppUtils.ConfirmCallback() {
                @Override
                public void onConfirm(SweetAlertDialog sweetAlertDialog) {
                    downloadManager.onDownloadClick(bean);
                }
            });

        }
    }

}
