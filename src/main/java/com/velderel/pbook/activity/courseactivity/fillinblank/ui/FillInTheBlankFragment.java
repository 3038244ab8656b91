/*
 * Builds and runs one fill-in-the-blank question page. The question text from FillInTheBlankInfo
 * is split into word, line-break, horn and blank items, which are shown in problemFlowLayout,
 * while the answer options are shown in flowLayout. Tapping an option flies a text copy of it into
 * the first empty blank, and tapping it again flies it back out. selectedIndexes and blankIndexes
 * are kept in step, so slot i ties blank i's position in items to the option that fills it. The
 * commit button either shakes the page and rebuilds it through resetAnswers, or plays a success
 * animation and asks the host FillInTheBlankActivity for the next page.
 */
package com.velderel.pbook.activity.courseactivity.fillinblank.ui;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.daimajia.androidanimations.library.YoYo;
import com.daimajia.androidanimations.library.attention.ShakeAnimator;
import com.daimajia.androidanimations.library.bouncing_entrances.BounceInLeftAnimator;
import com.daimajia.androidanimations.library.sliders.SlideInLeftAnimator;
import com.daimajia.androidanimations.library.sliders.SlideInUpAnimator;
import com.daimajia.androidanimations.library.sliders.SlideOutDownAnimator;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.fillinblank.bean.FillInTheBlankInfo;
import com.velderel.pbook.customer.flowlayout.FlowLayout;
import com.velderel.pbook.customer.flowlayout.TagAdapter;
import com.velderel.pbook.customer.flowlayout.TagFlowLayout;
import com.velderel.pbook.databinding.FragmentFillBlankBinding;

import app.image.ImageLoadUtils;
import app.util.AppUtils;
import app.util.DensityUtil;
import app.util.SingleClickListener;
import app.util.ViewExtKt;

import anim.LocationAnimator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import adapters.ItemAdapter;

import beans.FillItem;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

/**
 * 填空题fragment
 */
public class FillInTheBlankFragment extends Fragment implements TagFlowLayout.OnTagClickListener {
    public Context context;
    public FragmentFillBlankBinding binding;
    public FillInTheBlankInfo info;//题目的内容
    public FillInTheBlankActivity activity;
    /**
     * Texts found between pairs of '#' in the content, in order; its size sets both the blank
     * count and the option selection limit.
     */
    public List<String> answers;//答案内容
    public ItemAdapter adapter;
    /**
     * Flat display list for problemFlowLayout: type "0" is a word, "1" a blank, "2" a line break
     * and "3" the horn, which buildItems adds first when present.
     */
    public List<FillItem> items = new ArrayList<>();
    /**
     * Blank items parsed from the content, taken in order by buildItems each time it meets a blank
     * marker.
     */
    public List<FillItem> blanks = new ArrayList<>();
    /**
     * For each blank slot, that blank's position in items; the same index i addresses the slot in
     * selectedIndexes.
     */
    public List<Integer> blankIndexes = new ArrayList<>();
    public String separators = " /*-+ ";
    /**
     * For each blank slot, the position of the answer option filling it, or -1 when empty;
     * buildItems adds one -1 per answer.
     */
    public List<Integer> selectedIndexes = new ArrayList<>();
    /**
     * Set when the tips gif request starts, so repeated taps do not reload it and loadHornGif
     * stops drawing over it.
     */
    public boolean gifLoading = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentFillBlankBinding.inflate(inflater, container, false);
        context = getContext();
        // The cast ties this fragment to FillInTheBlankActivity; any other host makes it throw
        // ClassCastException.
        activity = (FillInTheBlankActivity) getActivity();
        // The question is read from the arguments under the key "FillInTheBlankInfo". initViews
        // needs context, activity and info set first, and initListener needs the bound views.
        info = (FillInTheBlankInfo) getArguments().getSerializable("FillInTheBlankInfo");
        initViews();
        initListener();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the view tree can be released; animation callbacks that still reach
        // binding after this would fail.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tells the host each time this page comes to the front.
        activity.onPageResume();
    }

    /**
     * Applies the background styling first, then builds the content only when a question is
     * present.
     */
    public final void initViews() {
        //喇叭
        ViewExtKt.setOvalBackground(binding.hornImage, Color.parseColor("#80C8FA"));
        //关闭
        ViewExtKt.setRoundRectCornerBackground(binding.closeView, Color.parseColor("#e1e4e9"),
                DensityUtil.dpToPx(context, 72), DensityUtil.dpToPx(context, 72),
                DensityUtil.dpToPx(context, 72), DensityUtil.dpToPx(context, 72));
        //提示背景
        ViewExtKt.setRoundRectCornerBackground(binding.clLeft,
                context.getResources().getColor(R.color.white),
                0, DensityUtil.dpToPx(context, 20),
                0, DensityUtil.dpToPx(context, 20));
        //背景
        ViewExtKt.setRoundRectCornerBackground(binding.backgroundView,
                context.getResources().getColor(R.color.pub_color_63afe6),
                DensityUtil.dpToPx(context, 12), DensityUtil.dpToPx(context, 12),
                DensityUtil.dpToPx(context, 12), DensityUtil.dpToPx(context, 12));
        //填写完毕
        ViewExtKt.setRoundRectCornerBackground(binding.commitText,
                context.getResources().getColor(R.color.pub_color_80c8fa),
                DensityUtil.dpToPx(context, 12), DensityUtil.dpToPx(context, 12),
                DensityUtil.dpToPx(context, 12), DensityUtil.dpToPx(context, 12));


        // Without a question only the styling above is applied, and answers and adapter stay null.
        if (info == null) {
            return;
        }
        String hint = info.getHint();
        // answers must be filled before buildItems, which uses them to cut the blanks out of the
        // content.
        answers = parseAnswers(info.getContent());
        buildItems();

        adapter = new ItemAdapter(activity, items, answers, activity.questionType);
        binding.problemFlowLayout.setAdapter(adapter);
        binding.problemFlowLayout.setOnTagClickListener(this);

        //图片处理
        if (TextUtils.isEmpty(info.getImageUrl())) {
            // With no image URL the whole image frame is removed from the layout.
            binding.parentFrame.setVisibility(View.GONE);
        } else {
            binding.parentFrame.setVisibility(View.VISIBLE);
            AppUtils.loadImage(context, binding.image, info.getImageUrl(), -1);
        }

        //喇叭处理
        if (TextUtils.isEmpty(info.getAudioUrl()) || info.isHornInContent()) {
            // The standalone horn is hidden when there is no audio, or when the horn is drawn
            // inline as the first item instead.
            binding.hornImage.setVisibility(View.GONE);
        } else {
            binding.hornImage.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(hint)) {
            binding.hintText.setVisibility(View.GONE);
            binding.dragLayout.setVisibility(View.VISIBLE);
            binding.tipsText.setText(info.getContent().replaceAll("#", ""));
        } else {
            binding.hintValueText.setText(hint);
            binding.hintText.setVisibility(View.VISIBLE);
            binding.dragLayout.setVisibility(View.GONE);
        }

        // Set again outside the branch, so the tips text holds the full sentence in both cases.
        binding.tipsText.setText(info.getContent().replaceAll("#", ""));


        // Caps how many options can be selected at once at the number of blanks.
        binding.flowLayout.setMaxSelectCount(answers.size());
        TagAdapter<FillInTheBlankInfo.AnswerInfo> mAdapter = new TagAdapter<FillInTheBlankInfo.AnswerInfo>(info.getAnswerList()) {
            @Override
            public View getView(FlowLayout parent, int position, FillInTheBlankInfo.AnswerInfo data) {
                TextView answerTv = (TextView) View.inflate(context, R.layout.layout_answer, null);
                answerTv.setText(data.getText());
                // Options already placed in a blank are drawn greyed, with a text color matching
                // the grey background.
                if (data.isSelected()) {
                    answerTv.setBackgroundResource(R.drawable.bg_btn_radius_16dp_e1e4e9);
                    answerTv.setTextColor(Color.parseColor("#e1e4e9"));
                } else {
                    answerTv.setBackgroundResource(R.drawable.bg_btn_radius_16dp_fff_4dp_e1e4e9);
                    answerTv.setTextColor(Color.parseColor("#333333"));
                }
                return answerTv;
            }

            //点击选项，逻辑判断
            @Override
            public void onSelected(int position, View view) {
                String answer;
                FillInTheBlankInfo.AnswerInfo answerInfo = info.getAnswerList().get(position);
                // Toggles the option's selected state. A new option is only marked when some blank
                // is empty; with every blank full, no slot holds -1 below either, so the tap
                // changes nothing.
                if (answerInfo.isSelected()) {//如果已经填过
                    //从空中拿掉
                    answerInfo.setSelected(false);
                } else {//如果未填
                    if (hasUnfilledBlank()) {
                        //加上这个填上
                        answerInfo.setSelected(true);
                    }
                }
                answer = answerInfo.getText();
                // An option already sitting in a slot is taken back out; otherwise it goes into
                // the first empty slot.
                if (selectedIndexes.contains(position)) {
                    for (int i = 0; i < selectedIndexes.size(); i++) {
                        int index = selectedIndexes.get(i);
                        if (position == index) {
                            // Clears the blank's text at once, so the blank shows empty as soon as
                            // the animation starts.
                            FillItem removeItem = items.get(blankIndexes.get(i));
                            removeItem.fillText = "";
                            selectedIndexes.set(i, -1);
                            // Flies from the blank's view to the option's view. This relies on the
                            // problemFlowLayout child at position k matching items.get(k).
                            flyAnswerView(binding.problemFlowLayout.getChildAt(blankIndexes.get(i)), view, answer, new YoYo.AnimatorCallback() {
                                @Override
                                public void call(Animator animator) {
                                    adapter.setItems(items);
                                }
                            }, new YoYo.AnimatorCallback() {
                                @Override
                                public void call(Animator animator) {
                                    // This notifyDataChanged belongs to the option adapter itself
                                    // and redraws the option as unselected once the copy lands;
                                    // clAnim then drops the flying copy.
                                    notifyDataChanged();
                                    binding.clAnim.removeAllViews();
                                }
                            });
                            break;
                        }
                    }
                } else {
                    // The first slot holding -1 receives the option; later empty slots wait for
                    // further taps.
                    for (int i = 0; i < selectedIndexes.size(); i++) {
                        int index = selectedIndexes.get(i);
                        if (index == -1) {
                            FillItem removeItem = items.get(blankIndexes.get(i));
                            removeItem.fillText = answer;
                            selectedIndexes.set(i, position);
                            flyAnswerView(view, binding.problemFlowLayout.getChildAt(blankIndexes.get(i)), answer, new YoYo.AnimatorCallback() {
                                @Override
                                public void call(Animator animator) {
                                    // The option greys out as soon as its copy leaves, while the
                                    // blank shows the text only at the end, through setItems.
                                    notifyDataChanged();
                                }
                            }, new YoYo.AnimatorCallback() {
                                @Override
                                public void call(Animator animator) {
                                    adapter.setItems(items);
                                    binding.clAnim.removeAllViews();
                                }
                            });
                            break;
                        }
                    }
                }
            }
        };
        binding.flowLayout.setAdapter(mAdapter);
    }

    public final void initListener() {
        // Each of these taps goes through SingleClickListener.onSingleClick.
        binding.commitText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                checkAnswers();
            }
        });
        binding.hornImage.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (activity != null) {
                    activity.playAudio(info.getAudioUrl());
                }
            }
        });

        binding.dragLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                loadGifAnimation();
            }
        });

        binding.hintText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Made visible before sliding in, since it may be GONE.
                binding.group.setVisibility(View.VISIBLE);
                YoYo.with(new SlideInUpAnimator())
                        .duration(500)
                        .playOn(binding.group);
            }
        });

        binding.group.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Slides out first and hides only at the end, so the slide stays visible.
                YoYo.with(new SlideOutDownAnimator())
                        .duration(500)
                        .onEnd(this::onHideEnd)
                        .playOn(binding.group);
            }

            private void onHideEnd(Animator animator) {
                binding.group.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Loads the tips gif into tipsImage once; when the gif finishes playing, tipsText slides in
     * from the left.
     */
    public final void loadGifAnimation() {
        if (gifLoading) {
            return;
        }
        gifLoading = true;
        Glide.with(context).asGif().load(R.drawable.gif_fill_blank_tips)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target,
                                     DataSource dataSource, boolean isFirstResource) {
                        // Both callbacks return false, leaving Glide to put the result into
                        // tipsImage itself.
                        if (resource == null) {
                            return false;
                        }
                        resource.setLoopCount(0);
                        resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                            @Override
                            public void onAnimationEnd(Drawable drawable) {
                                super.onAnimationEnd(drawable);
                                // tipsText appears only after the gif ends, and the callbacks are
                                // cleared after the slide so a replay does not run it again.
                                binding.tipsText.setVisibility(View.VISIBLE);
                                YoYo.with(new SlideInLeftAnimator())
                                        .duration(800)
                                        .onEnd(animator -> resource.clearAnimationCallbacks())
                                        .playOn(binding.tipsText);

                            }
                        });
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target,
                                     boolean isFirstResource) {
                        return false;
                    }
                }).into(binding.tipsImage);
    }

    /**
     * Shows the playing state either on the inline horn item or on the standalone horn image,
     * whichever initViews chose to show.
     */
    public void setHornPlaying(boolean play) {
        if (info.isHornInContent()) {
            // The inline horn is item 0 because buildItems adds it first; the adapter reads "1" as
            // playing and "0" as idle.
            FillItem item = adapter.getItem(0);
            item.text = play ? "1" : "0";
            adapter.notifyDataChanged();
        } else {
            if (play) {
                // The cast requires anim_horn to be a frame AnimationDrawable.
                binding.hornImage.setImageResource(R.drawable.anim_horn);
                AnimationDrawable drawable = (AnimationDrawable) binding.hornImage.getDrawable();
                drawable.start();
            } else {
                binding.hornImage.setImageResource(R.drawable.icon_horn3);
            }
        }
    }

    /**
     * Collects the text between each pair of '#' marks. For "a #b# c #d#", the '#' at 2 sets
     * start, and the '#' at 4 gives index 4 and the text "b", then start resets; the second pair
     * gives "d". A final unpaired '#' yields nothing, and a string with no '#' gives an empty
     * list.
     */
    public List<String> parseAnswers(String answer) {
        List<String> answerTexts = new ArrayList<>();
        int start = -1, end = -1;
        for (int i = 0; i < answer.length(); i++) {
            String value = answer.substring(i, i + 1);
            int pos = value.indexOf('#');
            if (pos == -1) {
                continue;
            }
            if (start == -1) {
                start = i;
            } else {
                int index = end;
                if (start != -1 && end == -1) {
                    index = i;
                }
                if (start != -1 && index != -1) {
                    String text = answer.substring(start + 1, index);
                    answerTexts.add(text);
                    start = -1;
                    end = -1;
                } else {
                    end = index;
                }
            }
        }
        return answerTexts;
    }

    /**
     * Uses the same pairing as parseAnswers, but each text becomes a type "1" blank whose text is
     * the expected answer, so blanks and answers line up by position.
     */
    public void parseBlanks(String answer) {
        int start = -1, end = -1;
        for (int i = 0; i < answer.length(); i++) {
            String value = answer.substring(i, i + 1);
            int pos = value.indexOf('#');
            if (pos == -1) {
                continue;
            }
            if (start == -1) {
                start = i;
            } else {
                int index = end;
                if (start != -1 && end == -1) {
                    index = i;
                }
                if (start != -1 && index != -1) {
                    String text = answer.substring(start + 1, index);
                    FillItem item = new FillItem();
                    item.text = text;
                    item.type = "1";
                    blanks.add(item);
                    start = -1;
                    end = -1;
                } else {
                    end = index;
                }
            }
        }
    }

    /**
     * Appends to items, blankIndexes and selectedIndexes without clearing them, so a caller must
     * clear them first, as resetAnswers does.
     */
    public final void buildItems() {
        //先加一个喇叭
        if (info.isHornInContent()) {
            FillItem item = new FillItem();
            item.text = "0";
            item.type = "3";
            items.add(item);
        }

        String problem = info.getContent();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < answers.size(); i++) {
            builder.setLength(0);
            String answer;
            // replaceFirst takes a regex, so answers listed in activity.specialChars get a
            // backslash in order to match literally.
            if (Arrays.asList(activity.specialChars).contains(answers.get(i))) {
                builder.append("#\\").append(answers.get(i)).append("#");
                answer = builder.toString();
            } else {
                builder.append("#").append(answers.get(i)).append("#");
                answer = builder.toString();
            }
            problem = problem.replaceFirst(answer, separators);
            selectedIndexes.add(-1);
        }

        // Parsed from the original content, so blanks keep document order and pair up with answers
        // by index.
        parseBlanks(info.getContent());

        int index = 0;
        for (String sentence : problem.split(" ")) {
            if (TextUtils.isEmpty(sentence)) {
                continue;
            }

            if ("/*-+".equals(sentence)) {
                FillItem blank = blanks.get(index);
                items.add(blank);
                blankIndexes.add(items.size() - 1);
                index++;
            } else {
                // A token holding line breaks becomes text pieces around newline items. The text
                // before each "\n" is added even when empty, and any trailing text is added at the
                // token's last character.
                if (sentence.contains("\n")) {
                    StringBuilder chars = new StringBuilder();
                    for (int i = 0; i < sentence.length(); i++) {
                        String charat = String.valueOf(sentence.charAt(i));
                        if ("\n".equals(charat)) {
                            FillItem item = new FillItem();
                            item.text = chars.toString();
                            item.type = "0";
                            items.add(item);
                            chars.setLength(0);

                            FillItem newlineItem = new FillItem();
                            newlineItem.text = "";
                            newlineItem.type = "2";
                            items.add(newlineItem);
                        } else {
                            chars.append(sentence.charAt(i));

                            if (i == sentence.length() - 1) {
                                FillItem item = new FillItem();
                                item.text = chars.toString();
                                item.type = "0";
                                items.add(item);
                                chars.setLength(0);
                            }
                        }
                    }
                } else {
                    FillItem itemText = new FillItem();
                    itemText.text = sentence;
                    itemText.type = "0";
                    items.add(itemText);
                }
            }
        }
    }


    /**
     * True when any blank still has empty fillText, and false when there are no blanks.
     */
    public final boolean hasUnfilledBlank() {
        boolean unfilledExist = false;
        for (int i = 0; i < blankIndexes.size(); i++) {
            FillItem item = items.get(blankIndexes.get(i));
            if (TextUtils.isEmpty(item.fillText)) {
                unfilledExist = true;
                break;
            }
        }
        return unfilledExist;
    }

    //飞向指定view
    public final void flyAnswerView(View view1, View view2, String answer, YoYo.AnimatorCallback startCallback, YoYo.AnimatorCallback endCallback) {
        // Both views are measured in screen coordinates and used as margins inside clAnim, so the
        // copy lines up only when clAnim starts at the screen origin.
        int[] beginLocation = new int[2];
        view1.getLocationOnScreen(beginLocation);
        int[] endLocation = new int[2];
        view2.getLocationOnScreen(endLocation);
        TextView anim = new TextView(activity);
        anim.setText(answer);
        anim.setTextSize(26);
        anim.setGravity(Gravity.CENTER);
        anim.setTextColor(activity.getResources().getColor(R.color.c33));
        binding.clAnim.addView(anim);
        // The flying copy takes the size of the view it starts from.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(view1.getWidth(), view1.getHeight());
        layoutParams.leftMargin = beginLocation[0];
        layoutParams.topMargin = beginLocation[1];
        anim.setLayoutParams(layoutParams);
        // Moves the copy from beginLocation to endLocation over 400 ms at constant speed; the two
        // callbacks let callers update the lists at the start and at the end.
        YoYo.with(new LocationAnimator(beginLocation, endLocation))
                .duration(400)
                .interpolate(new LinearInterpolator())
                .onStart(startCallback)
                .onEnd(endCallback)
                .playOn(anim);
    }

    /**
     * Rebuilds the page to its unfilled state from the same answers. The lists are cleared before
     * buildItems because it only appends.
     */
    public final void resetAnswers() {
        selectedIndexes.clear();
        items.clear();
        blankIndexes.clear();
        blanks.clear();
        adapter.setSubmitted(false);
        buildItems();
        adapter.setItems(items);
        // Deselects every option and redraws the option list.
        for (int i = 0; i < info.getAnswerList().size(); i++) {
            info.getAnswerList().get(i).setSelected(false);
            binding.flowLayout.getAdapter().notifyDataChanged();
        }
    }

    /**
     * Shows the static tips image only while the gif has not been requested.
     */
    public void loadHornGif() {
        if (gifLoading) {
            return;
        }
        AppUtils.loadImage(activity, binding.tipsImage, R.drawable.img_fill_blank_tips);
    }

    /**
     * After the success animation the host moves on to the next page.
     */
    private void onSuccessAnimEnd(Animator animator) {
        if (activity != null) {
            activity.showNext();
        }
    }

    /**
     * After the shake, the page returns to its unfilled state so the user can try again.
     */
    private void onWrongEnd(Animator animator) {
        resetAnswers();
    }

    /**
     * Same reset as onWrongEnd, used for the order-free question type.
     */
    private void onSpecialWrongEnd(Animator animator) {
        resetAnswers();
    }

    /**
     * Checks the blanks in order and stops at the first wrong one, which triggers one shake and
     * one reset.
     */
    public final void checkAnswers() {
        // The check state is set on the adapter before the result is known.
        adapter.setCheckState(true);
        for (int i = 0; i < blankIndexes.size(); i++) {
            FillItem item = items.get(blankIndexes.get(i));
            // For type "39", any blank accepts any of the answers, so order does not matter;
            // answers ["a","b"] also accept "b","a".
            if ("39".equals(activity.questionType)) {
                if (!answers.contains(item.fillText)) {
                    activity.onAnswerWrong();
                    YoYo.with(new ShakeAnimator())
                            .onEnd(this::onSpecialWrongEnd)
                            .duration(800)
                            .playOn(binding.contentView);
                    return;
                }
            } else {
                // For other types, each blank must hold exactly its own answer text.
                if (!item.fillText.equals(item.text)) {
                    activity.onAnswerWrong();
                    YoYo.with(new ShakeAnimator())
                            .onEnd(this::onWrongEnd)
                            .duration(800)
                            .playOn(binding.contentView);
                    return;
                }
            }
        }
        // Reached only when every blank has passed.
        if (activity != null) {
            activity.onAnswerRight();
        }
        binding.goodJobImage.setVisibility(View.VISIBLE);
        YoYo.with(new BounceInLeftAnimator())
                .duration(800)
                .onEnd(this::onSuccessAnimEnd)
                .playOn(binding.goodJobImage);
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // Only the inline horn at index 0 reacts to a tap; returning false leaves the tap
        // unconsumed.
        if (position == 0 && "3".equals(items.get(position).type)) {
            if (activity != null) {
                activity.playAudio(info.getAudioUrl());
            }
        }
        return false;
    }
}
