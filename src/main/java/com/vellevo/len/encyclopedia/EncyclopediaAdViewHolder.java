/*
 * Holds a banner ad row. create inflates the row layout, builds a medium-rectangle AdView for the
 * configured ad unit and adds it to the root. bind later finds that AdView by its id and asks the
 * shared ads helper to load a banner into it.
 */
package com.vellevo.len.encyclopedia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.vellevo.len.R;
import com.vellevo.len.common.AdsHelper;
import com.vellevo.len.common.LenConfig;

public final class EncyclopediaAdViewHolder extends RecyclerView.ViewHolder {


    public EncyclopediaAdViewHolder(View view) {
        super(view);
    }

    /**
     * This asks the ads helper to load on every bind, so each time a recycled ad row is shown
     * again a new banner load is requested.
     */
    public final void bind() {
        AdView adView = (AdView) this.itemView.findViewById(R.id.encyclopediaBanner);
        AdsHelper.INSTANCE.loadBanner(adView);
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final EncyclopediaAdViewHolder create(ViewGroup viewGroup) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_encyclopedia_ad, viewGroup, false);
            AdView adView = AdsHelper.INSTANCE.createAdView(viewGroup.getContext(), AdSize.MEDIUM_RECTANGLE, LenConfig.INSTANCE.encyclopediaBannerAdUnitID(viewGroup.getContext()));
            // bind looks the banner up by the id set here. The AdView is attached only when the
            // inflated root is a FrameLayout.
            adView.setId(R.id.encyclopediaBanner);
            FrameLayout frameLayout = inflate instanceof FrameLayout ? (FrameLayout) inflate : null;
            if (frameLayout != null) {
                frameLayout.addView(adView);
            }
            return new EncyclopediaAdViewHolder(inflate);
        }
    }
}
