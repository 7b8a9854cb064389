package app.barcode;

import android.graphics.Point;
import android.graphics.Rect;

import androidx.annotation.Nullable;

import barcode.BarcodeData;
import keep.KeepApi;

/**
 * Accessors for one decoded barcode. Every getter except getValueType and getFormat is Nullable,
 * so callers must check for null before use.
 */
@KeepApi
public interface Barcode {
    @KeepApi
    int getValueType();

    @Nullable
    @KeepApi
    BarcodeData.Email getEmail();

    @Nullable
    @KeepApi
    String getDisplayValue();

    @Nullable
    @KeepApi
    BarcodeData.ContactInfo getContactInfo();

    @Nullable
    @KeepApi
    BarcodeData.GeoPoint getGeoPoint();

    @Nullable
    @KeepApi
    Rect getBoundingBox();

    @Nullable
    @KeepApi
    String getRawValue();

    @Nullable
    @KeepApi
    BarcodeData.WiFi getWifi();

    @KeepApi
    int getFormat();

    @Nullable
    @KeepApi
    BarcodeData.UrlBookmark getUrl();

    @Nullable
    @KeepApi
    BarcodeData.DriverLicense getDriverLicense();

    @Nullable
    @KeepApi
    byte[] getRawBytes();

    @Nullable
    @KeepApi
    Point[] getCornerPoints();

    @Nullable
    @KeepApi
    BarcodeData.Phone getPhone();

    @Nullable
    @KeepApi
    BarcodeData.Sms getSmsMessage();

    @Nullable
    @KeepApi
    BarcodeData.CalendarEvent getCalendarEvent();
}
