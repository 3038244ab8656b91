/*
 * Shows one multiple-choice question inside a MultipleChoiceActivity: it reads a
 * MultipleChoiceBean from the fragment arguments, picks a layout, and fills in the problem text,
 * image, horn, hint panel and answer list. Audio playback and answer feedback are passed to the
 * activity, which shows the horn animation through setHornPlaying. Answer adapters report taps
 * back through onAnswerSelected. For a bean that isComplete, the horn is drawn as an inline icon
 * in front of the problem text, and hornHandler cycles it; pageIndex is the shared frame counter
 * that onPause and setHornPlaying reset.
 */
package com.velderel.pbook.activity.courseactivity.multiplechoice.ui;

import android.animation.Animator;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.YoYo;
import com.daimajia.androidanimations.library.sliders.SlideInUpAnimator;
import com.daimajia.androidanimations.library.sliders.SlideOutDownAnimator;
import com.google.android.material.imageview.ShapeableImageView;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.multiplechoice.adapter.ImageAnswerAdapter;
import com.velderel.pbook.activity.courseactivity.multiplechoice.adapter.TextAnswerAdapter;
import com.velderel.pbook.activity.courseactivity.multiplechoice.bean.MultipleChoiceBean;
import com.velderel.pbook.activity.dictionary.adapter.GridItemDecoration;

import java.util.List;

import app.util.DensityUtil;
import app.util.ViewExtKt;

import app.image.ImageLoadUtils;

public class MultipleChoiceFragment extends Fragment implements ImageAnswerAdapter.ImageAnswerListener, TextAnswerAdapter.TextAnswerListener{

    public FrameLayout imageContainer;
    public ShapeableImageView image;
    public ImageView hornView;
    public TextView problemText;
    public TextView hintText;
    public TextView hintValueText;
    public RecyclerView answerList;
    public FrameLayout answerContainer;
    public View closeView;
    public View bottomView;
    public ConstraintLayout hintGroup;
    /**
     * Deserialized from the arguments in onCreateView; most methods read it without a null check,
     * so they need it set first.
     */
    public MultipleChoiceBean bean;
    /**
     * Host activity, cast without a type check, so this fragment only works inside a
     * MultipleChoiceActivity.
     */
    public MultipleChoiceActivity activity;

    /**
     * Frame counter for the inline horn icon; it runs 1, 2, 3 and then wraps back to 1.
     */
    public int pageIndex = 0;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getArguments() must be non-null here, and the bean must have been stored under the
        // "MultipleChoiceBean" key.
        bean = (MultipleChoiceBean) getArguments().getSerializable("MultipleChoiceBean");
        View view = inflater.inflate(bean != null && bean.hasOnlyOneMedia() ? R.layout.fragment_multiple_choice_vertical : R.layout.fragment_multiple_choice, container, false);
        // Assigned before bindViews and renderBean, because both use activity for dp conversion
        // and image loading.
        this.activity = (MultipleChoiceActivity) getActivity();
        bindViews(view);
        renderBean();
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the inline horn cycle and restores the static horn3 icon, so a paused page never
        // keeps a stale frame or pending messages.
        if(bean.isComplete()){
            pageIndex = 0;
            hornHandler.removeMessages(100);
            setProblemTextWithIcon(bean.getText(),R.drawable.icon_step32_horn3);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume, including the first one after creation, replays the bean's getVideo() audio
        // when it is non-empty.
        if(activity != null && bean != null && !TextUtils.isEmpty(bean.getVideo())){
            activity.playAudio(bean.getVideo());
        }
    }

    public final void bindViews(View view){
        imageContainer = view.findViewById(R.id.iv_parent);
        image = view.findViewById(R.id.iv);
        hornView = view.findViewById(R.id.iv_horn);
        problemText = view.findViewById(R.id.tv_problem);
        answerList = view.findViewById(R.id.rv);
        answerContainer = view.findViewById(R.id.fl);
        hintGroup = view.findViewById(R.id.group);
        hintText = view.findViewById(R.id.tv_hint);
        closeView = view.findViewById(R.id.iv_close);
        bottomView = view.findViewById(R.id.ViewBottom);
        hintValueText = view.findViewById(R.id.tv_hint_value);
        // Gives the close view a uniform 72dp corner radius on all four corners.
        ViewExtKt.setRoundRectCornerBackground(closeView, Color.parseColor("#e1e4e9"),
                DensityUtil.dpToPx(activity,72), DensityUtil.dpToPx(activity,72),
                DensityUtil.dpToPx(activity,72), DensityUtil.dpToPx(activity,72));

        // The first of the three leading spaces is replaced by the lamp ImageSpan below; the other
        // two leave a gap between icon and text.
        String placeHolder = "   点击查看本题提示";
        SpannableStringBuilder spannable = new SpannableStringBuilder(placeHolder);
        ImageSpan imageSpan = new ImageSpan(activity, R.drawable.icon_lamp, ImageSpan.ALIGN_CENTER);
        spannable.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        hintText.setText(spannable);
        hornView.setOnClickListener(this::onHornClicked);
        hintText.setOnClickListener(this::showHintGroup);
        hintGroup.setOnClickListener(this::hideHintGroupAnimated);


        // Reads bean without a null check, so it relies on onCreateView having set it.
        if(bean.hasOnlyOneMedia()){
            answerList.setHasFixedSize(true);
            answerList.setNestedScrollingEnabled(false);
        }
    }

    /**
     * Handles user click event.
     * @param answer selected answer
     */
    @Override
    public void onAnswerSelected(String answer) {
        // The answer "1" triggers onIncorrectFeedback and then scheduleNextPage. Any other value,
        // null included since "1".equals is used, goes to onAnswerError.
        if("1".equals(answer)){
            if(activity != null){
                activity.onIncorrectFeedback();
                activity.scheduleNextPage();
            }
        } else {
            if(activity != null){
                activity.onAnswerError();
            }
        }
    }

    private void onHornClicked(View view){
        MultipleChoiceActivity activity = this.activity;
        if(activity != null){
            activity.playAudio(bean.getVideo());
        }
    }

    private void showHintGroup(View view){
        hintGroup.setVisibility(View.VISIBLE);
        YoYo.with(new SlideInUpAnimator()).duration(500).playOn(hintGroup);
    }

    private void playProblemAudio(View view) {
        if(activity != null){
            activity.playAudio(bean.getVideo());
        }
    }

    /**
     * Computes one item height for the two-column image grid and hands it to ImageAnswerAdapter;
     * itemWidth only seeds that height. It must run after layout, because it reads
     * answerContainer's measured size.
     */
    private void showImageAnswers(List answers){
        int itemWidth;
        if(bean.hasOnlyOneMedia()){
            itemWidth  = DensityUtil.dimenToPx(activity, R.dimen.dp_242);
        } else {
            itemWidth  = DensityUtil.dimenToPx(activity, R.dimen.dp_209);
        }
        int ratioWidth  = (answerContainer.getWidth() - DensityUtil.dimenToPx(activity, R.dimen.dp_30)) / 2;
        int itemHeight;
        int ratioHeight;
        // The width is capped at half of the container width minus a 30dp gap. For example, with a
        // preferred width of 400px, a container 1000px wide and 60px for dp_30, ratioWidth is 470
        // and the width stays 400.
        itemWidth = Math.min(itemWidth, ratioWidth);
        itemHeight = itemWidth;
        ratioHeight  =  (answerContainer.getHeight() - DensityUtil.dimenToPx(activity, R.dimen.dp_60)) / 2;
        // The height is capped so that it fits two rows of a 1.4 aspect ratio. For example, with a
        // height of 400 and ratioHeight 190: 400/1.4 is 285, which exceeds 190, so the height
        // becomes (int)(190*1.4) = 266.
        if(ratioHeight < (int)(itemHeight/1.4)){
            itemHeight = (int)(ratioHeight * 1.4);
        }
        GridLayoutManager glm = new GridLayoutManager(activity, 2);
        GridItemDecoration itemDecoration = new GridItemDecoration.Builder(activity)
                .setHorizontalSpan(R.dimen.dp_30).setVerticalSpan(R.dimen.dp_30)
                .setColorResource(R.color.transparent2).setShowLastLine(false).build();
        answerList.addItemDecoration(itemDecoration);
        answerList.setLayoutManager(glm);
        ImageAnswerAdapter imageAnswerAdapter = new ImageAnswerAdapter(activity, bean, answers, itemHeight);
        imageAnswerAdapter.setListener(this);
        answerList.setAdapter(imageAnswerAdapter);
    }

    /**
     * Does nothing when bean is null. Note that getAudio() supplies the image URL, getVideo() the
     * audio, and getImage() the hint text.
     */
    public final void renderBean(){
        if(bean == null) return;
        ViewExtKt.setOvalBackground(hornView, Color.parseColor("#80C8FA"));
        String text = bean.getText();
        String img = bean.getAudio();
        String audio = bean.getVideo();
        String hint = bean.getImage();
        // Complete beans hide the separate horn; the inline icon drawn by setProblemTextWithIcon
        // takes its place, and tapping the text plays the audio.
        if(bean.isComplete()){
            imageContainer.setVisibility(View.VISIBLE);
            hornView.setVisibility(View.GONE);
            problemText.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadWithDefaults(activity,image,img,-1);
            setProblemTextWithIcon(text,R.drawable.icon_step32_horn3);
            problemText.setOnClickListener(this::playProblemAudio);
            hintText.setGravity(Gravity.START);
        } else {
            // Clears any earlier text click listener. With no problem text, the hint label is
            // centred instead of start-aligned.
            problemText.setOnClickListener(null);
            if(!TextUtils.isEmpty(text)){
                problemText.setVisibility(View.VISIBLE);
                hintText.setGravity(Gravity.START);
                problemText.setText(text);
            } else {
                problemText.setVisibility(View.GONE);
                hintText.setGravity(Gravity.CENTER);
                problemText.setText("");
            }
            if(!TextUtils.isEmpty(img)){
                imageContainer.setVisibility(View.VISIBLE);
                ImageLoadUtils.loadWithDefaults(activity,image,img,-1);
            } else {
                imageContainer.setVisibility(View.GONE);
            }
            // The standalone horn appears only when there is audio to play.
            hornView.setVisibility(TextUtils.isEmpty(audio) ? View.GONE : View.VISIBLE);
        }
        // 矫正位置
        if(!bean.hasOnlyOneMedia()){
            // In the two-media layout, the text is pushed down 42dp when a horn or image sits
            // above it. The horn is pushed down 42dp when an image is also shown.
            if((hornView.getVisibility() == View.VISIBLE || imageContainer.getVisibility() == View.VISIBLE)
                    && problemText.getVisibility() == View.VISIBLE){
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) problemText.getLayoutParams();
                lp.topMargin = DensityUtil.dpToPx(activity,42);
                problemText.setLayoutParams(lp);
            }
            if(imageContainer.getVisibility() == View.VISIBLE && hornView.getVisibility() == View.VISIBLE){
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) hornView.getLayoutParams();
                lp.topMargin = DensityUtil.dpToPx(activity,42);
                hornView.setLayoutParams(lp);
            }
        } else {
            // These checks run in order and each one overwrites bottomView's height. Visible text
            // wins with 60dp; otherwise a visible horn gives 20dp; otherwise a visible image gives
            // 40dp; with none of them the height from the layout stays.
            if(imageContainer.getVisibility() == View.VISIBLE){
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) bottomView.getLayoutParams();
                lp.height = DensityUtil.dpToPx(activity,40);
                bottomView.setLayoutParams(lp);
            }
            if(hornView.getVisibility() == View.VISIBLE){
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) bottomView.getLayoutParams();
                lp.height = DensityUtil.dpToPx(activity,20);
                bottomView.setLayoutParams(lp);
            }
            if(problemText.getVisibility() == View.VISIBLE){
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) bottomView.getLayoutParams();
                lp.height = DensityUtil.dpToPx(activity,60);
                bottomView.setLayoutParams(lp);
            }
        }
        // An empty hint hides the hint trigger entirely. Otherwise the hint value is written into
        // the panel, which stays hidden until tapped.
        if(TextUtils.isEmpty(hint)){
            hintText.setVisibility(View.GONE);
        } else {
            hintValueText.setText(hint);
            hintText.setVisibility(View.VISIBLE);
        }
        // 渲染答案选项
        List answers = bean.getAnswers();
        // With no answers the list is left without an adapter.
        if((answers == null || answers.isEmpty())) return;
        answerList.setItemAnimator(new DefaultItemAnimator());
        // The first answer alone decides the mode for the whole list: if it has an image, every
        // answer is shown as an image tile.
        if(!TextUtils.isEmpty(((MultipleChoiceBean.AnswerBean)answers.get(0)).getImage())){
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) answerList.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            answerList.setLayoutParams(lp);
            // Posted so that showImageAnswers runs once the views have been laid out and
            // answerContainer reports a real width and height instead of 0.
            answerList.post(() -> showImageAnswers(answers));
        } else {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) answerList.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            answerList.setLayoutParams(lp);
            // Text answers use a two-column grid in the single-media layout and a vertical list
            // otherwise.
            if(bean.hasOnlyOneMedia()){
                GridLayoutManager glm = new GridLayoutManager(activity, 2);
                GridItemDecoration itemDecoration = new GridItemDecoration.Builder(activity)
                        .setHorizontalSpan(R.dimen.dp_20).setVerticalSpan(R.dimen.dp_30)
                        .setColorResource(R.color.transparent2).setShowLastLine(false).build();
                answerList.addItemDecoration(itemDecoration);
                answerList.setLayoutManager(glm);
            } else {
                answerList.setLayoutManager(new LinearLayoutManager(activity));
            }
            TextAnswerAdapter textAnswerAdapter = new TextAnswerAdapter(activity,bean, answers);
            textAnswerAdapter.setListener(this);
            answerList.setAdapter(textAnswerAdapter);
        }
    }

    /**
     * For complete beans, playing starts the 200ms inline icon cycle and stopping resets it to
     * frame horn3. Otherwise the standalone horn swaps between the anim_horn frame animation and a
     * static icon.
     */
    public void setHornPlaying(boolean playing){
        if(bean.isComplete()){
            if(playing){
                hornHandler.sendEmptyMessageDelayed(100, 200);
            } else {
                pageIndex = 0;
                hornHandler.removeMessages(100);
                setProblemTextWithIcon(bean.getText(),R.drawable.icon_step32_horn3);
            }
        } else {
            if(playing){
                hornView.setImageResource(R.drawable.anim_horn);
                ((AnimationDrawable) hornView.getDrawable()).start();
            } else {
                hornView.setImageResource(R.drawable.icon_horn3);
            }
        }
    }

    /**
     * Cycles the horn icon in front of the problem text every 200 ms.
     */
    public final Handler hornHandler  = new  Handler(Looper.getMainLooper()){
        // Each message of type 100 advances pageIndex and re-posts itself after 200ms, so the
        // three icons repeat every 600ms until removeMessages(100) is called. Tracing from 0: 1
        // gives horn1, 2 gives horn2, 3 gives horn3, then the reset to 0 makes the next step 1
        // again.
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100){
                if (pageIndex >= 3) {
                    pageIndex = 0;
                }
                pageIndex++;
                if(pageIndex == 1 ){
                    setProblemTextWithIcon(bean.getText(),R.drawable.icon_step32_horn1);
                }else if(pageIndex == 2){
                    setProblemTextWithIcon(bean.getText(),R.drawable.icon_step32_horn2);
                }else{
                    setProblemTextWithIcon(bean.getText(),R.drawable.icon_step32_horn3);
                }
                sendEmptyMessageDelayed(100, 200);
            }
        }
    };

    /**
     * The panel is made GONE only after the slide-out ends, so it does not vanish in the middle of
     * the animation.
     */
    private void onHideAnimationEnd(Animator animator) {
        hintGroup.setVisibility(View.GONE);
    }

    private void hideHintGroupAnimated(View view) {
        YoYo.with(new SlideOutDownAnimator()).duration(500).onEnd(this::onHideAnimationEnd).playOn(hintGroup);
    }

    /**
     * Character 0 of the two-space prefix is replaced by the drawable, centred on the text line;
     * character 1 stays as spacing before the text.
     */
    public final void setProblemTextWithIcon(String text, int drawable){
        String placeHolder = "  " + text;
        SpannableString spannable = new SpannableString(placeHolder);
        ImageSpan imageSpan = new ImageSpan(activity, drawable, ImageSpan.ALIGN_CENTER);
        spannable.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        problemText.setText(spannable);
    }
}
