/*
 * Declares a ViewModel with no state or behaviour of its own.
 */
package app.ranking;

import androidx.lifecycle.ViewModel;

public final class RankingViewModel extends ViewModel {
}
