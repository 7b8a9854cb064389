package com.jalnevik.brirolio.bean.otc.advertise;

import java.util.List;

public class PaymentMethodResponse {
    public List<Object> payment_providers;
}
