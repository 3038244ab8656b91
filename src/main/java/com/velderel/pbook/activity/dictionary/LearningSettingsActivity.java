/*
 * Android screen where the user picks one of four daily learning plans for a word list, adjusts
 * that plan's review count, and sends the choice to the server. onCreate inflates the view
 * binding, initView registers the activity as click listener for every control, and initData reads
 * Intent extras to preselect a plan. Every selection goes through selectOption, which swaps
 * highlight styles and then recomputes the estimated finish date from selectedType, so
 * selectedType must be set before each selectOption call. The confirm button copies the selected
 * plan's daily and review counts into fields, submitPlan sends them with this activity as
 * listener, and onAfterNet handles the reply.
 */
package com.velderel.pbook.activity.dictionary;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velderel.pbook.R;
import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.dictionary.LearningSettingsRequestBean;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;
import com.velderel.pbook.databinding.ActivityLearningSettingsBinding;

import kotlin.jvm.internal.Intrinsics;

import stack.AppActivityStack;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.AppUtils;
import app.util.ParseUtils;

/**
 * Implements INetinfo2Listener so that submitPlan can hand this instance to the API client and
 * receive the reply in onAfterNet; clicks arrive through onClick, registered for each control in
 * initView.
 */
public final class LearningSettingsActivity extends BaseActivity implements INetinfo2Listener {
    /**
     * Assigned in onCreate before initView and initData run; every other method reads its views,
     * so nothing may touch it earlier.
     */
    public ActivityLearningSettingsBinding binding;

    /**
     * Word-list id from the "thesaurusId" extra, sent as the lexicon id in submitPlan.
     */
    @Nullable
    public String thesaurusId;
    /**
     * Total word count from the "allWordNum" extra, kept as text and parsed in updateFinishDate as
     * the dividend of the finish-date estimate.
     */
    @Nullable
    public String allWordNum;
    /**
     * Null until the confirm button copies the selected plan's daily count text here, just before
     * submitPlan.
     */
    @Nullable
    public String planLearnNum;
    /**
     * Filled the same way as planLearnNum, from the selected row's review text view on confirm.
     */
    @Nullable
    public String planReviewNum;
    /**
     * From the "isClear" extra; when true, a successful save closes every activity in
     * AppActivityStack, not only this one.
     */
    public boolean isClear;

    /**
     * Currently highlighted option row and its radio icon; both stay null until the first
     * selectOption call.
     */
    @Nullable
    public LinearLayout selectedLayout;
    @Nullable
    public ImageView selectedIcon;
    /**
     * Selected plan "1" to "4", matching rows ll1..ll4, text views today1..today4 and
     * review1..review4; updateFinishDate and the confirm branch treat any value other than "1",
     * "2" or "3" as plan 4.
     */
    @NotNull
    public String selectedType = "1";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLearningSettingsBinding binding = ActivityLearningSettingsBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        this.binding = binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        // The content view is set from the binding root before initView; initData must run after
        // it because, through selectOption, it already reads bound views to compute the finish
        // date.
        setContentView(binding.getRoot());
        initView();
        initData();
    }

    public final void initView() {
        ActivityLearningSettingsBinding binding = this.binding;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        statusBarView(binding.mainView);
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        // Each option row, its add and subtract buttons and the confirm button all route to
        // onClick on this activity, which switches on the view id.
        binding.ivBack.setOnClickListener(this);

        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.ll1.setOnClickListener(this);
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.add1.setOnClickListener(this);
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.subtract1.setOnClickListener(this);

        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.ll2.setOnClickListener(this);
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.add2.setOnClickListener(this);
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.subtract2.setOnClickListener(this);

        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.ll3.setOnClickListener(this);
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.add3.setOnClickListener(this);
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.subtract3.setOnClickListener(this);

        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.ll4.setOnClickListener(this);
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.add4.setOnClickListener(this);
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.subtract4.setOnClickListener(this);

        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.tvConfirm.setOnClickListener(this);
    }

    /**
     * Restores a previously saved plan: setPlanNum "10", "15" or "20" selects rows 2, 3 or 4,
     * shows setReviewNum in that row's review text, and returns at once; any other value falls
     * through to row 1. Example: setPlanNum "15" with setReviewNum "8" sets selectedType "3",
     * highlights ll3 with iv3, shows "8" in review3, and computes the finish date from today3.
     */
    public final void initData() {
        String setPlanNum = null;
        String setReviewNum = null;
        // When getIntent returns null, every extra stays null and isClear keeps false, so control
        // reaches the row 1 branch.
        Intent intent = getIntent();
        if (intent != null) {
            thesaurusId = intent.getStringExtra("thesaurusId");
            allWordNum = intent.getStringExtra("allWordNum");
            setPlanNum = intent.getStringExtra("setPlanNum");
            setReviewNum = intent.getStringExtra("setReviewNum");
            isClear = intent.getBooleanExtra("isClear", false);
        }

        if (setPlanNum != null) {
            switch (setPlanNum) {
                // Each case sets selectedType before selectOption, since selectOption ends in
                // updateFinishDate, which picks the daily-count view from selectedType.
                case "10":
                    selectedType = "2";
                    if (this.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }
                    LinearLayout ll2 = this.binding.ll2;
                    Intrinsics.checkNotNullExpressionValue(ll2, "binding.ll2");
                    ImageView iv2 = this.binding.iv2;
                    Intrinsics.checkNotNullExpressionValue(iv2, "binding.iv2");
                    selectOption(ll2, iv2);

                    if (this.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }
                    this.binding.review2.setText(setReviewNum);
                    return;
                case "15":
                    selectedType = "3";
                    if (this.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }
                    LinearLayout ll3 = this.binding.ll3;
                    Intrinsics.checkNotNullExpressionValue(ll3, "binding.ll3");
                    ImageView iv3 = this.binding.iv3;
                    Intrinsics.checkNotNullExpressionValue(iv3, "binding.iv3");
                    selectOption(ll3, iv3);

                    if (this.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }
                    this.binding.review3.setText(setReviewNum);
                    return;
                case "20":
                    selectedType = "4";
                    if (this.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }
                    LinearLayout ll4 = this.binding.ll4;
                    Intrinsics.checkNotNullExpressionValue(ll4, "binding.ll4");
                    ImageView iv4 = this.binding.iv4;
                    Intrinsics.checkNotNullExpressionValue(iv4, "binding.iv4");
                    selectOption(ll4, iv4);

                    if (this.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }
                    this.binding.review4.setText(setReviewNum);
                    return;
            }
        }

        // Row 1 keeps its layout review text unless setPlanNum parses to a positive number other
        // than 10, 15 or 20; in that case setReviewNum is shown in review1.
        if (ParseUtils.parseInt(setPlanNum) > 0) {
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            this.binding.review1.setText(setReviewNum);
        }

        // Reassigned even though the field starts as "1", so the finish date on this path always
        // reads today1.
        selectedType = "1";
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        LinearLayout ll1 = this.binding.ll1;
        Intrinsics.checkNotNullExpressionValue(ll1, "binding.ll1");
        ImageView iv1 = this.binding.iv1;
        Intrinsics.checkNotNullExpressionValue(iv1, "binding.iv1");
        selectOption(ll1, iv1);
    }

    /**
     * Returns early when the same row and icon are already highlighted, so reselecting the current
     * row neither restyles it nor recomputes the date. Otherwise the previous pair, if any, is
     * reset to the unselected background and empty radio. The new pair gets the selected
     * background and filled radio and is stored for the next call.
     */
    public final void selectOption(LinearLayout selectedLayout, ImageView selectedIcon) {
        if (Intrinsics.areEqual(this.selectedLayout, selectedLayout) && Intrinsics.areEqual(this.selectedIcon, selectedIcon)) {
            return;
        }

        if (this.selectedLayout != null && this.selectedIcon != null) {
            resetOptionStyle(this.selectedLayout, this.selectedIcon);
        }

        selectedLayout.setBackgroundResource(R.drawable.bg_radius_16px_ebf7f2_1px_19caad);
        selectedIcon.setImageResource(R.drawable.icon_green_radio_y);
        this.selectedLayout = selectedLayout;
        this.selectedIcon = selectedIcon;

        // Runs last so the date uses the already updated selectedType; callers set that field
        // first.
        updateFinishDate();
    }

    /**
     * Restores the unselected background and radio image; used only by selectOption on the
     * previously selected pair.
     */
    public final void resetOptionStyle(LinearLayout layout, ImageView icon) {
        layout.setBackgroundResource(R.drawable.bg_btn_radius_16px_f8f9fa);
        icon.setImageResource(R.drawable.icon_green_radio_n);
    }

    // "0" decrements down to 0, any other op increments up to max
    public final void adjustReviewCount(TextView textView, String op, int max) {
        // Reads the current count from the view's own text, so the view is the only place the
        // count is held until confirm copies it. Example: text "20" with op "1" and max 20 stays
        // "20"; text "5" with op "0" becomes "4".
        int num = ParseUtils.parseInt(textView.getText().toString());
        if (Intrinsics.areEqual("0", op)) {
            if (num > 0) num--;
        } else {
            if (num < max) num++;
        }
        // Written back even when the count is unchanged at a bound.
        textView.setText(String.valueOf(num));
    }

    // Estimated finish date: total words divided by the selected daily count, rounded up to days
    public final void updateFinishDate() {
        double all = ParseUtils.parseDouble(allWordNum);
        String todayText;
        // The daily count comes from the selected row's today text view, so the estimate follows
        // whatever number that view shows rather than a value stored in this class.
        switch (selectedType) {
            case "1":
                todayText = binding.today1.getText().toString();
                break;
            case "2":
                todayText = binding.today2.getText().toString();
                break;
            case "3":
                todayText = binding.today3.getText().toString();
                break;
            default:
                todayText = binding.today4.getText().toString();
                break;
        }

        // Example: allWordNum "3000" with a daily count of "15" gives ceil(200.0) = 200 days;
        // "3001" gives ceil(200.07) = 201 days, so a partial day counts as a full one.
        int totalDays = (int) Math.ceil(all / ParseUtils.parseDouble(todayText));
        // The day count is added to the current date through Calendar, which rolls months and
        // years over as needed.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.DATE, totalDays);

        // Formatted with a year, month, day pattern in the device's default locale, then shown in
        // completeTimeText.
        DateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        binding.completeTimeText.setText(dateFormat.format(calendar.getTime()));
    }

    /**
     * Sends the plan fields as they stand; the confirm branch of onClick fills planLearnNum and
     * planReviewNum immediately before calling this. Passing this activity as listener routes the
     * reply to onAfterNet.
     */
    public final void submitPlan() {
        LearningSettingsRequestBean request = new LearningSettingsRequestBean();
        request.setLexicon_id(thesaurusId);
        request.setPlanlearn_num(planLearnNum);
        request.setPlanreview_num(planReviewNum);
        AppUtils.apiClient.request(request, this);
    }

    /**
     * Replies for any other URL are ignored here. Success requires a non-null result whose
     * rlt_code is "00"; it shows a success toast, optionally clears the activity stack, and closes
     * this screen. Every other outcome stays on the screen and shows the error bean's message, or
     * the generic net_error string when there is no bean or its message is empty.
     */
    @Override
    public void onAfterNet(@Nullable String url, @Nullable Response result, @Nullable NetErrorBean errorBean, @Nullable Object obj) {
        if (Intrinsics.areEqual(url, "/lexicon/setmyplan.json")) {
            if (result != null && Intrinsics.areEqual("00", result.getRlt_code())) {
                showToast("设置成功");
                // finishAll runs before finish, so with isClear set the whole stack is closed, not
                // only this screen.
                if (isClear) {
                    AppActivityStack.getInstance().finishAll();
                }
                finish();
            } else {
                String msg = (errorBean == null) ? "" : errorBean.msg;
                if (TextUtils.isEmpty(msg)) {
                    showToast(getString(R.string.net_error));
                } else {
                    showToast(msg);
                }
            }
        }
    }

    /**
     * Row clicks set selectedType and highlight the row. Add and subtract buttons change only
     * their own row's review count, capped at 10, 20, 30 and 40 for rows 1 to 4, and change
     * neither the selection nor the finish date.
     */
    @Override
    public void onClick(@NotNull View v) {
        Intrinsics.checkNotNullParameter(v, "view");
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.ll_1:
                selectedType = "1";
                if (this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                LinearLayout ll1 = this.binding.ll1;
                Intrinsics.checkNotNullExpressionValue(ll1, "binding.ll1");
                ImageView iv1 = this.binding.iv1;
                Intrinsics.checkNotNullExpressionValue(iv1, "binding.iv1");
                selectOption(ll1, iv1);
                break;
            case R.id.add1:
                if (this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                TextView review1 = this.binding.review1;
                Intrinsics.checkNotNullExpressionValue(review1, "binding.review1");
                // op "1" increments and "0" decrements; each row passes the same cap for both
                // directions.
                adjustReviewCount(review1, "1", 10);
                break;
            case R.id.subtract1:
                if (this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                TextView review12 = this.binding.review1;
                Intrinsics.checkNotNullExpressionValue(review12, "binding.review1");
                adjustReviewCount(review12, "0", 10);
                break;

            case R.id.ll_2:
                selectedType = "2";
                if (this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                LinearLayout ll2 = this.binding.ll2;
                Intrinsics.checkNotNullExpressionValue(ll2, "binding.ll2");
                ImageView iv2 = this.binding.iv2;
                Intrinsics.checkNotNullExpressionValue(iv2, "binding.iv2");
                selectOption(ll2, iv2);
                break;
            case R.id.add2:
                if (this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                TextView review2 = this.binding.review2;
                Intrinsics.checkNotNullExpressionValue(review2, "binding.review2");
                adjustReviewCount(review2, "1", 20);
                break;
            case R.id.subtract2:
                if (this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                TextView review22 = this.binding.review2;
                Intrinsics.checkNotNullExpressionValue(review22, "binding.review2");
                adjustReviewCount(review22, "0", 20);
                break;

            case R.id.ll_3:
                selectedType = "3";
                if (this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                LinearLayout ll3 = this.binding.ll3;
                Intrinsics.checkNotNullExpressionValue(ll3, "binding.ll3");
                ImageView iv3 = this.binding.iv3;
                Intrinsics.checkNotNullExpressionValue(iv3, "binding.iv3");
                selectOption(ll3, iv3);
                break;
            case R.id.add3:
                if (this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                TextView review3 = this.binding.review3;
                Intrinsics.checkNotNullExpressionValue(review3, "binding.review3");
                adjustReviewCount(review3, "1", 30);
                break;
            case R.id.subtract3:
                if (this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                TextView review32 = this.binding.review3;
                Intrinsics.checkNotNullExpressionValue(review32, "binding.review3");
                adjustReviewCount(review32, "0", 30);
                break;

            case R.id.ll_4:
                selectedType = "4";
                if (this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                LinearLayout ll4 = this.binding.ll4;
                Intrinsics.checkNotNullExpressionValue(ll4, "binding.ll4");
                ImageView iv4 = this.binding.iv4;
                Intrinsics.checkNotNullExpressionValue(iv4, "binding.iv4");
                selectOption(ll4, iv4);
                break;
            case R.id.add4:
                if (this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                TextView review4 = this.binding.review4;
                Intrinsics.checkNotNullExpressionValue(review4, "binding.review4");
                adjustReviewCount(review4, "1", 40);
                break;
            case R.id.subtract4:
                if (this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                TextView review42 = this.binding.review4;
                Intrinsics.checkNotNullExpressionValue(review42, "binding.review4");
                adjustReviewCount(review42, "0", 40);
                break;

            // Reads the daily and review counts from the selected row's text views into the plan
            // fields, which submitPlan then sends; review counts adjusted on unselected rows are
            // not sent.
            case R.id.tv_confirm:
                switch (selectedType) {
                    case "1":
                        if (this.binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }
                        planLearnNum = this.binding.today1.getText().toString();
                        if (this.binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }
                        planReviewNum = this.binding.review1.getText().toString();
                        break;
                    case "2":
                        if (this.binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }
                        planLearnNum = this.binding.today2.getText().toString();
                        if (this.binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }
                        planReviewNum = this.binding.review2.getText().toString();
                        break;
                    case "3":
                        if (this.binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }
                        planLearnNum = this.binding.today3.getText().toString();
                        if (this.binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }
                        planReviewNum = this.binding.review3.getText().toString();
                        break;
                    default:
                        if (this.binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }
                        planLearnNum = this.binding.today4.getText().toString();
                        if (this.binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }
                        planReviewNum = this.binding.review4.getText().toString();
                        break;
                }
                // Must follow the switch, since submitPlan reads planLearnNum and planReviewNum.
                submitPlan();
                break;
        }
    }
}
