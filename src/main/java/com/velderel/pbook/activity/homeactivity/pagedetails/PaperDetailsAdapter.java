/*
 * Binds the rows of a paper detail screen in a recycler list, choosing a layout per item type and
 * filling header, audio, web, text, image, video, link and comment rows. The host supplies the
 * activity, handler, audio manager and paper id through public fields and setActivity, and these
 * must be in place before the rows that use them are bound. Comment rows act in one of two ways.
 * Some post numbered messages to that handler. Others send POST requests through ApiClient, whose
 * callbacks update the comment bean and, where the row still shows it, the bound views.
 */
package com.velderel.pbook.activity.homeactivity.pagedetails;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.pagedetails.twolevelcmt.TwolevercmtViewer;
import com.velderel.pbook.bean.activity.paperdetails.IPaperDetailIni;
import com.velderel.pbook.bean.activity.paperdetails.MultiplePaperDetailItemBean;
import com.velderel.pbook.bean.newspaper.CommentBean;
import com.velderel.pbook.bean.newspaper.CommentList;
import com.velderel.pbook.bean.newspaper.Modelbean;
import com.velderel.pbook.bean.newspaper.Papercmt;
import com.velderel.pbook.entity.LoginBackVo;
import com.velderel.pbook.service.Program;
import com.velderel.pbook.service.RadioService;
import com.velderel.pbook.widget.RadioBtnV2;
import com.velderel.pbook.widget.audiov2.audiov2.AudioManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import popup.SpeedPopup;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.video.VideoLayoutManager;
import app.config.AppConfig;
import app.log.Logger;
import app.util.AppUtils;
import app.util.DeviceInfo2;
import app.util.StringUtils;
import app.image.ImageLoadUtils;
import app.login.LoginHelper;
import app.net.ResponseCallback;
import app.common.ImageLoader2;
import app.core.UserSession;
import app.common.ApiClient;

/**
 * Per-row data lives in the items. The adapter keeps only references shared by all rows, and
 * convert sends each row to a bind method by its view type.
 */
public class PaperDetailsAdapter extends BaseMultiItemQuickAdapter<MultiplePaperDetailItemBean, BaseViewHolder> implements IPaperDetailIni {
    /**
     * Must be a PaperDetailsActivity at runtime, because the comment click handlers cast it to
     * read its trial flag. It is set through setActivity.
     */
    public Activity activity;
    /**
     * Formats millisecond positions as minutes and seconds. For example, 75000 ms becomes "01:15".
     */
    public SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");
    /**
     * Receives the numbered messages posted by comment rows and messages 57 and 58 around like
     * requests. It is also passed to the nested reply viewer.
     */
    public Handler handler;
    /**
     * Appended to the preview URL that the web row loads.
     */
    public String paperId;
    /**
     * Created once in the constructor and shared by every video row. The convert parameter of the
     * same name shadows it, so bindVideo reaches it as this.helper.
     */
    public VideoLayoutManager helper;
    public RadioService service;

    /**
     * Holds the web view of the most recently bound web row; each rebind replaces it.
     */
    public WebView webView;
    /**
     * Set to the audio row whose playing state was restored during its last bind.
     */
    public RadioBtnV2 currentRadio;
    /**
     * Must be assigned before audio or comment rows are bound. Play, seek, the state queries and
     * the speed popup all use this one instance.
     */
    public AudioManager audioManager;

    /**
     * Created by setActivity; the web row hands every link navigation to it.
     */
    public LinkDoer linkDoer;

    /**
     * Types 2 and 4 share the text layout, and 5 and 8 share the video layout. Types 4, 40 and 51
     * have a layout but no branch in convert, so their rows show the layout as inflated.
     */
    public PaperDetailsAdapter(List<MultiplePaperDetailItemBean> data) {
        super(data);
        // Formatting a duration as a Date would otherwise add the local offset, and in zones with
        // a half-hour offset that shifts the minutes.
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        addItemType(9, R.layout.paperdetails_v2_info_head_item);

        addItemType(41, R.layout.paperdetails_v2_info_web2);
        addItemType(40, R.layout.paperdetails_v2_info_end_item);
        addItemType(1, R.layout.paperdetails_v2_info_audio);
        addItemType(2, R.layout.paperdetails_v2_info_txt);
        addItemType(3, R.layout.paperdetails_v2_info_img);
        addItemType(4, R.layout.paperdetails_v2_info_txt);
        addItemType(5, R.layout.paperdetails_v2_info_video);
        addItemType(6, R.layout.paperdetails_v2_info_imglink);
        addItemType(7, R.layout.paperdetails_v2_info_txtlink);
        addItemType(8, R.layout.paperdetails_v2_info_video);

        addItemType(51, R.layout.paperdetails_v2_commment_empty);
        addItemType(52, R.layout.paperdetails_v2_commment);

        helper = new VideoLayoutManager();
    }

    @Override
    public void convert(BaseViewHolder helper, MultiplePaperDetailItemBean item) {
        // Any exception while binding a row is caught and logged here, including a ParseException
        // from the head date. A bad item then leaves its row partly filled instead of breaking the
        // list.
        try {
            switch (helper.getItemViewType()) {
                case 9:
                    bindHead(helper, item);
                    break;
                case 1:
                    bindAudio(helper, item);
                    break;
                case 41:
                    bindWeb(helper, item);
                    break;
                case 2:
                    helper.setText(R.id.txt, item.jjModelBean.getPaper_model_text());
                    break;
                case 3:
                    // The image is loaded at its original size.
                    ImageLoadUtils.loadOriginalSize(mContext, item.jjModelBean.getPaper_model_resources(), (ImageView) helper.getView(R.id.img));
                    break;
                case 5:

                    bindVideo(helper, item);
                    break;
                case 8:

                    bindVideo(helper, item);
                    break;
                // Link rows bind themselves from the model. The cast must match the layout
                // registered for type 6.
                case 6:
                    ((PDImageLinkLayout) helper.getView(R.id.lay)).bind(item.jjModelBean);
                    break;
                case 7:
                    ((PDTXTLinkLayout) helper.getView(R.id.lay)).bind(item.jjModelBean);
                    break;
                case 52:
                    bindComment(helper, item);
                    break;
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    /**
     * Sets the row labels and wires the seek, play and speed controls. It then restores a playing
     * state only when the shared manager is playing this same resource.
     */
    public final void bindAudio(BaseViewHolder helper, MultiplePaperDetailItemBean item) {
        Modelbean model = item.jjModelBean;
        final RadioBtnV2 view = (RadioBtnV2) helper.getView(R.id.radio);
        view.setInfo(model.getPaper_model_time(), model.getPaper_model_name(), model.getPaper_model_subname());
        // Seeking starts disabled and is enabled only in the restored-playing branch below, so a
        // row that is not the current program cannot move the manager.
        view.getTimeline().setEnabled(false);
        view.getTimeline().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                // Seeks only when the finger is lifted, not on every progress step while dragging.
                audioManager.seekTo(seekBar.getProgress());

            }
        });
        view.getPlayBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The type 2 passed here is the same value the restore check below requires of
                    // the current program's intent.
                    Program program = new Program(model.getPaper_model_resources(), 2);
                    program.intent.paperid = model.paperInfoHeadItemBean.paper_id;
                    program.author = model.getPaper_model_subname();
                    program.cover = model.getPaper_model_name();
                    program.enabled = true;
                    // An exception while building or playing the program is logged, and the row is
                    // left unchanged.
                    audioManager.play(program);
                } catch (Exception e) {
                    Logger.logException(e);
                }

            }
        });

        // Restore the playing state if this item's audio is the one currently playing
        if (audioManager.isPlaying() && audioManager.getCurrentProgram().name.equals(model.getPaper_model_resources())&&audioManager.getCurrentProgram().intent.intentype == 2) {
            // Reached only when three things hold: the manager is playing, the current program's
            // name equals this resource, and its intent type is 2. Otherwise the row is reset to a
            // stopped state, which also clears progress left on a recycled row.
            AppUtils.log("播放重启");
            // Position and duration are read once at bind time. With 75000 and 180000 ms, the
            // labels read "01:15" and "03:00" and the bar gets max 180000 and progress 75000.
            final long starttimer = audioManager.getCurrentPosition();
            final long endtimer = audioManager.getDuration();

            // Only a matching row is remembered here; other binds leave the field as it was.
            currentRadio = view;
            view.getTimeline().setMax((int) endtimer);
            view.getTimeline().setProgress((int) starttimer);
            view.getPlayBtn().setImageResource(R.drawable.rbt_stop);
            view.getStartime().setText(timeFormat.format(new Date(starttimer)));
            view.getEndtime().setText(timeFormat.format(new Date(endtimer)));
            view.getTimeline().setEnabled(true);

        } else {
            // The stopped branch resets the bar to 0, sets the start label to "00:00" and disables
            // seeking.
            AppUtils.log("播放停止");
            view.getPlayBtn().setImageResource(R.drawable.rbt_play);
            view.getTimeline().reset();
            view.getTimeline().setProgress(0);
            view.getStartime().setText("00:00");
            view.getTimeline().setEnabled(false);

        }
        view.getSpeedtime().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built on each click and receives the audio manager. Its listener
                // only copies the chosen label onto the speed button.
                SpeedPopup speedPopup = new SpeedPopup(activity, audioManager, new SpeedPopup.SpeedSelectListener() {
                    @Override
                    public void onSelected(String selected) {
                        view.getSpeedtime().setText(selected);
                    }
                });

                // The popup computes coordinates relative to the speed button, and it is shown
                // anchored top-start at that point.
                int[] p = speedPopup.getShowLocation(view.getSpeedtime());
                AppUtils.log("X " + p[0] + " Y " + p[1]);
                speedPopup.showAtLocation(view.getSpeedtime(),
                        Gravity.TOP | Gravity.START, p[0], p[1]);
            }
        });

    }


    /**
     * Fills one comment row: labels, avatar, like icon, optional photo, inline replies, the more
     * button, and the reply, like and delete actions. Trial mode hides reply and like, and the
     * more button then only shows a toast.
     */
    public final void bindComment(BaseViewHolder helper, MultiplePaperDetailItemBean item) {
        final CommentList comment = item.jjCommentList;
        // Shows the floor number followed by a fixed suffix.
        helper.setText(R.id.info_floor, comment.getFloor() + "" + "楼");
        helper.setText(R.id.info_author_cmt, comment.getCustomer_name());
        helper.setText(R.id.info_thumbs, comment.getComment_admiration_count());
        helper.setText(R.id.info_date_cmt, comment.getComment_date());
        helper.setText(R.id.info_cmt, comment.getComment());
        ImageLoader2.loadCircle((ImageView) helper.getView(R.id.img_head), comment.getCustomer_photo());


        // Status "1" shows the liked icon; any other value, including "0", shows the unliked one.
        // A null status throws and is caught in convert.
        if (comment.getComment_admiration_status().equals("1")) {
            helper.setImageResource(R.id.img_thumbs, R.drawable.pdtl_cmt_thumbs);

        } else {
            helper.setImageResource(R.id.img_thumbs, R.drawable.pdis_thumbs);

        }
        // An empty photo URL hides the photo view. Otherwise the photo is loaded with a
        // placeholder and rounded corners of radius 5 and margin 0.
        if (StringUtils.isEmpty(comment.getComment_photo())) {
            helper.getView(R.id.img_photo).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.img_photo).setVisibility(View.VISIBLE);
            ImageLoadUtils.loadTransformedWithPlaceholder(mContext, comment.getComment_photo(), R.drawable.empaybanner_bg, (ImageView) helper.getView(R.id.img_photo),
                    new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.ALL));
        }
        // Replies already attached to the bean go into the nested viewer. The plain list view is
        // hidden in both branches.
        if (comment.getCommentBean() != null && comment.getCommentBean().size() != 0) {

            helper.getView(R.id.diss_list).setVisibility(View.GONE);
            final TwolevercmtViewer view = (TwolevercmtViewer) helper.getView(R.id.lay_diss_list);
            view.setVisibility(View.VISIBLE);
            view.setData(comment.getCommentBean(), comment.getComment_id(), handler, audioManager);

        } else {
            helper.getView(R.id.diss_list).setVisibility(View.GONE);
            helper.getView(R.id.lay_diss_list).setVisibility(View.GONE);

        }


        // The more button shows only when the reply count exceeds 3, which is the page size
        // loadSubComments requests. A count of exactly 3 hides it.
        if (comment.getSub_comment_count() > 3) {
            helper.getView(R.id.diss_list_more).setVisibility(View.VISIBLE);

        } else {
            helper.getView(R.id.diss_list_more).setVisibility(View.GONE);
        }

        final TextView moreButton=helper.getView(R.id.diss_list_more);
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In trial mode, loading more replies is refused with a toast.
                if(!((PaperDetailsActivity) activity).isTrial) {
                    loadSubComments(comment, helper, moreButton);
                }else {
                    AppUtils.showToast("当前是试用版，请购买后再试");
                }
            }
        });

        final View talkLayout = (LinearLayout) helper.getView(R.id.lay_talk);

        talkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!((PaperDetailsActivity) activity).isTrial) {
                    // The reply target goes to the handler as one string under code 22: the
                    // comment id, a fixed separator, then the commenter name.
                    Message message = new Message();
                    message.what = 22;
                    message.obj=comment.getComment_id()+"_>GXT<_"+comment.getCustomer_name();
                    handler.sendMessage(message);
                }else {
                    AppUtils.showToast("当前是试用版，请购买后再试");
                }
            }
        });


        final View thumbsLayout = (LinearLayout) helper.getView(R.id.lay_thumbs);

        thumbsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-out user is sent to login. Otherwise status "0" sends a like and any
                // other status cancels it. The status is read from the bean at click time, and the
                // callbacks change it, so clicks alternate once each request succeeds.
                if(!((PaperDetailsActivity) activity).isTrial) {
                    if (UserSession.getLoginInfo() == null) {
                        LoginHelper.toLogin(mContext);
                    } else if (comment.getComment_admiration_status().equals("0")) {
                        admireComment(comment, helper);
                    } else {
                        cancelAdmire(comment, helper);
                    }
                }else {
                    AppUtils.showToast("当前是试用版，请购买后再试");
                }
            }
        });


        // Visibility is set on every bind, so a recycled row is corrected whichever mode it was
        // last bound in.
        if(!((PaperDetailsActivity) activity).isTrial) {
            talkLayout.setVisibility(View.VISIBLE);
            thumbsLayout.setVisibility(View.VISIBLE);
        }else {
            talkLayout.setVisibility(View.GONE);
            thumbsLayout.setVisibility(View.GONE);
        }
        TextView deleteButton = (TextView) helper.getView(R.id.btn_delete);
        LoginBackVo backVo = UserSession.getLoginInfo();

        // Only the author of the comment may delete it
        if (StringUtils.isNotEmpty(comment.getCustomer_id())) {
            // Delete is offered only when the comment's customer id is non-empty and equals the
            // logged-in user's id. The return skips the final line that hides the button.
            if(backVo!=null&&comment.getCustomer_id().equals(backVo.getCustomer_id())) {
                deleteButton.setVisibility(View.VISIBLE);
                deleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // No server call happens here. Type "1" and the comment id are packed into
                        // a Papercmt and posted to the handler under code 41.
                        Papercmt papercmt = new Papercmt();
                        papercmt.setCmtType("1");
                        papercmt.setComment_id(comment.getComment_id());
                        Message message = new Message();
                        message.what = 41;
                        message.obj = papercmt;
                        handler.sendMessage(message);

                    }
                });
                return;
            }
        }
        // Reached for comments with no customer id, for logged-out users and for other users'
        // comments.
        deleteButton.setVisibility(View.GONE);
    }

    /**
     * Returns without touching the views when the head bean is absent, so a recycled head row
     * keeps its earlier content.
     */
    public final void bindHead(BaseViewHolder helper, MultiplePaperDetailItemBean item) throws ParseException {
        if (item == null || item.jjPaperInfoHeadItemBean == null) {
            return;
        }

        // Both images use the same loader, with last argument -1 for the author photo and 1 for
        // the detail picture.
        AppUtils.loadImage(mContext, (ImageView) helper.getView(R.id.img_transfer_photo), item.jjPaperInfoHeadItemBean.paper_author_photo, -1);
        AppUtils.loadImage(mContext, (ImageView) helper.getView(R.id.img_activity_item_photo), item.jjPaperInfoHeadItemBean.paper_detail_pic, 1);

        helper.setText(R.id.header_text, item.jjPaperInfoHeadItemBean.paper_title);
        helper.setText(R.id.info_talk_homepage_bottom, item.jjPaperInfoHeadItemBean.paper_review_times);
        helper.setText(R.id.info_collect_homepage_bottom, item.jjPaperInfoHeadItemBean.paper_comment_count);
        helper.setText(R.id.info_agree_homepage_bottom, item.jjPaperInfoHeadItemBean.paper_admiration_count);
        helper.setText(R.id.info_author, item.jjPaperInfoHeadItemBean.paper_author);
        if (StringUtils.isNotEmpty(item.jjPaperInfoHeadItemBean.paper_publish_date)) {
            // The publish date must match "yyyy-MM-dd HH:mm:ss.S" and is reformatted as year,
            // month and day with suffix characters. A mismatch throws ParseException after the
            // other texts are set, and convert catches it.
            helper.setText(R.id.info_date, StringUtils.formatDate(StringUtils.parseDate(item.jjPaperInfoHeadItemBean.paper_publish_date, "yyyy-MM-dd HH:mm:ss.S"), "yyyy年MM月dd日"));
        }
    }


    // Returns true if the same comment was handled less than 10 seconds ago
    public final boolean isDuplicateComment(CommentList commentList) {

        // The map lives in AppConfig, so the window is shared beyond this adapter. Trace for one
        // id: the first call ever only creates the map and returns false. A call at 1 s stores 1 s
        // and returns false. At 5 s the gap is 4000 ms, so it returns true. At 12 s the gap is
        // 11000 ms, so it returns false and moves the stamp to 12 s.
        if (AppConfig.requestTimestamps == null) {
            AppConfig.requestTimestamps = new HashMap<>(20);
            return false;
        }
        // An id with no stored time is recorded with the current time and passes.
        if (AppConfig.requestTimestamps.size() == 0 || AppConfig.requestTimestamps.get(commentList.getComment_id()) == null) {
            AppConfig.requestTimestamps.put(commentList.getComment_id(), System.currentTimeMillis());
            return false;
        }
        Long l = AppConfig.requestTimestamps.get(commentList.getComment_id());
        long nowTimer = System.currentTimeMillis();
        // A repeat leaves the stored time alone, so the 10-second window runs from the last
        // accepted call, not the last attempt.
        boolean repeat = (nowTimer - l) < 10000;
        if (!repeat) {
            AppConfig.requestTimestamps.put(commentList.getComment_id(), nowTimer);
        }
        return repeat;

    }


    /**
     * Loads the server preview page for paperId into the row's web view, with a progress bar that
     * hides once the page reports 100.
     */
    public final void bindWeb(BaseViewHolder helper, MultiplePaperDetailItemBean item) {
        final ProgressBar progressBar = (ProgressBar) helper.getView(R.id.pb);
        progressBar.setMax(100);
        // paperId has to be set before this row binds; a null field is concatenated as the text
        // "null".
        String url = AppConfig.url8083 + "/huisharingadmin/paper/preview.do?paper_id=" + paperId;
        webView = (WebView) helper.getView(R.id.web_view);
        AppUtils.webViewHelper.setup(webView);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                if (newProgress >= 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the web view from navigating itself. Every link goes to
                // linkDoer, which exists only after setActivity.
                linkDoer.handleUrl(url);
                return true;
            }


        });

        webView.loadUrl(url);
    }




    /**
     * Must run before web or comment rows are bound. It stores the activity that the comment
     * handlers cast and creates the link handler the web row uses.
     */
    public void setActivity(PaperDetailsActivity paperDetailsActivity) {
        this.activity = paperDetailsActivity;
        this.linkDoer = new LinkDoer(paperDetailsActivity);
    }

    /**
     * On each bind, prepares the shared manager and binds the layout with this item and the
     * activity. It then stores the row's current adapter position, registers the layout and gives
     * it the manager. The log shows the layout's previous position next to the new one.
     */
    public final void bindVideo(BaseViewHolder helper, MultiplePaperDetailItemBean item) {
        this.helper.prepare();
        final PDVideoLayout view = (PDVideoLayout) helper.getView(R.id.lay);
        AppUtils.log("原来的位置 " + view.position + "当前的位置 " + helper.getAdapterPosition());
        view.bind(item.jjModelBean, activity);
        view.position = helper.getAdapterPosition();
        this.helper.addLayout(view);
        view.videoManager = this.helper;

    }

    /**
     * Fetches the next page of replies for one comment and appends them to the bean's reply list.
     * The page counter on the bean is advanced before the request and restored on failure.
     */
    public final void loadSubComments(final CommentList comment, final BaseViewHolder holder, final TextView ctl) {

        try {
            JSONObject object = new JSONObject();
            LoginBackVo loginBackVo = UserSession.getLoginInfo();
            // Without a login it opens the login flow and sends nothing, leaving the page counter
            // as it was.
            if (loginBackVo == null) {
                LoginHelper.toLogin(mContext);
                return;
            }
            object.put("customer_phone", loginBackVo.getCustomer_phone());
            object.put("customer_id", loginBackVo.getCustomer_id());
            object.put("version", AppConfig.getVersionName());
            object.put("os_type", DeviceInfo2.getDeviceType());
            object.put("is_encrypt", "1");
            // Page size 3, matching the threshold for showing the more button.
            object.put("count", "3");
            final int previousPage = comment.getCommentpage();
            object.put("parent_comment_id", comment.getComment_id());
            // A counter of 0 or below sends page 2, and each later click sends one more: 2, 3, 4.
            // The counter moves before the answer arrives, so two quick clicks request consecutive
            // pages.
            if (comment.getCommentpage() <= 0) {
                object.put("page_id", 2);
                comment.setCommentpage(2);
            } else {
                int p = comment.getCommentpage() + 1;
                object.put("page_id", p);
                comment.setCommentpage(p);
            }

            // Strip the quoting around nested JSON objects before posting
            ApiClient.post("/systemutil/readingpaper/subcommentlist.json", object.toString().replace("\"{", "{").replace("}\"", "}").replace("\\", "").replace("}\"", "}"), new ResponseCallback<Object>() {
                @Override
                public void postFileResult(Object fileResult, String paperType, String currentPageId) {
                    try {
                        // Only a result accepted by checkResult is read. Its rlt_data holds the
                        // new total and that page's replies.
                        if (ApiClient.checkResult(activity, fileResult)) {


                            JSONObject obj = ((JSONObject) fileResult).getJSONObject("rlt_data");
                            if (obj != null) {

                                // The total replaces the stored reply count. A non-numeric total
                                // throws NumberFormatException, which the JSONException catch here
                                // does not take.
                                comment.setSub_comment_count(Integer.valueOf(obj.getString("total")));
                                JSONArray commentList = obj.getJSONArray("commentList");

                                List<CommentBean> list = comment.getCommentBean();
                                // Converts the holder position to a data index by subtracting
                                // header rows. The check then compares the row's bean to this
                                // comment by identity.
                                int pos = holder.getAdapterPosition() - getHeaderLayoutCount();
                                // The row may have been recycled for another comment meanwhile.
                                boolean sameRow = pos >= 0 && pos < getData().size() && getData().get(pos).jjCommentList == comment;
                                // Replies are added to the bean even when the row now shows
                                // another comment. They appear when this comment's row is bound
                                // again, since bindComment reads the same list.
                                if (commentList.length() > 0) {
                                    for (int i = 0; i < commentList.length(); i++) {
                                        // Each field is read with getString, so a reply missing
                                        // any of the five keys throws JSONException and ends the
                                        // loop. Replies added before it stay in the list.
                                        JSONObject sub = (JSONObject) commentList.get(i);
                                        CommentBean commentBean = new CommentBean();
                                        commentBean.setComment(sub.getString("comment"));
                                        commentBean.setComment_id(sub.getString("comment_id"));
                                        commentBean.setCustomer_name(sub.getString("customer_name"));
                                        commentBean.setCustomer_id(sub.getString("customer_id"));
                                        commentBean.setComment_voice(sub.getString("comment_voice"));
                                        list.add(commentBean);
                                    }
                                    if (sameRow) {
                                        TwolevercmtViewer view = (TwolevercmtViewer) holder.getView(R.id.lay_diss_list);
                                        view.setVisibility(View.VISIBLE);
                                        view.setData(comment.getCommentBean(), comment.getComment_id(), handler, audioManager);
                                    }

                                } else {
                                    // An empty page shows a toast and hides the more button, but
                                    // only while the row still shows this comment. The page
                                    // counter stays advanced.
                                    Toast.makeText(PaperDetailsAdapter.this.mContext, "没有更多评论了,亲~", Toast.LENGTH_SHORT).show();

                                    if (sameRow) {
                                        ctl.setVisibility(View.GONE);
                                    }

                                }
                            }
                        }
                    } catch (JSONException e) {
                        AppUtils.logError(e);
                    }
                }

                @Override
                public void onFailure(String message) {
                    // Putting back the previous page lets the next click ask for the same page
                    // again.
                    comment.setCommentpage(previousPage);
                }
            }, null, 10000);
        } catch (Exception e) {
            AppUtils.logError(e);
        }

    }

    /**
     * Sends a like for one comment, posting 57 before the request and 58 when it returns or fails.
     * On success it raises the count by one and sets status "1" on the bean, and it updates the
     * holder. Without a login, the request goes out without the user fields.
     */
    public void admireComment(final CommentList item, final BaseViewHolder helper) {
        try {
            handler.sendEmptyMessage(57);
            JSONObject object = new JSONObject();
            LoginBackVo loginBackVo = UserSession.getLoginInfo();
            if (loginBackVo != null) {
                object.put("customer_phone", loginBackVo.getCustomer_phone());
                object.put("customer_id", loginBackVo.getCustomer_id());
            }
            object.put("is_encrypt", "1");
            object.put("version", AppConfig.getVersionName());
            object.put("os_type", DeviceInfo2.getDeviceType());
            object.put("product_detail_id", item.getComment_id());

            ApiClient.post("/systemutil/readingpaper/commentadmire.json",
                    object.toString().replace("\"{", "{").replace("}\"", "}").replace("\\", "").replace("}\"", "}"), new ResponseCallback<Object>() {
                        @Override
                        public void postFileResult(Object fileResult, String paperType, String currentPageId) {
                            try {
                                handler.sendEmptyMessage(58);
                                if (ApiClient.checkResult(activity, fileResult)) {

                                    // The count is kept as a string, so "12" becomes "13". A
                                    // non-numeric count throws, and the exception is caught and
                                    // printed below.
                                    Integer newAdmire = Integer.valueOf(item.getComment_admiration_count()) + 1;
                                    item.setComment_admiration_count(newAdmire + "");
                                    item.setComment_admiration_status("1");
                                    helper.setText(R.id.info_thumbs, item.getComment_admiration_count());
                                    helper.setImageResource(R.id.img_thumbs, R.drawable.pdtl_cmt_thumbs);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(String message) {
                            handler.sendEmptyMessage(58);
                        }
                    }, null, 10000);
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    /**
     * Works like admireComment against the delete endpoint. On success the count drops by one, the
     * status becomes "0" and the unliked icon is shown.
     */
    public final void cancelAdmire(final CommentList item, final BaseViewHolder helper) {
        try {
            handler.sendEmptyMessage(57);
            JSONObject object = new JSONObject();
            LoginBackVo loginBackVo = UserSession.getLoginInfo();
            if (loginBackVo != null) {
                object.put("customer_phone", loginBackVo.getCustomer_phone());
                object.put("customer_id", loginBackVo.getCustomer_id());
            }
            object.put("is_encrypt", "1");
            object.put("version", AppConfig.getVersionName());
            object.put("os_type", DeviceInfo2.getDeviceType());
            object.put("product_detail_id", item.getComment_id());

            ApiClient.post("/systemutil/readingpaper/commentadmiredel.json",
                    object.toString().replace("\"{", "{").replace("}\"", "}").replace("\\", "").replace("}\"", "}"), new ResponseCallback<Object>() {
                        @Override
                        public void postFileResult(Object fileResult, String paperType, String currentPageId) {
                            try {
                                handler.sendEmptyMessage(58);
                                if (ApiClient.checkResult(activity, fileResult)) {
                                    // "13" becomes "12". A non-numeric count throws
                                    // NumberFormatException, which is caught and printed, leaving
                                    // the bean unchanged.
                                    Integer newAdmire = Integer.valueOf(item.getComment_admiration_count()) - 1;
                                    item.setComment_admiration_count(newAdmire + "");
                                    item.setComment_admiration_status("0");
                                    helper.setText(R.id.info_thumbs, item.getComment_admiration_count());
                                    helper.setImageResource(R.id.img_thumbs, R.drawable.pdis_thumbs);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(String message) {
                            handler.sendEmptyMessage(58);
                        }
                    }, null, 10000);
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }


}
