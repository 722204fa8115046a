/*
 * Holds one detail screen's content as it is collected from separate loads: card text, hint text
 * and the symbol list, each with its own loaded flag. check() is true only when all three flags
 * are set, and DetailedCardViewModel publishes its single instance only then, changing that same
 * object on later loads.
 */
package com.vellevo.len.detailedCard;

import com.vellevo.len.database.SymbolDisplayModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DetailedCardData {
    /**
     * Loaded flags start false; the view model sets each one to true once its part has arrived.
     */
    private boolean cardLoaded;
    private String description;
    /**
     * The hint fields and symbols start null and stay null until something is stored, so readers
     * must handle null.
     */
    private String hintDescription;
    private boolean hintLoaded;
    private String hintTitle;
    private String keywords;
    private String shortDescription;
    private List<SymbolDisplayModel> symbols;
    private boolean symbolsLoaded;
    private String title;

    /**
     * Starts the four text fields at empty strings so they are never null, matching the null
     * checks in their setters.
     */
    public DetailedCardData() {
        title = "";
        description = "";
        shortDescription = "";
        keywords = "";
    }

    /**
     * For example, card and hints loaded but symbols still pending gives false.
     */
    public final boolean check() {
        return cardLoaded && hintLoaded && symbolsLoaded;
    }

    public final boolean getCardLoaded() {
        return cardLoaded;
    }

    public final String getDescription() {
        return description;
    }

    public final String getHintDescription() {
        return hintDescription;
    }

    public final boolean getHintLoaded() {
        return hintLoaded;
    }

    public final String getHintTitle() {
        return hintTitle;
    }

    public final String getKeywords() {
        return keywords;
    }

    public final String getShortDescription() {
        return shortDescription;
    }

    public final List<SymbolDisplayModel> getSymbols() {
        return symbols;
    }

    public final boolean getSymbolsLoaded() {
        return symbolsLoaded;
    }

    public final String getTitle() {
        return title;
    }

    public final void setCardLoaded(boolean cardLoaded) {
        this.cardLoaded = cardLoaded;
    }

    public final void setDescription(String description) {
        // Rejects null with an exception, keeping description non-null; the hint setters accept
        // null.
        Intrinsics.checkNotNullParameter(description, "<set-?>");
        this.description = description;
    }

    public final void setHintDescription(String hintDescription) {
        this.hintDescription = hintDescription;
    }

    public final void setHintLoaded(boolean hintLoaded) {
        this.hintLoaded = hintLoaded;
    }

    public final void setHintTitle(String hintTitle) {
        this.hintTitle = hintTitle;
    }

    public final void setKeywords(String keywords) {
        Intrinsics.checkNotNullParameter(keywords, "<set-?>");
        this.keywords = keywords;
    }

    public final void setShortDescription(String shortDescription) {
        Intrinsics.checkNotNullParameter(shortDescription, "<set-?>");
        this.shortDescription = shortDescription;
    }

    /**
     * Stores the given list reference; the view model later changes its elements' locked flags in
     * place.
     */
    public final void setSymbols(List<SymbolDisplayModel> symbols) {
        this.symbols = symbols;
    }

    public final void setSymbolsLoaded(boolean symbolsLoaded) {
        this.symbolsLoaded = symbolsLoaded;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }
}
