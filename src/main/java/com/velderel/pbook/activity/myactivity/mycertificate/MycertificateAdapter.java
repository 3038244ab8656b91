/*
 * Binds certificate rows to item_mycertificate and turns a certificate-award response into those
 * rows. buildItems copies each returned certificate into an AdapterItem map under fixed keys:
 * certificate_id, txt1 for the certificate name, txt2 for the customer, img1 for the picture and
 * txt3 for the date. convert reads the same keys back when a row is shown. MycertificateActivity
 * also reads these keys when a row is tapped, so the key names must stay in step across both
 * classes.
 */
package com.velderel.pbook.activity.myactivity.mycertificate;

import android.animation.Animator;
import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velderel.pbook.R;
import com.velderel.pbook.bean.activity.trainging.getCertificateAward.Ans4GetCertificateAwardBean;
import com.velderel.pbook.bean.activity.trainging.getCertificateAward.GetCertificateAwardItemBean;
import com.velderel.pbook.bean.customerbean.AdapterItem;
import com.velderel.pbook.util.IGxtConstants;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import app.util.StringUtils;

public class MycertificateAdapter extends BaseQuickAdapter<AdapterItem, BaseViewHolder> implements IGxtConstants {
    public Context context;

    public MycertificateAdapter(Context context, List<AdapterItem> items) {
        super(R.layout.item_mycertificate, items);
        this.context = context;
    }

    /**
     * Each text view is set even when its key is missing, using an empty string, so a reused
     * holder never keeps an earlier row's text. A row with no picture URL gets the placeholder
     * drawable instead.
     */
    @Override
    public void convert(BaseViewHolder helper, AdapterItem item) {
        if (item.get("txt1") != null) {
            helper.setText(R.id.txt1, item.valueMap.get("txt1"));
        } else {
            helper.setText(R.id.txt1, "");
        }
        if (item.get("txt2") != null) {
            helper.setText(R.id.txt2, item.valueMap.get("txt2"));
        } else {
            helper.setText(R.id.txt2, "");
        }
        if (item.get("txt3") != null) {
            helper.setText(R.id.txt3, item.valueMap.get("txt3"));
        } else {
            helper.setText(R.id.txt3, "");
        }
        ImageView img = helper.getView(R.id.img1);
        if (AppUtils.isNotEmpty(item.get("img1"))) {
            AppUtils.loadImage(mContext, img, item.get("img1"), -1, -1);
        } else {
            img.setImageResource(R.drawable.test_pic_bg);
        }
    }

    /**
     * Returns an empty list when the answer, its data or its list is null. A field is stored only
     * when it is non-empty, so a missing key means an empty source value.
     */
    public List<AdapterItem> buildItems(Ans4GetCertificateAwardBean bean) {
        List<AdapterItem> items = new ArrayList<>();
        if (bean == null || bean.getRlt_data() == null || bean.getRlt_data().getList() == null) {
            return items;
        }
        for (int i = 0; i < bean.getRlt_data().getList().size(); i++) {
            try {
                GetCertificateAwardItemBean src = bean.getRlt_data().getList().get(i);
                AdapterItem item = new AdapterItem();
                if (AppUtils.isNotEmpty(src.getCertificate_id())) {
                    item.valueMap.put("certificate_id", src.getCertificate_id());
                }
                if (AppUtils.isNotEmpty(src.getCertificate_name())) {
                    item.valueMap.put("txt1", src.getCertificate_name());
                }
                if (AppUtils.isNotEmpty(src.getCustomer_name())) {
                    item.valueMap.put("txt2", src.getCustomer_name());
                }
                if (AppUtils.isNotEmpty(src.getCertificate_pic())) {
                    item.valueMap.put("img1", src.getCertificate_pic());
                }
                if (AppUtils.isNotEmpty(src.getAward_date())) {
                    // Converts the award time from yyyy-MM-dd HH:mm:ss to the dotted yyyy.MM.dd
                    // form shown in the row.
                    String awardDateStr = StringUtils.formatDate(StringUtils.parseDate(src.getAward_date(), "yyyy-MM-dd HH:mm:ss"), "yyyy.MM.dd");
                    item.valueMap.put("txt3", awardDateStr);
                }
                items.add(item);
            } catch (Exception e) {
                // A row whose conversion throws is logged and left out, and the loop goes on with
                // the next row.
                AppUtils.logError(e);
            }
        }
        return items;
    }

    /**
     * Staggers the first five rows by 30 ms each, so row 3 starts after 90 ms. Later rows keep the
     * delay the base class set.
     */
    @Override
    public void startAnim(Animator anim, int index) {
        super.startAnim(anim, index);
        if (index < 5)
            anim.setStartDelay(index * 30);
    }
}
