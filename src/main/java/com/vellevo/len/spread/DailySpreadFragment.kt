/*
 * A daily card spread built on SpreadFragment. It starts with one required card and, after the
 * user closes the detailed view of that card, grows to three cards with extra weekday hint views.
 * checkForSelectedCards either takes a passed-in card number into selectedDailyCard, which
 * setupSpread may auto-select after a shuffle, or relabels hints by date for a spread loaded from
 * the journal. additionalCardsSet and spreadModel.number_of_cards move together between the
 * one-card and three-card states, and newSpread returns both to one card.
 */
package com.vellevo.len.spread

import android.view.View
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import com.vellevo.len.R
import com.vellevo.len.common.AdsHelper
import com.vellevo.len.common.CardView
import com.vellevo.len.common.Common
import com.vellevo.len.common.HintView
import com.vellevo.len.common.LenConfig
import com.vellevo.len.detailedCard.DetailedCardFragmentDirections
import com.vellevo.len.extensions.dayOfWeekName
import com.vellevo.len.extensions.formatPattern
import com.vellevo.len.extensions.hideAnimated
import com.vellevo.len.extensions.navigateSafe
import com.vellevo.len.extensions.showAnimated
import java.util.Date

open class DailySpreadFragment(layoutId: Int = R.layout.fragment_spread) : SpreadFragment(layoutId) {

    /**
     * Card number that findCardViewByNum searches for during auto-selection; checkForSelectedCards
     * overwrites it with the first passed-in card number.
     */
    private var selectedDailyCard = 22
    /**
     * True while the spread is expanded to three cards; it stops a second expansion and tells
     * newSpread to shrink back.
     */
    private var additionalCardsSet = false

    override fun setupView(view: View) {
        super.setupView(view)
        if (args.fromNotification) logEvent("DailyNotificationOpen")
    }

    override fun setupSpread() {
        super.setupSpread()
        // Auto-selection only runs when nothing is selected yet; if no card view carries
        // selectedDailyCard, the shuffle callback selects nothing.
        if (args.autoSelect && spreadViewModel.cardsSelected.isEmpty()) {
            shuffleDeck {
                val cardView = findCardViewByNum()
                if (cardView != null) selectCardView(cardView)
            }
        }
    }

    override fun selectCardView(cardView: CardView, delay: Long, endAction: (() -> Unit)?) {
        // Checked before the base selection runs, so a count of one means one card was already
        // chosen when this one is picked; the large tooltip shown by setTwoAdditionalCards is then
        // hidden.
        if (cardViewsSelected().size == 1) {
            tooltipLargeHolder?.hideAnimated()
        }
        super.selectCardView(cardView, delay, endAction)
    }

    override fun onDetailedCardClosed() {
        super.onDetailedCardClosed()
        // Expansion happens only once, only while a single card is selected, and never for a
        // spread reopened from the journal.
        if (cardViewsSelected().size == 1
            && !additionalCardsSet
            && !spreadViewModel.loadedFromJournal
        ) {
            setTwoAdditionalCards()
        }
    }

    override fun onAllRequiredCardsSelected(animated: Boolean) {
        super.onAllRequiredCardsSelected(animated)
        if (additionalCardsSet) logEvent("SpreadAdditionalCardsAllSelected")
    }

    override fun showDetailedFragment(cardView: CardView, index: Int, withTransition: Boolean) {
        // canDisplayInterstitial reads this counter to tell whether any detail view was opened.
        spreadViewModel.detailedCardOpen = true
        spreadViewModel.detailedCardOpenCount++

        val hintModel = spreadViewModel.hintModels.getOrNull(index)
        val directions = DetailedCardFragmentDirections.actionGlobalDetailedCardFragment(
            cardView.num, index, spreadViewModel.tag, hintModel?.name, true
        )

        if (withTransition) {
            // Pairs the card view with its transition name so the card animates as a shared
            // element into the detail screen.
            val extras = FragmentNavigatorExtras(cardView to cardView.transitionName)
            findNavController().navigateSafe(directions, extras)
        } else {
            findNavController().navigateSafe(directions)
        }
    }

    override fun checkForSelectedCards() {
        // Passed-in numbers skip the base check entirely and only the first one is kept; first()
        // throws on an empty array.
        args.selectedCardNums?.let { selectedDailyCard = it.first() }
            ?: run {
                // Journal spreads get their date labels before the base class restores the
                // selected cards.
                if (spreadViewModel.loadedFromJournal) setupJournalHintViews()
                super.checkForSelectedCards()
            }
    }

    /**
     * Forces an interstitial when a single card is selected and no detailed card was opened yet.
     */
    override fun canDisplayInterstitial(): Boolean {
        // Example: one card selected and a counter of 0 forces the interstitial, but the return
        // value still comes from the base class.
        if (spreadViewModel.cardsSelected.size == 1
            && spreadViewModel.detailedCardOpenCount < 1
        ) {
            AdsHelper.forceInterstitialDisplay()
        }
        return super.canDisplayInterstitial()
    }

    override fun newSpread() {
        if (additionalCardsSet) unsetTwoAdditionalCards()
        hideAdditionalHintViews()
        super.newSpread()
    }

    private fun setTwoAdditionalCards() {
        logEvent("SpreadAdditionalCardsDisplayed")

        additionalCardsSet = true
        // Raises the required count from 1 to 3, so hintModels must hold at least three entries
        // for index 2 below.
        spreadViewModel.spreadModel.number_of_cards = 3
        // two days ahead, in seconds
        spreadViewModel.hintModels[2].name = Common.timestampSinceNow(172800L).dayOfWeekName()
        tooltipLargeHolder?.showAnimated()
        // Hint views are built only the first time, because unsetTwoAdditionalCards hides them and
        // does not remove them, so later expansions reuse them.
        if (hintViews.size == 1) createAdditionalHintViews()
        showAdditionalHintViews()
        showDeck()
        setSelectMoreCardsTooltip()

        hidePromo()
    }

    private fun unsetTwoAdditionalCards() {
        additionalCardsSet = false
        spreadViewModel.spreadModel.number_of_cards = 1
        tooltipLargeHolder?.hideAnimated()
    }

    private fun setupJournalHintViews() {
        spreadViewModel.savedSpreadModel?.let {
            // The card count comes from the saved selection, so the rebuilt hint views match what
            // was stored.
            val numberOfCards = it.selectedCardNums.size
            clearHintViews()
            spreadViewModel.spreadModel.number_of_cards = numberOfCards

            // The timestamp is in seconds and is multiplied by 1000 for Date. Example: with three
            // hints, the labels are the saved day and the two days that follow.
            var timestamp = it.timestamp
            spreadViewModel.hintModels.forEach { hintModel ->
                hintModel.name = Date(timestamp * 1000).formatPattern("E, dd MMM")
                // one day, in seconds
                timestamp += 86400
            }
            createHintViews()
        }
    }

    private fun createAdditionalHintViews() {
        val size = cardSize()
        val number_of_cards = spreadViewModel.spreadModel.number_of_cards

        // Starts at 1 because the first hint view already exists; with three cards this adds views
        // for positions 1 and 2.
        for (i in 1 until number_of_cards) {
            val cardPosition = cardPos(i)
            val hintModel = spreadViewModel.hintModels.getOrNull(i)

            val isNewYearSpread = spreadViewModel.isNewYearSpread(
                LenConfig.hasFeature(mContext, R.bool.appfeat_ny_edition)
            )

            HintView(
                hintModel, mContext, size, cardPositionXY(cardPosition),
                cardPosition.rotation, isNewYearSpread
            ).apply {
                hintViews.add(this)
                hintLayout?.addView(this)
            }
        }
    }

    private fun showAdditionalHintViews() {
        // subList from 1 leaves the first card's hint view untouched; with a single view the range
        // is empty.
        hintViews.subList(1, hintViews.size)
            .forEach {
                it.showAnimated { it.highlight() }
            }
    }

    private fun hideAdditionalHintViews() {
        hintViews.subList(1, hintViews.size)
            .forEach {
                it.hideAnimated { it.unHighlight() }
            }
    }

    private fun findCardViewByNum(): CardView? {
        // Returns null when no card view has the stored number.
        return cardViews.firstOrNull { it.num == selectedDailyCard }
    }
}
