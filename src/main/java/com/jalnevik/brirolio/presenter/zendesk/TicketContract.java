/*
 * Contract for the support-ticket screens. Every ticket view can show a loading state and an error
 * message, and it exposes a Context. The detail view adds the ticket, a comment list and comments,
 * and the submit view is told once a ticket was sent. The presenter is bound to the base view,
 * loads a ticket or its comments by id, attaches files, and submits tickets with or without
 * attachments.
 */
package com.jalnevik.brirolio.presenter.zendesk;

import android.content.Context;

import com.jalnevik.brirolio.bean.zendesk.CommentUIBean;
import com.jalnevik.brirolio.bean.zendesk.CommentUIListBean;
import com.jalnevik.brirolio.bean.zendesk.TicketBean;
import com.jalnevik.brirolio.presenter.BasePresenter;
import com.jalnevik.brirolio.presenter.BaseView;

import java.io.File;
import java.util.List;

public interface TicketContract {

    interface TicketView extends BaseView {

        void setLoading(boolean show);

        void showError(String msg);

        Context getContext();

    }

    interface TicketDetailView extends TicketView {

        void showTicket(TicketBean ticketBean);

        void showCommentList(CommentUIListBean commentListBean);

        void showComments(List<CommentUIBean> comments);

    }

    interface TicketSubmitView extends TicketView {

        void onTicketSubmitted();

    }

    interface TicketPresenter extends BasePresenter<TicketView> {

        void attachFile(File file);

        void loadTicket(String ticketId);

        void loadComments(String ticketId);

        void submitTicket(String title, String description, String email);

        void submitTicketWithAttachments(String title, String description, String email, List<File> attachments);

    }

}
