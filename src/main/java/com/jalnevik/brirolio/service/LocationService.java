/*
 * Takes one location fix in a background job, turns it into an address and a country, reports it
 * to analytics and saves it in GlobalPrefs. requestLocationIfStale enqueues the job at most once
 * per 24 hours. onHandleWork runs its own Looper so the listener is called on the worker thread.
 * The first callback stops updates and quits the loop, which ends the job.
 */
package com.jalnevik.brirolio.service;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.jalnevik.brirolio.bean.other.LocationBean;
import com.jalnevik.brirolio.data.country.CountryRepository;
import com.jalnevik.brirolio.sdk.AnalyticsTracker;
import com.jalnevik.brirolio.support.country.CountryBean;
import com.jalnevik.brirolio.support.AppContextHelper;

import app.prefs.GlobalPrefs;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class LocationService extends JobIntentService {
    private static final int LOCATION_JOB_ID = 1000;

    public static void requestLocationIfStale(Context context, Intent intent) {
        // request the location at most once a day
        if (System.currentTimeMillis() - GlobalPrefs.getLastRequestLocationTime() > 86400000L) {
            enqueueWork(context, LocationService.class, LOCATION_JOB_ID, intent);
            // The time is stored when the job is enqueued, not when a fix arrives, so a job that
            // gets no location still blocks the next request for a day.
            GlobalPrefs.setLastRequestLocationTime(System.currentTimeMillis());
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // Updates are stopped again on destroy, while permission is still held, so no listener
        // outlives the service.
        if (AppContextHelper.hasLocationPermission(this)) {
            AppContextHelper.stopLocationUpdates();
        }
        super.onDestroy();
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // location callbacks are delivered through a looper on this worker thread
        Looper.prepare();
        // The looper is kept so the listener can quit it. Looper.loop below blocks onHandleWork
        // until then. Without permission the looper is quit before looping, so loop returns at
        // once.
        final Looper looper = Looper.myLooper();
        if (AppContextHelper.hasLocationPermission(this)) {
            AppContextHelper.requestLocationUpdates(this, 5 * 1000, 100, new AppContextHelper.LocationListener() {
                @Override
                public void onLocationChanged(final Location location) {
                    Address address = AppContextHelper.getAddress(LocationService.this, location.getLatitude(), location.getLongitude());
                    // A null address skips reporting and saving, but the code still goes on to
                    // stop updates and quit.
                    if (address != null) {
                        AnalyticsTracker.trackGpsReport(address);

                        if (!TextUtils.isEmpty(address.getCountryCode())) {
                            CountryRepository.getCountry(LocationService.this, address.getCountryCode())
                                    .subscribe(new Observer<CountryBean>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {

                                        }

                                        @Override
                                        public void onNext(CountryBean countryBean) {
                                            LocationBean locationBean = new LocationBean();
                                            locationBean.latitude = location.getLatitude();
                                            locationBean.longitude = location.getLongitude();
                                            locationBean.country_code = countryBean.code;
                                            locationBean.country_phone_code = countryBean.phoneCode;
                                            GlobalPrefs.setLocation(locationBean);
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            e.printStackTrace();
                                        }

                                        @Override
                                        public void onComplete() {

                                        }
                                    });
                        }
                    }

                    // Permission is checked again because it may have been revoked while waiting.
                    // Quitting after the first callback limits each job to one fix.
                    if (AppContextHelper.hasLocationPermission(LocationService.this)) {
                        AppContextHelper.stopLocationUpdates();
                    }
                    looper.quit();
                }
            });
        } else {
            looper.quit();
        }
        Looper.loop();
    }

}
