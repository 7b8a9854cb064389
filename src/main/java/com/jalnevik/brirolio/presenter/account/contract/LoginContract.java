package com.jalnevik.brirolio.presenter.account.contract;

/**
 * The login screen (LoginActivity) and the register screen (RegisterActivity), and what their
 * presenter tells them; each screen takes the calls of its own job.
 */
public interface LoginContract {

    interface View {
        default void showErrorMessage(String error) {
        }

        default void setLoading(boolean isRunning) {
        }

        void showMessage(String message);

        /**
         * @param directToHome true when another account than the last one signed in, so the
         *                     app starts again from home.
         */
        default void onLoginSuccess(boolean directToHome) {
        }

        default void setSubmitLoading(boolean loading) {
        }

        default void onRegisterFailed(String message) {
        }

        /** Registered and signed in. */
        default void onLoginSuccess() {
        }

        default void showRegisteredCode(String code) {
        }

        default void onSendCodeFailed(String message) {
        }

        default void showEmailCode(String code) {
        }
    }
}
