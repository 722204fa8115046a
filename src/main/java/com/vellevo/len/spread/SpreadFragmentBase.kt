/*
 * Runs an interactive card spread on a field layout. It builds one CardView per card model,
 * shuffles them into a deck, moves each picked card to its slot, and then offers symbols, card
 * combos, saving and a detailed card view. The view model holds the shared state: selected and
 * deck card numbers and the shuffled, locked and detailedCardOpen flags. View methods read the
 * picks back through cardViewsSelected and cardViewsInDeck rather than keeping their own lists.
 * setupView waits for the field to lay out before observing spread data, onModelLoaded then builds
 * the views and lays out the spread, and card taps and drags arrive through the
 * CardViewEventsHandler callbacks.
 */
package com.vellevo.len.spread

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.text.InputType
import android.util.Log
import android.util.Size
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.core.view.doOnLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.vellevo.len.BaseFragment
import com.vellevo.len.MainActivity
import com.vellevo.len.R
import com.vellevo.len.cardCombo.CardComboDetailsFragmentDirections
import com.vellevo.len.common.AdsHelper
import com.vellevo.len.common.CardSize
import com.vellevo.len.common.CardView
import com.vellevo.len.common.Common
import com.vellevo.len.common.HintView
import com.vellevo.len.common.LenConfig
import com.vellevo.len.common.resizeByWidth
import com.vellevo.len.common.weak
import com.vellevo.len.database.SymbolDisplayModel
import com.vellevo.len.detailedCard.DetailedCardFragmentDirections
import com.vellevo.len.encyclopedia.EncyclopediaDetailsFragmentDirections
import com.vellevo.len.extensions.disableClipOnAllParents
import com.vellevo.len.extensions.hide
import com.vellevo.len.extensions.hideAndDisable
import com.vellevo.len.extensions.hideAnimated
import com.vellevo.len.extensions.navigateSafe
import com.vellevo.len.extensions.showAndEnable
import com.vellevo.len.extensions.showAnimated
import com.vellevo.len.models.CardComboDisplayModel
import com.vellevo.len.models.CardModel
import com.vellevo.len.models.CardPosition

/**
 * contentLayoutId defaults to the spread layout. A subclass passing another layout must still
 * provide the ids findViews looks up, or those fields stay null and every use of them is skipped
 * through safe calls.
 */
open class SpreadFragmentBase(contentLayoutId: Int = R.layout.fragment_spread) : BaseFragment(contentLayoutId), CardViewEventsHandler {

    companion object {
        private const val SAVED_SPREAD_ID = "SAVED_SPREAD_ID"
    }

    /**
     * Navigation arguments supply the tag, savedSpreadID and fromOnboarding values read throughout
     * this class.
     */
    val args: SpreadFragmentArgs by navArgs()

    /**
     * The factory runs when spreadViewModel is first accessed and reads tag at that moment.
     * Because of this, tag must hold its final value before the first access. In this class,
     * setupView sets tag before anything touches the model.
     */
    open val spreadViewModel: SpreadViewModelBase by viewModels {
        SpreadViewModelFactoryBase(
            lenApplication.repository,
            lenApplication.journalRepository,
            tag,
            args.savedSpreadID
        )
    }

    /**
     * -1 means unset. setupView then copies the tag from the navigation arguments, and subclasses
     * may override it with their own value.
     */
    open var tag: Int = -1

    /**
     * Holds one view per card model, in model order. It is filled by createCardViews and emptied
     * by clearCardViews.
     */
    var cardViews: MutableList<CardView> = mutableListOf()
    /**
     * Maps the view model's deck card numbers to views, keeping the view model's order. A number
     * with no matching view is skipped. Each lookup scans all card views.
     */
    private fun cardViewsInDeck(): List<CardView> {
        val deck = mutableListOf<CardView>()
        spreadViewModel.cardsInDeck.forEach { num ->
            cardViews.forEach { cv ->
                if(cv.num == num.toInt())
                    deck.add(cv)
            }
        }
        return deck
    }
    /**
     * Returns the views in the order of the view model's selected list. setupSpread and lockCards
     * treat the position in this list as the slot index in the spread.
     */
    fun cardViewsSelected(): List<CardView> {
        val selected = mutableListOf<CardView>()
        spreadViewModel.cardsSelected.forEach { num ->
            cardViews.forEach { cv ->
                if(cv.num == num.toInt())
                    selected.add(cv)
            }
        }
        return selected
    }

    /**
     * Holds one hint view per slot. Index i matches card position i and hint model i.
     */
    var hintViews: MutableList<HintView> = mutableListOf()

    /**
     * Set in onAttach from a feature flag. It decides whether symbols are searched once every card
     * is selected.
     */
    private var showSymbols = false
    private var mView: View? = null

    //views
    var tooltipLargeHolder: View? = null
    private var notesButton: Button? = null
    var newSpreadButton: Button? = null
    var saveSpreadButton: Button? = null
    var moreAppsButton: Button? = null
    var appPromoButton: FrameLayout? = null
    private var appPromoImage: ImageView? = null
    var premiumButton: Button? = null
    var promoTextView: TextView? = null
    var tooltipTextView: TextView? = null
    var hintLayout: FrameLayout? = null
    var fieldLayout: FrameLayout? = null

    var symbolsButton: FrameLayout? = null
    private var symbolImageView: ImageView? = null
    private var symbolsCountTextView: TextView? = null
    var symbolsMenu: FrameLayout? = null
    private var symbolsCloseButton: ImageButton? = null
    private var symbolsRecyclerView: RecyclerView? = null

    private var showCombos = false
    var combosButton: FrameLayout? = null
    var combosButtonSpace: Space? = null
    var combosMenu: FrameLayout? = null
    private var combosCloseButton: ImageButton? = null
    private var combosCountTextView: TextView? = null
    private var combosRecyclerView: RecyclerView? = null

    /**
     * The feature flags are read once per attach. onAllRequiredCardsSelected later uses them to
     * decide whether to run the symbol and combo lookups.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        showSymbols = LenConfig.hasFeature(lenApplication.applicationContext, R.bool.appfeat_spread_symbols)
        showCombos = LenConfig.hasFeature(lenApplication.applicationContext, R.bool.appfeat_spread_card_combos)
    }

    init {
        interstitialsEnabled = true
        multipleInterstitials = true
    }

    /**
     * Both ids are filled in setupView. Because they are lateinit, reading them earlier, for
     * example from showSymbolsButton, throws UninitializedPropertyAccessException.
     */
    private lateinit var encyclopediaInterstitialAdUnitID: String
    private lateinit var combosInterstitialAdUnitID: String

    override fun setupView(view: View) {
        super.setupView(view)

        // The ids are keyed by the runtime class's simple name, so each subclass resolves its own
        // ad units.
        encyclopediaInterstitialAdUnitID = LenConfig.interstitalAdUnitID(mContext, this::class.java.simpleName,"Interstitial_Encyclopedia")
        combosInterstitialAdUnitID = LenConfig.interstitalAdUnitID(mContext, this::class.java.simpleName,"Interstitial_CardCombos")

        // The enter transition stays postponed until setupSpread calls
        // startPostponedEnterTransition after the model has loaded.
        postponeEnterTransition()
        mView = view

        //Set tag
        if(tag == -1) {
            // The tag is only taken from the arguments when no subclass has already assigned it.
            tag = args.tag
        }

        //buttons listeners
        moreAppsButton?.setOnClickListener { showMoreApps() }
        premiumButton?.setOnClickListener { showUpgradeFragment() }
        appPromoButton?.setOnClickListener { showAppPromo() }
        setMoreAppsButton()

        setSymbolsViews()
        setCombosViews()

        // The done button is optional in the layout and is always hidden here.
        val doneButton = view.findViewById<Button>(R.id.SpreadFragment_DoneButton)
        doneButton?.visibility = View.GONE

        newSpreadButton?.setOnClickListener { onNewSpreadButtonTapped() }
        // The new, save and notes buttons all start hidden. onModelLoaded and
        // onAllRequiredCardsSelected reveal them depending on where the spread came from.
        newSpreadButton?.hideAndDisable()
        tooltipLargeHolder?.alpha = 0f

        saveSpreadButton?.setOnClickListener { saveSpread() }
        saveSpreadButton?.hideAndDisable()

        notesButton?.setOnClickListener { notesButtonTapped() }
        notesButton?.hideAndDisable()

        fieldLayout?.disableClipOnAllParents()
        // the spread can only be laid out once the field has its size
        fieldLayout?.doOnLayout {
            spreadViewModel.spreadDataModelLive.observe(viewLifecycleOwner, SpreadDataObserver(this))
        }
        // The tooltip starts with the deck tip. shuffleDeck, selectCardView and
        // onAllRequiredCardsSelected replace it as the spread progresses.
        val tooltip = view.findViewById<TextView>(R.id.SpreadFragment_TooltipTextView)
        tooltipTextView = tooltip
        tooltip?.text = getString(R.string.SPREAD_VC_DECKTIP_LABEL)

        symbolImageView?.clipToOutline = true
        appPromoImage?.clipToOutline = true

        symbolsButton?.visibility = View.GONE
        symbolsMenu?.visibility = View.GONE

        promoTextView?.visibility = View.GONE
        promoTextView?.setOnClickListener{ promoButtonTapped() }

        // With app promo enabled, the promo text is replaced. Otherwise it keeps whatever text the
        // layout gives it.
        if(LenConfig.hasFeature(requireContext(), R.bool.appfeat_spread_app_promo)) {
            promoTextView?.text = getStringSafe(R.string.APP_PROMO_TEXT)
        }

        logEvent("SpreadShow")
    }

    /**
     * Asks for an in-app review through the Play review API. It does nothing while an interstitial
     * is on screen or when there is no MainActivity. The review flow is only launched if the
     * asynchronous request for ReviewInfo succeeds. onDetailedCardClosed calls this.
     */
    open fun askForRating() {
        if (AdsHelper.interstitialOnScreen)
            return

        val activity: MainActivity? = mainActivity
        if (activity != null) {
            // Prefers the application context, falling back to mContext when applicationContext is
            // null.
            val app = mContext.applicationContext ?: mContext
            val manager = ReviewManagerFactory.create(app)
            val request = manager.requestReviewFlow()
            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val reviewInfo = task.result
                    manager.launchReviewFlow(activity, reviewInfo)
                }
            }
        }
    }

    /**
     * A tap has three outcomes. If the spread is not complete and the deck is unshuffled, the tap
     * only shuffles. Once every card is chosen, a tap on a selected card opens its detail, or the
     * upgrade screen if that card is locked. Otherwise an unselected card is picked. Example with
     * 3 cards: the first tap shuffles, the next three taps fill the slots, and a later tap on a
     * deck card reaches selectCardView, which returns at once because 3 of 3 are taken.
     */
    private fun cardTapped(view: CardView) {
        logEvent("SpreadCardTapped", listOf("cardNum" to view.num))

        if(!spreadViewModel.allCardsSelected() && !spreadViewModel.shuffled) {
            shuffleDeck()
            return
        }

        val cardSelectedIndex = spreadViewModel.cardSelectedIndex(view.num)
        if(spreadViewModel.allCardsSelected() && cardSelectedIndex != -1) {
            hideTooltip()
            if(!view.isDetailedDisplayed) {
                if(view.isLocked) {
                    showUpgradeFragment()
                }
                else {
                    lockSpread()
                    // Preloads the full card image so the detailed screen can show it right after
                    // navigation.
                    Glide.with(this).load(CardModel.image(mContext, view.num)).preload()
                    // The shared-element transition is only used when no interstitial was shown.
                    showDetailedFragment(view, cardSelectedIndex, !showInterstitial())
                }
            }
        }
        else if(!spreadViewModel.isCardSelected(view.num)) {
            selectCardView(view)
        }
    }

    /**
     * The order of these steps matters. Card views must exist before the deck z-order is shuffled
     * and before picks are restored. Hint views must exist before setupSpread highlights them.
     * checkForSelectedCards must run before setupSpread so restored picks get placed.
     */
    open fun onModelLoaded() {

        createCardViews()

        silentShuffleDeck()

        createHintViews()

        checkForSelectedCards()

        setupSpread()

        notesButton?.visibility = View.GONE
        // Journal and onboarding spreads cannot be replaced, so the new-spread button stays hidden
        // for them. The notes button appears only for a journal spread with non-empty notes.
        if(spreadViewModel.loadedFromJournal || args.fromOnboarding) {
            newSpreadButton?.visibility = View.GONE
            newSpreadButton?.hide()
            if(spreadViewModel.loadedFromJournal) {
                val notes = spreadViewModel.dataModel.savedSpreadModel?.notes ?: ""
                if(notes.isNotEmpty())
                    notesButton?.showAndEnable()
            }
        }
        else {
            newSpreadButton?.showAndEnable()
        }
    }

    /**
     * Restores the picks of a saved journal spread, but only when nothing is selected yet. If the
     * saved spread has no card numbers, nothing is restored and the buttons keep their state.
     */
    open fun checkForSelectedCards() {
        if(spreadViewModel.cardsSelected.size > 0) {
            return
        }

        if(spreadViewModel.loadedFromJournal) {
            spreadViewModel.dataModel.savedSpreadModel?.apply {
                selectedCardNums?.let {
                    newSpreadButton?.hideAndDisable()
                    saveSpreadButton?.hideAndDisable()
                    spreadViewModel.selectCards(it)
                }
            }
        }
    }

    /**
     * Places every selected card at its slot without animation. Each card gets z 100 plus its
     * index, so later slots sit above earlier ones. Deck cards get z from 1 to the deck size, so
     * placed cards stay above any deck smaller than 100 cards.
     */
    open fun setupSpread() {
        spreadViewModel.locked = false

        //load all selected cards
        cardViewsSelected().forEachIndexed(fun(index, card){
            card.visibility = View.VISIBLE
            card.translationZ = 100f + index

            moveCardViewToSelectedPosition(card, index, false)

            // Passes false for slots that are already filled.
            highlightHintView(index,false)
        })

        if(spreadViewModel.shuffled)
            silentShuffleDeck()

        // A complete spread is finished without animation. Otherwise the next free slot is
        // highlighted.
        if(spreadViewModel.allCardsSelected()) {
            onAllRequiredCardsSelected(false)
        }
        else {
            val numToSelect = spreadViewModel.nextSelectIndex()
            highlightHintView(numToSelect)
        }

        startPostponedEnterTransition()

        // If the view was rebuilt while the detailed card was marked open, the return is treated
        // as closing it. That unlocks the spread and may ask for a rating.
        if (spreadViewModel.detailedCardOpen) {
            onDetailedCardClosed()
        }
    }

    /**
     * There are three display outcomes. App promo builds show only the promo button, and PRO users
     * see more apps. For other users, (0..10).random() yields 0 to 10 inclusive, and values 6 to
     * 10 show the premium button, which is 5 chances in 11.
     */
    open fun setMoreAppsButton() {
        if(LenConfig.hasFeature(requireContext(), R.bool.appfeat_spread_app_promo)) {
            moreAppsButton?.visibility = View.GONE
            premiumButton?.visibility = View.GONE
            appPromoButton?.visibility = View.VISIBLE
        }
        else {
            if(mainViewModel.isPRO) {
                moreAppsButton?.visibility = View.VISIBLE
                premiumButton?.visibility = View.GONE
            }
            else {
                if((0..10).random() > 5) {
                    premiumButton?.visibility = View.VISIBLE
                    moreAppsButton?.visibility = View.GONE
                } else {
                    premiumButton?.visibility = View.GONE
                    moreAppsButton?.visibility = View.VISIBLE
                }
            }
            appPromoButton?.visibility = View.GONE
        }
    }

    /**
     * Shows the saved spread's notes, or an empty message when there are none.
     */
    private fun notesButtonTapped() {
        Common.alertDialog(
            mContext,
            getString(R.string.SPREADVIEWCONTROLLER_JOURNAL_NOTES_TITLE),
            spreadViewModel.dataModel.savedSpreadModel?.notes ?: "",
            getString(R.string.OK)
        )
    }

    open fun promoButtonTapped() {
        if(LenConfig.hasFeature(requireContext(), R.bool.appfeat_spread_app_promo)) {
            showAppPromo()
        }
        else {
            showUpgradeFragment()
        }
    }

    /**
     * Ignored while the spread is locked, so menus cannot open during card animations.
     */
    private fun showMoreApps() {
        if(spreadViewModel.locked)
            return

        logEvent("SpreadMoreAppsButtonTapped")
        val act: Activity? = lifecycleActivity
        if (act is MainActivity) {
            act.showMoreApps()
        }
    }

    fun showAppPromo() {
        if(spreadViewModel.locked)
            return

        logEvent("SpreadMoreAppsButtonTapped")
        val act: Activity? = lifecycleActivity
        if (act is MainActivity) {
            act.showAppPromo()
        }
    }

    /**
     * Drops the adapter and every view reference so the fragment holds nothing from the destroyed
     * view hierarchy.
     */
    override fun releaseViews() {
        symbolsRecyclerView?.adapter = null

        tooltipLargeHolder = null
        hintLayout = null
        fieldLayout = null
        notesButton = null
        newSpreadButton = null
        saveSpreadButton = null
        moreAppsButton = null
        premiumButton = null
        appPromoButton = null
        appPromoImage = null
        promoTextView = null
        symbolsButton = null
        symbolImageView = null
        symbolsCountTextView = null
        symbolsRecyclerView = null
        symbolsMenu = null
        symbolsCloseButton = null
        combosButton = null
        combosButtonSpace = null
        combosMenu = null
        combosCloseButton = null
        combosCountTextView = null
        combosRecyclerView = null
    }

    /**
     * Card and hint views are removed through fieldLayout and hintLayout. Those fields must still
     * be set at that point, so releaseViews has to run after the clears.
     */
    override fun onDestroyView() {
        clearCardViews()
        clearHintViews()
        releaseViews()

        super.onDestroyView()
    }

    override fun onDetach() {
        logEvent("SpreadExit")
        super.onDetach()
    }

    /**
     * Every card view gets the same size, the same deck position and a start point at the field's
     * top-left corner in its parent. cardSize and deckPos read measured sizes, so this must run
     * after the field's layout, which is why setupView observes the model inside doOnLayout.
     */
    @SuppressLint("ClickableViewAccessibility")
    open fun createCardViews() {
        clearCardViews()

        val size = cardSize()
        val position = deckPos()
        var start = PointF(fieldLayout?.left?.toFloat() ?: 0f,fieldLayout?.top?.toFloat() ?: 0f)
        spreadViewModel.cardModels.forEach { card ->
            val view = CardView(mContext, card.num, size, position, start)
            // This fragment receives the card's tap, drag and move callbacks until clearCardViews
            // detaches it.
            view.eventsHandler = this
            cardViews.add(view)
            fieldLayout?.addView(view)
        }
    }

    /**
     * An id missing from the layout leaves its field null, and later uses of that field are
     * skipped through safe calls.
     */
    override fun findViews(view: View) {
        super.findViews(view)

        tooltipLargeHolder = view.findViewById(R.id.tooltipLargeHolder)
        hintLayout = view.findViewById(R.id.SpreadFragment_HintLayout)
        fieldLayout = view.findViewById(R.id.SpreadFragment_FieldLayout)

        notesButton = view.findViewById(R.id.SpreadFragment_NotesButton)
        newSpreadButton = view.findViewById(R.id.SpreadFragment_NewButton)
        saveSpreadButton = view.findViewById(R.id.SpreadFragment_SaveButton)
        moreAppsButton = view.findViewById(R.id.SpreadFragment_MoreAppsButton)
        premiumButton = view.findViewById(R.id.SpreadFragment_PremiumButton)
        promoTextView = view.findViewById(R.id.SpreadFragment_PromoButton)
        appPromoButton = view.findViewById(R.id.SpreadFragment_AppPromoButton)
        appPromoImage = view.findViewById(R.id.SpreadFragment_AppPromoImage)

        symbolsButton = view.findViewById(R.id.SpreadFragment_symbolsButton)
        symbolImageView = view.findViewById(R.id.SpreadFragment_symbolImageView)
        symbolsCountTextView = view.findViewById(R.id.SpreadFragment_symbolsCountTextView)
        symbolsRecyclerView = view.findViewById(R.id.SpreadFragment_symbolsRecyclerView)
        symbolsMenu = view.findViewById(R.id.SpreadFragment_SymbolsMenu)
        symbolsCloseButton = view.findViewById(R.id.SpreadFragment_SymbolsMenuCloseButton)

        combosButton = view.findViewById(R.id.SpreadFragment_CombosButton)
        combosButtonSpace = view.findViewById(R.id.SpreadFragment_CombosButtonSpace)
        combosCountTextView = view.findViewById(R.id.SpreadFragment_CombosCountTextView)
        combosMenu = view.findViewById(R.id.SpreadFragment_CombosMenu)
        combosCloseButton = view.findViewById(R.id.SpreadFragment_CombosMenuCloseButton)
        combosRecyclerView = view.findViewById(R.id.SpreadFragment_combosRecyclerView)
    }

    /**
     * The width is the spread's cards_size fraction of the field width, and the height is that
     * width divided by 0.6818182. Example: a 1000 px field with cards_size 0.22 gives 220 by 322.
     * Before layout, both values are 0.
     */
    fun cardSize(): CardSize {
        val w = fieldLayout?.measuredWidth?.toFloat() ?: 0f
        val cw: Int = (spreadViewModel.spreadModel.cards_size * w).toInt()
        val ch: Int = (cw / 0.6818182f).toInt()
        return CardSize(cw,ch)
    }

    open fun deckPos(moved: Boolean = false): PointF {
        val w = fieldLayout?.measuredWidth ?: 0
        val h = fieldLayout?.measuredHeight ?: 0
        val size = cardSize()

        // Centers the card horizontally using whole-number half widths. Example: a 1080 px field
        // and a 220 px card give x 430.
        val x: Float = (0.5 * w - size.width/2).toFloat()
        // By default the deck's bottom edge sits on the field's bottom edge. moved = true puts the
        // top at 1.5 times the field height, below the visible field, which is how hideDeck moves
        // the deck out of view. Example: h 1600 and card height 316 give y 1284, or 2400 with moved
        // = true.
        val y: Float = if(moved) (1.5 * h).toFloat() else (h - size.height).toFloat()
        return PointF(x,y)
    }

    /**
     * An index past the defined positions gets an all-zero position. cardPositionXY then centers
     * that card on the field's top-left corner with no rotation.
     */
    fun cardPos(cardIndex: Int): CardPosition {
        val cp = spreadViewModel.spreadModel.cards_positions

        return if (cardIndex < cp.size)
            cp[cardIndex]
        else
            CardPosition(0f,0f,0f)
    }

    /**
     * left and top are fractions of the field that mark the card's center, so half the card size
     * is subtracted. Example: a 1000 by 1600 field with left 0.5, top 0.25 and a 220 by 322 card
     * gives x 390 and y 239.
     */
    fun cardPositionXY(cardPosition: CardPosition): PointF{
        val w = fieldLayout?.measuredWidth ?: 0
        val h = fieldLayout?.measuredHeight ?: 0
        val size = cardSize()

        val x = (w * cardPosition.left) - (size.width/2)
        val y = (h * cardPosition.top) - (size.height/2)
        return PointF(x, y)
    }

    /**
     * Does nothing once the spread is full. nextSelectIndex is read before selectCard to get this
     * card's slot, and read after it to get the slot to highlight once the move ends. When that
     * second value equals number_of_cards, the last card has arrived. allCardsSelected is checked
     * straight after the move starts, so onAllRequiredCardsSelected does not wait for endAction.
     */
    open fun selectCardView(cardView: CardView, delay: Long = 0L, endAction: (() -> Unit)? = null) {
        if(spreadViewModel.cardsSelected.size >= spreadViewModel.spreadModel.number_of_cards)
            return

        logEvent("SpreadCardSelected", listOf("cardNum" to cardView.num))

        val numToSelect = spreadViewModel.nextSelectIndex()
        spreadViewModel.selectCard(cardView.num)
        val numSelected = spreadViewModel.nextSelectIndex()

        moveCardViewToSelectedPosition(cardView, numToSelect, true, delay) {
            highlightHintView(numSelected)
            setSelectMoreCardsTooltip()

            if(numSelected == spreadViewModel.spreadModel.number_of_cards) {
                onAllRequiredCardsMovedToSelectedPositions()
            }

            endAction?.invoke()
        }

        if(spreadViewModel.allCardsSelected()) {
            onAllRequiredCardsSelected()
        }
    }

    /**
     * Changes only the deck's z-order at random: the first card after shuffling gets z equal to
     * the deck size. Nothing moves, the spread is not locked, and the shuffled flag is not set.
     */
    private fun silentShuffleDeck(){
        val deckViews = cardViewsInDeck().toMutableList()
        deckViews.shuffle()

        val total = deckViews.size
        deckViews.forEachIndexed { j,deckView ->
            deckView.translationZ = (total - j).toFloat()
        }
    }

    /**
     * Sets shuffled first, so later taps select instead of reshuffling. Cards are dealt from
     * alternating piles to the deck position, one every 75 ms. totalDuration is the deck size
     * times 75 divided by 8 with integer division, so 78 cards give 731 ms.
     */
    fun shuffleDeck(endAction: (() -> Unit)?=null) {
        spreadViewModel.shuffled = true

        val w = fieldLayout?.measuredWidth ?: 0
        val h = fieldLayout?.measuredHeight ?: 0

        //Card deck positions
        val twoCardHeights = 2 * cardSize().height
        val cardWidth = cardSize().width
        // The left pile starts 12 px in from the left edge and two card heights above the bottom.
        // rightPile mirrors it 12 px in from the right edge at the same height.
        val leftPile = PointF(12f, (h-twoCardHeights).toFloat())
        // Example: a 1080 px field and a 220 px card put the right pile at x 848.
        val rightPile = PointF((-12f+(w-cardWidth)), leftPile.y)

        val deckViews = cardViewsInDeck().toMutableList()
        deckViews.shuffle()

        val total = deckViews.size
        val totalDuration: Long = total * 75L / 8
        val jitter = -8..8

        logEvent("SpreadCardsShuffle")

        hideTooltip()
        lockSpread()
        deckViews.forEachIndexed { i,deckView ->
            deckView.translationZ = (total - i).toFloat()

            // deckPos returns a new point for every card, so the end jitter does not build up,
            // unlike the pile start points.
            val endPoint = deckPos()
            // cards alternate between two piles; each pile keeps drifting from card to card
            val startPoint = if(i % 2 == 0) leftPile else rightPile

            startPoint.x += jitter.random()
            // leftPile and rightPile are changed in place, so a pile's start drops 10 px for each card dealt to
            // it. Example: the fifth card of a pile starts 40 px below the first, plus the random
            // x shifts.
            startPoint.y += 10f
            endPoint.x += jitter.random()
            endPoint.y += jitter.random()
            // The last card has both the largest delay and the same duration as the others, so its
            // callback is the one that unlocks the spread and shows the swipe tip.
            val delay = i * 75L
            if (i == total - 1) {
                deckView.animateShuffle(startPoint, endPoint, delay, totalDuration) {
                    unlockSpread()
                    highlightHintView(spreadViewModel.nextSelectIndex())
                    setTooltip(lifecycleActivity?.getString(R.string.SPREAD_VC_DECKTIP_SWIPE_TO_SELECT_CARD) ?: "")
                    endAction?.invoke()
                }
            }
            else
                deckView.animateShuffle(startPoint, endPoint, delay, totalDuration)
        }
    }

    /**
     * With no selected cards, endAction runs at once and the spread is never locked. The local
     * cardViews list shadows the field of the same name. A single end point is shared and moved by
     * each card's jitter, so the offsets build up from card to card.
     */
    fun returnSelectedCardsToDeck(endAction: (() -> Unit)?=null) {
        val endPoint = deckPos()
        val jitter = -8..8

        val cardViews = cardViewsSelected()
        val total = cardViews.size
        if (total == 0) {
            endAction?.invoke()
            return
        }

        lockSpread()
        cardViews.forEachIndexed { i,cardView ->
            cardView.lock(false)
            // Iteration uses the list built before the loop, so returning cards to the view
            // model's deck does not disturb it.
            spreadViewModel.returnCard(cardView.num)

            endPoint.x += jitter.random()
            endPoint.y += jitter.random()

            if (i == total - 1) {
                cardView.animateToDeckPos(endPoint, true) {
                    unlockSpread()
                    endAction?.invoke()
                }
            }
            else
                cardView.animateToDeckPos(endPoint)
        }
    }

    /**
     * Gathers the deck views back at the deck position. As in returnSelectedCardsToDeck, the
     * jitter builds up on one shared point. Only the last card's move unlocks the spread and runs
     * endAction.
     */
    fun showDeck(endAction: (() -> Unit)? = null) {
        val jitter = -8..8

        val endPoint = deckPos()

        val deckViews = cardViewsInDeck()
        val total = deckViews.size

        lockSpread()
        deckViews.forEachIndexed { i,deckView ->
            endPoint.x += jitter.random()
            endPoint.y += jitter.random()

            if (i == total - 1) {
                deckView.moveTo(endPoint, true) {
                    unlockSpread()
                    endAction?.invoke()
                }
            }
            else
                deckView.moveTo(endPoint)
        }
    }

    /**
     * animated is passed on to moveTo. onAllRequiredCardsSelected passes its own animated flag
     * here.
     */
    private fun hideDeck(animated: Boolean = true, endAction: (() -> Unit)? = null) {
        lockSpread()
        // All deck cards move to the same point, with no jitter.
        val endPoint = deckPos(true)

        val deckViews = cardViewsInDeck()
        val total = deckViews.size
        deckViews.forEachIndexed { i,deckView ->
            if (i == total - 1) {
                deckView.moveTo(endPoint, animated) {
                    unlockSpread()
                    endAction?.invoke()
                }
            }
            else
                deckView.moveTo(endPoint, animated)
        }
    }

    /**
     * Called once the last card has finished moving into its slot. Here it does nothing.
     */
    open fun onAllRequiredCardsMovedToSelectedPositions(animated: Boolean = true) {
        //to be overriden by children
    }

    /**
     * Runs from selectCardView with animation and from setupSpread without it when a spread is
     * restored. When the spread is not free and the user is not PRO, lockCards locks every
     * selected card except the first. The save button appears only for spreads not loaded from the
     * journal. Symbol and combo lookups follow the flags read in onAttach.
     */
    open fun onAllRequiredCardsSelected(animated: Boolean = true) {
        logEvent("SpreadAllCardsSelected")

        hideDeck(animated)
        setTooltip(lifecycleActivity?.getString(R.string.SPREAD_VC_SPREADTIP_LABEL))

        if(!spreadViewModel.loadedFromJournal)
            saveSpreadButton?.showAnimated()

        if(!spreadViewModel.spreadModel.isFree() && !mainViewModel.isPRO) {
            lockCards()
        }
        else{
            unlockCards()
        }

        if(showSymbols)
            findSpreadSymbols()
        if(showCombos)
            findSpreadCardCombos()

        if(LenConfig.hasFeature(mContext, R.bool.appfeat_spread_promo_button))
            showPromo(animated)
    }

    open fun showPromo(animated: Boolean = true) {
        // The promo appears only for spreads not loaded from the journal, and only for non-PRO
        // users or app promo builds. The pulse animation is added only for non-PRO users.
        if(!spreadViewModel.loadedFromJournal && (!mainViewModel.isPRO || LenConfig.hasFeature(mContext, R.bool.appfeat_spread_app_promo))) {
            promoTextView?.alpha = 0f
            promoTextView?.visibility = View.VISIBLE
            if(animated) promoTextView?.showAnimated()
            else promoTextView?.alpha = 1f
            premiumButton?.clearAnimation()
            if(!mainViewModel.isPRO) {
                val animation = AnimationUtils.loadAnimation(mContext, R.anim.slow_pulse)
                promoTextView?.startAnimation(animation)
            }
        }
    }

    /**
     * Without animation, the promo is hidden straight away. Any running pulse is stopped in both
     * cases.
     */
    fun hidePromo(animated: Boolean = true) {
        if(animated) {
            promoTextView?.hideAnimated()
        }
        else {
            promoTextView?.alpha = 0f
            promoTextView?.visibility = View.GONE
        }
        promoTextView?.clearAnimation()
    }

    /**
     * Slot 0 stays open. Example: in a 3-card spread, slots 1 and 2 are locked, and tapping them
     * leads cardTapped to the upgrade screen.
     */
    open fun lockCards() {
        cardViewsSelected().forEachIndexed(fun(i,v){
            if (i != 0)
                v.lock()
        })
    }

    /**
     * Checks every card view, not only the selected ones.
     */
    open fun unlockCards() {
        cardViews.forEach {
            if (it.isLocked)
                it.lock(false)
        }
    }

    open fun hideTooltip() {
        tooltipTextView?.animate()?.setDuration(250)?.alpha(0f)
    }

    /**
     * Fades out over 250 ms, swaps the text when the fade ends, then fades back in over 250 ms. A
     * null info leaves the tooltip empty.
     */
    open fun setTooltip(info: String?) {
        tooltipTextView?.let { textView ->
            textView.animate().setDuration(250).alpha(0f).withEndAction {
                textView.text = info
                textView.animate().setDuration(250).alpha(1f)
            }
        }
    }

    fun setSelectMoreCardsTooltip() {
        // Example: a 5-card spread with 2 selected leaves 3, which picks the plural tip. At 0 or
        // below, the tooltip is left as it is.
        val moreCardsToSelect = spreadViewModel.spreadModel.number_of_cards - spreadViewModel.cardsSelected.size
        if(moreCardsToSelect == 1) {
            setTooltip(lifecycleActivity?.getString(R.string.SPREAD_VC_DECKTIP_SELECT_1_MORE_CARD))
        }
        else if (moreCardsToSelect > 1) {
            setTooltip(lifecycleActivity?.getString(R.string.SPREAD_VC_DECKTIP_SELECT_X_MORE_CARDS, moreCardsToSelect))
        }
    }

    /**
     * Builds one hint view per slot. hintModels may be shorter than the number of slots, in which
     * case a hint gets a null model. The Crashlytics keys record the expected and created counts
     * in crash reports.
     */
    fun createHintViews() {
        clearHintViews()
        val size = cardSize()

        FirebaseCrashlytics.getInstance().setCustomKey("number_of_cards", spreadViewModel.spreadModel.number_of_cards)

        for(i in 0 until spreadViewModel.spreadModel.number_of_cards) {
            val cardPosition = cardPos(i)
            val hintModel = spreadViewModel.hintModels.getOrNull(i)
            val origin = cardPositionXY(cardPosition)
            val angle = cardPosition.rotation
            val hint = HintView(hintModel, mContext, size, origin, angle, spreadViewModel.isNewYearSpread(
                LenConfig.hasFeature(mContext, R.bool.appfeat_ny_edition)))
            hintViews.add(hint)
            hintLayout?.addView(hint)
        }

        FirebaseCrashlytics.getInstance().setCustomKey("hintViews.count", hintViews.size)
    }

    private fun moveCardViewToSelectedPosition(view: CardView, index: Int, animated: Boolean = true, delay: Long = 0L, endAction: (() -> Unit)?=null) {
        val position = cardPos(index)
        // The card's target and rotation come from its slot's CardPosition.
        view.animateToSelectedPos(cardPositionXY(position), position.rotation, animated, delay, endAction)
    }

    /**
     * Returns null for no cards, an unmeasured field or an empty box. Otherwise it draws the whole
     * field into an ARGB bitmap, crops it to the box around the given cards, and scales the crop
     * to 256 px wide.
     */
    fun fieldScreenshot(cardViewsSelected: List<CardView>): Bitmap? {
        if(cardViewsSelected.isEmpty())
            return null

        //capture field
        val (topLeft, size) = findSelectedCardsRect(cardViewsSelected)
        val w = fieldLayout?.measuredWidth ?: 0
        val h = fieldLayout?.measuredHeight ?: 0
        if(w > 0 && h > 0 && size.width > 0 && size.height > 0) {
            val fieldImage = Bitmap.createBitmap(w,h, Bitmap.Config.ARGB_8888)
            fieldLayout?.draw(Canvas(fieldImage))

            //crop field image to contain only selected cards
            val roi = Bitmap.createBitmap(fieldImage, topLeft.x, topLeft.y, size.width, size.height)
            return roi.resizeByWidth(256)
        }
        return null
    }

    /**
     * Maps each card's drawing rect through its transformation matrix, so rotation and translation
     * widen the box. Example: mapped rects (100,200,320,522) and (400,180,620,502) give the point
     * (100,180) and a size of 520 by 342. With an empty list, the seed values would give the point
     * (w,h) and a negative size.
     */
    private fun findSelectedCardsRect(cardViews: List<CardView>): Pair<Point, Size> {
        val w = fieldLayout?.measuredWidth ?: 0
        val h = fieldLayout?.measuredHeight ?: 0
        var minPoint = PointF(w.toFloat(), h.toFloat())
        var maxPoint = PointF(0f,0f)
        cardViews.forEach { card ->
            //calculate min rect
            val rect = Rect()
            val matrix: Matrix = card.getMatrix()
            card.getDrawingRect(rect)

            val rectF = RectF(rect)
            matrix.mapRect(rectF)

            if (rectF.left < minPoint.x)
                minPoint.x = rectF.left
            if (rectF.top < minPoint.y)
                minPoint.y = rectF.top
            if (rectF.right > maxPoint.x)
                maxPoint.x = rectF.right
            if (rectF.bottom > maxPoint.y)
                maxPoint.y = rectF.bottom
        }

        val x = minPoint.x
        val y = minPoint.y
        val width = maxPoint.x - minPoint.x
        val height = maxPoint.y - minPoint.y

        val point = Point(x.toInt(),y.toInt())
        val size = Size(width.toInt(),height.toInt())

        return Pair(point, size)
    }

    /**
     * Starts the symbol search in the view model and observes its result. If
     * symbolDisplayModelsLive is null, nothing is shown. Example: for a non-PRO user, the entries
     * at indexes 1 and 3 are locked.
     */
    private fun findSpreadSymbols() {
        spreadViewModel.findSymbols()
        spreadViewModel.symbolDisplayModelsLive?.observe(viewLifecycleOwner) { symbols ->
            // every second symbol is reserved for premium users
            symbols.forEachIndexed { index, symbol ->
                symbol.locked = !mainViewModel.isPRO && (index + 1).mod(2) == 0
            }

            setSymbolsViews(symbols)
        }
    }

    /**
     * The count is stored in the view model. A non-empty list replaces the promo buttons with the
     * symbols button, whose icon comes from the second symbol when there are at least two. An
     * empty list changes no views.
     */
    private fun setSymbolsViews(symbolList: List<SymbolDisplayModel>) {
        spreadViewModel.loadedSymbolsCount = symbolList.size
        if(spreadViewModel.loadedSymbolsCount > 0) {
            moreAppsButton?.visibility = View.GONE
            premiumButton?.visibility = View.GONE
            appPromoButton?.visibility = View.GONE

            val symbol = if (spreadViewModel.loadedSymbolsCount > 1) symbolList[1] else symbolList[0]
            symbolImageView?.setImageResource(symbol.icon(mContext))
            symbolsCountTextView?.text = spreadViewModel.loadedSymbolsCount.toString()
            showSymbolsButton()

            val adapter = SpreadSymbolsAdapter(symbolList)
            adapter.setItemOnClick(this::symbolTapped)
            symbolsRecyclerView?.adapter = adapter
        }
    }

    /**
     * Initial setup when the view is created: a horizontal list, with the button and the menu
     * hidden until symbols load.
     */
    private fun setSymbolsViews() {
        symbolsRecyclerView?.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)

        symbolsButton?.visibility = View.GONE
        symbolsButton?.setOnClickListener { showSymbolsMenu() }
        symbolsCloseButton?.setOnClickListener { hideSymbolsMenu() }

        symbolsMenu?.visibility = View.GONE
    }

    /**
     * Loads the encyclopedia interstitial in advance, so symbolTapped can show it.
     */
    open fun showSymbolsButton() {
        symbolsButton?.alpha = 0f
        symbolsButton?.visibility = View.VISIBLE
        symbolsButton?.showAnimated()

        loadInterstitial(encyclopediaInterstitialAdUnitID)
    }

    /**
     * Closes the combos menu first, so only one menu is open at a time.
     */
    open fun showSymbolsMenu() {
        logEvent("SpreadSymbolsSymbolsMenuShow")
        hideCombosMenu()

        symbolsMenu?.visibility = View.VISIBLE
        symbolsMenu?.showAnimated()
    }

    /**
     * The early return makes onSymbolsMenuHidden fire only when an open menu actually closes.
     */
    private fun hideSymbolsMenu() {
        if(symbolsMenu?.visibility == View.GONE)
            return

        symbolsMenu?.hideAnimated {
            symbolsMenu?.visibility = View.GONE
            onSymbolsMenuHidden()
        }
    }

    open fun onSymbolsMenuHidden() {
        //to be overriden by children
    }

    /**
     * A locked symbol leads to the upgrade screen. An open symbol shows the interstitial and then
     * navigates, whatever the ad result.
     */
    open fun symbolTapped(symbolDisplayModel: SymbolDisplayModel) {
        if(symbolDisplayModel.locked) {
            logEvent("SpreadSymbolsNotPremiumShow")

            showUpgradeFragment()
        }
        else {
            logEvent("SpreadSymbolsSymbolSelected", listOf("symbolID" to symbolDisplayModel.id))

            showInterstitial(encyclopediaInterstitialAdUnitID)

            showDetailedSymbol(symbolDisplayModel.id)
        }
    }

    private fun showDetailedSymbol(symbolId: Int) {
        val action = EncyclopediaDetailsFragmentDirections.actionGlobalEncyclopediaDetailsFragment(symbolId)
        findNavController().navigateSafe(action)
    }

    /**
     * Works like findSpreadSymbols, with the same rule that every second entry is locked for
     * non-PRO users.
     */
    private fun findSpreadCardCombos() {
        spreadViewModel.findCardCombos()
        spreadViewModel.cardComboModelsLive?.observe(viewLifecycleOwner) { combos ->
            // every second combo is reserved for premium users
            combos.forEachIndexed { index, combo ->
                combo.locked = !mainViewModel.isPRO && (index + 1).mod(2) == 0
            }

            setCombosViews(combos)
        }
    }

    /**
     * Like setSymbolsViews but without an icon. The spacer is shown together with the button in
     * showCombosButton.
     */
    private fun setCombosViews(comboList: List<CardComboDisplayModel>) {
        spreadViewModel.loadedCombosCount = comboList.size
        if(spreadViewModel.loadedCombosCount > 0) {
            moreAppsButton?.visibility = View.GONE
            premiumButton?.visibility = View.GONE
            appPromoButton?.visibility = View.GONE

            combosCountTextView?.text = spreadViewModel.loadedCombosCount.toString()
            showCombosButton()

            val adapter = CardCombosAdapter(comboList)
            adapter.setItemOnClick(this::comboTapped)
            combosRecyclerView?.adapter = adapter
        }
    }

    private fun setCombosViews() {
        combosRecyclerView?.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)

        combosButton?.visibility = View.GONE
        combosButtonSpace?.visibility = View.GONE
        combosButton?.setOnClickListener { showCombosMenu() }
        combosCloseButton?.setOnClickListener { hideCombosMenu() }

        combosMenu?.visibility = View.GONE
    }

    /**
     * Loads the combos interstitial in advance, so comboTapped can show it.
     */
    open fun showCombosButton() {
        combosButton?.alpha = 0f
        combosButton?.visibility = View.VISIBLE
        combosButtonSpace?.visibility = View.VISIBLE
        combosButton?.showAnimated()

        loadInterstitial(combosInterstitialAdUnitID)
    }

    /**
     * Closes the symbols menu first, so only one menu is open at a time.
     */
    open fun showCombosMenu() {
        logEvent("SpreadCombosMenuShow")
        hideSymbolsMenu()

        combosMenu?.visibility = View.VISIBLE
        combosMenu?.showAnimated()
    }

    /**
     * As with symbols, onCombosMenuHidden fires only when an open menu closes.
     */
    private fun hideCombosMenu() {
        if(combosMenu?.visibility == View.GONE)
            return

        combosMenu?.hideAnimated {
            combosMenu?.visibility = View.GONE
            onCombosMenuHidden()
        }
    }

    open fun onCombosMenuHidden() {
        //to be overriden by children
    }

    /**
     * A locked combo leads to the upgrade screen. An open combo shows the interstitial and then
     * navigates to its details.
     */
    open fun comboTapped(comboDisplayModel: CardComboDisplayModel) {
        if(comboDisplayModel.locked) {
            logEvent("SpreadCardComboNotPremiumShow")

            showUpgradeFragment()
        }
        else {
            logEvent("SpreadCardComboSelected", listOf("cardComboID" to comboDisplayModel.id))

            showInterstitial(combosInterstitialAdUnitID)

            showDetailedCombo(comboDisplayModel.id)
        }
    }

    private fun showDetailedCombo(comboId: Int) {
        val action = CardComboDetailsFragmentDirections.actionGlobalCardComboDetailsFragment(comboId)
        findNavController().navigateSafe(action)
    }

    /**
     * Logs when an ad actually appeared and passes the base class result on unchanged.
     */
    override fun showInterstitial(adUnitID: String?): Boolean {
        val showed = super.showInterstitial(adUnitID)

        if(showed) {
            logEvent("SpreadInterstitialAdShow")
        }

        return showed
    }

    override fun logEvent(name: String) {
        logEvent(name, null)
    }

    /**
     * Every event carries spreadID set to tag, followed by any extra pairs. Example: cardTapped
     * sends spreadID first and then cardNum.
     */
    fun logEvent(name: String, values: List<Pair<String, Any?>>? = null) {
        var params = mutableListOf<Pair<String, Any?>>(Pair("spreadID", tag))
        if(values != null)
            params.addAll(values)
        Common.logEvent(mContext, name, params)
    }

    /**
     * The locked flag makes the tap, drag, new-spread and app buttons return early. Each card view
     * also stops being clickable.
     */
    open fun lockSpread() {
        spreadViewModel.locked = true
        cardViews.forEach { view ->
            view.isClickable = false
        }
    }

    open fun unlockSpread() {
        spreadViewModel.locked = false
        cardViews.forEach { view ->
            view.isClickable = true
        }
    }

    /**
     * A drag before any shuffle marks the deck as shuffled, so cardTapped selects the dragged card
     * straight away instead of shuffling.
     */
    override fun onCardViewDragged(cardView: CardView) {
        if(spreadViewModel.locked)
            return

        if(!spreadViewModel.allCardsSelected() && !spreadViewModel.shuffled)
            spreadViewModel.shuffled = true

        onCardViewTapped(cardView)
    }

    override fun onCardViewMoving(cardView: CardView) {
        // The z given is what setupSpread gives the next slot. Example: with 2 cards selected, the
        // moving card gets 102.
        cardView.translationZ = spreadViewModel.cardsSelected.size + 100f
    }

    override fun onCardViewTapped(cardView: CardView) {
        if(spreadViewModel.locked)
            return

        cardTapped(cardView)
    }

    open fun onDetailedCardClosed() {
        spreadViewModel.detailedCardOpen = false
        unlockSpread()
        askForRating()
    }

    /**
     * detailedCardOpen is set before navigating, so a rebuilt spread calls onDetailedCardClosed
     * when the user comes back. The card animates to full screen only when skipInterstitial is
     * true.
     */
    open fun showDetailedFragment(cardView: CardView, numInSpread: Int, skipInterstitial: Boolean = true) {
        spreadViewModel.detailedCardOpen = true
        val action = DetailedCardFragmentDirections.actionGlobalDetailedCardFragment(cardView.num, numInSpread, spreadViewModel.tag, null, true)

        //animate view to full screen
        if(skipInterstitial) {
            val extras = FragmentNavigatorExtras(
                cardView to cardView.transitionName,
            )
            findNavController().navigateSafe(action, extras)
        }
        else
            findNavController().navigateSafe(action)
    }

    /**
     * Clearing the events handler stops removed views from calling back into this fragment.
     */
    private fun clearCardViews() {
        Log.i("SPREAD-VM", "clearCardViews")
        cardViews.forEach { view ->
            view.clearAnimation()
            view.eventsHandler = null
            fieldLayout?.removeView(view)
        }
        cardViews.clear()
    }

    fun clearHintViews() {
        hintViews.forEach { view ->
            hintLayout?.removeView(view)
        }
        hintViews.clear()
    }

    /**
     * Fades the hint layout out and only then removes the highlights. The hint views themselves
     * stay in place.
     */
    fun clearHints() {
        hintLayout?.hideAnimated { hintViews.forEach { it.unHighlight() } }
    }

    /**
     * An index out of range is ignored, which is the case after the last slot fills. text_ref
     * counts from 1. Example: text_ref 3 shows the text of hintViews[2], and a missing reference
     * gives -1, which shows nothing.
     */
    private fun highlightHintView(hintNumber: Int, highlight: Boolean = true) {
        if(hintNumber < hintViews.size) {
            hintViews[hintNumber].highlight(highlight)
            val textRef = hintViews[hintNumber].model?.hintPosition?.text_ref?.toInt() ?: -1
            if(textRef - 1 >= 0 && textRef - 1 < hintViews.size)
                hintViews[textRef - 1].showText()
        }
    }

    /**
     * Resets the symbol, combo and promo buttons right away. The clearing work runs inside the
     * interstitial callback, which captures only what weak returns for this fragment.
     */
    open fun newSpread() {
        // Reset displays
        symbolsButton?.visibility = View.GONE
        combosButton?.visibility = View.GONE
        combosButtonSpace?.visibility = View.GONE
        setMoreAppsButton()

        val weakThis = weak(this)

        showInterstitial {
            NewSpreadClearAction(weakThis)()
        }
    }

    /**
     * Ignored while locked. Both menus close before the confirmation asks about losing the current
     * spread.
     */
    private fun onNewSpreadButtonTapped() {
        if(spreadViewModel.locked)
            return

        logEvent("SpreadNewButtonTapped")

        hideSymbolsMenu()
        hideCombosMenu()
        Common.confirmDialog(
                mContext,
                "",
                getString(R.string.SPREAD_VC_CONFIRMBOX_YOU_WILL_LOSE_CURRENT_SPREAD),
                getString(R.string.CANCEL),
                null,
                getString(R.string.SPREAD_VC_CONFIRMBOX_OK_I_WANT_A_NEW_SPREAD),
        ) {
            newSpread()
        }
    }

    /**
     * The typed text is saved as the journal notes. On completion, the save button is hidden and
     * the result is handed to RealSaveSpreadCallback.
     */
    private fun realSaveSpread() {
        logEvent("SpreadSaveButtonTapped")
        val input = EditText(mContext)
        input.inputType = InputType.TYPE_CLASS_TEXT
        input.hint = mContext.getString(R.string.SAVE_SPREAD_NOTES_HINT)
        Common.alertDialog(
                mContext,
                getString(R.string.SPREAD_VC_BUTTON_SAVENOTES),
                input,
                getString(R.string.SAVE_SPREAD_LABEL)
        ) {
            spreadViewModel.saveToJournal(mContext, input.text.toString()) {
                saveSpreadButton?.hideAndDisable()
                RealSaveSpreadCallback(this)(it)
            }
        }
    }

    /**
     * PRO users save without a limit check. For others, the button is made unclickable while the
     * saved spreads are counted asynchronously, then clickable again. Example: with a limit of 3,
     * a count of 3 shows the limit dialog, while a count of 2 opens the notes dialog.
     */
    private fun saveSpread() {
        if(mainViewModel.isPRO) {
            realSaveSpread()
            return
        }

        saveSpreadButton?.isClickable = false
        spreadViewModel.findCurrentNumberOfSavedSpreads { count ->
            saveSpreadButton?.isClickable = true
            if(count >= LenConfig.savedSpreadsLimit(mContext)) {
                //Journal limited
                logEvent("SpreadSaveLimit")

                Common.confirmDialog(
                    mContext,
                    mContext.getString(R.string.SPREAD_VC_JOURNAL_LIMITED_TITLE),
                    mContext.getString(R.string.SPREAD_VC_JOURNAL_LIMITED_MESSAGE),
                    null,
                    null,
                    mContext.getString(R.string.SPREAD_VC_JOURNAL_LIMITED_LEARN_MORE_ABOUT_PREMIUM),
                ) {
                    SaveSpreadLimitCallback(this)()
                }
            }
            else
                realSaveSpread()
        }
    }
}
