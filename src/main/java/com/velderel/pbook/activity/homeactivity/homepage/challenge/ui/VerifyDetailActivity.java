/*
 * Shows a pending video for review and sends an approve or reject decision to the presenter.
 * onCreate inflates the binding, wires click listeners, then reads the intent extras and starts
 * the player. Five toggleable reason rows and a free-text field are merged by getSelectedText into
 * one newline-separated string. Reject requires that string to be non-empty, while approve asks
 * for confirmation when it is not. submitVerify passes both ids, the reason text and a state of
 * "2" (reject button) or "1" (approve button), and the presenter answers through onSubmitSuccess
 * or showErrorToast.
 */
package com.velderel.pbook.activity.homeactivity.homepage.challenge.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.velderel.pbook.R;
import com.velderel.pbook.common.base.MvpBaseActivity;
import com.velderel.pbook.databinding.ActivityVerifyDetailBinding;

import com.velderel.pbook.activity.homeactivity.homepage.challenge.VerifyDetailView;
import challenge.VerifyVideoPresenter;

import org.jetbrains.annotations.NotNull;

/**
 * 待审核视频详情页
 */
public final class VerifyDetailActivity extends MvpBaseActivity<VerifyVideoPresenter, VerifyDetailView> implements VerifyDetailView, View.OnClickListener {

    /**
     * Assigned in onCreate before bindClickListeners and initView, which both dereference it.
     */
    public ActivityVerifyDetailBinding binding;
    public String videoUrl;
    public String videoPic;
    public String videoDesc;
    public String feedbackId;
    public String chadminId;
    /**
     * Toggle state of the five reason rows, all false at start; onClick flips them and
     * getSelectedText reads them.
     */
    public boolean selected1, selected2, selected3, selected4, selected5;

    @Override
    public void showErrorToast(String msg) {
        // A null or empty message falls back to the generic network error string.
        if (TextUtils.isEmpty(msg)) {
            showToast(getString(R.string.net_error));
        } else {
            showToast(msg);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on ACTION_DOWN so each gesture is tested once; the event is still passed to
        // super so the tap reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isOutsideEditText(v, ev)) {
                hideKeyboard();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Joins the texts of the selected rows in row order, then the trimmed free text. For example,
     * rows 1 and 3 plus "abc" give "t1\nt3\nabc", and rows 1 and 3 alone give "t1\nt3" after the
     * trailing newline is cut; nothing selected and blank text gives "".
     */
    public final String getSelectedText() {
        StringBuilder sb = new StringBuilder();
        if (selected1) {
            sb.append(binding.tv1.getText().toString()).append("\n");
        }
        if (selected2) {
            sb.append(binding.tv2.getText().toString()).append("\n");
        }
        if (selected3) {
            sb.append(binding.tv3.getText().toString()).append("\n");
        }
        if (selected4) {
            sb.append(binding.tv4.getText().toString()).append("\n");
        }
        if (selected5) {
            sb.append(binding.tv5.getText().toString()).append("\n");
        }
        // Trimmed so that a whitespace-only entry counts as no reason.
        String detail = binding.etReason.getText().toString().trim();
        if (!TextUtils.isEmpty(detail)) {
            sb.append(detail);
        }
        // 去掉末尾多余的换行
        if (sb.toString().endsWith("\n")) {
            // Cuts a single character, the last newline added by a selected row.
            return sb.toString().substring(0, sb.toString().length() - 1);
        }
        return sb.toString();
    }

    public final void bindClickListeners() {
        binding.ivBack.setOnClickListener(this);
        binding.iv1.setOnClickListener(this);
        binding.iv2.setOnClickListener(this);
        binding.iv3.setOnClickListener(this);
        binding.iv4.setOnClickListener(this);
        binding.iv5.setOnClickListener(this);
        binding.tv1.setOnClickListener(this);
        binding.tv2.setOnClickListener(this);
        binding.tv3.setOnClickListener(this);
        binding.tv4.setOnClickListener(this);
        binding.tv5.setOnClickListener(this);
        binding.tvNo.setOnClickListener(this);
        binding.tvYes.setOnClickListener(this);
    }

    @Override
    public void onSubmitSuccess() {
        showToast("提交完成");
        postEvent("VerifyVideoSuccess");
        finish();
    }

    //判断是否触摸到EditText以外区域
    public final boolean isOutsideEditText(View v, MotionEvent event) {
        // With no focused view or a focused view that is not an EditText, this returns false and
        // the keyboard stays as it is.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            EditText editText = (EditText) v;
            editText.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + editText.getHeight();
            int right = left + editText.getWidth();
            // Compares window coordinates with exclusive bounds, so a touch exactly on the field's
            // edge counts as outside.
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        } else {
            return false;
        }
    }

    public final void initView() {
        videoUrl = getIntent().getStringExtra("videoUrl");
        videoPic = getIntent().getStringExtra("videoPic");
        videoDesc = getIntent().getStringExtra("videoDesc");
        feedbackId = getIntent().getStringExtra("feedback_id");
        chadminId = getIntent().getStringExtra("chadmin_id");

        binding.videoPlayer.setVideo(videoUrl, videoPic);

        // The description view is only filled and made visible when text was passed; otherwise it
        // keeps its layout visibility.
        if (!TextUtils.isEmpty(videoDesc)) {
            binding.tvDesc.setText(videoDesc);
            binding.tvDesc.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // The id is boxed so that a null view yields null and no branch matches.
        Integer id = null != v ? v.getId() : null;
        if (null != id && id == R.id.iv_back) {
            finish();
        } else if (null != id && (id == R.id.iv_1 || id == R.id.tv_1)) {
            // The icon and the text of a row toggle the same flag, and the icon switches between
            // the selected and unselected drawables.
            selected1 = !selected1;
            binding.iv1.setImageResource(selected1 ? R.drawable.icon_verify_selected : R.drawable.icon_verify_select);
        } else if (null != id && (id == R.id.iv_2 || id == R.id.tv_2)) {
            selected2 = !selected2;
            binding.iv2.setImageResource(selected2 ? R.drawable.icon_verify_selected : R.drawable.icon_verify_select);
        } else if (null != id && (id == R.id.iv_3 || id == R.id.tv_3)) {
            selected3 = !selected3;
            binding.iv3.setImageResource(selected3 ? R.drawable.icon_verify_selected : R.drawable.icon_verify_select);
        } else if (null != id && (id == R.id.iv_4 || id == R.id.tv_4)) {
            selected4 = !selected4;
            binding.iv4.setImageResource(selected4 ? R.drawable.icon_verify_selected : R.drawable.icon_verify_select);
        } else if (null != id && (id == R.id.iv_5 || id == R.id.tv_5)) {
            selected5 = !selected5;
            binding.iv5.setImageResource(selected5 ? R.drawable.icon_verify_selected : R.drawable.icon_verify_select);
        } else if (null != id && id == R.id.tv_no) {
            // 不通过原因为必填项，需要对用户进行提示
            String selectedText = getSelectedText();
            // Rejecting needs at least one reason or some free text; otherwise only a toast is
            // shown and nothing is submitted.
            if (TextUtils.isEmpty(selectedText)) {
                showToast("请选择不通过原因");
                return;
            }
            submitVerify("2");
        } else if (null != id && id == R.id.tv_yes){
            // 当不通过原因存在时，需要给出是否确定审核通过的提示
            String selectedText = getSelectedText();
            if (TextUtils.isEmpty(selectedText)) {
                // With no reasons given, approval is submitted at once without a dialog.
                submitVerify("1");
            } else {
                // The cancel button gets a null listener; only the confirm button reaches
                // onConfirmPassClick.
                displayDialog("", "确认审核通过？", "取消", null, "确定", view -> onConfirmPassClick());
            }
        }
    }

    private void onConfirmPassClick() {
        submitVerify("1");
    }

    public final void submitVerify(String verifyState){
        // The reason text is rebuilt at submit time, so an approval confirmed through the dialog
        // still carries the entered reasons.
        presenter.verifyVideo(feedbackId, chadminId, getSelectedText(), verifyState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVerifyDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        statusBarColor(R.color.white);
        bindClickListeners();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player after super.onDestroy; binding is still set because it was assigned
        // in onCreate.
        binding.videoPlayer.release();
    }

    @NotNull
    @Override
    public VerifyVideoPresenter createPresenter() {
        return new VerifyVideoPresenter();
    }
}
