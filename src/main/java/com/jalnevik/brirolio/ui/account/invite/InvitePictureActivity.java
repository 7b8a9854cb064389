/*
 * Shows a looping pager of four poster backgrounds, each overlaid with a QR code of the referral
 * url tagged with that poster's share name, and shares a capture of the current poster. onCreate
 * sizes qrBitmaps to the poster count, attaches SharePictureAdapter and starts loadQrCodes.
 * loadQrCodes encodes the codes on the computation scheduler, stores them on the main thread and
 * refreshes the adapter after each one. pictureIds, shareNames and qrBitmaps are read by the same
 * index, so they must keep the same length and order. The subscription is kept in qrDisposable and
 * disposed in onDestroy.
 */
package com.jalnevik.brirolio.ui.account.invite;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.barcodescanner.QRCodeEncoder;
import com.jalnevik.brirolio.lib.share.ShareResultHandler;
import com.jalnevik.brirolio.lib.utils.ViewCapture;
import com.jalnevik.brirolio.model.network.ReferralLinks;
import com.jalnevik.brirolio.sdk.AnalyticsTracker;
import com.jalnevik.brirolio.support.base.BaseActivity;
import com.jalnevik.brirolio.utils.ShareDialogs;
import com.jalnevik.brirolio.view.rollviewpager.RollPagerView;
import com.jalnevik.brirolio.view.rollviewpager.adapter.LoopPagerAdapter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

public class InvitePictureActivity extends BaseActivity {

    @BindView(R.id.scan_pager)
    RollPagerView scanPager;

    private Bitmap[] qrBitmaps;

    /**
     * Next free slot in qrBitmaps; it counts arrivals, not which share name produced the bitmap.
     */
    private int loadedCount;

    private Disposable qrDisposable;

    private int[] pictureIds = new int[]{
            R.drawable.share_picture_0,
            R.drawable.share_picture_1,
            R.drawable.share_picture_2,
            R.drawable.share_picture_3,
    };

    private String[] shareNames = new String[]{
            "asset180628",
            "player180628",
            "blockchain180628",
            "chicken180628",
    };

    private SharePictureAdapter adapter;

    private static final String EXTRA_REFERRAL_URL = "REFERRAL_URL";

    public static Intent createIntent(Context context, String referralUrl) {
        Intent intent = new Intent(context, InvitePictureActivity.class);
        intent.putExtra(EXTRA_REFERRAL_URL, referralUrl);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invite_picture);
        ButterKnife.bind(this);
        // Entries stay null until their QR code arrives; pages created earlier show no code until
        // the adapter refresh.
        qrBitmaps = new Bitmap[pictureIds.length];
        adapter = new SharePictureAdapter(scanPager);
        scanPager.setAdapter(adapter);
        loadQrCodes();
    }

    @OnClick(R.id.tv_send_invite)
    public void sharePic() {
        // Looping pager positions run past the real count, so the modulo maps them back, e.g. item
        // 6 with 4 posters gives index 2.
        int pos = scanPager.getViewPager().getCurrentItem() % adapter.getRealCount();
        View view = adapter.getViewAt(pos);
        if (view == null) {
            return;
        }
        // Capturing the whole poster layout puts the background and QR code into the shared image.
        Bitmap b = ViewCapture.capture((RelativeLayout) view.findViewById(R.id.rl_share_pic));
        if (b != null) {
            ShareDialogs.shareImage(this, "invite-native", adapter.getShareName(pos), b);
            AnalyticsTracker.trackShareButtonClick("poster", "invite-native");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        ShareResultHandler.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Null until onSubscribe has run.
        if (qrDisposable != null) {
            qrDisposable.dispose();
        }
        super.onDestroy();
    }

    // One QR code per share picture, stored in arrival order
    private void loadQrCodes() {
        String referralUrl = getIntent().getStringExtra(EXTRA_REFERRAL_URL);
        // The launcher icon's bitmap is passed to each QR encoding as its last argument.
        BitmapDrawable logoDrawable = (BitmapDrawable) getResources().getDrawable(R.mipmap.ic_launcher);

        loadedCount = 0;
        Observable.fromArray(shareNames).flatMap(new Function<String, ObservableSource<Bitmap>>() {
            @Override
            public ObservableSource<Bitmap> apply(String s) throws Exception {
                // Each code encodes the referral url tagged with one share name, at 500 by 500.
                Bitmap qr = QRCodeEncoder.createQRCode(ReferralLinks.buildShareUrl(referralUrl, s), 500, 500, 0, logoDrawable.getBitmap());
                if (qr != null) {
                    return Observable.just(qr);
                }
                // A null encoding becomes an error, which ends the whole stream, so later posters
                // keep no QR code.
                return Observable.error(new Throwable(""));
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Bitmap>() {
            @Override
            public void onNext(Bitmap value) {
                // Stored before loadedCount advances, so the first arrival fills slot 0.
                qrBitmaps[loadedCount] = value;
                adapter.notifyDataSetChanged();
                loadedCount++;
            }

            @Override
            public void onError(Throwable e) {
                loadedCount++;
            }

            @Override
            public void onSubscribe(Disposable d) {
                qrDisposable = d;
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * createView uses position directly as an index into pictureIds and qrBitmaps, so it expects
     * values below getRealCount.
     */
    private class SharePictureAdapter extends LoopPagerAdapter {

        public SharePictureAdapter(RollPagerView viewPager) {
            super(viewPager);
        }


        @Override
        public View createView(ViewGroup container, int position) {
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.invite_pictrue_item, container, false);
            RelativeLayout rlSharePic = view.findViewById(R.id.rl_share_pic);
            ImageView ivQrCode = view.findViewById(R.id.iv_qr_code);
            rlSharePic.setBackgroundResource(pictureIds[position]);
            // May be null if this page is built before its code arrives.
            ivQrCode.setImageBitmap(qrBitmaps[position]);
            return view;
        }

        @Override
        public int getRealCount() {
            return pictureIds.length;
        }

        /**
         * Expects the real index, as computed in sharePic, not the looping pager position.
         */
        public String getShareName(int position) {
            return shareNames[position];
        }

    }
}
