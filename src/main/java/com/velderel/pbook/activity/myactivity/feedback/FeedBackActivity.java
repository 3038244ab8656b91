/*
 * A feedback form that limits input to maxLength characters, shows how many remain, and submits
 * the text. initLayout inflates the binding and wires the back button, an editor-action listener
 * that alternates between hiding the keyboard and letting the action through, the length watcher,
 * and the submit button. The watcher records the full text in onTextChanged. afterTextChanged then
 * updates the remaining-count label and trims text past the limit. Submitting rejects empty input
 * and sends the text in an Ask4FeedBackBean, showing a toast only on success. onDestroy hides the
 * keyboard.
 */
package com.velderel.pbook.activity.myactivity.feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.velderel.pbook.R;
import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.feedback.Ask4FeedBackBean;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfoOnlySuccessListener;
import com.velderel.pbook.databinding.ActivityFeedbackBinding;

import app.util.AppUtils;
import app.util.StringUtils;

/**
 * @content 意见反馈页面
 */

public class FeedBackActivity extends BaseActivity {


    /**
     * Used both for the initial remaining-count label and as the trim threshold in the watcher.
     */
    public int maxLength = 300;//最大输入文字
    public EditText editInfo;
    public ActivityFeedbackBinding binding;

    public static void start(Context context) {
        context.startActivity(new Intent(context, FeedBackActivity.class));
    }

    //动态的添加限制文字长度

    public final void addTextWatcher() {


        TextWatcher textWatcher = new TextWatcher() {

            // Set in onTextChanged and read in afterTextChanged, which TextWatcher always calls
            // after onTextChanged for the same edit.
            public CharSequence seqStr;
            public int editStart;
            public int editEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                seqStr = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                editStart = editInfo.getSelectionStart();
                editEnd = editInfo.getSelectionEnd();


                // With 280 characters the label reads "剩余20字". At 301 characters it briefly shows
                // -1 before the trim below.
                int maxLegth = maxLength - seqStr.length();

                binding.tvRemaining.setText("剩余" + maxLegth + "字");


                //内容长度超过上限时提示并删除多余文字
                if (seqStr.length() > maxLength) {
                    AppUtils.showToast("你输入的字数已经超过了限制！");
                    // Removes the character just before the cursor through the selection end.
                    // Typing a 301st character with the cursor at 301 deletes index 300.
                    s.delete(editStart - 1, editEnd);
                    int tempSelection = editStart;
                    // setText moves the cursor, so the saved start position is restored
                    // afterwards. The watcher fires again here, but the length is now within the
                    // limit, so no second trim happens.
                    editInfo.setText(s);
                    editInfo.setSelection(tempSelection);
                }
            }


        };

        editInfo.addTextChangedListener(textWatcher);
    }

    @Override
    public void initLayout() {
        binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        statusBarView(binding.viewStatusBar);

        editInfo = (EditText) findViewById(R.id.editinfo);

        binding.tvRemaining.setText("剩余" + maxLength + "字");

        //onClick
        binding.headerLeft.setOnClickListener(this::onBackClick);

        //按键监听
        editInfo.setSingleLine(false);
        editInfo.setHorizontallyScrolling(false);
        editInfo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            // Flips on each editor action. The first action hides the keyboard and consumes the
            // event; the next returns false so the default handling runs.
            public boolean shouldHide = true;

            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {

                if (shouldHide) {
                    shouldHide = false;
                    InputMethodManager imm = (InputMethodManager) getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(
                            getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    return true;
                } else {
                    shouldHide = true;
                    return false;
                }
            }
        });


        addTextWatcher();


        // 提交反馈
        binding.submit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                AppUtils.hideSoftInput(getThis());
                // Blank input stops here with a prompt, and no request is sent.
                if (StringUtils.isEmpty(editInfo
                        .getText().toString())) {
                    showToast("亲，请先输入反馈意见~");
                    return;
                }

                Ask4FeedBackBean feedBackBean = new Ask4FeedBackBean();

                feedBackBean.setFeedback(editInfo
                        .getText().toString());

                // Only success produces feedback: a toast. The text stays in the field and the
                // page stays open.
                AppUtils.apiClient.requestOnlySuccess(feedBackBean, new INetinfoOnlySuccessListener() {
                    @Override
                    public void onAfterNet(Response response, Object errorObj) {
                        AppUtils.showToast("提交成功~");
                    }
                });

            }
        });
    }

    @Override
    public void initHandler(Message msg) {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Any exception from hiding the keyboard during teardown is logged instead of escaping
        // onDestroy.
        try {
            AppUtils.hideSoftInput(getThis());
        } catch (Exception e) {
            AppUtils.logError(e);
        }

    }

    /**
     * onClick
     */
    private void onBackClick(View v) {
        clearResource();
    }

}
