package app.novel.episodeweb;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.internal.measurement.p4_2;
import com.galsara.naroreader.data.model.Novel;

import java.util.Locale;

import kotlin.Unit;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import java.util.List;
import app.novel2.NovelRepository;

public final class NovelEpisodeWebViewModel extends ViewModel {
    public Novel novel;
    public RewardedAd rewardedAd;
    public final NovelRepository novelRepository;
    public final MutableStateFlow<String> urlInput;
    public final MutableStateFlow<String> url;
    public final MutableStateFlow<Integer> _pageNumber;
    public final MutableStateFlow<Integer> pageNumber;
    public final MutableStateFlow<List<String>> novelInput;
    public final MutableStateFlow<List<String>> novelState;
    public final MutableSharedFlow<Unit> events;
    public final MutableSharedFlow<Unit> eventStream;

    public NovelEpisodeWebViewModel(NovelRepository novelRepository) {
        super();
        this.novelRepository = novelRepository;
        // Each public holder is the same object as its input, so writes through either are seen
        // through both. Starting values are "", 0 and null.
        this.urlInput = StateFlowKt.MutableStateFlow("");
        this.url = this.urlInput;
        this._pageNumber = StateFlowKt.MutableStateFlow(0);
        this.pageNumber = this._pageNumber;
        this.novelInput = StateFlowKt.MutableStateFlow(null);
        this.novelState = this.novelInput;
        this.events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.eventStream = this.events;
    }

    /**
     * num must be non-null because it is unboxed. Returns null when the novel has no ncode, and
     * throws if novel is unset.
     */
    public static final String buildPageUrl(NovelEpisodeWebViewModel novelEpisodeWebViewModel, Integer num) {
        String ncode = novelEpisodeWebViewModel.getNovel().getNcode();
        String str;
        if (ncode != null) {
            String lowerNcode = ncode.toLowerCase(Locale.ROOT);
            String baseUrl = "https://ncode.syosetu.com/" + lowerNcode + "/";
            // Index page for the episode, 100 per page
            int intValue = ((num.intValue() - 1) / 100) + 1;
            str = p4_2.b(intValue > 1 ? baseUrl + "?p=" + intValue : baseUrl, "#warning_navi");
        } else {
            str = null;
        }
        return str;
    }

    /**
     * Throws IllegalStateException until novel has been assigned.
     */
    public final Novel getNovel() {
        Novel novel = this.novel;
        if (novel == null) {
            throw new IllegalStateException("lateinit property novel has not been initialized");
        }
        return novel;
    }
}
