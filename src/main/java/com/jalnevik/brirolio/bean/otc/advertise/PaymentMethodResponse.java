/*
 * Wraps the response listing the offered payment providers as PaymentProvider entries.
 */
package com.jalnevik.brirolio.bean.otc.advertise;

import com.jalnevik.brirolio.bean.otc.PaymentProvider;
import java.util.List;

public class PaymentMethodResponse {
    public List<PaymentProvider> payment_providers;
}
