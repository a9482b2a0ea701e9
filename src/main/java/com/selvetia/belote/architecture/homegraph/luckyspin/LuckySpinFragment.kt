/*
 * Shows a full-screen lucky spin dialog that takes its game data from the navigation arguments,
 * loads recent winners into a list and, on each spin button tap, asks the view model for a winning
 * position. That position's factor chooses the Lottie animation to load, a sound is played, and
 * when the animation ends the result panel replaces the wheel and the view model's win amount is
 * multiplied by the factor. Navigation events from the view model are forwarded to the nav
 * controller, and navigateUp dismisses the dialog. The factor field carries the value from the
 * position callback to the animation-end listener.
 */
package com.selvetia.belote.architecture.homegraph.luckyspin

import android.animation.Animator
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvetia.belote.R
import app.base.BindingFragment
import app.databinding.LuckySpinBinding
import app.login.EventObserver
import app.misc.navigateSafe
import app.misc.navigateSafeById
import app.misc.setOnClickAction
import com.selvetia.belote.data.model.response.takeRisk.LuckySpinWinners
import com.selvetia.belote.data.model.response.takeRisk.SpinWinningPosition
import viewmodel.factory.ViewModelFactory

class LuckySpinFragment : BindingFragment<LuckySpinBinding>() {

    /**
     * The factor of the spin's answer; while it is 0 the multiply in onAnimationEnd doesn't run
     * and winAmount keeps the value the view model set.
     */
    private var factor: Double = 0.0

    /**
     * Defaults that setupView replaces with gameType and idOfGame from the arguments.
     */
    private var type = 12
    private var gId = -1

    /**
     * Parsed from the fragment's arguments through LuckySpinFragmentArgs.fromBundle, so a missing
     * or null luckySpinData throws on first access.
     */
    private val args: LuckySpinFragmentArgs by navArgs()

    /**
     * The factory hands luckySpinData to the view model, so args is first read when the view model
     * is created.
     */
    private val viewModel: LuckySpinViewModel
            by viewModels(
                factoryProducer = {
                    ViewModelFactory.LuckySpin(
                        args.luckySpinData
                    )
                }
            )

    private val luckySpinAdapter: LuckySpinRecentResultAdapter by lazy {
        LuckySpinRecentResultAdapter()
    }

    override fun layoutRes(): Int = R.layout.fragment_lucky_spin

    override fun getTheme() = R.style.FullScreenDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets a back press or an outside touch dismiss the dialog.
        isCancelable = true

        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialog);

        // All observers use viewLifecycleOwner, so they stop when the dialog's view is destroyed.
        viewModel.apply {
            navById.observe(viewLifecycleOwner, EventObserver(::observeNavById))
            navByDirections.observe(viewLifecycleOwner, EventObserver(::observeNavByDirections))
            navByIdBundle.observe(viewLifecycleOwner, EventObserver(::observeNavByBundle))
            navigateUp.observe(viewLifecycleOwner, EventObserver {
                dismiss()
            })
        }

        setupView()
    }

    private fun observeNavById(id: Int) {
        navigateSafeById(findNavController(), id)
    }

    private fun observeNavByDirections(directions: NavDirections) {
        navigateSafe(findNavController(), directions)
    }

    private fun observeNavByBundle(destination: Pair<Int, Bundle>) {
        navigateSafeById(findNavController(), destination.first, destination.second)
    }

    private fun setupView() {
        binding.viewModel = viewModel

        val data = args.luckySpinData
        gId = data.idOfGame
        type = data.gameType
        // Winners arrive through luckySpinWinnerMutableLiveData, which onWinnersReceived observes
        // below.
        viewModel.getLuckSpinWinners()

        binding.apply {
            spinList.apply {
                adapter = luckySpinAdapter
                layoutManager = LinearLayoutManager(requireContext())
            }

            this@LuckySpinFragment.viewModel.luckySpinWinnerMutableLiveData.observe(viewLifecycleOwner, ::onWinnersReceived)
            this@LuckySpinFragment.viewModel.winNumberLiveData.observe(viewLifecycleOwner, ::onSpinPositionReceived)
            this@LuckySpinFragment.viewModel.winValue.observe(viewLifecycleOwner, ::onWinAmountChanged)
            // Every tap requests a new position, which comes back through winNumberLiveData into
            // onSpinPositionReceived.
            spinButton.setOnClickAction { this@LuckySpinFragment.viewModel.getWinNumber() }

            emptyState.luckySpinOkButton.setOnClickAction {
                dismiss()
            }
        }
    }

    private fun onSpinPositionReceived(position: SpinWinningPosition) {
        // A null factor is stored as 0.0 so the end listener skips the multiply, while
        // setSpinRotationEndPoint gets the raw value and loads nothing new for null.
        factor = position.factor ?: 0.0
        setSpinRotationEndPoint(position.factor)
        binding.apply {
            animationView.apply {
                // Runs at once if the composition is already loaded
                addLottieOnCompositionLoadedListener {
                    binding.animationView.playAnimation()
                }

                // MediaPlayer.create returns null when the resource can't be prepared, so start is
                // only called on a real player.
                val mediaPlayer = MediaPlayer.create(requireContext(), R.raw.lucky_spin_sound)
                mediaPlayer?.start()

                playAnimation()

                addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(noimportant: Animator) {}

                    // Example: with winAmount at 50.0 and a factor of 0.5, the value posted is
                    // 25.0; nothing is posted while winAmount has no value.
                    override fun onAnimationEnd(noimportant: Animator) {
                        showSpinResult()
                        this@LuckySpinFragment.viewModel.winAmount.value?.let { currentValue ->
                            if(factor != 0.0) {
                                this@LuckySpinFragment.viewModel.winAmount.postValue(currentValue * factor)
                            }
                        }
                    }

                    override fun onAnimationCancel(noimportant: Animator) {}

                    override fun onAnimationRepeat(noimportant: Animator) {}
                })
            }


        }
    }

    /**
     * Hides the wheel layout and shows the result container inside emptyState, whose OK button
     * dismisses the dialog.
     */
    private fun showSpinResult() {
        binding.apply {
            resultLayout.visibility = View.GONE
            emptyState.resultContainer.visibility = View.VISIBLE
        }
    }

    /**
     * The amount string fills the placeholder in the resource text through String.format.
     */
    private fun onWinAmountChanged(amount: String) {
        binding.titleText.text =
            getString(R.string.lucky_spin_win_amount_text).format(amount)
    }

    /**
     * Only the exact factors 0.5, 1, 2, 4, 10 and 100 load an animation; for example 2.0 loads the
     * x2 file, while any other value, null included, keeps whatever animation is already set.
     */
    private fun setSpinRotationEndPoint(factor: Double?) {
        binding.apply {
            animationView.apply {

                when (factor) {
                    4.0 -> {
                        setAnimation(R.raw.lucky_spin_case_x4)
                    }
                    0.5 -> {
                        setAnimation(R.raw.lucky_spin_case_x0_5)
                    }
                    2.0 -> {
                        setAnimation(R.raw.lucky_spin_case_x2)
                    }
                    1.0 -> {
                        setAnimation(R.raw.lucky_spin_case_x1)
                    }
                    10.0 -> {
                        setAnimation(R.raw.lucky_spin_case_x10)
                    }
                    100.0 -> {
                        setAnimation(R.raw.lucky_spin_case_x100)
                    }
                }
            }
        }
    }

    /**
     * Only topList from the response reaches the list.
     */
    private fun onWinnersReceived(list: LuckySpinWinners) {
        luckySpinAdapter.submitList(list.topList)
    }

    companion object {
        /**
         * Inside the companion, javaClass is the companion's own class, so this name ends in
         * $Companion; it serves as the fragment tag in showDialog.
         */
        val TAG: String = javaClass.name

        /**
         * Shows the dialog without the nav graph, putting the arguments in the same bundle form
         * that navArgs reads back.
         */
        fun showDialog(
            fragmentManager: FragmentManager, args: LuckySpinFragmentArgs
        ) {
            LuckySpinFragment().apply {
                arguments = args.toBundle()
                show(fragmentManager, TAG)
            }
        }
    }
}
