/*
 * Reads categories, encyclopedia categories, spreads, cards, hints, symbols and card pairings from
 * an SQLite database. Each text column comes from a per-language table when that table has a
 * non-empty value for the current language, and from the base table otherwise. Each loader in
 * DefaultImpls builds a SQL string that contains the language code and any ids as literal text. It
 * wraps the string in a SimpleSQLiteQuery with no bind arguments and passes it to the matching
 * abstract Internal method. Results come back either as LiveData for observers or through a
 * Continuation for coroutine callers. Three field methods supply column lists that the spread,
 * symbol and combo loaders place right after SELECT.
 */
package com.vellevo.len.database;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

import com.vellevo.len.common.Common;
import com.vellevo.len.models.CardComboDisplayModel;
import com.vellevo.len.models.CardModel;
import com.vellevo.len.models.HintModel;
import com.vellevo.len.models.SpreadCategoryModel;
import com.vellevo.len.models.SpreadModel;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;

import kotlin.coroutines.Continuation;

public interface BaseSpreadsDao {
    /**
     * Returns the column list for card_combo rows, with description and keywords each localized
     * through card_combo_lang. It contains no SELECT or FROM, so any query that uses it must join
     * card_combo_lang under that exact name.
     */
    String cardCombosFields();
    /**
     * Returns the symbol column list and needs symbol_lang to be joined. Two of the symbol loaders
     * add another aggregate column after it, so the returned text must not end in a comma.
     */
    String symbolFields();
    /**
     * Returns the shared spread column list for every spread query. Only name and description are
     * localized through spread_lang; layout columns such as cards_positions_json and flags are
     * always read from spread.
     */
    String spreadFields();

    /**
     * The public loader builds its own query. The Internal variant on the next line runs whatever
     * query it is given. Callers would normally use the public one so that the language join and
     * ordering stay consistent.
     */
    LiveData<List<SpreadCategoryModel>> loadCategoryModelsLive();
    LiveData<List<SpreadCategoryModel>> loadCategoryModelsInternalLive(SupportSQLiteQuery query);

    /**
     * Follows the Kotlin coroutine calling convention: the Object returned is either the finished
     * list or the suspension marker, in which case the list is delivered later through the
     * continuation.
     */
    Object loadCategories(Continuation<? super List<SpreadCategoryModel>> completion);
    Object loadCategoriesInternal(SupportSQLiteQuery query, Continuation<? super List<SpreadCategoryModel>> completion);




    /**
     * Loads encyclopedia categories, which also carry a flags column that the spread categories
     * lack.
     */
    LiveData<List<EncyclopediaCategoryModel>> loadEncCategoriesLive();
    LiveData<List<EncyclopediaCategoryModel>> loadEncCategoriesInternalLive(SupportSQLiteQuery query);




    /**
     * Several spread loaders differ only in their WHERE and ORDER BY clauses. loadSpreads filters
     * by category, while loadAllSpreads leaves the rows unordered.
     */
    Object loadSpreads(int categoryId, Continuation<? super List<SpreadModel>> completion);
    Object loadAllSpreads(Continuation<? super List<SpreadModel>> completion);
    Object loadSpreadsInternal(SupportSQLiteQuery spreadQuery, Continuation<? super List<SpreadModel>> completion);
    LiveData<List<SpreadModel>> loadSpreadsLive();
    LiveData<List<SpreadModel>> loadSpreadsInternalLive(SupportSQLiteQuery query);


    /**
     * Looks up a spread by its tag column rather than its id. If several spreads share a tag,
     * which row the single-result Internal method returns is up to that method.
     */
    Object loadSpreadByTag(int tag, Continuation<? super SpreadModel> completion);
    LiveData<SpreadModel> loadSpreadByTagLive(int tag);

    /**
     * Looks up a spread by its primary id. It shares loadSpreadInternal with the tag lookup.
     */
    Object loadSpread(int id, Continuation<? super SpreadModel> completion);
    Object loadSpreadInternal(SupportSQLiteQuery spreadQuery, Continuation<? super SpreadModel> completion);
    LiveData<SpreadModel> loadSpreadInternalLive(SupportSQLiteQuery query);




    /**
     * Three single-card lookups by card number. The NY variants differ only in the table they try
     * first for the description.
     */
    LiveData<CardModel> loadCardLive(int num);
    LiveData<CardModel> loadNYCardLive(int num);
    LiveData<CardModel> loadNYMonthlyCardLive(int num);
    Object loadCard(int num, Continuation<? super CardModel> completion);
    /**
     * Plural and singular Internal card methods are both needed, because loadCard and loadCards
     * share the same column layout but differ in how many rows they return.
     */
    Object loadCardsInternal(SupportSQLiteQuery cardQuery, Continuation<? super List<CardModel>> completion);
    Object loadCardInternal(SupportSQLiteQuery cardQuery, Continuation<? super CardModel> completion);
    LiveData<CardModel> loadCardInternalLive(SupportSQLiteQuery query);
    LiveData<List<CardModel>> loadCardsInternalLive(SupportSQLiteQuery query);
    Object loadCards(Continuation<? super List<CardModel>> completion);
    LiveData<List<CardModel>> loadCardsLive();
    /**
     * Takes the ids as one pre-joined string, not as a list. The text goes straight inside IN
     * (...), so it must already be a comma-separated list such as "3, 7, 12".
     */
    LiveData<List<CardModel>> loadCardsLive(String cardIDs);





    /**
     * There are two hint lookups: loadHints filters on hint.spread_id directly, while
     * loadHintsLive reaches the hints through a spread tag.
     */
    Object loadHints(int spreadId, Continuation<? super List<HintModel>> completion);
    LiveData<List<HintModel>> loadHintsInternalLive(SupportSQLiteQuery query);
    Object loadHintsInternal(SupportSQLiteQuery query,  Continuation<? super List<HintModel>> completion);
    LiveData<List<HintModel>> loadHintsLive(int spread_tag);


    /**
     * Symbol queries are exposed only as LiveData. The overloads differ in whether they return
     * every symbol, the symbols on one card, or the symbols shared by several cards.
     */
    LiveData<List<SymbolDisplayModel>> loadSymbolsInternalLive(SupportSQLiteQuery query);
    LiveData<List<SymbolDisplayModel>> loadSymbolsLive();
    LiveData<List<SymbolDisplayModel>> loadSymbolsLive(int cardNum);
    LiveData<List<SymbolDisplayModel>> loadSymbolsLive(List<Integer> cardNums);
    LiveData<SymbolDisplayModel> loadSymbolInternalLive(SupportSQLiteQuery query);
    LiveData<SymbolDisplayModel> loadSymbolLive(int symbolId);


    /**
     * Card-combo queries are also LiveData only. The plural form matches the pairs within a given
     * set of card numbers, and the singular form looks up one combo id.
     */
    LiveData<List<CardComboDisplayModel>> loadCardCombosInternalLive(SupportSQLiteQuery query);
    LiveData<CardComboDisplayModel> loadCardComboInternalLive(SupportSQLiteQuery query);
    LiveData<List<CardComboDisplayModel>> loadCardCombosLive(List<Integer> cardNums);
    LiveData<CardComboDisplayModel> loadCardComboLive(int comboId);


    /**
     * Static bodies for the interface's non-abstract queries. Each takes the dao instance
     * explicitly, so it can call back into that instance's field methods and abstract Internal
     * methods.
     */
    final class DefaultImpls {
        public static String cardCombosFields(BaseSpreadsDao dao) {
            // Each CASE picks the localized text when LENGTH(...)>0 is 1, and otherwise falls back
            // to the base column. When the LEFT JOIN finds no card_combo_lang row, LENGTH(NULL)>0
            // is NULL. That matches no WHEN branch, so the ELSE base value is used.
            String cardCombosFields = "card_combo.id,\n                  card_combo.card1_num,\n                  card_combo.card2_num,\n                  (CASE LENGTH(card_combo_lang.description)>0 WHEN 1 THEN card_combo_lang.description ELSE card_combo.description END) AS description,\n                  (CASE LENGTH(card_combo_lang.keywords)>0 WHEN 1 THEN card_combo_lang.keywords ELSE card_combo.keywords END) AS keywords\n                  ";

            return cardCombosFields;
        }

        public static String symbolFields(BaseSpreadsDao dao) {
            // Uses the same localization rule as the combo fields. The trailing whitespace with no
            // comma lets callers append either a new line or ",\n" followed by an aggregate
            // column.
            String symbolFields = "symbol.id,\n                  symbol.category_id,\n                  (CASE LENGTH(symbol_lang.name)>0 WHEN 1 THEN symbol_lang.name ELSE symbol.name END) AS name,\n                  (CASE LENGTH(symbol_lang.description)>0 WHEN 1 THEN symbol_lang.description ELSE symbol.description END) AS description\n                  ";
            return symbolFields;
        }

        public static String spreadFields(BaseSpreadsDao dao) {
            // Unlike the other two field lists, this one ends right after spread.flags with no
            // trailing whitespace. Callers always append a newline before FROM.
            String spreadFields = "spread.id,\n                                spread.category_id,\n                                (CASE LENGTH(spread_lang.name)>0 WHEN 1 THEN spread_lang.name ELSE spread.name END) AS name,\n                                (CASE LENGTH(spread_lang.description)>0 WHEN 1 THEN spread_lang.description ELSE spread.description END) AS description,\n                                spread.pos,\n                                spread.tag,\n                                spread.number_of_cards,\n                                spread.cards_size,\n                                spread.cards_positions_json,\n                                spread.flags";
            return spreadFields;
        }

        /**
         * Finds every stored combination between any two of the given cards. A pair may be stored
         * with either card first.
         */
        public static LiveData<List<CardComboDisplayModel>> loadCardCombosLive(BaseSpreadsDao dao, List<Integer> cardNums) {
            // Collects the OR terms. It stays empty when the list has fewer than two cards.
            String combos = "";
            StringBuilder sb = new StringBuilder();
            sb.append("SELECT \n                                ");
            sb.append(dao.cardCombosFields());
            // The language test is in the ON clause rather than in WHERE. That way a combo with no
            // translation still appears, with NULL lang columns that the CASE expressions fall
            // back from.
            sb.append("\n                                FROM card_combo\n                                LEFT JOIN card_combo_lang ON card_combo.id = card_combo_lang.card_combo_id AND card_combo_lang.lang='");
            // The language code is fixed into the SQL text when the query is built. A LiveData
            // returned here keeps reporting rows in that language even if the code changes later.
            sb.append(Common.INSTANCE.getLangCode());
            sb.append("'\n                                WHERE ");
            // The WHERE clause starts from NULL so that each pair can be appended as " OR (...)"
            // with no special case for the first one. NULL OR x is true only when x is true. With
            // zero or one card the clause stays WHERE NULL and matches no rows.
            sb.append("NULL");

            // Every unordered pair of distinct positions, matched in both card orders
            // Each loop asks for its own iterator, so the inner pass restarts from the first card
            // for every outer card.
            Iterator<Integer> iteratorX = cardNums.iterator();
            int indexX = 0;
            while (iteratorX.hasNext()) {
                // The index is set to the position and the value to the card number. The pair
                // test uses the index and the SQL uses the value.
                IndexedValue<Integer> cardNumX = new IndexedValue<>(indexX, iteratorX.next());
                int numX = cardNumX.getValue();
                Iterator<Integer> iteratorY = cardNums.iterator();
                int indexY = 0;

                while (iteratorY.hasNext()) {
                    IndexedValue<Integer> cardNumY = new IndexedValue<>(indexY, iteratorY.next());
                    int numY = cardNumY.getValue();
                    // Only index pairs where Y comes after X are used, so each unordered pair is
                    // added once and a card is never paired with its own position. For cardNums
                    // [5, 12, 3], the pairs are (5,12), (5,3) and (12,3), which gives six OR
                    // terms. Duplicate card numbers at different positions still form a pair, for
                    // example (4,4).
                    if (cardNumY.getIndex() > cardNumX.getIndex()) {
                        // Both card orders are tested because a combo row may store either card as
                        // card1_num.
                        combos = combos + " OR (card1_num=" + numX + " AND card2_num=" + numY + ") OR (card1_num=" + numY + " AND card2_num=" + numX + ')';
                    }
                    indexY++;
                }
                indexX++;
            }

            sb.append(combos);
            // Ordering by id gives observers a stable row order whatever order the card numbers
            // arrived in.
            sb.append("\n                                ORDER BY card_combo.id\n                                ");
            String sql = sb.toString();
            // The empty array gives the query zero bind arguments, since every value is already in
            // the SQL text.
            return dao.loadCardCombosInternalLive(new SimpleSQLiteQuery(sql, new CardComboDisplayModel[0]));
        }

        public static Object loadAllSpreads(BaseSpreadsDao dao, Continuation<? super List<SpreadModel>> completion) {
            // Spreads of every category, localized but unordered. loadSpreadsLive is the variant
            // that sorts by spread.pos.
            StringBuilder builder = (new StringBuilder()).append("SELECT \n                                ");
            String sql = builder.append(dao.spreadFields()).append("\n                                FROM spread\n                                LEFT JOIN spread_lang ON spread.id = spread_lang.spread_id AND spread_lang.lang='").append(Common.INSTANCE.getLangCode()).append("'\n                                ").toString();
            return dao.loadSpreadsInternal(new SimpleSQLiteQuery(sql, new SpreadModel[0]), completion);
        }

        public static Object loadCard(BaseSpreadsDao dao, int num, Continuation<? super CardModel> completion) {
            // Builds the full card column list inline, because there is no shared field method for
            // cards. The same SELECT text appears in the other card loaders and must stay the same
            // if columns change.
            StringBuilder builder = (new StringBuilder()).append("SELECT \n                                card.id,\n                                card.num,\n                                (CASE LENGTH(card_lang.name)>0 WHEN 1 THEN card_lang.name ELSE card.name END) AS name,\n                                (CASE LENGTH(card_lang.description)>0 WHEN 1 THEN card_lang.description ELSE card.description END) AS description\n                                FROM card\n                                LEFT JOIN card_lang ON card.id = card_lang.card_id AND card_lang.lang='");
            // The card number is written as a quoted literal in card.num='…'.
            String sql = builder.append(Common.INSTANCE.getLangCode()).append("'\n                                WHERE card.num='").append(num).append("'\n                                ").toString();
            return dao.loadCardInternal(new SimpleSQLiteQuery(sql, new CardModel[0]), completion);
        }

        public static LiveData<CardComboDisplayModel> loadCardComboLive(BaseSpreadsDao dao, int comboId) {
            // Reuses cardCombosFields, so it returns the same columns as the plural combo loader.
            StringBuilder builder = (new StringBuilder()).append("SELECT \n                                ").append(dao.cardCombosFields()).append("\n                                FROM card_combo\n                                LEFT JOIN card_combo_lang ON card_combo.id = card_combo_lang.card_combo_id AND card_combo_lang.lang='");
            String sql = builder.append(Common.INSTANCE.getLangCode()).append("'\n                                WHERE card_combo.id='").append(comboId).append("'\n                                ").toString();
            // The empty array is typed SymbolDisplayModel, but as bind arguments it only means
            // there are no parameters.
            return dao.loadCardComboInternalLive(new SimpleSQLiteQuery(sql, new SymbolDisplayModel[0]));
        }

        public static LiveData<CardModel> loadCardLive(BaseSpreadsDao dao, int num) {
            StringBuilder builder = (new StringBuilder()).append("SELECT \n                                card.id,\n                                card.num,\n                                (CASE LENGTH(card_lang.name)>0 WHEN 1 THEN card_lang.name ELSE card.name END) AS name,\n                                (CASE LENGTH(card_lang.description)>0 WHEN 1 THEN card_lang.description ELSE card.description END) AS description\n                                FROM card\n                                LEFT JOIN card_lang ON card.id = card_lang.card_id AND card_lang.lang='");
            String sql = builder.append(Common.INSTANCE.getLangCode()).append("'\n                                WHERE card.num='").append(num).append("'\n                                ").toString();
            // Uses the same SQL as loadCard, but hands it to the LiveData Internal method, so
            // observers are refreshed rather than receiving one result.
            return dao.loadCardInternalLive(new SimpleSQLiteQuery(sql, new CardModel[0]));
        }

        public static Object loadCards(BaseSpreadsDao dao, Continuation<? super List<CardModel>> completion) {
            StringBuilder builder = (new StringBuilder()).append("SELECT \n                                card.id,\n                                card.num,\n                                (CASE LENGTH(card_lang.name)>0 WHEN 1 THEN card_lang.name ELSE card.name END) AS name,\n                                (CASE LENGTH(card_lang.description)>0 WHEN 1 THEN card_lang.description ELSE card.description END) AS description\n                                FROM card\n                                LEFT JOIN card_lang ON card.id = card_lang.card_id AND card_lang.lang='");
            // Returns all cards sorted by number.
            String sql = builder.append(Common.INSTANCE.getLangCode()).append("'\n                                ORDER BY card.num\n                                ").toString();
            return dao.loadCardsInternal(new SimpleSQLiteQuery(sql, new CardModel[0]), completion);
        }

        public static LiveData<List<CardModel>> loadCardsLive(BaseSpreadsDao dao) {
            StringBuilder builder = (new StringBuilder()).append("SELECT \n                                card.id,\n                                card.num,\n                                (CASE LENGTH(card_lang.name)>0 WHEN 1 THEN card_lang.name ELSE card.name END) AS name,\n                                (CASE LENGTH(card_lang.description)>0 WHEN 1 THEN card_lang.description ELSE card.description END) AS description\n                                FROM card\n                                LEFT JOIN card_lang ON card.id = card_lang.card_id AND card_lang.lang='");
            String sql = builder.append(Common.INSTANCE.getLangCode()).append("'\n                                ORDER BY card.num\n                                ").toString();
            return dao.loadCardsInternalLive(new SimpleSQLiteQuery(sql, new CardModel[0]));
        }

        public static LiveData<List<CardModel>> loadCardsLive(BaseSpreadsDao dao, String cardIDs) {
            // Fails at once with an exception if cardIDs is null, before any SQL is built.
            Intrinsics.checkNotNullParameter(cardIDs, "cardIDs");
            StringBuilder builder = (new StringBuilder()).append("SELECT \n                                card.id,\n                                card.num,\n                                (CASE LENGTH(card_lang.name)>0 WHEN 1 THEN card_lang.name ELSE card.name END) AS name,\n                                (CASE LENGTH(card_lang.description)>0 WHEN 1 THEN card_lang.description ELSE card.description END) AS description\n                                FROM card\n                                LEFT JOIN card_lang ON card.id = card_lang.card_id AND card_lang.lang='");
            // cardIDs is pasted in as-is, so its format decides which rows match. An empty string
            // produces IN () with nothing listed.
            String sql = builder.append(Common.INSTANCE.getLangCode()).append("'\n                                WHERE card.id IN (").append(cardIDs).append(")\n                                ORDER BY card.num\n                                ").toString();
            return dao.loadCardsInternalLive(new SimpleSQLiteQuery(sql, new CardModel[0]));
        }

        public static Object loadCategories(BaseSpreadsDao dao, Continuation<? super List<SpreadCategoryModel>> completion) {
            // Categories come sorted by pos. The name is the only localized column.
            StringBuilder builder = (new StringBuilder()).append("SELECT \n                                category.id,\n                                (CASE LENGTH(category_lang.name)>0 WHEN 1 THEN category_lang.name ELSE category.name END) AS name,\n                                category.pos\n                                FROM category\n                                LEFT JOIN category_lang ON category.id = category_lang.category_id AND category_lang.lang='");
            String sql = builder.append(Common.INSTANCE.getLangCode()).append("'\n                                ORDER BY category.pos\n                                ").toString();
            return dao.loadCategoriesInternal(new SimpleSQLiteQuery(sql, new SpreadCategoryModel[0]), completion);
        }

        public static LiveData<List<SpreadCategoryModel>> loadCategoryModelsLive(BaseSpreadsDao dao) {
            // LiveData form of loadCategories with identical SQL.
            StringBuilder builder = (new StringBuilder()).append("SELECT \n                                category.id,\n                                (CASE LENGTH(category_lang.name)>0 WHEN 1 THEN category_lang.name ELSE category.name END) AS name,\n                                category.pos\n                                FROM category\n                                LEFT JOIN category_lang ON category.id = category_lang.category_id AND category_lang.lang='");
            String sql = builder.append(Common.INSTANCE.getLangCode()).append("'\n                                ORDER BY category.pos\n                                ").toString();
            return dao.loadCategoryModelsInternalLive(new SimpleSQLiteQuery(sql, new SpreadCategoryModel[0]));
        }

        public static LiveData<List<EncyclopediaCategoryModel>> loadEncCategoriesLive(BaseSpreadsDao dao) {
            // Reads the encyclopedia tables. Here the language table links back through
            // category_id, the same column name the spread category table uses.
            StringBuilder builder = (new StringBuilder()).append("SELECT \n                                enc_category.id,\n                                (CASE LENGTH(enc_category_lang.name)>0 WHEN 1 THEN enc_category_lang.name ELSE enc_category.name END) AS name,\n                                enc_category.pos,\n                                enc_category.flags\n                                FROM enc_category\n                                LEFT JOIN enc_category_lang ON enc_category.id = enc_category_lang.category_id AND enc_category_lang.lang='");
            String sql = builder.append(Common.INSTANCE.getLangCode()).append("'\n                                ORDER BY enc_category.pos\n                                ").toString();
            return dao.loadEncCategoriesInternalLive(new SimpleSQLiteQuery(sql, new EncyclopediaCategoryModel[0]));
        }

        public static Object loadHints(BaseSpreadsDao dao, int spreadId, Continuation<? super List<HintModel>> completion) {
            StringBuilder builder = (new StringBuilder()).append("SELECT \n                                hint.id,\n                                hint.spread_id,\n                                hint.card_num,\n                                (CASE LENGTH(hint_lang.name)>0 WHEN 1 THEN hint_lang.name ELSE hint.name END) AS name,\n                                (CASE LENGTH(hint_lang.description)>0 WHEN 1 THEN hint_lang.description ELSE hint.description END) AS description,\n                                hint.hint_position_json\n                                FROM hint\n                                LEFT JOIN hint_lang ON hint.id = hint_lang.hint_id AND hint_lang.lang='");
            // spread_id is appended without quotes, unlike the number filters in the card and
            // spread loaders. Hints are sorted by the card number they describe.
            String sql = builder.append(Common.INSTANCE.getLangCode()).append("'\n                                WHERE hint.spread_id=").append(spreadId).append("\n                                ORDER BY hint.card_num\n                                ").toString();
            // The empty array passed here is typed SpreadCategoryModel. Being empty, it still
            // means no bind arguments.
            return dao.loadHintsInternal(new SimpleSQLiteQuery(sql, new SpreadCategoryModel[0]), completion);
        }

        public static LiveData<List<HintModel>> loadHintsLive(BaseSpreadsDao dao, int spread_tag) {
            // Starts from spread and LEFT JOINs hint, so the spread.tag filter can be applied
            // without knowing the spread id. A spread with that tag but no hints still yields one
            // row, whose hint columns are NULL.
            StringBuilder builder = (new StringBuilder()).append("SELECT \n                                hint.id,\n                                hint.spread_id,\n                                hint.card_num,\n                                (CASE LENGTH(hint_lang.name)>0 WHEN 1 THEN hint_lang.name ELSE hint.name END) AS name,\n                                (CASE LENGTH(hint_lang.description)>0 WHEN 1 THEN hint_lang.description ELSE hint.description END) AS description,\n                                hint.hint_position_json\n                                FROM spread\n                                LEFT JOIN hint ON spread.id=hint.spread_id\n                                LEFT JOIN hint_lang ON hint.id = hint_lang.hint_id AND hint_lang.lang='");
            // Like spread_id in loadHints, the tag is appended without quotes.
            String sql = builder.append(Common.INSTANCE.getLangCode()).append("'\n                                WHERE spread.tag=").append(spread_tag).append("\n                                ORDER BY hint.card_num\n                                ").toString();
            return dao.loadHintsInternalLive(new SimpleSQLiteQuery(sql, new HintModel[0]));
        }

        public static LiveData<CardModel> loadNYCardLive(BaseSpreadsDao dao, int num) {
            // The description falls back through three levels: card_ny_lang if non-empty, then
            // card_lang, then card. The name uses only the card_lang and card levels.
            StringBuilder builder = (new StringBuilder()).append("SELECT \n                                card.id,\n                                card.num,\n                                (CASE LENGTH(card_lang.name)>0 WHEN 1 THEN card_lang.name ELSE card.name END) AS name,\n                                (\n                                    CASE LENGTH(card_ny_lang.description)>0 WHEN 1 \n                                    THEN card_ny_lang.description\n                                    ELSE (CASE LENGTH(card_lang.description)>0 WHEN 1 THEN card_lang.description ELSE card.description END)\n                                    END) AS description\n                                FROM card\n                                LEFT JOIN card_lang ON card.id = card_lang.card_id AND card_lang.lang='");
            // The language code is appended twice, once for each language join. Both must name the
            // same language for the fallback chain to stay consistent.
            String sql = builder.append(Common.INSTANCE.getLangCode()).append("'\n                                LEFT JOIN card_ny_lang ON card.id = card_ny_lang.card_id AND card_ny_lang.lang='").append(Common.INSTANCE.getLangCode()).append("'\n                                WHERE card.num='").append(num).append("'\n                                ").toString();
            return dao.loadCardInternalLive(new SimpleSQLiteQuery(sql, new CardModel[0]));
        }

        public static LiveData<CardModel> loadNYMonthlyCardLive(BaseSpreadsDao dao, int num) {
            // Same three-level description fallback as loadNYCardLive, but the first table tried
            // is card_nymonthly_lang.
            StringBuilder builder = (new StringBuilder()).append("SELECT \n                                card.id,\n                                card.num,\n                                (CASE LENGTH(card_lang.name)>0 WHEN 1 THEN card_lang.name ELSE card.name END) AS name,\n                                (\n                                    CASE LENGTH(card_nymonthly_lang.description)>0 WHEN 1 \n                                    THEN card_nymonthly_lang.description\n                                    ELSE (CASE LENGTH(card_lang.description)>0 WHEN 1 THEN card_lang.description ELSE card.description END)\n                                    END) AS description\n                                FROM card\n                                LEFT JOIN card_lang ON card.id = card_lang.card_id AND card_lang.lang='");
            // As in loadNYCardLive, both joins take the same language code.
            String sql = builder.append(Common.INSTANCE.getLangCode()).append("'\n                                LEFT JOIN card_nymonthly_lang ON card.id = card_nymonthly_lang.card_id AND card_nymonthly_lang.lang='").append(Common.INSTANCE.getLangCode()).append("'\n                                WHERE card.num='").append(num).append("'\n                                ").toString();
            return dao.loadCardInternalLive(new SimpleSQLiteQuery(sql, new CardModel[0]));
        }

        public static Object loadSpread(BaseSpreadsDao dao, int id, Continuation<? super SpreadModel> completion) {
            StringBuilder builder = (new StringBuilder()).append("SELECT \n                                ");
            // Filters on spread.id with a quoted literal and no ORDER BY, because at most one row
            // per id is expected.
            String sql = builder.append(dao.spreadFields()).append("\n                                FROM spread\n                                LEFT JOIN spread_lang ON spread.id = spread_lang.spread_id AND spread_lang.lang='").append(Common.INSTANCE.getLangCode()).append("'\n                                WHERE spread.id='").append(id).append("'\n                                ").toString();
            return dao.loadSpreadInternal(new SimpleSQLiteQuery(sql, new SpreadModel[0]), completion);
        }

        public static Object loadSpreadByTag(BaseSpreadsDao dao, int tag, Continuation<? super SpreadModel> completion) {
            StringBuilder builder = (new StringBuilder()).append("SELECT \n                                ");
            // Identical to loadSpreadByTagLive except for the Internal method it calls. Any change
            // to one query should be made to both.
            String sql = builder.append(dao.spreadFields()).append("\n                                FROM spread\n                                LEFT JOIN spread_lang ON spread.id = spread_lang.spread_id AND spread_lang.lang='").append(Common.INSTANCE.getLangCode()).append("'\n                                WHERE spread.tag='").append(tag).append("'\n                                ").toString();
            return dao.loadSpreadInternal(new SimpleSQLiteQuery(sql, new SpreadModel[0]), completion);
        }

        public static LiveData<SpreadModel> loadSpreadByTagLive(BaseSpreadsDao dao, int tag) {
            StringBuilder builder = (new StringBuilder()).append("SELECT \n                                ");
            // LiveData twin of loadSpreadByTag. Its SQL must be kept the same as that method's.
            String sql = builder.append(dao.spreadFields()).append("\n                                FROM spread\n                                LEFT JOIN spread_lang ON spread.id = spread_lang.spread_id AND spread_lang.lang='").append(Common.INSTANCE.getLangCode()).append("'\n                                WHERE spread.tag='").append(tag).append("'\n                                ").toString();
            return dao.loadSpreadInternalLive(new SimpleSQLiteQuery(sql, new SpreadModel[0]));
        }

        public static Object loadSpreads(BaseSpreadsDao dao, int categoryId, Continuation<? super List<SpreadModel>> completion) {
            StringBuilder builder = (new StringBuilder()).append("SELECT \n                                ");
            // Limits the spreads to one category and orders them by pos for display.
            String sql = builder.append(dao.spreadFields()).append("\n                                FROM spread\n                                LEFT JOIN spread_lang ON spread.id = spread_lang.spread_id AND spread_lang.lang='").append(Common.INSTANCE.getLangCode()).append("'\n                                WHERE spread.category_id='").append(categoryId).append("'\n                                ORDER BY spread.pos\n                                ").toString();
            return dao.loadSpreadsInternal(new SimpleSQLiteQuery(sql, new SpreadModel[0]), completion);
        }

        public static LiveData<List<SpreadModel>> loadSpreadsLive(BaseSpreadsDao dao) {
            StringBuilder builder = (new StringBuilder()).append("SELECT \n                                ");
            // Every spread, ordered by pos, observed through LiveData.
            String sql = builder.append(dao.spreadFields()).append("\n                                FROM spread\n                                LEFT JOIN spread_lang ON spread.id = spread_lang.spread_id AND spread_lang.lang='").append(Common.INSTANCE.getLangCode()).append("'\n                                ORDER BY spread.pos\n                                ").toString();
            return dao.loadSpreadsInternalLive(new SimpleSQLiteQuery(sql, new SpreadModel[0]));
        }

        public static LiveData<SymbolDisplayModel> loadSymbolLive(BaseSpreadsDao dao, int symbolId) {
            StringBuilder builder = (new StringBuilder()).append("SELECT \n                                ");
            String fields = dao.symbolFields();
            // GROUP_CONCAT joins the card numbers linked to the symbol into one comma-separated
            // "cards" value. It is NULL when the symbol has no links. The GROUP BY folds the
            // joined symbols_cards rows back into one row.
            String sql = builder.append(fields).append(",\n                                GROUP_CONCAT(symbols_cards.card_num) AS cards\n                                FROM symbol\n                                LEFT JOIN symbol_lang ON symbol.id = symbol_lang.symbol_id AND symbol_lang.lang='").append(Common.INSTANCE.getLangCode()).append("'\n                                LEFT JOIN symbols_cards ON symbol.id = symbols_cards.symbol_id\n                                WHERE symbol.id='").append(symbolId).append("'\n                                GROUP by symbol.id\n                                ORDER BY symbol.pos, symbol.id\n                                ").toString();
            return dao.loadSymbolInternalLive(new SimpleSQLiteQuery(sql, new SymbolDisplayModel[0]));
        }

        public static LiveData<List<SymbolDisplayModel>> loadSymbolsLive(BaseSpreadsDao dao) {
            StringBuilder builder = (new StringBuilder()).append("SELECT \n                                ");
            String fields = dao.symbolFields();
            // COUNT of a column skips NULL. A symbol with no card links still gets its LEFT JOIN
            // row, but cardsCount is 0 rather than 1.
            String sql = builder.append(fields).append(",\n                                COUNT(symbols_cards.symbol_id) AS cardsCount\n                                FROM symbol\n                                LEFT JOIN symbol_lang ON symbol.id = symbol_lang.symbol_id AND symbol_lang.lang='").append(Common.INSTANCE.getLangCode()).append("'\n                                LEFT JOIN symbols_cards ON symbol.id = symbols_cards.symbol_id\n                                GROUP by symbol.id\n                                ORDER BY symbol.pos, symbol.id\n                                ").toString();
            return dao.loadSymbolsInternalLive(new SimpleSQLiteQuery(sql, new SymbolDisplayModel[0]));
        }

        public static LiveData<List<SymbolDisplayModel>> loadSymbolsLive(BaseSpreadsDao dao, int cardNum) {
            StringBuilder builder = (new StringBuilder()).append("SELECT \n                                ");
            String fields = dao.symbolFields();
            // The filter on symbols_cards.card_num drops symbols that have no matching link, even
            // though the join is LEFT. There is no GROUP BY, so a symbol linked twice to the same
            // card would appear twice.
            String sql = builder.append(fields).append("\n                                FROM symbol\n                                LEFT JOIN symbol_lang ON symbol.id = symbol_lang.symbol_id AND symbol_lang.lang='").append(Common.INSTANCE.getLangCode()).append("'\n                                LEFT JOIN symbols_cards ON symbol.id = symbols_cards.symbol_id\n                                WHERE symbols_cards.card_num='").append(cardNum).append("'\n                                ORDER BY symbol.pos, symbol.id\n                                ").toString();
            return dao.loadSymbolsInternalLive(new SimpleSQLiteQuery(sql, new SymbolDisplayModel[0]));
        }

        public static LiveData<List<SymbolDisplayModel>> loadSymbolsLive(BaseSpreadsDao dao, List<Integer> cardNums) {
            // The limit of -1 turns truncation off, so the "..." marker is never added. The list
            // [2, 9] becomes "2, 9".
            String cardNumList = CollectionsKt.joinToString(cardNums, ", ", "", "", -1, "...", null);
            StringBuilder builder = (new StringBuilder()).append("SELECT \n                                ");
            String fields = dao.symbolFields();
            // WHERE first keeps only the links to the given cards. HAVING symbolsCount>1 then
            // keeps symbols linked to at least two of them. For cards [2, 9], a symbol linked to 2
            // and 9 is kept, while one linked only to 2 is dropped.
            String sql = builder.append(fields).append(",\n                                COUNT(symbols_cards.symbol_id) AS symbolsCount\n                                FROM symbol\n                                LEFT JOIN symbol_lang ON symbol.id = symbol_lang.symbol_id AND symbol_lang.lang='").append(Common.INSTANCE.getLangCode()).append("'\n                                LEFT JOIN symbols_cards ON symbol.id = symbols_cards.symbol_id\n                                WHERE symbols_cards.card_num IN (").append(cardNumList).append(")\n                                GROUP by symbol.id\n                                HAVING symbolsCount>1\n                                ORDER BY symbol.pos, symbol.id\n                                ").toString();
            return dao.loadSymbolsInternalLive(new SimpleSQLiteQuery(sql, new SymbolDisplayModel[0]));
        }
    }
}
