/*
 * Shows device images, videos or both in a grid grouped by folder, keeps the user's picks in
 * selectedPhotos and returns them in a result intent together with the original-image checkbox
 * state. onCreate reads the requested media types, initViews sets the titles and adapters, and
 * loadMedia then scans storage inside an Rx Single and passes the built folder list to
 * FolderListObserver. The folder list slides over the grid, and a folder tap swaps the grid's
 * content. The preview screen can either send directly or hand back a pruned selection.
 */
package com.jalnevik.brirolio.ui.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.common.MaterialBean;
import com.jalnevik.brirolio.bean.common.MaterialFolderBean;
import com.jalnevik.brirolio.bean.common.MaterialSelectedBean;
import com.jalnevik.brirolio.util.MediaScanner;
import com.jalnevik.brirolio.lib.utils.rxjava.RxSchedulers;
import com.jalnevik.brirolio.support.base.BaseActivity;
import com.jalnevik.brirolio.ui.common.adapter.FolderListAdapter;
import com.jalnevik.brirolio.ui.common.adapter.PhotoGridAdapter;
import com.jalnevik.brirolio.view.TitleView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class SelectPhotosActivity extends BaseActivity {
    /**
     * Request code for the preview screen, matched in onActivityResult.
     */
    private static final int REQUEST_PREVIEW = 100;
    public static final String SELECTED_PHOTOS_EXTRA = "selected_photos";
    public static final String ORIGIN_PHOTO_EXTRA = "origin_photo";
    public static final String MEDIA_TYPE_EXTRA = "media_type";
    public static final int MAX_SELECT_COUNT = 5;
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.gv_photo)
    GridView gvPhoto;
    @BindView(R.id.tv_select_folder)
    TextView tvSelectFolder;
    @BindView(R.id.cb_original)
    CheckBox cbOriginal;
    @BindView(R.id.lv_folder)
    ListView lvFolder;

    PhotoGridAdapter photoAdapter;
    /**
     * Current picks in order; the send and preview actions unwrap each entry with getSelected.
     */
    ArrayList<MaterialSelectedBean> selectedPhotos = new ArrayList();
    FolderListAdapter folderAdapter;

    /**
     * Media type codes: 0 loads images and 1 loads videos; the scan skips any other value.
     */
    private int[] mediaTypes;
    private String titleText;
    private String allPhotosTitle;

    private void hideFolderList() {
        // Slides the list from its place down by its own height (y goes from 0 to 1.0 of itself)
        // over 200 ms.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 1.0F);
        animation.setDuration(200L);
        lvFolder.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                lvFolder.clearAnimation();
                // Visibility turns GONE only once the slide has ended, so the list stays drawn
                // while it moves out.
                lvFolder.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    private void initViews() {
        titleView.getTitleRightText().setTextColor(getResources().getColorStateList(R.color.selector_order_manage_read_text_color));
        // Runs before anything is picked, so the send label starts disabled and without a counter.
        updateSelectionState();
        titleView.getTitleRightText().setOnClickListener(v -> {
            // With nothing picked, the tap does nothing but the analytics call; otherwise the
            // picks are unwrapped in order into the result extras and the screen closes with
            // RESULT_OK.
            if (selectedPhotos.size() > 0) {
                Intent intent = new Intent();
                ArrayList<MaterialBean> photos = new ArrayList();
                for (MaterialSelectedBean photo : selectedPhotos) {
                    photos.add(photo.getSelected());
                }
                intent.putParcelableArrayListExtra(SELECTED_PHOTOS_EXTRA, photos);
                intent.putExtra(ORIGIN_PHOTO_EXTRA, cbOriginal.isChecked());
                setResult(RESULT_OK, intent);
                finish();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Two or more types give the combined title for both texts, a single 0 gives the image
        // titles and a single 1 the video titles; an empty array or any other single code leaves
        // both unset.
        if (mediaTypes.length > 1) {
            titleText = getString(R.string.common_select_photo_and_video);
            allPhotosTitle = titleText;
        } else if (mediaTypes.length > 0) {
            switch (mediaTypes[0]) {
                case 0:
                    titleText = getString(R.string.common_select_photo);
                    allPhotosTitle = getString(R.string.all_images);
                    break;
                case 1:
                    titleText = getString(R.string.common_select_video);
                    allPhotosTitle = getString(R.string.common_select_all_videos);
                    break;
            }
        }
        titleView.setTextCenter(titleText);
        tvSelectFolder.setText(allPhotosTitle);
        photoAdapter = new PhotoGridAdapter(this);
        photoAdapter.setOnPhotoSelectListener(new PhotoSelectListener(this));
        gvPhoto.setAdapter(photoAdapter);
        folderAdapter = new FolderListAdapter(this);
        lvFolder.setAdapter(folderAdapter);
        lvFolder.setOnItemClickListener((parent, view, position, id) -> {
            // Tapping the folder that is already shown skips the reload; the list is hidden in
            // both cases.
            if (folderAdapter.getSelectedIndex() != position) {
                folderAdapter.setSelectedIndex(position);
                int index = folderAdapter.getSelectedIndex();
                MaterialFolderBean folder = folderAdapter.getItem(index);
                photoAdapter.setFolder(folder);
                tvSelectFolder.setText(folder.title);
            }

            hideFolderList();
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
        });

    }

    private void loadMedia() {
        Single.create((SingleOnSubscribe<Object>) emitter -> {
            // The maps are keyed by directory path and start empty, so a type that is not
            // requested adds nothing, and a type listed twice is scanned again and replaces the
            // earlier map.
            Map<String, List<MaterialBean>> photos = new HashMap<>();
            Map<String, List<MaterialBean>> videos = new HashMap<>();

            for (int type : mediaTypes) {
                switch (type) {
                    case 0:
                        photos = MediaScanner.loadImages(this);
                        break;
                    case 1:
                        videos = MediaScanner.loadVideos(this);
                        break;
                }
            }

            // merge videos into the photo folders of the same directory, newest first
            for (String key : videos.keySet()) {
                // A directory with only videos takes the video list as it is; with both, the
                // combined list is re-sorted by last_modified, e.g. 300, 200, 100.
                List<MaterialBean> list = photos.get(key);
                List<MaterialBean> items = videos.get(key);
                if (list == null) {
                    photos.put(key, items);
                } else {
                    list.addAll(items);
                    Collections.sort(list, (o1, o2) -> {
                        if (o2.last_modified < o1.last_modified) return -1;
                        else if (o2.last_modified == o1.last_modified) return 0;
                        else return 1;
                    });
                }
            }

            // One folder per directory, titled with the directory's last path segment.
            List<MaterialFolderBean> albums = new ArrayList<>();
            for (String key : photos.keySet()) {
                MaterialFolderBean folderBean = new MaterialFolderBean();
                folderBean.dir = new File(key);
                folderBean.title = folderBean.dir.getName();
                folderBean.photos = photos.get(key);
                albums.add(folderBean);
            }
            // Folders are ordered by the directory's own modification time, not by their files'
            // times, latest first: directories stamped 200 and 100 come out as 200 then 100.
            Collections.sort(albums, (o1, o2) -> {
                if (o2.dir.lastModified() < o1.dir.lastModified()) return -1;
                else if (o2.dir.lastModified() == o1.dir.lastModified()) return 0;
                else return 1;
            });

            MaterialFolderBean AllPhotosFolder = new MaterialFolderBean();
            AllPhotosFolder.title = allPhotosTitle;
            // The first folder concatenates every album's items in album order, so it is grouped
            // by directory rather than sorted by item date.
            AllPhotosFolder.photos = new ArrayList<>();
            for (MaterialFolderBean album : albums) {
                AllPhotosFolder.photos.addAll(album.photos);
            }

            // Index 0 is this folder and, when any video was found, index 1 is the all-videos
            // folder; three directories with videos give five entries.
            albums.add(0, AllPhotosFolder);

            if (videos.size() > 0) {
                MaterialFolderBean allVideosFolder = new MaterialFolderBean();
                allVideosFolder.title = getString(R.string.common_select_all_videos);
                allVideosFolder.photos = new ArrayList<>();

                // Items here follow the HashMap's iteration order over directories, which is
                // unspecified.
                for (List<MaterialBean> items : videos.values()) {
                    allVideosFolder.photos.addAll(items);
                }

                albums.add(1, allVideosFolder);
            }
            // The list goes to FolderListObserver; bindToLifecycle ties the subscription to this
            // activity's lifecycle, and RxSchedulers.applySingleAsync picks the threads.
            emitter.onSuccess(albums);
        }).compose(RxSchedulers.applySingleAsync())
                .compose(bindToLifecycle())
                .subscribe(new FolderListObserver(this));
    }

    private void showFolderList() {
        // Slides the list up from one own height below into place; the caller sets it VISIBLE
        // first.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 1.0F, Animation.RELATIVE_TO_SELF, 0.0F);
        animation.setDuration(200L);
        lvFolder.startAnimation(animation);
    }

    final void updateSelectionState() {
        // The label is the otc_trade_chat_send string, plus a count once anything is picked: two
        // picks add (2/5) and enable the label, while none leaves it plain and disabled.
        String rightText = getString(R.string.otc_trade_chat_send);
        if (selectedPhotos.size() > 0) {
            rightText += String.format(Locale.getDefault(),"(%d/%d)", selectedPhotos.size(), MAX_SELECT_COUNT);
            titleView.getTitleRightText().setEnabled(true);
        } else {
            titleView.getTitleRightText().setEnabled(false);
        }
        titleView.getTitleRightText().setText(rightText);
    }

    @OnClick(R.id.tv_preview)
    public void clickPreview() {
        if (selectedPhotos.size() > 0) {
            // The preview gets the selected items and opens on the first; it hands back the ones
            // that stay selected.
            ArrayList<MaterialBean> photos = new ArrayList<>();
            for (MaterialSelectedBean photo : selectedPhotos) {
                photos.add(photo.getSelected());
            }
            // The same items go in as two separate list objects.
            startActivityForResult(PreviewPhotosActivity.createIntent(this, 0, photos, new ArrayList<>(photos)), REQUEST_PREVIEW);
        }
    }

    @OnClick(R.id.tv_select_folder)
    public void clickSelectFolder() {
        // Toggles the folder list; showing it sets VISIBLE before the slide-in starts, because a
        // GONE view is not drawn.
        if (lvFolder.getVisibility() == View.VISIBLE) {
            hideFolderList();
        } else {
            lvFolder.setVisibility(View.VISIBLE);
            showFolderList();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PREVIEW) {
            // Sending from the preview forwards its intent unchanged as this screen's result; a
            // plain OK prunes the selection instead, and any other result code leaves it as it
            // was.
            if (resultCode == RESULT_OK && data.getBooleanExtra(PreviewPhotosActivity.IS_SEND_KEY, false)) {
                setResult(RESULT_OK, data);
                finish();
            } else if (resultCode == RESULT_OK) {
                keepSelected(data.getParcelableArrayListExtra(SELECTED_PHOTOS_EXTRA));
                // The grid and counter are redrawn because keepSelected clears selected flags and
                // shrinks the list.
                this.photoAdapter.notifyDataSetChanged();
                updateSelectionState();
            }
        }
    }

    /** Keeps selected only the items the preview hands back (by path). */
    private void keepSelected(List<MaterialBean> kept) {
        // Matching is by file_path because beans read from the result intent need not be the same
        // instances; picks A, B, C with A, C returned unflag and drop B.
        Set<String> paths = new HashSet<>();
        for (MaterialBean photo : kept) {
            paths.add(photo.file_path);
        }
        for (Iterator<MaterialSelectedBean> it = selectedPhotos.iterator(); it.hasNext(); ) {
            MaterialBean photo = it.next().getSelected();
            if (!paths.contains(photo.file_path)) {
                photo.selected = false;
                it.remove();
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (lvFolder.getVisibility() == View.VISIBLE) {
            hideFolderList();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_photos);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // Without the extra, the picker shows images only.
        if (intent != null && intent.hasExtra(MEDIA_TYPE_EXTRA)) {
            mediaTypes = getIntent().getIntArrayExtra(MEDIA_TYPE_EXTRA);
        } else {
            mediaTypes = new int[]{0};
        }

        // initViews comes before loadMedia because the scan copies allPhotosTitle into its first
        // folder.
        initViews();

        loadMedia();

    }

    /**
     * Launch intent for the picker; pass 0 for images, 1 for videos, or both for a mixed grid.
     */
    public static Intent newIntent(Context context, int[] mediaTypes) {
        Intent intent = new Intent(context, SelectPhotosActivity.class);
        intent.putExtra(MEDIA_TYPE_EXTRA, mediaTypes);
        return intent;
    }
}
