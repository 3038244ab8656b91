package com.velderel.pbook.activity.courseactivity;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velderel.pbook.bean.course.Courepackage;
import com.velderel.pbook.bean.course.OrderAddressBean;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.databinding.CourseordersureLayoutBinding;
import com.velderel.pbook.entity.LoginBackVo;

import app.core.UserSession;
import app.course.ordersure.CourseOrderSubmitter;
import app.course2.CourseOrderDoer;
import app.course2.CourseOrderView;
import app.util.StringUtils;

/**
 * 课程订单确认：封面、套餐、价格（分）、收货地址、优惠券、奖学金抵扣；“确认订购”经 CourseOrderSubmitter
 * 下单，待支付的订单进入支付页（OrderPayActivity）。进入时带 "courseid"、"coursename"、"coursepic"、
 * "package"（Courepackage），可带 "pricetype"（"2" 免费）和 "membertype"（"1" 续费）。
 */
public class CourseordersureActivity extends BaseActivity implements CourseOrderView {

    /** 地址页选好的收货地址；为 null 时用账号上的收货信息。 */
    public static SelectedAddress selectedAddress;

    public CourseordersureLayoutBinding binding;
    public CourseOrderDoer orderDoer;
    public CourseOrderSubmitter submitter;
    public String courseId;
    public String courseName;
    public String coursePic;
    public String priceType;
    public String memberType;
    public Courepackage coursePackage;
    public Integer packagePrice = 0;
    /** 还要付的钱（分），奖学金抵扣后 */
    public double payAmount;
    public String couponCode;
    public String recipientName;
    public String orderNumber;

    @Override
    public void initLayout() {
        binding = CourseordersureLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setVisibility();
        setHead_Name("确认订单");
        courseId = getIntent().getStringExtra("courseid");
        courseName = getIntent().getStringExtra("coursename");
        coursePic = getIntent().getStringExtra("coursepic");
        coursePackage = (Courepackage) getIntent().getSerializableExtra("package");
        priceType = StringUtils.isEmpty(getIntent().getStringExtra("pricetype")) ? "1" : getIntent().getStringExtra("pricetype");
        memberType = getIntent().getStringExtra("membertype");
        binding.infoName.setText(courseName);
        binding.btnSure.setText("确认订购");

        submitter = new CourseOrderSubmitter(this);
        orderDoer = new CourseOrderDoer(this);
        binding.editInfo.addTextChangedListener(orderDoer.cetTextWatcher);
        orderDoer.init();
        binding.btnSure.setOnClickListener(v -> submit());
    }

    /**
     * 收货信息取自显示中的地址（选好的或账号上的），再带上微信号、优惠券和是否用奖学金。
     */
    public final void submit() {
        OrderAddressBean address = new OrderAddressBean();
        if (selectedAddress != null) {
            address.delivery_name = selectedAddress.name;
            address.delivery_phone = selectedAddress.phone;
            address.delivery_address = selectedAddress.area_info + selectedAddress.address;
        } else {
            LoginBackVo user = UserSession.getLoginInfo();
            if (user != null) {
                address.delivery_name = user.getDelivery_name();
                address.delivery_phone = user.getDelivery_phone();
                address.delivery_address = user.getCustomer_address();
            }
        }
        address.wxaccount = binding.wxeditinfo.getText().toString().trim();
        address.coupon_code_str = couponCode;
        address.isUsedSch = orderDoer.scholarshipUsed;
        submitter.submitCourseOrder(address, "course");
    }

    /** 价格变了：底部显示实付。 */
    public void onPriceChanged() {
        binding.truePriceDesc.setText("实付：");
    }

    @Override
    public void onResume() {
        super.onResume();
        // 地址页、奖学金选择页回来
        if (orderDoer != null) {
            if (binding.layAddr.getVisibility() == View.VISIBLE || binding.layAddrNo.getVisibility() == View.VISIBLE) {
                orderDoer.loadAddress();
            }
            if (orderDoer.scholarshipPicking) {
                orderDoer.scholarshipPicking = false;
                orderDoer.refreshPrice();
                onPriceChanged();
            }
        }
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getPackageId() {
        return coursePackage == null ? "" : coursePackage.getPackage_id();
    }

    @Override
    public Activity onGetContext() {
        return this;
    }

    @Override
    public ImageView getHeadImage() {
        return binding.imgPic;
    }

    @Override
    public String getImageUrl() {
        return coursePic;
    }

    @Override
    public ImageView getHintIcon() {
        return binding.couponImg;
    }

    @Override
    public RelativeLayout getPriceRow() {
        return binding.couponLay;
    }

    @Override
    public String getPriceType() {
        return priceType;
    }

    @Override
    public TextView getTypeText() {
        return binding.infoTaocan;
    }

    @Override
    public Courepackage getPackage() {
        return coursePackage;
    }

    @Override
    public TextView getPriceText() {
        return binding.infoMoney;
    }

    @Override
    public void setPackagePrice(Integer integer) {
        packagePrice = integer;
    }

    @Override
    public TextView getOriginalPriceText() {
        return binding.infoOriginalPrice;
    }

    @Override
    public void setPayAmount(double package_price) {
        payAmount = package_price;
    }

    @Override
    public RelativeLayout getAddressRow() {
        return binding.layAddr;
    }

    @Override
    public RelativeLayout getAddAddressRow() {
        return binding.layAddrNo;
    }

    @Override
    public TextView getNameText() {
        return binding.name;
    }

    @Override
    public TextView getPhoneText() {
        return binding.phone;
    }

    @Override
    public TextView getAddressText() {
        return binding.addr;
    }

    @Override
    public RelativeLayout getScholarshipRow() {
        return binding.couponDescLay;
    }

    @Override
    public EditText getCouponInput() {
        return binding.editInfo;
    }

    @Override
    public TextView getApplyButton() {
        return binding.couponSure;
    }

    @Override
    public TextView getCouponButton() {
        return binding.couponHit;
    }

    /**
     * 记下优惠券，下单时交给后台核验抵扣。
     */
    @Override
    public void applyCoupon(String s) {
        couponCode = s;
        binding.couponDescLay.setVisibility(View.VISIBLE);
        binding.couponDesc.setText("已填写优惠券：" + s + "（下单时核验）");
    }

    @Override
    public TextView getPriceDisplay() {
        return binding.truePrice;
    }

    @Override
    public TextView getTotalText() {
        return binding.discountDesc;
    }

    @Override
    public double getPayAmount() {
        return payAmount;
    }

    @Override
    public String getMemberType() {
        return memberType;
    }

    @Override
    public TextView getDiscountLabel() {
        return binding.discountDescTxt;
    }

    @Override
    public String getOrderNumber() {
        return orderNumber;
    }

    @Override
    public String getDefaultRecipient() {
        return "收货人";
    }

    @Override
    public TextView getRecipientLabel() {
        return binding.text1;
    }

    @Override
    public void setRecipientName(String shortenName) {
        recipientName = shortenName;
    }

    @Override
    public View onFindViewById(int i) {
        return findViewById(i);
    }

    /**
     * 收货地址：收件人、电话、所在地区、详细地址。
     */
    public static class SelectedAddress {
        public String name;
        public String phone;
        public String area_info;
        public String address;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getArea_info() {
            return area_info;
        }

        public String getAddress() {
            return address;
        }
    }
}
