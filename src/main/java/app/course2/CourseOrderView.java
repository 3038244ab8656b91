/*
 * View contract CourseOrderDoer works through: order screen views for price, address, scholarship
 * and coupon, the package and price type, plus a settable pay amount and recipient name.
 */
package app.course2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velderel.pbook.bean.course.Courepackage;
import com.velderel.pbook.controller.util.IBaseListener;

public interface CourseOrderView extends IBaseListener {

    ImageView getHeadImage();

    String getImageUrl();
    ImageView getHintIcon();

    RelativeLayout getPriceRow();

    /**
     * CourseOrderDoer treats "2" as free and calls equals on this value, so it must not be null.
     */
    String getPriceType();

    TextView getTypeText();

    Courepackage getPackage();

    TextView getPriceText();

    void setPackagePrice(Integer integer);

    TextView getOriginalPriceText();

    void setPayAmount(double package_price);

    RelativeLayout getAddressRow();

    RelativeLayout getAddAddressRow();

    TextView getNameText();

    TextView getPhoneText();

    TextView getAddressText();

    RelativeLayout getScholarshipRow();

    EditText getCouponInput();

    TextView getApplyButton();

    TextView getCouponButton();

    void applyCoupon(String s);

    TextView getPriceDisplay();

    TextView getTotalText();

    /**
     * CourseOrderDoer divides this by 100 for display and lowers it when a scholarship is
     * deducted.
     */
    double getPayAmount();

    String getMemberType();

    TextView getDiscountLabel();

    String getOrderNumber();

    String getDefaultRecipient();

    TextView getRecipientLabel();

    void setRecipientName(String shortenName);


    /**
     * Lets CourseOrderDoer reach scholarship and discount views that have no dedicated getter.
     */
    View onFindViewById(int i);
}
