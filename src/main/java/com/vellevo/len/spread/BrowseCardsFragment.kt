/*
 * Splits the loaded cards into consecutive groups of eight and shows one group at a time as a
 * dealt spread. After the base class reports the model loaded, the ranges are built and one radio
 * button is added per range. Picking a button maps its id to a range index and deals that group
 * with staggered animations. The view model keeps the ranges and the checked index. The radio
 * group is locked together with the spread so the range can't change mid-deal.
 */
package com.vellevo.len.spread

import android.graphics.PointF
import android.util.Range
import android.view.View
import android.widget.RadioGroup
import androidx.fragment.app.viewModels
import com.vellevo.len.R
import com.vellevo.len.common.LenRadioButton
import com.vellevo.len.extensions.disableClick
import com.vellevo.len.extensions.enableClick
import com.vellevo.len.extensions.length
import com.vellevo.len.extensions.runOnUiThread
import kotlin.math.ceil

/**
 * The radio group is lateinit and is found in setupView, so any code that reaches it
 * (addRadioButtons, lockSpread, unlockSpread, lockCards) needs setupView to have run first, or the
 * access throws.
 */
class BrowseCardsFragment : SpreadFragmentBase(R.layout.fragment_spread_browse_cards) {

    override val spreadViewModel: BrowseCardsViewModel by viewModels {
        BrowseCardsViewModelFactory(lenApplication.repository, lenApplication.journalRepository)
    }

    lateinit var cardsRangeRadioGroup: RadioGroup

    private fun addRadioButtons() {

        // Each button id is set to its range index, so the checked id passed to the listener in
        // setupView is used directly as an index into cardRanges.
        for ((i, interval) in spreadViewModel.cardRanges.withIndex()) {

            val buttonType = when (i) {

                // With a single range, index 0 matches this branch first, so that lone button gets
                // the LEFT style.
                0 -> LenRadioButton.RadioButtonType.LEFT
                spreadViewModel.cardRanges.size - 1 -> LenRadioButton.RadioButtonType.RIGHT
                else -> LenRadioButton.RadioButtonType.CENTER

            }

            val radioButton = LenRadioButton.INSTANCE.createRadioButton(mContext, buttonType, i)

            radioButton?.text = String.format(
                getString(R.string.SPREAD_BROWSECARDS_RANGE),
                interval.lower,
                interval.upper
            )

            radioButton?.id = i

            // A stored index of -1 means nothing was chosen yet, so the first button is checked by
            // default.
            if (i == spreadViewModel.radioGroupCheckedId || (i == 0 && spreadViewModel.radioGroupCheckedId == -1)) radioButton?.isChecked =
                true

            cardsRangeRadioGroup.addView(radioButton)

        }

    }

    private fun cardsRangeChanged(segment: Int) {

        logEvent("BrowseCardsSegmentChange", listOf("segment" to segment))

        // Out-of-range ids and a repeat pick of the current segment are ignored, so the cards are
        // not dealt again.
        if (segment >= 0 && segment < spreadViewModel.cardRanges.size && spreadViewModel.radioGroupCheckedId != segment) {

            spreadViewModel.radioGroupCheckedId = segment

            showCardsForRange(spreadViewModel.cardRanges[segment])

        }

    }

    private fun setSegmentsAndRanges() {

        val cardsAmount = spreadViewModel.cardModels.size

        // Example: 20 cards gives ceil(2.5) = 3 segments, which become ranges 1..8, 9..16 and
        // 17..20. Zero cards gives no segments and no buttons.
        val segmentsAmount: Int = ceil((cardsAmount / 8.0)).toInt()

        // Ranges are built only when the list is empty, so a kept view model reuses its earlier
        // ranges instead of adding duplicates.
        if (spreadViewModel.cardRanges.size == 0) {

            for (segment in 0 until segmentsAmount) {

                val lower = segment * 8 + 1
                // Caps the last range at the card count: for lower 17 and 20 cards, 17+7 = 24
                // exceeds 20 by 4, so upper = 24 - 4 = 20.
                val upper = lower + 7 - (if (lower + 7 > cardsAmount) (lower + 7) - cardsAmount else 0)

                spreadViewModel.cardRanges.add(Range(lower, upper))

            }

        }

    }

    private fun showCardsForRange(range: Range<Int>) {

        spreadViewModel.spreadModel.number_of_cards = range.length()

        val cardsViewInRange = cardViews.subList(range.lower, range.upper)

        // Range bounds are 1-based and inclusive, so subList(lower - 1, upper) covers exactly
        // those cards. For 9..16 that is indices 8 until 16, or eight views.
        val showCards: () -> Unit = {

            lockSpread()

            for ((i, cardView) in cardViews
                .subList(range.lower - 1, range.upper)
                .withIndex()) {

                // Staggers the deal: the eight cards of a full range start at 0, 100, … 700 ms.
                val delayTillNextStep: () -> Long = {
                    100 * i.toLong()
                }

                if (i == cardViews
                        .subList(range.lower - 1, range.upper)
                        .lastIndex
                ) {

                    // Only the last card gets the completion that unlocks the spread, so input
                    // stays locked until the final animation ends.
                    selectCardView(cardView, delayTillNextStep()) { unlockSpread() }

                } else {

                    selectCardView(cardView, delayTillNextStep())

                }

            }

        }

        // Already-dealt cards must first go back to the deck. The new range is dealt only from
        // that callback chain.
        if (spreadViewModel.cardsSelected.size == 0) {

            showCards()

        } else {

            showDeck {

                returnSelectedCardsToDeck { showCards() }

            }

        }

    }

    override fun onModelLoaded() {

        super.onModelLoaded()

        // Ranges must exist before the buttons, because addRadioButtons reads cardRanges.
        setSegmentsAndRanges()

        addRadioButtons()

    }

    override fun lockSpread() {

        super.lockSpread()

        disableClick(cardsRangeRadioGroup)

    }

    override fun unlockSpread() {

        super.unlockSpread()

        enableClick(cardsRangeRadioGroup)

    }

    override fun lockCards() {
        // When the first segment's button is checked, the base card locking is skipped.
        if (cardsRangeRadioGroup.checkedRadioButtonId == 0){
            return
        }

        runOnUiThread(this) {
            super.lockCards()
        }
    }

    override fun setupView(view: View) {

        super.setupView(view)

        cardsRangeRadioGroup = view.findViewById(R.id.SpreadFragment_CardsRangeRadioGroup)

        cardsRangeRadioGroup.setOnCheckedChangeListener { _, checkedId ->

            showInterstitial()

            cardsRangeChanged(checkedId)

        }

    }

    // check operation already done in the showCardsForRange method
    override fun checkForSelectedCards() {}

    /**
     * Places the deck at the bottom-right of fieldLayout with a 16 px margin. For example, a
     * 1080×1600 field and a 200×300 card give (864, 1284). When moved, y becomes 1.5× the height
     * (2400), below the visible field. It relies on measured sizes, and fieldLayout!! throws if
     * the layout is null.
     */
    override fun deckPos(moved: Boolean): PointF {

        val maxOutHorizontal = fieldLayout!!.measuredWidth
        val maxOutVertical = fieldLayout!!.measuredHeight

        val cardSize = cardSize()

        var x = maxOutHorizontal - cardSize.width - 16f

        var y: Float = if (moved) {

            (maxOutVertical * 1.5).toFloat()

        } else {

            maxOutVertical - cardSize.height - 16f

        }

        return PointF(x, y)

    }

}
