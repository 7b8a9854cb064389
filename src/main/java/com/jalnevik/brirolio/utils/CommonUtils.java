/*
 * Scans the shared MediaStore for local images and videos and groups the results by parent folder
 * path, building one MaterialBean per file (file_type 0 for images, 1 for videos). Rows are
 * skipped when the size is not positive or the file no longer exists; videos are also limited by
 * size. Each folder's list keeps the query's newest-first order because beans are appended in
 * cursor order. The class also builds the OTC "more" popup, whose row positions drive its click
 * handling.
 */
package com.jalnevik.brirolio.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.common.MaterialBean;
import com.jalnevik.brirolio.lib.utils.ViewSizeUtils;
import com.jalnevik.brirolio.sdk.AnalyticsTracker;
import account.CoinAccountManager;
import com.jalnevik.brirolio.ui.account.login.LoginRegisterContainer;
import com.jalnevik.brirolio.ui.account.trusted.TrustManageActivity;
import com.jalnevik.brirolio.ui.ad.publish.AdPublishActivity;
import com.jalnevik.brirolio.ui.ad.publish.AdPublishManageActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonUtils {
    public static Map<String, List<MaterialBean>> getAllLocalPhotos(Context context) {

        // DATA supplies the file path used both to check the file and as the grouping key.
        String[] IMAGE_PROJECTION = {
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.SIZE
        };
        // Three OR'd placeholders, one per entry in mimes; the two must stay the same length.
        String selection = MediaStore.Images.Media.MIME_TYPE + "=?"
                + " or " + MediaStore.Images.Media.MIME_TYPE + "=?"
                + " or " + MediaStore.Images.Media.MIME_TYPE + "=?";
        String[] mimes = {"image/jpeg", "image/png", "image/jpg"};
        // Newest modification first, so each folder list starts with its most recently changed
        // image.
        String sortOrder = MediaStore.Images.Media.DATE_MODIFIED + " DESC ";

        // HashMap keys are folder paths, so the order of folders in the result is unspecified.
        Map<String, List<MaterialBean>> folderImages = new HashMap<>();

        Cursor cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                IMAGE_PROJECTION,
                selection, mimes, sortOrder);

        // A null cursor yields an empty map rather than null.
        if (cursor == null) {
            return folderImages;
        }

        // Only closes the cursor; any exception in the loop propagates to the caller, unlike the
        // video scan.
        try {
        while (cursor.moveToNext()) {
            long fileSize = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE));
            byte[] fileByte = cursor.getBlob(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            // drop the trailing null terminator of the stored path
            String path = new String(fileByte, 0, fileByte.length - 1);

            File file = new File(path);

            // MediaStore rows can outlive their files, so the disk check drops stale entries as
            // well as zero-size ones.
            if (fileSize <= 0 || !file.exists()) {
                continue;
            }

            MaterialBean materialBean = new MaterialBean();
            materialBean.file_type = 0;
            materialBean.title = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
            materialBean.file_path = path;
            materialBean.file_size = fileSize;
            // Modification time comes from the file system, not from a MediaStore column.
            materialBean.last_modified = file.lastModified();

            String folder = file.getParent();
            // Get-or-create the folder's list so the first image in a folder starts a new list.
            List<MaterialBean> mediaBeans = folderImages.get(folder);
            if (mediaBeans == null) {
                mediaBeans = new ArrayList<>();
                folderImages.put(folder, mediaBeans);
            }

            mediaBeans.add(materialBean);
        }
        } finally {
            cursor.close();
        }

        return folderImages;
    }
    public static Map<String, List<MaterialBean>> getAllLocalVideos(Context context) {

        String[] VIDEO_PROJECTION = {
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.SIZE
        };
        // Ten placeholders matched one to one with the ten MIME strings below.
        String selection = MediaStore.Video.Media.MIME_TYPE + "=?"
                + " or " + MediaStore.Video.Media.MIME_TYPE + "=?"
                + " or " + MediaStore.Video.Media.MIME_TYPE + "=?"
                + " or " + MediaStore.Video.Media.MIME_TYPE + "=?"
                + " or " + MediaStore.Video.Media.MIME_TYPE + "=?"
                + " or " + MediaStore.Video.Media.MIME_TYPE + "=?"
                + " or " + MediaStore.Video.Media.MIME_TYPE + "=?"
                + " or " + MediaStore.Video.Media.MIME_TYPE + "=?"
                + " or " + MediaStore.Video.Media.MIME_TYPE + "=?"
                + " or " + MediaStore.Video.Media.MIME_TYPE + "=?";

        String[] mimes = {"video/mp4","video/3gpp","video/avi","video/x-msvideo","video/rmvb","video/vob",
                            "video/flv","video/x-matroska","video/quicktime","video/mpg"};
        // Videos are ordered by date added, whereas images use date modified.
        String sortOrder = MediaStore.Video.Media.DATE_ADDED + " DESC ";

        Map<String, List<MaterialBean>> folderImages = new HashMap<>();

        Cursor cursor = context.getContentResolver().query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                VIDEO_PROJECTION,
                selection, mimes, sortOrder);

        if (cursor == null) {
            return folderImages;
        }

        try {
            while (cursor.moveToNext()) {
                long fileSize = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
                // The upper bound is 200 * 1024 * 1024 = 209,715,200 bytes, which fits in an int;
                // a video of exactly that size or larger is excluded, as is one of size zero or
                // less.
                if (fileSize <= 0 || fileSize >=  200 * 1024 * 1024) {
                    continue;
                }

                String videoPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                File file = new File(videoPath);
                if (!file.exists()) {
                    continue;
                }
                MaterialBean materialBean = new MaterialBean();
                materialBean.file_type = 1;
                materialBean.title = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
                materialBean.file_path = videoPath;
                materialBean.file_size = fileSize;
                materialBean.last_modified = file.lastModified();
                // MediaStore stores DURATION in milliseconds.
                materialBean.duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));

                String folder = file.getParent();
                List<MaterialBean> mediaBeans = folderImages.get(folder);
                if (mediaBeans == null) {
                    mediaBeans = new ArrayList<>();
                    folderImages.put(folder, mediaBeans);
                }
                mediaBeans.add(materialBean);
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            cursor.close();
        }

        return folderImages;
    }
   private Bitmap createVideoThumbnail(String videoPath) {

        Bitmap b = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            b = retriever.getFrameAtTime();
            return b;
        } catch (RuntimeException ex) {
            // Assume this is a corrupt video file.
        } finally {
            try {
                retriever.release();
            } catch (RuntimeException | java.io.IOException ex) {
                // Ignore failures while cleaning up.
            }
        }
        return null;
    }

    /**
     * Shows a dropdown below anchor with three rows: publish an ad, manage ads and manage trust.
     * The currency, trade, ad type and payment arguments are used only by the publish row.
     */
    public static void showOtcMorePopWindow(Context context, View anchor, String currency,
                                            String tradeType, String advertisementType, String paymentMethod) {
        View contentView = View.inflate(context, R.layout.popwindow_simple_list, null);
        ListView listView = (ListView) contentView.findViewById(R.id.list_view);
        listView.setBackgroundResource(R.drawable.bg_pop_triangle_right);

        // Row order here fixes the click positions 0, 1 and 2 handled in the listener below.
        List<Map<String, Object>> data = new ArrayList<>();

        Map<String, Object> item;
        item = new HashMap<>();
        item.put("icon", R.drawable.publish);
        item.put("name", context.getString(R.string.advertiser_publish));
        data.add(item);

        item = new HashMap<>();
        item.put("icon", R.drawable.advertising);
        item.put("name", context.getString(R.string.advertiser_manage));
        data.add(item);


        item = new HashMap<>();
        item.put("icon", R.drawable.trust);
        item.put("name", context.getString(R.string.trust_manage));
        data.add(item);

        // SimpleAdapter binds the "icon" value to iv_operator and the "name" value to tv_operator
        // by matching array positions.
        listView.setAdapter(new SimpleAdapter(context, data, R.layout.item_select_operator,
                new String[]{"icon", "name"}, new int[]{R.id.iv_operator, R.id.tv_operator}));

        // Measures with an exact width and a zero (unspecified) height spec so the popup can take
        // its width from the measured list before it is shown.
        listView.measure(View.MeasureSpec.makeMeasureSpec(ViewSizeUtils.getViewWidth(listView), View.MeasureSpec.EXACTLY), 0);

        // 创建一个PopuWidow对象
        PopupWindow mPop = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPop.setWidth(listView.getMeasuredWidth());

        // A non-null background is set with outside touch enabled so that tapping outside the
        // popup can dismiss it on older platform versions.
        mPop.setOutsideTouchable(true);
        mPop.setBackgroundDrawable(new ColorDrawable(0));

        listView.setOnItemClickListener((adapterView, view, position, id) -> {
            switch (position) {
                case 0:
                    // Publishing is started without a login check; the ad type passes through
                    // TypeTransformUtils.reverseAdvertisementType, and the analytics event depends
                    // on whether tradeType is "GIFT_CARD".
                    context.startActivity(AdPublishActivity.newIntent(context, tradeType,
                            TypeTransformUtils.reverseAdvertisementType(advertisementType),
                            currency, paymentMethod));
                    if (TextUtils.equals(tradeType, "GIFT_CARD")) {
                        AnalyticsTracker.track("giftcardlist_ad_publish");
                    } else {
                        AnalyticsTracker.track("otclist_ad_publish");
                    }
                    break;

                case 1:
                    // When logged out this returns before dismiss, so the popup stays open behind
                    // the login screen.
                    if (!CoinAccountManager.getInstance().isLoggedIn()) {
                        IntentUtil.gotoActivity(context, LoginRegisterContainer.newIntent(context, "LOGIN", null, null));
                        return;
                    }
                    IntentUtil.gotoActivity(context, AdPublishManageActivity.class);
                    break;

                case 2:
                    if (!CoinAccountManager.getInstance().isLoggedIn()) {
                        IntentUtil.gotoActivity(context, LoginRegisterContainer.newIntent(context, "LOGIN", null, null));
                        return;
                    }
                    IntentUtil.gotoActivity(context, TrustManageActivity.class);
                    break;

                default:
                    break;
            }
            // Reached after publishing, after a logged-in navigation, or for an unexpected
            // position.
            mPop.dismiss();
        });

        mPop.showAsDropDown(anchor, 0, 0);
    }
}
