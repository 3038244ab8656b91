/*
 * Callbacks for the service payment flow, covering order and payment data, class search,
 * scholarship details, and payment messages, errors, URLs and results.
 */
package app.ui.view;

import com.velderel.pbook.bean.activity.Ans4servicepay;
import com.velderel.pbook.bean.classmanage.PlanOrderInfo;
import com.velderel.pbook.bean.classmanage.SearchClassResultBean;
import com.velderel.pbook.bean.course.scholarship.MyscholarshipDataBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.base.BaseView;

public interface ServicePayView extends BaseView {

    /**
     * Only the plan order and service pay results are marked nullable. Every other parameter here
     * is declared non-null.
     */
    void showPlanOrder(@Nullable
    PlanOrderInfo result);

    void showServicePay(@Nullable
    Ans4servicepay result);

    void showClassSearch(@NotNull
    SearchClassResultBean result);

    void showPayMessage(@NotNull
    String msg);

    void showPayError(@NotNull
    String code);

    void showPayUrl(@NotNull
    String result);

    void showPayResult(@NotNull
    String type);

    void showScholarship(@NotNull
    MyscholarshipDataBean bean);

}
