/*
 * Shows a dialog celebrating badges the user has just collected, built from a parcelable list
 * passed in the fragment arguments. initArguments fills badges, setUp closes the dialog when that
 * list is null or empty and otherwise wires the Lottie listener, tap-to-close and an analytics
 * event, and onViewCreated fills the texts and image from the first badge. When the Lottie
 * animation starts the device vibrates, and when it ends the animation view is hidden. Failures
 * while vibrating or binding are swallowed, so the dialog never crashes on them.
 */
package com.rennovik.app.home.myinfo.badge

import android.animation.Animator
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.CombinedVibration
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.View
import app.base.BaseBindingDialogFragment
import app.databinding.CollectedBadgeModalBinding
import app.deeplink.toSpannedText
import badge.BadgeLottieListener
import com.rennovik.app.R
import com.rennovik.app.core.network.models.UserBadgeElement
import com.rennovik.app.utils.AnalyticsEvents
import com.rennovik.app.GlideApp

class CollectedBadgeModalFragment :
    BaseBindingDialogFragment<CollectedBadgeModalBinding>(R.layout.fragment_collect_badge_modal) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Stays null when the arguments are missing or hold no list under the key, which setUp treats
     * the same as an empty list.
     */
    private var badges: ArrayList<UserBadgeElement>? = null

    private val glide by lazy {
        GlideApp.with(this).asDrawable()
    }

    override fun initArguments(savedInstanceState: Bundle?) {
        badges = arguments?.run {
            // The typed getParcelableArrayList overload is used only above S_V2, and the untyped
            // deprecated one below that.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                getParcelableArrayList(
                    "ExtraParameterMyBadge",
                    UserBadgeElement::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                getParcelableArrayList("ExtraParameterMyBadge")
            }
        }
    }

    override fun setUp() {
        // Dismissing here and returning skips all listener and analytics setup for a dialog with
        // nothing to show.
        if (badges.isNullOrEmpty()) {
            dismiss()
            return
        }

        binding.lifecycleOwner = this

        // The listener has to be attached before the animation starts, otherwise the first
        // onAnimationStart, and so the vibration, would be missed.
        binding.ivLottie.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Hiding the finished animation reveals whatever the layout draws beneath it.
                binding.ivLottie.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
                // The isAdded check guards requireContext, which throws if the fragment has
                // already been detached when the animation starts.
                if (isAdded) {
                    requireContext().run {
                        try {
                            // The timings and amplitudes pair up by index: 0 ms off, then 100 ms
                            // at amplitude 100, 250 ms at 150 and 200 ms at 200, a rising buzz of
                            // 550 ms in total.
                            val timings = longArrayOf(0, 100, 250, 200)
                            val amplitude = intArrayOf(0, 100, 150, 200)
                            // A repeat index of -1 plays the waveform once instead of looping it.
                            val repeat = -1
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                val effect = VibrationEffect.createWaveform(
                                    timings,
                                    amplitude,
                                    repeat
                                )
                                // From S the effect goes through VibratorManager as a combined
                                // vibration run on all vibrators in parallel, and before S through
                                // the single Vibrator service.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                    val vibratorManager =
                                        getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                                    val combinedVibration =
                                        CombinedVibration.createParallel(effect)
                                    vibratorManager.vibrate(combinedVibration)
                                } else {
                                    @Suppress("DEPRECATION") val vibrator =
                                        getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                                    vibrator.vibrate(effect)
                                }
                            } else {
                                @Suppress("DEPRECATION") val vibrator =
                                    getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                                // Before O amplitude control is not available, so a plain 100 ms
                                // vibration stands in for the waveform.
                                vibrator.vibrate(100)
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            }

        })
        binding.descriptionView.setOnClickListener {
            dismiss()
        }
        AnalyticsEvents.logEvent(
            "Viewed Badge Popup",
            AnalyticsEvents.categoryProperties("Browse"),
            null
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Only the first badge's title and image are shown, and with an empty list get throws,
            // which the catch below absorbs.
            val badge = badges?.get(DEFAULT_INDEX)
            // For example, three badges give a title built from the first badge's title and the
            // count 3, plus a subtitle with the count, while a single badge gets only the plain
            // title.
            if ((badges?.size ?: 0) > 1) {
                binding.tvTitle.text = toSpannedText(getString(
                    R.string.get_badges,
                    badge?.title,
                    badges?.size
                ))

                binding.tvSub.text = getString(
                    R.string.get_a_new_badges,
                    badges?.size
                )
            } else {
                binding.tvTitle.text = getString(R.string.get_badge, badge?.title)
            }

            // The first badge's image is loaded into closeIcon, and BadgeLottieListener receives
            // the load callbacks for this fragment.
            glide.load(badge?.imageUrl)
                .addListener(
                    BadgeLottieListener(this)
                )
                .into(binding.closeIcon)
        } catch (e: Exception) {
        }
    }

    override fun setUpObservers() {
    }
}
