/*
 * Edits one sign-up field, chosen by the "type" extra. For customer_address it shows a multi-line
 * address box plus a zip-code box; for other types it shows a single-line value box, with phone
 * mode for babyphone. A confirm tap checks that something was typed. MSG_SAVE then copies the
 * edited text into the static pendingChanges map and closes the screen without any network call.
 */
package com.velderel.pbook.activity.myactivity;

import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.velderel.pbook.R;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.databinding.ChangeLayoutBinding;
import com.velderel.pbook.widget.WithClearEditText;

import java.util.HashMap;
import java.util.Map;

/**    修改注册信息   **/
public class ChangeSignupActivity extends BaseActivity {
    public static final int MSG_SAVE = 1;
    /**
     * Static, so entries outlive this activity and build up across uses; saving the same field
     * again overwrites its key.
     */
    public static Map<String, String> pendingChanges = new HashMap<>();
    public TextView headerText, confirmButton;
    public WithClearEditText contentEdit;
    public ChangeLayoutBinding binding;
    public String changeType, currentValue = "";
    public WithClearEditText zipEdit;
    public String zipCode = "";

    @Override
    public void bindClickView(int id) {
        super.bindClickView(id);
        switch (id) {
            case R.id.txt_confirm:
                // The toast appears only when both boxes are empty; text in either one, even the
                // hidden box, lets the save go ahead.
                if (contentEdit.editText.getText().toString().isEmpty() &&
                        binding.editValue.editText.getText().toString().isEmpty()) {

                    Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT)
                            .show();
                } else {
                    sendMsg(MSG_SAVE);
                }
                break;
            case R.id.shuoming:
                finish();
        }
    }

    @Override
    public void initLayout() {
        binding = ChangeLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The "type" extra must be present, since equals is called on changeType below; any type
        // other than customer_address uses the single-value layout.
        changeType = getIntent().getStringExtra("type");
        currentValue = getIntent().getStringExtra("txt");

        contentEdit = (WithClearEditText) findViewById(R.id.edit_change);
        contentEdit.editText.setSingleLine(false);
        binding.editValue.editText.setSingleLine(true);

        if (changeType.equals("customer_address")) {
            zipCode = getIntent().getStringExtra("zipcode");

            // zipEdit is found only for addresses, so the save reads it only under the same type
            // check.
            zipEdit = (WithClearEditText) findViewById(R.id.edit_zip);
            zipEdit.editText.setText(zipCode);
            zipEdit.setZipCodeMode();

            contentEdit.editText.setText(currentValue);
            binding.layoutAddress.setVisibility(View.VISIBLE);
        } else {
            binding.editValue.editText.setText(currentValue);
            if (changeType.equals("babyphone")) {
                binding.editValue.setPhoneMode();
            }
            binding.layoutValue.setVisibility(View.VISIBLE);
        }

        headerText = (TextView) findViewById(R.id.header_text);
        confirmButton =  (TextView) findViewById(R.id.txt_confirm);
        confirmButton.setText("确定");
        headerText.setText("报名信息修改");
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void initHandler(Message msg) {
        switch (msg.what) {
            case MSG_SAVE:
                // child_name and babyphone are written to pendingChanges under the keys babyname
                // and babyphone; customer_address writes the address and zipcode.
                if (changeType.equals("customer_address")) {
                    pendingChanges.put("customer_address", contentEdit.editText.getText().toString());
                    pendingChanges.put("zipcode", zipEdit.editText.getText().toString());
                }
                // A type matching none of the three writes no entry but still closes with the
                // success toast.
                if (changeType.equals("child_name")) {
                    pendingChanges.put("babyname", binding.editValue.editText.getText().toString());
                }
                if (changeType.equals("babyphone")) {
                    pendingChanges.put("babyphone", binding.editValue.editText.getText().toString());
                }

                finish();
                Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT)
                        .show();
                break;
        }
    }

}
