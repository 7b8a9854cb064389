/*
 * Lists the saved withdraw addresses of one coin and lets the user pick, copy, add or delete them.
 * load fetches the list into AddressBookAdapter and updates the refresh and stateful layouts.
 * Adding goes through AddAddressActivity and its RESULT_OK, and deleting goes through a password
 * dialog; both end in another load. Picking an address puts its address and tag in the result and
 * closes the screen.
 */
package com.jalnevik.brirolio.ui.wallet

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.WithdrawAddressManagerBinding
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.wallet.AddressBookBean
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.support.PasswordEncoder
import com.jalnevik.brirolio.support.base.BaseActivity
import com.jalnevik.brirolio.ui.wallet.adapter.AddressBookAdapter
import kotlinx.coroutines.launch

/**
 * The withdraw address book of one coin: the saved addresses, add (AddAddressActivity) and delete
 * (with the fund password). Tapping an address returns it to the withdraw page.
 */
class AddressBookActivity : BaseActivity() {

    private lateinit var binding: WithdrawAddressManagerBinding
    /**
     * A missing extra gives an empty coin, which is used as is in the title, the adapter and the
     * requests.
     */
    private val cryptoCurrency by lazy { intent.getStringExtra(KEY_CRYPTO_CURRENCY) ?: "" }
    private lateinit var adapter: AddressBookAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WithdrawAddressManagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewTitle.setTextCenter(getString(R.string.wallet_address_book, cryptoCurrency))
        binding.viewTitle.setOnBackClickListener { finish() }
        adapter = AddressBookAdapter(cryptoCurrency)
        binding.lvAddressList.layoutManager = LinearLayoutManager(this)
        binding.lvAddressList.adapter = adapter
        adapter.setOnAddressActionListener(object : AddressBookAdapter.OnAddressActionListener {
            override fun onDelete(addr: AddressBookBean) = confirmDelete(addr)

            override fun onCopyText(text: String?) {
                // Null or empty text is ignored, and the clip is labelled with the coin.
                if (text.isNullOrEmpty()) return
                (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                    .setPrimaryClip(ClipData.newPlainText(cryptoCurrency, text))
                Toast.makeText(this@AddressBookActivity, R.string.wallet_copied, Toast.LENGTH_SHORT).show()
            }

            override fun onItemClick(bean: AddressBookBean) {
                // Callers read the picked entry under KEY_ADDRESS and KEY_TAG; a null tag is put
                // as null.
                setResult(Activity.RESULT_OK, Intent().putExtra(KEY_ADDRESS, bean.address).putExtra(KEY_TAG, bean.tag))
                finish()
            }
        })
        // Edit shows each address's delete and copy buttons; Done hides them again.
        binding.viewTitle.titleRightText.setText(R.string.edit)
        binding.viewTitle.titleRightText.setOnClickListener {
            adapter.isEditing = !adapter.isEditing
            binding.viewTitle.titleRightText.setText(if (adapter.isEditing) R.string.done else R.string.edit)
        }
        binding.btnAddAddress.setOnClickListener {
            // The token type is null, so the new address is saved without one.
            startActivityForResult(AddAddressActivity.newIntent(this, cryptoCurrency, null), REQUEST_ADD)
        }
        binding.refreshLayout.setOnRefreshListener { load() }
        binding.statefulLayout.showLoading()
        load()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful add reloads; backing out of AddAddressActivity leaves the list as it
        // is.
        if (requestCode == REQUEST_ADD && resultCode == Activity.RESULT_OK) load()
    }

    private fun load() {
        lifecycleScope.launch {
            // A single request for the coin with 100 and 0 as its paging arguments, with no
            // further pages. A null address list is shown as empty.
            RetrofitClient.instance.request { getWithdrawAddresses(cryptoCurrency, 100, 0) }
                ?.onSuccess { response ->
                    adapter.setItems(response.addresses ?: emptyList())
                    binding.refreshLayout.finishRefresh()
                    // The loading state set in onCreate, or a previous state, ends here as either
                    // empty or content.
                    if (adapter.itemCount == 0) binding.statefulLayout.showEmpty() else binding.statefulLayout.showContent()
                }
                ?.onFailure {
                    binding.refreshLayout.finishRefresh()
                    // A failure also ends the refresh and shows the error in the stateful layout.
                    binding.statefulLayout.setError(it).showError()
                }
        }
    }

    private fun confirmDelete(address: AddressBookBean) {
        // Numeric password input, so the keyboard offers digits and the entry is masked.
        val input = EditText(this).apply {
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        }
        AlertDialog.Builder(this).setTitle(R.string.wallet_payment_password).setView(input)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                if (input.text.isEmpty()) return@setPositiveButton
                // An empty password just closes the dialog; otherwise the delete runs in the
                // activity's scope.
                lifecycleScope.launch {
                    // The entry is identified by its address, token type, tag and memo together
                    // with the coin, and the fund password is encoded first. Success reloads the
                    // list, and a failure shows its message.
                    RetrofitClient.instance.request {
                        deleteWithdrawAddress(address.address, address.token_type, address.tag, address.memo,
                            cryptoCurrency, PasswordEncoder.encode(input.text.toString().toCharArray()))
                    }?.onSuccess { load() }?.onFailure { showToast(it.message) }
                }
            }.show()
    }

    companion object {
        /**
         * Public so that callers of this screen can read the picked address and tag.
         */
        const val KEY_ADDRESS = "address"
        const val KEY_TAG = "tag"
        private const val KEY_CRYPTO_CURRENCY = "crypto_currency"
        private const val REQUEST_ADD = 1

        @JvmStatic
        fun newIntent(context: Context, cryptoCurrency: String): Intent =
            Intent(context, AddressBookActivity::class.java).putExtra(KEY_CRYPTO_CURRENCY, cryptoCurrency)
    }
}
