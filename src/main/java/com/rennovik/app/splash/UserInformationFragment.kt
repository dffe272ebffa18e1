/*
 * Shows the gender and age-range choices during onboarding and highlights whichever ones the
 * activity-scoped UserInformationViewModel currently holds. initViews wires click listeners to the
 * three gender views, inflates one selector row per age entry into vAges and then syncs both
 * highlights from the LiveData values. After that, readArguments' observer re-runs the age
 * highlight on each new age code by mapping it to a title and matching it against the row text.
 */
package com.rennovik.app.splash

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import app.base.setDebouncedClickListener
import app.click2.ClickDispatcher
import app.databinding.GenderAgeBindingBase
import app.databinding.OnboardingCategoryBinding
import app.injection.HiltUserInformationFragment
import app.project.DispatchingClickListener
import com.rennovik.app.R

class UserInformationFragment :
    HiltUserInformationFragment<GenderAgeBindingBase>(R.layout.fragment_user_information) {

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Activity scope shares this instance with other fragments of the same activity, so selections
     * made here survive fragment replacement.
     */
    val viewModel: UserInformationViewModel by activityViewModels()
    /**
     * Lazy because binding is only usable once the view exists, and its order fixes which view is
     * checked first.
     */
    val viewList: ArrayList<TextView> by lazy {
        arrayListOf(
            binding.genderFemale,
            binding.genderMale,
            binding.genderEtc
        )
    }
    /**
     * Rows are inflated in this order, so AGENO appears last even though its code is 0.
     */
    private val ages =
        arrayListOf(Ages.AGE10, Ages.AGE20, Ages.AGE30, Ages.AGE40, Ages.AGE50, Ages.AGENO)

    enum class Ages(val code: Int, val title: String) {
        AGE10(1, "10대"),
        AGE20(2, "20대"),
        AGE30(3, "30대"),
        AGE40(4, "40대"),
        AGE50(5, "50대 이상"),
        AGENO(0, "기타");

        companion object {
            /**
             * Maps a stored code back to its display title, for example 3 gives "30대" and 0 gives
             * "기타", while null or an unknown code gives null.
             */
            fun getTitleByCode(code: Int?): String? {
                return when (code) {
                    AGE10.code -> {
                        AGE10.title
                    }
                    AGE20.code -> {
                        AGE20.title
                    }
                    AGE30.code -> {
                        AGE30.title
                    }
                    AGE40.code -> {
                        AGE40.title
                    }
                    AGE50.code -> {
                        AGE50.title
                    }
                    AGENO.code -> {
                        AGENO.title
                    }
                    else -> null
                }
            }
        }
    }

    override fun readArguments(arguments: Bundle?) {
        // The fragment is the lifecycle owner here, so updates arrive only while it is started.
        viewModel.ageRangeLiveData.observe(this) {
            updateAgeSelection(Ages.getTitleByCode(it))
        }
    }

    override fun bindViews() {
    }

    override fun initViews() {
        viewList.forEach {
            it.setDebouncedClickListener(ClickDispatcher(this))
        }

        ages.forEach { ages ->
            val selectorBinding =
                OnboardingCategoryBinding.inflate(layoutInflater)
            selectorBinding.tvSelector.text = ages.title
            // Each row's listener carries its Ages value, so the click handler knows which age was
            // picked.
            selectorBinding.tvSelector.setDebouncedClickListener(DispatchingClickListener(this, ages))
            binding.vAges.addView(selectorBinding.root)
        }

        updateGenderSelection()
        updateAgeSelection(Ages.getTitleByCode(viewModel.ageRangeLiveData.value))
    }

    private fun updateAgeSelection(title: String?) {
        // Each child is assumed to be a ViewGroup whose first child is the label TextView, and any
        // exception for a child is swallowed so the loop moves on.
        for (i in 0..binding.vAges.childCount) {
            try {
                val linearLayout = binding.vAges.getChildAt(i)
                (linearLayout as ViewGroup).getChildAt(DEFAULT_INDEX).apply {
                    this as TextView
                    // A null title matches no label, so every row ends up deselected.
                    this.isSelected = this.text == title
                }
            } catch (e: Exception) {
            }
        }
    }

    fun updateGenderSelection() {
        // Only "female", "male" and "etc" select a view, and any other value, including null,
        // falls to -1 so that all three are cleared.
        val selectedId = when (viewModel.genderLiveData.value) {
            "female" -> {
                binding.genderFemale.id
            }
            "male" -> {
                binding.genderMale.id
            }
            "etc" -> {
                binding.genderEtc.id
            }
            else -> -1
        }

        viewList.forEach {
            it.isSelected = selectedId == it.id
        }
    }
}
