package com.vellevo.len.common;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import com.vellevo.len.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * [LenRadioButton] creates RadioButton views inflated from a layout chosen by the button's position.
 *
 * - on API 24 and newer the button also gets weighted, full-width layout params
 */

public final class LenRadioButton {
    /**
     * Stateless singleton; the private constructor keeps INSTANCE the only instance.
     */
    public static final LenRadioButton INSTANCE = new LenRadioButton();

    private LenRadioButton() {
        /* NO-OP */
    }

    public enum RadioButtonType {
        LEFT, RIGHT, CENTER, TOP, BOTTOM
    }

    /**
     * Create Radio button view with given type
     * @param context context of the view
     * @param buttonType type of the button (left, right, center, top, bottom)
     * @param id id of the button
     * @return new instance of [RadioButton], or null if the inflated view is not a RadioButton
     */
    @Nullable
    public final RadioButton createRadioButton(
        @NotNull Context context,
        @NotNull RadioButtonType buttonType,
        @IdRes int id) {
        // Throws NullPointerException naming the parameter before any inflation happens.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(buttonType, "buttonType");

        int layoutId;
        switch (buttonType) {
            case LEFT:
                layoutId = R.layout.radiobutton_left;
                break;
            case RIGHT:
                layoutId = R.layout.radiobutton_right;
                break;
            case CENTER:
                layoutId = R.layout.radiobutton_center;
                break;
            case BOTTOM:
                layoutId = R.layout.radiobutton_bottom;
                break;
            case TOP:
                layoutId = R.layout.radiobutton_top;
                break;
            default:
                // Reached only if RadioButtonType gains a constant with no case above.
                throw new NoWhenBranchMatchedException();
        }

        // With a null root, the layout's own layout_ attributes are dropped and the view starts
        // with no LayoutParams.
        View rawView = LayoutInflater.from(context).inflate(layoutId, null, false);

        RadioButton radioButton = null;
        // If the layout root is not a RadioButton, null is returned and the id is never applied.
        if (rawView instanceof RadioButton) {
            radioButton = (RadioButton) rawView;
            radioButton.setId(id);

            // Below API 24 no params are set here, so the parent supplies its defaults when the
            // view is added.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // A weight of 1 shares leftover space equally among sibling buttons with the same
                // weight.
                LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        1.0f);
                radioButton.setLayoutParams(layoutParams);
            }
        }

        return radioButton;
    }
}
