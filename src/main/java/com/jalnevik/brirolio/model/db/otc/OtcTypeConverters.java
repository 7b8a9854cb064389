/*
 * Room type converters that store enum fields as their constant names and payment provider lists
 * as JSON text, and read them back. Each from-method writes a null enum as an empty string. Each
 * to-method turns any value that valueOf rejects, including that empty string or null, into null,
 * so a null value round-trips to null.
 */
package com.jalnevik.brirolio.model.db.otc;

import android.text.TextUtils;

import androidx.room.TypeConverter;

import com.jalnevik.brirolio.bean.otc.OldPaymentProvider;
import com.jalnevik.brirolio.bean.otc.RawStage;
import com.jalnevik.brirolio.bean.otc.Stage;
import com.jalnevik.brirolio.bean.otc.StageContent;
import com.jalnevik.brirolio.support.JsonUtils;

import java.util.List;

public class OtcTypeConverters {

    @TypeConverter
    public static List<OldPaymentProvider> toPaymentProviders(String payments) {
        return JsonUtils.parseList(payments, OldPaymentProvider.class);
    }

    @TypeConverter
    public static String fromPaymentProviders(List<OldPaymentProvider> payments) {
        return JsonUtils.toJson(payments);
    }

    /*
     * RawStage
     */

    @TypeConverter
    public static RawStage toRawStage(String rawStage) {
        // An unknown name lands in the catch. A stored StageContent EXPIRATION_WARNING name maps
        // to RawStage PLACED_ORDER, and any other unknown name becomes null.
        try {
            return RawStage.valueOf(rawStage);
        } catch (Exception e) {
            if (TextUtils.equals(rawStage, StageContent.EXPIRATION_WARNING.name())) {
                return RawStage.PLACED_ORDER;
            } else {
                return null;
            }
        }
    }

    @TypeConverter
    public static String fromRawStage(RawStage rawStage) {
        if (rawStage == null) {
            return "";
        }
        return rawStage.name();
    }

    /*
     * Stage
     */
    @TypeConverter
    public static Stage toStage(String stage) {
        // Same rule without a fallback. For example, a stored name that is not one of Stage's
        // constants loads as null, not as Stage NONE.
        try {
            return Stage.valueOf(stage);
        } catch (Exception e) {
        }
        return null;
    }

    @TypeConverter
    public static StageContent toStageContent(String stageContent) {
        try {
            return StageContent.valueOf(stageContent);
        } catch (Exception e) {
        }
        return null;
    }

    @TypeConverter
    public static String fromStage(Stage stage) {
        if (stage == null) {
            return "";
        }
        return stage.name();
    }

    @TypeConverter
    public static String fromStageContent(StageContent stageContent) {
        if (stageContent == null) {
            return "";
        }
        return stageContent.name();
    }
}
