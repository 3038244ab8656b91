/*
 * Starts the purchase of a special column from its detail screen, but only once a user is logged
 * in. When no one is logged in, the view is told and the login screen opens instead. A column
 * whose type is "2" is ordered directly through an owned SpecolPayDoer, which reads the column id
 * and name back through this doer's SpecolPayView methods. Any other type opens the order
 * confirmation screen, with the column's details passed as intent extras.
 */
package com.velderel.pbook.activity.specol;

import android.app.Activity;
import android.content.Intent;

import com.velderel.pbook.activity.specol.ordersure.SpecolordersureActivity;
import com.velderel.pbook.bean.activity.specol.Ans4SpecoldetailsBean;
import com.velderel.pbook.bean.activity.specol.SpecolDetailItemBean;
import com.velderel.pbook.bean.course.Courepackage;
import com.velderel.pbook.bean.customerbean.IntentBean;
import com.velderel.pbook.controller.util.BaseDoer;
import com.velderel.pbook.controller.util.IBaseListener;

import app.core.UserSession;
import app.login.LoginHelper;

public class SpecolBuyDoer extends BaseDoer implements SpecolPayDoer.SpecolPayView {

    public SpecolBuyView view;
    public com.velderel.pbook.activity.specol.SpecolPayDoer payDoer;

    public SpecolBuyDoer(SpecolBuyView context) {
        super(context);
        view = context;
        // Passing this makes the pay doer call back into getSpecolId and getSpecolName below, so
        // the view must already be able to return a detail when an order is posted.
        payDoer = new SpecolPayDoer(this);
    }

    /**
     * 购买课程
     */
    public void buySpecol(Ans4SpecoldetailsBean ans4specoldetailsBean) {
        if (UserSession.getLoginInfo() == null) {
            view.onNotLoggedIn();
            LoginHelper.toLogin(jjBaseContext);
            return;
        }
        // getSpecol_type() is called on the detail's value, so a null type throws here. Type "2"
        // orders directly through payDoer, which posts an empty address; any other type, for
        // example "1", opens the confirmation screen.
        if (view.getSpecolDetail().getSpecol_type().equals("2")) {
            payDoer.init();
        } else {
            Intent v4Intent = new Intent(jjBaseContext, SpecolordersureActivity.class);
            v4Intent.putExtra("courseid", view.getSpecolDetail().getSpecol_id());
            v4Intent.putExtra("imgpic", view.getSpecolDetail().getSpecol_detail_pic());
            v4Intent.putExtra("coursename", view.getSpecolDetail().getSpecol_name());
            v4Intent.putExtra("feetype", view.getSpecolDetail().getSpecol_type());
            v4Intent.putExtra("packageinfo", view.getSpecolDetail().getIs_delivery());
            v4Intent.putExtra("specol_list_price", view.getSpecolDetail().getSpecol_list_price());
            v4Intent.putExtra("specol_price", view.getSpecolDetail().getSpecol_price());
            v4Intent.putExtra("vipdiscount", view.getSpecolDetail().getVip_discount());
            // The intentbean extra of the current screen is forwarded only when present, so the
            // confirmation screen gets it unchanged or not at all.
            if (jjBaseContext.getIntent().hasExtra("intentbean")) {
                v4Intent.putExtra("intentbean", (IntentBean) jjBaseContext.getIntent().getSerializableExtra("intentbean"));
            }
            jjBaseContext.startActivity(v4Intent);
        }
    }

    /**
     * Same login check and branch as buySpecol, but the confirmation intent here carries no
     * vipdiscount or intentbean extra.
     */
    @Override
    public void init() {
        if (UserSession.getLoginInfo() == null) {
            view.onNotLoggedIn();
            LoginHelper.toLogin(jjBaseContext);
            return;
        }
        if (view.getSpecolDetail().getSpecol_type().equals("2")) {
            payDoer.init();
        } else {
            Intent v4Intent = new Intent(jjBaseContext, SpecolordersureActivity.class);
            v4Intent.putExtra("courseid", view.getSpecolDetail().getSpecol_id());
            v4Intent.putExtra("imgpic", view.getSpecolDetail().getSpecol_detail_pic());
            v4Intent.putExtra("coursename", view.getSpecolDetail().getSpecol_name());
            v4Intent.putExtra("feetype", view.getSpecolDetail().getSpecol_type());
            v4Intent.putExtra("packageinfo", view.getSpecolDetail().getIs_delivery());
            v4Intent.putExtra("specol_list_price", view.getSpecolDetail().getSpecol_list_price());
            v4Intent.putExtra("specol_price", view.getSpecolDetail().getSpecol_price());
            jjBaseContext.startActivity(v4Intent);
        }
    }


    /**
     * Supplies the column detail that both the branch above and the SpecolPayView getters read;
     * onNotLoggedIn is called before the login screen opens.
     */
    public interface SpecolBuyView extends IBaseListener {

        public SpecolDetailItemBean getSpecolDetail();

        public Courepackage getCoursePackage();

        public void onNotLoggedIn();
    }

    @Override
    public Activity onGetContext() {
        return jjBaseContext;
    }

    @Override
    public String getSpecolId() {
        return view.getSpecolDetail().getSpecol_id();
    }

    @Override
    public String getSpecolName() {
        return view.getSpecolDetail().getSpecol_name();
    }
}
