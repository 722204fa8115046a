/*
 * Builds the rows for the standard upgrade screen: a title, an intro text and six benefit rows
 * with icons, in an order that differs from the alternative screen.
 */
package com.vellevo.len.upgradeToPRO;

import android.content.Context;

import com.vellevo.len.R;
import com.vellevo.len.common.Common;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UpgradeViewModel extends UpgradeViewModelBase {
    @Override
    public List<UpgradeItem> upgradeItems(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        List<UpgradeItem> list = CollectionsKt.mutableListOf(new UpgradeItem(context.getString(R.string.UPGRADE_TITLE), 0, UpgradeListAdapter.ITEM_VIEW_TYPE_TITLE), new UpgradeItem(context.getString(R.string.UPGRADE_TEXT), 0, UpgradeListAdapter.ITEM_VIEW_TYPE_TEXTONLY), new UpgradeItem(context.getString(R.string.UPGRADE_NY_SPREADS), R.drawable.upgrade_nyspreads, UpgradeListAdapter.ITEM_VIEW_TYPE_IMAGETEXT), new UpgradeItem(context.getString(R.string.UPGRADE_100P_ADS_FREE), R.drawable.upgrade_noads, UpgradeListAdapter.ITEM_VIEW_TYPE_IMAGETEXT), new UpgradeItem(context.getString(R.string.UPGRADE_ADDITIONAL_SPREADS), R.drawable.upgrade_fiveplus, UpgradeListAdapter.ITEM_VIEW_TYPE_IMAGETEXT), new UpgradeItem(context.getString(R.string.UPGRADE_CONTENT_IN_NATIVE_LANGUAGE), R.drawable.upgrade_alphabet, UpgradeListAdapter.ITEM_VIEW_TYPE_IMAGETEXT), new UpgradeItem(context.getString(R.string.UPGRADE_ALL_CARDS), R.drawable.upgrade_allcards, UpgradeListAdapter.ITEM_VIEW_TYPE_IMAGETEXT), new UpgradeItem(context.getString(R.string.UPGRADE_UNLIMITED_JOURNAL), R.drawable.upgrade_journal, UpgradeListAdapter.ITEM_VIEW_TYPE_IMAGETEXT));
        // This is an exact match on "en" only; any other code, or null, keeps all 8 rows. Index 5
        // is the native-language row here (0 title, 1 text, 2 NY spreads, 3 ads free, 4 additional
        // spreads, 5 native language), so English leaves 7.
        if (Intrinsics.areEqual(Common.INSTANCE.getLangCode(), "en")) {
            list.remove(5);
        }
        // No feature checks apply here, so the list never grows past 8 rows.
        return list;
    }
}
