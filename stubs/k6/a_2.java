// Stand-in for an R8-merged class of this build (kotlin's throwOnFailure, kotlinx.coroutines' launch, a
// collection-size check and the app's safe navigate): only the members its callers use, handing on to the
// served libraries and the app's own helper.
package k6;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import app.util.CoroutineUtils;

import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class a_2 {
    public static void Q(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** launch with the default context and start (the R8 form of launch$default with mask 3). */
    public static Job E(CoroutineScope scope, Object unusedContext, Function2 block, int mask) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    public static void K(NavController navController, NavDirections directions) {
        CoroutineUtils.navigateSafely(navController, directions);
    }

    public static void q(String name, int value) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
    }
}
