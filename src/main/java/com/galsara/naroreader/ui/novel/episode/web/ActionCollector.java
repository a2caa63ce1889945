package com.galsara.naroreader.ui.novel.episode.web;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Handles one emitted action by opening the episode for the view model's current page number.
 */
@DebugMetadata(c = "com.galsara.naroreader.ui.novel.episode.web.NovelEpisodeWebFragment$observeAction$$inlined$observe$1", f = "NovelEpisodeWebFragment.kt", l = {}, m = "invokeSuspend")
public final class ActionCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final Fragment owner;
    public final NovelEpisodeWebFragment fragment;

    public ActionCollector(Fragment owner, Continuation continuation, NovelEpisodeWebFragment fragment) {
        super(2, continuation);
        this.owner = owner;
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each emission gets a fresh copy that holds its own value, so emissions never share the
        // result field.
        ActionCollector collector = new ActionCollector(owner, completion, fragment);
        collector.result = value;
        return (Continuation<Unit>) (Continuation) collector;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        k6.a_2.Q(outcome);
        Object value = result;
        // When the owner check fails, navigation happens at once. Otherwise an observer is added
        // to the view lifecycle and navigates later.
        if (!owner.isStateSaved()) {
            // The emitted value is not used. The page always comes from the view model.
            NovelEpisodeWebFragment.openEpisode(fragment,
                    String.valueOf(((Number) fragment.getViewModel().pageNumber.getValue()).intValue()));
        } else {
            LifecycleOwner lifecycleOwner = owner.getViewLifecycleOwner();
            lifecycleOwner.getLifecycle().addObserver(new ActionObserver(value, fragment));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ActionCollector) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
