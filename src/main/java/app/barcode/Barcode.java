/*
 * Declares read-only accessors for one detected barcode: its format and value type as ints, the
 * raw and display text, the raw bytes, its position in the image, and typed payloads that reuse ML
 * Kit's nested Barcode types. Every accessor except the two int getters is @Nullable, so callers
 * must null-check each result before use.
 */
package app.barcode;

import android.graphics.Point;
import android.graphics.Rect;

import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public interface Barcode {
    @KeepForSdk
    int getValueType();

    @Nullable
    @KeepForSdk
    com.google.mlkit.vision.barcode.common.Barcode.Email getEmail();

    @Nullable
    @KeepForSdk
    String getDisplayValue();

    @Nullable
    @KeepForSdk
    com.google.mlkit.vision.barcode.common.Barcode.ContactInfo getContactInfo();

    @Nullable
    @KeepForSdk
    com.google.mlkit.vision.barcode.common.Barcode.GeoPoint getGeoPoint();

    /**
     * Position comes in two forms, an axis-aligned Rect here and a Point array from
     * getCornerPoints, and each may be null on its own.
     */
    @Nullable
    @KeepForSdk
    Rect getBoundingBox();

    @Nullable
    @KeepForSdk
    String getRawValue();

    @Nullable
    @KeepForSdk
    com.google.mlkit.vision.barcode.common.Barcode.WiFi getWifi();

    @KeepForSdk
    int getFormat();

    @Nullable
    @KeepForSdk
    com.google.mlkit.vision.barcode.common.Barcode.UrlBookmark getUrl();

    @Nullable
    @KeepForSdk
    com.google.mlkit.vision.barcode.common.Barcode.DriverLicense getDriverLicense();

    @Nullable
    @KeepForSdk
    byte[] getRawBytes();

    @Nullable
    @KeepForSdk
    Point[] getCornerPoints();

    @Nullable
    @KeepForSdk
    com.google.mlkit.vision.barcode.common.Barcode.Phone getPhone();

    @Nullable
    @KeepForSdk
    com.google.mlkit.vision.barcode.common.Barcode.Sms getSmsMessage();

    @Nullable
    @KeepForSdk
    com.google.mlkit.vision.barcode.common.Barcode.CalendarEvent getCalendarEvent();
}
