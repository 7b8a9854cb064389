/*
 * Collects a subject, description, email and picked images, then passes them to the ticket
 * presenter, which reports back through setLoading, showError and onTicketSubmitted. Picked files
 * are kept in attachments, each with a thumbnail that takes the file out again when tapped, and a
 * copy of that list goes with the submit. The presenter is attached in onCreate and detached in
 * onDestroy.
 */
package com.jalnevik.brirolio.ui.zendesk;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.di.Injectable;
import com.jalnevik.brirolio.presenter.zendesk.TicketContract;
import com.jalnevik.brirolio.presenter.zendesk.ZendeskTicketPresenter;
import com.jalnevik.brirolio.sdk.SupportManager;
import com.jalnevik.brirolio.support.base.BaseActivity;
import com.jalnevik.brirolio.ui.message.SelectPicActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.Unbinder;

/**
 * 提交工单：主题、描述、邮箱和图片附件。Opened for a result from TicketListActivity's title button
 * and from the chat's agent-offline page; RESULT_OK once the ticket is created.
 */
public class CreateTicketActivity extends BaseActivity implements Injectable, TicketContract.TicketSubmitView {

    private static final int REQUEST_PICK_IMAGE = 1;

    @Inject
    ZendeskTicketPresenter zendeskRequestPresenter;

    Button btnCreateTicket;
    LinearLayout llAttachment;
    ImageView ivAddPic;
    EditText etSubject;
    EditText etComment;
    EditText etEmail;
    TextView tvSubject;
    TextView tvComment;
    TextView tvEmail;

    private Unbinder unbinder;
    private final List<File> attachments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_ticket);
        // Views are bound here, so nothing before this line can touch them.
        unbinder = new CreateTicketActivity_ViewBinding(this);
        // A known support email is filled in; an empty one leaves the field as it is.
        String email = SupportManager.getEmail();
        if (!TextUtils.isEmpty(email)) {
            etEmail.setText(email);
        }
        zendeskRequestPresenter.attachView(this);
    }

    /**
     * Sends trimmed text and a copy of the list, so images added or removed afterwards don't
     * change this submit.
     */
    void onCreateTicketClicked() {
        zendeskRequestPresenter.submitTicketWithAttachments(etSubject.getText().toString().trim(),
                etComment.getText().toString().trim(), etEmail.getText().toString().trim(),
                new ArrayList<>(attachments));
    }

    void onAddPicClicked() {
        startActivityForResult(new Intent(this, SelectPicActivity.class), REQUEST_PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick from SelectPicActivity that carries data is used.
        if (requestCode != REQUEST_PICK_IMAGE || resultCode != RESULT_OK || data == null) {
            return;
        }
        String path = data.getStringExtra(SelectPicActivity.EXTRA_PATH);
        // A pick with no path adds nothing.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        attachments.add(file);
        // The file goes both into the local list and to the presenter.
        zendeskRequestPresenter.attachFile(file);
        addAttachmentView(file);
    }

    /** One thumbnail per picked image; tapping it takes the image off the ticket again. */
    private void addAttachmentView(File file) {
        ImageView image = new ImageView(this);
        // Thumbnails are square: as wide as the add button once it has been laid out, or wrap
        // content before that.
        int size = ivAddPic.getWidth() > 0 ? ivAddPic.getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT;
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setImageURI(Uri.fromFile(file));
        image.setOnClickListener(v -> {
            // remove takes out one equal File, so an image picked twice needs two taps.
            attachments.remove(file);
            llAttachment.removeView(v);
        });
        llAttachment.addView(image, new LinearLayout.LayoutParams(size, size));
    }

    @Override
    public void setLoading(boolean show) {
        // The button stays disabled while a request runs, so a second tap can't submit twice.
        btnCreateTicket.setEnabled(!show);
        if (show) {
            showLoading();
        } else {
            dismissLoadingDialog();
        }
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public android.content.Context getContext() {
        return this;
    }

    @Override
    public void onTicketSubmitted() {
        // The caller sees RESULT_OK only after a successful submit; going back gives the default
        // canceled result.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Detached before the views are unbound.
        zendeskRequestPresenter.detachView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
