/*
 * A WorkManager job that makes one blocking request for up to 20 ACTIVE coupons from offset 0. It
 * sorts them by coupon_id, highest first, and posts the list to CouponListLiveData. A missing,
 * unsuccessful or empty-data reply, or any exception, ends in failure and posts nothing.
 */
package com.jalnevik.brirolio.service.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.jalnevik.brirolio.bean.coupons.CouponBean;
import com.jalnevik.brirolio.lib.utils.logger.Logger;
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.model.network.retrofit.response.Response;
import com.jalnevik.brirolio.model.network.retrofit.response.coupon.CouponListResponse;
import com.jalnevik.brirolio.ui.coupons.CouponListLiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Queued after each sign-in: fetches the first page of the user's ACTIVE coupons and posts them,
 * newest (highest coupon_id) first, to the shared CouponListLiveData.
 */
public class GetCouponsWorker extends Worker {

    private static final int LIMIT = 20;

    public GetCouponsWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            Response<CouponListResponse> response = RetrofitClient.getInstance().getCouponApi()
                    .getCouponList("ACTIVE", 0, LIMIT, true).blockingGet();
            if (response == null || !response.success || response.data == null || response.data.coupons == null) {
                return Result.failure();
            }
            List<CouponBean> coupons = new ArrayList<>(response.data.coupons);
            // coupon_id is parsed as an int, so "7", "12" and "3" sort as 12, 7, 3. A non-numeric
            // id throws, and the catch below turns that into failure.
            Collections.sort(coupons, (c1, c2) -> Integer.compare(Integer.parseInt(c2.coupon_id), Integer.parseInt(c1.coupon_id)));
            // postValue is used because this runs off the main thread.
            CouponListLiveData.Companion.getInstance().postValue(coupons);
            return Result.success();
        } catch (Exception e) {
            // Any exception, whether from the network or from parsing, gives failure without a
            // retry.
            Logger.e(e.getMessage());
            return Result.failure();
        }
    }
}
