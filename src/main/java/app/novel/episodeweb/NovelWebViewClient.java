/*
 * WebViewClient for the web episode screen that keeps the fragment in step with the page. History
 * updates set the back-press callback from canGoBack, page start and finish show and hide the
 * loading view, and a finished page is scrolled down. shouldOverrideUrlLoading sorts each link in
 * order: same path loads in place, a path containing the author's userId opens the novel list, a
 * matching ncode with an episode opens that episode, and anything else goes to a Custom Tab. Each
 * view update is skipped when the fragment's Z view is null.
 */
package app.novel.episodeweb;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.binding.FragmentNovelEpisodeWebBinding;

import com.galsara.naroreader.data.model.Novel;
import com.galsara.naroreader.ui.novel.episode.web.NovelEpisodeWebFragment;

import java.util.Locale;
import java.util.Objects;

import collections.ListUtils;
import compat.CustomTabsHelper;
import coroutines.CoroutineUtils;
import extras.BundleUtil;
import function.Action;
import navigation.NavigationHelper;
import text.TextSplitter;
import unit.UnitValue;

public final class NovelWebViewClient extends WebViewClient {

    public final NovelEpisodeWebFragment fragment;

    public NovelWebViewClient(NovelEpisodeWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doUpdateVisitedHistory(WebView webView, String str, boolean z) {
        NovelEpisodeWebFragment fragment = this.fragment;
        View view = fragment.Z;
        if (view != null) {
            ViewDataBinding binding = DataBindingUtil.a(view);
            binding.y(fragment.p());
            FragmentNovelEpisodeWebBinding webBinding = (FragmentNovelEpisodeWebBinding) binding;
            OnBackPressedCallback backPressedCallback = fragment.backPressedCallback;
            // The canGoBack result is stored in the callback's field a, and the callback's c
            // action is invoked when it is set, so back presses follow the WebView history.
            backPressedCallback.a = webBinding.webView.canGoBack();
            Action<UnitValue> enabledChanged = backPressedCallback.c;
            if (enabledChanged != null) {
                enabledChanged.invoke();
            }
        }
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        Fragment fragment = this.fragment;
        View view = fragment.Z;
        if (view != null) {
            ViewDataBinding binding = DataBindingUtil.a(view);
            binding.y(fragment.p());
            FragmentNovelEpisodeWebBinding webBinding = (FragmentNovelEpisodeWebBinding) binding;
            if (webView != null) {
                // The page is moved 400 pixels further down from its current scroll position after
                // each load.
                webView.setScrollY(webView.getScrollY() + 400);
            }
            View root = webBinding.loading.t;
            // Hiding the loading view with visibility 8 (GONE) pairs with onPageStarted, which
            // sets it to 0 (VISIBLE).
            root.setVisibility(8);
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        Fragment fragment = this.fragment;
        View view = fragment.Z;
        if (view != null) {
            ViewDataBinding binding = DataBindingUtil.a(view);
            binding.y(fragment.p());
            View root = ((FragmentNovelEpisodeWebBinding) binding).loading.t;
            root.setVisibility(0);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        NovelEpisodeWebFragment fragment = this.fragment;
        Uri currentUri = Uri.parse((String) fragment.getViewModel().url.getValue());
        Uri requestUri;
        // A null request or URL returns true, so the WebView loads nothing.
        if (webResourceRequest != null) {
            requestUri = webResourceRequest.getUrl();
        } else {
            requestUri = null;
        }
        boolean z = true;
        if (requestUri == null) {
            return true;
        }
        String path = requestUri.getPath();
        // The second and third pieces of the path split on "/" are taken as the ncode and episode;
        // getOrNull gives null when the path has fewer pieces.
        String ncodeSegment = path != null ? (String) ListUtils.getOrNull(1, TextSplitter.split(path, new String[]{"/"})) : null;
        String path2 = requestUri.getPath();
        String episodeSegment;
        if (path2 != null) {
            episodeSegment = (String) ListUtils.getOrNull(2, TextSplitter.split(path2, new String[]{"/"}));
        } else {
            episodeSegment = null;
        }
        // Only a link to the path already showing returns false and lets the WebView load it.
        // Every other branch returns true and handles the link in the app.
        if (Objects.equals(currentUri.getPath(), requestUri.getPath())) {
            z = false;
        } else {
            Integer userId = fragment.getViewModel().getNovel().getUserId();
            String userIdString;
            boolean isWriterPage;
            if (userId != null && (userIdString = userId.toString()) != null) {
                String path3 = requestUri.getPath();
                // This is a substring test of the userId digits against the whole path, checked
                // before the ncode test, so an author link wins.
                isWriterPage = Objects.equals(path3 != null ? Boolean.valueOf(TextSplitter.contains(path3, userIdString)) : null, Boolean.TRUE);
            } else {
                isWriterPage = false;
            }
            if (isWriterPage) {
                Novel novel = fragment.getViewModel().getNovel();
                NovelEpisodeToNovelListAction action = new NovelEpisodeToNovelListAction(novel);
                CoroutineUtils.navigate(NavigationHelper.findNavController(fragment), action);
            } else {
                String ncode = fragment.getViewModel().getNovel().getNcode();
                String lowerNcode;
                if (ncode != null) {
                    lowerNcode = ncode.toLowerCase(Locale.ROOT);
                } else {
                    lowerNcode = null;
                }
                // The episode is opened in the app only when the ncode segment equals the novel's
                // lowercased ncode and the episode segment is non-empty. For example, a path with
                // this novel's ncode and a trailing "5" opens episode "5".
                if (Objects.equals(lowerNcode, ncodeSegment) && (episodeSegment != null && episodeSegment.length() != 0 ? 0 : 1) == 0) {
                    NovelEpisodeWebFragment.openEpisode(fragment, episodeSegment);
                } else {
                    String str5 = "android.intent.action.VIEW";
                    Intent intentBuilder = new Intent(str5);
                    String str6 = "android.support.customtabs.extra.SESSION";
                    if (!intentBuilder.hasExtra(str6)) {
                        Bundle bundle = new Bundle();
                        BundleUtil.putBinder(bundle, str6, null);
                        intentBuilder.putExtras(bundle);
                    }
                    intentBuilder.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    intentBuilder.putExtras(new Bundle());
                    intentBuilder.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                    Context context = fragment.j();
                    // External links open in a Custom Tab with the same hand-built extras as the
                    // menu. With no context from j() nothing opens, but the link is still
                    // consumed.
                    if (context != null) {
                        intentBuilder.setData(requestUri);
                        CustomTabsHelper.Launcher.start(context, intentBuilder, null);
                    }
                }
            }
        }
        return z;
    }
}
