/*
 * Runs a card's detail screen: a shared-element entry animation for the card image, the card's
 * text with optional "read more" steps, banner and interstitial ads for non-PRO users, and event
 * logging. findViews fills the nullable view fields, which every other method reaches through safe
 * calls, and releaseViews clears them again. setupView hides the texts, postpones the entry
 * transition, loads the image and prepares ads and click listeners. contentLoaded then fills the
 * texts and resumes the postponed transition, and button presses reveal further text while showing
 * ads. onStop removes the banner views and onStart creates them again.
 */
package com.vellevo.len.detailedCard

import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.transition.Transition
import androidx.transition.TransitionInflater

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.google.android.gms.ads.AdSize
import com.vellevo.len.BaseFragment
import com.vellevo.len.R
import com.vellevo.len.common.AdsHelper
import com.vellevo.len.common.Common
import com.vellevo.len.common.LenConfig
import com.vellevo.len.extensions.hide
import com.vellevo.len.extensions.runOnUiThread
import com.vellevo.len.extensions.scrollPosForVisible
import com.vellevo.len.extensions.showAnimated
import com.vellevo.len.extensions.splitInHalf
import com.vellevo.len.extensions.toPx
import com.vellevo.len.models.CardModel

open class BaseDetailedCardFragment(layoutId: Int)
    : BaseFragment(layoutId) {

    /**
     * Set by contentLoaded; readMoreShortButtonClicked reads it to choose between showing the
     * read-more button and showing the banner.
     */
    private var isTextSplit = false

    init {
        // Set in init so the inherited flag is already true before any lifecycle callback runs.
        interstitialsEnabled = true
    }

    /**
     * Subclasses override this; it feeds the transition name, both image loads and the "cardNum"
     * parameter of every logged event.
     */
    open val cardNum = 0

    private var scrollView: ScrollView? = null

    private var readMoreBannerHolder: FrameLayout? = null
    private var readMoreShortBannerHolder: FrameLayout? = null
    var cardImageView: ImageView? = null

    /**
     * Assigned in setupView; reading either ID before setupView runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var readMoreInterstitialAdUnitID: String
    lateinit var readMoreShortInterstitialAdUnitID: String

    private var cardNameTextView: TextView? = null
    private var hintTitleTextView: TextView? = null
    private var hintDescriptionTextView: TextView? = null
    private var hateAdsTextView: TextView? = null
    private var readMoreShortButton: Button? = null
    private var readMoreButton: Button? = null
    private var upgradeButton: Button? = null
    private var keywordsTextView: TextView? = null
    private var cardDescriptionShortTextView: TextView? = null

    private var cardDescription1TextView: TextView? = null
    private var cardDescription2TextView: TextView? = null

    /**
     * The getter builds a new list on each read, so it reflects the current fields, including
     * nulls after releaseViews.
     */
    private val textViews: List<TextView?>
        get () = listOf(
                cardNameTextView, hintTitleTextView, hintDescriptionTextView)

    override fun releaseViews() {
        cardImageView?.let {
            // Clears the Glide request for the image view before the reference is dropped,
            // cancelling any pending load.
            Glide.with(this)
                    .clear(it)
        }

        readMoreBannerHolder = null
        readMoreShortBannerHolder = null
        cardImageView = null
        cardNameTextView = null
        hintTitleTextView = null
        hintDescriptionTextView = null
        hateAdsTextView = null
        readMoreShortButton = null
        readMoreButton = null
        upgradeButton = null
        keywordsTextView = null
        cardDescriptionShortTextView = null
        cardDescription1TextView = null
        cardDescription2TextView = null
        scrollView = null
    }

    /**
     * Prepare UI for shared element transition animation
     */
    private fun setupEnterExitTransition() {
        // Shared-element transitions pair views by transition name, so card 3 gets "SelectedCard3"
        // and the source view needs the same name.
        cardImageView?.transitionName = "SelectedCard$cardNum"

        TransitionInflater.from(mContext)
                .inflateTransition(android.R.transition.move).let { enterTransition ->
                    enterTransition.addListener(object : Transition.TransitionListener {

                        override fun onTransitionStart(transition: Transition) {

                            // Animate corners of cardImageView
                            cardImageView?.background?.let { cardBackgroundDrawable ->
                                if (cardBackgroundDrawable is GradientDrawable) {
                                    // Only a GradientDrawable background is animated: its corner
                                    // radius grows from 6dp to 32dp over 250 ms while the image
                                    // moves. Other drawables keep their corners.
                                    ValueAnimator.ofFloat(
                                            6f.toPx, 32f.toPx)
                                            .setDuration(250)
                                            .apply {

                                                addUpdateListener {
                                                    // The cast holds because the animator was built with
                                                    // ofFloat.
                                                    cardBackgroundDrawable.cornerRadius = it.animatedValue as Float
                                                }

                                                start()
                                            }
                                }
                            }
                        }

                        override fun onTransitionEnd(transition: Transition) {
                            // Scroll scrollView to the hint description
                            val anchorView = hintDescriptionTextView ?: return
                            // Either view can already be null if the views were released before
                            // the transition ended, so the scroll is skipped.
                            val scrollView = scrollView ?: return

                            val scrollPos = scrollView.scrollPosForVisible(anchorView)
                            // A position of zero or less means no scroll is requested.
                            if (scrollPos > 0) {
                                runOnUiThread {
                                    scrollView.smoothScrollTo(0, scrollPos)
                                }
                            }
                        }

                        override fun onTransitionResume(transition: Transition) {}
                        override fun onTransitionPause(transition: Transition) {}
                        override fun onTransitionCancel(transition: Transition) {}
                    })
                    sharedElementEnterTransition = enterTransition
                }

        // With a null return transition the image gets no shared-element animation when the screen
        // is left.
        sharedElementReturnTransition = null

        // Wait until the content is loaded before starting the transition
        postponeEnterTransition()
    }

    /**
     * Fill UI with card data
     */
    open fun contentLoaded(
            title: String,
            hintTitle: String?,
            hintDescription: String?,
            text: String,
            shortDescription: String?,
            keywords: String?) {

        cardNameTextView?.text = title

        // Both halves come from the splitInHalf extension; only desc2 is checked for emptiness.
        val (desc1, desc2) = text.splitInHalf()

        // Splits only when shouldSplitText agrees and a non-empty second half exists. A PRO user,
        // or text shorter than R.integer.min_text_lenght_for_split, goes to
        // setDescriptionWithoutSplit instead.
        isTextSplit = shouldSplitText(text) && !desc2.isNullOrEmpty()

        if (isTextSplit) {
            cardDescription1TextView?.text = desc1
            cardDescription2TextView?.text = desc2
            // The second half stays hidden and the upgrade button stays off until
            // readMoreButtonClicked calls showSecondDescription.
            readMoreButton?.visibility = View.VISIBLE
            upgradeButton?.visibility = View.GONE
            cardDescription2TextView?.visibility = View.GONE
        } else {
            setDescriptionWithoutSplit(text)
        }

        if (!hintTitle.isNullOrEmpty()) {
            hintTitleTextView?.text = hintTitle
        } else {
            // An empty or null hint hides its view rather than showing blank text.
            hintTitleTextView?.visibility = View.GONE
        }

        if (!hintDescription.isNullOrEmpty()) {
            hintDescriptionTextView?.text = hintDescription
        } else {
            hintDescriptionTextView?.visibility = View.GONE
        }

        // When the feature is on, showShortDescription runs after the lines above and hides the
        // full description and the read-more button, so the short text shows first. Null strings
        // become empty.
        if (LenConfig.hasFeature(requireContext(), R.bool.appfeat_short_description)) {
            showShortDescription(shortDescription ?: "",
                    keywords ?: "")
        }

        // Animate texts
        textViews.forEach { textView -> textView?.showAnimated() }

        // Animate transition
        startPostponedEnterTransition()
    }

    /**
     * Customize shown description
     */
    open fun setDescriptionWithoutSplit(text: String) {
        // The whole text goes into the first view, and the second view and the read-more button
        // stay hidden.
        cardDescription1TextView?.text = text
        readMoreButton?.visibility = View.GONE
        cardDescription2TextView?.visibility = View.GONE

        // With no read-more step, non-PRO users get the banner straight away.
        if (!mainViewModel.isPRO) {
            showReadMoreBanner()
        }
    }

    /**
     * Customize condition to split description into halfs
     *
     * @return true to split
     */
    open fun shouldSplitText(text: String) =
            !mainViewModel.isPRO
                    && text.length >= resources
                    .getInteger(R.integer.min_text_lenght_for_split)

    /**
     * Logs the event each time it is called, so both read-more paths that reach it log it again.
     */
    open fun showReadMoreBanner() {
        logEvent("DetailedCardBannerAdShow")

        readMoreBannerHolder?.visibility = View.VISIBLE
        hateAdsTextView?.visibility = View.VISIBLE
    }

    /**
     * Swaps the read-more button for the upgrade button, reveals the second half and shows the
     * banner below it.
     */
    open fun showSecondDescription() {
        readMoreButton?.visibility = View.GONE
        upgradeButton?.visibility = View.VISIBLE
        cardDescription2TextView?.visibility = View.VISIBLE
        showReadMoreBanner()
    }

    override fun setupView(view: View) {
        super.setupView(view)

        // Both IDs are looked up with the runtime class's simple name, so each subclass can get
        // its own interstitial units.
        readMoreInterstitialAdUnitID = com.vellevo.len.common.LenConfig
                .interstitalAdUnitID(mContext,
                        javaClass.simpleName,
                        "Interstitial_ReadMore")

        readMoreShortInterstitialAdUnitID = com.vellevo.len.common.LenConfig
                .interstitalAdUnitID(mContext,
                        javaClass.simpleName,
                        "Interstitial_ReadMoreShort")

        // Setting up transition animations
        setupEnterExitTransition()

        // Customize Views
        textViews.forEach { it?.hide() }

        cardImageView?.apply {
            // Clipping to the outline makes the image follow the animated rounded corners of its
            // background.
            clipToOutline = true
        }

        loadCardImage()

        // The banner and the hate-ads text start hidden and appear only through
        // showReadMoreBanner.
        hateAdsTextView?.visibility = View.GONE
        readMoreBannerHolder?.visibility = View.GONE

        // PRO users get no upgrade button and no banner views are created for them.
        if (mainViewModel.isPRO) {
            upgradeButton?.visibility = View.GONE
        } else {
            setupReadMoreBanner()
            setupReadMoreShortBanner()
        }

        // Assign click listeners
        readMoreShortButton?.setOnClickListener {
            readMoreShortButtonClicked()
        }

        readMoreButton?.setOnClickListener {
            readMoreButtonClicked()
        }

        upgradeButton?.setOnClickListener {
            upgradeButtonTapped()
        }

        // Load interstitials
        loadInterstitial(readMoreInterstitialAdUnitID)
        // Both interstitials are loaded up front so the button handlers can show them at once.
        loadInterstitial(readMoreShortInterstitialAdUnitID)

        logEvent("DetailedCardShow")
    }

    /**
     * Ad views are detached from their holders before the fragment's views are torn down.
     */
    override fun onDestroyView() {
        readMoreBannerHolder?.removeAllViews()
        readMoreShortBannerHolder?.removeAllViews()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Banners released on stop come back when the fragment starts again
        if (!mainViewModel.isPRO && readMoreBannerHolder?.childCount == 0) {
            setupReadMoreBanner()
            setupReadMoreShortBanner()
        }
    }

    override fun onStop() {
        super.onStop()

        // Release banners as soon as the fragment stops; onStart sets them up again
        readMoreBannerHolder?.apply { removeAllViews() }
        // Paired with onStart: the holders end up empty here, which is what onStart checks before
        // building new banners.
        readMoreShortBannerHolder?.apply { removeAllViews() }
    }

    private fun readMoreButtonClicked() {
        logEvent("DetailedCardReadMoreButtonTapped")
        // The interstitial is requested before the second half is revealed, and the text is shown
        // whether or not the ad appears.
        showInterstitial(readMoreInterstitialAdUnitID)
        showSecondDescription()
    }

    private fun readMoreShortButtonClicked() {
        // Step after the short description: the full first description replaces the short-text
        // button.
        readMoreShortButton?.visibility = View.GONE
        cardDescription1TextView?.visibility = View.VISIBLE

        if (isTextSplit) {
            // Split text still hides its second half behind the read-more button, so the banner
            // waits until that button is pressed.
            readMoreButton?.visibility = View.VISIBLE
        } else {
            if (!mainViewModel.isPRO) {
                showReadMoreBanner()
            }
        }

        showInterstitial(readMoreShortInterstitialAdUnitID)
    }

    private fun setupReadMoreBanner() {
        val adView = AdsHelper.createAdView(
                mContext,
                AdSize.MEDIUM_RECTANGLE,
                com.vellevo.len.common.LenConfig
                        .readMoreBannerAdUnitID(mContext))


        // The ad view is attached to the holder before the banner load starts; a null holder
        // leaves it unattached.
        readMoreBannerHolder?.addView(adView)

        AdsHelper.loadBanner(adView)
    }

    private fun setupReadMoreShortBanner() {
        val adView = AdsHelper.createAdView(
                mContext,
                AdSize.MEDIUM_RECTANGLE,
                com.vellevo.len.common.LenConfig
                        .readMoreShortBannerAdUnitID(mContext))


        // Same order as setupReadMoreBanner, using the short-description holder and its own ad
        // unit.
        readMoreShortBannerHolder?.addView(adView)

        AdsHelper.loadBanner(adView)
    }

    private fun upgradeButtonTapped() {
        logEvent("DetailedCardMoreAboutPremiumButtonTapped")
        // Logs the tap before handing over to the inherited upgrade screen.
        super.showUpgradeFragment()
    }

    override fun closeFragment() {
        logEvent("DetailedCardExit")
        super.closeFragment()
    }

    override fun findViews(view: View) {
        // Every view is optional; a layout without one of these IDs leaves the field null and its
        // safe calls do nothing.
        readMoreBannerHolder = view.findViewById(R.id
                .DetailedCard_readMoreBannerHolder)
        readMoreShortBannerHolder = view.findViewById(R.id
                .DetailedCard_readMoreShortBannerHolder)
        cardNameTextView = view.findViewById(R.id
                .DetailedCard_cardNameTextView)
        hintTitleTextView = view.findViewById(R.id
                .DetailedCard_hintTitleTextView)
        hintDescriptionTextView = view.findViewById(R.id
                .DetailedCard_hintDescriptionTextView)
        cardImageView = view.findViewById(R.id
                .DetailedCard_cardImageView)
        hateAdsTextView = view.findViewById(R.id
                .DetailedCard_hateAdsTextView)
        readMoreShortButton = view.findViewById(R.id
                .DetailedCard_readMoreShortButton)
        readMoreButton = view.findViewById(R.id
                .DetailedCard_readMoreButton)
        upgradeButton = view.findViewById(R.id
                .DetailedCard_upgradeButton)
        keywordsTextView = view.findViewById(R.id
                .DetailedCard_keywordsTextView)
        cardDescriptionShortTextView = view.findViewById(R.id
                .DetailedCard_cardShortDescription1TextView)
        cardDescription1TextView = view.findViewById(R.id
                .DetailedCard_cardDescription1TextView)
        cardDescription2TextView = view.findViewById(R.id
                .DetailedCard_cardDescription2TextView)
        scrollView = view.findViewById(R.id
                .DetailedCard_scrollView)
    }

    /**
     * Shows the small card image as a placeholder while the full image decodes. RGB_565 uses 2
     * bytes per pixel instead of 4, and the memory cache is skipped for this image.
     */
    open fun loadCardImage() {
        cardImageView?.let {
            Glide.with(it)
                    .load(CardModel.image(mContext, cardNum))
                    .centerInside()
                    .format(DecodeFormat.PREFER_RGB_565)
                    .skipMemoryCache(true)
                    .placeholder(CardModel.smallImage(mContext, cardNum))
                    .into(it)
        }
    }

    /**
     * Shows the short text, keywords, short-text button and its banner holder, and hides the full
     * description, the read-more button, its banner, the hate-ads text and the upgrade button.
     */
    open fun showShortDescription(shortDescription: String, keywords: String) {
        keywordsTextView?.text = keywords
        cardDescriptionShortTextView?.text = shortDescription

        cardDescriptionShortTextView?.visibility = View.VISIBLE
        keywordsTextView?.visibility = View.VISIBLE
        readMoreShortButton?.visibility = View.VISIBLE
        readMoreShortBannerHolder?.visibility = View.VISIBLE

        readMoreButton?.visibility = View.GONE
        readMoreBannerHolder?.visibility = View.GONE

        cardDescription1TextView?.visibility = View.GONE
        hateAdsTextView?.visibility = View.GONE

        upgradeButton?.visibility = View.GONE
    }

    fun logEvent(name: String, args: List<Pair<String, Any>>? = null) {
        // The fragment tag is parsed as an integer: a tag of "12" gives spreadID 12, while a null
        // or non-numeric tag gives 0.
        val spreadID = tag?.toIntOrNull() ?: 0

        // spreadID and cardNum always come first, and any extra args are appended after them
        // before the list is passed to Common.logEvent.
        mutableListOf<Pair<String, Any>>(
                "spreadID" to spreadID,
                "cardNum" to cardNum)

                .apply {
                    args?.apply {
                        addAll(args)
                    }
                }
                .apply {
                    Common.logEvent(mContext, name, this)
                }
    }
}
