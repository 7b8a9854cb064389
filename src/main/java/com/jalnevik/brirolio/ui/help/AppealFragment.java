/*
 * Lets a buyer or seller file an appeal on the trade passed in the host activity's intent.
 * onViewCreated binds the photo slots, reads the role and trade, and finds the views. updateStatus
 * then uses the trade's stage to leave the form open, lock it with a tip, or lock it behind a
 * per-second countdown that unlocks it at the end. Up to four photos are picked one slot at a
 * time, and their file paths are kept as view tags. submitAppeal compresses those files and posts
 * them with the chosen reason and optional comment as a multipart request; on success it opens the
 * order detail and closes the host.
 */
package com.jalnevik.brirolio.ui.help;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindViews;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.otc.RawStage;
import com.jalnevik.brirolio.bean.otc.Stage;
import com.jalnevik.brirolio.bean.otc.order.AdvertiseTradeBean;
import com.jalnevik.brirolio.lib.utils.rxjava.RxSchedulers;
import com.jalnevik.brirolio.model.network.retrofit.ResponseException;
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.model.network.retrofit.api.TradeApi;
import com.jalnevik.brirolio.model.network.retrofit.response.otc.trade.TradeComplainResponse;
import com.jalnevik.brirolio.presenter.otc.trade.AppealPresenter;
import com.jalnevik.brirolio.sdk.ImageLoader;
import com.jalnevik.brirolio.support.SupportUtils;
import com.jalnevik.brirolio.support.base.BaseFragment;
import com.jalnevik.brirolio.ui.message.OrderDetailActivity;
import com.jalnevik.brirolio.ui.message.SelectPicActivity;
import com.jalnevik.brirolio.ui.zendesk.HelpCenterActivity;
import com.jalnevik.brirolio.util.ActivityNavigator;
import com.jalnevik.brirolio.view.dialog.DialogHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;

/**
 * The fragment implements the three listener interfaces itself, so one method of each serves every
 * view, and the view's id tells which one fired.
 */
public class AppealFragment extends BaseFragment implements View.OnClickListener, View.OnTouchListener, View.OnLongClickListener {

    private View rootView;
    private TextView tipText;
    @Inject
    AppealPresenter presenter;
    private RelativeLayout btcLayout;
    private TextView infoText, commitButton, tipContentText;
    private EditText contentEdit;
    private RelativeLayout dialogLayout;
    /**
     * AppealFragment_ViewBinding fills this in onViewCreated in the order iv1 to iv4, so the index
     * is the slot number minus one.
     */
    @BindViews({R.id.iv1, R.id.iv2, R.id.iv3, R.id.iv4})
    ImageView[] ivPhotos;
    private ImageView deleteButton1, deleteButton2, deleteButton3, deleteButton4;
    /**
     * Slot the next picked image goes into; onClick sets it just before the picker opens, and
     * onActivityResult reads it.
     */
    ImageView currentPhoto;
    /**
     * Slot made visible once a pick lands in currentPhoto, so slots appear one after another.
     */
    private ImageView nextPhoto;
    /**
     * Overwritten in onViewCreated by the intent's "role" extra. Every check compares against
     * "buy", so any other value, null included, takes the seller path.
     */
    private String role = "buy";
    private static final int REQUEST_CODE_PICK = 300;
    /**
     * The most recently inflated popup; onTouch reads it to find the top edge of the sheet.
     */
    private View popupView;
    private PopupWindow popupWindow;
    /**
     * Shared by both popups; the buyer popup fills only the first two.
     */
    private TextView buyerOption1, buyerOption2, buyerOption3;
    private AdvertiseTradeBean tradeBean;
    /**
     * Holds the submit request so onDestroyView can dispose it.
     */
    Disposable disposable;
    private Disposable countdownDisposable;
    private TradeApi tradeApi;
    private TradeHelpActivity activity;

    @Override
    public int getFragmentLayout() {
        return R.layout.otc_trade_appeal;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        // This fills ivPhotos and must run before initViews, which attaches listeners to each
        // slot.
        new AppealFragment_ViewBinding(this, view);
        activity = (TradeHelpActivity) getActivity();
        tradeApi = RetrofitClient.getInstance().getTradeApi();
        // Both extras come from the host's launch intent. A missing trade_bean leaves tradeBean
        // null, and updateStatus then stops early.
        role = activity.getIntent().getStringExtra("role");
        tradeBean = activity.getIntent().getParcelableExtra("trade_bean");
        // initViews must come first, because updateStatus writes to the views it looks up.
        initViews();
        updateStatus();
    }

    /**
     * Builds a new popup on each call from the buyer layout with two reasons, the first naming the
     * trade's crypto currency. It is shown full width at the bottom of the content view's first
     * child. A tap on an option is handled by onClick, and a tap above the sheet by onTouch.
     */
    private void showBuyerPopup() {
        popupView = LayoutInflater.from(activity).inflate(R.layout.popu_help_buyer_popwindow, null);
        buyerOption1 = popupView.findViewById(R.id.tvBuyer1);
        buyerOption2 = popupView.findViewById(R.id.tvBuyer2);
        if (tradeBean != null) {
            buyerOption1.setText(getResources().getString(R.string.account_appeal_popu1_eth, tradeBean.crypto_currency));
        }
        buyerOption1.setOnClickListener(this);
        buyerOption2.setOnClickListener(this);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        ColorDrawable dw = new ColorDrawable(activity.getResources().getColor(R.color.transparent_1));
        popupWindow.setBackgroundDrawable(dw);
        popupView.setOnTouchListener(this);
        View mDad = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        popupWindow.showAtLocation(mDad, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Same as showBuyerPopup but with the seller layout's three reasons, none of them filled from
     * the trade.
     */
    private void showSellerPopup() {
        popupView = LayoutInflater.from(activity).inflate(R.layout.popu_help_seller_popwindow, null);
        buyerOption1 = popupView.findViewById(R.id.tvBuyer1);
        buyerOption2 = popupView.findViewById(R.id.tvBuyer2);
        buyerOption3 = popupView.findViewById(R.id.tvBuyer3);
        buyerOption1.setOnClickListener(this);
        buyerOption2.setOnClickListener(this);
        buyerOption3.setOnClickListener(this);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        ColorDrawable dw = new ColorDrawable(activity.getResources().getColor(R.color.transparent_1));
        popupWindow.setBackgroundDrawable(dw);
        popupView.setOnTouchListener(this);
        View mDad = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        popupWindow.showAtLocation(mDad, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void updateStatus() {
        // Starts from a shown dialog with the help-centre link hidden. A null trade stops here,
        // leaving the form enabled and its texts as the layout has them.
        dialogLayout.setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.tvGo).setVisibility(View.GONE);
        if (tradeBean == null) {
            return;
        }
        // The role picks the headline and the default reason. infoText is what submitAppeal sends
        // as the reason unless the user picks another one in a popup.
        if ("buy".equals(role)) {
            tipText.setText(getResources().getString(R.string.account_appeal_tip, tradeBean.crypto_currency));
            infoText.setText(getResources().getString(R.string.account_appeal_tip1, tradeBean.crypto_currency));
        } else {
            tipText.setText(getResources().getString(R.string.account_appeal_tip2, tradeBean.crypto_currency));
            infoText.setText(getResources().getString(R.string.account_appeal_popu3));
        }

        // Only a paid trade can be appealed, and within it the raw stage decides. Plain BUYER_PAID
        // waits out a countdown, the two complaining stages lock the form, and any other raw stage
        // leaves the dialog shown and the form open.
        if (tradeBean.stage == Stage.BUYER_PAID) {
            if (tradeBean.raw_stage == RawStage.BUYER_PAID) {
                // seconds left until an appeal is allowed (15 minutes after the update)
                long max = Math.max(900000L - tradeBean.getUpdateTimeDifferenceMilliseconds()
                        , tradeBean.expiration - System.currentTimeMillis()) / 1000;
                // Example: a trade updated 5 minutes ago (300000 ms) whose expiration has passed
                // gives max(600000, negative) / 1000 = 600 s, so a ten-minute countdown starts.
                // Integer division turns anything under 1000 ms into 0, which hides the dialog at
                // once.
                if (max > 0) {
                    startCountdown(max);
                } else {
                    // The wait is already over; hiding the dialog is enough, since nothing on this
                    // path has locked the form.
                    dialogLayout.setVisibility(View.GONE);
                }
            } else if (tradeBean.raw_stage == RawStage.NOT_PAID_COMPLAINING) {
                // The trade is already under complaint, so the form stays locked and the
                // help-centre link is offered.
                dialogLayout.setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.tvGo).setVisibility(View.VISIBLE);
                showTipAndDisable(getResources().getString(R.string.NOT_PAID_COMPLAINING1));
            } else if (tradeBean.raw_stage == RawStage.IDLE_SELLER_COMPLAINING) {
                dialogLayout.setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.tvGo).setVisibility(View.VISIBLE);
                showTipAndDisable(getResources().getString(R.string.IDLE_SELLER_COMPLAINING1));
            }
        } else if (tradeBean.stage == Stage.PLACED_ORDER) {
            // An unpaid order is locked with the non-payment reminder, filled with 15 to match the
            // 15-minute window above.
            showTipAndDisable(getResources().getString(R.string.appeal_remind_non_payment, 15));
        } else {
            // Every other stage is treated as finished: the form is locked and the help-centre
            // link is shown.
            rootView.findViewById(R.id.tvGo).setVisibility(View.VISIBLE);
            showTipAndDisable(getResources().getString(R.string.appeal_remind_transaction_finish));
        }
    }

    /**
     * Emits 0 to time-1, one tick per second, starting at once. It completes right after the last
     * tick. The subscription is stored and disposed in onDestroyView.
     */
    private void startCountdown(long time) {
        Observable.intervalRange(
                0,
                time,
                0
                , 1,
                TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroyView can stop the ticks.
                        countdownDisposable = d;
                    }

                    // With time 600, tick 0 leaves 600 s, and 600/60 = 10 with no remainder gives
                    // 10. Tick 1 leaves 599, so 9 + 1 = 10. Tick 599 leaves 1, so 0 + 1 = 1, and
                    // the tip never shows 0. Each tick also locks the form again.
                    @Override
                    public void onNext(Long aLong) {
                        // remaining minutes, rounded up
                        showTipAndDisable(getString(R.string.appeal_remind_non_payment, (time - aLong) / 60 + (((time - aLong) % 60 == 0) ? 0 : 1)));
                    }

                    // Errors are ignored, so the form then stays locked with the last tip.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // Runs after the last tick and hides the dialog while reopening the form.
                        resetForm();
                    }
                });
    }

    /**
     * Shows the text in the dialog and locks the comment box, submit button, reason chooser and
     * first photo slot; resetForm undoes exactly these.
     */
    private void showTipAndDisable(String text) {
        tipContentText.setText(text);
        contentEdit.setEnabled(false);
        commitButton.setEnabled(false);
        btcLayout.setEnabled(false);
        ivPhotos[0].setEnabled(false);
    }

    /**
     * Looks up the views in rootView. Taps on slots, delete buttons, submit, the reason chooser
     * and the help link go to onClick, and long presses on slots go to onLongClick.
     */
    private void initViews() {
        btcLayout = rootView.findViewById(R.id.rlBtc1);
        btcLayout.setOnClickListener(this);
        infoText = rootView.findViewById(R.id.tvInfo);
        commitButton = rootView.findViewById(R.id.tvCommit);
        tipContentText = rootView.findViewById(R.id.tv_tip_content);
        tipText = rootView.findViewById(R.id.tvTip);
        contentEdit = rootView.findViewById(R.id.etContent);
        dialogLayout = rootView.findViewById(R.id.rlDialog);
        deleteButton1 = rootView.findViewById(R.id.ivDelete1);
        deleteButton2 = rootView.findViewById(R.id.ivDelete2);
        deleteButton3 = rootView.findViewById(R.id.ivDelete3);
        deleteButton4 = rootView.findViewById(R.id.ivDelete4);
        for (ImageView ivPhoto : ivPhotos) {
            ivPhoto.setOnClickListener(this);
            ivPhoto.setOnLongClickListener(this);
        }
        deleteButton1.setOnClickListener(this);
        deleteButton2.setOnClickListener(this);
        deleteButton3.setOnClickListener(this);
        deleteButton4.setOnClickListener(this);
        commitButton.setOnClickListener(this);
        rootView.findViewById(R.id.tvGo).setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A cancelled pick returns before super is called and changes nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == REQUEST_CODE_PICK) {
            // The picker returns the chosen file's path in the "path" extra. It is stored as the
            // slot's tag before the image loads, and that tag is what submitAppeal and onLongClick
            // read.
            String path = data.getStringExtra("path");
            currentPhoto.setTag(path);
            // Reveals the following slot so that photos are added in order.
            nextPhoto.setVisibility(View.VISIBLE);
            // Glide loads the local file. The listener sets the drawable on the slot by hand
            // because submit() does not load into any view, and returning false lets Glide carry
            // on as usual.
            ImageLoader.with(this).load("file://" + path)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            currentPhoto.setImageDrawable(resource);
                            return false;
                        }
                    }).submit();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Every exit path reports the click to the analytics helper, which is why the early
        // returns below call it themselves.
        switch (v.getId()) {
            case R.id.tvGo:
                startActivity(new Intent(activity, HelpCenterActivity.class));
                break;
            case R.id.tvCommit:
                submitAppeal();
                break;
            case R.id.iv1:
                // A slot whose delete button is showing is in delete mode, so the tap is ignored
                // and the photo is not replaced.
                if (deleteButton1.getVisibility() == View.VISIBLE) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Records the target slot and the one to reveal, then opens the picker; the result
                // arrives in onActivityResult.
                currentPhoto = ivPhotos[0];
                nextPhoto = ivPhotos[1];
                startActivityForResult(new Intent(activity, SelectPicActivity.class), REQUEST_CODE_PICK);
                break;
            case R.id.iv2:
                if (deleteButton2.getVisibility() == View.VISIBLE) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                currentPhoto = ivPhotos[1];
                nextPhoto = ivPhotos[2];
                startActivityForResult(new Intent(activity, SelectPicActivity.class), REQUEST_CODE_PICK);
                break;
            case R.id.iv3:
                if (deleteButton3.getVisibility() == View.VISIBLE) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                currentPhoto = ivPhotos[2];
                nextPhoto = ivPhotos[3];
                startActivityForResult(new Intent(activity, SelectPicActivity.class), REQUEST_CODE_PICK);
                break;
            case R.id.iv4:
                if (deleteButton4.getVisibility() == View.VISIBLE) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                currentPhoto = ivPhotos[3];
                startActivityForResult(new Intent(activity, SelectPicActivity.class), REQUEST_CODE_PICK);
                break;
            // The chosen option's text becomes the reason; both role branches do the same thing.
            case R.id.tvBuyer1:
                if ("buy".equals(role)) {
                    infoText.setText(buyerOption1.getText().toString());
                    popupWindow.dismiss();
                } else {
                    infoText.setText(buyerOption1.getText().toString());
                    popupWindow.dismiss();
                }
                break;
            case R.id.tvBuyer2:
                if ("buy".equals(role)) {
                    infoText.setText(buyerOption2.getText().toString());
                    popupWindow.dismiss();
                } else {
                    infoText.setText(buyerOption2.getText().toString());
                    popupWindow.dismiss();
                }
                break;
            case R.id.tvBuyer3:
                if ("buy".equals(role)) {
                    infoText.setText(buyerOption3.getText().toString());
                    popupWindow.dismiss();
                } else {
                    infoText.setText(buyerOption3.getText().toString());
                    popupWindow.dismiss();
                }
                break;
            // Opens the reason chooser that matches the role.
            case R.id.rlBtc1:
                if ("buy".equals(role)) {
                    showBuyerPopup();
                } else {
                    showSellerPopup();
                }
                break;
            // Each delete button asks for confirmation before clearing its own slot.
            case R.id.ivDelete1:
                confirmDeletePhoto(ivPhotos[0], deleteButton1);
                break;
            case R.id.ivDelete2:
                confirmDeletePhoto(ivPhotos[1], deleteButton2);
                break;
            case R.id.ivDelete3:
                confirmDeletePhoto(ivPhotos[2], deleteButton3);
                break;
            case R.id.ivDelete4:
                confirmDeletePhoto(ivPhotos[3], deleteButton4);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Asks whether to drop the photo. The first handler clears the slot's tag, so submitAppeal
     * skips it, and restores the add placeholder. The second handler only hides the delete button
     * and keeps the photo. Either way, the slot leaves delete mode.
     */
    private void confirmDeletePhoto(ImageView imageView, ImageView deleteButton) {
        DialogHelper.showConfirmDialog(activity, null, getString(R.string.quit_uploading),
                null, (d, v) -> {
                    imageView.setTag(null);
                    deleteButton.setVisibility(View.INVISIBLE);
                    imageView.setImageBitmap(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.add1));
                    d.dismiss();
                }, null, (d, v) -> {
                    deleteButton.setVisibility(View.INVISIBLE);
                    d.dismiss();
                });
    }

    @Override
    public void onDestroyView() {
        // Stops a pending submit and a running countdown, so neither touches the views after they
        // are gone.
        super.onDestroyView();
        if (disposable != null) {
            disposable.dispose();
        }
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
    }

    private void submitAppeal() {
        // The comment and reason are read before any of the reactive chain runs.
        String content = contentEdit.getText().toString();
        String reason = infoText.getText().toString();
        showLoadingDialog();
        // Collects the paths of filled slots in slot order and, if there are any, compresses them
        // with Luban into the image cache directory. get() returns the compressed files, and
        // having no photos gives an empty list.
        Single.create((SingleOnSubscribe<List<File>>) emitter -> {
            List<String> paths = new ArrayList<>();
            for (ImageView ivPhoto : ivPhotos) {
                String path = (String) ivPhoto.getTag();
                if (!TextUtils.isEmpty(path)) {
                    paths.add(path);
                }
            }
            emitter.onSuccess(paths.size() > 0 ?
                    Luban.with(getContext())
                            .setTargetDir(SupportUtils.getImageCacheDir())
                            .load(paths).get() : new ArrayList<>());
        }).flatMap((Function<List<File>, SingleSource<TradeComplainResponse>>) files -> {
            // The reason is always sent as plain text. The comment part is null when the comment
            // is empty, and the photo list is null when there are no photos.
            RequestBody reasonBody = RequestBody.create(MediaType.parse("text/plain"), reason);
            MultipartBody.Part contentBody = TextUtils.isEmpty(content) ? null :
                    MultipartBody.Part.createFormData("comment", content);
            List<MultipartBody.Part> photoList = null;
            if (files.size() > 0) {
                photoList = new ArrayList<>();
                int index = 0;
                // Parts are numbered by position in the compressed list, not by slot, so photos in
                // slots 1 and 3 are sent as photo_0 and photo_1. A missing or empty compressed
                // file fails the whole submit with the compression message.
                for (File file : files) {
                    if (file.exists() && file.length() > 0) {
                        RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"), file);
                        photoList.add(MultipartBody.Part.createFormData("photo_" + index++,
                                file.getName(), fileBody));
                    } else {
                        return Single.error(new Throwable(getString(R.string.image_compress_failed)));
                    }
                }
            }
            return tradeApi.complainTrade(tradeBean.id, reasonBody, contentBody,
                    photoList).map(response -> {
                // A reply with success false becomes a ResponseException and reaches onError.
                if (!response.success) throw new ResponseException(response);
                return response.data;
            });
        }).compose(RxSchedulers.applySingleAsync())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new SingleObserver<TradeComplainResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onSuccess(TradeComplainResponse tradeComplainResponse) {
                        // The loading dialog is left up here because the host finishes right
                        // after.
                        openOrderDetail(tradeComplainResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure, the loading dialog is hidden and the error's message is
                        // shown, while the form keeps its input for another try.
                        dismissLoadingDialog();
                        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void openOrderDetail(TradeComplainResponse result) {
        // Opens the order detail for the chat id from the reply. CLEAR_TOP with SINGLE_TOP reuses
        // an order detail already in the task and drops the screens above it instead of stacking a
        // new one; then the host closes.
        Intent intent = OrderDetailActivity.newIntent(activity, result.chat_id);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ActivityNavigator.startActivity(activity, intent);
        activity.finish();
    }

    /**
     * Reverse of showTipAndDisable that also hides the dialog; the countdown calls it when it
     * ends.
     */
    final void resetForm() {
        dialogLayout.setVisibility(View.GONE);
        contentEdit.setEnabled(true);
        commitButton.setEnabled(true);
        btcLayout.setEnabled(true);
        ivPhotos[0].setEnabled(true);
    }

    @Override
    public boolean onLongClick(View v) {
        // A long press puts a filled slot, one with a path tag, into delete mode by showing its
        // delete button, while empty slots ignore it. Returning false leaves the press unconsumed,
        // so on release the view can still deliver a click, which onClick ignores because the
        // delete button is now visible.
        switch (v.getId()) {
            case R.id.iv1:
                if (ivPhotos[0].getTag() != null) {
                    deleteButton1.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv2:
                if (ivPhotos[1].getTag() != null) {
                    deleteButton2.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv3:
                if (ivPhotos[2].getTag() != null) {
                    deleteButton3.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv4:
                if (ivPhotos[3].getTag() != null) {
                    deleteButton4.setVisibility(View.VISIBLE);
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Registered on the popup content. Lifting a finger above the top of the pop_layout sheet,
        // on the transparent area, dismisses the popup. Returning false lets the options still get
        // their clicks.
        if (null != popupWindow) {
            View popupLayout = popupView.findViewById(R.id.pop_layout);

            int height = popupLayout.getTop();
            int y = (int) event.getY();
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (y < height) {
                    popupWindow.dismiss();
                }
            }
        }
        return false;
    }
}
