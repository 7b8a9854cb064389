/*
 * Lets the user pick one picture from device storage, or take one with the camera, and returns its
 * file path as the activity result under EXTRA_PATH. onCreate builds the grid and folder list,
 * then asks for storage permission. On grant, loadImages runs scanImages against MediaStore, which
 * fills the shared folderList and returns an all-pictures folder that the grid shows first.
 * Tapping grid position 0 goes through openCamera to CameraActivity, whose result arrives in
 * onActivityResult; any other position returns that image's path directly. The folder header
 * toggles a sliding list, and picking a folder swaps the grid's images and title.
 */
package com.jalnevik.brirolio.ui.message;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.brirolio.camera.config.CameraConfig;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.common.ImageBean;
import com.jalnevik.brirolio.bean.common.ImageFolderBean;
import com.jalnevik.brirolio.util.ActivityNavigator;
import com.jalnevik.brirolio.lib.utils.logger.Logger;
import com.jalnevik.brirolio.lib.utils.rxjava.RxSchedulers;
import com.jalnevik.brirolio.lib.utils.rxjava.permission.RxPermissions;
import com.jalnevik.brirolio.support.base.BaseActivity;
import com.jalnevik.brirolio.ui.common.CameraActivity;
import com.jalnevik.brirolio.ui.common.adapter.ImageFolderAdapter;
import com.jalnevik.brirolio.ui.common.adapter.ImageGridAdapter;
import com.jalnevik.brirolio.view.dialog.DialogHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Image selection Activity 本质是写加载外部图片
 */
public class SelectPicActivity extends BaseActivity {

    /**
     * Request code passed to startForResult in openCamera and matched in onActivityResult; any
     * other code, or a result that is not OK, is ignored.
     */
    private static final int REQUEST_CAMERA = 520;

    private Context context;

    /**
     * Package-visible so HideFolderListAnimationListener can hide the list once the slide-out
     * ends.
     */
    ListView folderListView;
    private TextView tvSelect;
    private ImageGridAdapter imageAdapter;
    private ImageFolderAdapter folderAdapter;
    /**
     * Starts as the empty bean from initData, then is replaced by the scan result or by the tapped
     * folder.
     */
    private ImageFolderBean currentFolder;
    /**
     * Filled by scanImages, with the all-pictures folder at index 0, then handed to folderAdapter
     * when the scan result arrives.
     */
    private ArrayList<ImageFolderBean> folderList;
    /**
     * Camera output path, set by createImageFile and overwritten by the path the camera activity
     * returns.
     */
    private String cameraFilePath = null;
    public static final String EXTRA_PATH = "path";
    private RxPermissions rxPermissions;

    /** Picks one picture (or takes one); the path comes back in EXTRA_PATH. */
    public static Intent createIntent(Context context) {
        return new Intent(context, SelectPicActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.select_pic);
        rxPermissions = new RxPermissions(this);
        // context is assigned before initView, which builds both adapters with it; initData runs
        // first so folderList and currentFolder exist before any callback reads them.
        context = this;
        initData();
        initView();
    }

    private void initData() {
        folderList = new ArrayList<>();
        currentFolder = new ImageFolderBean();
    }

    @SuppressLint("CheckResult")
    private void initView() {
        tvSelect = findViewById(R.id.tv_select);
        GridView gridView = findViewById(R.id.gridview);
        imageAdapter = new ImageGridAdapter(context);
        gridView.setAdapter(imageAdapter);
        // Position 0 is reserved for the camera, and other positions are shifted by one: tapping
        // position 3 reads adapter item 2 and returns its path, which finishes the activity.
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            if (position == 0) {
                openCamera();
            } else {
                Object object = parent.getAdapter().getItem(position - 1);
                returnResult(((ImageBean) object).path);
            }
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
        });
        folderListView = findViewById(R.id.listview);
        folderAdapter = new ImageFolderAdapter(context);
        folderListView.setAdapter(folderAdapter);
        // Choosing a folder hides the list, shows that folder's images, puts its name in the
        // header and marks it as selected in the folder adapter.
        folderListView.setOnItemClickListener((parent, view, position, id) -> {
            currentFolder = (ImageFolderBean) parent.getAdapter().getItem(position);
            hideFolderList();
            imageAdapter.setImages(currentFolder.imageFileList);
            tvSelect.setText(currentFolder.getName());
            folderAdapter.setSelectedFolder(currentFolder);
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
        });
        LinearLayout folderSelectTopLayout = findViewById(R.id.la_folder_select);
        folderSelectTopLayout.setOnClickListener(view -> {
            toggleFolderList();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // On API 33 and up only READ_MEDIA_IMAGES is requested; older versions request the
        // external-storage write and read pair. The scan starts only when permission is granted;
        // otherwise a dialog explains why, and the grid stays empty.
        rxPermissions.request(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        ? new String[]{Manifest.permission.READ_MEDIA_IMAGES}
                        : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
                .subscribe(granted -> {
                    if (granted) {
                        loadImages();
                    } else {
                        DialogHelper.show(this, getString(R.string.need_permission_sdcard));
                    }
                });
    }


    /**
     * 加载外部图片
     */
    @SuppressLint("CheckResult")
    public void loadImages() {
        // scanImages runs inside the emitter and emits exactly one item, the all-pictures folder.
        // folderList is filled as a side effect and handed to the adapter only in onNext. On
        // failure the error is only logged and nothing is shown.
        Observable.create((ObservableOnSubscribe<ImageFolderBean>) emitter -> {
            ImageFolderBean imageFolder = scanImages();
            emitter.onNext(imageFolder);
            emitter.onComplete();
        }).compose(RxSchedulers.applyObservableAsync())
                .compose(bindToLifecycle())
                .subscribe(imageFolderBean -> {
                    folderAdapter.setFolders(folderList);
                    currentFolder = imageFolderBean;
                    imageAdapter.setImages(currentFolder.imageFileList);
                }, throwable -> {
                    Logger.e("cc-main", throwable.getMessage());
                });
    }

    /**
     * 遍历读取本地手机照片
     */
    private ImageFolderBean scanImages() {
        // Builds an all-pictures entry at index 0 of folderList that holds every image, plus one
        // entry per parent directory. Rows arrive newest first, so each folder's first image is
        // its most recent one. Example: rows /a/x.jpg, /b/y.jpg and /a/z.jpg give all-pictures
        // with three images, and folderList becomes [all, /a (x, z), /b (y)].
        ImageFolderBean imageFolder = new ImageFolderBean();
        // The path is a slash plus the localized all-pictures label, not a real directory.
        imageFolder.setPath("/" + getResources().getString(R.string.all_pic));
        folderList.add(imageFolder);

        ContentResolver contentResolver = context.getContentResolver();
        String[] mediaColoumns = {
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.SIZE};

        String selection = MediaStore.Images.Media.MIME_TYPE + "=? or "
                + MediaStore.Images.Media.MIME_TYPE + "=? or "
                + MediaStore.Images.Media.MIME_TYPE + "=?";
        String[] selectionArgs = {"image/jpeg", "image/png", "image/jpg"};
        String orderBy = MediaStore.Images.Media.DATE_MODIFIED + " DESC ";
        try (Cursor cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mediaColoumns, selection, selectionArgs, orderBy)) {
            // Maps a parent directory path to that folder's index in folderList, so later images
            // from the same directory are appended to the existing entry instead of creating a
            // duplicate.
            Map<String, Integer> folderData = new HashMap<>();
            // A null cursor or an empty result leaves only the empty all-pictures folder.
            if (cursor != null && cursor.moveToFirst()) {
                int sizeIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE);
                int dataIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                do {
                    long size = cursor.getLong(sizeIndex);
                    String imagePath = cursor.getString(dataIndex);
                    File imageFile = new File(imagePath);
                    // Rows with size 0 or below, or whose path has no parent directory, are
                    // skipped entirely, so they appear in no folder, not even all-pictures.
                    if (size > 0 && imageFile.getParentFile() != null) {
                        imageFolder.imageFileList.add(new ImageBean(imagePath));
                        String folderPath = imageFile.getParentFile().getAbsolutePath();
                        ImageFolderBean folder;
                        if (!folderData.containsKey(folderPath)) {
                            folder = new ImageFolderBean();
                            folder.setPath(folderPath);
                            folder.setFirstImagePath(imagePath);
                            folderList.add(folder);
                            folderData.put(folderPath, folderList.indexOf(folder));
                        } else {
                            int index = folderData.get(folderPath);
                            folder = folderList.get(index);
                        }
                        folder.imageFileList.add(new ImageBean(imagePath));
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imageFolder;
    }

    /**
     * 返回数据到外部
     */
    public void returnResult(String url) {
        Intent data = new Intent();
        data.putExtra(EXTRA_PATH, url);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Builds the path Pictures/Night/IMG_yyyyMMdd_HHmmss.jpg in public storage and records it in
     * cameraFilePath. Only the directory is created here, not the file, and the method returns
     * null if the directory cannot be made.
     */
    protected File createImageFile() {
        File sdRoot = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Night");
        if (!sdRoot.exists()) {
            if (!sdRoot.mkdirs()) {
                return null;
            }
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imgPath = "IMG_" + timeStamp + ".jpg";
        File file = new File(sdRoot.getPath() + File.separator + imgPath);
        cameraFilePath = file.getAbsolutePath();
        return file;
    }

    @SuppressLint("CheckResult")
    protected void openCamera() {
        rxPermissions.request(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        ? new String[]{Manifest.permission.CAMERA}
                        : new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE})
                .subscribe(granted -> {
                    if (granted) {
                        CameraConfig videoOption = new CameraConfig.Builder().setMaxDuration(6).setMinDuration(101).setMinSize(12).build();
                        Intent intent = CameraActivity.createIntent(this, videoOption);
                        ActivityNavigator.startForResult(this, intent, REQUEST_CAMERA);
                    } else {
                        DialogHelper.show(SelectPicActivity.this, getString(R.string.need_permission_camera_sdcard));
                    }
                }, throwable -> {
                    Logger.e("cc-main", throwable.getMessage());
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only an OK result for REQUEST_CAMERA that carries data. The path comes from the
        // MediaFilePath extra and is returned at once, which finishes this activity.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CAMERA) {
            if (data != null) {
                cameraFilePath = data.getStringExtra("MediaFilePath");
                returnResult(cameraFilePath);
            }
        }
    }

    /**
     * 隐藏图片文件夹列表
     */
    public void hideFolderList() {
        // Slides the list down by its own full height, moving Y from 0 to 1.0 of its height, over
        // 200 ms. The listener then sets it to GONE, because the animation alone does not change
        // visibility.
        TranslateAnimation animation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1.0f);
        animation.setDuration(200);
        folderListView.startAnimation(animation);
        animation.setAnimationListener(new HideFolderListAnimationListener(this));
    }

    public void toggleFolderList() {
        // A visible list is slid out; otherwise it is made visible first, so the slide-in can be
        // seen.
        if (folderListView.getVisibility() == View.VISIBLE) {
            hideFolderList();
        } else {
            folderListView.setVisibility(View.VISIBLE);
            showFolderList();
        }
    }

    public void showFolderList() {
        // Mirror of hideFolderList: Y moves from 1.0 of its height back to 0 over 200 ms. The list
        // must already be VISIBLE, which toggleFolderList ensures before calling this.
        TranslateAnimation animation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(200);
        folderListView.startAnimation(animation);
    }

    /** Hides the folder list once it has slid down. */
    static class HideFolderListAnimationListener implements Animation.AnimationListener {
        private final SelectPicActivity activity;

        HideFolderListAnimationListener(SelectPicActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Runs only after the slide-out, so the list stays drawn while it moves; GONE then
            // removes it from layout and touch handling.
            activity.folderListView.setVisibility(View.GONE);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }
}
