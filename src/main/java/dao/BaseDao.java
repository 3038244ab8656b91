package dao;

import com.velderel.pbook.activity.login.fastlogin.PwdLoginActivity;
import com.velderel.pbook.bean.activity.login.ToLoginBean;
import com.velderel.pbook.entity.LoginBackVo;

import app.util.AppUtils;

/**
 * 登录结果落地（不是 app.db.BaseDao 那个数据库基类）：绑定手机号后的微信登录由此进入，
 * 账号里没有昵称、头像时先用微信的昵称、头像补上，再走与其它登录相同的登录后跳转
 */
public class BaseDao {

    public void toLogin(ToLoginBean bean) {
        if (bean == null || bean.activity == null || bean.loginbackvo == null) {
            return;
        }
        LoginBackVo vo = bean.loginbackvo;
        if (bean.isWxLogin) {
            // 新账号的昵称是占位的“请填写”，与空的一样用微信昵称补上
            if ((AppUtils.isEmpty(vo.getCustomer_name()) || "请填写".equals(vo.getCustomer_name()))
                    && AppUtils.isNotEmpty(bean.wx_name)) {
                vo.setCustomer_name(bean.wx_name);
            }
            if (AppUtils.isEmpty(vo.getCustomer_photo()) && AppUtils.isNotEmpty(bean.wx_icon)) {
                vo.setCustomer_photo(bean.wx_icon);
            }
        }
        PwdLoginActivity.navigateAfterLogin(bean.activity, vo, bean.isNeed2Home);
    }
}
