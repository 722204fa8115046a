/*
 * Builds the rows for the alternative upgrade screen: a title, an intro text and image rows for
 * each benefit. It then trims or extends the list according to language and enabled features.
 */
package com.vellevo.len.upgradeToPRO;

import android.content.Context;

import com.vellevo.len.R;
import com.vellevo.len.common.Common;
import com.vellevo.len.common.LenConfig;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UpgradeNYViewModel extends UpgradeViewModelBase {
    @Override
    public List<UpgradeItem> upgradeItems(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        List<UpgradeItem> list = CollectionsKt.mutableListOf(new UpgradeItem(context.getString(R.string.UPGRADE_TITLE_NY), 0, UpgradeListAdapter.ITEM_VIEW_TYPE_TITLE), new UpgradeItem(context.getString(R.string.UPGRADE_TEXT_NY), 0, UpgradeListAdapter.ITEM_VIEW_TYPE_TEXTONLY), new UpgradeItem(context.getString(R.string.UPGRADE_NY_SPREADS), R.drawable.upgrade_nyspreads, UpgradeListAdapter.ITEM_VIEW_TYPE_IMAGETEXT), new UpgradeItem(context.getString(R.string.UPGRADE_ADDITIONAL_SPREADS), R.drawable.upgrade_fiveplus, UpgradeListAdapter.ITEM_VIEW_TYPE_IMAGETEXT), new UpgradeItem(context.getString(R.string.UPGRADE_100P_ADS_FREE), R.drawable.upgrade_noads, UpgradeListAdapter.ITEM_VIEW_TYPE_IMAGETEXT), new UpgradeItem(context.getString(R.string.UPGRADE_CONTENT_IN_NATIVE_LANGUAGE), R.drawable.upgrade_alphabet, UpgradeListAdapter.ITEM_VIEW_TYPE_IMAGETEXT), new UpgradeItem(context.getString(R.string.UPGRADE_UNLIMITED_JOURNAL), R.drawable.upgrade_journal, UpgradeListAdapter.ITEM_VIEW_TYPE_IMAGETEXT), new UpgradeItem(context.getString(R.string.UPGRADE_ALL_CARDS), R.drawable.upgrade_allcards, UpgradeListAdapter.ITEM_VIEW_TYPE_IMAGETEXT));
        // Only an exact "en" code removes a row. At this point index 5 is the native-language row
        // (0 title, 1 text, 2 NY spreads, 3 additional spreads, 4 ads free, 5 native language), so
        // removing it leaves 7 rows.
        if (Intrinsics.areEqual(Common.INSTANCE.getLangCode(), "en")) {
            list.remove(5);
        }
        // This runs after the removal, so index 5 above still names the native-language row. The
        // two inserts then put spread analysis at 3 and encyclopedia at 4, pushing additional
        // spreads to 5, for 9 or 10 rows in total.
        if (LenConfig.INSTANCE.hasFeature(context, R.bool.appfeat_encyclopedia)) {
            list.add(3, new UpgradeItem(context.getString(R.string.UPGRADE_FULL_ADVANCEDSPREADANALYSIS), R.drawable.upgrade_spread_analysis, UpgradeListAdapter.ITEM_VIEW_TYPE_IMAGETEXT));
            list.add(4, new UpgradeItem(context.getString(R.string.UPGRADE_FULL_ENCYCLOPEDIA), R.drawable.upgrade_encyclopedia, UpgradeListAdapter.ITEM_VIEW_TYPE_IMAGETEXT));
        }
        return list;
    }
}
