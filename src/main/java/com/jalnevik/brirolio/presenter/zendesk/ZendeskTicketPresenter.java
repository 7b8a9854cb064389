/*
 * Drives the support-ticket screens: a detail view that lists a ticket's comments and accepts
 * replies, and a form view that creates a new ticket with attached files. Each public call builds
 * an RxJava Single against the requests API, runs network and file work on the io scheduler and
 * hands results to the attached view on the main thread. Result callbacks skip any view that has
 * been detached. Comment lists are shown from RequestCache first, then rebuilt from the server
 * into text and image rows and cached again. Upload records kept in uploads let a resubmitted form
 * reuse tokens for files already sent, and supportUser, taken from loaded users, labels replies
 * echoed locally.
 */
package com.jalnevik.brirolio.presenter.zendesk;

import android.text.TextUtils;

import com.jalnevik.brirolio.ColaApplication;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.zendesk.Attachment;
import com.jalnevik.brirolio.bean.zendesk.CommentBean;
import com.jalnevik.brirolio.bean.zendesk.CommentUIBean;
import com.jalnevik.brirolio.bean.zendesk.CommentUIListBean;
import com.jalnevik.brirolio.bean.zendesk.TicketBean;
import com.jalnevik.brirolio.bean.zendesk.UploadBean;
import com.jalnevik.brirolio.bean.zendesk.UserBean;
import com.jalnevik.brirolio.lib.utils.PathManager;
import com.jalnevik.brirolio.model.network.retrofit.ApiCallback;
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.model.network.retrofit.request.TicketRequest;
import com.jalnevik.brirolio.model.network.retrofit.request.TicketStatusRequest;
import com.jalnevik.brirolio.model.network.retrofit.response.Response;
import com.jalnevik.brirolio.model.network.retrofit.response.ZendeskApiSingleObserver;
import com.jalnevik.brirolio.model.network.retrofit.response.zendesk.CommentsResponse;
import com.jalnevik.brirolio.model.network.retrofit.response.zendesk.RequestResponse;
import com.jalnevik.brirolio.model.network.retrofit.response.zendesk.UploadResponse;
import com.jalnevik.brirolio.presenter.SchedulerProvider;
import com.jalnevik.brirolio.sdk.SupportManager;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.HttpException;

import top.zibin.luban.Luban;

public class ZendeskTicketPresenter implements TicketContract.TicketPresenter {

    /**
     * The last non-agent user seen by buildCommentList, or the first one found in cached data by
     * loadTicket; submitTicket uses it as the author of the rows it echoes before the server
     * replies. Null until a ticket's users have been loaded.
     */
    private UserBean supportUser;

    private TicketContract.TicketDetailView commentView;

    private TicketContract.TicketSubmitView formView;

    /**
     * Records of finished uploads, each with its token and the original file path. Stays null
     * until submitTicketWithAttachments is called with files, and uploadAttachment only records
     * into it once it exists; it is a synchronized list because upload callbacks add to it from io
     * threads.
     */
    private List<UploadBean> uploads;

    private SchedulerProvider schedulers;

    private RequestCache requestCache;

    @Inject
    public ZendeskTicketPresenter(RequestCache requestCache, SchedulerProvider schedulers){
        this.schedulers = schedulers;
        this.requestCache = requestCache;
    }

    /**
     * Collects the token of each UploadResponse among the zipped results and skips every other
     * element, such as the reused-token list zipped in when nothing needed uploading, so that case
     * yields an empty list.
     */
    private static List extractUploadTokens(Object[] array) throws Exception {
        List tokens = new ArrayList<>();
        for (Object object: array){
            if (object instanceof UploadResponse){
                tokens.add(((UploadResponse)object).upload.token);
            }
        }
        return tokens;
    }

    /**
     * Clears the upload records once their tokens are gathered, so a later form submission uploads
     * every file again; the tokens are copied into the request.
     */
    private SingleSource submitTicket(final String subject, final String description,
                                final String email, final List tokens) throws Exception {
        uploads.clear();
        TicketRequest request = TicketRequest
                .createRequest(subject, description, email, new ArrayList<>(tokens));

        return SupportManager.getInstance().zendeskRequestsApi.createTicket(request);
    }

    /**
     * Follows ticket creation with an identity check on the web API for the requester id the
     * server assigned, so the form reports success only after both calls succeed.
     */
    private static SingleSource verifyRequester(RequestResponse<TicketBean> response) throws Exception {
        return RetrofitClient.getInstance().getWebApi().verifyIdentities(String.valueOf(response.request.requester_id));
    }

    /**
     * Shows the list only when it has comment rows; a cached bean without commentList leaves the
     * view loading until the server refresh settles it.
     */
    private void showComments(CommentUIListBean commentListResponse) throws Exception {
        if (commentView != null && commentListResponse.commentList != null) {
            commentView.showCommentList(commentListResponse);
            commentView.setLoading(false);
        }
    }

    /**
     * Gets its result by fetching the ticket's comments from the server through fetchComments.
     */
    private Single<CommentUIListBean> reloadComments(String ticketNumber, CommentUIListBean commentUIListBean) throws Exception {
        return fetchComments(ticketNumber);
    }

    /**
     * Requests the ticket's comments and turns the response into display rows through
     * buildCommentList, which also caches them.
     */
    private Single<CommentUIListBean> fetchComments(final String ticketNumber) {
        return SupportManager.getInstance().zendeskRequestsApi
                .getComments(ticketNumber)
                .flatMap(commentsResponse
                        -> ZendeskTicketPresenter.this.buildCommentList(ticketNumber, commentsResponse));
    }

    /**
     * Text-only replies are posted at once; with an image, the image is compressed and uploaded
     * first and the comment carries its token. An image reply with empty text uses the file name
     * as its body, which buildCommentList later recognises and shows as an image row only.
     */
    private Single<RequestResponse<TicketBean>> submitComment(String ticketNumber, String text, String imagePath) {
        Single<RequestResponse<TicketBean>> commentSingle;
        if (TextUtils.isEmpty(imagePath)) {
            TicketRequest commentRequest = TicketRequest.createCommentRequest(text, null);
            commentSingle = SupportManager.getInstance().zendeskRequestsApi.addComments(ticketNumber, commentRequest);
        } else {
            final File imageFile = new File(imagePath);
            final String finalText = TextUtils.isEmpty(text) ? imageFile.getName() : text;
            commentSingle = uploadAttachment(imageFile)
                    .flatMap(uploadResponse
                            -> ZendeskTicketPresenter.this
                            .addCommentWithUpload(finalText, ticketNumber, uploadResponse));
        }
        return commentSingle;
    }

    /**
     * Compresses the image with Luban into the temp directory at subscription time, then uploads
     * the compressed bytes under the original file name. On success the attachment records the
     * original absolute path, not the compressed one, because submitTicketWithAttachments and
     * attachFile match records against the paths of the files the user picked.
     */
    private Single<UploadResponse> uploadAttachment(final File file) {
        return Single.create(new SingleOnSubscribe<File>() {
            @Override
            public void subscribe(SingleEmitter<File> e) throws Exception {
                File compressFile = Luban
                        .with(ColaApplication.getInstance())
                        .setTargetDir(PathManager.getTempPath())
                        .get(file.getPath());

                e.onSuccess(compressFile);
            }
        }).flatMap(new Function<File, SingleSource<UploadResponse>>() {
            @Override
            public SingleSource<UploadResponse> apply(final File compressFile) throws Exception {
                RequestBody fileBody = RequestBody
                        .create(MediaType.get("application/binary"), compressFile);

                return SupportManager.getInstance().zendeskRequestsApi
                        .uploadSingleAttachment(file.getName(), fileBody)
                        .doOnSuccess(new Consumer<UploadResponse>() {
                            @Override
                            public void accept(UploadResponse uploadResponse) throws Exception {
                                UploadBean upload = uploadResponse.upload;
                                if (upload != null && upload.attachment != null){
                                    upload.attachment.filePath = file.getAbsolutePath();
                                }

                                if (uploads != null){
                                    uploads.add(upload);
                                }
                                try {
                                    // The compressed copy is only marked for deletion when the JVM
                                    // exits, so it stays in the temp directory until then.
                                    compressFile.deleteOnExit();
                                } catch (Exception e){
                                    e.printStackTrace();
                                }

                            }
                        });
            }
        });
    }

    /**
     * Turns a comments response into display rows and caches them under the ticket number. The
     * first comment is split off as firstComment and removed from the response list, so it never
     * becomes a row. Each remaining comment gives one TEXT row plus one IMAGE row per attachment,
     * and the TEXT row is dropped when the body equals the first attachment's file name. Example:
     * body "hi" with two attachments gives three rows; body "a.jpg" with one attachment "a.jpg"
     * gives one IMAGE row.
     */
    private Single<CommentUIListBean> buildCommentList(String ticketNumber, CommentsResponse commentsResponse) throws Exception {
        // Maps author id to user; supportUser ends up as the last non-agent user because the loop
        // does not stop at the first one.
        HashMap userMap = new HashMap<>();
        for (UserBean user : commentsResponse.users) {
            userMap.put(user.id, user);
            if (!user.agent) {
                supportUser = user;
            }
        }

        CommentUIListBean commentListData = new CommentUIListBean();
        commentListData.users = commentsResponse.users;
        // With no comments, commentList is not set and nothing is cached.
        if (commentsResponse.comments != null && !commentsResponse.comments.isEmpty()){
            List<CommentUIBean> commentList = new ArrayList<>();
            commentListData.firstComment = commentsResponse.comments.get(0);
            commentsResponse.comments.remove(commentListData.firstComment);
            for (CommentBean comment : commentsResponse.comments) {
                CommentUIBean commentUI = new CommentUIBean(comment);
                commentUI.author = (UserBean) userMap.get(comment.author_id);
                if (comment.attachments != null && !comment.attachments.isEmpty()) {
                    // Keep the text part only when the body is not just the attachment's file name
                    if (!TextUtils.equals(comment.attachments.get(0).file_name, comment.body)) {
                        commentUI.contentType = "TEXT";
                        commentList.add(commentUI);
                    }
                    for (Attachment attachment : comment.attachments) {
                        CommentUIBean commentForAttachment = new CommentUIBean(comment);
                        commentForAttachment.attachment = attachment;
                        commentForAttachment.contentType = "IMAGE";
                        commentForAttachment.author = (UserBean) userMap.get(comment.author_id);
                        commentList.add(commentForAttachment);
                    }
                } else {
                    commentUI.contentType = "TEXT";
                    commentList.add(commentUI);
                }
            }
            commentListData.commentList = commentList;
            requestCache.putObject(ticketNumber, commentListData);
        }

        return Single.just(commentListData);
    }

    /**
     * Posts the comment with the single token of the image just uploaded.
     */
    private static SingleSource addCommentWithUpload(String finalText, String ticketNumber, UploadResponse uploadResponse) throws Exception {
        List uploadTokens = new ArrayList();
        uploadTokens.add(uploadResponse.upload.token);

        TicketRequest requestWithUpload = TicketRequest.createCommentRequest(finalText, uploadTokens);
        return SupportManager.getInstance().zendeskRequestsApi.addComments(ticketNumber, requestWithUpload);
    }

    /**
     * Each view is stored by the contract it implements, so a detail view and a form view can be
     * attached at the same time; a view matching neither is ignored.
     */
    @Override
    public void attachView(TicketContract.TicketView view) {
        if (view instanceof TicketContract.TicketDetailView){
            commentView = (TicketContract.TicketDetailView) view;
        } else
        if (view instanceof TicketContract.TicketSubmitView){
            formView = (TicketContract.TicketSubmitView) view;
        }
    }

    /**
     * Removes the upload records whose original path equals this file's path, so the next
     * submitTicketWithAttachments uploads that file again instead of reusing its token. Does
     * nothing while no uploads have been recorded.
     */
    @Override
    public void attachFile(File file) {
        if (uploads != null && !uploads.isEmpty()){
            Iterator<UploadBean> iterator = uploads.iterator();
            while (iterator.hasNext()){
                UploadBean upload = iterator.next();
                if (TextUtils.equals(file.getAbsolutePath(), upload.attachment.filePath)) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Expects a detail view to be attached, since setLoading is called on commentView before any
     * null check.
     */
    @Override
    public void loadTicket(final String requestId) {

        final ZendeskTicketPresenter self = this;

        commentView.setLoading(true);

        // Show the cached comments first, then refresh them from the server
        Single.create(new SingleOnSubscribe<CommentUIListBean>() {
            @Override
            public void subscribe(SingleEmitter<CommentUIListBean> emitter) throws Exception {
                CommentUIListBean localData = requestCache.getObject(requestId, CommentUIListBean.class);
                // On a cache miss an empty bean is emitted so the chain still goes on to the
                // server fetch.
                if (localData == null) {
                    localData = new CommentUIListBean();
                } else if (localData.users != null){
                    for (UserBean user: localData.users){
                        if (!user.agent){
                            supportUser = user;
                            break;
                        }
                    }
                }
                emitter.onSuccess(localData);
            }
        })
        .subscribeOn(schedulers.ioScheduler())
        .observeOn(schedulers.mainThreadScheduler())
        .doOnSuccess(new Consumer<CommentUIListBean>() {
            @Override
            public void accept(CommentUIListBean localData) throws Exception {
                self.showComments(localData);
            }
        })
        .observeOn(schedulers.ioScheduler())
        .flatMap(new Function<CommentUIListBean, SingleSource<CommentUIListBean>>() {
            @Override
            public SingleSource<CommentUIListBean> apply(CommentUIListBean localData) throws Exception {
                return self.reloadComments(requestId, localData);
            }
        })
        .observeOn(schedulers.mainThreadScheduler())
        .subscribe(new ZendeskApiSingleObserver<CommentUIListBean>() {
            @Override
            public void onSuccess(CommentUIListBean commentListBean) {
                // Unlike showComments, the fresh bean is passed on even when it has no rows, and
                // loading is always cleared here.
                if (commentView != null) {
                    commentView.showCommentList(commentListBean);
                    commentView.setLoading(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (commentView != null){
                    commentView.showError(e.getMessage());
                    commentView.setLoading(false);
                }
            }
        });

    }

    /**
     * Echoes the reply as local text and image rows authored by supportUser before the server
     * call, then posts it. On success the view receives the updated ticket; on error it only gets
     * a message, and the echoed rows are left in place.
     */
    @Override
    public void submitTicket(String ticketNumber, String text, String imagePath) {
        if (commentView != null){
            List<CommentUIBean> temp = new ArrayList<>();
            if (!TextUtils.isEmpty(text)) {
                CommentUIBean commentUI = CommentUIBean.createTextComment(text, supportUser);
                temp.add(commentUI);
            }

            if (!TextUtils.isEmpty(imagePath)) {
                CommentUIBean commentUI = CommentUIBean.createImageComment(imagePath, supportUser);
                temp.add(commentUI);
            }
            commentView.showComments(temp);
        }

        submitComment(ticketNumber, text, imagePath)
        .subscribeOn(schedulers.ioScheduler())
        .observeOn(schedulers.mainThreadScheduler())
        .subscribe(new ZendeskApiSingleObserver<RequestResponse<TicketBean>>() {
            @Override
            public void onSuccess(RequestResponse<TicketBean> ticketBeanRequestResponse) {
                if (commentView != null) {
                    commentView.showTicket(ticketBeanRequestResponse.request);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (commentView != null){
                    commentView.showError(e.getMessage());
                }
            }
        });
    }

    /**
     * Sends a status request created with true to changeTicketSolvedStatus and shows the returned
     * ticket; no comments are fetched here.
     */
    @Override
    public void loadComments(String ticketNumber) {
        if (commentView != null) {
            commentView.setLoading(true);
        }
        TicketStatusRequest request = TicketStatusRequest.createTicketStatusRequest(true);
        SupportManager.getInstance()
                .zendeskRequestsApi
                .changeTicketSolvedStatus(ticketNumber, request)
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThreadScheduler())
                .subscribe(new ZendeskApiSingleObserver<RequestResponse<TicketBean>>() {
                    @Override
                    public void onSuccess(RequestResponse<TicketBean> ticketBeanRequestResponse) {
                        if (commentView != null) {
                            commentView.setLoading(false);
                            commentView.showTicket(ticketBeanRequestResponse.request);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (commentView != null){
                            commentView.setLoading(false);
                            commentView.showError(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Saves the email in SupportManager, then creates the ticket: directly when there are no
     * files, otherwise after uploading each file not already uploaded and zipping the tokens.
     * verifyRequester runs after creation, and the form hears of success only when that also
     * succeeds.
     */
    @Override
    public void submitTicketWithAttachments(final String subject, final String description,
                                            final String email, final List<File> attachmentsFileList) {

        SupportManager.getInstance().setEmail(email);

        if (formView != null){
            formView.setLoading(true);
        }

        Single single;

        // Without attachments the stored upload records are discarded so they cannot be reused
        // later.
        if (attachmentsFileList.isEmpty()) {
            if (uploads != null){
                uploads.clear();
            }
            TicketRequest request = TicketRequest.createRequest(subject, description, email, null);
            single = SupportManager.getInstance().zendeskRequestsApi.createTicket(request);
        } else {
            // Files whose absolute path matches a stored upload record are removed from
            // pendingFiles and contribute that record's token instead. Example: three files, one
            // of them sent earlier, give one reused token and two uploads, three tokens in all.
            final List reusedTokens = new ArrayList();
            List<File> pendingFiles = new ArrayList<>(attachmentsFileList);
            if (uploads == null){
                uploads = Collections.synchronizedList(new ArrayList<UploadBean>());
            } else {
                // Skip files that have already been uploaded, reusing their tokens
                Iterator<File> cursor = pendingFiles.iterator();
                while (cursor.hasNext()){
                    File file = cursor.next();
                    for (UploadBean upload: uploads){
                        if (TextUtils.equals(file.getAbsolutePath(), upload.attachment.filePath)){
                            cursor.remove();
                            reusedTokens.add(upload.token);
                            break;
                        }
                    }
                }
            }

            // This local list holds one upload Single per pending file, each subscribed on io so
            // they can run in parallel; it is separate from the uploads field.
            List uploads = new ArrayList<>();
            for (File file: pendingFiles){
                uploads.add(uploadAttachment(file).subscribeOn(schedulers.ioScheduler()));
            }
            // With an empty source list Single.zip would signal an error instead of emitting, so
            // when every file was reused a single ready source is zipped; extractUploadTokens
            // skips its list element, leaving only the reused tokens.
            if (uploads.isEmpty()){
                uploads.add(Single.just(reusedTokens));
            }

            single = Single
                    .zip(uploads, new Function<Object[], List>() {
                        @Override
                        public List apply(Object[] array) throws Exception {
                            // Reused tokens come first, followed by new tokens in pendingFiles
                            // order, since zip passes results in the order of its sources.
                            List tokens = new ArrayList(reusedTokens);
                            tokens.addAll(extractUploadTokens(array));
                            return tokens;
                        }
                    })
                    .flatMap(new Function<List, SingleSource>() {
                        @Override
                        public SingleSource apply(List tokens) throws Exception {
                            return ZendeskTicketPresenter.this
                                    .submitTicket(subject, description, email, tokens);
                        }
                    });
        }
        single
        .flatMap(new Function<RequestResponse<TicketBean>, SingleSource>() {
            @Override
            public SingleSource apply(RequestResponse<TicketBean> ticketBeanRequestResponse) throws Exception {
                return verifyRequester(ticketBeanRequestResponse);
            }
        })
        .subscribeOn(schedulers.ioScheduler())
        .observeOn(schedulers.mainThreadScheduler())
        .subscribe(new ApiCallback<Void, Response<Void>>() {
            @Override
            public void onSuccess(Void response) {
                if (formView != null){
                    formView.setLoading(false);
                    formView.onTicketSubmitted();
                }
            }

            // An HTTP 422 is shown as the localized valid-email message; any other error shows its
            // own message.
            @Override
            public void onError(Throwable error) {
                if (formView != null){
                    formView.setLoading(false);
                    if (error instanceof HttpException) {
                        HttpException httpException = (HttpException) error;
                        if (httpException.code() == 422){
                            String message = formView.getContext().getString(R.string.help_input_valid_email);
                            formView.showError(message);
                            return;
                        }
                    }
                    formView.showError(error.getMessage());
                }
            }
        });
    }

    /**
     * After detaching, pending callbacks find both views null and drop their results.
     */
    @Override
    public void detachView() {
        commentView = null;
        formView = null;
    }

}
