package com.jalnevik.brirolio.presenter.account.contract;

/**
 * The login screen (LoginActivity) and what its presenter tells it.
 */
public interface LoginContract {

    interface View {
        void showErrorMessage(String error);

        void setLoading(boolean isRunning);

        void showMessage(String message);

        /**
         * @param directToHome true when another account than the last one signed in, so the
         *                     app starts again from home.
         */
        void onLoginSuccess(boolean directToHome);
    }
}
