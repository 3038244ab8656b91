/*
 * Carries one certificate's picture URL, customer name, award date and id between screens as a
 * serializable intent extra.
 */
package com.velderel.pbook.activity.myactivity.mycertificate;

import java.io.Serializable;

public class MycertificateIntentBean implements Serializable {
    private static final long serialVersionUID = 1L;
    public String picUrl;
    public String customerName;
    public String awardDate;
    public String certificateId;
}
