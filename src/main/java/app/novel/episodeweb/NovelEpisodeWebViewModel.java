/*
 * View model for the web episode screen. It holds the current Novel, a cached rewarded ad, state
 * holders for the url, page and novel, and an event stream. buildPageUrl turns an episode number
 * into the novel's index-page address. The fragment, menu provider and web view client read and
 * write the public fields directly, and they reach the novel through getNovel.
 */
package app.novel.episodeweb;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.measurement.p4_2;
import com.galsara.naroreader.data.model.Novel;

import java.util.Locale;

import flow.EventStream;
import flow.ValueHolder;
import app.novel.NovelRepository;
import rewardads.RewardAd;
import sharedflow.SharedFlows;
import support.StateFlows;

public final class NovelEpisodeWebViewModel extends ViewModel {
    public Novel novel;
    public RewardAd rewardedAd;
    public final NovelRepository novelRepository;
    public final ValueHolder urlInput;
    public final ValueHolder url;
    public final ValueHolder pageInput;
    public final ValueHolder page;
    public final ValueHolder novelInput;
    public final ValueHolder novelState;
    public final EventStream events;
    public final EventStream eventStream;

    public NovelEpisodeWebViewModel(NovelRepository novelRepository) {
        super();
        this.novelRepository = novelRepository;
        // Each public holder is the same object as its input field (url is urlInput, and so on),
        // with starting values of the empty string, 0 and null.
        this.urlInput = StateFlows.mutableStateFlow("");
        this.url = this.urlInput;
        this.pageInput = StateFlows.mutableStateFlow(0);
        this.page = this.pageInput;
        this.novelInput = StateFlows.mutableStateFlow(null);
        this.novelState = this.novelInput;
        this.events = SharedFlows.mutableSharedFlow(0, 0, 7);
        this.eventStream = this.events;
    }

    /**
     * A null ncode returns null without reading num; otherwise num must be non-null, because it is
     * unboxed. For example, num 250 gives 250 / 100 + 1 = 3, so "?p=3" is appended; num 99 gives
     * page 1 and the bare base URL. Either URL is then passed to p4_2.b together with
     * "#warning_navi".
     */
    public static final String buildPageUrl(NovelEpisodeWebViewModel novelEpisodeWebViewModel, Integer num) {
        String ncode = novelEpisodeWebViewModel.getNovel().getNcode();
        String str;
        if (ncode != null) {
            String lowerNcode = ncode.toLowerCase(Locale.ROOT);
            String baseUrl = "https://ncode.syosetu.com/" + lowerNcode + "/";
            // Index page for the episode, 100 per page
            int intValue = (num.intValue() / 100) + 1;
            str = p4_2.b(intValue > 1 ? baseUrl + "?p=" + intValue : baseUrl, "#warning_navi");
        } else {
            str = null;
        }
        return str;
    }

    public final Novel getNovel() {
        Novel novel = this.novel;
        // Any caller, including buildPageUrl and the menu and web client code, throws
        // IllegalStateException if it runs before novel has been assigned.
        if (novel == null) {
            throw new IllegalStateException("lateinit property novel has not been initialized");
        }
        return novel;
    }
}
