/*
 * Each override here takes one of three shapes. Shared field lists, Live loads and suspending
 * loads forward to the interface's default bodies, passing this DAO along. Abstract LiveData
 * methods marked @RawQuery get their bodies from Room and re-run when a table in observedEntities
 * changes. Suspending Internal methods wrap a protected blocking @RawQuery in
 * CoroutinesRoom.execute. Callers see only the public names; the protected query methods exist for
 * those wrappers.
 */
package com.vellevo.len.database;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.Dao;
import androidx.room.RawQuery;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.vellevo.len.models.CardComboDisplayModel;
import com.vellevo.len.models.CardComboLangModel;
import com.vellevo.len.models.CardLangModel;
import com.vellevo.len.models.CardModel;
import com.vellevo.len.models.CardNYLangModel;
import com.vellevo.len.models.CardNYMonthlyLangModel;
import com.vellevo.len.models.HintLangModel;
import com.vellevo.len.models.HintModel;
import com.vellevo.len.models.SpreadCategoryLangModel;
import com.vellevo.len.models.SpreadCategoryModel;
import com.vellevo.len.models.SpreadLangModel;
import com.vellevo.len.models.SpreadModel;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Room's side of BaseSpreadsDao: the field lists and query builders are those of
 * BaseSpreadsDao.DefaultImpls, the Internal methods run the queries they build. The LiveData
 * queries are observed on the tables they read. The suspending ones run the blocking query on
 * Room's query executor and resume the caller's continuation with its result.
 */
@Dao
public abstract class SpreadsDao implements BaseSpreadsDao {
    /**
     * Used only as the database argument to CoroutinesRoom.execute in the suspending Internal
     * methods.
     */
    private final RoomDatabase database;

    /**
     * Room's generated subclass calls this constructor with the built database; an abstract DAO
     * class receives the database only through a constructor of this shape.
     */
    public SpreadsDao(RoomDatabase database) {
        this.database = database;
    }

    /**
     * Kotlin interface bodies are not Java default methods, so this Java class must forward each
     * one to DefaultImpls itself. Removing a forward leaves that member abstract.
     */
    @Override
    public String cardCombosFields() {
        return DefaultImpls.cardCombosFields(this);
    }

    @Override
    public String symbolFields() {
        return DefaultImpls.symbolFields(this);
    }

    @Override
    public String spreadFields() {
        return DefaultImpls.spreadFields(this);
    }

    /**
     * Passing this lets the default body reach the Internal query methods through the interface.
     */
    @Override
    public LiveData<List<SpreadCategoryModel>> loadCategoryModelsLive() {
        return DefaultImpls.loadCategoryModelsLive(this);
    }

    /**
     * Room cannot read table names from a raw query, so observedEntities lists the tables to
     * watch. A write to the category or category translation table re-runs the query and emits a
     * new list; writes to other tables do not.
     */
    @Override
    @RawQuery(observedEntities = {SpreadCategoryModel.class, SpreadCategoryLangModel.class})
    public abstract LiveData<List<SpreadCategoryModel>> loadCategoryModelsInternalLive(SupportSQLiteQuery query);

    /**
     * Seen from Java, a suspend function returns either its result or the coroutine-suspended
     * marker, so the Object must be handed back as is rather than cast.
     */
    @Override
    public Object loadCategories(Continuation<? super List<SpreadCategoryModel>> completion) {
        return DefaultImpls.loadCategories(this, completion);
    }

    /**
     * The false argument runs the read outside a transaction; the lambda's list, or its exception,
     * resumes completion.
     */
    @Override
    public Object loadCategoriesInternal(SupportSQLiteQuery query, Continuation<? super List<SpreadCategoryModel>> completion) {
        return CoroutinesRoom.execute(database, false, () -> queryCategories(query), completion);
    }

    /**
     * Blocking and unobserved. The database builder does not allow main-thread queries, so a call
     * on the UI thread throws instead of reading.
     */
    @RawQuery
    protected abstract List<SpreadCategoryModel> queryCategories(SupportSQLiteQuery query);

    @Override
    public LiveData<List<EncyclopediaCategoryModel>> loadEncCategoriesLive() {
        return DefaultImpls.loadEncCategoriesLive(this);
    }

    /**
     * Watches the encyclopedia category table and its translation table only.
     */
    @Override
    @RawQuery(observedEntities = {EncyclopediaCategoryModel.class, EncyclopediaCategoryLangModel.class})
    public abstract LiveData<List<EncyclopediaCategoryModel>> loadEncCategoriesInternalLive(SupportSQLiteQuery query);

    @Override
    public Object loadSpreads(int categoryId, Continuation<? super List<SpreadModel>> completion) {
        return DefaultImpls.loadSpreads(this, categoryId, completion);
    }

    @Override
    public Object loadAllSpreads(Continuation<? super List<SpreadModel>> completion) {
        return DefaultImpls.loadAllSpreads(this, completion);
    }

    @Override
    public Object loadSpreadsInternal(SupportSQLiteQuery spreadQuery, Continuation<? super List<SpreadModel>> completion) {
        return CoroutinesRoom.execute(database, false, () -> querySpreads(spreadQuery), completion);
    }

    @RawQuery
    protected abstract List<SpreadModel> querySpreads(SupportSQLiteQuery query);

    @Override
    public LiveData<List<SpreadModel>> loadSpreadsLive() {
        return DefaultImpls.loadSpreadsLive(this);
    }

    /**
     * Refreshes on writes to the spread or spread translation table.
     */
    @Override
    @RawQuery(observedEntities = {SpreadModel.class, SpreadLangModel.class})
    public abstract LiveData<List<SpreadModel>> loadSpreadsInternalLive(SupportSQLiteQuery query);

    @Override
    public Object loadSpreadByTag(int tag, Continuation<? super SpreadModel> completion) {
        return DefaultImpls.loadSpreadByTag(this, tag, completion);
    }

    /**
     * Emits null while no spread has the tag; SpreadsRepository types the result as nullable.
     */
    @Override
    public LiveData<SpreadModel> loadSpreadByTagLive(int tag) {
        return DefaultImpls.loadSpreadByTagLive(this, tag);
    }

    @Override
    public Object loadSpread(int id, Continuation<? super SpreadModel> completion) {
        return DefaultImpls.loadSpread(this, id, completion);
    }

    @Override
    public Object loadSpreadInternal(SupportSQLiteQuery spreadQuery, Continuation<? super SpreadModel> completion) {
        return CoroutinesRoom.execute(database, false, () -> querySpread(spreadQuery), completion);
    }

    /**
     * For a single-object return, Room gives null when the query matches no row and the first row
     * when it matches several.
     */
    @RawQuery
    protected abstract SpreadModel querySpread(SupportSQLiteQuery query);

    /**
     * Watches the same two tables as the list form, so a write to either re-emits the spread.
     */
    @Override
    @RawQuery(observedEntities = {SpreadModel.class, SpreadLangModel.class})
    public abstract LiveData<SpreadModel> loadSpreadInternalLive(SupportSQLiteQuery query);

    /**
     * The plain, NY and monthly loads each take the same card number and forward to their own
     * default body.
     */
    @Override
    public LiveData<CardModel> loadCardLive(int num) {
        return DefaultImpls.loadCardLive(this, num);
    }

    @Override
    public LiveData<CardModel> loadNYCardLive(int num) {
        return DefaultImpls.loadNYCardLive(this, num);
    }

    @Override
    public LiveData<CardModel> loadNYMonthlyCardLive(int num) {
        return DefaultImpls.loadNYMonthlyCardLive(this, num);
    }

    @Override
    public Object loadCard(int num, Continuation<? super CardModel> completion) {
        return DefaultImpls.loadCard(this, num, completion);
    }

    @Override
    public Object loadCardsInternal(SupportSQLiteQuery cardQuery, Continuation<? super List<CardModel>> completion) {
        return CoroutinesRoom.execute(database, false, () -> queryCards(cardQuery), completion);
    }

    @RawQuery
    protected abstract List<CardModel> queryCards(SupportSQLiteQuery query);

    /**
     * Single-card counterpart of loadCardsInternal, wrapping queryCard.
     */
    @Override
    public Object loadCardInternal(SupportSQLiteQuery cardQuery, Continuation<? super CardModel> completion) {
        return CoroutinesRoom.execute(database, false, () -> queryCard(cardQuery), completion);
    }

    @RawQuery
    protected abstract CardModel queryCard(SupportSQLiteQuery query);

    /**
     * Watches the card table and all three card translation tables, so a write to any of them
     * re-runs a single-card query.
     */
    @Override
    @RawQuery(observedEntities = {CardModel.class, CardLangModel.class, CardNYLangModel.class, CardNYMonthlyLangModel.class})
    public abstract LiveData<CardModel> loadCardInternalLive(SupportSQLiteQuery query);

    /**
     * The list form watches only the card table and the plain card translation table; writes to
     * the NY or monthly translation tables do not refresh a list.
     */
    @Override
    @RawQuery(observedEntities = {CardModel.class, CardLangModel.class})
    public abstract LiveData<List<CardModel>> loadCardsInternalLive(SupportSQLiteQuery query);

    @Override
    public Object loadCards(Continuation<? super List<CardModel>> completion) {
        return DefaultImpls.loadCards(this, completion);
    }

    @Override
    public LiveData<List<CardModel>> loadCardsLive() {
        return DefaultImpls.loadCardsLive(this);
    }

    @Override
    public LiveData<List<CardModel>> loadCardsLive(String cardIDs) {
        return DefaultImpls.loadCardsLive(this, cardIDs);
    }

    @Override
    public Object loadHints(int spreadId, Continuation<? super List<HintModel>> completion) {
        return DefaultImpls.loadHints(this, spreadId, completion);
    }

    /**
     * Watches the spread table as well as the two hint tables, so a write to spread rows also
     * re-runs a hint query.
     */
    @Override
    @RawQuery(observedEntities = {SpreadModel.class, HintModel.class, HintLangModel.class})
    public abstract LiveData<List<HintModel>> loadHintsInternalLive(SupportSQLiteQuery query);

    @Override
    public Object loadHintsInternal(SupportSQLiteQuery query, Continuation<? super List<HintModel>> completion) {
        return CoroutinesRoom.execute(database, false, () -> queryHints(query), completion);
    }

    @RawQuery
    protected abstract List<HintModel> queryHints(SupportSQLiteQuery query);

    /**
     * Takes a spread tag, while the suspending loadHints takes a spread id.
     */
    @Override
    public LiveData<List<HintModel>> loadHintsLive(int spread_tag) {
        return DefaultImpls.loadHintsLive(this, spread_tag);
    }

    /**
     * Watches the symbol, symbol translation and symbol-card tables; the single-symbol form
     * watches the same set.
     */
    @Override
    @RawQuery(observedEntities = {SymbolModel.class, SymbolLangModel.class, SymbolCardModel.class})
    public abstract LiveData<List<SymbolDisplayModel>> loadSymbolsInternalLive(SupportSQLiteQuery query);

    @Override
    public LiveData<List<SymbolDisplayModel>> loadSymbolsLive() {
        return DefaultImpls.loadSymbolsLive(this);
    }

    @Override
    public LiveData<List<SymbolDisplayModel>> loadSymbolsLive(int cardNum) {
        return DefaultImpls.loadSymbolsLive(this, cardNum);
    }

    /**
     * The three loadSymbolsLive overloads take no argument, one card number or a list of them, and
     * each forwards to its own default body.
     */
    @Override
    public LiveData<List<SymbolDisplayModel>> loadSymbolsLive(List<Integer> cardNums) {
        return DefaultImpls.loadSymbolsLive(this, cardNums);
    }

    @Override
    @RawQuery(observedEntities = {SymbolModel.class, SymbolLangModel.class, SymbolCardModel.class})
    public abstract LiveData<SymbolDisplayModel> loadSymbolInternalLive(SupportSQLiteQuery query);

    @Override
    public LiveData<SymbolDisplayModel> loadSymbolLive(int symbolId) {
        return DefaultImpls.loadSymbolLive(this, symbolId);
    }

    /**
     * Both combo queries watch the combo table and its translation table, so they refresh
     * together.
     */
    @Override
    @RawQuery(observedEntities = {CardComboDisplayModel.class, CardComboLangModel.class})
    public abstract LiveData<List<CardComboDisplayModel>> loadCardCombosInternalLive(SupportSQLiteQuery query);

    @Override
    @RawQuery(observedEntities = {CardComboDisplayModel.class, CardComboLangModel.class})
    public abstract LiveData<CardComboDisplayModel> loadCardComboInternalLive(SupportSQLiteQuery query);

    @Override
    public LiveData<List<CardComboDisplayModel>> loadCardCombosLive(List<Integer> cardNums) {
        return DefaultImpls.loadCardCombosLive(this, cardNums);
    }

    /**
     * Emits null while no combo has the id; CardComboDetailsViewModel turns that into a
     * CardComboData with all fields null.
     */
    @Override
    public LiveData<CardComboDisplayModel> loadCardComboLive(int comboId) {
        return DefaultImpls.loadCardComboLive(this, comboId);
    }
}
