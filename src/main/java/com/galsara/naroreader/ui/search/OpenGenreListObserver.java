/*
 * Observer of the search screen's genre event that opens GenreListDialogFragment in the fragment's
 * child fragment manager.
 */
package com.galsara.naroreader.ui.search;

import androidx.lifecycle.Observer;

import com.galsara.naroreader.ui.search.genre.GenreListDialogFragment;

import event.Event;

/**
 * Opens the genre dialog over the search screen when the genre summary is tapped (once per
 * event).
 */
public final class OpenGenreListObserver implements Observer<Event<?>> {
    private final SearchFragment fragment;

    public OpenGenreListObserver(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Event<?> event) {
        // An event that is already handled yields null, so a redelivered event, as on
        // re-observation, opens no second dialog.
        if (event.getContentIfNotHandled() != null) {
            new GenreListDialogFragment().show(fragment.getChildFragmentManager(), null);
        }
    }
}
