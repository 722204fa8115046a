@file:JvmName("NavControllerKt")

package com.vellevo.len.extensions

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.FragmentNavigator

/**
 * destinationId is looked up as an action of the current destination, so an id with no matching
 * action, or a null current destination, results in no navigation.
 */
fun NavController.navigateSafe(
    destinationId: Int,
    args: Bundle? = null,
    navOptions: NavOptions
) {
    // Verify that the current destination can navigate to the
    // destination
    if (this.currentDestination
            ?.getAction(destinationId) != null
    ) {
        // This guard avoids the IllegalArgumentException NavController throws when a second call
        // arrives after the first has already moved to a new destination.
        this.navigate(destinationId, args, navOptions)
    }
}

fun NavController.navigateSafe(
        destinationId: Int,
        args: Bundle? = null
) {
    // Verify that the current destination can navigate to the
    // destination
    if (this.currentDestination
                    ?.getAction(destinationId) != null
    ) {
        this.navigate(destinationId, args)
    }
}


/**
 * getAction also searches parent graphs, so global actions pass this check.
 */
fun NavController.navigateSafe(directions: NavDirections) {
    // Verify that the current destination can navigate to the
    // action
    if (this.currentDestination
                    ?.getAction(directions.actionId) != null
    ) {
        this.navigate(directions)
    }
}
fun NavController.navigateSafe(
        directions: NavDirections,
        extras: FragmentNavigator.Extras
) {
    // Verify that the current destination can navigate to the
    // action
    if (this.currentDestination
                    ?.getAction(directions.actionId) != null
    ) {
        this.navigate(directions, extras)
    }
}
