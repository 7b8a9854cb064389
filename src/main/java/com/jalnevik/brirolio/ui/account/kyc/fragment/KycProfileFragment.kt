/*
 * Collects the level-1 holder details on one pager page and writes them into the activity-scoped
 * KycLevel1ViewModel that the other level-1 pages share. Text fields are filled from the view
 * model once in initView and read back only when Next is pressed. Picked values (nationality,
 * gender, dates) go to the view model at once and come back through its LiveData observers, which
 * redraw the labels and re-check whether Next is enabled. Next validates the typed text, then
 * observes the submit response; on success it applies the returned task state before advancing the
 * step.
 */
package com.jalnevik.brirolio.ui.account.kyc.fragment

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.kyc.GenderBean
import com.jalnevik.brirolio.lib.utils.TimeUtil
import com.jalnevik.brirolio.model.network.retrofit.response.ApiErrorResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiFailedResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiSuccessResponse
import com.jalnevik.brirolio.support.base.ViewPagerBindingFragment
import com.jalnevik.brirolio.ui.account.kyc.KycContainerActivity
import com.jalnevik.brirolio.ui.account.kyc.viewmodel.KycLevel1ViewModel
import app.binding.KycNameInputBinding
import app.binding.KycProfileInputBinding
import java.util.Calendar

/**
 * Level 1: the holder's details as the document shows them: name (first, middle, last),
 * nationality, gender, date of birth, the document's number and its issue and expiry dates (either
 * may be absent). Next refuses an empty name or number, then submits them
 * (v1/kyc/user_profile/submit); back returns to how the document was added.
 */
class KycProfileFragment : ViewPagerBindingFragment<KycProfileInputBinding>() {
    /**
     * Activity-scoped, so it is the same instance the other level-1 fragments use; values set here
     * stay after this page's view is destroyed.
     */
    private val viewModel: KycLevel1ViewModel by activityViewModels()
    /**
     * Bound only in initView, after the stub is inflated; submit() reads it, so it must not run
     * before initView.
     */
    private lateinit var name: KycNameInputBinding

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Inflates the stub in vsInputGeneral and binds the name layout; this must come before the
        // setText calls below.
        name = KycNameInputBinding.bind(binding.vsInputGeneral.inflate())
        // What the review task already holds (a profile sent before).
        name.firstNameEt.setText(viewModel.getFirstName())
        name.middleNameEt.setText(viewModel.getMiddleName())
        name.lastNameEt.setText(viewModel.getLastName())
        // The document number is prefilled the same way and, like the names, is written back only
        // in submit().
        binding.documentNumberEt.setText(viewModel.getCertNumber())
        // The chosen country goes to saveNationality; the nationality observer below then rewrites
        // the label and re-checks Next.
        binding.tvNationalityValue.setOnClickListener { pickCountry(binding.tvNationalityValue) { viewModel.saveNationality(it) } }
        binding.genderLa.setOnClickListener {
            // The list is rebuilt on each tap; the key of the chosen GenderBean is what setGender
            // stores, and the label comes from its string resource.
            val genders = listOf(GenderBean("MALE", R.string.kyc_gender_male), GenderBean("FEMALE", R.string.kyc_gender_female))
            pick(binding.tvGender, genders, { getString(it.nameRes) }) { viewModel.setGender(it) }
        }
        // Each date row opens the picker on its stored value, or on today when none is stored, and
        // writes the pick back through its setter.
        binding.birthDateLa.setOnClickListener { pickDate(viewModel.getBirthDateLive().value) { viewModel.setBirthDate(it) } }
        binding.documentIssueDateLa.setOnClickListener { pickDate(viewModel.getIssuedDateLive().value) { viewModel.setIssuedDate(it) } }
        binding.documentExpirationDateLa.setOnClickListener { pickDate(viewModel.getExpiryDateLive().value) { viewModel.setExpiryDate(it) } }
        // Ticked: the document has no such date.
        binding.cbIssueDate.setOnCheckedChangeListener { _, none ->
            binding.documentIssueDateLa.isEnabled = !none
            // Unticking only re-enables the row; the cleared date is not restored, so the user
            // must pick it again.
            if (none) viewModel.setIssuedDate(null)
        }
        binding.cbExpirationDate.setOnCheckedChangeListener { _, none ->
            binding.documentExpirationDateLa.isEnabled = !none
            if (none) viewModel.setExpiryDate(null)
        }
        // An empty country name falls back to its code. Only nationality, gender and birth date
        // call updateNext, because these three are the ones Next depends on.
        viewModel.getNationalityLive().observe(viewLifecycleOwner) { binding.tvNationalityValue.text = it.name.ifEmpty { it.code }; updateNext() }
        viewModel.getGenderLive().observe(viewLifecycleOwner) { binding.tvGender.text = it?.let { g -> getString(g.nameRes) }; updateNext() }
        viewModel.getBirthDateLive().observe(viewLifecycleOwner) { showDate(binding.tvBirthDate, it); updateNext() }
        // The issue and expiry dates do not gate Next, so their observers only redraw the labels.
        viewModel.getIssuedDateLive().observe(viewLifecycleOwner) { showDate(binding.tvDocumentIssueDate, it) }
        viewModel.getExpiryDateLive().observe(viewLifecycleOwner) { showDate(binding.tvDocumentExpirationDate, it) }
        binding.btnLast.setOnClickListener { viewModel.setCurrentStep(KycContainerActivity.STEP_UPLOAD_METHOD) }
        binding.btnNext.setOnClickListener { submit() }
        // LiveData observers fire only once the view is started, so this call sets the button's
        // state immediately.
        updateNext()
    }

    /**
     * All four text fields are copied into the view model before validation, so a refused attempt
     * still keeps what was typed. The names are checked first, then the number; the middle name is
     * optional.
     */
    private fun submit() {
        val first = name.firstNameEt.text.toString().trim()
        val last = name.lastNameEt.text.toString().trim()
        val number = binding.documentNumberEt.text.toString().trim()
        viewModel.setFirstName(first)
        viewModel.setMiddleName(name.middleNameEt.text.toString().trim())
        viewModel.setLastName(last)
        viewModel.setCertNumber(number)
        // Focus goes to the first name field when it is empty, otherwise to the last name; for
        // example, first "Ana" and an empty last name moves focus to the last name.
        if (first.isEmpty() || last.isEmpty()) {
            (if (first.isEmpty()) name.firstNameEt else name.lastNameEt).requestFocus()
            showToast(getString(R.string.kyc_real_name_hint))
            return
        }
        if (number.isEmpty()) {
            binding.documentNumberEt.requestFocus()
            showToast(getString(R.string.kyc_id_card_number_input_hint))
            return
        }
        // submitUserProfile returns a new LiveData on each call; any response type not named below
        // is ignored.
        viewModel.submitUserProfile().observe(viewLifecycleOwner) { response ->
            when (response) {
                is ApiSuccessResponse -> {
                    // The task state is applied before nextStep, so the next page sees the
                    // server's updated state.
                    viewModel.applyTaskState(response.data)
                    viewModel.nextStep()
                }
                is ApiFailedResponse, is ApiErrorResponse -> showToast(response.message)
                else -> Unit
            }
        }
    }

    /** Next waits for the picked values: nationality, gender and date of birth. */
    private fun updateNext() {
        // Reads the current LiveData values directly, so it gives the right answer whenever it is
        // called, not only from an observer. The typed fields are not part of this check; submit()
        // handles them.
        binding.btnNext.isEnabled = viewModel.getNationalityLive().value != null && viewModel.getGenderLive().value != null &&
                viewModel.getBirthDateLive().value != null
    }

    /**
     * The Calendar uses the device's default time zone. The picked day is set to local midnight
     * with milliseconds zeroed, so picking the same day twice stores the same millis. The picker's
     * month is 0-based, like Calendar's, so it passes through unchanged.
     */
    private fun pickDate(current: Long?, onPick: (Long) -> Unit) {
        // With no stored value, the calendar stays at the current time, so the dialog opens on
        // today.
        val calendar = Calendar.getInstance().apply { if (current != null) timeInMillis = current }
        DatePickerDialog(requireContext(), { _, year, month, day ->
            calendar.set(year, month, day, 0, 0, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            onPick(calendar.timeInMillis)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    /**
     * A null date clears the label; otherwise the date is shown as year-month-day.
     */
    private fun showDate(target: TextView, date: Long?) {
        target.text = date?.let { TimeUtil.format(it, "yyyy-MM-dd") }
    }
}
