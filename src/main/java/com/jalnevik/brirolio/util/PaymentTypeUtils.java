/*
 * Hands a list of payment providers to PaymentUtils to render in a PaymentTypeView; the class
 * holds no state, and its only constructor is private.
 */
package com.jalnevik.brirolio.util;

import com.jalnevik.brirolio.bean.otc.PaymentProviderItemBean;
import com.jalnevik.brirolio.lib.widget.PaymentTypeView;
import com.jalnevik.brirolio.utils.PaymentUtils;

import java.util.List;

/**
 * Shows payment providers in a {@link PaymentTypeView}, as {@link PaymentUtils#setPaymentProviders}.
 */
public final class PaymentTypeUtils {
    private PaymentTypeUtils() {
    }

    public static void setProviders(PaymentTypeView view, List<PaymentProviderItemBean> providers) {
        PaymentUtils.setPaymentProviders(view, providers);
    }
}
