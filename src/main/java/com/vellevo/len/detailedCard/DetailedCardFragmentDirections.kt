package com.vellevo.len.detailedCard

import androidx.navigation.NavDirections

import com.vellevo.len.NavGraphXmlDirections

/**
 * Holds only static-style factories. Each one forwards its arguments unchanged and in the same
 * order to NavGraphXmlDirections, so defaults here must match the ones there.
 */
class DetailedCardFragmentDirections private constructor() {
    companion object {
        /**
         * Argument order matches the DetailedCardFragmentArgs constructor. Only cardNum, cardIndex
         * and spreadTag must be given.
         */
        fun actionGlobalDetailedCardFragment(
            cardNum: Int,
            cardIndex: Int,
            spreadTag: Int,
            customHintTitle: String? = null,
            showSymbols: Boolean = true
        ): NavDirections =
                NavGraphXmlDirections.actionGlobalDetailedCardFragment(cardNum, cardIndex, spreadTag, customHintTitle, showSymbols)

        fun actionGlobalDailySpreadFragment(
            spreadTag: Int = 1,
            selectedCards: IntArray? = null,
            startAnimations: Boolean = false,
            fromEncyclopedia: Boolean = false,
            transitionDelay: Long = 0L,
            showQuestionInput: Boolean = false
        ): NavDirections =
            NavGraphXmlDirections.actionGlobalDailySpreadFragment(
                spreadTag,
                selectedCards,
                startAnimations,
                fromEncyclopedia,
                transitionDelay,
                showQuestionInput,
            )

        fun actionGlobalDailySpreadFragmentNY(spreadTag: Int = 1): NavDirections =
                NavGraphXmlDirections.actionGlobalDailySpreadFragmentNY(spreadTag)

        fun actionGlobalSpreadFragment(
            spreadTag: Int,
            selectedCards: IntArray? = null,
            startAnimations: Boolean = false,
            fromEncyclopedia: Boolean = false,
            transitionDelay: Long = 0L,
            showQuestionInput: Boolean = false
        ): NavDirections =
            NavGraphXmlDirections.actionGlobalSpreadFragment(
                spreadTag,
                selectedCards,
                startAnimations,
                fromEncyclopedia,
                transitionDelay,
                showQuestionInput
            )

        fun actionGlobalSpreadFragmentNY(
            spreadTag: Int,
            selectedCards: IntArray? = null,
            startAnimations: Boolean = false,
            fromEncyclopedia: Boolean = false,
            transitionDelay: Long = 0L,
            showQuestionInput: Boolean = false
        ): NavDirections =
            NavGraphXmlDirections.actionGlobalSpreadFragmentNY(
                spreadTag,
                selectedCards,
                startAnimations,
                fromEncyclopedia,
                transitionDelay,
                showQuestionInput
            )

        fun actionGlobalMainFragment(): NavDirections =
                NavGraphXmlDirections.actionGlobalMainFragment()

        fun actionGlobalEncyclopediaDetailsFragment(cardId: Int): NavDirections =
                NavGraphXmlDirections.actionGlobalEncyclopediaDetailsFragment(cardId)

        fun actionGlobalCardComboDetailsFragment(comboCardIndex: Int): NavDirections =
                NavGraphXmlDirections.actionGlobalCardComboDetailsFragment(comboCardIndex)

        fun actionGlobalUpgradeFragment(isFromSettings: Boolean = false): NavDirections =
                NavGraphXmlDirections.actionGlobalUpgradeFragment(isFromSettings)
    }
}
