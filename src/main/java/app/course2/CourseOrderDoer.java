/*
 * Drives the course order confirmation screen through CourseOrderView: package price or free
 * label, delivery address, scholarship deduction and coupon entry. init sends a scholarship-sum
 * request, hides the coupon views, loads the address unless the package needs no delivery, then
 * computes prices; onAfterNet stores the returned sum and computes them again. refreshPrice resets
 * the pay amount to the full package price before updateScholarship subtracts the scholarship, so
 * the two always run in that order. After each recalculation the hosting CourseordersureActivity
 * is told through onPriceChanged, so jjBaseContext must be that activity for the casts to hold.
 */
package app.course2;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.CourseordersureActivity;
import com.velderel.pbook.activity.myactivity.AddresschangeActivity;
import com.velderel.pbook.activity.myactivity.myscholarship.scholarselect.ScholarshipSelecterActivity;
import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.course.scholarship.Ans4MyscholarshipBean;
import com.velderel.pbook.bean.course.scholarship.Ask4MyscholarshipBean;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfoOnlySuccessListener;
import com.velderel.pbook.controller.util.BaseDoer;
import com.velderel.pbook.entity.LoginBackVo;
import com.velderel.pbook.util.IGxtConstants;

import app.common.ImageLoader2;
import app.core.UserSession;
import app.config.AppConfig;
import app.util.AppUtils;
import app.util.ParseUtils;
import app.util.StringUtils;
import app.ui.ToastUtil;

/**
 * 课程订单确认说明
 */
public class CourseOrderDoer extends BaseDoer implements INetinfoOnlySuccessListener {

    public CourseOrderView view;
    public LoginBackVo loginInfo;

    public boolean scholarshipChecked = false;
    public boolean couponChecked = false;
    /**
     * Scholarship sum from the server; -1 until onAfterNet parses a number, and any value not
     * above 0 is treated as no scholarship available.
     */
    public Double scholarshipFee = -1D;
    public boolean scholarshipPicking = false;
    public boolean scholarshipApplied = false;
    /**
     * True only when updateScholarship actually deducted scholarship from the pay amount.
     */
    public boolean scholarshipUsed = false;
    /**
     * Set in init; the coupon apply button uses it to hide the soft keyboard, so init must run
     * before that click.
     */
    public InputMethodManager inputManager;

    public CourseOrderDoer(CourseOrderView view) {
        super(view);
        this.view = view;

        scholarshipChecked = false;
        couponChecked = false;
    }

    /**
     * Opens the scholarship picker with the available sum as the scholarshipFee extra; it is only
     * attached as a click action when the fetched sum is positive.
     */
    private void onScholarshipClick(View view) {
        scholarshipPicking = true;
        AppUtils.startActivity(jjBaseContext, ScholarshipSelecterActivity.class, "scholarshipFee", this.scholarshipFee);
    }

    /**
     * Besides returning a display form, it records the full name on the view. Names longer than 9
     * characters become their first 7 plus "...", e.g. a 10-character name shows 7 characters and
     * the ellipsis; a null or empty name records and returns an empty string.
     */
    public final String shortenName(String name) {

        if (StringUtils.isEmpty(name)) {
            view.setRecipientName("");
            return "";
        } else {
            view.setRecipientName(name);
        }
        return name.length() > 9 ? name.substring(0, 7) + "..." : name;
    }

    /**
     * Recomputes the shown prices: price type "2" shows free labels, otherwise package_price is
     * parsed as a whole number and divided by 100 for display. Resetting the pay amount here
     * undoes any earlier scholarship deduction before updateScholarship applies it again.
     */
    public void refreshPrice() {

        // 免费
        if (view.getPriceType().equals("2")) {
            view.getPriceText().setText("免费");
            view.getOriginalPriceText().setVisibility(View.GONE);
            view.getPriceDisplay().setText("免费");
        } else {

            // Integer.valueOf throws NumberFormatException if package_price is not a whole number.
            view.setPackagePrice(Integer.valueOf(view.getPackage().getPackage_price()));

            // Example: package_price "1990" divides to 19.9 before roundTo2.
            double d = AppConfig.roundTo2(Integer.valueOf(view.getPackage().getPackage_price()) / 100.0);
            view.getPriceText().setText("¥ " + d + "元");
            view.setPayAmount(Integer.valueOf(view.getPackage().getPackage_price()));
            view.getPriceDisplay().setText("¥ " + d + "元");
            view.getOriginalPriceText().setVisibility(View.VISIBLE);
            view.getOriginalPriceText().setText("¥ " + AppConfig.roundTo2(ParseUtils.parseDouble(view.getPackage().getPackage_price()) / 100.0) + "元");

            RelativeLayout discountlayout = (RelativeLayout) view.onFindViewById(R.id.rl_discountdesc);
            // The discount row is visible only for VIP users, but the label is set in both
            // branches; member type "1" picks the renewal wording.
            if (AppUtils.isVip()) {

                discountlayout.setVisibility(View.VISIBLE);

                if ("1".equals(view.getMemberType()))
                    view.getDiscountLabel().setText("会员续费优惠价");
                else
                    view.getDiscountLabel().setText("会员优惠价");

            } else {
                discountlayout.setVisibility(View.GONE);

                if ("1".equals(view.getMemberType()))
                    view.getDiscountLabel().setText("小书屋续费优惠价");
                else
                    view.getDiscountLabel().setText("小书屋优惠价");
            }

            view.getTotalText().setText("¥" + AppConfig.roundTo2(Integer.valueOf(view.getPackage().getPackage_price()) / 100.0) + "元");
        }
        // Must follow the pay amount reset above; on the free path it only sets the no-scholarship
        // label.
        updateScholarship();
    }

    @Override
    public void init() {

        // The request is asynchronous and its result reaches onAfterNet, which recomputes prices,
        // so pricing runs once below and again when the sum arrives.
        Ask4MyscholarshipBean sbean = new Ask4MyscholarshipBean();
        AppUtils.apiClient.requestOnlySuccess(sbean, this);

        // Coupon views start hidden; cetTextWatcher shows the apply button once text is typed.
        view.getScholarshipRow().setVisibility(View.GONE);
        view.getHintIcon().setVisibility(View.GONE);
        view.getCouponButton().setVisibility(View.GONE);

        loginInfo = UserSession.getLoginInfo();
        inputManager =(InputMethodManager)jjBaseContext.getSystemService(Context.INPUT_METHOD_SERVICE);

        // 配送状态为0时不显示地址
        if (view.getPackage() != null && view.getPackage().getPackage_delivery_status() != null
                && view.getPackage().getPackage_delivery_status().equals("0")) {
            // Delivery status "0" hides both address rows; any other or missing status goes
            // through loadAddress.
            view.getAddressRow().setVisibility(View.GONE);
            view.getAddAddressRow().setVisibility(View.GONE);
        } else {
            loadAddress();
        }

        // 免费
        if (view.getPriceType().equals("2"))
            view.getPriceRow().setVisibility(View.GONE);
        else
            view.getPriceRow().setVisibility(View.VISIBLE);

        view.getRecipientLabel().setText(view.getDefaultRecipient());
        view.getTypeText().setText("选择类型: " + view.getPackage().getPackage_name());

        // 封面图片
        ImageLoader2.loadImage(view.getHeadImage(), view.getImageUrl());

        // Until onAfterNet sets scholarshipFee, the scholarship row shows that no scholarship is
        // available.
        refreshPrice();

        ((CourseordersureActivity) jjBaseContext).onPriceChanged();

        // Both this row and the add-address row open the same address change screen with
        // INTENT_TYPE_ADDRCHANGEWITHSYNC set to 1.
        view.getAddressRow().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(jjBaseContext, AddresschangeActivity.class);
                intent.putExtra("INTENT_TYPE_ADDRCHANGEWITHSYNC", 1);
                jjBaseContext.startActivity(intent);
            }
        });
        view.getAddAddressRow().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(jjBaseContext, AddresschangeActivity.class);
                intent.putExtra("INTENT_TYPE_ADDRCHANGEWITHSYNC", 1);
                jjBaseContext.startActivity(intent);
            }
        });
    }

    /**
     * Prefers the address chosen on the confirmation activity, held in its static selectedAddress,
     * and otherwise falls back to the login delivery fields. A missing login, name, phone or area,
     * or a phone failing isPhoneNumber, shows the add-address row instead.
     */
    public void loadAddress() {
        // 邮寄地址
        if (CourseordersureActivity.selectedAddress != null) {
            view.getAddressRow().setVisibility(View.VISIBLE);
            view.getAddAddressRow().setVisibility(View.GONE);
            view.getNameText().setText(shortenName(CourseordersureActivity.selectedAddress.getName()));
            view.getPhoneText().setText(CourseordersureActivity.selectedAddress.getPhone());
            // Area text and street address are joined with no separator.
            view.getAddressText().setText(CourseordersureActivity.selectedAddress.getArea_info() + CourseordersureActivity.selectedAddress.getAddress());
        } else {
            //加载数据
            loginInfo = UserSession.getLoginInfo();

            if (loginInfo == null
                    || StringUtils.isEmpty(loginInfo.getDelivery_name())
                    || StringUtils.isEmpty(loginInfo.getDelivery_phone())
                    || StringUtils.isEmpty(loginInfo.getCode_area())
                    || !StringUtils.isPhoneNumber(loginInfo.getDelivery_phone())) {
                //显示新增地址条
                view.getAddressRow().setVisibility(View.GONE);
                view.getAddAddressRow().setVisibility(View.VISIBLE);
            } else {
                //显示详细地址
                view.getAddressRow().setVisibility(View.VISIBLE);
                view.getAddAddressRow().setVisibility(View.GONE);

                // 接收人
                String delivery_name = loginInfo.getDelivery_name();
                view.getNameText().setText(shortenName(delivery_name));
                // 电话
                view.getPhoneText().setText(loginInfo.getDelivery_phone());
                // 地址
                String codeAreaName = loginInfo.getCode_area();
                view.getAddressText().setText(codeAreaName + loginInfo.getCustomer_address());
            }
        }
    }

    /**
     * Handles the scholarship-sum response: a numeric sum is trimmed into scholarshipFee, and a
     * positive one makes the scholarship row open the picker. Prices are recomputed even when the
     * response or its data is missing or not numeric.
     */
    @Override
    public void onAfterNet(Response baseBean, Object tag) {
        Ans4MyscholarshipBean ansBean = (Ans4MyscholarshipBean) baseBean;
        if (ansBean != null && ansBean.getRlt_data() != null) {
            if (AppUtils.isNumber(ansBean.getRlt_data().getScholarship_fee_sum())) {
                scholarshipFee = Double.valueOf(ansBean.getRlt_data().getScholarship_fee_sum().trim());
                if (scholarshipFee > 0) {
                    RelativeLayout shcolarfeelayout = (RelativeLayout) view.onFindViewById(R.id.shcolarfeelay);
                    final CourseOrderDoer outer = this;
                    // The listener is set only for a positive sum, so a zero or missing sum leaves
                    // the row without a click action from this method.
                    shcolarfeelayout.setOnClickListener((e) -> outer.onScholarshipClick(e));
                }
            }
        }
        refreshPrice();

        ((CourseordersureActivity) jjBaseContext).onPriceChanged();
    }

    /**
     * Applies the scholarship to the pay amount set by refreshPrice and labels the scholarship
     * row. A deduction happens only when the price is not free, scholarshipFee and the pay amount
     * are both positive, and the picker's static selectType is the scholarship choice.
     */
    public void updateScholarship() {

        // Read once before any change; the branches compare against this value while setPayAmount
        // changes the view's amount.
        double payAmount = view.getPayAmount();
        TextView shcolarfeetextview = (TextView) view.onFindViewById(R.id.shcolarfee);
        ImageView img_fee = (ImageView) view.onFindViewById(R.id.img23);

        // 免费
        if (view.getPriceType().equals("2")) {
            scholarshipUsed = false;
            shcolarfeetextview.setTextColor(AppUtils.getColor(R.color.scholar_using));
            shcolarfeetextview.setText("不使用奖学金");
        } else {
                //有钱
            if (scholarshipFee > 0) {
                img_fee.setVisibility(View.VISIBLE);
                shcolarfeetextview.setTextColor(AppUtils.getColor(R.color.scholar_using));
                //有钱,可抵扣
                if (payAmount <= 0) {
                    scholarshipUsed = false;
                    shcolarfeetextview.setTextColor(AppUtils.getColor(R.color.scholar_using));
                    shcolarfeetextview.setText("不使用奖学金");
                } else if (ScholarshipSelecterActivity.selectType == IGxtConstants.ScholarSelecter.scholar) {
                    //奖学金够用  扣完后免费
                    if (scholarshipFee > payAmount) {
                        // Example: a sum of 5000 against a pay amount of 1990 deducts all 1990,
                        // shows free and sets the pay amount to 0.
                        scholarshipUsed = true;
                        shcolarfeetextview.setText("-¥" + AppConfig.roundTo2(view.getPayAmount() / 100.0) + "元");
                        view.getPriceDisplay().setText("免费");
                        view.setPayAmount(0.0);
                    }
                    //奖学金不够用  还剩
                    else {
                        // Example: a sum of 1000 against 1990 deducts 1000 and leaves 990; an
                        // equal sum also lands here, leaving 0 but showing a price instead of
                        // free.
                        scholarshipUsed = true;
                        double remaining_balance = view.getPayAmount() - scholarshipFee;
                        shcolarfeetextview.setText("-¥" + AppConfig.roundTo2(scholarshipFee / 100.0) + "元");
                        view.setPayAmount(remaining_balance);
                        view.getPriceDisplay().setText("¥ " + AppConfig.roundTo2(remaining_balance / 100.0) + "元");
                    }
                } else {
                    scholarshipUsed = false;
                    shcolarfeetextview.setText("不使用奖学金");
                }
            } else {
                //无抵扣
                scholarshipUsed = false;
                // With no positive sum, the img23 icon is hidden and the label greyed.
                img_fee.setVisibility(View.GONE);
                shcolarfeetextview.setText("无可用奖学金");
                shcolarfeetextview.setTextColor(AppUtils.getColor(R.color.gray_8d));
            }

        }
    }

    /**
     * Watches the coupon input: any text shows the apply button, and clearing it hides the apply
     * button, scholarship row, hint icon and coupon button.
     */
    public TextWatcher cetTextWatcher = new TextWatcher() {
        CharSequence temp;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Keeps the latest text so afterTextChanged can test its length.
            temp = s;
        }

        @Override
        public void afterTextChanged(Editable s) {

            if (temp.length() >= 1) {

                view.getApplyButton().setVisibility(View.VISIBLE);
                // A new click listener replaces the old one on every edit; on click it hides the
                // keyboard, then sends the trimmed coupon to the view, or shows a toast when only
                // whitespace was entered.
                view.getApplyButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (jjBaseContext.getCurrentFocus() != null) {
                            if (jjBaseContext.getCurrentFocus().getWindowToken() != null) {
                                inputManager.hideSoftInputFromWindow(jjBaseContext.getCurrentFocus().getWindowToken(),
                                        InputMethodManager.HIDE_NOT_ALWAYS);
                            }
                        }
                        String couponStr = view.getCouponInput().getText().toString().trim();
                        if (couponStr == null || "".equals(couponStr)) {
                            ToastUtil.show(jjBaseContext, "请输入优惠券~");
                            return;
                        }
                        view.applyCoupon(couponStr);
                    }
                });
            } else {
                view.getScholarshipRow().setVisibility(View.GONE);
                view.getApplyButton().setVisibility(View.GONE);
                view.getHintIcon().setVisibility(View.GONE);
                view.getCouponButton().setVisibility(View.GONE);
            }
        }
    };
}
