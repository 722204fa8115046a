/*
 * Shows one card's detail screen: it parses navigation args, creates a fragment-scoped
 * DetailedCardViewModel through DetailedCardViewModelFactory, and renders the DetailedCardData
 * that the view model publishes once card, hint and symbols are loaded. setupView sets the
 * interstitial ad unit ID and attaches observers for the card data and for the main view model's
 * PRO status; handleProChanged passes PRO changes on to the view model. Text goes to the base
 * class, and an associated-symbols list is shown when the args and feature flag allow it and
 * symbols exist. Tapping a locked symbol opens the upgrade screen; tapping an unlocked one shows
 * an interstitial and navigates to its encyclopedia entry.
 */
package com.vellevo.len.detailedCard;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;

import com.vellevo.len.DetailsObserver;
import com.vellevo.len.R;
import com.vellevo.len.common.LenConfig;
import com.vellevo.len.database.SymbolDisplayModel;
import com.vellevo.len.encyclopedia.EncyclopediaDetailsFragmentDirections;
import com.vellevo.len.extensions.NavControllerKt;

import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public class DetailedCardFragment extends BaseDetailedCardFragment {
    private ListView associatedSymbolsListView;
    private TextView associatedSymbolsTextView;

    public String encyclopediaInterstitialAdUnitID;
    private boolean featureSymbols;
    /**
     * Args are parsed from the arguments Bundle through ArgumentsBundleProvider on first access; a
     * fragment without arguments throws at that point.
     */
    private final NavArgsLazy<DetailedCardFragmentArgs> argsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(DetailedCardFragmentArgs.class), new ArgumentsBundleProvider(this));
    /**
     * Resolved on the first getDetailedCardViewModel() call; resolving it also sets featureSymbols
     * as a side effect.
     */
    private final Lazy<DetailedCardViewModel> detailedCardViewModelLazy;

    public DetailedCardFragment() {
        super(R.layout.fragment_detailed_card);
        // Reads the symbols feature flag before building the view model factory.
        final class ViewModelFactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
            public ViewModelFactoryProducer() {
                super(0);
            }

            @Override
            public final ViewModelProvider.Factory invoke() {
                Context applicationContext = DetailedCardFragment.this.getLenApplication().getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "lenApplication.applicationContext");
                // featureSymbols is written here, so it reads false until the view model is first
                // requested; setupView requests it before any data can arrive, so contentLoaded
                // sees the real flag.
                DetailedCardFragment.this.featureSymbols = LenConfig.INSTANCE.hasFeature(applicationContext,
                        R.bool.appfeat_detailed_card_symbols);
                // Card number, hint index and spread tag all come from the navigation args, so
                // getArgs must succeed before the view model can exist.
                return new DetailedCardViewModelFactory(DetailedCardFragment.this.getLenApplication().getRepository(),
                        DetailedCardFragment.this.getArgs().getCardNum(),
                        DetailedCardFragment.this.getArgs().getCardIndex(),
                        DetailedCardFragment.this.getArgs().getSpreadTag(), DetailedCardFragment.this.featureSymbols);
            }
        }
        ViewModelFactoryProducer initializer = new ViewModelFactoryProducer();
        ViewModelOwnerProvider ownerProducer = new ViewModelOwnerProvider(this);
        // The owner producer returns this fragment, so the view model lives in this fragment's own
        // ViewModelStore and is built by the custom factory above.
        this.detailedCardViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DetailedCardViewModel.class), new ViewModelStoreProvider(ownerProducer), initializer);
    }

    /**
     * Renders loaded data. A custom hint title from the args overrides the loaded one. The symbols
     * section is shown only when the args allow it, the feature flag is on and the list is
     * non-empty; for example, showSymbols true, flag on and zero symbols leaves the symbol views
     * untouched.
     */
    private final void contentLoaded(DetailedCardData detailedCardData) {
        String hintTitle = detailedCardData.getHintTitle();
        if (this.getArgs().getCustomHintTitle() != null) {
            hintTitle = this.getArgs().getCustomHintTitle();
        }
        boolean noSymbols = true;
        boolean shouldShowSymbols = this.getArgs().getShowSymbols() && this.featureSymbols;
        if (shouldShowSymbols) {
            Collection<SymbolDisplayModel> symbols = detailedCardData.getSymbols();
            if (symbols != null && !symbols.isEmpty()) {
                noSymbols = false;
            }
            shouldShowSymbols = !noSymbols;
        }
        if (shouldShowSymbols) {
            List<SymbolDisplayModel> symbols = detailedCardData.getSymbols();
            if (symbols == null) {
                symbols = CollectionsKt.emptyList();
            }
            this.setupSymbolsListView(symbols);
            TextView associatedSymbolsTextView = this.associatedSymbolsTextView;
            // The views are null before findViews and after releaseViews, so each use is guarded.
            if (associatedSymbolsTextView != null) {
                associatedSymbolsTextView.setVisibility(View.VISIBLE);
            }
            ListView associatedSymbolsListView = this.associatedSymbolsListView;
            if (associatedSymbolsListView != null) {
                associatedSymbolsListView.setVisibility(View.VISIBLE);
            }
        }
        // The text is passed to the base class whether or not symbols were shown.
        super.contentLoaded(detailedCardData.getTitle(), hintTitle, detailedCardData.getHintDescription(), detailedCardData.getDescription(), detailedCardData.getShortDescription(), detailedCardData.getKeywords());
    }

    private final DetailedCardFragmentArgs getArgs() {
        return argsLazy.getValue();
    }

    private final DetailedCardViewModel getDetailedCardViewModel() {
        return detailedCardViewModelLazy.getValue();
    }

    private final void setupSymbolsListView(List<SymbolDisplayModel> list) {
        // Each row tap is routed through SymbolClickHandler to symbolTapped with the tapped
        // symbol.
        DetailedCardSymbolsAdapter adapter = new DetailedCardSymbolsAdapter(getMContext(), list);
        final class SymbolClickHandler extends Lambda implements Function1 {
            public SymbolClickHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                // The generic Function1 entry casts and delegates to the typed overload, returning
                // Unit as Kotlin callers expect.
                invoke((SymbolDisplayModel) o);
                return Unit.INSTANCE;
            }

            public final void invoke(SymbolDisplayModel symbolDisplayModel) {
                Intrinsics.checkNotNullParameter(symbolDisplayModel, "symbolDisplayModel");
                DetailedCardFragment.this.symbolTapped(symbolDisplayModel);
            }
        }
        adapter.setItemOnClick(new SymbolClickHandler());
        ListView associatedSymbolsListView = this.associatedSymbolsListView;
        if (associatedSymbolsListView != null) {
            associatedSymbolsListView.setAdapter(adapter);
        }
    }

    private final void showSymbol(int symbolId) {
        NavDirections actionGlobalEncyclopediaDetailsFragment = EncyclopediaDetailsFragmentDirections.Companion.actionGlobalEncyclopediaDetailsFragment(symbolId);
        NavControllerKt.navigateSafe(FragmentKt.findNavController(this), actionGlobalEncyclopediaDetailsFragment);
    }

    private final void symbolTapped(SymbolDisplayModel symbolDisplayModel) {
        // The locked state is read at tap time, so a PRO change that updates the flags in place
        // takes effect without rebuilding the list.
        if (symbolDisplayModel.getLocked()) {
            logEvent("DetailedCardSymbolLocked", CollectionsKt.listOf(new Pair<>("symbolID", symbolDisplayModel.getId())));
            showUpgradeFragment();
        } else {
            logEvent("DetailedCardSymbolSelected", CollectionsKt.listOf(new Pair<>("symbolID", symbolDisplayModel.getId())));
            // The interstitial is requested before navigating; the ad unit ID getter throws if
            // setupView has not yet set it.
            showInterstitial(getEncyclopediaInterstitialAdUnitID());
            showSymbol(symbolDisplayModel.getId());
        }
    }

    /**
     * Static bridges to the private handlers, so observer objects outside this class can invoke
     * them.
     */
    public static void onProChanged(DetailedCardFragment detailedCardFragment, Boolean isPRO) {
        handleProChanged(detailedCardFragment, isPRO);
    }

    public static void onDataLoaded(DetailedCardFragment detailedCardFragment, DetailedCardData detailedCardData) {
        handleDataLoaded(detailedCardFragment, detailedCardData);
    }

    private static final void handleDataLoaded(DetailedCardFragment fragment, DetailedCardData data) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(data, "it");
        fragment.contentLoaded(data);
    }

    private static final void handleProChanged(DetailedCardFragment fragment, Boolean isPRO) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        DetailedCardViewModel detailedCardViewModel = fragment.getDetailedCardViewModel();
        // The Boolean must be non-null because it is unboxed for setPRO.
        Intrinsics.checkNotNullExpressionValue(isPRO, "it");
        detailedCardViewModel.setPRO(isPRO);
    }

    @Override
    public void findViews(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.findViews(view);
        // These must be found before contentLoaded uses them; releaseViews clears them again.
        this.associatedSymbolsTextView = view.findViewById(R.id.DetailedCard_associatedSymbolsTextView);
        this.associatedSymbolsListView = view.findViewById(R.id.DetailedCard_associatedSymbolsListView);
    }

    @Override
    public int getCardNum() {
        return getArgs().getCardNum();
    }

    public final String getEncyclopediaInterstitialAdUnitID() {
        String adUnitID = this.encyclopediaInterstitialAdUnitID;
        if (adUnitID != null) {
            return adUnitID;
        }
        // This call always throws; the throw null after it only gives the method a terminating
        // statement.
        Intrinsics.throwUninitializedPropertyAccessException("encyclopediaInterstitialAdUnitID");
        throw null;
    }

    @Override
    public void releaseViews() {
        // The adapter is detached before the references are dropped, so the list view no longer
        // holds it; then the base class releases its own views.
        ListView associatedSymbolsListView = this.associatedSymbolsListView;
        if (associatedSymbolsListView != null) {
            associatedSymbolsListView.setAdapter(null);
        }
        this.associatedSymbolsListView = null;
        this.associatedSymbolsTextView = null;
        super.releaseViews();
    }

    public final void setEncyclopediaInterstitialAdUnitID(String adUnitID) {
        Intrinsics.checkNotNullParameter(adUnitID, "<set-?>");
        this.encyclopediaInterstitialAdUnitID = adUnitID;
    }

    @Override
    public void setupView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.setupView(view);
        // The ID is looked up with the fragment's context and class name, and it must be set
        // before any symbol tap reads it.
        setEncyclopediaInterstitialAdUnitID(LenConfig.INSTANCE.interstitalAdUnitID(getMContext(),
                getClass().getSimpleName(), "Interstitial_Encyclopedia"));
        // Both observers are bound to the view lifecycle, so they stop with the view, and the
        // latest card data is delivered again when a new view observes it.
        getDetailedCardViewModel().getDetailedCardDataLive().observe(getViewLifecycleOwner(), new ForwardingObserver(this, 0));
        getMainViewModel().isPROLive().observe(getViewLifecycleOwner(), new DetailsObserver(this, 2));
    }

    @Override
    public void showShortDescription(String shortDescription, String keywords) {
        Intrinsics.checkNotNullParameter(shortDescription, "shortDescription");
        Intrinsics.checkNotNullParameter(keywords, "keywords");
        // The short description is skipped for NY spreads; before the spread has loaded, isNY
        // returns false, so the base behaviour applies.
        if (!getDetailedCardViewModel().isNY()) {
            super.showShortDescription(shortDescription, keywords);
        }
    }
}
