/*
 * Observer for a fragment's back-event LiveData. When getContentIfNotHandled yields content, the
 * fragment's NavController navigates up one destination; a null result does nothing.
 */
package app.novel.detail;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import event.Event;
import kotlin.Unit;

/**
 * Observer of a screen's back event (kind 1: the episode table's backEvent): an event not yet
 * handled navigates up.
 */
public final class NavigateUpObserver implements Observer<Event<Unit>> {
    public final Fragment fragment;
    public final int kind;

    public NavigateUpObserver(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Event<Unit> event) {
        if (event.getContentIfNotHandled() != null) {
            NavHostFragment.findNavController(fragment).navigateUp();
        }
    }
}
