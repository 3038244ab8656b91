package validator;

import com.velderel.pbook.activity.login.fastlogin.PwdLoginActivity;

import app.ui.ToastUtil;

/**
 * 验证码登录页的输入校验：手机号（非空、11位），登录时再要验证码
 */
public class InputValidator {

    public final PwdLoginActivity activity;

    public InputValidator(PwdLoginActivity activity) {
        this.activity = activity;
    }

    public boolean validatePhone() {
        String phone = activity.binding.phoneInput.editText.getText().toString().trim();
        if (phone.length() == 0) {
            ToastUtil.show(activity, "请输入手机号");
            return false;
        }
        if (phone.length() != 11) {
            ToastUtil.show(activity, "手机号必须为11位");
            return false;
        }
        return true;
    }

    public boolean validateLogin() {
        if (!validatePhone()) {
            return false;
        }
        if (activity.binding.pwdInput.editText.getText().toString().trim().length() == 0) {
            ToastUtil.show(activity, "请输入验证码");
            return false;
        }
        return true;
    }
}
