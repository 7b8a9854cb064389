package com.jalnevik.brirolio.view.dialog

/**
 * @param T 对话框返回的数据类型
 */
interface DialogResultListener<T> {
    /**
     * The result arrives with the dialog's tag, so one listener can serve several dialogs.
     */
    fun onDialogResult(result: T, tag: String)
}
