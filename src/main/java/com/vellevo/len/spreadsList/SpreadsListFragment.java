/*
 * Routes a tapped spread to a details screen. In the NY edition some spreads go to the New Year
 * details destination; every other case is left to the base fragment.
 */
package com.vellevo.len.spreadsList;

import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;

import kotlin.jvm.internal.Intrinsics;

import com.vellevo.len.R;
import com.vellevo.len.common.LenConfig;
import com.vellevo.len.extensions.NavControllerKt;
import com.vellevo.len.models.SpreadModel;

public final class SpreadsListFragment extends SpreadsListFragmentBase
{
    @Override
    public void showSpreadDetails(final SpreadModel spreadModel)
    {
        Intrinsics.checkNotNullParameter(spreadModel, "spreadModel");

        final boolean isNYEdition = LenConfig.INSTANCE.hasFeature(requireContext(), R.bool.appfeat_ny_edition);
        final boolean hasNewYearSpreads = spreadModel.isNYMonthly() || spreadModel.isNYYearly();

        // In the NY edition, a spread goes to the NY screen if it is flagged NY monthly or NY
        // yearly, or its tag is 1. A plain spread with tag 5, like every spread outside the
        // edition, falls through to the base class.
        if (isNYEdition && (hasNewYearSpreads || spreadModel.getTag() == 1))
        {
            final NavDirections action = SpreadsListFragmentDirections.Companion.actionSpreadListFragmentToSpreadDetailsNYFragment(spreadModel.getTag());
            NavControllerKt.navigateSafe(FragmentKt.findNavController(this), action);
        }
        else
        {
            super.showSpreadDetails(spreadModel);
        }
    }
}
