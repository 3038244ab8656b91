/*
 * Callbacks for the plan order screen: order details, class search results, plain messages and a
 * payment confirmation notice.
 */
package app.ui.view;

import com.velderel.pbook.bean.classmanage.PlanOrderInfo;
import com.velderel.pbook.bean.classmanage.SearchClassResultBean;

import app.base.BaseView;

public interface PlanOrderView extends BaseView {

  void showPlanOrderInfo(PlanOrderInfo result);
  void showSearchClasses(SearchClassResultBean result);
  void showMessage(String msg);
  void showPayNotice(String confirmMsg);
}
