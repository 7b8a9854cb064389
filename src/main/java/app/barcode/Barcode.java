package app.barcode;

import android.graphics.Point;
import android.graphics.Rect;

import androidx.annotation.Nullable;

import barcode.BarcodeData;
import com.google.android.gms.common.annotation.KeepForSdk;

/**
 * Accessors for one decoded barcode. Every getter except getValueType and getFormat is Nullable,
 * so callers must check for null before use.
 */
@KeepForSdk
public interface Barcode {
    @KeepForSdk
    int getValueType();

    @Nullable
    @KeepForSdk
    BarcodeData.Email getEmail();

    @Nullable
    @KeepForSdk
    String getDisplayValue();

    @Nullable
    @KeepForSdk
    BarcodeData.ContactInfo getContactInfo();

    @Nullable
    @KeepForSdk
    BarcodeData.GeoPoint getGeoPoint();

    @Nullable
    @KeepForSdk
    Rect getBoundingBox();

    @Nullable
    @KeepForSdk
    String getRawValue();

    @Nullable
    @KeepForSdk
    BarcodeData.WiFi getWifi();

    @KeepForSdk
    int getFormat();

    @Nullable
    @KeepForSdk
    BarcodeData.UrlBookmark getUrl();

    @Nullable
    @KeepForSdk
    BarcodeData.DriverLicense getDriverLicense();

    @Nullable
    @KeepForSdk
    byte[] getRawBytes();

    @Nullable
    @KeepForSdk
    Point[] getCornerPoints();

    @Nullable
    @KeepForSdk
    BarcodeData.Phone getPhone();

    @Nullable
    @KeepForSdk
    BarcodeData.Sms getSmsMessage();

    @Nullable
    @KeepForSdk
    BarcodeData.CalendarEvent getCalendarEvent();
}
